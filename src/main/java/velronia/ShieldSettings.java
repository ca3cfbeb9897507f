/*
 * Stores one flag and five strings under keys 1025 to 1030, read back through the base class
 * getters.
 */
package velronia;

public class ShieldSettings
extends ShieldSettingsBase {
    /**
     * The constructor's argument order does not follow key order: string3 goes to 1028
     * (getValueText) and string4 to 1027 (getDescription). Swapping them would mix up those two
     * getters.
     */
    private ShieldSettings(boolean zbl, String string2, String string3, String string4, String string5, String string6) {
        super(SettingsKind.SETTINGS);
        this.values.put(1025, zbl);
        this.values.put(1026, string2);
        this.values.put(1028, string3);
        this.values.put(1027, string4);
        this.values.put(1029, string5);
        this.values.put(1030, string6);
    }

    public boolean isEnabled() {
        return this.getBoolean(1025);
    }

    public String getDescription() {
        return this.getString(1027);
    }

    public String getTitleText() {
        return this.getString(1030);
    }

    public String getUrlText() {
        return this.getString(1029);
    }

    public String getValueText() {
        return this.getString(1028);
    }

    public String getTypeText() {
        return this.getString(1026);
    }
}
