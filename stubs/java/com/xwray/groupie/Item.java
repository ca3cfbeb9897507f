/*
 * Stand-in for Groupie (com.xwray.groupie.Item): one row of a GroupieAdapter. The view type is the
 * layout id; the callers use it without a type argument, so this version has none.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public abstract class Item implements Group {

    private GroupDataObserver parentDataObserver;

    @LayoutRes
    public abstract int getLayout();

    @NonNull
    public abstract GroupieViewHolder createViewHolder(@NonNull View itemView);

    public abstract void bind(@NonNull GroupieViewHolder viewHolder, int position);

    /** Called when the row's view holder is recycled. */
    public void unbind(@NonNull GroupieViewHolder viewHolder) {
        viewHolder.unbind();
    }

    /** Span size in a GridLayoutManager; the whole row by default. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    public int getViewType() {
        return getLayout();
    }

    /** Rebinds this item wherever it is shown. */
    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onItemRangeChanged(this, 0, 1);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item getItem(int position) {
        if (position == 0) {
            return this;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
    }

    @Override
    public int getPosition(@NonNull Item item) {
        return this == item ? 0 : -1;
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
}
