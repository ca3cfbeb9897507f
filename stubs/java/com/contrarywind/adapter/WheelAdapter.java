/* Stand-in for WheelView (com.contrarywind.adapter.WheelAdapter): the rows a WheelView shows. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
