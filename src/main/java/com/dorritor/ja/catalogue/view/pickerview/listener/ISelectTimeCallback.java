/*
 * Callback fired, with no arguments, when a time selection changes.
 */
package com.dorritor.ja.catalogue.view.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
