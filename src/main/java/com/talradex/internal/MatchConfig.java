/*
 * Keeps one shared MatchConfig that holds a map of MatchesConfigMatches handlers under string keys
 * and a current MatchesConfigMatches.AGState, and passes state changes and MatchConfigMatch events
 * on to every handler in that map. Calling AGState(callback) posts a one-time task. The task reads
 * a state id, applies it, builds three handlers and merges them into the map under keys that
 * decodeString produces at run time. The methods that read or change the map or the state
 * synchronize on the instance. Helper methods in other classes are found by reflection through
 * AGState.APIGuard and cached in AGState.pushMaxPayload under fixed integer keys. The static
 * initializer fills the key and table fields before it creates INSTANCE, because the constructor
 * already decodes a string.
 */
package com.talradex.internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.talradex.APIGuard;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class MatchConfig {
    /**
     * Byte table read by decodeName to build reflected method names; initNameTable sets it, and it
     * must be set before the first decodeName call.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    /**
     * Cipher table and masks read by the outer decodeString; valueOf() assigns them during class
     * initialization, before INSTANCE is built.
     */
    private static byte[] cipherBytes;
    private static int offsetKey;
    private static int lengthKey;
    private static int charKey;
    private static short[] cipherShorts;
    /**
     * Step counters for the outer decodeString; they only pick between branches and do not change
     * the decoded characters.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Shared counters that almost every method advances modulo 128; they are static and are
     * updated outside any common lock.
     */
    private static int counterA;
    private static int counterB;
    /**
     * The single instance handed out by values(); the constructor is private, so no other instance
     * exists.
     */
    private static final MatchConfig INSTANCE;
    /**
     * The three handler fields stay null until the posted start task has run, which is why
     * values(state) and getSharedInstance() check them for null.
     */
    ECvmPayloadSerializationProxy AGState_2;
    ConfigInstanceConfigSerializationProxy APIGuard;
    UriFilter valueOf;
    /**
     * Handlers keyed by decoded names; guarded by the instance lock, written only through
     * getSharedInstance(map), and read by AGState(String), AGState(state) and APIGuard(match).
     */
    private Map<String, MatchesConfigMatches> matches = new HashMap<String, MatchesConfigMatches>();
    private final String configName;
    /**
     * Starts as MatchesConfigMatches.AGState.getSharedInstance and is replaced only by a non-null
     * value in AGState(state).
     */
    private MatchesConfigMatches.AGState currentState;
    /**
     * Set once inside the synchronized AGState(callback) so a second start call returns without
     * posting another task; volatile so other threads see the write.
     */
    private volatile boolean started;

    static {
        // initNameTable and valueOf must run before INSTANCE is created at the end of this block,
        // because the constructor calls decodeString, which reads nameTable, lengthKey, offsetKey,
        // charKey and cipherBytes.
        initNameTable();
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        valueOf();
        // The values returned by these platform calls are not stored or used.
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getDoubleTapTimeout();
        android.os.Process.getThreadPriority(0);
        KeyEvent.keyCodeFromString("");
        KeyEvent.normalizeMetaState(0);
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.myPid();
        ExpandableListView.getPackedPositionForChild(0, 0);
        AndroidCharacter.getMirror('0');
        Color.alpha(0);
        android.os.Process.getGidForName("");
        KeyEvent.getDeadChar(0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getMinimumFlingVelocity();
        // Created last so that every static field the constructor's decodeString call reads is
        // already assigned.
        INSTANCE = new MatchConfig();
        int step = counterA + 101;
        counterB = step % 128;
        int parity = step % 2;
    }

    private MatchConfig() {
        // All five decodeString arguments are computed from platform calls instead of written as
        // literals, and decodeString turns them into the configuration name.
        byte key = (byte) (48 - AndroidCharacter.getMirror('0'));
        int seed = 495665335 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int lengthCode = (ViewConfiguration.getScrollBarSize() >> 8) - 19;
        int offsetCode = TextUtils.lastIndexOf("", '0', 0, 0) + 1460210884;
        short shift = (short) Color.green(0);
        Object[] result = new Object[1];
        decodeString(key, seed, lengthCode, offsetCode, shift, result);
        // Interned so that equal decoded names share one String instance.
        configName = ((String) result[0]).intern();
        currentState = MatchesConfigMatches.AGState.getSharedInstance;
        started = false;
        // The constructor already passes the current state (read through the synchronized
        // APIGuard()) to KernelPayloadInstance, before any handler exists.
        KernelPayloadInstance.getSharedInstance(APIGuard());
    }

    /**
     * Returns INSTANCE; the counter arithmetic around it does not change which object comes back.
     */
    public static MatchConfig values() {
        int step = counterA + 37;
        int next = step % 128;
        counterB = next;
        MatchConfig instance;
        if ((step % 2 == 0 ? 75 : 69) != 75) {
            instance = MatchConfig.INSTANCE;
        } else {
            instance = MatchConfig.INSTANCE;
            int trap = 81 / 0;
        }
        next += 27;
        counterA = next % 128;
        int parity = next % 2;
        return instance;
    }

    /**
     * Starts the configuration once. Repeated calls return early once started is set. The real
     * work runs in a Runnable handed to post on the object from MatchesConfig.m_(), so it happens
     * later and not on the caller's thread.
     */
    public final synchronized void AGState(APIGuard.Callback callback) {
        int step = counterB + 5;
        counterA = step % 128;
        if ((step % 2 != 0 ? 46 : 18) != 46) {
            if (started) {
                return;
            }
            // Set before posting, while the lock is held, so a concurrent second call cannot post
            // a second task.
            started = true;
            // The outer instance is captured in a local because inside the anonymous Runnable this
            // refers to the Runnable.
            MatchConfig config = this;
            MatchesConfig.m_().post(new Runnable() {
                // The Runnable carries its own static name table, counters and key schedule,
                // separate from the outer class's fields of the same names.
                private static byte[] nameTable = null;
                private static int nameSeed = 0;
                private static int decodeCounterA;
                private static int decodeCounterB;
                private static int counterA;
                private static int counterB;
                private static int[] keySchedule;

                static {
                    initNameTable();
                    decodeCounterA = 0;
                    decodeCounterB = 1;
                    counterA = 0;
                    counterB = 1;
                    keySchedule = new int[]{};
                }

                @Override
                public final void run() {
                    try {
                        try {
                            // The stored state id is applied before the three handlers are
                            // created, so the fan-out in AGState(state) reaches only handlers that
                            // were already in matches.
                            int stateId = MatchConfig.AGState();
                            config.AGState(stateId);
                            // The new handlers are first collected in a local map, so they reach
                            // matches in one synchronized putAll at the end.
                            AbstractMap<String, MatchesConfigMatches> map = new HashMap<String, MatchesConfigMatches>();
                            // The caller's callback goes only to this handler; MatchConfig keeps
                            // no reference to the callback itself.
                            config.AGState_2 = new ECvmPayloadSerializationProxy(callback);
                            int[] payloadName = {-1401968867, -1170585584, -554356011, 1314598780};
                            // Color.blue(0) is 0, so the decoded key length is 8, which matches
                            // the 8 chars produced from the four encoded ints.
                            int payloadLength = 8 - Color.blue(0);
                            Object[] payloadKey = new Object[1];
                            decodeString(payloadName, payloadLength, payloadKey);
                            map.put(((String) payloadKey[0]).intern(), config.AGState_2);
                            config.valueOf = new UriFilter();
                            // The filter's valueOf() is called before the filter is put in the map
                            // and published in the field.
                            config.valueOf.valueOf();
                            int[] filterName = {};
                            int filterLength = View.MeasureSpec.getMode(0) + 9;
                            Object[] filterKey = new Object[1];
                            decodeString(filterName, filterLength, filterKey);
                            map.put(((String) filterKey[0]).intern(), config.valueOf);
                            config.APIGuard = new ConfigInstanceConfigSerializationProxy();
                            int[] proxyName = {};
                            float minVolume = AudioTrack.getMinVolume();
                            // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0 and the
                            // requested length is 10.
                            int proxyLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10;
                            Object[] proxyKey = new Object[1];
                            decodeString(proxyName, proxyLength, proxyKey);
                            map.put(((String) proxyKey[0]).intern(), config.APIGuard);
                            // Merges the three handlers under the instance lock; HashMap.putAll
                            // replaces any earlier handler stored under the same key.
                            config.getSharedInstance(map);
                            return;
                        } catch (Throwable failure) {
                            boolean rethrowFailure;
                            try {
                                // The reflected Method is looked up once and then reused from the
                                // cache under this integer key.
                                Object method = AGState.pushMaxPayload.get(-959254224);
                                if (method == null) {
                                    method = ((Class) AGState.APIGuard(51 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            9060 - Gravity.getAbsoluteGravity(0, 0),
                                            (char) (63561 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                            .getMethod("AGState", null);
                                    AGState.pushMaxPayload.put(-959254224, method);
                                }
                                rethrowFailure = (Boolean) ((Method) method).invoke(null, null);
                            } catch (Throwable reflectionFailure) {
                                // Method.invoke wraps errors from the target in an
                                // InvocationTargetException, so the cause, when present, is
                                // rethrown instead of the wrapper.
                                Throwable cause = reflectionFailure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw reflectionFailure;
                            }
                            if (rethrowFailure) {
                                throw failure;
                            }
                            int step = counterA + 99;
                            counterB = step % 128;
                            int parity = step % 2;
                            return;
                        }
                    } catch (Throwable undeclared) {
                        // run() declares no checked exceptions, so rethrow is used to let any
                        // Throwable, checked or not, leave the method unchanged.
                        throw rethrow(undeclared);
                    }
                }

                // Decodes an obfuscated string into out[0].
                private static void decodeString(int[] encoded, int length, Object[] out) throws Throwable {
                    // state.values is the read position in encoded, and state.valueOf and
                    // state.APIGuard are the left and right 32-bit halves of the current block.
                    setIsCredential state = new setIsCredential();
                    char[] block = new char[4];
                    // Each int gives two chars, so the output buffer is twice the input length;
                    // blocks are read two ints at a time, so encoded must have an even length.
                    char[] chars = new char[encoded.length * 2];
                    int[] schedule = keySchedule;
                    Throwable failure;
                    decode: {
                        // When keySchedule is set, each entry is first mapped through a reflected
                        // static int-to-int method; the mapped copy replaces the schedule, and the
                        // field itself is left unchanged.
                        if ((schedule != null ? 0 : 1) == 0) {
                            int step = decodeCounterA + 95;
                            decodeCounterB = step % 128;
                            int count;
                            int[] mapped;
                            int index;
                            if ((step % 2 == 0 ? 0 : 1) != 1) {
                                count = schedule.length;
                                mapped = new int[count];
                                index = 1;
                            } else {
                                count = schedule.length;
                                mapped = new int[count];
                                index = 0;
                            }
                            while (index < count) {
                                int value = schedule[index];
                                int mappedValue;
                                try {
                                    Object[] args = {value};
                                    Object method = AGState.pushMaxPayload.get(-1470860508);
                                    if (method == null) {
                                        Class type = (Class) AGState.APIGuard(45 - View.combineMeasuredStates(0, 0),
                                                11402 - View.getDefaultSize(0, 0),
                                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 41254));
                                        byte first = (byte) nameTable[0];
                                        byte second = (byte) (first - 1);
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        AGState.pushMaxPayload.put(-1470860508, method);
                                    }
                                    // Unboxing the Integer result; a reflection failure stops the
                                    // whole decode and jumps to the unwrapping code after the
                                    // labelled block.
                                    mappedValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mapped[index] = mappedValue;
                                index++;
                                int next = decodeCounterB + 65;
                                decodeCounterA = next % 128;
                                int parity = next % 2;
                            }
                            schedule = mapped;
                        }
                        // The round keys are sized from the mapped schedule, and the second
                        // mapping pass below fills them from keySchedule.
                        int count = schedule.length;
                        int[] keys = new int[count];
                        int[] source = keySchedule;
                        if (source != null) {
                            int step = decodeCounterB + 71;
                            decodeCounterA = step % 128;
                            int sourceCount;
                            int[] mapped;
                            if (step % 2 != 0) {
                                sourceCount = source.length;
                                mapped = new int[sourceCount];
                            } else {
                                sourceCount = source.length;
                                mapped = new int[sourceCount];
                            }
                            for (int index = 0; index < sourceCount; index++) {
                                int value = source[index];
                                int mappedValue;
                                try {
                                    Object[] args = {value};
                                    Object method = AGState.pushMaxPayload.get(-1470860508);
                                    if (method == null) {
                                        int classCode = 45 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                        int classIndex = TextUtils.indexOf("", "", 0) + 11402;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class type = (Class) AGState.APIGuard(classCode, classIndex,
                                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                + 41253));
                                        byte first = (byte) nameTable[0];
                                        byte second = (byte) (first - 1);
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        AGState.pushMaxPayload.put(-1470860508, method);
                                    }
                                    mappedValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mapped[index] = mappedValue;
                            }
                            source = mapped;
                        }
                        // Copies the mapped keys so the round loop works on a private array and
                        // never on keySchedule.
                        System.arraycopy(source, 0, keys, 0, count);
                        state.values = 0;
                        rounds: while (true) {
                            if ((state.values < encoded.length ? 1 : 0) != 0) {
                                // Every int is split into its high and low 16-bit halves and then
                                // rejoined into a 32-bit half; for example 0x00010002 gives chars
                                // 0x0001 and 0x0002, which rejoin to 0x00010002.
                                block[0] = (char) (encoded[state.values] >> 16);
                                block[1] = (char) encoded[state.values];
                                block[2] = (char) (encoded[state.values + 1] >> 16);
                                block[3] = (char) encoded[state.values + 1];
                                state.valueOf = (block[0] << 16) + block[1];
                                state.APIGuard = (block[2] << 16) + block[3];
                                setIsCredential.APIGuard(keys);
                                // Sixteen Feistel rounds: the left half is XORed with that round's
                                // key, the mixed value and the state go to a reflected function,
                                // and its result becomes the new right half while the old right
                                // half moves to the left.
                                for (int round = 0; (round < 16 ? 0 : 1) == 0; round++) {
                                    state.valueOf ^= keys[round];
                                    int mixed = setIsCredential.values(state.valueOf);
                                    int result;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = AGState.pushMaxPayload.get(1537144899);
                                        if (method == null) {
                                            int classCode = View.MeasureSpec.getMode(0) + 51;
                                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                            Class type = (Class) AGState.APIGuard(classCode,
                                                    (packedGroup < 0L ? -1
                                                    : packedGroup == 0L ? 0 : 1) + 12097,
                                                    (char) View.MeasureSpec.getSize(0));
                                            byte first = (byte) (nameTable[0] - 1);
                                            byte second = (byte) first;
                                            Object[] name = new Object[1];
                                            decodeName(first, second, (byte) second, name);
                                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                    Object.class);
                                            AGState.pushMaxPayload.put(1537144899, method);
                                        }
                                        result = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break rounds;
                                    }
                                    state.valueOf = state.APIGuard;
                                    state.APIGuard = result;
                                }
                                // Undoes the swap from the last round and then XORs in keys[16]
                                // and keys[17], so the key array needs at least 18 entries.
                                int swap = state.valueOf;
                                state.valueOf = state.APIGuard;
                                state.APIGuard = swap;
                                state.APIGuard ^= keys[16];
                                state.valueOf ^= keys[17];
                                int left = state.valueOf;
                                int right = state.APIGuard;
                                // The output block is split back into four 16-bit chars, with the
                                // high half taken first, the same order used when reading.
                                block[0] = (char) (state.valueOf >>> 16);
                                block[1] = (char) state.valueOf;
                                block[2] = (char) (state.APIGuard >>> 16);
                                block[3] = (char) state.APIGuard;
                                setIsCredential.APIGuard(keys);
                                // The four chars go to positions values*2 to values*2+3 of the
                                // output; this loop never advances state.values itself, so it ends
                                // only when state.values reaches encoded.length or a call fails.
                                chars[state.values * 2] = block[0];
                                chars[state.values * 2 + 1] = block[1];
                                chars[state.values * 2 + 2] = block[2];
                                chars[state.values * 2 + 3] = block[3];
                                try {
                                    Object[] args = {state, state};
                                    Object method = AGState.pushMaxPayload.get(-199862437);
                                    if (method == null) {
                                        method = ((Class) AGState.APIGuard(54 - Drawable.resolveOpacity(0, 0),
                                                Color.alpha(0) + 6214, (char) (android.os.Process.myTid() >> 22)))
                                                .getMethod("", Object.class, Object.class);
                                        AGState.pushMaxPayload.put(-199862437, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                            // Only the first length chars are kept, which drops padding from the
                            // last block; length must not exceed twice encoded.length.
                            out[0] = new String(chars, 0, length);
                            return;
                        }
                    }
                    // Every failure path ends here; the cause is rethrown when the failure is a
                    // reflection wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                // Builds a byte string of length*2+1 bytes. The first byte is base+102. Each
                // following byte is the previous byte minus the next table entry, read from index
                // 4-offset*4 onward. For example, length 1 and offset 0 give 3 bytes: base+102,
                // then that minus table[4], then that minus table[5].
                private static void decodeName(int base, int offset, int length, Object[] out) {
                    byte[] table = nameTable;
                    int value = base + 102;
                    int index = 4 - offset * 4;
                    int size = length * 2 + 1;
                    byte[] bytes = new byte[size];
                    int position = -1;
                    int last = size - 1;
                    if (table == null) {
                        value = -index + last;
                        index++;
                        position = -1;
                    }
                    while (true) {
                        position++;
                        bytes[position] = (byte) value;
                        if (position == last) {
                            // The hibyte String constructor with hibyte 0 turns each byte into the
                            // char with that value in the range 0 to 255.
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        byte delta = table[index];
                        index++;
                        value = -delta + value;
                    }
                }

                // Replaces the Runnable's table and seed; the Runnable's static block calls it
                // before its decoder runs.
                static void initNameTable() {
                    nameTable = new byte[]{};
                    nameSeed = 71;
                }

                // The cast to the type parameter T is unchecked and erased, so any Throwable can
                // be thrown from a method that declares none; the RuntimeException return type
                // only lets callers write throw rethrow(e).
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            int next = counterB + 31;
            counterA = next % 128;
            int parity = next % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds every entry of map to matches while holding the lock; map must not be null, and an
     * existing key is overwritten by the new handler.
     */
    final synchronized void getSharedInstance(Map<String, MatchesConfigMatches> map) {
        int step = counterA + 103;
        counterB = step % 128;
        int parity = step % 2;
        matches.putAll(map);
        int next = counterA + 7;
        counterB = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Returns the handler stored under key, or null when the key is not in the map; a null key is
     * rejected with an IllegalArgumentException whose message is decoded at run time.
     */
    public final synchronized MatchesConfigMatches AGState(String key) {
        int step = counterB + 73;
        counterA = step % 128;
        int parity = step % 2;
        if (key != null) {
            MatchesConfigMatches match = matches.get(key);
            int next = counterB + 39;
            counterA = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 1) {
                try {
                    int trap = 26 / 0;
                    return match;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return match;
        }
        // Reached only for a null key; the message arguments are derived from platform calls in
        // the same way as in the constructor.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte xorKey = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        int seed = 495665308 + View.resolveSize(0, 0);
        int lengthCode = -20 - ImageFormat.getBitsPerPixel(0);
        int offsetCode = 1460210894 - Color.blue(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        short shift = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        Object[] result = new Object[1];
        decodeString(xorKey, seed, lengthCode, offsetCode, shift, result);
        String message = ((String) result[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Reads currentState under the instance lock, so it never returns a half-finished update made
     * by AGState(state).
     */
    public final synchronized MatchesConfigMatches.AGState APIGuard() {
        int step = counterB + 37;
        int next = counterA = step % 128;
        int parity = step % 2;
        MatchesConfigMatches.AGState state = this.currentState;
        int following = next + 31;
        counterB = following % 128;
        if ((following % 2 == 0 ? 8 : 33) != 8) {
            return state;
        }
        try {
            int trap = 35 / 0;
            return state;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Applies a new state in a fixed order. It stores the field, tells KernelPayloadInstance,
     * reports the state's id through invokeValueOf, and then gives the state to every handler. A
     * null state is ignored.
     */
    public final synchronized void AGState(MatchesConfigMatches.AGState state) {
        int step = counterA + 39;
        counterB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            if (state == null) {
                return;
            }
            // Stored before the handlers are notified. The lock is reentrant, so a handler that
            // calls APIGuard() on this thread already sees the new state.
            this.currentState = state;
            KernelPayloadInstance.getSharedInstance(state);
            invokeValueOf(state.APIGuard());
            // The handlers are iterated while the lock is held; changing matches from inside a
            // handler callback during this loop would break the HashMap iterator.
            Iterator<MatchesConfigMatches> iterator = matches.values().iterator();
            while ((iterator.hasNext() ? 0 : 1) != 1) {
                iterator.next().AGState(state);
            }
            int next = counterB + 105;
            counterA = next % 128;
            int parity = next % 2;
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes a name and passes it, together with the state id, to a reflected static
     * valueOf(String, int); the return value is ignored, and failures are unwrapped and rethrown
     * unchecked.
     */
    private static void invokeValueOf(int stateId) {
        try {
            int step = counterB + 3;
            counterA = step % 128;
            int parity = step % 2;
            byte xorKey = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            int seed = View.resolveSizeAndState(0, 0, 0) + 495665335;
            long uptimeMillis = SystemClock.uptimeMillis();
            int lengthCode = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 20;
            int offsetCode = 1460210883 + TextUtils.getCapsMode("", 0, 0);
            short shift = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] result = new Object[1];
            // The name is decoded again on every call; only the reflected Method is cached.
            decodeString(xorKey, seed, lengthCode, offsetCode, shift, result);
            String name = ((String) result[0]).intern();
            try {
                Object[] args = new Object[2];
                args[1] = stateId;
                args[0] = name;
                Object method = AGState.pushMaxPayload.get(1918290153);
                if (method == null) {
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int classCode = 42 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                    int classIndex = 3039 - Color.red(0);
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) AGState.APIGuard(classCode, classIndex,
                            (char) (29103 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1))))
                            .getMethod("valueOf", String.class, int.class);
                    AGState.pushMaxPayload.put(1918290153, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int next = counterB + 79;
            counterA = next % 128;
            int nextParity = next % 2;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces the state id used at start. It decodes a name and takes the id of
     * MatchesConfigMatches.AGState.getSharedInstance as a default. It then returns whatever a
     * reflected static APIGuard(String, int) gives back for the name and that default.
     */
    static int AGState() {
        try {
            int step = counterA + 91;
            counterB = step % 128;
            int parity = step % 2;
            int zero = 0;
            byte xorKey = (byte) Color.alpha(0);
            int seed = View.MeasureSpec.getSize(0) + 495665335;
            int lengthCode = TextUtils.indexOf("", "", 0) - 19;
            int offsetCode = 1460210883 + View.combineMeasuredStates(0, 0);
            short shift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] result = new Object[1];
            decodeString(xorKey, seed, lengthCode, offsetCode, shift, result);
            String name = ((String) result[0]).intern();
            int defaultId = MatchesConfigMatches.AGState.getSharedInstance.APIGuard();
            int stateId;
            try {
                Object[] args = new Object[2];
                args[1] = defaultId;
                args[0] = name;
                Object method = AGState.pushMaxPayload.get(1838064094);
                if (method == null) {
                    method = ((Class) AGState.APIGuard((ViewConfiguration.getScrollBarSize() >> 8) + 43,
                            3039 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            (char) (29103 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                            .getMethod("APIGuard", String.class, int.class);
                    AGState.pushMaxPayload.put(1838064094, method);
                }
                // The reflected method is cached under its own key; the id it returns goes
                // straight back to the start task in run().
                stateId = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int next = counterB + 115;
            counterA = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 0) {
                throw null;
            }
            return stateId;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Acts only when the state equals APIGuardStateReady: it first calls the filter's APIGuard()
     * and then the proxy's values(). A null state throws, because equals is called on it.
     */
    public final synchronized void values(com.talradex.AGState state) {
        if ((state.equals(com.talradex.AGState.APIGuardStateReady) ? 13 : 32) == 13) {
            // Either handler can still be null here if the start task has not run yet, so each one
            // is checked on its own.
            UriFilter filter = this.valueOf;
            if (filter != null) {
                filter.APIGuard();
            }
            ConfigInstanceConfigSerializationProxy proxy = APIGuard;
            if ((proxy != null ? 1 : 0) == 1) {
                int step = counterA + 123;
                counterB = step % 128;
                int parity = step % 2;
                proxy.values();
                int next = counterB + 29;
                counterA = next % 128;
                int nextParity = next % 2;
            }
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(byte xorKey, int seed, int lengthCode, int offsetCode, short shift, Object[] out) {
        try {
            // In this decoder state.getSharedInstance is the table read position and runs
            // backward, state.APIGuard is the character just produced, state.values is the
            // previous character, and state.AGState counts the characters.
            setViewTranslationCallback state = new setViewTranslationCallback();
            StringBuilder builder = new StringBuilder();
            int lengthMask = MatchConfig.lengthKey;
            Throwable failure;
            decode: {
                int length;
                // The string length comes from a reflected static (int, int) function of
                // lengthCode and the lengthKey mask.
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthMask;
                    args[0] = lengthCode;
                    Object method = AGState.pushMaxPayload.get(-1854609601);
                    if (method == null) {
                        int classCode = 53 - Gravity.getAbsoluteGravity(0, 0);
                        int classIndex = (android.os.Process.myTid() >> 22) + 10692;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) AGState.APIGuard(classCode, classIndex,
                                (char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 104));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        AGState.pushMaxPayload.put(-1854609601, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int extra;
                // A length of -1 selects the mode that reads the real length from the cipher
                // tables instead.
                if (length == -1) {
                    int step = decodeCounterB + 93;
                    decodeCounterA = step % 128;
                    if (step % 2 == 0) {
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                } else {
                    extra = 0;
                }
                if (extra != 0) {
                    int step = decodeCounterB + 55;
                    decodeCounterA = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    // The cipher bytes are mapped into a fresh array through a reflected
                    // int-to-byte method, so cipherBytes itself is never changed.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] mapped = new byte[count];
                        int index = 0;
                        while (index < count) {
                            int next = decodeCounterA + 23;
                            decodeCounterB = next % 128;
                            if (next % 2 == 0) {
                                byte value = bytes[index];
                                byte mappedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = AGState.pushMaxPayload.get(-861639309);
                                    if (method == null) {
                                        Class type = (Class) AGState.APIGuard((android.os.Process.myTid() >> 22) + 44,
                                                Color.argb(0, 0, 0, 0) + 9982,
                                                (char) (TextUtils.getOffsetBefore("", 0) + 39094));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeName(first, second, (byte) (second + 1), name);
                                        method = type.getMethod((String) name[0], int.class);
                                        AGState.pushMaxPayload.put(-861639309, method);
                                    }
                                    mappedValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mapped[index] = mappedValue;
                                index >>= 0;
                                continue;
                            }
                            byte value = bytes[index];
                            byte mappedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = AGState.pushMaxPayload.get(-861639309);
                                if (method == null) {
                                    int classCode = 44 - Drawable.resolveOpacity(0, 0);
                                    int classIndex = 9982 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) AGState.APIGuard(classCode, classIndex,
                                            (char) ((packedChild < 0L ? -1
                                            : packedChild == 0L ? 0 : 1) + 39095));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    AGState.pushMaxPayload.put(-861639309, method);
                                }
                                mappedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = mappedValue;
                            index++;
                        }
                        bytes = mapped;
                    }
                    if ((bytes != null ? 1 : 0) != 0) {
                        int next = decodeCounterA + 21;
                        decodeCounterB = next % 128;
                        int parity = next % 2;
                        // In the -1 mode, an offset is computed from offsetCode and offsetKey in
                        // the same way, and the length is read from the table at that offset.
                        byte[] table = cipherBytes;
                        int offsetMask = MatchConfig.offsetKey;
                        int offset;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetMask;
                            args[0] = offsetCode;
                            Object method = AGState.pushMaxPayload.get(-1854609601);
                            if (method == null) {
                                Class type = (Class) AGState.APIGuard(53 - TextUtils.indexOf("", "", 0, 0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 10692,
                                        (char) (104 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                AGState.pushMaxPayload.put(-1854609601, method);
                            }
                            offset = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // Because of the narrowing casts, only the low bits of the long constant
                        // matter: 8 bits for byte tables and 16 for short tables; the int masks
                        // use its low 32 bits.
                        length = (byte) ((byte) (int) (table[offset] ^ 0x15cf5336c58c2a6bL)
                                + (int) (MatchConfig.lengthKey ^ 0x15cf5336c58c2a6bL));
                    } else {
                        length = (short) ((short) (int) (cipherShorts[offsetCode
                                + (int) (MatchConfig.offsetKey ^ 0x15cf5336c58c2a6bL)] ^ 0x15cf5336c58c2a6bL)
                                + (int) (MatchConfig.lengthKey ^ 0x15cf5336c58c2a6bL));
                    }
                }
                // A length of 0 or less skips all table reads and leaves out[0] as the empty
                // string.
                if (length > 0) {
                    // Reading starts at offsetCode + length - 2, plus the unmasked offset key and
                    // one more in the -1 mode, and moves backward by one for each character.
                    state.getSharedInstance = offsetCode + length - 2
                            + (int) (MatchConfig.offsetKey ^ 0x15cf5336c58c2a6bL) + (extra != 0 ? 1 : 0);
                    int charMask = MatchConfig.charKey;
                    Object appended;
                    // A reflected call gets the state, the seed, the char mask and the builder.
                    // The builder it returns gets state.APIGuard appended as the first character.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charMask;
                        args[1] = seed;
                        args[0] = state;
                        Object method = AGState.pushMaxPayload.get(228029777);
                        if (method == null) {
                            method = ((Class) AGState.APIGuard(52 - TextUtils.lastIndexOf("", '0', 0),
                                    5415 - TextUtils.getCapsMode("", 0, 0), (char) Color.argb(0, 0, 0, 0)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            AGState.pushMaxPayload.put(228029777, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.APIGuard);
                    // The first character becomes the previous value that the following characters
                    // are built on.
                    state.values = state.APIGuard;
                    // A masked copy of cipherBytes is made for each call; when cipherBytes is
                    // null, cipherShorts is used instead.
                    byte[] bytes = cipherBytes;
                    if ((bytes != null ? 38 : 45) == 38) {
                        int step = decodeCounterA + 65;
                        decodeCounterB = step % 128;
                        int count;
                        byte[] mapped;
                        int index;
                        if ((step % 2 == 0 ? 1 : 0) != 0) {
                            count = bytes.length;
                            mapped = new byte[count];
                            index = 1;
                        } else {
                            count = bytes.length;
                            mapped = new byte[count];
                            index = 0;
                        }
                        while ((index < count ? 1 : 0) != 0) {
                            mapped[index] = (byte) (int) (bytes[index] ^ 0x15cf5336c58c2a6bL);
                            index++;
                            int next = decodeCounterB + 9;
                            decodeCounterA = next % 128;
                            int parity = next % 2;
                        }
                        int next = decodeCounterA + 115;
                        decodeCounterB = next % 128;
                        int parity = next % 2;
                        bytes = mapped;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    state.AGState = 1;
                    int step = decodeCounterA + 103;
                    decodeCounterB = step % 128;
                    int parity = step % 2;
                    // Each further character is the previous character plus ((cipher + shift) ^
                    // xorKey), truncated to 16 bits. For example, previous 65, cipher 3, shift 0
                    // and xorKey 1 give 65 + (3 ^ 1) = 67. The loop runs from 1 to length-1, so
                    // the result has length characters.
                    while ((state.AGState < length ? 12 : 69) == 12) {
                        int next = decodeCounterB + 117;
                        decodeCounterA = next % 128;
                        int nextParity = next % 2;
                        if (useBytes != 0) {
                            // The byte is re-masked from the field here, not taken from the copy,
                            // and the read position is decremented after each read.
                            byte cipher = (byte) (int) (cipherBytes[state.getSharedInstance--] ^ 0x15cf5336c58c2a6bL);
                            state.APIGuard = (char) (state.values + ((byte) (cipher + shift) ^ xorKey));
                        } else {
                            short cipher = (short) (int) (cipherShorts[state.getSharedInstance--] ^ 0x15cf5336c58c2a6bL);
                            state.APIGuard = (char) (state.values + ((short) (cipher + shift) ^ xorKey));
                        }
                        builder.append(state.APIGuard);
                        state.values = state.APIGuard;
                        state.AGState++;
                    }
                }
                // Normal exit; any reflection failure instead jumps past this line to the
                // unwrapping code below.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Passes the call on to the proxy's valueOf() when the start task has already created the
     * proxy; otherwise only the counters change.
     */
    public final synchronized void getSharedInstance() {
        int current = MatchConfig.counterB;
        int step = current + 5;
        counterA = step % 128;
        int parity = step % 2;
        ConfigInstanceConfigSerializationProxy proxy = APIGuard;
        if ((proxy != null ? 1 : 0) != 0) {
            current += 45;
            counterA = current % 128;
            int nextParity = current % 2;
            proxy.valueOf();
        }
        int next = counterA + 113;
        MatchConfig.counterB = next % 128;
        if ((next % 2 == 0 ? 99 : 27) != 99) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives match to every handler's values(match) while holding the lock; with an empty map
     * nothing is called.
     */
    final synchronized void APIGuard(MatchConfigMatch match) {
        Iterator<MatchesConfigMatches> iterator = matches.values().iterator();
        while ((iterator.hasNext() ? 65 : 40) != 40) {
            int step = counterA + 111;
            counterB = step % 128;
            int parity = step % 2;
            iterator.next().values(match);
            int next = counterB + 13;
            counterA = next % 128;
            int nextParity = next % 2;
        }
        int step = counterA + 35;
        counterB = step % 128;
        int parity = step % 2;
    }

    /**
     * Turns the id into a state with MatchesConfigMatches.AGState.valueOf and applies it through
     * the synchronized AGState(state), which ignores a null result; this method itself does not
     * take the lock.
     */
    final void AGState(int stateId) {
        int step = counterA + 43;
        counterB = step % 128;
        int branch = step % 2 == 0 ? 83 : 87;
        int zero = 0;
        if (branch != 87) {
            AGState(MatchesConfigMatches.AGState.valueOf(stateId));
            int trap = 45 / 0;
        } else {
            AGState(MatchesConfigMatches.AGState.valueOf(stateId));
        }
        int next = counterB + 23;
        counterA = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Sets the masks and the cipher table read by the outer decodeString; the static initializer
     * calls it before INSTANCE is constructed.
     */
    static void valueOf() {
        offsetKey = 1836767574;
        lengthKey = -980669831;
        charKey = 670602694;
        cipherBytes = new byte[]{};
    }

    /**
     * Builds a byte string of 1 - sizeCode*2 bytes. The first byte is 121 - base*4, and each
     * following byte adds the next table entry, read from index 4 - offset*4 onward. For example,
     * sizeCode -1, offset 0 and base 0 give 3 bytes: 121, then 121 + table[4], then that plus
     * table[5]. A sizeCode of 0 gives one byte and reads no table entry.
     */
    private static void decodeName(int sizeCode, byte offset, byte base, Object[] out) {
        int size = 1 - sizeCode * 2;
        int index = 4 - offset * 4;
        byte[] table = nameTable;
        int value = 121 - base * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = index++ + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // Stops as soon as the last position is written, so the table is read size-1 times,
            // and never when size is 1.
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position++;
            index++;
            value += delta;
        }
    }

    /**
     * Sets the outer table and seed; it is the first step of the static initializer, so it runs
     * before any decodeName call.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 159;
    }

    /**
     * Relies on erasure: the unchecked cast lets a checked Throwable leave the callers' catch
     * blocks without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
