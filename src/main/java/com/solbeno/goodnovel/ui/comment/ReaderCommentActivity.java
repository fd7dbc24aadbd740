/*
 * Shows a comment list and a comment input for a book chapter, or for one paragraph when a
 * non-empty pid is passed, with fade transitions in and out. launch puts bid, cid and pid into the
 * intent; initData reads them, picks level and type, builds the adapter and starts the first load.
 * LiveData from ReaderCommentViewModel then drive the list items, empty state, paging and the
 * outcome of a posted comment. The isClear field links each request to the records observer that
 * applies its results. A fake input bar slides the real input panel up, and scrolling the list or
 * sending a comment slides it back down.
 */
package com.solbeno.goodnovel.ui.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.ReaderCommentAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityReaderCommentBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.comments.CommentListener;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.ReaderCommentViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

public class ReaderCommentActivity extends BaseActivity<ActivityReaderCommentBinding, ReaderCommentViewModel> {

    private ReaderCommentAdapter mAdapter;

    /**
     * Set by netRequest before each load and read later by the records observer, so each result
     * batch either replaces the list or is appended to it.
     */
    private boolean isClear;
    private String bid;
    private long cid;
    private String pid;
    /**
     * Defaults of 2 and "4" apply to chapter comments; initData switches them to 4 and "6" when a
     * pid is present, and both go to the adapter and addComment.
     */
    private int type = 2;
    private String level = "4";

    @Override
    public void initViewObservable() {
        // Items are replaced or appended according to isClear at the time the data arrives, not
        // when the observer was registered.
        mViewModel.getRecords().observe(this, new Observer<List<CommentItemBean>>() {
            @Override
            public void onChanged(List<CommentItemBean> records) {
                mAdapter.addItems(records, isClear);
            }
        });

        // Each load result ends the pull-to-load state and dismisses the loading dialog, whether
        // or not data came back.
        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoData) {
                mBinding.recyclerView.setPullLoadMoreCompleted();
                dismissLoadingDialog();
                if (isNoData) {
                    setEmpty();
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });

        mViewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                mBinding.recyclerView.setHasMore(hasMore);
            }
        });

        // Reports the result of addComment.
        mViewModel.getIsSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                dismissLoadingDialog();
                if (isSuccess) {
                    // On success the list is reloaded from the start with clearing, so the new
                    // comment appears in place of the old pages.
                    netRequest(true);
                    ToastAlone.showSuccess(R.string.str_toast_success);
                    // Only paragraph comments (type 4, set when pid is non-empty) ask the reader
                    // to refresh its paragraph view.
                    if(type == 4){
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_READER_PARAGRAPH));
                    }
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_reader_comment;
    }

    @Override
    public int initVariableId() {
        return 59;
    }

    @Override
    public ReaderCommentViewModel initViewModel() {
        return getActivityViewModel(ReaderCommentViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            bid = intent.getStringExtra("bid");
            // A missing cid falls back to 0.
            cid = intent.getLongExtra("cid",0);
            pid = intent.getStringExtra("pid");
        }
        // A null or empty pid keeps the chapter defaults; any other pid switches to paragraph
        // mode.
        if(!TextUtils.isEmpty(pid)){
            level = "6";
            type = 4;
        }

        mAdapter = new ReaderCommentAdapter(this, level,type);
        mBinding.recyclerView.setLinearLayout();
        mBinding.recyclerView.setRecyclerViewGravity();
        mBinding.recyclerView.setPullRefreshEnable(false);
        mBinding.recyclerView.setAdapter(mAdapter);
        // The 80dp gap is converted to pixels and put above the first item and below the last, so
        // the list ends clear the top and bottom overlays.
        mBinding.recyclerView.addItemDecoration(new TopDecoration(DimensionPixelUtil.dip2px(this, 80)));

        showLoadingDialog();
        // The first load is sent without clearing, since the adapter is still empty.
        netRequest(false);
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public void initListener() {
        mBinding.commentClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.commentTvFake.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showCommentLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including the start of a drag, closes the input panel;
                // hideCommentLayout returns at once if the panel is already hidden.
                hideCommentLayout();
            }
        });

        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Load-more requests never clear, so each page is appended; refresh is turned off
                // in initData, so onRefresh stays empty.
                netRequest(false);
            }
        });

        // Tapping the root layout outside the content closes the screen.
        mBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The text is trimmed before the check, so input made only of spaces reaches
                // isCommentVerified as empty.
                String commentContent = mBinding.commentEdit.getText().toString().trim();
                if (StringUtil.isCommentVerified(commentContent,ReaderCommentActivity.this)) {
                    showLoadingDialog();
                    // The field is cleared right away, before the result is known, so the text is
                    // gone even if the post fails.
                    mBinding.commentEdit.setText("");
                    mViewModel.addComment(bid,  cid,pid, type,commentContent);
                    hideCommentLayout();
                    ThirdLog.logChapterComment(bid,cid);
                    logClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mAdapter.setCommentListener(new CommentListener() {
            @Override
            public void clickLike(int pos) {
                // Only the list position is sent; the view model is expected to find the comment
                // at that position.
                mViewModel.requestLike(bid,cid,pos);
            }
        });

        mBinding.commentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Past 300 characters a toast warns on every edit, but the text is not cut, and
                // the counter is capped: at 310 characters it shows "300/300".
                String comment = mBinding.commentEdit.getText().toString();
                if (!TextUtils.isEmpty(comment)) {
                    if (comment.length() > 300) {
                        ToastAlone.showShort(getString(R.string.str_comment_more_than_100));
                    }
                }
                mBinding.commentNum.setText(MessageFormat.format("{0}/300", Math.min(300, comment.length())));
            }
        });
    }

    @Override
    public boolean keyboardEnable() {
        return true;
    }

    // Loads the comment list; isClear replaces the current items
    private void netRequest(boolean isClear) {
        this.isClear = isClear;
        mViewModel.loadData(bid,cid,pid, isClear);
    }


    private void setEmpty() {
        mBinding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        // Other screens can post this bus event to make this list reload from the start.
        if(event.action == Constants.CODE_REFRESH_COMMENTS_READER){
            netRequest(true);
        }
    }



    public static void launch(Activity activity, String bid,long cid,String pid) {
        Intent intent = new Intent();
        intent.putExtra("bid", bid);
        intent.putExtra("cid", cid);
        intent.putExtra("pid", pid);
        intent.setClass(activity, ReaderCommentActivity.class);
        activity.startActivity(intent);
        // Fades in over the caller; finish applies the matching fade-out.
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Slides the input panel back to its resting place; it must have been moved down before, which
     * hideCommentLayout does by its own height.
     */
    public void showCommentLayout() {
        mBinding.commentLayout.animate()
                .translationY(0)
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Visibility, focus and the keyboard are set at the start, so the panel
                        // and keyboard show while the slide is still running.
                        mBinding.commentLayout.setVisibility(View.VISIBLE);
                        mBinding.commentFake.setVisibility(View.GONE);
                        mBinding.commentEdit.requestFocus();
                        mBinding.commentEdit.setFocusable(true);
                        mBinding.commentEdit.setFocusableInTouchMode(true);
                        //弹出输入法
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(mBinding.commentEdit, 0);
                        }

                        // Scrolls so the latest comments stay in view above the opened panel.
                        mBinding.recyclerView.scrollToBottom();
                    }
                })
                .start();
    }

    private void hideCommentLayout() {
        // Skips the keyboard and animation work when the panel is already gone, which happens on
        // most scroll events.
        if (mBinding.commentLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(mBinding.commentEdit.getWindowToken(), 0);
        }

        // Moves the panel down by its full height, so showCommentLayout can bring it back with
        // translationY(0).
        mBinding.commentLayout.animate()
                .translationY(mBinding.commentLayout.getHeight())
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Focus and visibility change only after the slide ends, after which the
                        // fake bar shows again.
                        mBinding.commentEdit.clearFocus();
                        mBinding.commentLayout.setVisibility(View.GONE);
                        mBinding.commentFake.setVisibility(View.VISIBLE);
                    }
                })
                .start();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    /**
     * Adds top and bottom spacing to the ends of a vertical LinearLayoutManager list, and none to
     * the items between.
     */
    public class TopDecoration extends RecyclerView.ItemDecoration {

        private int topBottom;

        public TopDecoration(int topBottom) {
            this.topBottom = topBottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The cast assumes the RecyclerView uses a LinearLayoutManager; with any other
            // orientation no offsets are added.
            LinearLayoutManager layoutManager = ((LinearLayoutManager) parent.getLayoutManager());
            if (layoutManager != null && layoutManager.getOrientation() == RecyclerView.VERTICAL) {
                // A single item gets only the bottom gap; with 5 items, position 0 gets the top
                // gap, position 4 the bottom gap, and positions 1 to 3 none.
                if (layoutManager.getItemCount() == 1) {
                    outRect.bottom = topBottom;
                } else if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = topBottom;
                } else if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                    outRect.bottom = topBottom;
                }
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }
    }

    private void logClick() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bid);
        map.put("cid", cid);
        map.put("pid", pid);
        // Sends a click event with bid, cid and pid as parameters; pid may be null for chapter
        // comments.
        GnLog.getInstance().logClick("ydqpl", "comment", null, map);
    }
}
