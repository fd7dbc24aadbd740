/*
 * Renders one comment card: avatar, name, relative time, text, like and reply counts, a star
 * rating, and badges for the author or top fans. bindData stores the comment bean, which both
 * click paths then use. Tapping the card reports the bean through clickComment. Tapping the like
 * icon updates the bean and the shown count locally, then reports the comment id through
 * clickLike. The listener is read at click time, so it can be set before or after bindData.
 */
package com.solbeno.goodnovel.view.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemDetailCommentShareBinding;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BookCommentShareView extends ConstraintLayout implements View.OnClickListener {

    private ItemDetailCommentShareBinding mBinding;

    /**
     * The comment currently shown. It is null until the first bindData with a non-null bean, and
     * until then clicks do nothing.
     */
    private CommentItemBean bean;

    private CommentsViewListener mListener;

    public BookCommentShareView(Context context) {
        super(context);
        initView();
    }

    public BookCommentShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookCommentShareView(@NonNull Context context, @Nullable AttributeSet attrs,

                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The 16dp bottom margin spaces stacked cards, but only while the parent keeps these
        // params.
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        int padding = DimensionPixelUtil.dip2px(getContext(), 12);
        int leftPadding = DimensionPixelUtil.dip2px(getContext(), 8);
        // Left and top padding are 8dp; right and bottom padding are 12dp.
        setPadding(leftPadding, leftPadding, padding, padding);
        setLayoutParams(params);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_detail_comment_share_bg));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_detail_comment_share, this, true);

        initListener();
    }

    private void initListener() {
        mBinding.likeImg.setOnClickListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mListener != null && bean != null) {
                    mListener.clickComment(bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int i = view.getId();
        // The icon is marked selected on every tap. The count and the callback change only when
        // the bean is not yet praised, so repeated taps add at most one like.
        if (i == R.id.likeImg) {
            mBinding.likeImg.setSelected(true);
            if (bean != null && !bean.isPraise()) {
                bean.setPraise(true);
                // The shown count is computed from the old value before the bean is updated: 4
                // likes displays 5 and then stores 5.
                mBinding.likesNum.setText(bean.getLikeNum() + 1 + "");
                bean.setLikeNum(bean.getLikeNum() + 1);
                if (mListener != null) {
                    mListener.clickLike(bean.getId());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Returns early on a null bean, leaving the previously shown comment and bean in place.
     */
    @SuppressLint("DefaultLocale")
    public void bindData(CommentItemBean bean, int titleSize) {
        if (bean == null) {
            return;
        }
        this.bean = bean;
        RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).displayImage(this.bean.getUserAvatar(), mBinding.ivHead, requestOptions);
        // The like icon follows the bean's praise flag, so a rebound card does not keep an earlier
        // selection.
        mBinding.likeImg.setSelected(bean.isPraise());
        mBinding.tvHeadName.setText(bean.getUserNickname());
        mBinding.tvTime.setText(DeviceUtils.getTimeBeforeAccurate(getContext(), bean.getCtime()));
        mBinding.content.setText(bean.getContent());
        if (bean.isAuthor()) {
            mBinding.authorImg.setBackgroundResource(R.drawable.icon_author);
            // The author badge text is cleared because the same view also carries the fan rank
            // label.
            mBinding.authorImg.setText("");
            mBinding.authorImg.setVisibility(VISIBLE);
        } else {
            mBinding.authorImg.setVisibility(GONE);
        }
        // Top fans get a gem frame by rank. Ranks 1 and 2 have their own images, and any other
        // rank, including 0 or above 3, falls back to the third. The badge is shown either way: as
        // the author icon, or as a rank label such as "NO.2".
        if (bean.isTop()) {
            if (bean.getFansRanking() == 1) {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_1);
            } else if (bean.getFansRanking() == 2) {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_2);
            } else {
                mBinding.avatarChristmas.setImageResource(R.drawable.ic_gem_head_3);
            }
            mBinding.avatarChristmas.setVisibility(VISIBLE);

            mBinding.authorImg.setVisibility(VISIBLE);
            if (bean.isAuthor()) {
                mBinding.authorImg.setBackgroundResource(R.drawable.icon_author);
            } else {
                mBinding.authorImg.setBackgroundResource(R.drawable.ic_gem_rank);
                mBinding.authorImg.setText(String.format("NO.%d", bean.getFansRanking()));
            }
        } else if (!TextUtils.isEmpty(bean.getHeadwear())) {
            mBinding.avatarChristmas.setVisibility(VISIBLE);
            ImageLoaderUtils.with(getContext()).displayImage(bean.getHeadwear(), mBinding.avatarChristmas);
        } else {
            mBinding.avatarChristmas.setVisibility(GONE);
        }
        // Counts are reset from the bean on each bind, replacing any local like increment shown
        // earlier.
        mBinding.likesNum.setText(bean.getLikeNum() + "");
        mBinding.commentNum.setText(bean.getReplyNum() + "");

        // The rate string is halved and rounded half-up to one decimal, e.g. "9" gives 4.5. A null
        // or non-numeric rate is caught and the rating bar is cleared.
        try {
            Double sourceNum = Double.parseDouble(bean.getRate());
            Double newNum = sourceNum / 2;
            float num = new BigDecimal(newNum).setScale(1, RoundingMode.HALF_UP).floatValue();
            mBinding.ratingBar.setRating(num);
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.ratingBar.setRating(0);
        }
    }

    public void setCommentsViewListener(CommentsViewListener listener) {
        this.mListener = listener;
    }

    public interface CommentsViewListener {

        void clickLike(int commentId);

        void clickComment(CommentItemBean commentItemBean);
    }
}
