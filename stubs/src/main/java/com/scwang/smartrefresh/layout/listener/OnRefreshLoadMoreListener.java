/* Stand-in for the unserved library SmartRefreshLayout 1.x: only the members this app calls. */
package com.scwang.smartrefresh.layout.listener;

/** One listener for both pull directions. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
