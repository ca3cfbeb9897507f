package com.dorritor.ec.app.domain.utils.toast.itoast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.dorritor.ec.app.domain.utils.toast.style.WhiteToastStyle

/**
 * App-wide toasts in the style given to init; show may be called from any thread. Nothing is
 * shown before init or for empty text.
 */
object CommonToastUtils {
    /**
     * Set by init. The Application is held rather than an Activity, so a toast does not depend on
     * any screen.
     */
    private var application: Application? = null
    private var style: WhiteToastStyle? = null
    private val handler = Handler(Looper.getMainLooper())

    fun init(application: Application, style: WhiteToastStyle) {
        this.application = application
        this.style = style
    }

    fun show(text: CharSequence?) {
        val app = application ?: return
        if (text.isNullOrEmpty()) return
        // Posting to the main looper is what lets show be called from any thread. The view and
        // toast are built there too.
        handler.post {
            val toast = Toast(app)
            toast.view = (style ?: WhiteToastStyle()).createView(app).also { it.text = text }
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    fun show(@StringRes id: Int) {
        val app = application ?: return
        // The string is looked up only after init, so this overload is also silent before init.
        show(app.getString(id))
    }
}
