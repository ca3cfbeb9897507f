/*
 * Keeps a list of records, each with url, type, title, description and value strings, inside the
 * inherited values map under key 1281 (KEY_ITEMS). The index getters return an empty string for
 * any index outside the list. The getFirst methods return the first record's field, or an empty
 * string when the list is empty. Records are added only through the private addItem.
 */
package velronia;

import java.util.ArrayList;
import java.util.List;

public class ItemList
extends ShieldSettingsBase {
    /**
     * Every accessor goes through this lookup. The cast assumes the constructor has already stored
     * an ArrayList at 1281.
     */
    private List items() {
        return (List)this.values.get(1281);
    }

    /**
     * The arguments map in order to url, type, title, description and value. None of them is
     * checked for null.
     */
    private void addItem(String string2, String string3, String string4, String string5, String string6) {
        StringRecord stringRecord = new StringRecord();
        stringRecord.url = string2;
        stringRecord.type = string3;
        stringRecord.title = string4;
        stringRecord.description = string5;
        stringRecord.value = string6;
        this.items().add(stringRecord);
    }

    public String getValueAt(int n) {
        // An out-of-range index yields "" instead of throwing. For example, n = 3 on a three-item
        // list returns "" because 3 >= size.
        if (n < 0 || n >= this.items().size()) return "";
        String string2 = ((StringRecord)this.items().get((int)n)).value;
        return string2;
    }

    public boolean hasItems() {
        boolean bl = this.items().size() == 0;
        boolean bl2 = !bl;
        return bl2;
    }

    public String getFirstTitle() {
        // hasItems is checked first, so getTitleAt(0) is reached only on a non-empty list,
        // although getTitleAt would also return "" in that case.
        boolean bl = this.hasItems();
        String string2 = "";
        if (!bl) return string2;
        String string3 = this.getTitleAt(0);
        return string3;
    }

    public int size() {
        return this.items().size();
    }

    public String getTitleAt(int n) {
        if (n < 0) return "";
        if (n >= this.items().size()) return "";
        String string2 = ((StringRecord)this.items().get((int)n)).title;
        return string2;
    }

    public String getFirstDescription() {
        boolean bl = this.hasItems();
        String string2 = "";
        if (!bl) return string2;
        String string3 = this.getDescriptionAt(0);
        return string3;
    }

    public String getUrlAt(int n) {
        if (n < 0) return "";
        if (n >= this.items().size()) return "";
        String string2 = ((StringRecord)this.items().get((int)n)).url;
        return string2;
    }

    public String getFirstUrl() {
        boolean bl = this.hasItems();
        String string2 = "";
        if (!bl) return string2;
        String string3 = this.getUrlAt(0);
        return string3;
    }

    public String getDescriptionAt(int n) {
        if (n < 0) return "";
        if (n >= this.items().size()) return "";
        String string2 = ((StringRecord)this.items().get((int)n)).description;
        return string2;
    }

    public String getFirstType() {
        boolean bl = this.hasItems();
        String string2 = "";
        if (!bl) return string2;
        String string3 = this.getTypeAt(0);
        return string3;
    }

    public String getTypeAt(int n) {
        if (n < 0) return "";
        if (n >= this.items().size()) return "";
        String string2 = ((StringRecord)this.items().get((int)n)).type;
        return string2;
    }

    public String getFirstValue() {
        boolean bl = this.hasItems();
        String string2 = "";
        if (!bl) return string2;
        String string3 = this.getValueAt(0);
        return string3;
    }

    public ItemList() {
        super(SettingsKind.ITEMS);
        ArrayList arrayList = new ArrayList();
        // This must run before any accessor. Otherwise items() would return null and size or add
        // would throw NullPointerException.
        this.values.put(1281, arrayList);
    }
}
