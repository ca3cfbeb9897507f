/*
 * A settings holder with one boolean stored at key 16384 (KEY_FLAG_FIVE), read back by isFlagFive.
 */
package velronia;

public class ShieldFlagFive
extends ShieldSettingsBase {
    private ShieldFlagFive(boolean zbl) {
        super(SettingsKind.FLAG_FIVE);
        this.values.put(16384, zbl);
    }

    public boolean isFlagFive() {
        return this.getBoolean(16384);
    }
}
