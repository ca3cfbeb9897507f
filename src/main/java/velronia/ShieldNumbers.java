/*
 * Stores a boolean at key 1 and three ints at keys 2, 3 and 4. isC1 and getC2 to getC4 read them
 * back through the base class getters, with their false and 0 defaults.
 */
package velronia;

public class ShieldNumbers
extends ShieldSettingsBase {
    private ShieldNumbers(boolean zbl, int n, int n2, int n3) {
        super(SettingsKind.NUMBERS);
        this.values.put(1, zbl);
        this.values.put(2, n);
        this.values.put(3, n2);
        this.values.put(4, n3);
    }

    public int getC4() {
        return this.getInt(4);
    }

    public int getC3() {
        return this.getInt(3);
    }

    public int getC2() {
        return this.getInt(2);
    }

    public boolean isC1() {
        return this.getBoolean(1);
    }
}
