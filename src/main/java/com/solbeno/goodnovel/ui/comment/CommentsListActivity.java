/*
 * Shows a paged list of reviews for one book, whose id arrives as the "bookId" intent extra.
 * initData sets up the RecyclerView and adapters and asks the view model for the first page. The
 * view model then reports back through LiveData observed in initViewObservable, which updates the
 * title count, the list, the has-more flag and the status view. Pull-to-refresh and load-more both
 * go through requestData, which records isRefresh before the request so the comments observer can
 * pass it to the adapter with the records. A successful like marks book details as stale, so
 * leaving the screen posts a refresh event on RxBus.
 */
package com.solbeno.goodnovel.ui.comment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CommentsAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityCommentsListBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.RateDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.RateUsUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.pulllRecyclerview.HeaderAdapter;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.CommentsViewModel;

import java.text.DecimalFormat;
import java.util.HashMap;

public class CommentsListActivity extends BaseActivity<ActivityCommentsListBinding, CommentsViewModel> {

    /**
     * Holds the comment rows; the RecyclerView itself is given mHeaderAdapter, which wraps this
     * adapter.
     */
    private CommentsAdapter mCommentsAdapter;
    private HeaderAdapter mHeaderAdapter;
    /**
     * Written by requestData before each request and read when comments arrive, so the adapter
     * knows whether the records belong to a refresh or a further page. The first load in initData
     * bypasses requestData, so this starts as false.
     */
    private boolean isRefresh;
    /**
     * Set after a successful like and never cleared; both the back button and onBackPressed then
     * post CODE_REFRESH_COMMENTS_READER.
     */
    private boolean isNeedRefreshBookDetail;
    private String bookId;
    /**
     * One-shot flag: the next comments delivery scrolls to the top and resets it.
     */
    private boolean isNeedToTop;

    /**
     * The extra key must match the one read in initData.
     */
    public static void lunch(Activity activity, String bookId) {
        Intent intent = new Intent(activity, CommentsListActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_comments_list;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        mViewModel.commentsLiveData.observe(this, bean -> {
            String count;
            // Totals above 1 use the plural string, and totals above 1000 are divided by 1000 and
            // formatted to one decimal, e.g. 1234 gives 1.234 and "1.2K". Exactly 1000 stays
            // "1000". A total of 0 or 1 uses the singular string with the raw number.
            if (bean.getTotal() > 1) {
                if (bean.getTotal() > 1000) {
                    double num = bean.getTotal() / 1000d;
                    DecimalFormat form = new DecimalFormat( "0.0" );
                    String value = form.format(num);
                    count = value + "K";
                } else {
                    count = bean.getTotal() + "";
                }
                TextViewUtils.setTextWithSTIX(mBinding.title, getString(R.string.str_reviews) + " " + count);
            } else {
                count = bean.getTotal() + "";
                TextViewUtils.setTextWithSTIX(mBinding.title, getString(R.string.str_review) + " " + count);
            }
            // For Russian, the title is overwritten with the plural string and a colon separator
            // whatever the count, reusing the count text built above.
            if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                TextViewUtils.setTextWithSTIX(mBinding.title, getString(R.string.str_reviews) + ":" + count);
            }
            mCommentsAdapter.addComments(bean.getRecords(), isRefresh);
            // Stops the refresh or load-more indicator once a page has been applied.
            mBinding.recyclerView.setPullLoadMoreCompleted();
            if (isNeedToTop) {
                mBinding.recyclerView.scrollToTop();
                isNeedToTop = false;
            }
        });
        mViewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasMore) {
                isHasMore(hasMore);
            }
        });
        // A false value shows the same empty view and "no comment yet" text used for an empty
        // list.
        mViewModel.getIsNetworkAvailable().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isShowNoNetView(aBoolean);
            }
        });
        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mBinding.statusView.showEmpty(getString(R.string.str_no_comment_yet), ContextCompat.getDrawable(CommentsListActivity.this, R.drawable.icon_search_empty_bg));
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    mBinding.statusView.setVisibility(View.GONE);
                }
            }
        });
        // The loading dialog is dismissed on either result. On success the list reloads from page
        // one, and isNeedToTop makes that reload scroll to the top when it arrives.
        mViewModel.getIsSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoadingDialog();
                if (aBoolean) {
                    ToastAlone.showSuccess(R.string.str_toast_success);
                    isNeedToTop = true;
                    requestData(true);
                } else {
                    ToastAlone.showShort(R.string.str_fail);
                }
            }
        });
        mViewModel.loadingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mBinding.statusView.showLoading();
                } else {
                    mBinding.statusView.showSuccess();
                }
            }
        });
        // Only true values matter; a false result never clears the refresh flag.
        mViewModel.likeSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    isNeedRefreshBookDetail = true;
                }
            }
        });
    }

    @Override
    public boolean keyboardEnable() {
        return true;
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
    public CommentsViewModel initViewModel() {
        return getActivityViewModel(CommentsViewModel.class);
    }

    @Override
    public void initData() {
        bookId = getIntent().getStringExtra("bookId");
        setTitleLayout();

        // A dedicated pool keeps up to 20 recycled views of view type 0.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 20);
        mBinding.recyclerView.getRecyclerView().setRecycledViewPool(recycledViewPool);
        mBinding.recyclerView.setLinearLayout();
        mCommentsAdapter = new CommentsAdapter();
        mHeaderAdapter = new HeaderAdapter(mCommentsAdapter);
        mBinding.recyclerView.setAdapter(mHeaderAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_comments));
        mBinding.recyclerView.addItemDecoration(divider);
        // The first page is requested directly, without requestData's network check or its update
        // of isRefresh.
        mViewModel.getComments(bookId);
    }

    private void setTitleLayout() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.layoutTitle.getLayoutParams();
        // The window is not fitted and the status bar is transparent, so the title bar is pushed
        // down by the status bar height. The list is padded by the same amount so its first row is
        // not hidden.
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        mBinding.layoutTitle.setLayoutParams(params);
        mBinding.recyclerView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public void initListener() {
        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                requestData(true);
            }

            @Override
            public void onLoadMore() {
                requestData(false);
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The refresh event is posted before finish so listeners receive it while this
                // screen closes.
                if (isNeedRefreshBookDetail) {
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_COMMENTS_READER));
                }
                CommentsListActivity.this.finish();

            }
        });
        mCommentsAdapter.setCommentsItemClickListener(new CommentsAdapter.CommentsItemClickListener() {
            @Override
            public void itemClickLike(int commentId) {
                // The like request passes 0L as its second argument along with the clicked
                // comment's id.
                mViewModel.requestLike(bookId, 0L, commentId);
            }

            @Override
            public void itemClickComment(CommentItemBean commentsInfo) {
                JumpPageUtils.launchCommentDetail(CommentsListActivity.this, commentsInfo, "2", 1);
            }
        });

        mBinding.commentFakeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentLayout();
            }
        });
    }

    @Override
    public void onBackPressed(){
        // Mirrors the toolbar back button, so system back also posts the refresh event.
        if (isNeedRefreshBookDetail) {
            RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_COMMENTS_READER));
        }
        super.onBackPressed();
    }

    /**
     * Lets the view model choose the page from the refresh flag before requesting. When offline,
     * no request is made: the loading dialog is dismissed, the empty view is shown and the pull
     * indicator is stopped.
     */
    private void requestData(boolean refresh) {
        isRefresh = refresh;
        mViewModel.setPageNo(refresh);
        if (NetworkUtils.getInstance().checkNet()) {
            mViewModel.requestComments();
        } else {
            dismissLoadingDialog();
            isShowNoNetView(false);
            mBinding.recyclerView.setPullLoadMoreCompleted();
        }
    }

    private RateDialog rateDialog;
    /**
     * The dialog is created lazily once and reused. A tap while it is already showing is ignored,
     * and the book id is set again before each show.
     */
    public void showCommentLayout() {
        if (rateDialog == null) {
            rateDialog = new RateDialog(this, "pllb");
        }
        if(rateDialog.isShowing()){
            return;
        }
        rateDialog.setData(bookId);
        rateDialog.show();
    }

    private void isShowNoNetView(boolean isNetWorkAvailable) {
        // The pull or load-more indicator is stopped first, whatever the network state.
        mBinding.recyclerView.setPullLoadMoreCompleted();
        if (isNetWorkAvailable) {
            mBinding.recyclerView.setVisibility(View.VISIBLE);
            mBinding.statusView.setVisibility(View.GONE);
        } else {
            mBinding.statusView.showEmpty(getString(R.string.str_no_comment_yet), ContextCompat.getDrawable(this, R.drawable.icon_search_empty_bg));
            mBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    private void isHasMore(boolean aBoolean) {
        // Tells the list whether further load-more pulls are allowed.
        mBinding.recyclerView.setHasMore(aBoolean);
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        // A refresh event reloads page one; this activity also posts that event when it closes
        // after a like. A rate-us event is handled only when its object equals this screen's tag
        // name.
        if (event.action == Constants.CODE_REFRESH_COMMENTS_READER) {
            requestData(true);
        } else if (event.action == Constants.CODE_DIALOG_RATE_US &&
                TextUtils.equals((String) event.getObject(), getTagName())) {
            RateUsUtil.showRatingDialog(this, "pllb");
        }
    }

    private void logClick() {
        // Logs a "comment" click for the "pllb" page, with the book id under "bid".
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bookId);
        GnLog.getInstance().logClick("pllb", "comment", null, params);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The dialog cleanup runs after the base class teardown, and its dismissal is scheduled
        // through GnSchedulers.main.
        destroyDialog();
    }

    private void destroyDialog() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
            }
        });
        rateDialog = null;
    }
}
