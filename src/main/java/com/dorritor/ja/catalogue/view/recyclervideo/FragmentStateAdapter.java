/* Project copy of androidx.viewpager2.adapter.FragmentStateAdapter (ViewPager2 1.0.0) that works with this package's
 * FragmentViewHolder and lets subclasses reach getFragment(itemId) and mFragments. State saving is left out. */
package com.dorritor.ja.catalogue.view.recyclervideo;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentViewHolder> {
    /**
     * The host lifecycle. placeFragmentInViewHolder observes it to retry a placement that had to
     * wait while the FragmentManager's state was saved.
     */
    final Lifecycle mLifecycle;
    final FragmentManager mFragmentManager;
    /**
     * Holds the live fragments by item id. Subclasses may read it. Entries leave it only through
     * removeFragment, and gcFragments decides which ids to pass to it.
     */
    protected final LongSparseArray<Fragment> mFragments = new LongSparseArray<>();
    /**
     * Holds saved fragment state by item id. removeFragment stores an entry when it tears down the
     * fragment of an item that still exists, and ensureFragment hands the entry to the next
     * fragment made for that id. Entries for ids out of range are dropped.
     */
    private final LongSparseArray<Fragment.SavedState> mSavedStates = new LongSparseArray<>();
    /**
     * Maps item id to the view id of the container that shows it. onBindViewHolder unbinds the old
     * item id before recording a new one for the same container.
     */
    private final LongSparseArray<Integer> mItemIdToViewHolder = new LongSparseArray<>();
    private ViewPager2 mViewPager;
    private ViewPager2.OnPageChangeCallback mPageChangeCallback;

    public FragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        mFragmentManager = fragmentManager;
        mLifecycle = lifecycle;
        // Calls super directly because the override below throws. With stable ids,
        // holder.getItemId() names the fragment that belongs to a bound holder.
        super.setHasStableIds(true);
    }

    @NonNull
    public abstract Fragment createFragment(int position);

    @NonNull
    @Override
    public final FragmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return FragmentViewHolder.create(parent);
    }

    @Override
    public final void onBindViewHolder(@NonNull FragmentViewHolder holder, int position) {
        // When a holder is rebound to a different item, the fragment of its previous item is
        // removed and that mapping dropped before the new id is recorded.
        final long itemId = holder.getItemId();
        final int viewHolderId = holder.getContainer().getId();
        final Long boundItemId = itemForViewHolder(viewHolderId);
        if (boundItemId != null && boundItemId != itemId) {
            removeFragment(boundItemId);
            mItemIdToViewHolder.remove(boundItemId);
        }
        mItemIdToViewHolder.put(itemId, viewHolderId);
        // The fragment is created here but added to the FragmentManager only once the container is
        // attached to a window, either just below or in onViewAttachedToWindow.
        ensureFragment(position);
        if (ViewCompat.isAttachedToWindow(holder.getContainer())) {
            placeFragmentInViewHolder(holder);
        }
        // Runs after every bind and attach. It drops fragments whose items are out of range, or
        // whose items are unbound and whose views are off screen.
        gcFragments();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FragmentViewHolder holder) {
        placeFragmentInViewHolder(holder);
        gcFragments();
    }

    @Override
    public final void onViewRecycled(@NonNull FragmentViewHolder holder) {
        final Long boundItemId = itemForViewHolder(holder.getContainer().getId());
        if (boundItemId != null) {
            removeFragment(boundItemId);
            mItemIdToViewHolder.remove(boundItemId);
        }
    }

    @Override
    public final boolean onFailedToRecycleView(@NonNull FragmentViewHolder holder) {
        // Returning true lets RecyclerView recycle a holder even in a transient state, so
        // onViewRecycled still removes its fragment.
        return true;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Page callbacks are registered only when the RecyclerView's direct parent is a
        // ViewPager2. Otherwise mViewPager stays null and updateFragmentMaxLifecycle returns at
        // once.
        if (recyclerView.getParent() instanceof ViewPager2) {
            mViewPager = (ViewPager2) recyclerView.getParent();
            mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    updateFragmentMaxLifecycle();
                }

                @Override
                public void onPageSelected(int position) {
                    updateFragmentMaxLifecycle();
                }
            };
            mViewPager.registerOnPageChangeCallback(mPageChangeCallback);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Both fields are cleared, so a later attach registers a fresh callback.
        if (mViewPager != null && mPageChangeCallback != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mViewPager = null;
        mPageChangeCallback = null;
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the position, so ids run from 0 to getItemCount()-1. A subclass that
        // overrides this must override containsItem to match.
        return position;
    }

    public boolean containsItem(long itemId) {
        // Decides whether a fragment's saved state is kept. With position ids and a list of 5
        // items, id 5 counts as gone and id 4 as present.
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        throw new UnsupportedOperationException("Stable Ids are required for the adapter to function properly");
    }

    protected Fragment getFragment(long itemId) {
        return mFragments.get(itemId);
    }

    /**
     * Scans every mapping and returns the item id bound to this container, or null if none is. If
     * several ids pointed at it, the last one in key order wins.
     */
    private Long itemForViewHolder(int viewHolderId) {
        Long boundItemId = null;
        for (int i = 0; i < mItemIdToViewHolder.size(); i++) {
            if (mItemIdToViewHolder.valueAt(i) == viewHolderId) {
                boundItemId = mItemIdToViewHolder.keyAt(i);
            }
        }
        return boundItemId;
    }

    private void ensureFragment(int position) {
        long itemId = getItemId(position);
        if (!mFragments.containsKey(itemId)) {
            Fragment newFragment = createFragment(position);
            // Gives back state saved when the item's previous fragment was removed. Null yields a
            // fresh fragment.
            newFragment.setInitialSavedState(mSavedStates.get(itemId));
            mFragments.put(itemId, newFragment);
        }
    }

    /**
     * Tests the fragment's cases in order: added with no view yet; added with a view already
     * inside a parent; added with a parentless view; not added at all. The last case needs a
     * transaction, or a retry deferred until the FragmentManager's state is no longer saved.
     */
    void placeFragmentInViewHolder(@NonNull final FragmentViewHolder holder) {
        Fragment fragment = mFragments.get(holder.getItemId());
        if (fragment == null) {
            return;
        }
        FrameLayout container = holder.getContainer();
        View view = fragment.getView();
        if (fragment.isAdded() && view == null) {
            // The view is still being created, so a lifecycle callback moves it into the container
            // when onFragmentViewCreated fires.
            scheduleViewAttach(fragment, container);
            return;
        }
        if (fragment.isAdded() && view.getParent() != null) {
            if (view.getParent() != container) {
                addViewToContainer(view, container);
            }
            return;
        }
        if (fragment.isAdded()) {
            addViewToContainer(view, container);
            return;
        }
        if (!shouldDelayFragmentTransactions()) {
            // The callback is registered before the commit because commitNow runs synchronously
            // and can create the view during the call. A callback registered afterwards would miss
            // it.
            scheduleViewAttach(fragment, container);
            mFragmentManager.beginTransaction()
                    .add(fragment, "f" + holder.getItemId())
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNow();
            // A newly added fragment is capped at STARTED. This call then raises only the current
            // page's fragment to RESUMED.
            updateFragmentMaxLifecycle();
        } else if (!mFragmentManager.isDestroyed()) {
            // No transaction may run while state is saved. On each later host lifecycle event, the
            // observer checks again. Once allowed, it removes itself and places the fragment if
            // the container is still attached.
            mLifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (shouldDelayFragmentTransactions()) {
                        return;
                    }
                    source.getLifecycle().removeObserver(this);
                    if (ViewCompat.isAttachedToWindow(holder.getContainer())) {
                        placeFragmentInViewHolder(holder);
                    }
                }
            });
        }
    }

    /**
     * The callback is non-recursive, so it sees only fragments added directly to mFragmentManager.
     * It unregisters itself after the first view of the matching fragment.
     */
    private void scheduleViewAttach(final Fragment fragment, @NonNull final FrameLayout container) {
        mFragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              android.os.Bundle savedInstanceState) {
                if (f == fragment) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    addViewToContainer(v, container);
                }
            }
        }, false);
    }

    /**
     * Empties the container and detaches v from any old parent first, because a view can have only
     * one parent and addView throws otherwise.
     */
    void addViewToContainer(@NonNull View v, @NonNull FrameLayout container) {
        if (v.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        ViewParent parent = v.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(v);
        }
        container.addView(v);
    }

    /**
     * Clears the view off screen. A fragment that was never added is dropped at once. An added one
     * has its state saved if its item still exists and is removed in a synchronous transaction.
     * While state is saved, the entry stays in mFragments for a later gcFragments call.
     */
    private void removeFragment(long itemId) {
        Fragment fragment = mFragments.get(itemId);
        if (fragment == null) {
            return;
        }
        if (fragment.getView() != null && fragment.getView().getParent() != null) {
            ((FrameLayout) fragment.getView().getParent()).removeAllViews();
        }
        if (!containsItem(itemId)) {
            // State for an id out of range is discarded here, even on the path that returns early
            // and leaves the fragment in place.
            mSavedStates.remove(itemId);
        }
        if (!fragment.isAdded()) {
            mFragments.remove(itemId);
            return;
        }
        if (shouldDelayFragmentTransactions()) {
            return;
        }
        if (containsItem(itemId)) {
            mSavedStates.put(itemId, mFragmentManager.saveFragmentInstanceState(fragment));
        }
        mFragmentManager.beginTransaction().remove(fragment).commitNow();
        mFragments.remove(itemId);
    }

    /**
     * Ids are collected first and removed in a second loop, because removeFragment edits
     * mFragments and would shift the indices mid-scan. An out-of-range item is always removed. An
     * in-range unbound item is removed only when its view has no parent.
     */
    void gcFragments() {
        if (shouldDelayFragmentTransactions()) {
            return;
        }
        LongSparseArray<Boolean> toRemove = new LongSparseArray<>();
        for (int i = 0; i < mFragments.size(); i++) {
            long itemId = mFragments.keyAt(i);
            if (!containsItem(itemId) || !mItemIdToViewHolder.containsKey(itemId)) {
                Fragment fragment = mFragments.valueAt(i);
                if (!containsItem(itemId) || fragment.getView() == null || fragment.getView().getParent() == null) {
                    toRemove.put(itemId, true);
                }
            }
        }
        for (int i = 0; i < toRemove.size(); i++) {
            removeFragment(toRemove.keyAt(i));
        }
    }

    /**
     * Runs only while the pager is idle, so fragments are not resumed and paused over and over
     * mid-swipe. Example: with page 2 current and fragments for ids 1, 2 and 3 added, ids 1 and 3
     * are capped at STARTED with menus hidden, and id 2 is set to RESUMED with its menu shown, all
     * in one transaction.
     */
    void updateFragmentMaxLifecycle() {
        if (shouldDelayFragmentTransactions() || mViewPager == null
                || mViewPager.getScrollState() != ViewPager2.SCROLL_STATE_IDLE
                || mFragments.isEmpty() || getItemCount() == 0) {
            return;
        }
        int currentItem = mViewPager.getCurrentItem();
        // Returns when the current page lies past the end of the list.
        if (currentItem >= getItemCount()) {
            return;
        }
        long currentItemId = getItemId(currentItem);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        Fragment toResume = null;
        for (int i = 0; i < mFragments.size(); i++) {
            long itemId = mFragments.keyAt(i);
            Fragment fragment = mFragments.valueAt(i);
            if (!fragment.isAdded()) {
                continue;
            }
            if (itemId != currentItemId) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                toResume = fragment;
            }
            fragment.setMenuVisibility(itemId == currentItemId);
        }
        if (toResume != null) {
            transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
        }
        // An empty transaction, for instance when no fragment has been added yet, is not
        // committed.
        if (!transaction.isEmpty()) {
            transaction.commitNow();
        }
    }

    /**
     * True once the FragmentManager has saved its state. Committing a transaction then throws, so
     * every caller skips or defers its transaction.
     */
    boolean shouldDelayFragmentTransactions() {
        return mFragmentManager.isStateSaved();
    }
}
