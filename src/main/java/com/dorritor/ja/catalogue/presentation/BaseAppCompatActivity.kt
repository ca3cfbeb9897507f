/*
 * Gives every activity that extends it a base context whose configuration uses the locale from
 * LanguageUtil. The context before wrapping is kept in originalContext.
 */
package com.dorritor.ja.catalogue.presentation

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList

import androidx.appcompat.app.AppCompatActivity

import com.dorritor.ja.catalogue.utils.LanguageUtil

import java.util.Locale

abstract class BaseAppCompatActivity : AppCompatActivity() {
    var originalContext: Context? = null



    override fun attachBaseContext(newBase: Context) {
        originalContext = newBase
        super.attachBaseContext(wrap(newBase, LanguageUtil.getAppLocale()))
    }

    private fun wrap(context: Context, newLocale: Locale): Context {
        val configuration: Configuration = context.getResources().getConfiguration()
        configuration.setLocales(LocaleList(newLocale))
        // The returned context has resources built from the changed configuration, so strings
        // resolve in that locale.
        return context.createConfigurationContext(configuration)
    }
}
