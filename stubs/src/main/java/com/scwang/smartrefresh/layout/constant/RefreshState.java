/* Stand-in for the unserved library SmartRefreshLayout 1.x: only the members this app calls. */
package com.scwang.smartrefresh.layout.constant;

/** The state of a refresh layout. */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}
