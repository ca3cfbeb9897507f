/*
 * Names the two moments at which initialization can run. fromString needs the exact constant name,
 * and valuesCopy gives a fresh array on each call.
 */
package velronia;

public enum InitMode {
    ON_APPLICATION_CREATE,
    ON_ACTIVITY_CREATE;

    public static InitMode fromString(String string2) {
        return Enum.valueOf(InitMode.class, string2);
    }

    public static InitMode[] valuesCopy() {
        return InitMode.values().clone();
    }

    private InitMode() {
    }
}
