/* Stand-in for WheelView (com.contrarywind.interfaces.IPickerViewData): a row that gives the text a WheelView shows for it. */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
