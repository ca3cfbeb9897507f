/*
 * Holds the two API modes. fromString needs the exact constant name and throws
 * IllegalArgumentException for any other; valuesCopy returns a fresh array.
 */
package velronia;

public enum ApiMode {
    BOT_DEFENSE,
    ACCOUNT_PROTECTION;

    public static ApiMode fromString(String string2) {
        return Enum.valueOf(ApiMode.class, string2);
    }

    public static ApiMode[] valuesCopy() {
        return ApiMode.values().clone();
    }
}
