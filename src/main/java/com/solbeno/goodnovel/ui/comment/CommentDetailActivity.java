/*
 * Detail screen for one comment and its replies. launch puts the comment bean, a level string and
 * a reply type in the intent bundle, and initData reads them back and loads the first page. Each
 * netRequest stores its isClear flag in a field, and the records observer passes that flag to the
 * adapter with the returned list. Posting a reply or liking one sets isNeedRefreshBookDetail; when
 * the user leaves by back press or the back icon, that flag triggers a comments-refresh bus event.
 * The reply editor slides up over the list and back down.
 */
package com.solbeno.goodnovel.ui.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CommentDetailAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityDetailCommentBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.CommentDetailViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;

public class CommentDetailActivity extends BaseActivity<ActivityDetailCommentBinding, CommentDetailViewModel> {

    private CommentItemBean bean;
    private CommentDetailAdapter mAdapter;
    /**
     * Written by every netRequest and read by the records observer, so the flag comes from the
     * most recent request.
     */
    private boolean isClear;
    private String level;
    /**
     * Set after a successful reply or like, and checked in both back paths to decide whether to
     * post CODE_REFRESH_COMMENTS_READER.
     */
    private boolean isNeedRefreshBookDetail;

    /**
     * The value 2 stays only when the intent has no extras. When a bundle exists, getInt("type")
     * overwrites it, and gives 0 if the key is missing.
     */
    private int type = 2;

    @Override
    public void initViewObservable() {
        mViewModel.getRecords().observe(this, new Observer<List<CommentItemBean>>() {
            @Override
            public void onChanged(List<CommentItemBean> list) {
                mAdapter.addItems(list, isClear);
            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoData) {
                // The loading dialog from netRequest is closed here, not in the records observer,
                // and the pull-to-load-more state is reset at the same time.
                dismissLoadingDialog();
                mBinding.recyclerView.setPullLoadMoreCompleted();
                // When there is no data, the whole list is hidden (setEmpty sets it GONE), not
                // just emptied. A later result with data shows it again.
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
        mViewModel.getIsSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                dismissLoadingDialog();
                if (isSuccess) {
                    // After a successful reply, the list is reloaded with isClear true. The reply
                    // count on the local bean is raised by one, for example from 4 to 5.
                    netRequest(true);
                    ToastAlone.showSuccess(R.string.str_toast_success);
                    int replyNum = bean.getReplyNum() + 1;
                    bean.setReplyNum(replyNum);
                    isNeedRefreshBookDetail = true;
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            }
        });
        // Only a successful like needs a refresh later, and nothing is shown to the user here.
        mViewModel.likeSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean liked) {
                if (liked) {
                    isNeedRefreshBookDetail = true;
                }
            }
        });
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public boolean keyboardEnable() {
        return true;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_detail_comment;
    }

    @Override
    public int initVariableId() {
        return 56;
    }

    @Override
    public CommentDetailViewModel initViewModel() {
        return getActivityViewModel(CommentDetailViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // With no intent, the screen closes and skips the list setup and the first load.
        if (null == intent) {
            finish();
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            bean = (CommentItemBean) bundle.get("info");
            level = bundle.getString("level");
            type = bundle.getInt("type");
        }

        TextViewUtils.setSTIXStyle(mBinding.title);

        mAdapter = new CommentDetailAdapter(this);
        mBinding.recyclerView.setLinearLayout();
        // Pull-to-refresh is off, so the empty onRefresh below is never used. Only loading more at
        // the bottom triggers requests.
        mBinding.recyclerView.setPullRefreshEnable(false);
        mBinding.recyclerView.setAdapter(mAdapter);
        setTitleLayout();
        netRequest(false);
    }

    @Override
    public void onBackPressed() {
        // The same refresh event is posted from the back icon listener below, so both ways out
        // notify the reader.
        if (isNeedRefreshBookDetail) {
            RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_COMMENTS_READER));
        }
        super.onBackPressed();
    }

    @Override
    public void initListener() {
        mBinding.back.setOnClickListener(v -> {
            if (isNeedRefreshBookDetail) {
                RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_COMMENTS_READER));
            }
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Tapping the placeholder input bar opens the real sliding editor.
        mBinding.commentTvFake.setOnClickListener(v -> {
            showCommentLayout();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.commentSend.setOnClickListener(v -> {
            hideCommentLayout();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Loading more sends isClear false, so the new page is handed to the adapter
                // together with the current items.
                netRequest(false);
            }
        });
        // The send path: it drops fast repeat taps, validates the trimmed text, clears the editor,
        // sends the reply for this comment with the bundle's type, slides the editor away and logs
        // the click.
        mBinding.commentSend.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String content = mBinding.commentEdit.getText().toString().trim();
            if (StringUtil.isCommentVerified(content, CommentDetailActivity.this)) {
                showLoadingDialog();
                mBinding.commentEdit.setText("");
                mViewModel.addComment(bean.getBookId(), bean.getChapterId(), bean.getId(), bean.getParagraphId(),
                        content, type);
                hideCommentLayout();
                ThirdLog.logReplyComment(bean.getBookId(), bean.getId() + "");
                logClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A like on a reply sends that reply's id along with the book and chapter of the parent
        // comment. The result comes back through likeSuccess.
        mAdapter.setCommentListener(id -> {
            mViewModel.requestLike(bean.getBookId(), bean.getChapterId(), id);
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
                // The counter uses the untrimmed text. For 320 characters, a toast appears on each
                // change and the counter shows "300/300", because Math.min caps the value.
                String commentText = mBinding.commentEdit.getText().toString();
                if (!TextUtils.isEmpty(commentText)) {
                    if (commentText.length() > 300) {
                        ToastAlone.showShort(getString(R.string.str_comment_more_than_100));
                    }
                }
                mBinding.commentNum.setText(MessageFormat.format("{0}/300", Integer.valueOf(Math.min(300, commentText.length()))));
            }
        });
        // Tapping the dimmed overlay around the editor closes it, the same as a tap outside.
        mBinding.commentLayout.setOnClickListener(v -> {
            hideCommentLayout();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }

    /**
     * Every load, first page or more, shows the loading dialog and stores isClear before calling
     * the view model, so the records observer can read the flag later.
     */
    private void netRequest(boolean isClear) {
        showLoadingDialog();
        this.isClear = isClear;
        mViewModel.loadData(bean, level, isClear);
    }

    private void setTitleLayout() {
        // Pushes the title bar below the status bar and pads the top of the list by the same
        // height, so content starts under the title. This cast requires layoutTitle's parent to be
        // a FrameLayout.
        FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) mBinding.layoutTitle.getLayoutParams();
        param.topMargin = ImmersionBar.getStatusBarHeight(this);
        mBinding.layoutTitle.setLayoutParams(param);
        mBinding.recyclerView.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);
    }

    private void setEmpty() {
        mBinding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    public static void launch(Context mContext, CommentItemBean bean, String level, int type) {
        Intent intent = new Intent();
        intent.setClass(mContext, CommentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", bean);
        bundle.putString("level", level);
        bundle.putInt("type", type);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void showCommentLayout() {
        // The views are made visible in onAnimationStart so the slide to translationY 0 can be
        // seen. Focus and the keyboard are requested at that moment, and the list scrolls to its
        // last item.
        mBinding.editLayout.animate().translationY(0)
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mBinding.commentLayout.setVisibility(View.VISIBLE);
                        mBinding.editLayout.setVisibility(View.VISIBLE);
                        mBinding.commentFake.setVisibility(View.GONE);
                        mBinding.commentEdit.requestFocus();
                        mBinding.commentEdit.setFocusable(true);
                        mBinding.commentEdit.setFocusableInTouchMode(true);
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(mBinding.commentEdit, 0);
                        }
                        mBinding.recyclerView.scrollToBottom();
                    }
                }).start();
    }

    private void hideCommentLayout() {
        // Returns early when the editor is already hidden, so a second call does nothing (for
        // example, from the overlay tap after sending).
        if (mBinding.commentLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.commentEdit.getWindowToken(), 0);
        }
        // Slides the editor down by the overlay's height, then hides it and shows the placeholder
        // bar only when the animation ends.
        mBinding.editLayout.animate().translationY(mBinding.commentLayout.getHeight())
                .setDuration(400)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mBinding.commentEdit.clearFocus();
                        mBinding.editLayout.setVisibility(View.GONE);
                        mBinding.commentLayout.setVisibility(View.GONE);
                        mBinding.commentFake.setVisibility(View.VISIBLE);
                    }
                }).start();
    }

    private void logClick() {
        HashMap<String, Object> map = new HashMap<>();
        // If bean is null, the click is still logged, just with an empty map.
        if (null != bean) {
            map.put("bid", bean.getBookId());
            map.put("cid", bean.getChapterId());
        }
        GnLog.getInstance().logClick("plxq", "comment", null, map);
    }
}
