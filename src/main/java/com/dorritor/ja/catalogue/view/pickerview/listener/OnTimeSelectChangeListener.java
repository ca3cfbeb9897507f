/*
 * Callback reporting the newly selected Date each time the selection changes.
 */
package com.dorritor.ja.catalogue.view.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
