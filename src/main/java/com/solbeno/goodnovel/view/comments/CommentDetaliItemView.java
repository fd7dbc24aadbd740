/*
 * Renders one reply row on a comment detail screen from a CommentItemBean. bindData fills the
 * name, text, time, counters, like state, avatar, headwear frame and author badge, and keeps the
 * bean for the click handlers. Those handlers change the stored bean in place on a like and read
 * its user id to open the user's page. Unlike the top item, this row shows no rating, fan rank or
 * rank frame. A CommentListener must be set before a like tap on an unliked reply, since the
 * handler calls it directly.
 */
package com.solbeno.goodnovel.view.comments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewItemCommentDetailBinding;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 评论详情实体页面
 */
public class CommentDetaliItemView extends RelativeLayout {

    /**
     * Created in initView before setListener runs, which every constructor relies on.
     */
    private ViewItemCommentDetailBinding mBinding;

    /**
     * Shared with the click handlers; it stays null until bindData gets a non-null bean.
     */
    private CommentItemBean bean;

    private CommentListener mListener;


    public CommentDetaliItemView(@NonNull Context context) {
        super(context);
        initView();
        setListener();
    }

    public CommentDetaliItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setListener();
    }

    public CommentDetaliItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setListener();
    }

    private void initView() {
        // Width fills the parent and height wraps the content. Margins of 12 dp on the left and 16
        // dp on the right, plus 13 dp of top padding, are converted to pixels for the screen
        // density.
        MarginLayoutParams marginLayoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        marginLayoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        marginLayoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(marginLayoutParams);
        setPadding(0, DimensionPixelUtil.dip2px(getContext(), 13), 0, 0);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_comment_detail, this, true);
    }

    private void setListener() {
        mBinding.commentLikeLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The icon is disabled on every tap. Only the first tap on an unliked bean raises
                // the count, so 0 becomes 1 both on screen and in the bean.
                mBinding.commentLike.setEnabled(false);
                if (bean != null && !bean.isPraise()) {
                    bean.setPraise(true);
                    mBinding.commentLike.setImageResource(R.mipmap.ic_comment_like);
                    mBinding.commentLikeNum.setText(String.valueOf(bean.getLikeNum() + 1));
                    bean.setLikeNum(bean.getLikeNum() + 1);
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
            // Requires a BaseActivity as the context. The user id is turned into a string for the
            // author page.
            JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), bean.getUserId() + "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Null is ignored, and the previous content stays.
     */
    public void bindData(CommentItemBean mBean) {
        if (mBean == null) {
            return;
        }
        this.bean = mBean;

        mBinding.commentTitle.setText(mBean.getUserNickname());
        mBinding.commentContent.setText(mBean.getContent());
        mBinding.commentContent.setText(mBean.getContent());
        mBinding.commentTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), mBean.getCtime()));
        mBinding.commentLikeNum.setText(String.valueOf(mBean.getLikeNum()));
        mBinding.commentIconNum.setText(String.valueOf(mBean.getReplyNum()));
        if (mBean.isPraise()) {     //如果是true则是已点赞
            mBinding.commentLike.setEnabled(false);
            mBinding.commentLike.setImageResource(R.mipmap.ic_comment_like);
        } else {
            // Both branches set the icon and the enabled state, so rebinding with a different bean
            // leaves no state from the earlier one.
            mBinding.commentLike.setEnabled(true);
            mBinding.commentLike.setImageResource(R.drawable.icon_detail_like);
        }
        // The frame appears only for a non-empty headwear URL and is removed from layout
        // otherwise.
        if (!TextUtils.isEmpty(mBean.getHeadwear())) {
            mBinding.avatarChristmas.setVisibility(VISIBLE);
            ImageLoaderUtils.with(getContext()).displayImage(mBean.getHeadwear(), mBinding.avatarChristmas);
        } else {
            mBinding.avatarChristmas.setVisibility(GONE);
        }
        // The avatar is circle-cropped, with the default picture as placeholder and on error.
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).displayImage(mBean.getUserAvatar(), mBinding.commentCover, options);

        // The author badge depends only on isAuthor; replies have no fan-rank badge here.
        if (mBean.isAuthor()) {
            mBinding.authorImg.setVisibility(View.VISIBLE);
        } else {
            mBinding.authorImg.setVisibility(View.GONE);
        }

    }


    /**
     * Target for the clickLike calls from the like handler.
     */
    public void setCommentListener(CommentListener mListener) {
        this.mListener = mListener;
    }
}
