/*
 * Renders one comment in a comment list from a CommentItemBean, including avatar, author or
 * fan-rank badge, headwear frame, counters and a star rating. It forwards taps to a
 * CommentsViewListener. bindData stores the bean for three click handlers. The like button updates
 * the bean in place and reports its id, a tap on the row passes the bean on, and the avatar opens
 * the commenter's page. Both listener calls are skipped while no listener is set, and every
 * constructor wires the handlers once through initView.
 */
package com.solbeno.goodnovel.view.comments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ItemCommentsBinding;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommentsView extends ConstraintLayout {

    /**
     * Bean from the last bindData. It is null before the first call, and in that case a row tap
     * passes null to clickComment.
     */
    private CommentItemBean mRecordBean;

    private ItemCommentsBinding mBinding;
    private CommentsViewListener mListener;

    /**
     * clickLike gets the id of a newly liked comment; clickComment gets the bean of the tapped
     * row.
     */
    public interface CommentsViewListener {

        void clickLike(int commentId);

        void clickComment(CommentItemBean commentItemBean);
    }

    public CommentsView(Context context) {
        super(context);
        initView();
    }

    public CommentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Padding of 8 dp on the left, 16 dp on the right and 12 dp at the bottom, converted to
        // pixels for the screen density.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int margin16 = DimensionPixelUtil.dip2px(getContext(), 16);
        int margin12 = DimensionPixelUtil.dip2px(getContext(), 12);
        int margin8 = DimensionPixelUtil.dip2px(getContext(), 8);
        setPadding(margin8, 0, margin16, margin12);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_comments, this, true);

        // Listeners are attached only after inflation, because they are set on child views held by
        // mBinding.
        initListener();
    }

    private void initListener() {
        mBinding.likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The like image is marked selected on every tap. The count and callback happen
                // only once per unliked bean: 12 likes shows 13, and the bean stores 13.
                mBinding.likeImg.setSelected(true);
                if (mRecordBean != null && !mRecordBean.isPraise()) {
                    mRecordBean.setPraise(true);
                    mBinding.likesNum.setText("" + (mRecordBean.getLikeNum() + 1));
                    mRecordBean.setLikeNum(mRecordBean.getLikeNum() + 1);
                    if (null != mListener) {
                        mListener.clickLike(mRecordBean.getId());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A tap on the row outside child views that handle their own clicks goes to clickComment.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != mListener) {
                    mListener.clickComment(mRecordBean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.ivHead.setOnClickListener(v -> {
            if (mRecordBean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Needs a BaseActivity context; the user id is turned into a string.
            JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), mRecordBean.getUserId() + "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The bean must be non-null, because its fields are read right away.
     */
    public void bindData(CommentItemBean bean) {
        mRecordBean = bean;

        if (bean.isPraise()) {
            mBinding.likeImg.setSelected(true);
        } else {
            mBinding.likeImg.setSelected(false);
        }
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).displayImage(bean.getUserAvatar(), mBinding.ivHead, options);
        mBinding.tvHeadName.setText(bean.getUserNickname());
        mBinding.tvTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), bean.getCtime()));
        mBinding.content.setText(bean.getContent());
        // The text is cleared because authorImg also shows "NO.n" rank text for top fans, and a
        // rebound view could still hold that text.
        if (bean.isAuthor()) {
            mBinding.authorImg.setBackgroundResource(R.drawable.icon_author);
            mBinding.authorImg.setText("");
            mBinding.authorImg.setVisibility(View.VISIBLE);
        } else {
            mBinding.authorImg.setVisibility(View.GONE);
        }
        // This runs after the author branch and can override it. A top fan always gets the badge
        // shown, as the "NO.n" rank badge unless the commenter is also the author (rank 2 gives
        // "NO.2"). Ranks 1 and 2 have their own frame images, and any other rank uses the third.
        if (bean.isTop()) {
            if (bean.getFansRanking() == 1) {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
            } else if (bean.getFansRanking() == 2) {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
            } else {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);
            }
            mBinding.avatarChristmas.setVisibility(VISIBLE);
            mBinding.authorImg.setVisibility(View.VISIBLE);
            if (bean.isAuthor()) {
                mBinding.authorImg.setBackgroundResource(R.drawable.icon_author);
            } else {
                mBinding.authorImg.setBackgroundResource(R.drawable.ic_gem_rank);
                mBinding.authorImg.setText(String.format("NO.%d", bean.getFansRanking()));
            }

        } else {
            // Commenters who are not top fans get a headwear frame only for a non-empty URL.
            if (!TextUtils.isEmpty(bean.getHeadwear())) {
                mBinding.avatarChristmas.setVisibility(VISIBLE);
                ImageLoaderUtils.with(getContext()).displayImage(bean.getHeadwear(), mBinding.avatarChristmas);
            } else {
                mBinding.avatarChristmas.setVisibility(GONE);
            }
        }
        mBinding.likesNum.setText("" + bean.getLikeNum());
        mBinding.commentNum.setText("" + bean.getReplyNum());
        // The rate is halved and rounded half-up to one decimal, so "7" gives 3.5. A null or
        // unparsable rate resets the bar to 0, so no rating from an earlier bean remains.
        try {
            Double review = Double.parseDouble(bean.getRate());
            float score = new BigDecimal(review / 2).setScale(1, RoundingMode.HALF_UP).floatValue();
            mBinding.ratingBar.setRating(score);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.ratingBar.setRating(0);
        }

    }

    /**
     * Without a listener, likes still update the row locally, and row taps only record tracking.
     */
    public void setCommentsViewListener(CommentsViewListener listener) {
        mListener = listener;
    }


}
