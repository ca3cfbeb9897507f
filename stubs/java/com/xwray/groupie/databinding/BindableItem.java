/*
 * Stand-in for Groupie data binding (com.xwray.groupie.databinding.BindableItem): an item whose
 * row is a data-binding layout; the inflated row is bound with DataBindingUtil.
 */
package com.xwray.groupie.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

public abstract class BindableItem<T extends ViewDataBinding> extends Item {

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull View itemView) {
        T viewDataBinding = DataBindingUtil.bind(itemView);
        if (viewDataBinding == null) {
            throw new IllegalStateException("Layout " + itemView.getResources().getResourceName(getLayout()) + " is not a data-binding layout");
        }
        return new GroupieViewHolder<>(viewDataBinding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bind(@NonNull com.xwray.groupie.GroupieViewHolder viewHolder, int position) {
        bind(((GroupieViewHolder<T>) viewHolder).binding, position);
    }

    /**
     * This stub has no payload overload; Groupie's BindableItem also offers bind with a payload
     * list, which by default calls this method.
     */
    public abstract void bind(@NonNull T viewBinding, int position);

    @Override
    @SuppressWarnings("unchecked")
    public void unbind(@NonNull com.xwray.groupie.GroupieViewHolder viewHolder) {
        unbind((GroupieViewHolder<T>) viewHolder);
    }

    public void unbind(@NonNull GroupieViewHolder<T> viewHolder) {
        super.unbind(viewHolder);
    }
}
