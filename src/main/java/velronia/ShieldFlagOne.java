/*
 * A settings holder with one boolean at key 257 (KEY_FLAG_ONE), read by isFlagOne.
 */
package velronia;

public class ShieldFlagOne
extends ShieldSettingsBase {
    private ShieldFlagOne(boolean zbl) {
        super(SettingsKind.FLAG_ONE);
        this.values.put(257, zbl);
    }

    public boolean isFlagOne() {
        return this.getBoolean(257);
    }
}
