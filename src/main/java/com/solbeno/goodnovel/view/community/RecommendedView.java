/*
 * Renders one recommended-author card whose width is a third of the screen width after a 30dp
 * margin. bindRecommendedData stores the entry and its position, fills the name, round avatar and
 * follower count, and styles the follow button. setFollowStatus restyles that button from the
 * entry's following flag. A follow tap goes out through RecommendedAdapter.OnFollowListener with 0
 * when already following and 1 otherwise, and an avatar tap opens the author page. Exposures are
 * logged with type "1" on each bind and "2" on each follow tap by a logged-in user once an entry
 * is bound.
 */
package com.solbeno.goodnovel.view.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.RecommendedAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.LayoutRecommendedBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.FollowModel;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.SuperButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RecommendedView extends FrameLayout {
    private LayoutRecommendedBinding mBinding;
    /**
     * Optional; while it is null, follow taps are still logged but notify no one.
     */
    private RecommendedAdapter.OnFollowListener onFollowListener;
    /**
     * Null until bindRecommendedData runs with a non-null entry; both click handlers and
     * setFollowStatus return early while it is null.
     */
    private FollowModel.RecommendUserBean.RecommendListBean recommend;
    /**
     * Handed back to the follow listener with each tap so the caller can locate the entry.
     */
    private int pos;

    public void setOnFollowListener(RecommendedAdapter.OnFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    public RecommendedView(@NonNull Context context) {
        super(context);
        // initView must come first because the click handlers attach to views from the binding it
        // inflates.
        initView();
        initListener();
    }

    public RecommendedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    private void initListener() {
        // The context must be a BaseActivity for the login and author-page jumps, or the cast
        // fails.
        mBinding.recommendedFollow.setOnClickListener(v -> {
            // Users who are not logged in are sent to login, and no follow event or exposure is
            // sent.
            if (!SpData.getLoginStatus()) {
                JumpPageUtils.lunchLogin((BaseActivity) getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (recommend == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (onFollowListener != null) {
                // Sends the requested new state: an entry already followed sends 0, any other
                // sends 1.
                onFollowListener.onFollow(recommend.getUserId(), recommend.getFollowingFlag() ? 0 : 1, pos);
            }
            // Logged even when no listener is set.
            logExpo("2");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.recommendedAvatar.setOnClickListener(v -> {
            if (recommend == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String userId = recommend.getUserId();
            // Every branch of both handlers calls trackViewOnClick before leaving, so each tap is
            // reported to the analytics helper once.
            JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), userId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Reads the flag from the stored entry, so after the flag changes this must run again, or the
     * card must be rebound, for the button to match.
     */
    public void setFollowStatus() {
        if (recommend == null) {
            return;
        }
        SuperButton recommendedFollow = mBinding.recommendedFollow;
        // Following gives grey text on a flat light fill with the following icon and no shadow.
        // Not following gives white text on a pink gradient with the follow icon and shadow edges
        // shown.
        if (recommend.getFollowingFlag()) {
            recommendedFollow.setTextColor(getContext().getResources().getColor(R.color.color_100_89929C));
            recommendedFollow.setShapeGradientStartColor(ContextCompat.getColor(getContext(), R.color.color_100_F5F6F7))
                    .setShapeGradientEndColor(ContextCompat.getColor(getContext(), R.color.color_100_F5F6F7))
                    .setUseShape();
            recommendedFollow.setText(getContext().getString(R.string.str_community_following));
            recommendedFollow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_following), null, null, null);
            setShadowVisibility(false);
        } else {
            recommendedFollow.setTextColor(getContext().getResources().getColor(R.color.white));
            recommendedFollow.setShapeGradientStartColor(ContextCompat.getColor(getContext(), R.color.color_100_FF73BE))
                    .setShapeGradientEndColor(ContextCompat.getColor(getContext(), R.color.color_100_FF3BA4))
                    .setUseShape();
            recommendedFollow.setText(getContext().getString(R.string.str_community_follow));
            recommendedFollow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_follow_people), null, null, null);
            setShadowVisibility(true);
        }
    }

    private void initView() {
        // Example: a 1080px-wide screen at density 3 gives 30dp = 90px, so each card is (1080 -
        // 90) / 3 = 330px wide; integer division drops any remainder.
        int h_screen = DeviceUtils.getWidthReturnInt();
        int h_space = DimensionPixelUtil.dip2px(getContext(), 30);//总边距
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((h_screen - h_space) / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_recommended, this, true);
    }

    public void bindRecommendedData(FollowModel.RecommendUserBean.RecommendListBean recommend, int pos) {
        // A null entry is ignored, and the previously bound entry and position stay.
        if (recommend == null) {
            return;
        }
        this.pos = pos;
        this.recommend = recommend;
        // The avatar is circle-cropped, with the default avatar shown while loading and on
        // failure.
        RequestOptions options = new RequestOptions().transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        RequestOptions requestOptions = options;
        mBinding.recommendedAuthorName.setText(recommend.getNickName());
        ImageLoaderUtils.with(getContext()).displayImage(recommend.getAvatar(), mBinding.recommendedAvatar, requestOptions);

        // The count is shortened by changeNumToKOrM, then joined to the followers label with a
        // single space.
        String followDnum = StringUtil.changeNumToKOrM(recommend.getFollowings());
        mBinding.recommendedFollowCount.setText(String.format("%s %s", followDnum, getContext().getResources().getString(R.string.str_followers2)));
        setFollowStatus();
        // Every bind logs an exposure, so rebinding the same entry logs it again.
        logExpo("1");
    }

    /**
     * The follow button's direct parent must be a ShadowLayout, or the casts fail. Only the left,
     * right and bottom shadow edges are switched; the top is left as it is.
     */
    public void setShadowVisibility(boolean value) {
        ((ShadowLayout)mBinding.recommendedFollow.getParent()).setLeftShow(value);
        ((ShadowLayout)mBinding.recommendedFollow.getParent()).setRightShow(value);
        ((ShadowLayout)mBinding.recommendedFollow.getParent()).setBottomShow(value);
    }

    /**
     * Sends fixed page and module values plus the entry's user id, nickname and the current
     * formatted date, with empty strings for the trailing arguments. Nothing is logged before an
     * entry is bound.
     */
    private void logExpo(String type) {
        if (recommend == null) {
            return;
        }
        GnLog.getInstance().logExposure("community", type,
                "following", "CommunityFollowPage",
                "0", "sqtj", "CFRecommend", "0",
                recommend.getUserId(), recommend.getNickName(), "0",
                "USER_PAGE", TimeUtils.getFormatDate(),
                "", "", "", "", "",
                "", "", "", "");
    }
}
