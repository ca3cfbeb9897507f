/*
 * A settings holder with one boolean at key 769 (KEY_FLAG_THREE), read back by isFlagThree.
 */
package velronia;

public class ShieldFlagThree
extends ShieldSettingsBase {
    private ShieldFlagThree(boolean zbl) {
        super(SettingsKind.FLAG_THREE);
        this.values.put(769, zbl);
    }

    public boolean isFlagThree() {
        return this.getBoolean(769);
    }
}
