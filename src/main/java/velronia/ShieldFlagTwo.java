/*
 * A settings holder with one boolean at key 2049 (KEY_FLAG_TWO), read by isFlagTwo.
 */
package velronia;

public class ShieldFlagTwo
extends ShieldSettingsBase {
    private ShieldFlagTwo(boolean zbl) {
        super(SettingsKind.FLAG_TWO);
        this.values.put(2049, zbl);
    }

    public boolean isFlagTwo() {
        return this.getBoolean(2049);
    }
}
