/*
 * Holds a full-size FrameLayout as a RecyclerView item; because the constructor is private,
 * instances come only from create.
 */
package com.dorritor.ja.catalogue.view.recyclervideo;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentViewHolder extends RecyclerView.ViewHolder {
    private FragmentViewHolder(@NonNull FrameLayout container) {
        super(container);
    }

    FrameLayout getContainer() {
        return (FrameLayout) itemView;
    }

    static FragmentViewHolder create(ViewGroup parent) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Generated ids are not stable across recreation; with saving disabled on the next line,
        // the container's own state is never saved or restored under such an id.
        container.setId(ViewCompat.generateViewId());
        container.setSaveEnabled(false);

        return new FragmentViewHolder(container);
    }
}
