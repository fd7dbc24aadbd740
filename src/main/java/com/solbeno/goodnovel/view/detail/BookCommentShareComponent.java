/*
 * Shows the comment section of a book detail page: a title, a vertical comment list fed to a
 * BookCommentAdapter, a review-count link and an optional holiday pop-up image. bindData switches
 * between the list and an empty status view and formats the count text. Clicks on the count link
 * and the fake comment box go to the listener set through setCommentsMoreListener, which is also
 * handed to the adapter for item events. startDelay schedules a one-time fade of the hint image
 * that ends by hiding the pop-up.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.BookCommentAdapter;
import com.solbeno.goodnovel.databinding.ComponentDetailCommentShareBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.model.CommentsInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DecimalFormat;

public class BookCommentShareComponent extends RelativeLayout implements View.OnClickListener {

    private ComponentDetailCommentShareBinding mBinding;
    private BookCommentAdapter adapter;
    /**
     * Receives the more and fake-box clicks here and item events through the adapter. It stays
     * null until setCommentsMoreListener is called, and until then those two clicks do nothing.
     */
    private CommentsComponentListener mListener;
    /**
     * Set on the first startDelay call, so the delayed fade is scheduled at most once per
     * instance.
     */
    private boolean isStartDelay;

    public BookCommentShareComponent(Context context) {
        super(context);
        initView(context);
    }

    public BookCommentShareComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(DimensionPixelUtil.dip2px(getContext(), 16),
                0,
                DimensionPixelUtil.dip2px(getContext(), 16),
                0);
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.component_detail_comment_share, this, true);

        TextViewUtils.setTextWithSTIX(mBinding.title, getResources().getString(R.string.str_comment_share));
        initListener();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerComment.setLayoutManager(layoutManager);
        adapter = new BookCommentAdapter(getContext());
        mBinding.recyclerComment.setAdapter(adapter);
        // Nested scrolling is off so the list moves with its outer scroll container instead of
        // scrolling on its own.
        mBinding.recyclerComment.setNestedScrollingEnabled(false);
    }

    private void initListener() {
        mBinding.more.setOnClickListener(this);
        mBinding.commentFake.setOnClickListener(this);
        mBinding.imgChristmasPop.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Dispatches by view id. The more link and the fake comment box need a listener; the
        // pop-up works without one.
        switch (view.getId()) {
            case R.id.more:
                if (mListener != null) {
                    mListener.moreClick();
                }
                break;
            case R.id.comment_fake:
                if (mListener != null) {
                    mListener.clickFake();
                }
                break;
            // The pop-up opens the holiday page, logs the click under the "sjxq" source and hides
            // itself. It stays hidden until bindData shows it again.
            case R.id.img_christmas_pop:
                JumpPageUtils.launchChristmasPage(getContext(), "sjxq");
                GnLog.getInstance().logClick("sjxq", "christmasPop", "", null);
                mBinding.imgChristmasPop.setVisibility(GONE);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Schedules the hint fade through GnSchedulers.childDelay with a delay argument of 5000. Later
     * calls are ignored because of isStartDelay.
     */
    public void startDelay() {
        if (!isStartDelay) {
            isStartDelay = true;
            GnSchedulers.childDelay(new Runnable() {
                @Override
                public void run() {
                    AnimatorUtils.alphaAnimation(mBinding.imgChristmasHint, new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // The hint gets its white background only once its animation starts.
                            mBinding.imgChristmasHint.setBackgroundResource(R.color.color_100_ffffff);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // When the fade ends, the pop-up image is hidden, not the hint that
                            // was animated.
                            mBinding.imgChristmasPop.setVisibility(GONE);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }, 5000);
        }
    }

    public void setTitleSize(int titleSize) {
        TextViewUtils.setTextSize(mBinding.title, titleSize);
    }

    /**
     * Populates the section from a page of comments. A non-null, non-empty record list shows the
     * list and hides the status view. Otherwise the count link and list are hidden and the status
     * view is shown.
     */
    public void bindData(CommentsInfo commentsInfo, int titleSize, boolean isShowPush) {
        if (commentsInfo != null && commentsInfo.getRecords() != null && commentsInfo.getRecords().size() > 0) {
            mBinding.statusView.setVisibility(GONE);
            mBinding.recyclerComment.setVisibility(VISIBLE);
            String commentTotal = "";
            // The count link is hidden for a total of 0 or less, even when records exist.
            if (commentsInfo.getTotal() <= 0) {
                mBinding.more.setVisibility(GONE);
            } else {
                mBinding.more.setVisibility(VISIBLE);
                // Totals above 1000 are shown in thousands with one decimal: 2500 / 1000 = 2.5
                // gives "2.5K" before the reviews label. Totals from 2 to 1000 are shown in full,
                // such as "1000". A total of exactly 1 uses the singular string.
                if (commentsInfo.getTotal() > 1) {
                    if (commentsInfo.getTotal() > 1000) {
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        commentTotal = decimalFormat.format((double) commentsInfo.getTotal() / 1000f) + "K";
                    } else {
                        commentTotal = commentsInfo.getTotal() + "";
                    }
                    mBinding.more.setText(String.format("%s %s", commentTotal, StringUtil.getStrWithResId(getContext(), R.string.str_reviews)));
                } else {
                    commentTotal = "1";
                    mBinding.more.setText(String.format("1 %s", StringUtil.getStrWithResId(getContext(), R.string.str_review)));
                }
            }
            // For Russian the text becomes "label:count". commentTotal stays empty only when the total
            // is 0 or less, when the label is hidden.
            if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                mBinding.more.setText(StringUtil.getStrWithResId(getContext(), R.string.str_reviews) + ":" + commentTotal);
            }
            adapter.addItems(commentsInfo.getRecords(), true);
        } else {
            mBinding.more.setVisibility(GONE);
            mBinding.statusView.setVisibility(VISIBLE);
            mBinding.recyclerComment.setVisibility(GONE);
        }
        // The pop-up appears only when the caller asks for it and a holiday URL is stored. This
        // check runs whether or not comments were found.
        if (isShowPush && !TextUtils.isEmpty(SpData.getChristmasUrl())) {
            mBinding.imgChristmasPop.setVisibility(VISIBLE);
        } else {
            mBinding.imgChristmasPop.setVisibility(GONE);
        }
    }

    /**
     * The same listener is handed to the adapter so that item likes and item comment taps reach
     * it. The adapter exists from construction, so this can be called any time afterwards.
     */
    public void setCommentsMoreListener(CommentsComponentListener listener) {
        this.mListener = listener;
        adapter.setCommentsListener(listener);
    }

    /**
     * Callbacks for the section. The first two come from this view's clicks; the item methods are
     * for events raised inside the list.
     */
    public interface CommentsComponentListener {

        void moreClick();

        void clickFake();

        void itemClickLike(int commentId);

        void itemClickComment(CommentItemBean commentItemBean);
    }
}
