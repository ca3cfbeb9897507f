package com.dorritor.ja.catalogue.view.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Listener when date has been selected
 *
 */
public interface OnTimeSelectListener {
    /**
     * Gets the confirmed date together with the related view.
     */
    void onTimeSelect(Date date, View v);
}
