/*
 * Callback reporting the three chosen option indices and the triggering view.
 */
package com.dorritor.ja.catalogue.view.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3,View v);
}
