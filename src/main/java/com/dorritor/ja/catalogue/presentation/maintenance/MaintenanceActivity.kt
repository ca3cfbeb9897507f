package com.dorritor.ja.catalogue.presentation.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorritor.ja.catalogue.presentation.BaseAppCompatActivity

/**
 * Hosts MaintenanceFragment for the maintenance and force-update screens that LoadingActivity
 * opens; the three values go to the fragment as its MaintenanceFragmentArgs.
 */
class MaintenanceActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val fragment = MaintenanceFragment()
            // These extras are the bundle built from MaintenanceFragmentArgs in startActivity, so
            // the fragment can read them back with fromBundle.
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }

    companion object {
        /**
         * Callers must supply all three values; an empty url hides the fragment's action button.
         */
        fun startActivity(context: Context, mode: MaintenanceMode, url: String, text: String) {
            val intent = Intent(context, MaintenanceActivity::class.java)
            intent.putExtras(MaintenanceFragmentArgs(mode, url, text).toBundle())
            context.startActivity(intent)
        }
    }
}
