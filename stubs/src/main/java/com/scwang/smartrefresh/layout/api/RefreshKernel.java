/* Stand-in for the unserved library SmartRefreshLayout 1.x: only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

/** The refresh layout as a header or footer sees it. */
public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
