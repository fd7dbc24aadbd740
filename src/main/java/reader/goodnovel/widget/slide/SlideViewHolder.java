/*
 * Builds a vertical ReaderRecyclerView lazily inside the given SlideLayout, fills it through a
 * ReaderPagingAdapter over the bound data, and tracks whether it is attached. bindData creates the
 * view on its first call, installs a new adapter and adds the view to the parent. layout positions
 * the view only while it is attached and not GONE. detachView clears the flag and removes the view
 * from whatever parent holds it.
 */
package reader.goodnovel.widget.slide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import b.a.a.k;

import reader.goodnovel.widget.guesture.ReaderRecyclerView;
import reader.goodnovel.widget.guesture.TouchHelper;

public class SlideViewHolder {
  private SlideLayout parent;
  private Context mContext;
  private ReaderRecyclerView mVerticalView;
  private ReaderFrameLayout mHorizontalView;
  private boolean attached;
  private TouchHelper touchHelper;

  public SlideViewHolder(SlideLayout parent, TouchHelper touchHelper) {
    this.parent = parent;
    this.touchHelper = touchHelper;
  }

  /**
   * Null until bindData first runs.
   */
  public View getView() {
    return mVerticalView;
  }

  private void attachView() {
    if (mVerticalView == null) {
      return;
    }
    attached = true;
    parent.addView(mVerticalView);
  }

  /**
   * Each call replaces the adapter and calls addView again, and Android throws if the child
   * already has a parent, so detachView must run between repeated binds.
   */
  public void bindData(k data) {
    if (mVerticalView == null) {
      mVerticalView = new ReaderRecyclerView(parent.getContext());
      LinearLayoutManager mLayout = new LinearLayoutManager(mContext);
      mVerticalView.setLayoutManager(mLayout);
    }

    ReaderPagingAdapter adapter = new ReaderPagingAdapter(parent, data);
    mVerticalView.setAdapter(adapter);
    attachView();
  }

  public void layout(int l, int t, int r, int b) {
    // Skips layout before the first bind and after detachView.
    if (!attached) {
      return;
    }
    if (mVerticalView == null) {
      return;
    }
    if (mVerticalView.getVisibility() != View.GONE) {
      mVerticalView.layout(l, t, r, b);
    }
  }

  public void detachView() {
    if (mVerticalView == null) {
      return;
    }
    attached = false;
    // Removes the view from its actual parent, which need not be the held SlideLayout.
    if (mVerticalView.getParent() != null) {
      ((ViewGroup) mVerticalView.getParent()).removeView(mVerticalView);
    }
  }

  public boolean isAttached() {
    return attached;
  }
}
