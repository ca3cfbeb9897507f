/* Stand-in for Groupie (com.xwray.groupie.GroupDataObserver): how a group tells its parent that items changed. */
package com.xwray.groupie;

import androidx.annotation.NonNull;

public interface GroupDataObserver {

    /** Items positionStart .. positionStart + itemCount - 1 of group changed. */
    void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount);
}
