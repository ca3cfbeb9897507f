/*
 * Resolves the hosting AppCompatActivity from the view's context, either directly or by walking a
 * Hilt fragment wrapper's baseContext chain, and only then wires up the toolbar. Construction
 * inflates the bar and resolves the activity in that order; toolbar setup needs the activity to
 * already hold the nav_host_fragment NavController. The MainActivity bottomNavItemSelected flag is
 * logged during setup and reset when the view detaches, so it is shared state between this view
 * and that activity. Margin adjustment happens inside addView, so it covers children added by XML
 * inflation as well as in code.
 */
package com.dorritor.ja.catalogue.presentation.base.layout

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.presentation.MainActivity
import dagger.hilt.android.internal.managers.ViewComponentManager
import timber.log.Timber

/**
 * A ConstraintLayout with ActionBar inside by default.
 *
 * The toolbar is set as the support action bar of the hosting activity and shows its title.
 * Children constrained to the parent top are pushed below the action bar.
 */
class ConstraintLayoutWithActionBar : ConstraintLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Stays null when the context is neither an AppCompatActivity nor a FragmentContextWrapper;
     * toolbar setup and the detach reset are then both skipped.
     */
    private var activity: AppCompatActivity? = null
    private lateinit var actionBarView: View
    private lateinit var toolbar: Toolbar
    private lateinit var titleView: TextView

    /**
     * With no primary constructor, this block runs after whichever secondary constructor's super
     * call, so all three constructors inflate the bar.
     */
    init {
        initViews()
    }

    private fun initViews() {
        // Inflating with this as root attaches the bar through the overridden addView and returns
        // this layout itself, so the lookups below search the whole layout.
        actionBarView =
            LayoutInflater.from(context).inflate(R.layout.include_actionbar, this)
        toolbar = actionBarView.findViewById(R.id.action_bar_toolbar)
        titleView = actionBarView.findViewById(R.id.action_bar_title)
        Timber.d("Context is: $context")
        if (context is AppCompatActivity) {
            activity = context as AppCompatActivity
        } else if (context is ViewComponentManager.FragmentContextWrapper) {
            // Throws if no AppCompatActivity wraps the fragment's context.
            activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
                .first { it is AppCompatActivity } as AppCompatActivity
        }
        activity?.let { initToolbar(it) }
    }

    private fun initToolbar(activity : AppCompatActivity) {
        // Precondition: the activity already hosts a NavHostFragment with this id; otherwise the
        // cast throws during view construction.
        val navHostFragment =
            activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Must come before setupActionBarWithNavController, which configures whatever support
        // action bar the activity has at that moment.
        activity.setSupportActionBar(toolbar)
        activity.let {
            NavigationUI.setupActionBarWithNavController(it, navController)
        }
        when (activity) {
            is MainActivity -> {
                Timber.d("did bottom nav item selected: ${activity.bottomNavItemSelected}")
                // MainActivity always gets the chevron up indicator with up enabled, whatever the
                // current destination.
                activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_icons_chevron_left)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            else -> {
                // do nothing now.
            }
        }

        // Copies the title once at construction; later title changes made by navigation are not
        // pushed to titleView by this class.
        titleView.text = activity.supportActionBar?.title
    }

    override fun onDetachedFromWindow() {
        if (activity != null && activity is MainActivity) {
            (activity as MainActivity).bottomNavItemSelected = false
        }
        super.onDetachedFromWindow()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        Timber.d("Will add view $child with $params")
        // Only ConstraintLayout params are adjusted; other params types are passed through
        // unchanged.
        if (params is LayoutParams) {
            Timber.d("view $child with index $index topToTop ${params.topToTop} match_parent ${params.height == LayoutParams.MATCH_PARENT}")
            // children constrained to the parent top are moved below the 44dp action bar
            if (params.topToTop == LayoutParams.PARENT_ID ||
                    (params.topToTop == LayoutParams.UNSET && index == 0) ||
                (params.topToTop == LayoutParams.UNSET && index == LayoutParams.UNSET && params.height == LayoutParams.MATCH_PARENT)
            ) {
                // The offset is added to any existing margin: at density 2.75 it adds (44 ×
                // 2.75).toInt() = 121 px, so a 16 px margin becomes 137 px, and re-adding the same
                // params object adds it again.
                params.topMargin =
                    params.topMargin + (44 * context.resources.displayMetrics.density).toInt()
            }
        }
        super.addView(child, index, params)
    }
}
