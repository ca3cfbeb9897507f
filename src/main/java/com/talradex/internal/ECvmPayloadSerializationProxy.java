/*
 * Passes log records (MatchConfigMatch) to an APIGuard.Callback as text. Records ordered after a
 * fixed level are dropped. In builds where BuildConfig.values is set, UrlMatcher records are
 * passed on as their toString. Other records become a decoded prefix, then the record's APIGuard
 * text and a decoded separator, then its getSharedInstance text. Decoding runs in decrypt, which
 * depends on static name bytes and a key table that the static initializer fills before any
 * instance can log. decrypt also calls helper methods found by reflection, whose names decodeName
 * builds.
 */
package com.talradex.internal;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.talradex.APIGuard;
import com.talradex.BuildConfig;

import java.lang.reflect.Method;

public final class ECvmPayloadSerializationProxy implements MatchesConfigMatches {
    // Source bytes for the names of the reflectively resolved methods.
    private static byte[] nameData;
    private static int nameSeed;
    private static int[] keyTable;
    /**
     * Only the constructor path sets this, and AGState(level) does nothing, so the cutoff stays at
     * AGState.values for the life of the instance.
     */
    private MatchesConfigMatches.AGState minLevel = MatchesConfigMatches.AGState.values;
    private APIGuard.Callback callback;
    private volatile boolean reported = false;

    static {
        // Both tables must exist before decrypt or decodeName first reads them, so they are filled
        // here at class load.
        initNameData();
        initKeyTable();
    }

    public ECvmPayloadSerializationProxy(APIGuard.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void AGState(MatchesConfigMatches.AGState level) {
        // The minimum level is fixed; requested changes are ignored.
    }

    @Override
    public final void values(MatchConfigMatch data) {
        // A null callback turns the sink into a no-op, so the callback is never dereferenced after
        // this check.
        if (callback == null || data.values.compareTo(minLevel) > 0) {
            return;
        }
        // A flagged build logs UrlMatcher records as they are and skips all decoding below.
        if (BuildConfig.values && data instanceof UrlMatcher) {
            this.callback.log(data.toString());
            return;
        }
        // decrypt returns only the first length chars of the decoded blocks, and intern shares
        // equal results.
        StringBuilder builder = new StringBuilder(decrypt(new int[]{}, (8 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).intern());
        String str = data.getSharedInstance;
        // The APIGuard text and its separator are added only together, and only when the text is
        // non-empty.
        if (!TextUtils.isEmpty(data.APIGuard)) {
            builder.append(data.APIGuard)
                    .append(decrypt(new int[]{-1530280041, -785517050}, (1 - (int) Math.signum(AudioTrack.getMinVolume()))).intern());
        }
        // The message text is appended only for records exactly at AGState.values, not for those
        // ordered before it.
        if (!TextUtils.isEmpty(str) && data.values.compareTo(MatchesConfigMatches.AGState.values) == 0) {
            builder.append(str);
        }
        this.callback.log(builder.toString());
    }

    /**
     * Reads data as pairs of ints, one 64-bit block each, and writes four chars per block. So
     * data.length must be even and length at most data.length * 2.
     */
    private static String decrypt(int[] data, int length) {
        try {
            setIsCredential state = new setIsCredential();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // The stored key words pass through a runtime-resolved transform before use.
            int[] key = new int[keyTable.length];
            // Each key word is mapped through a static int-to-int method. The Method is cached in
            // pushMaxPayload under a fixed int key, so the lookup by reflection runs once and
            // later calls reuse it.
            for (int i = 0; i < keyTable.length; i++) {
                try {
                    Object method = com.talradex.internal.AGState.pushMaxPayload.get(-1470860508);
                    if (method == null) {
                        Class<?> owner = (Class<?>) com.talradex.internal.AGState.APIGuard(45, 11402, (char) 41254);
                        method = owner.getMethod(decodeName((byte) (nameSeed - 1), (byte) -nameSeed, (byte) (1 - nameSeed)), int.class);
                        com.talradex.internal.AGState.pushMaxPayload.put(-1470860508, method);
                    }
                    key[i] = (Integer) ((Method) method).invoke(null, keyTable[i]);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown inside the invoked method, so the inner
                    // cause is thrown instead.
                    throw causeOf(e);
                }
            }
            state.values = 0;
            // This method never advances state.values itself, and the calls made by reflection
            // below receive state as an argument.
            while (state.values < data.length) {
                // Each int is split into its high and low 16 bits, then joined again into the
                // 32-bit halves valueOf and APIGuard.
                block[0] = (char) (data[state.values] >> 16);
                block[1] = (char) data[state.values];
                block[2] = (char) (data[state.values + 1] >> 16);
                block[3] = (char) data[state.values + 1];
                state.valueOf = (block[0] << 16) + block[1];
                state.APIGuard = (block[2] << 16) + block[3];
                setIsCredential.APIGuard(key);
                // There are 16 Feistel-style rounds. The left half is XORed with key[round] and
                // passed through setIsCredential.values. The reflective call then gives the new
                // right half, and the old right half becomes the left.
                for (int round = 0; round < 16; round++) {
                    state.valueOf ^= key[round];
                    int mixed = setIsCredential.values(state.valueOf);
                    int next;
                    try {
                        Object method = com.talradex.internal.AGState.pushMaxPayload.get(1537144899);
                        if (method == null) {
                            Class<?> owner = (Class<?>) com.talradex.internal.AGState.APIGuard(51, 12097, (char) 0);
                            method = owner.getMethod(decodeName((byte) (nameSeed - 1), (byte) -nameSeed, (byte) nameSeed),
                                    Object.class, int.class, Object.class, Object.class);
                            com.talradex.internal.AGState.pushMaxPayload.put(1537144899, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, state, mixed, state, state);
                    } catch (Throwable e) {
                        throw causeOf(e);
                    }
                    state.valueOf = state.APIGuard;
                    state.APIGuard = next;
                }
                // Undoes the swap from the last round. The halves are then XORed with key[16] and
                // key[17], so the key needs at least 18 words.
                int left = state.valueOf;
                state.valueOf = state.APIGuard;
                state.APIGuard = left;
                state.APIGuard ^= key[16];
                state.valueOf ^= key[17];
                block[0] = (char) (state.valueOf >>> 16);
                block[1] = (char) state.valueOf;
                block[2] = (char) (state.APIGuard >>> 16);
                block[3] = (char) state.APIGuard;
                setIsCredential.APIGuard(key);
                // The block read at int index i fills chars 2i through 2i+3. For two ints at index
                // 0, that means chars 0 to 3.
                chars[state.values * 2] = block[0];
                chars[state.values * 2 + 1] = block[1];
                chars[state.values * 2 + 2] = block[2];
                chars[state.values * 2 + 3] = block[3];
                try {
                    Object method = com.talradex.internal.AGState.pushMaxPayload.get(-199862437);
                    if (method == null) {
                        method = ((Class<?>) com.talradex.internal.AGState.APIGuard(54, 6214, (char) 0))
                                .getMethod("", Object.class, Object.class);
                        com.talradex.internal.AGState.pushMaxPayload.put(-199862437, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    throw causeOf(e);
                }
            }
            return new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Reflective failures are reported by their underlying cause when there is one.
    private static Throwable causeOf(Throwable thrown) {
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Builds a name of count * 4 + 1 bytes. The first byte is 103 - seed, and each later byte adds
     * the next source byte, starting at offset + 5, to the byte before it. So each byte holds a
     * running sum. With count 1 the name is five bytes long.
     */
    private static String decodeName(byte count, short offset, int seed) {
        int index = offset + 4;
        byte[] source = nameData;
        int size = count * 4 + 1;
        int value = 103 - seed;
        byte[] name = new byte[size];
        int last = size - 1;
        int position = 0;
        // With no source bytes, the start value comes from the name length and the index instead.
        if (source == null) {
            value = last + index;
        }
        while (true) {
            index++;
            name[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // from 0 to 255.
                return new String(name, 0);
            }
            position++;
            value = source[index] + value;
        }
    }

    static void initNameData() {
        nameData = new byte[]{};
        nameSeed = 1;
    }

    /**
     * The unchecked cast lets decrypt throw any Throwable, checked ones included, without wrapping
     * or declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
