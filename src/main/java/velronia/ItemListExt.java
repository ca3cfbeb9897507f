/*
 * Uses the same layout as ItemList, but with eight-string ExtendedRecord entries stored under key
 * 16640 (KEY_EXTENDED_ITEMS). Unlike in ItemList, the field getters do no range check, so a bad
 * index throws IndexOutOfBoundsException from the list.
 */
package velronia;

import java.util.ArrayList;
import java.util.List;

public class ItemListExt
extends ShieldSettingsBase {
    /**
     * The parameters are stored in the order fieldH, E, F, G, A, B, C, D, not alphabetically, so
     * callers must pass them in that order.
     */
    private void addItem(String string2, String string3, String string4, String string5, String string6, String string7, String string8, String string9) {
        ExtendedRecord extendedRecord = new ExtendedRecord();
        extendedRecord.fieldH = string2;
        extendedRecord.fieldE = string3;
        extendedRecord.fieldF = string4;
        extendedRecord.fieldG = string5;
        extendedRecord.fieldA = string6;
        extendedRecord.fieldB = string7;
        extendedRecord.fieldC = string8;
        extendedRecord.fieldD = string9;
        this.items().add(extendedRecord);
    }

    public String getFieldB(int n) {
        // Check hasItems or size first, because an index equal to size or larger throws.
        return ((ExtendedRecord)this.items().get((int)n)).fieldB;
    }

    public boolean hasItems() {
        boolean bl = this.items().size() == 0;
        boolean bl2 = !bl;
        return bl2;
    }

    public int size() {
        return this.items().size();
    }

    public String getFieldE(int n) {
        return ((ExtendedRecord)this.items().get((int)n)).fieldE;
    }

    public String getFieldD(int n) {
        return ((ExtendedRecord)this.items().get((int)n)).fieldD;
    }

    public String getFieldH(int n) {
        return ((ExtendedRecord)this.items().get((int)n)).fieldH;
    }

    public String getFieldF(int n) {
        return ((ExtendedRecord)this.items().get((int)n)).fieldF;
    }

    public String getFieldC(int n) {
        return ((ExtendedRecord)this.items().get((int)n)).fieldC;
    }

    public String getFieldG(int n) {
        return ((ExtendedRecord)this.items().get((int)n)).fieldG;
    }

    public String getFieldA(int n) {
        return ((ExtendedRecord)this.items().get((int)n)).fieldA;
    }

    public ItemListExt() {
        super(SettingsKind.EXTENDED_ITEMS);
        ArrayList arrayList = new ArrayList();
        // items() reads this same key back, and changing one without the other breaks every
        // accessor.
        this.values.put(16640, arrayList);
    }

    private List items() {
        return (List)this.values.get(16640);
    }
}
