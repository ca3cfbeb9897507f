/*
 * A settings holder with one boolean at key 513 (KEY_FLAG_FOUR), read back by isFlagFour.
 */
package velronia;

public class ShieldFlagFour
extends ShieldSettingsBase {
    private ShieldFlagFour(boolean zbl) {
        super(SettingsKind.FLAG_FOUR);
        this.values.put(513, zbl);
    }

    public boolean isFlagFour() {
        return this.getBoolean(513);
    }
}
