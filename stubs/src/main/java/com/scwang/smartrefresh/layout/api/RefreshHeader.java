/* Stand-in for the unserved library SmartRefreshLayout 1.x: only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/** The view shown above (or, horizontally, before) the content while pulling to refresh. */
public interface RefreshHeader extends RefreshInternal {
}
