/*
 * Supplies the main activity's five bottom-tab pages to a ViewPager2: home, wishlist, message,
 * member and menu. Each fragment lives in a field on the activity. It is created only when that
 * field is null and is reused otherwise, so the activity and the adapter share the same instances.
 * Each time a fragment is handed out, its destinationChangedListener is pointed at the activity's
 * showOrHideBottomNavigation, so any tab can toggle the bottom bar.
 */
package com.dorritor.ja.catalogue.presentation

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorritor.ja.catalogue.presentation.navigation.home.BottomHomeFragment
import com.dorritor.ja.catalogue.presentation.navigation.member.BottomMemberFragment
import com.dorritor.ja.catalogue.presentation.navigation.menu.BottomMenuFragment
import com.dorritor.ja.catalogue.presentation.navigation.message.BottomMessageFragment
import com.dorritor.ja.catalogue.presentation.navigation.wishlist.BottomWishlistFragment

class MainPagerAdapter(private val activity: MainActivity)
    : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        // This count must match the branches below: positions 0 to 3 each have a case, and 4 falls
        // to else.
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                if (activity.bottomHomeFragment == null) {
                    activity.bottomHomeFragment = BottomHomeFragment()
                }
                // Only the home tab does this. postValue hands true to observers later on the main
                // thread, not at once.
                activity.mainBottomTabViewModal.isCanDeeplink.postValue(true)
                activity.bottomHomeFragment?.destinationChangedListener = activity::showOrHideBottomNavigation
                // The null check above fills the field when it is empty, so !! returns the
                // fragment that was just stored or reused.
                activity.bottomHomeFragment!!
            }
            1 -> {
                if (activity.bottomWishlistFragment == null) {
                    activity.bottomWishlistFragment = BottomWishlistFragment()
                }
                activity.bottomWishlistFragment?.destinationChangedListener = activity::showOrHideBottomNavigation
                activity.bottomWishlistFragment!!
            }

            2-> {
                if (activity.bottomMessageFragment == null) {
                    activity.bottomMessageFragment = BottomMessageFragment()
                }
                activity.bottomMessageFragment?.destinationChangedListener = activity::showOrHideBottomNavigation
                activity.bottomMessageFragment!!
            }
            3->{
                if (activity.bottomMemberFragment == null) {
                    activity.bottomMemberFragment = BottomMemberFragment()
                }
                activity.bottomMemberFragment?.destinationChangedListener = activity::showOrHideBottomNavigation
                activity.bottomMemberFragment!!
            }
            else -> {
                if (activity.bottomMenuFragment == null) {
                    activity.bottomMenuFragment = BottomMenuFragment()
                }
                activity.bottomMenuFragment?.destinationChangedListener = activity::showOrHideBottomNavigation
                activity.bottomMenuFragment!!
            }
        }
    }
}
