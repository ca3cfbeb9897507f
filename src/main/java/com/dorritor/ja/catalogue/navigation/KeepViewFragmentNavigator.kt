package com.dorritor.ja.catalogue.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

/**
 * The "fragment" navigator of [NavHostFragment]: a navigate hides the page now shown and adds the
 * new one, so the pages beneath keep their views. The library's pop reverses that transaction: it
 * removes the top page and shows the one beneath, which gets onHiddenChanged(false).
 */
@Navigator.Name("fragment")
class KeepViewFragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, fragmentManager, containerId) {

    override fun onAttach(state: NavigatorState) {
        super.onAttach(state)
        // The library ends an entry's transition when its page's view resumes or is destroyed; a
        // page hidden or shown again keeps its view, so its transition ends once the transaction has run.
        fragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {}

            override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
                // Matched by tag, because navigate adds each page under its entry id.
                val entry = state.backStack.value.lastOrNull { it.id == fragment.tag }
                // Removed pages and pages without a view are left to the library's own
                // end-of-transition handling.
                if (entry != null && !fragment.isRemoving && fragment.view != null) {
                    state.markTransitionComplete(entry)
                }
            }
        })
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        // A saved FragmentManager and a saved back stack brought back go as in the library.
        if (fragmentManager.isStateSaved || navOptions?.shouldRestoreState() == true) {
            super.navigate(entries, navOptions, navigatorExtras)
            return
        }
        var added: Fragment? = null
        for (entry in entries) {
            // Read on each pass, because pushWithTransition below makes every entry the shown one
            // for the next.
            val shown = state.backStack.value.lastOrNull()
            val fragment = newFragment(entry)
            val ft = transaction(navOptions)
            if (shown == null) {
                // The first page takes the container, as in the library.
                ft.replace(containerId, fragment, entry.id)
            } else {
                // The shown page was added earlier in this loop if the manager hasn't run that yet.
                (fragmentManager.findFragmentByTag(shown.id) ?: added)?.let { ft.hide(it) }
                ft.add(containerId, fragment, entry.id)
                // The back stack name is the entry id so onLaunchSingleTop can pop this exact
                // transaction by name.
                ft.addToBackStack(entry.id)
            }
            ft.setPrimaryNavigationFragment(fragment)
            if (navigatorExtras is Extras) {
                for ((view, name) in navigatorExtras.sharedElements) ft.addSharedElement(view, name)
            }
            // commit runs later, not at once, which is why a later pass in this loop may not find
            // this page by tag yet.
            ft.commit()
            added = fragment
            state.pushWithTransition(entry)
        }
    }

    override fun onLaunchSingleTop(backStackEntry: NavBackStackEntry) {
        val backStack = state.backStack.value
        // With fewer than two entries there is no page beneath to hide. After state is saved,
        // commit would throw IllegalStateException.
        if (backStack.size < 2 || fragmentManager.isStateSaved) {
            super.onLaunchSingleTop(backStackEntry)
            return
        }
        // The page's own transaction is popped (showing the page beneath) and one that hides that
        // page again and adds the new one takes its place.
        val fragment = newFragment(backStackEntry)
        val ft = transaction(null)
        fragmentManager.findFragmentByTag(backStack[backStack.lastIndex - 1].id)?.let { ft.hide(it) }
        ft.add(containerId, fragment, backStackEntry.id)
        ft.setPrimaryNavigationFragment(fragment)
        // Both the pop and the commit are queued. The pop runs first, so the page beneath is shown
        // and then hidden again by ft.
        fragmentManager.popBackStack(backStackEntry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        ft.addToBackStack(backStackEntry.id)
        ft.commit()
        state.onLaunchSingleTop(backStackEntry)
    }

    private fun newFragment(entry: NavBackStackEntry): Fragment {
        var className = (entry.destination as Destination).className
        // A name starting with '.' is relative to the app package. For example, ".ui.Page" becomes
        // packageName + ".ui.Page".
        if (className[0] == '.') className = context.packageName + className
        return fragmentManager.fragmentFactory.instantiate(context.classLoader, className).also { it.arguments = entry.arguments }
    }

    /** A reordering transaction with the animations that [navOptions] name, as the library makes. */
    private fun transaction(navOptions: NavOptions?): FragmentTransaction {
        val ft = fragmentManager.beginTransaction()
        // -1 means no animation was named. setCustomAnimations takes 0 for a slot with no
        // animation.
        val enterAnim = navOptions?.enterAnim ?: -1
        val exitAnim = navOptions?.exitAnim ?: -1
        val popEnterAnim = navOptions?.popEnterAnim ?: -1
        val popExitAnim = navOptions?.popExitAnim ?: -1
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            ft.setCustomAnimations(
                enterAnim.takeIf { it != -1 } ?: 0,
                exitAnim.takeIf { it != -1 } ?: 0,
                popEnterAnim.takeIf { it != -1 } ?: 0,
                popExitAnim.takeIf { it != -1 } ?: 0
            )
        }
        // Reordering lets the manager merge the hide, add and pop operations of one batch.
        ft.setReorderingAllowed(true)
        return ft
    }
}
