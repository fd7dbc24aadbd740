/*
 * Shows one reader comment as a row: bindData fills the name, relative time, text, like and reply
 * counts, like state, an avatar frame and a circular avatar. A tap on the row opens the comment
 * detail, a tap on the avatar opens the author page, and a tap on the like icon or its count
 * records one like. These clicks use the bean, level and type left by the last bindData. A like
 * also calls the listener from setCommentListener, so both calls must come before the user can
 * tap.
 */
package com.solbeno.goodnovel.view.comments;

import android.app.Activity;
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
import com.solbeno.goodnovel.databinding.ViewItemReaderCommentBinding;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReaderCommentItemView extends RelativeLayout {

    private ViewItemReaderCommentBinding mBinding;
    private CommentItemBean bean;
    /**
     * Level passed to the comment-detail page; it keeps this default until bindData replaces it.
     */
    private String level = "4";
    private int type;
    private CommentListener mListener;

    public ReaderCommentItemView(@NonNull Context context) {
        super(context);
        initView();
        setLisenter();
    }

    public ReaderCommentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setLisenter();
    }

    public ReaderCommentItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setLisenter();
    }

    /**
     * Gives the row full width, wrapped height and 12dp top and bottom margins. It then inflates
     * the layout attached to this view, so mBinding exists before setLisenter wires its children.
     */
    private void initView() {
        ViewGroup.MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        lp.topMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        setLayoutParams(lp);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_reader_comment, this, true);
    }

    private void setLisenter() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Uses the fields from the latest bindData; before any bind, bean is null, level
                // is "4" and type is 0.
                JumpPageUtils.launchCommentDetail(getContext(), bean, level, type);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.commentLike.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                setLike();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.commentLikeNum.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The count only likes while the icon is enabled, so after one like neither target
                // adds another until bindData rebinds a bean that is not praised.
                if (mBinding.commentLike.isEnabled()) setLike();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.commentCover.setOnClickListener(v -> {
            if (bean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Requires the view's context to be an Activity; the numeric user id is turned into a
            // string by concatenation.
            JumpPageUtils.launchAuthorPage((Activity) getContext(), "" + bean.getUserId());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Applies the like locally: the count goes up by one (7 becomes 8), the bean is marked
     * praised, the listener gets the comment id, and the icon switches to liked and is disabled.
     * Needs bean and mListener to be set.
     */
    private void setLike() {
        int num = bean.getLikeNum();
        bean.setLikeNum(num + 1);
        bean.setPraise(true);
        mListener.clickLike(bean.getId());
        mBinding.commentLike.setImageResource(R.mipmap.ic_comment_like);
        mBinding.commentLikeNum.setText(String.valueOf(bean.getLikeNum()));
        mBinding.commentLike.setEnabled(false);
    }

    public void bindData(CommentItemBean bean, String chapterLevel, int pageType) {
        // A null bean leaves the view and its stored fields as they were.
        if (bean == null)
            return;
        this.bean = bean;
        this.level = chapterLevel;
        this.type = pageType;
        mBinding.commentTitle.setText(bean.getUserNickname());
        mBinding.commmentTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), bean.getCtime()));
        mBinding.commentContent.setText(bean.getContent());
        mBinding.commentContent.setText(bean.getContent());
        mBinding.commentLikeNum.setText(String.valueOf(bean.getLikeNum()));
        mBinding.commentIconNum.setText(String.valueOf(bean.getReplyNum()));
        // Enabled state and icon are set together, so a reused row does not keep a liked icon on
        // an unliked comment or the reverse.
        if (bean.isPraise()) {
            mBinding.commentLike.setEnabled(false);
            mBinding.commentLike.setImageResource(R.mipmap.ic_comment_like);
        } else {
            mBinding.commentLike.setEnabled(true);
            mBinding.commentLike.setImageResource(R.mipmap.ic_comment_unlike);
        }
        // Top comments get a ranking frame: ranks 1 and 2 have their own image and any other rank,
        // e.g. 5, uses the third. Otherwise a non-empty headwear URL is loaded into the same view,
        // and with none the frame is hidden.
        if (bean.isTop()) {
            if (bean.getFansRanking() == 1) {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
            } else if (bean.getFansRanking() == 2) {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
            } else {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);
            }
            mBinding.avatarChristmas.setVisibility(VISIBLE);
        } else {
            if (!TextUtils.isEmpty(bean.getHeadwear())) {
                mBinding.avatarChristmas.setVisibility(VISIBLE);
                ImageLoaderUtils.with(getContext()).displayImage(bean.getHeadwear(), mBinding.avatarChristmas);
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
        ImageLoaderUtils.with(getContext()).displayImage(bean.getUserAvatar(), mBinding.commentCover, options);
    }

    public void setCommentListener(CommentListener listener) {
        this.mListener = listener;
    }
}
