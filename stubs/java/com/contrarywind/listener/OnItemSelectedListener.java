/* Stand-in for WheelView (com.contrarywind.listener.OnItemSelectedListener): told when the wheel settles on a row. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
