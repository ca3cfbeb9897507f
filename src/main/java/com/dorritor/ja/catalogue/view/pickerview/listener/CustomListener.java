package com.dorritor.ja.catalogue.view.pickerview.listener;

import android.view.View;

/**
 * Interface for creating custom layout.
 */

public interface CustomListener {
    /**
     * Hands the custom layout view to the caller for setup.
     */
    void customLayout(View v);
}
