/*
 * Buffers match events whose level is at or below the current level as id and timestamp entries in
 * an in-memory ring buffer, and persists them to a storage file. onMatch posts each accepted match
 * to a shared handler, whose task adds an entry under the instance lock and flushes early once an
 * RB.dispatch value for the buffer reaches 3. A self-rescheduling runnable also flushes every
 * flushDelayMillis. flush loads the stored buffer through a cached reflected method, sizes it for
 * the current level, appends and clears the in-memory entries, and writes it back. drain returns
 * in-memory and stored entries as pairs, and stop flushes once and cancels the periodic task.
 */
package com.talradex.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConfigInstanceConfigSerializationProxy implements MatchesConfigMatches {
    /**
     * Holds the ring-buffer capacity for each level. flush and setLevel read it: MINIMAL and
     * NORMAL map to 20, ELEVATED to 30, HIGH and VERY_HIGH to 40, and MAXIMUM to 50. A level
     * missing from the map would make get return null, and the intValue call would then throw a
     * NullPointerException.
     */
    private static final Map<MatchesConfigMatches.Level, Integer> stateDelays;

    /**
     * Starts as NORMAL. It is the threshold that onMatch compares against and the key into
     * stateDelays when flush sizes the stored buffer.
     */
    private MatchesConfigMatches.Level currentState;
    /**
     * Resolved once in the constructor. flush does nothing while it is null.
     */
    private File storageFile;
    /**
     * Volatile because onMatch reads it without taking the instance lock, while stop sets it under
     * the lock.
     */
    volatile boolean stopped;

    /**
     * In-memory entries that have not yet been flushed or drained. It starts with capacity 20,
     * which matches the NORMAL entry in stateDelays.
     */
    volatile RB<SLE> buffer;

    /**
     * Runs both the tasks posted by onMatch and the periodic flushRunnable, so buffer additions
     * and timed flushes happen on its thread.
     */
    Handler handler;

    /**
     * Calls flush and then posts itself again, so one instance keeps a single flush cycle going
     * until stop removes it.
     */
    final Runnable flushRunnable;
    /**
     * Static, so every instance waits the same 5000 ms between periodic flushes.
     */
    static int flushDelayMillis;
    private static int stateIndexB;
    private static int stateIndexA;
    private static int counterB;
    private static int counterA;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Byte table that decodeName walks through. It is filled by initStringTable in the static
     * initializer.
     */
    private static byte[] stringTable;
    private static int stringTableKey;

    static {
        // Runs first so that the name table exists before any static code can decode reflected
        // method names.
        initStringTable();
        counterB = 0;
        counterA = 1;
        stateIndexB = 0;
        stateIndexA = 1;
        // Sets the three constants that decodeString XORs into every output character. It must run
        // before any instance is built, because the constructor decodes its file name.
        initKeys();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.getTrimmedLength("");
        flushDelayMillis = 5000;
        // The map is wrapped as unmodifiable, so the capacities can't change at run time. Entries
        // that share a capacity reuse one boxed Integer.
        stateDelays = Collections.unmodifiableMap(new HashMap<MatchesConfigMatches.Level, Integer>() {
            {
                MatchesConfigMatches.Level minimal = MatchesConfigMatches.Level.MINIMAL;
                Integer twenty = 20;
                put(minimal, twenty);
                put(MatchesConfigMatches.Level.NORMAL, twenty);
                put(MatchesConfigMatches.Level.ELEVATED, 30);
                MatchesConfigMatches.Level high = MatchesConfigMatches.Level.HIGH;
                Integer forty = 40;
                put(high, forty);
                put(MatchesConfigMatches.Level.VERY_HIGH, forty);
                put(MatchesConfigMatches.Level.MAXIMUM, 50);
            }
        });
        int i = stateIndexA + 123;
        stateIndexB = i % 128;
        int i1 = i % 2;
    }

    // Moves the buffered entries into the stored buffer and saves it through reflection.
    final void flush() {
        // Returns without work when storageFile is null or the in-memory buffer is empty. The
        // method takes no lock itself, but every caller in this class holds the instance lock:
        // flushNow, stop, the periodic runnable and the onMatch task. That lock keeps buffer from
        // changing while it is copied and cleared.
        try {
            int i = stateIndexB;
            int i1 = i + 125;
            stateIndexA = i1 % 128;
            int i2 = i1 % 2;
            if ((this.storageFile != null ? 84 : 6) != 6) {
                i += 59;
                stateIndexA = i % 128;
                int i3 = i % 2;
                if ((!this.buffer.isEmpty() ? 97 : 57) == 97) {
                    int i4 = stateIndexB + 71;
                    stateIndexA = i4 % 128;
                    int i5 = i4 % 2;
                    // Capacity for the current level. For example, ELEVATED gives a stored buffer
                    // of 30.
                    int capacity = stateDelays.get(this.currentState).intValue();
                    RB rb = null;
                    try {
                        File file = this.storageFile;
                        Object stored;
                        try {
                            Object[] args = {file};
                            // The cache key identifies a static method that takes the File and
                            // returns the stored buffer. It is looked up once and then reused, and
                            // drain shares the same key.
                            Object method = ReflectionCache.methodCache.get(2082698926);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass((threadTime < -1L
                                        ? -1 : threadTime == -1L ? 0 : 1) + 28,
                                        KeyEvent.getDeadChar(0, 0) + 2882,
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                        .getMethod("AGState", File.class);
                                ReflectionCache.methodCache.put(2082698926, method);
                            }
                            stored = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps an exception thrown by the target inside an
                            // InvocationTargetException. The code rethrows the underlying cause so
                            // callers see the real error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // If this cast fails, the ClassCastException is caught below just like a
                        // read failure, and a fresh buffer is used.
                        rb = (RB) stored;
                    } catch (Exception e) {
                        // an unreadable stored buffer is replaced by a new one below
                    }
                    // With no usable stored buffer, the code starts empty at the level's capacity.
                    // Otherwise it resizes the stored buffer, for example from 20 to 40 after the
                    // level was raised to HIGH.
                    if (rb == null) {
                        rb = new RB<>(capacity);
                        int i6 = stateIndexA + 121;
                        stateIndexB = i6 % 128;
                        int i7 = i6 % 2;
                    } else {
                        rb.resize(capacity);
                    }
                    // Appends the in-memory entries after the stored ones, keeping their iteration
                    // order.
                    Iterator<SLE> iterator = this.buffer.items().iterator();
                    while (true) {
                        // Once every entry is copied, the in-memory buffer is cleared before the
                        // write. The write calls a second cached static method with the File and
                        // the merged buffer. Its boolean result is discarded, and flush returns.
                        if ((iterator.hasNext() ? 25 : 51) != 25) {
                            this.buffer.clear();
                            File file = this.storageFile;
                            try {
                                Object[] args = {file, rb};
                                Object method = ReflectionCache.methodCache.get(-1464841029);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                            + 29, android.os.Process.getGidForName("") + 2883,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                            .getMethod("valueOf", File.class, Object.class);
                                    ReflectionCache.methodCache.put(-1464841029, method);
                                }
                                ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        int i6 = stateIndexA + 87;
                        stateIndexB = i6 % 128;
                        if (i6 % 2 != 0) {
                            rb.add((SLE) iterator.next());
                            int i7 = 83 / 0;
                            continue;
                        }
                        rb.add((SLE) iterator.next());
                    }
                }
            }
        } catch (Throwable t) {
            // Turns a checked Throwable into an unchecked throw, so flush needs no throws clause.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onMatch(MatchConfigMatch match) {
        int i = stateIndexB + 49;
        stateIndexA = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 == 0 ? 0 : 1) == 0) {
            throw null;
        }
        // Matches are ignored after stop. The check uses the volatile flag without locking.
        if (!this.stopped) {
            // Accepts only matches whose level compares at or below currentState. The level is
            // read on the caller's thread, while the entry is created later on the handler thread.
            if (match.level.compareTo(this.currentState) <= 0) {
                this.handler.post(new Runnable() {
                    @Override
                    public final void run() {
                        String str = match.id;
                        // A null or empty id is dropped, so it never creates an entry.
                        if (!TextUtils.isEmpty(str)) {
                            // Takes the same lock as drain, stop and the periodic flush, so adding
                            // an entry and a possible flush are atomic with respect to them.
                            synchronized (ConfigInstanceConfigSerializationProxy.this) {
                                ConfigInstanceConfigSerializationProxy.this.buffer.add(new SLE(str, match.timeStamp));
                                // RB.dispatch is called with this buffer and its identity hash
                                // code. A result of 3 or more triggers an early flush instead of
                                // waiting for the periodic run.
                                if (((Integer) RB.dispatch(new Object[]{ConfigInstanceConfigSerializationProxy.this.buffer}, 1548976956, -1548976956, System.identityHashCode(ConfigInstanceConfigSerializationProxy.this.buffer))).intValue() >= 3) {
                                    ConfigInstanceConfigSerializationProxy.this.flush();
                                }
                            }
                        }
                    }
                });
                int i3 = stateIndexA + 45;
                stateIndexB = i3 % 128;
                if ((i3 % 2 == 0 ? 1 : i2) == 0) {
                    throw null;
                }
                return;
            }
        }
    }

    /**
     * Collects the in-memory entries first, then any stored entries, as (id, timestamp) pairs, and
     * empties both sources. It runs under the instance lock, so it can't interleave with a flush.
     */
    public final synchronized List<Pair<String, Number>> drain(boolean flag) {
        List<Pair<String, Number>> list = new ArrayList<>();
        if (!this.buffer.isEmpty()) {
            int i = stateIndexB + 15;
            stateIndexA = i % 128;
            int i1 = i % 2;
            list.addAll(toPairs(this.buffer));
            // The in-memory buffer is cleared as soon as it is copied, so these entries are not
            // returned again even if reading the file fails later.
            this.buffer.clear();
            int i2 = stateIndexA + 97;
            stateIndexB = i2 % 128;
            int i3 = i2 % 2;
        }
        // If no file exists, only the in-memory entries are returned.
        if ((!this.storageFile.exists() ? 0 : 1) != 1) {
            return list;
        }
        try {
            File file = this.storageFile;
            Object stored;
            try {
                Object[] args = {file};
                Object method = ReflectionCache.methodCache.get(2082698926);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(29
                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            2882 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("AGState", File.class);
                    ReflectionCache.methodCache.put(2082698926, method);
                }
                stored = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RB rb = (RB) stored;
            // A null or empty stored buffer returns the list without calling the third reflected
            // method on the file.
            if ((rb != null ? 38 : 32) != 38 || (rb.isEmpty() ? 0 : 1) != 1) {
                return list;
            }
            list.addAll(toPairs(rb));
            File storedFile = this.storageFile;
            try {
                Object[] args = {storedFile};
                // A third cached static method, taking only the File, is called after the stored
                // entries have been copied. Its boolean result is discarded.
                Object method = ReflectionCache.methodCache.get(-1026774069);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(29
                            - (ViewConfiguration.getFadingEdgeLength() >> 16), View.getDefaultSize(0, 0) + 2882,
                            (char) (android.os.Process.getGidForName("") + 1))).getMethod("valueOf", File.class);
                    ReflectionCache.methodCache.put(-1026774069, method);
                }
                ((Boolean) ((Method) method).invoke(null, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            // Any failure while reading or handling the file is reported at NORMAL level with its
            // text. The pairs gathered so far are still returned.
            KernelPayloadInstance.report(MatchesConfigMatches.Level.NORMAL, ConfigInstance.ErrorCode.rf, th.toString());
            return list;
        }
        int i = stateIndexB + 95;
        stateIndexA = i % 128;
        int i1 = i % 2;
        return list;
    }

    public final synchronized void stop() {
        // A second call finds the flag set and leaves through this branch without flushing again.
        if (this.stopped) {
            int i = stateIndexA + 23;
            stateIndexB = i % 128;
            if ((i % 2 != 0 ? 74 : 35) == 35) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Writes any pending entries once before the periodic cycle ends.
        if ((!this.buffer.isEmpty() ? 1 : 0) != 0) {
            int i = stateIndexB + 69;
            stateIndexA = i % 128;
            int i1 = i % 2;
            flush();
        }
        // Because flushRunnable reposts itself while holding this same lock, any run that already
        // started has finished and reposted before this removal. This leaves no timed flush
        // pending. Tasks already posted by onMatch are not removed and can still run.
        this.handler.removeCallbacks(this.flushRunnable);
        this.stopped = true;
    }

    /**
     * Converts each entry to a pair of its id and timestamp, keeping the ring buffer's iteration
     * order. An empty buffer gives an empty list.
     */
    private static List<Pair<String, Number>> toPairs(RB<SLE> rb) {
        List list = new ArrayList<>();
        Iterator<SLE> it = rb.items().iterator();
        int i = stateIndexA + 121;
        stateIndexB = i % 128;
        int i1 = i % 2;
        while (it.hasNext()) {
            SLE next = it.next();
            list.add(new Pair(next.id, next.timeStamp));
        }
        int i2 = stateIndexA + 119;
        stateIndexB = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * Lock-taking entry point for flush, for callers that don't already hold the instance lock.
     */
    final synchronized void flushNow() {
        int i = stateIndexA + 107;
        stateIndexB = i % 128;
        int i1 = i % 2;
        flush();
        int i2 = stateIndexA + 119;
        stateIndexB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Resizes under the instance lock so that resizing can't overlap a flush or drain.
     */
    private synchronized void resizeBuffer(int capacity) {
        int i = stateIndexA + 29;
        stateIndexB = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            this.buffer.resize(capacity);
            return;
        }
        this.buffer.resize(capacity);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public ConfigInstanceConfigSerializationProxy() {
        // Builds the instance with a file name computed by defaultFileName.
        this(defaultFileName());
    }

    private static String defaultFileName() {
        // The shift and mask come from platform calls and are passed to decodeString. The decoded
        // text is interned before use.
        int shift = ExpandableListView.getPackedPositionChild(0L) - 1035819543;
        char mask = (char) (61416 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] out = new Object[1];
        decodeString(shift, "", "", "", mask, out);
        return ((String) out[0]).intern();
    }

    private ConfigInstanceConfigSerializationProxy(String str) {
        // The steps run in a set order: state first, then the periodic runnable, then the buffer
        // and handler, and only then the storage file. A periodic run waits flushDelayMillis, so
        // under normal timing storageFile is set before the first flush.
        this.currentState = MatchesConfigMatches.Level.NORMAL;
        this.stopped = false;
        try {
            this.flushRunnable = new Runnable() {
                @Override
                public final void run() {
                    synchronized (ConfigInstanceConfigSerializationProxy.this) {
                        ConfigInstanceConfigSerializationProxy.this.flush();
                        if (!ConfigInstanceConfigSerializationProxy.this.stopped) {
                            ConfigInstanceConfigSerializationProxy.this.handler.postDelayed(ConfigInstanceConfigSerializationProxy.this.flushRunnable, (long) ConfigInstanceConfigSerializationProxy.flushDelayMillis);
                        }
                    }
                }
            };
            // Capacity 20 matches NORMAL, the initial currentState, so no resize is needed until
            // setLevel changes it.
            this.buffer = new RB<>(20);
            Handler handler2 = MatchesConfig.getHandler();
            this.handler = handler2;
            // Starts the periodic cycle. The first flush runs flushDelayMillis after construction.
            handler2.postDelayed(this.flushRunnable, (long) flushDelayMillis);
            File file;
            try {
                Object[] args = {str};
                // A cached static method that takes the name string and returns the File used for
                // storage.
                Object method = ReflectionCache.methodCache.get(-143781918);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                            + 29, 2882 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) Gravity.getAbsoluteGravity(0, 0))).getMethod("values", String.class);
                    ReflectionCache.methodCache.put(-143781918, method);
                }
                file = (File) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.storageFile = file;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void setLevel(MatchesConfigMatches.Level level) {
        int i = stateIndexA + 25;
        int i1 = i % 128;
        stateIndexB = i1;
        int i2 = i % 2;
        int i3 = 9;
        if (level != null) {
            i1 += 45;
            stateIndexA = i1 % 128;
            int i4 = i1 % 2;
            if ((!level.equals(this.currentState) ? 32 : 9) == 32) {
                // The resize happens under the instance lock, but currentState is assigned
                // afterwards, outside that lock.
                resizeBuffer(stateDelays.get(level).intValue());
                this.currentState = level;
            }
        }
        int i4 = stateIndexB + 31;
        stateIndexA = i4 % 128;
        if ((i4 % 2 != 0 ? 36 : i3) != 36) {
            int i5 = 11 / 0;
        }
    }

    static void initKeys() {
        // These three constants are each XORed with a fixed 64-bit mask inside decodeString before
        // being applied to every output character.
        keyLong = -3878283517641588121L;
        keyInt = 1540740366;
        keyChar = '\ud50e';
    }

    static void initStringTable() {
        // decodeName reads bytes from this table using positions that start at offset*4+4.
        stringTable = new byte[]{};
        stringTableKey = 127;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int shift, String keyText, String seedText, String cipherText, char mask, Object[] out) {
        // Null inputs pass through unchanged as null arrays. The seed and key arrays are then read
        // by length, so all three texts must be non-null.
        try {
            Object cipherSource;
            if (cipherText != null) {
                int step = counterB + 107;
                counterA = step % 128;
                int parity = step % 2;
                cipherSource = cipherText.toCharArray();
            } else {
                cipherSource = cipherText;
            }
            char[] cipher = (char[]) cipherSource;
            Object seedSource;
            if (seedText != null) {
                int step = counterA + 39;
                counterB = step % 128;
                int parity = step % 2;
                seedSource = seedText.toCharArray();
            } else {
                seedSource = seedText;
            }
            char[] seed = (char[]) seedSource;
            Object keySource;
            if ((keyText != null ? 21 : 96) != 96) {
                int step = counterB + 39;
                counterA = step % 128;
                int parity = step % 2;
                keySource = keyText.toCharArray();
            } else {
                keySource = keyText;
            }
            char[] key = (char[]) keySource;
            // The cursor carries the output index, plus a current value that each step copies into
            // state.
            DecodeCursor cursor = new DecodeCursor();
            int seedLength = seed.length;
            char[] state = new char[seedLength];
            int keyLength = key.length;
            char[] table = new char[keyLength];
            // state and table are working copies seeded from seed and key. They are updated as
            // decoding proceeds, so each output character depends on the ones before it.
            System.arraycopy(seed, 0, state, 0, seedLength);
            System.arraycopy(key, 0, table, 0, keyLength);
            // The mask changes the first state character, and the shift is added to the third
            // table character. The key therefore needs at least three characters and the seed at
            // least one.
            state[0] ^= mask;
            table[2] += (char) shift;
            int length = cipher.length;
            char[] result = new char[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // The loop ends when the index reaches the cipher length, and the result array
                // becomes the decoded string.
                if ((cursor.index < length ? 22 : 17) != 22) {
                    out[0] = new String(result);
                    return;
                }
                int readIndex;
                int writeIndex;
                try {
                    Object[] args = {cursor};
                    // Two cached static calls on the cursor give readIndex, which selects a table
                    // character, and writeIndex, which selects the state and table slots that are
                    // overwritten.
                    Object method = ReflectionCache.methodCache.get(1027943052);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 53, 5415 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1027943052, method);
                    }
                    readIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] nextArgs = {cursor};
                    Object nextMethod = ReflectionCache.methodCache.get(1581546265);
                    if (nextMethod == null) {
                        Class owner = (Class) ReflectionCache.loadClass(41 - Gravity.getAbsoluteGravity(0, 0),
                                Color.red(0) + 11599, (char) Drawable.resolveOpacity(0, 0));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, (byte) (zero | 0x13), zero, nameOut);
                        nextMethod = owner.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(1581546265, nextMethod);
                    }
                    writeIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The state slot is chosen by index modulo 4, so the seed needs at least four
                // characters. The scaled value and the table character go to a third call, whose
                // return value is not used.
                int scaled = state[cursor.index % 4] * 32718;
                char tableChar = table[readIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaled;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-756500942);
                    if (method == null) {
                        int classId = 56 - Drawable.resolveOpacity(0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class owner = (Class) ReflectionCache.loadClass(classId,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11641,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-756500942, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // A fourth call turns the scaled state value and the same table character into the
                // character stored back at writeIndex.
                int scaledState = state[writeIndex] * 32718;
                char currentTableChar = table[readIndex];
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentTableChar;
                    args[0] = scaledState;
                    Object method = ReflectionCache.methodCache.get(328774352);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(41
                                - View.resolveSizeAndState(0, 0, 0), 11598 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, same, (byte) same, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(328774352, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                table[writeIndex] = decoded;
                state[writeIndex] = cursor.current;
                int position = cursor.index;
                char cipherChar = cipher[cursor.index];
                // The output character XORs the new state character, the cipher character and the
                // three masked key constants. The final char cast keeps only the low 16 bits.
                result[position] = (char) (int) (state[writeIndex] ^ cipherChar ^ (keyLong ^ 0xe62a6b1d5bd5d50eL)
                        ^ (int) (keyInt ^ 0xe62a6b1d5bd5d50eL) ^ (char) (int) (keyChar ^ 0xe62a6b1d5bd5d50eL));
                cursor.index++;
            }
            // A failure in any reflective step leaves the loop. Its cause is rethrown when
            // present, so the underlying error reaches the caller.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a reflected method name from the string table into out[0].
    private static void decodeName(byte offset, byte seed, short lengthParam, Object[] out) {
        // The length is 1 - 2*lengthParam, so 0 gives one byte, -2 gives five, and any positive
        // value gives a negative array size. The start position is offset*4+4, and the start value
        // is seed*3+65. For example, offset 1 and seed 2 begin at position 8 with value 71.
        int length = 1 - lengthParam * 2;
        int position = offset * 4 + 4;
        int value = seed * 3 + 65;
        byte[] table = stringTable;
        byte[] bytes = new byte[length];
        int index;
        // With no table, the start position and start value are adjusted. The loop would then fail
        // on its first table read, unless the length is 1.
        if (table == null) {
            position++;
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // Each byte after the first is the previous value minus the next table byte, wrapping
            // modulo 256 through the byte cast.
            bytes[index] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to the
                // character with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = -delta + value;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased at run time.
        // The original throwable therefore propagates unchanged, and the RuntimeException return
        // type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
