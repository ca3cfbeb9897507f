/* Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.CustomListener): handed the picker's custom layout once inflated. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
