/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): what a load-more listener may call back. */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshLayout {

    @NonNull
    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Ends the current load-more, so the next reach of the end loads again. */
    @NonNull
    RefreshLayout finishLoadMore();
}
