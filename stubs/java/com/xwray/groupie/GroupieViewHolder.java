/* Stand-in for Groupie (com.xwray.groupie.GroupieViewHolder): the RecyclerView view holder that remembers its item. */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private Item item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    void bind(@NonNull Item item) {
        this.item = item;
    }

    void unbind() {
        this.item = null;
    }

    public Item getItem() {
        return item;
    }
}
