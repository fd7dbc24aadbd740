/*
 * Collapsing header for a user profile page, built as an AppBarLayout. Construction inflates the
 * layout and pads the toolbar below the status bar. It then computes the collapse threshold
 * totalScrollRange, wires the clicks and registers an offset listener. Each offset change goes to
 * setToolBar, which tracks EXPANDED, COLLAPSED and IDLE. Expanded shows a transparent toolbar with
 * white icons, collapsed shows a white toolbar with dark icons and the name, and in between the
 * white background fades in with the scroll. bindData stores the AuthorInfo in info, which the
 * follower, following and setting clicks read. Those three act only when the profile's id matches
 * the stored user id and the user is logged in.
 */
package com.solbeno.goodnovel.view.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.LayoutUserPageBinding;
import com.solbeno.goodnovel.model.AuthorInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UserPageTopView extends AppBarLayout {
    private LayoutUserPageBinding mBinding;
    private int statusBarHeight;
    /**
     * This is the magnitude of offset, in pixels, at which the header counts as collapsed. It is
     * 86dp minus the status bar height, plus another 20dp for the "rw" role.
     */
    private int totalScrollRange;
    /**
     * IDLE stands for the partly scrolled state and is also the starting value.
     */
    public enum State {EXPANDED, COLLAPSED, IDLE}
    /**
     * Each state's one-time styling runs only when the state actually changes, not on every offset
     * event.
     */
    private State mCurrentState = State.IDLE;
    private AppBarLayout mAppBarLayout;
    private AuthorInfo info;

    public UserPageTopView(Context context) {
        super(context);
        init(context);
    }

    public UserPageTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UserPageTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_user_page, this, true);
        setOrientation(LinearLayout.VERTICAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStateListAnimator(null);
        }
        // The cast needs the view to be created with an Activity context; any other context throws
        // ClassCastException.
        statusBarHeight = ImmersionBar.getStatusBarHeight((Activity) context);
        totalScrollRange = DimensionPixelUtil.dip2px(getContext(), 86)-statusBarHeight;
        // During construction this view has no parent yet, so getRootView returns this view, and
        // the offset listener is registered on this AppBarLayout itself.
        mAppBarLayout = (AppBarLayout) getRootView();
        // initToolbar needs statusBarHeight, and initAppBarListener needs mAppBarLayout, so both
        // come after the assignments above.
        initListener();
        initToolbar();
        initAppBarListener();
    }

    /**
     * The nickname must be non-null because trim is called on it. bookCount actually holds the
     * formatted following count.
     */
    public void bindData(AuthorInfo data) {
        this.info = data;
        String fansCount = StringUtil.changeNumToKOrM(data.getFollowers());
        String bookCount = StringUtil.changeNumToKOrM(data.getFollowing());
        String name = data.getNickname();
        TextViewUtils.setTextWithSTIX(mBinding.name, name.trim());
        TextViewUtils.setTextWithSTIX(mBinding.authorName, name.trim());
        TextViewUtils.setText(mBinding.followersCount, fansCount);
        TextViewUtils.setText(mBinding.bookCount, bookCount);
        RequestOptions options = new RequestOptions().transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                        .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).displayImage(data.getAvatar(), mBinding.mineAvatar, options);
        // The setting icon is shown only for the user's own profile while logged in.
        if (TextUtils.equals(SpData.getUserId(),data.getId())&&SpData.getLoginStatus()) {
            mBinding.setting.setVisibility(View.VISIBLE);
        } else {
            mBinding.setting.setVisibility(View.GONE);
        }

        // When avatarPicStatus is true, the overlay appears with its layout-defined image and
        // size. Otherwise the "rw" role replaces it with the author tag, and every other role
        // hides it and leaves totalScrollRange unchanged.
        if (data.getAvatarPicStatus()){
            mBinding.authorAvatarChristmas.setVisibility(View.VISIBLE);
        }else{
            String tag = data.getRole();
            if ("rw".equals(tag)) {
                mBinding.authorAvatarChristmas.setVisibility(View.VISIBLE);
                // The tag pushes the threshold 20dp further. For example, if 86dp is 258px and the
                // status bar is 72px, the threshold rises from 186 to 246 when 20dp is 60px.
                totalScrollRange = DimensionPixelUtil.dip2px(getContext(), 86)
                        -statusBarHeight+DimensionPixelUtil.dip2px(getContext(), 20);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.authorAvatarChristmas.getLayoutParams();
                params.width = DimensionPixelUtil.dip2px(getContext(), 70);
                params.height = DimensionPixelUtil.dip2px(getContext(), 21);
                params.topMargin = DimensionPixelUtil.dip2px(getContext(), 72);
                params.leftMargin = DimensionPixelUtil.dip2px(getContext(), 4);
                mBinding.authorAvatarChristmas.setImageResource(R.mipmap.ic_author_tag);
                mBinding.authorAvatarChristmas.setLayoutParams(params);
            } else {
                mBinding.authorAvatarChristmas.setVisibility(GONE);
            }
        }
    }

    private void initToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //对于19以上的版本添加上边距,达到和状态栏共存显示
            mBinding.toolBar.setPadding(0, statusBarHeight, 0, 0);
            // The toolbar keeps a 48dp content row beneath its status-bar top padding.
            mBinding.toolBar.getLayoutParams().height = DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight;
        }
    }

    private void initListener() {
        // Back finishes the hosting Activity, which again relies on an Activity context.
        mBinding.back.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((Activity) getContext()).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // On every path through each click handler, trackViewOnClick runs exactly once, including
        // the early return taken when the user is not logged in. The followers row passes 2 and
        // the following row passes 1 to lunchFollowersList.
        mBinding.followers.setOnClickListener(v -> {
            if (info != null && TextUtils.equals(SpData.getUserId(), info.getId())) {
                if (!SpData.getLoginStatus()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                JumpPageUtils.lunchFollowersList(2, (BaseActivity) getContext());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.following.setOnClickListener(v -> {
            if (info != null && TextUtils.equals(SpData.getUserId(), info.getId())) {
                if (!SpData.getLoginStatus()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                JumpPageUtils.lunchFollowersList(1, (BaseActivity) getContext());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.setting.setOnClickListener(v -> {
            if (info != null && TextUtils.equals(SpData.getUserId(), info.getId())) {
                if (!SpData.getLoginStatus()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The edit screen receives the current profile fields stored in info.
                JumpPageUtils.lunchEditProfile((Activity) getContext(),
                        info.getNickname(), info.getId(),
                        info.getAbout(), info.getAvatar(),info.getEmail());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initAppBarListener() {
        // The field totalScrollRange is read on each event, so a change made later by bindData
        // applies to subsequent offsets.
        mAppBarLayout.addOnOffsetChangedListener(new OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                setToolBar(verticalOffset, totalScrollRange);
            }
        });
    }


    /**
     * verticalOffset is 0 when the header is fully expanded and grows negative as it collapses.
     * The totalScrollRange parameter shadows the field, and the listener passes the field.
     */
    public void setToolBar(int verticalOffset, int totalScrollRange) {
        if (verticalOffset == 0) {//toolbar是展开的
            if (mCurrentState != State.EXPANDED) {
                mCurrentState = State.EXPANDED;
                mBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                mBinding.toolBar.setAlpha(1.0f);
                mBinding.authorName.setVisibility(View.INVISIBLE);
                mBinding.back.setImageResource(R.drawable.icon_back_white);
                mBinding.setting.setImageResource(R.drawable.mine_white_setting);
            }

        } else if (Math.abs(verticalOffset) >= totalScrollRange) {//toolbar 是折叠的
            if (mCurrentState != State.COLLAPSED) {
                mCurrentState = State.COLLAPSED;
                mBinding.toolBar.setAlpha(1);
                mBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.white));
                mBinding.authorName.setVisibility(View.VISIBLE);
                mBinding.back.setImageResource(R.drawable.ic_back);
                mBinding.setting.setImageResource(R.drawable.mine_black_setting);
            }
        } else {//toolbar处于中间状态
            // The name is GONE while partly scrolled but INVISIBLE when expanded.
            if (mCurrentState != State.IDLE) {
                mCurrentState = State.IDLE;
                mBinding.authorName.setVisibility(View.GONE);
            }
            // The background is recomputed on every mid-scroll event. For an offset of -93 with a
            // range of 186, the fraction is 0.5, which turns an opaque white into alpha 127 after
            // the int cast.
            mBinding.toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / totalScrollRange));
        }
    }

    /**
     * Only the alpha channel is scaled, while red, green and blue are kept. setToolBar passes only
     * fractions strictly between 0 and 1, because 0 and the full range are handled by the other
     * branches.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * A null listener leaves the avatar clickable, but a tap then does nothing.
     */
    public void setAvatarClickListener(OnClickListener listener) {
        mBinding.mineAvatar.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
