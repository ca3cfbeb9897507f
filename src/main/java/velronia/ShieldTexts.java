/*
 * Stores one flag at key 1793 and five strings at keys 1794 to 1798, read back through the base
 * class getters.
 */
package velronia;

public class ShieldTexts
extends ShieldSettingsBase {
    /**
     * The constructor order differs from key order: string3 lands at 1796 (getTextF) and string4
     * at 1795 (getTextB). getTextA reads 1797, and getTextC reads 1798.
     */
    private ShieldTexts(boolean zbl, String string2, String string3, String string4, String string5, String string6) {
        super(SettingsKind.TEXTS);
        this.values.put(1793, zbl);
        this.values.put(1794, string2);
        this.values.put(1796, string3);
        this.values.put(1795, string4);
        this.values.put(1797, string5);
        this.values.put(1798, string6);
    }

    public String getTextA() {
        return this.getString(1797);
    }

    public String getTextB() {
        return this.getString(1795);
    }

    public String getTextC() {
        return this.getString(1798);
    }

    public boolean isEnabled() {
        return this.getBoolean(1793);
    }

    public String getTextE() {
        return this.getString(1794);
    }

    public String getTextF() {
        return this.getString(1796);
    }
}
