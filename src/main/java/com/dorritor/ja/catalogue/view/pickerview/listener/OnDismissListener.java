/*
 * Callback fired on dismissal, passing the dismissed object untyped.
 */
package com.dorritor.ja.catalogue.view.pickerview.listener;

public interface OnDismissListener{
    void onDismiss(Object o);
}
