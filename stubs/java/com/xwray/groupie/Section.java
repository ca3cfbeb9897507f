/*
 * Stand-in for Groupie (com.xwray.groupie.Section): a group made of other groups (a header group
 * and/or children), shown one after the other.
 */
package com.xwray.groupie;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Section implements Group, GroupDataObserver {

    /**
     * Children are fixed at construction in this stub, unlike Groupie's Section, which also offers
     * add, remove and update with change notifications.
     */
    private final List<Group> children = new ArrayList<>();
    /**
     * Holds a single observer, and registering another replaces it; Groupie's Section keeps a list
     * of registered observers.
     */
    private GroupDataObserver parentDataObserver;

    public Section() {
    }

    /** A section whose first row(s) are the given header group. */
    public Section(@NonNull Group header) {
        addChild(header);
    }

    public Section(@NonNull Collection<? extends Group> children) {
        for (Group child : children) {
            addChild(child);
        }
    }

    private void addChild(Group group) {
        group.registerGroupDataObserver(this);
        children.add(group);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        int previous = 0;
        for (Group child : children) {
            int size = child.getItemCount();
            if (position < previous + size) {
                return child.getItem(position - previous);
            }
            previous += size;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + previous + " items");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        int previous = 0;
        for (Group child : children) {
            int position = child.getPosition(item);
            if (position >= 0) {
                return previous + position;
            }
            previous += child.getItemCount();
        }
        return -1;
    }

    private int getItemCountBeforeGroup(Group group) {
        int count = 0;
        for (Group child : children) {
            if (child == group) {
                return count;
            }
            count += child.getItemCount();
        }
        return -1;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        this.parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver groupDataObserver) {
        if (parentDataObserver == groupDataObserver) {
            parentDataObserver = null;
        }
    }

    @Override
    public void onItemRangeChanged(@NonNull Group group, int positionStart, int itemCount) {
        int offset = getItemCountBeforeGroup(group);
        if (offset >= 0 && parentDataObserver != null) {
            parentDataObserver.onItemRangeChanged(this, offset + positionStart, itemCount);
        }
    }
}
