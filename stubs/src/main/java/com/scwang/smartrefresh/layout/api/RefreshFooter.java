/* Stand-in for the unserved library SmartRefreshLayout 1.x: only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/** The view shown below (or, horizontally, after) the content while pulling to load more. */
public interface RefreshFooter extends RefreshInternal {
    /** Returns true if the footer shows the no-more-data state itself. */
    boolean setNoMoreData(boolean noMoreData);
}
