/*
 * Builds the collapsing header of an author page. It inflates the author layout into this
 * AppBarLayout, fills it with the author's name, counts and avatar, and restyles the toolbar as
 * the bar scrolls. Construction sizes the toolbar for the status bar and registers an offset
 * listener that passes every vertical offset to setToolBar together with totalScrollRange.
 * setToolBar tracks EXPANDED, COLLAPSED or IDLE in mCurrentState, so one-off changes such as the
 * icon and title visibility run only when the state changes. The background fade is recomputed on
 * every intermediate offset. bindData may enlarge totalScrollRange, which the listener reads on
 * each later offset.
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
import com.solbeno.goodnovel.databinding.LayoutAuthorInfoBinding;
import com.solbeno.goodnovel.model.AuthorInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AuthorInfoTopView extends AppBarLayout {

    private LayoutAuthorInfoBinding mBinding;
    /**
     * Status bar height in pixels, read once in init. It pads the toolbar and is subtracted from
     * the scroll range.
     */
    private int statusBarHeight;
    /**
     * Offset in pixels at which the header counts as collapsed. It starts as 86dp minus the status
     * bar: at density 3 with a 72px status bar, 258 - 72 = 186. bindData can add 20dp more, giving
     * 246.
     */
    private int totalScrollRange;
    private AppBarLayout mAppBarLayout;
    /**
     * Last applied toolbar look; setToolBar compares against it to skip repeated work.
     */
    private State mCurrentState = State.IDLE;

    public AuthorInfoTopView(Context context) {
        super(context);
        init(context);
    }

    public AuthorInfoTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuthorInfoTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the layout's views directly inside this AppBarLayout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_author_info, this, true);
        setOrientation(LinearLayout.VERTICAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Clearing the state list animator removes the elevation animation the AppBarLayout
            // would otherwise run.
            setStateListAnimator(null);
        }
        // The context must be an Activity; any other context makes this cast throw.
        statusBarHeight = ImmersionBar.getStatusBarHeight((Activity) context);
        totalScrollRange = DimensionPixelUtil.dip2px(getContext(), 86) - statusBarHeight;
        // During construction the view has no parent yet, so getRootView returns this view itself,
        // and the offset listener is registered on this AppBarLayout.
        mAppBarLayout = (AppBarLayout) getRootView();
        initListener();
        // initToolbar reads statusBarHeight, so it must run after the line that sets it.
        initToolbar();
        initAppBarListener();
    }


    /**
     * Fills the header from an author record and a total word count. A non-empty pseudonym wins
     * over the nickname. The trimmed name goes into the large title and the untrimmed one into the
     * toolbar title. The story-count label uses the plural resource when there is more than one
     * book, and it drops the last four characters of whichever string is chosen.
     */
    public void bindData(AuthorInfo authorInfo, long totalWords) {
        String total = StringUtil.changeNumToKOrM(totalWords);
        String nickname;
        if (TextUtils.isEmpty(authorInfo.getPseudonym())) {
            nickname = authorInfo.getNickname();
        } else {
            nickname = authorInfo.getPseudonym();
        }
        TextViewUtils.setTextWithSTIX(mBinding.name, nickname.trim());
        TextViewUtils.setTextWithSTIX(mBinding.authorName, nickname);
        TextViewUtils.setText(mBinding.wordCount, total);
        TextViewUtils.setText(mBinding.bookCount, "" + authorInfo.getBookCount());
        if (authorInfo.getBookCount() > 1) {
            String strType = StringUtil.getStrWithResId(getContext(), R.string.str_stories);
            TextViewUtils.setText(mBinding.bookCountTip,  strType.substring(0, strType.length() - 4));
        } else {
            String strType = StringUtil.getStrWithResId(getContext(), R.string.str_story);
            TextViewUtils.setText(mBinding.bookCountTip,  strType.substring(0, strType.length() - 4));
        }
        // The avatar is cropped to a circle, with the default avatar shown while loading and on
        // failure.
        RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).displayImage(authorInfo.getAvatar(), mBinding.mineAvatar, requestOptions);
        if(authorInfo.getAvatarPicStatus()) {
            mBinding.authorAvatarChristmas.setVisibility(VISIBLE);
        } else {
            mBinding.authorAvatarChristmas.setVisibility(VISIBLE);
            // This branch also moves the collapse threshold 20dp further, so setToolBar switches
            // to COLLAPSED later in the scroll.
            totalScrollRange +=  DimensionPixelUtil.dip2px(getContext(), 20);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                    mBinding.authorAvatarChristmas.getLayoutParams();
            layoutParams.width = DimensionPixelUtil.dip2px(getContext(), 70);
            layoutParams.height = DimensionPixelUtil.dip2px(getContext(), 21);
            layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 72);
            layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 4);
            mBinding.authorAvatarChristmas.setImageResource(R.mipmap.ic_author_tag);
            mBinding.authorAvatarChristmas.setLayoutParams(layoutParams);
        }
    }

    /**
     * On KitKat and above, top padding pushes the toolbar below the status bar, and its height
     * grows by the same amount so that 48dp remains for its content.
     */
    private void initToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.toolBar.setPadding(0,statusBarHeight,0,0);
            mBinding.toolBar.getLayoutParams().height = DimensionPixelUtil.dip2px(getContext(), 48) +statusBarHeight;
        }
    }

    private void initListener() {
        // The back button finishes the hosting Activity, which again requires the context to be
        // one.
        mBinding.back.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((Activity) getContext()).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initAppBarListener() {
        // Every offset change is forwarded with the current totalScrollRange, so later changes
        // from bindData take effect.
        mAppBarLayout.addOnOffsetChangedListener(new OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                setToolBar(verticalOffset, totalScrollRange);
            }
        });
    }

    /**
     * Maps a scroll offset to a toolbar look. An offset of 0 is EXPANDED: transparent background,
     * hidden name, white back icon. An absolute offset at or past scrollRange is COLLAPSED: white
     * background, visible name, dark back icon. Anything in between is IDLE: the name is removed
     * from layout and the white background fades in proportionally. For example, offset -93 with a
     * range of 186 gives a fraction of 0.5.
     */
    public void setToolBar(int offset, int scrollRange) {
        if (offset == 0) {
            if (mCurrentState != AuthorInfoTopView.State.EXPANDED) {
                mCurrentState = AuthorInfoTopView.State.EXPANDED;
                mBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                mBinding.toolBar.setAlpha(1.0f);
                mBinding.authorName.setVisibility(INVISIBLE);
                mBinding.back.setImageResource(R.drawable.icon_back_white);
            }
        } else if (Math.abs(offset) >= scrollRange) {
            if (mCurrentState != AuthorInfoTopView.State.COLLAPSED) {
                mCurrentState = AuthorInfoTopView.State.COLLAPSED;
                mBinding.toolBar.setAlpha(1.0f);
                mBinding.toolBar.setBackgroundColor(getResources().getColor(R.color.white));
                mBinding.authorName.setVisibility(VISIBLE);
                mBinding.back.setImageResource(R.drawable.ic_back);
            }
        } else {
            if (mCurrentState != AuthorInfoTopView.State.IDLE) {
                mCurrentState = AuthorInfoTopView.State.IDLE;
                mBinding.authorName.setVisibility(GONE);
            }
            // This runs on every intermediate offset, not only on entering IDLE, so the fade
            // follows the scroll.
            mBinding.toolBar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white),
                    Math.abs(offset * 1.0f) / scrollRange));
        }
    }

    /**
     * 更改透明度
     */
    public int changeAlpha(int color, float fraction) {
        // Keeps the red, green and blue channels and scales only alpha, truncating the result.
        // Opaque white with fraction 0.5 gives (int) 127.5 = 127.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * The three toolbar looks setToolBar switches between. IDLE is both the starting value and the
     * in-between scroll state.
     */
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
