/* Stand-in for Groupie (com.xwray.groupie.Group): a run of items that a GroupieAdapter shows flattened. */
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);

    /** Position of the item inside this group, or -1 when it is not in it. */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver);
}
