/*
 * Tags each ShieldSettingsBase subclass with the kind of section it holds, which getMode then
 * returns.
 */
package velronia;

public enum SettingsKind {
    SECTION_0,
    SECTION_1,
    FLAG_TWO,
    TEXTS,
    NUMBERS,
    FLAG_ONE,
    FLAG_FOUR,
    FLAG_THREE,
    FLAG_FIVE,
    SETTINGS,
    ITEMS,
    SECTION_11,
    SECTION_12,
    SECTION_13,
    SECTION_14,
    SECTION_15,
    SECTION_16,
    SECTION_17,
    EXTENDED_ITEMS;

    private SettingsKind() {
    }
}
