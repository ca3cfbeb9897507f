/*
 * Callback reporting the three option indices whenever the selection changes.
 */
package com.dorritor.ja.catalogue.view.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
