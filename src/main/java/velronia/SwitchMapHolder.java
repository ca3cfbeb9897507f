/*
 * An array indexed by ApiMode ordinal, where BOT_DEFENSE gets 1, ACCOUNT_PROTECTION gets 2, and a
 * slot left at 0 matches no case.
 */
package velronia;

// Maps ApiMode ordinals to switch case indices.
public class SwitchMapHolder {
    static final int[] $SwitchMap$velronia$ApiMode = new int[ApiMode.valuesCopy().length];

    static {
        try {
            $SwitchMap$velronia$ApiMode[ApiMode.BOT_DEFENSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$velronia$ApiMode[ApiMode.ACCOUNT_PROTECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
