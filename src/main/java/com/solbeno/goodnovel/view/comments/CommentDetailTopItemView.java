/*
 * Renders the lead comment at the top of a comment detail screen from one CommentItemBean.
 * bindData fills the name, time, text, counters, like state, avatar with its frame, the author or
 * fan-rank badge and a star rating. The bean given to bindData is kept and shared with the click
 * handlers. The like handler changes that bean in place, and the avatar handler reads its user id
 * to open that user's page. A CommentListener must be set through setCommentListener before the
 * first like on an unliked comment, since the handler calls it directly.
 */
package com.solbeno.goodnovel.view.comments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewItemCommentDetailTopBinding;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 评论详情页面上面
 */
public class CommentDetailTopItemView extends RelativeLayout {

    /**
     * Created in initView, and every later step reaches the child views through it.
     */
    private ViewItemCommentDetailTopBinding mBinding;
    private CommentListener mListener;
    /**
     * Last bean given to bindData. It stays null until then, and while it is null the click
     * handlers only record tracking.
     */
    private CommentItemBean bean;

    /**
     * Each constructor inflates before wiring the listeners, because setListener reads child views
     * from mBinding, which initView creates.
     */
    public CommentDetailTopItemView(@NonNull Context context) {
        super(context);
        initView();
        setListener();
    }

    public CommentDetailTopItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setListener();
    }

    public CommentDetailTopItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setListener();
    }

    private void initView() {
        // Width fills the parent and height follows the content. The 8 dp and 12 dp values are
        // converted to pixels for the screen density, giving 8 on the left and top and 12 on the
        // right and bottom.
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int padding12 = DimensionPixelUtil.dip2px(getContext(), 12);
        int padding8 = DimensionPixelUtil.dip2px(getContext(), 8);
        setPadding(padding8, padding8, padding12, padding12);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_comment_detail_top, this, true);
    }


    private void setListener() {
        mBinding.commentLikeLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The like icon is disabled on every tap, even a repeat one. The count only moves
                // on the first tap for an unliked bean.
                mBinding.commentLike.setEnabled(false);
                if (bean != null && !bean.isPraise()) {
                    bean.setPraise(true);
                    mBinding.commentLike.setImageResource(R.mipmap.ic_comment_like);
                    // Shows the new count before storing it, so likeNum 5 displays 6 and the bean
                    // then holds 6. A later bindData with the same bean therefore keeps 6.
                    mBinding.commentLikeNum.setText(String.valueOf(bean.getLikeNum() + 1));
                    bean.setLikeNum(bean.getLikeNum() + 1);
                    // Only the comment id goes to the listener; the counter change above stays
                    // local to the bean and the view.
                    mListener.clickLike(bean.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.commentCover.setOnClickListener(v -> {
            if (bean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The host context is cast to BaseActivity, so this view has to live in such an
            // activity. The numeric user id becomes a string by concatenation.
            JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), bean.getUserId() + "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * A null bean returns at once and leaves whatever the view showed before.
     */
    public void bindData(CommentItemBean mBean) {
        if (mBean == null) {
            return;
        }
        this.bean = mBean;

        mBinding.commentTitle.setText(mBean.getUserNickname());
        mBinding.commmentTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), mBean.getCtime()));
        mBinding.commentContent.setText(mBean.getContent());
        mBinding.commentLikeNum.setText(String.valueOf(mBean.getLikeNum()));
        mBinding.commentIconNum.setText(String.valueOf(mBean.getReplyNum()));
        if (mBean.isPraise()) {     //如果是true则是已点赞
            mBinding.commentLike.setEnabled(false);
            mBinding.commentLike.setImageResource(R.mipmap.ic_comment_like);
        } else {
            // bindData can run again with another bean, so both branches set the icon and the
            // enabled state.
            mBinding.commentLike.setEnabled(true);
            mBinding.commentLike.setImageResource(R.drawable.icon_detail_like);
        }
        if (mBean.isTop()) {
            // Top fans get a frame by rank. Ranks 1 and 2 have their own drawables, and any other
            // rank falls to the third.
            if (mBean.getFansRanking() == 1) {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
            } else if (mBean.getFansRanking() == 2) {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
            } else {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);
            }
            mBinding.avatarChristmas.setVisibility(VISIBLE);
            mBinding.authorImg.setVisibility(View.VISIBLE);
            if (mBean.isAuthor()) {
                mBinding.authorImg.setBackgroundResource(R.drawable.icon_author);
            } else {
                mBinding.authorImg.setBackgroundResource(R.drawable.ic_gem_rank);
                // Rank badge text, e.g. rank 3 gives "NO.3".
                mBinding.authorImg.setText(String.format("NO.%d", mBean.getFansRanking()));
            }
        } else {
            // Commenters who are not top fans show a headwear image only when its URL is
            // non-empty; otherwise the frame is removed from layout.
            if (!TextUtils.isEmpty(mBean.getHeadwear())) {
                mBinding.avatarChristmas.setVisibility(VISIBLE);
                ImageLoaderUtils.with(getContext()).displayImage(mBean.getHeadwear(), mBinding.avatarChristmas);
            } else {
                mBinding.avatarChristmas.setVisibility(GONE);
            }
        }
        // The avatar is cropped to a circle, with the default avatar shown while loading and when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).displayImage(mBean.getUserAvatar(), mBinding.commentCover, options);
        // This runs after the top-fan branch and decides authorImg's final state. Authors get the
        // author icon shown, and other writers who are not top fans have it hidden.
        if (bean.isAuthor()) {
            mBinding.authorImg.setVisibility(View.VISIBLE);
            mBinding.authorImg.setBackgroundResource(R.drawable.icon_author);
        } else if (!bean.isTop()) {
            mBinding.authorImg.setVisibility(View.GONE);
        }
        try {
            // The rate string is halved and rounded half-up to one decimal for the bar: "9" gives
            // 4.5 and "8.6" gives 4.3. A null or non-numeric rate throws, is printed, and leaves
            // the bar at its previous rating.
            Double review = Double.parseDouble(mBean.getRate());
            float score = new BigDecimal(review / 2).setScale(1, RoundingMode.HALF_UP).floatValue();
            mBinding.ratingBar.setRating(score);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives the clickLike calls made by the like handler.
     */
    public void setCommentListener(CommentListener mListener) {
        this.mListener = mListener;
    }
}
