/*
 * The shared store for the settings classes: a kind tag plus a map from int keys to Boolean,
 * Integer, String or List values. The typed getters return false, 0 or "" when a key is missing
 * and cast the value otherwise, so a value of the wrong type throws ClassCastException.
 */
package velronia;

import java.util.HashMap;
import java.util.Map;

public class ShieldSettingsBase {
    // Value keys: the high byte selects the section, the low byte the entry within it.
    protected static final int KEY_NUMBER_2 = 2;
    /**
     * For example, 1028 is 4 × 256 + 4, which is section 4, entry 4. 16640 is 65 × 256, which is
     * section 65, entry 0.
     */
    protected static final int KEY_FLAG_ONE = 257;
    protected static final int KEY_NUMBERS_ENABLED = 1;
    protected static final int KEY_NUMBER_3 = 3;
    protected static final int KEY_NUMBER_4 = 4;
    protected static final int KEY_NUMBER_5 = 5;
    protected static final int KEY_FLAG_FOUR = 513;
    protected static final int KEY_16897 = 16897;
    protected static final int KEY_5634 = 5634;
    protected static final int KEY_5633 = 5633;
    protected static final int KEY_FLAG_THREE = 769;
    protected static final int KEY_TEXTS_ENABLED = 1793;
    protected static final int KEY_TEXT_E = 1794;
    protected static final int KEY_TEXT_B = 1795;
    protected static final int KEY_TEXT_F = 1796;
    protected static final int KEY_TEXT_A = 1797;
    protected static final int KEY_TEXT_C = 1798;
    protected static final int KEY_SETTINGS_VALUE = 1028;
    protected static final int KEY_ITEMS = 1281;
    protected static final int KEY_SETTINGS_ENABLED = 1025;
    protected static final int KEY_SETTINGS_TYPE = 1026;
    protected static final int KEY_SETTINGS_DESCRIPTION = 1027;
    protected static final int KEY_SETTINGS_URL = 1029;
    protected static final int KEY_SETTINGS_TITLE = 1030;
    protected static final int KEY_FLAG_TWO = 2049;
    protected static final int KEY_17153 = 17153;
    protected static final int KEY_6145 = 6145;
    protected static final int KEY_12289 = 12289;
    protected static final int KEY_8451 = 8451;
    protected static final int KEY_6146 = 6146;
    protected static final int KEY_12290 = 12290;
    protected static final int KEY_8450 = 8450;
    protected static final int KEY_12291 = 12291;
    protected static final int KEY_8707 = 8707;
    protected static final int KEY_8706 = 8706;
    protected static final int KEY_8705 = 8705;
    protected static final int KEY_17408 = 17408;
    protected static final int KEY_1537 = 1537;
    protected static final int KEY_FLAG_FIVE = 16384;
    protected static final int KEY_EXTENDED_ITEMS = 16640;
    protected SettingsKind mode;
    /**
     * A raw map, so subclasses can store any value type. Each getter casts to the type it expects.
     */
    protected Map values;

    protected boolean getBoolean(int n) {
        Object object = this.values.get(n);
        if (object == null) return false;
        // A stored value that is not a Boolean, such as the String at 1026, throws
        // ClassCastException here.
        boolean bl = (Boolean)object;
        return bl;
    }

    protected String getString(int n) {
        Object object = this.values.get(n);
        if (object == null) return "";
        String string2 = (String)object;
        return string2;
    }

    protected int getInt(int n) {
        Object object = this.values.get(n);
        if (object == null) return 0;
        // Reading a key that holds a Boolean, such as key 1 in ShieldNumbers, through getInt
        // throws ClassCastException.
        int n2 = (Integer)object;
        return n2;
    }

    public SettingsKind getMode() {
        return this.mode;
    }

    /**
     * The map starts empty, and subclass constructors fill it after this constructor returns.
     */
    protected ShieldSettingsBase(SettingsKind mode) {
        this.values = new HashMap();
        this.mode = mode;
    }
}
