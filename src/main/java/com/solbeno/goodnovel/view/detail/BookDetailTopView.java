/*
 * Builds and drives the collapsible header of a book detail screen: a toolbar that changes look as
 * the bar scrolls, a cover and book facts, and a swipeable carousel of banner covers. The
 * constructors inflate the layout and register an offset listener on this bar, and each scroll
 * offset goes through setToolBar, which tracks an EXPANDED, COLLAPSED or IDLE state. Callers fill
 * the header either fully with bindData or as a grey placeholder with bindSimpleData.
 * bandBannerData switches the layout to carousel mode and reports page changes to the
 * BannerChangedListener. bandShimmerData and onTopViewDestory start and stop a countdown with a
 * shimmer effect.
 */
package com.solbeno.goodnovel.view.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.ItemDetailTopViewBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.listener.BannerChangedListener;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.AuthorInfo;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.PaletteHelper;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.BookImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Header that is itself an AppBarLayout, so the coordinating parent can scroll and collapse it;
 * every view inside comes from the inflated binding.
 */
public class BookDetailTopView extends AppBarLayout {

    private ItemDetailTopViewBinding mBinding;
    private AppBarLayout mAppBarLayout;
    /**
     * Starts as IDLE, so the first offset of 0 still applies the expanded look, because that
     * branch runs only when the state differs from EXPANDED.
     */
    private State mCurrentState = State.IDLE;
    /**
     * Receives share taps and a startDelay call on each change into COLLAPSED; null until
     * setListener(DetailTopViewListener) is called.
     */
    private DetailTopViewListener listener;
    /**
     * Filled only by bindData when the gem badge conditions hold, and read by the gem click
     * handler; stays null otherwise.
     */
    private String highestGemId;
    /**
     * Book id from the last bindData call, sent with the gem click log event.
     */
    private String bookId;


    /**
     * Status bar height in pixels, read in init before initToolbar because the toolbar height and
     * the top margins depend on it.
     */
    private int statusBarHeight;
    /**
     * 20dp in pixels; the collapse threshold is the total scroll range minus this amount, so the
     * toolbar turns fully white before the bar is completely scrolled away.
     */
    private int whiteRadiusViewHeight;

    /**
     * Both constructors run the same init, so views built in code and views inflated from XML get
     * the same setup.
     */
    public BookDetailTopView(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Carousel books set by bandBannerData; bindSimpleData and the page change callback index into
     * this list by position.
     */
    private List<StoreItemInfo> bannerItems;

    public BookDetailTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Told of every page selected in the carousel; it must be set before the user swipes, because
     * onPageSelected calls it without a null check.
     */
    private BannerChangedListener changedListener;

    public void setBannerChangedListener(BannerChangedListener listener) {
        this.changedListener = listener;
    }


    /**
     * The context is cast to Activity here and in several handlers, so this view must be created
     * with an Activity context.
     */
    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_detail_top_view, this, true);
        setOrientation(LinearLayout.VERTICAL);
        // During construction this view has no parent yet, so getRootView returns the view itself,
        // and the offset listener below is registered on this bar.
        mAppBarLayout = (AppBarLayout) getRootView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removing the state list animator drops the elevation animation that AppBarLayout
            // uses by default on API 21 and above.
            setStateListAnimator(null);
        }

        Activity activity = (Activity) getContext();
        whiteRadiusViewHeight = DimensionPixelUtil.dip2px(getContext(), 20);
        statusBarHeight = ImmersionBar.getStatusBarHeight(activity);

        // initToolbar must run after statusBarHeight is set, because it adds that height to the
        // toolbar height and to the cover margins.
        initToolbar();
        initAppBarListener();
        initListener();
    }

    /**
     * 设置toolbar状态
     *
     * @param verticalOffset    垂直偏移量
     * @param totalScrollRange  可滚动的总距离
     */
    public void setToolBar(int verticalOffset, int totalScrollRange) {
        // An offset of 0 means the bar is fully expanded; each branch changes views only on
        // entering a new state, so repeated offsets in the same region do no work.
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                mCurrentState = State.EXPANDED;
                mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                mBinding.toolbar.setAlpha(1.0f);
                mBinding.titleImg.setVisibility(View.INVISIBLE);
                mBinding.titleRatingBar.setVisibility(View.INVISIBLE);
                mBinding.titleName.setVisibility(View.INVISIBLE);
                mBinding.titleRatingScore.setVisibility(View.INVISIBLE);
                mBinding.back.setImageResource(R.drawable.icon_back);
                mBinding.imageViewShare.setImageResource(R.drawable.icon_share_white);
                mBinding.topViewBg.setVisibility(View.VISIBLE);
            }
        } else if (Math.abs(verticalOffset) >= totalScrollRange - whiteRadiusViewHeight) {
            if (mCurrentState != State.COLLAPSED) {
                mCurrentState = State.COLLAPSED;
                mBinding.toolbar.setAlpha(1.0f);
                mBinding.topViewBg.setVisibility(View.GONE);
                mBinding.back.setImageResource(R.drawable.ic_dark_back);
                mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
                mBinding.imageViewShare.setImageResource(R.drawable.icon_share);
                mBinding.titleImg.setVisibility(View.VISIBLE);
                mBinding.titleName.setVisibility(View.VISIBLE);
                mBinding.titleRatingBar.setVisibility(View.VISIBLE);
                mBinding.titleRatingScore.setVisibility(View.VISIBLE);
                // startDelay fires once per change into COLLAPSED, not on every offset inside that
                // region.
                if (listener != null) {
                    listener.startDelay();
                }
            }
        } else {
            if (mCurrentState != State.IDLE) {
                mCurrentState = State.IDLE;
                // Title views are hidden with GONE here but with INVISIBLE in the expanded branch,
                // so the toolbar layout differs between the two states.
                if (mBinding.titleName.getVisibility() == View.VISIBLE) {
                    mBinding.titleName.setVisibility(View.GONE);
                    mBinding.titleImg.setVisibility(View.GONE);
                    mBinding.titleRatingScore.setVisibility(View.GONE);
                    mBinding.titleRatingBar.setVisibility(View.GONE);
                }
                mBinding.imageViewShare.setImageResource(R.drawable.icon_share_white);
                mBinding.back.setImageResource(R.drawable.icon_back);
                if (mBinding.topViewBg.getVisibility() == View.GONE) {
                    mBinding.topViewBg.setVisibility(View.VISIBLE);
                }
            }
            // Runs on every IDLE offset so the fade follows the finger; with range 600, radius 60
            // and offset -270 the ratio is 270/540 = 0.5, which gives white at alpha 127. The
            // ratio stays below 1 because larger offsets fall into the collapsed branch.
            mBinding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white), Math.abs(verticalOffset * 1.0f) / (totalScrollRange - whiteRadiusViewHeight)));
        }
    }

    /**
     * Sets only the state and leaves the views alone, so a later setToolBar call in the matching
     * region makes no visual change; 1 means EXPANDED and any other value means COLLAPSED.
     */
    public void setToolBarStatus(int status) {
        if (status == 1) {
            mCurrentState = State.EXPANDED;
        } else {
            mCurrentState = State.COLLAPSED;
        }
    }

    private void initAppBarListener() {
        // Feeds each offset and the current scroll range into setToolBar.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> setToolBar(verticalOffset, appBarLayout.getTotalScrollRange()));
    }

    public void setListener(AppBarLayout.OnOffsetChangedListener listener) {
        // Adds a further offset listener beside the internal one; both receive every offset.
        mAppBarLayout.addOnOffsetChangedListener(listener);
    }

    /**
     * 绑定详情页布局的数据
     *
     * @param bookDetailInfo
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void bindData(BookDetailInfo bookDetailInfo) {
        // bookDetailInfo and its book are used without a null check, so both must be non-null.
        Book book = bookDetailInfo.book;
        bookId = book.bookId;
        TextViewUtils.setText(mBinding.titleName, book.bookName);
        TextViewUtils.setText(mBinding.bookName, book.bookName);

        // Posted so it runs after layout, when the line count is known; 5 or more lines are capped
        // at 5 and shrunk to size 13, exactly 4 lines get size 16, and shorter titles keep their
        // size.
        mBinding.bookName.post(new Runnable() {
            @Override
            public void run() {
                final int lineCount = mBinding.bookName.getLineCount();
                if (lineCount >= 5) {
                    mBinding.bookName.setMaxLines(5);
                    TextViewUtils.setTextSize(mBinding.bookName, 13);
                } else if (lineCount == 4) {
                    TextViewUtils.setTextSize(mBinding.bookName, 16);
                }
            }
        });

        TextViewUtils.setText(mBinding.author, book.pseudonym);
        TextViewUtils.setText(mBinding.bookLan, getContext().getString(R.string.str_language) + " " + book.languageDisplay + "  |  ");
        // totalWords is shortened by StringUtil.changeNumToKOrM before it goes into the words
        // line.
        String readTime = StringUtil.changeNumToKOrM(book.totalWords);

        // Any writeStatus other than the three known values keeps the default status string.
        String status = getContext().getString(R.string.str_updata_now);
        if (TextUtils.equals(book.writeStatus, "Ongoing")) {
            status = getContext().getString(R.string.str_en_proceso);
        } else if (TextUtils.equals(book.writeStatus, "Completed")) {
            status = getContext().getString(R.string.str_completo);
        } else if (TextUtils.equals(book.writeStatus, "On-hold")) {
            status = getContext().getString(R.string.str_hold);
        }
        AuthorInfo author = bookDetailInfo.author;

        // The icon is cleared first so that rebinding a book with no gem leaves no icon behind.
        mBinding.bookGem.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        // The gem shows only for an author whose id is not empty and not "0", on a SIGNED or
        // ARCHIVED book, with a non-empty gem name; this method only ever makes the badge visible
        // and never hides it.
        if (author != null && !TextUtils.isEmpty(author.getId()) && !TextUtils.equals(author.getId(), "0") &&
                ("SIGNED".equals(book.contractStatus) || "ARCHIVED".equals(book.contractStatus))) {
            highestGemId = bookDetailInfo.highestGemId;
            if (!StringUtil.isEmpty(bookDetailInfo.highestGemName)) {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_detail_rank);
                mBinding.bookGem.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                mBinding.bookGem.setText(bookDetailInfo.highestGemName);
                mBinding.bookGem.setVisibility(VISIBLE);
            }
        }
        TextViewUtils.setText(mBinding.bookMoreInfo, getContext().getString(R.string.str_words) + ":" + readTime + " | " + status);
        // Removes the grey hint backgrounds that bindSimpleData puts on these placeholders.
        mBinding.author.setBackground(null);
        mBinding.bookName.setBackground(null);
        mBinding.bookGem.setBackground(null);
        mBinding.booklanLl.setBackground(null);
        mBinding.bookMoreInfo.setBackground(null);

        Activity activity = (Activity) getContext();
        // The cover is not requested once the activity is finishing.
        if (null != activity) {
            if (!activity.isFinishing()) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.default_cover)
                        .error(R.drawable.default_cover);
                ImageLoaderUtils.with(activity).loadImageBitmap(book.getCover(), new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // In carousel mode setLoadBookAlbumLayout has hidden bookImage, so the
                        // bitmap goes only to the palette colouring of contentLayout.
                        if (mBinding.bookImage.getVisibility() == View.VISIBLE) {
                            mBinding.bookImage.setImageBitmap(resource);
                        }
                        PaletteHelper.setPaletteColor(resource, mBinding.contentLayout);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                }, options);
                ImageLoaderUtils.with(activity).displayImage(book.getCover(), mBinding.titleImg);
            }
        }
        // Only promotion type 1 gets a discount mark, built from the reduction ratio, for example
        // 30 gives "30% OFF".
        if (book != null && book.promotionInfo != null && book.promotionInfo.getPromotionType() == 1) {
            mBinding.bookImage.setLeftMark(book.promotionInfo.getPromotionType(), book.promotionInfo.getReductionRatio() + "% OFF");
        }

        // Below 20 comments the bar shows 0 stars and the score text is left unchanged.
        if (book.commentCount < 20) {
            mBinding.titleRatingBar.setRating(0);
        } else {
            mBinding.titleRatingScore.setText(book.ratings);
            try {
                // The rating is halved and rounded to one decimal, for example "8.6" becomes 4.3
                // stars; a null or non-numeric rating throws, the exception is caught, and the bar
                // keeps its previous value while the text shows the raw string.
                Double value = Double.parseDouble(book.ratings);
                BigDecimal bigDecimal = new BigDecimal(value / 2);
                bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
                float score = bigDecimal.floatValue();
                mBinding.titleRatingBar.setRating(score);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(book.grade)) {
            mBinding.layoutGrade.setVisibility(View.GONE);
        } else {
            mBinding.layoutGrade.setVisibility(View.VISIBLE);
            String gradeV = "";
            // An unrecognised grade leaves the label empty while layoutGrade stays visible.
            switch (book.grade) {
                case "PLUS4":
                    gradeV = "4+";
                    break;
                case "PLUS12":
                    gradeV = "12+";
                    break;
                case "PLUS16":
                    gradeV = "16+";
                    break;
                case "PLUS18":
                    gradeV = "18+";
                    break;
            }
            mBinding.tvBookTag.setText(gradeV);
        }

        // Shown only when the signed-in user wrote this book and its contract is neither SIGNED
        // nor ARCHIVED.
        if (TextUtils.equals(book.authorId, SpData.getUserId()) &&
                !TextUtils.equals(book.contractStatus, "SIGNED") &&
                !TextUtils.equals(book.contractStatus, "ARCHIVED")) {
            /*作者用户 且合同状态不等与已签约 显示unsign tip**/
            mBinding.tvUnSignTip.setVisibility(VISIBLE);
            String getSignNow = getContext().getString(R.string.str_get_signed_now);
            String unsignTip = getContext().getString(R.string.str_unsign_tip);
            SpannableString spanText = new SpannableString(unsignTip);
            // If the tip text is shorter than the link text, no span can fit at its end, so the
            // method returns with the tip visible but without setting its text.
            if (spanText.length() < getSignNow.length()) {
                return;
            }
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(CompatUtils.getColor(R.color.color_100_2942FF));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // A fast double tap is tracked but does not open the browser.
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                        return;
                    }
                    IntentUtils.openBrowser((BaseActivity) getContext(), Global.getSignBookPageUrl(), false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            };

            // The span covers the last getSignNow.length() characters up to the end. A 40-char tip
            // with a 14-char link gives the range [26, 40).
            spanText.setSpan(clickableSpan, spanText.length() - getSignNow.length(), spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent highlight stops the span from flashing a background colour when
            // tapped.
            mBinding.tvUnSignTip.setHighlightColor(0);
            mBinding.tvUnSignTip.setText(spanText);
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            mBinding.tvUnSignTip.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mBinding.tvUnSignTip.setVisibility(GONE);
        }
    }

    /**
     * 绑定详情页布局的数据
     *
     * @param bannerPosition
     */
    public void bindSimpleData(int bannerPosition) {
        // With no banner list, or with a position past its end, nothing is changed.
        if (ListUtils.isEmpty(bannerItems)) {
            return;
        }
        if (bannerPosition >= bannerItems.size()) {
            return;
        }
        // The toolbar title keeps the banner book name, while bookName is cleared a few lines
        // below.
        TextViewUtils.setText(mBinding.titleName, bannerItems.get(bannerPosition).getBookName());
        TextViewUtils.setText(mBinding.bookName, bannerItems.get(bannerPosition).getBookName());

        mBinding.bookName.post(new Runnable() {
            @Override
            public void run() {
                final int lineCount = mBinding.bookName.getLineCount();
                if (lineCount >= 5) {
                    mBinding.bookName.setMaxLines(5);
                    TextViewUtils.setTextSize(mBinding.bookName, 13);
                } else if (lineCount == 4) {
                    TextViewUtils.setTextSize(mBinding.bookName, 16);
                }
            }
        });

        // Text fields are emptied and given hint backgrounds so they show as grey blocks until
        // bindData fills them and removes those backgrounds.
        mBinding.bookGem.setText("");
        mBinding.bookLan.setText("");
        mBinding.bookMoreInfo.setText("");
        mBinding.author.setText("");
        mBinding.bookName.setText("");
        mBinding.bookGem.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mBinding.author.setBackgroundResource(R.drawable.shape_detail_top_hint);
        mBinding.bookGem.setBackgroundResource(R.drawable.shape_detail_top_hint);
        mBinding.bookName.setBackgroundResource(R.drawable.shape_detail_top_hint);
        mBinding.booklanLl.setBackgroundResource(R.drawable.shape_detail_top_hint);
        mBinding.bookMoreInfo.setBackgroundResource(R.drawable.shape_detail_top_hint);

        mBinding.layoutGrade.setVisibility(GONE);
        // Hides the countdown section by hiding the shimmer container's parent, the same view that
        // bandShimmerData toggles.
        View shimmerViewParent = (View) mBinding.shimmerViewContainer.getParent();
        shimmerViewParent.setVisibility(GONE);
    }

    private void initToolbar() {
        // The banner pager and the single cover both get a top margin of 48dp plus the status bar
        // height, so they start below the toolbar; both casts require ConstraintLayout parents.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.bannerImage.getLayoutParams();
        layoutParams.setMargins(0, DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight, 0, 0);
        mBinding.bannerImage.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParamsImage = (ConstraintLayout.LayoutParams) mBinding.bookImage.getLayoutParams();
        layoutParamsImage.setMargins(DimensionPixelUtil.dip2px(getContext(), 16), DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight, 0, 0);
        mBinding.bookImage.setLayoutParams(layoutParamsImage);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The toolbar draws under the status bar, so it is padded by the status bar height and
            // grown by the same amount above its 48dp.
            mBinding.toolbar.setPadding(0, statusBarHeight, 0, 0);
            mBinding.toolbar.getLayoutParams().height = DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight;
        }
    }

    private void initListener() {
        mBinding.back.setOnClickListener(view -> {
            ((Activity) getContext()).finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Click handlers are attached here rather than in init, so share and gem taps do nothing until
     * this is called.
     */
    public void setListener(DetailTopViewListener listener) {
        this.listener = listener;
        mBinding.imageViewShare.setOnClickListener(view -> {
            listener.onShare();
        });

        mBinding.bookGem.setOnClickListener(view -> {
            if (CheckUtils.isSupportGenres()) {
                // On devices where genres are supported, tapping the gem opens the genre page for
                // highestGemId, closes this screen and logs the click with the rank id.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), highestGemId, 0);
                ((Activity) getContext()).finish();
                HashMap<String, Object> map = new HashMap<>();
                map.put("rankId", highestGemId);
                GnLog.getInstance().logClick("sjxq", "sjxqph", bookId, map);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 根据透明度设置颜色
     *
     * @param startColor 起始颜色
     * @param alphaPer   透明度百分比
     * @return 带有透明度的颜色
     */
    public int changeAlpha(int startColor, float alphaPer) {
        // Keeps the red, green and blue channels and scales only alpha; example: white 0xFFFFFFFF
        // with 0.5 gives alpha (int)(255 × 0.5) = 127.
        int alpha;
        int red;
        int green;
        int blue;

        red = Color.red(startColor);//获取红色值  
        green = Color.green(startColor);//获取绿色值  
        blue = Color.blue(startColor);//获取蓝色值  
        alpha = (int) (Color.alpha(startColor) * alphaPer);//获取透明度  

        return Color.argb(alpha, red, green, blue);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bandBannerData(List<StoreItemInfo> bannerItems, int bannerPosition) {
        // The list is stored before the layout switch so bindSimpleData and the page callback can
        // read it.
        this.bannerItems = bannerItems;
        setLoadBookAlbumLayout();
        // setLoadBookAlbumLayout has just made the pager visible, so this branch is taken after
        // that call.
        if (mBinding.bannerImage.getVisibility() == VISIBLE) {
            // The offscreen limit equals the list size, so every page stays built and scaled
            // neighbours show on both sides.
            mBinding.bannerImage.setOffscreenPageLimit(bannerItems.size());
            mBinding.bannerImage.setPageMargin(DimensionPixelUtil.dip2px(getContext(), 60));
            mBinding.bannerImage.setPageTransformer(true, new ViewPager.PageTransformer() {
                private final float DEFAULT_CENTER = 0.5f;
                private final float mMinScale = 0.6f; //小页面缩放值 0~1
                private final float MIN_ALPHA = 0.5f; // 最小透明度

                @Override
                public void transformPage(@NonNull View page, float position) {
                    float scaleFactor;
                    //获取当前展示page的宽度
                    final int pageWidth = page.getWidth();
                    // 设置缩放基点 :垂直居中 水平居中
                    page.setPivotY(page.getHeight() >> 1);
                    // The pivot is reset to the centre on each call before the branches move it.
                    page.setPivotX(pageWidth >> 1);

                    // Pages more than one width to the left stay at the minimum scale and alpha,
                    // pivoted on their right edge so they sit near the centre page.
                    if (position < -1) {
                        // [-∞, -1) 意味着视图完全看不到
                        //重置基点为右边
                        page.setScaleX(mMinScale);
                        page.setScaleY(mMinScale);
                        page.setPivotX(pageWidth);
                        page.setAlpha(MIN_ALPHA);

                    } else if (position <= 1) {
                        if (position < 0) {
                            // [-1，0) 缩放 0.6 - 1
                            scaleFactor = mMinScale + (1 - mMinScale) * (1 + position);
                            page.setScaleX(scaleFactor);
                            page.setScaleY(scaleFactor);
                            page.setPivotX(pageWidth * (DEFAULT_CENTER + DEFAULT_CENTER * -position));
                        } else {
                            // [0，1] 缩放 1 - 0.6
                            float offset = 1 - position;
                            // Example: position 0.5 gives offset 0.5, scale 0.8 and pivot 0.25 ×
                            // width, the mirror of the left side.
                            scaleFactor = mMinScale + (1 - mMinScale) * offset;
                            page.setScaleX(scaleFactor);
                            page.setScaleY(scaleFactor);
                            page.setPivotX(pageWidth * (DEFAULT_CENTER * offset));
                        }
                        // 透明度 0.5 - 1
                        float alpha = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position));
                        page.setAlpha(alpha);

                    } else { // (1,+Infinity]
                        // This page is way off-screen to the right.
                        page.setPivotX(0);
                        page.setScaleX(mMinScale);
                        page.setScaleY(mMinScale);
                        page.setAlpha(MIN_ALPHA);

                    }
                }
            });
            //创建pageAdapter
            mBinding.bannerImage.setAdapter(new PagerAdapter() {

                @Override
                public int getCount() {
                    return bannerItems.size();
                }


                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    // instantiateItem returns the page layout itself, so a page matches its key
                    // only when they are the same object.
                    return view == object;
                }


                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                    LinearLayout itemLayout = new LinearLayout(getContext());
                    LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    itemLayout.setLayoutParams(itemLayoutParams);
                    itemLayout.setOrientation(LinearLayout.VERTICAL);
                    itemLayout.setGravity(Gravity.CENTER_HORIZONTAL);

                    BookImageView bookImageView = new BookImageView(getContext());
                    LinearLayout.LayoutParams bookImageLayoutParams = new LinearLayout.LayoutParams(DimensionPixelUtil.dip2px(getContext(), 160), DimensionPixelUtil.dip2px(getContext(), 213));
                    bookImageView.setLayoutParams(bookImageLayoutParams);
                    bookImageView.setTag("converIv");
                    bookImageView.setNeedPadding(true);
                    bookImageView.setBookRadius(DimensionPixelUtil.dip2px(Global.getApplication(), 8));
                    // Books without a type 1 promotion pass type 0 and ratio 0 to setLeftMark.
                    int promotionType = 0;
                    int reductionRatio = 0;
                    PromotionInfo promotionInfo = bannerItems.get(position).getPromotionInfo();
                    if (promotionInfo != null && promotionInfo.getPromotionType() == 1) {
                        promotionType = promotionInfo.getPromotionType();
                        reductionRatio = promotionInfo.getReductionRatio();
                    }
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.default_cover)
                            .error(R.drawable.default_cover);
                    ImageLoaderUtils.with(getContext()).displayImage(bannerItems.get(position).getCover(), bookImageView, options);
                    bookImageView.setLeftMark(promotionType, reductionRatio + "% OFF");
                    itemLayout.addView(bookImageView);

                    ImageView marginView = new ImageView(getContext());
                    marginView.setScaleType(ImageView.ScaleType.FIT_XY);
                    LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(DimensionPixelUtil.dip2px(getContext(), 160), ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The negative top margin pulls the shadow image 20dp up under the bottom of
                    // the cover.
                    marginLayoutParams.setMargins(0, -DimensionPixelUtil.dip2px(getContext(), 20), 0, 0);
                    marginView.setLayoutParams(marginLayoutParams);
                    marginView.setImageResource(R.drawable.icon_detail_shadow);
                    itemLayout.addView(marginView);
                    container.addView(itemLayout);
                    return itemLayout;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                }
            });
            // Touches anywhere in the content area are passed to the pager, so swipes outside the
            // cover still change pages.
            mBinding.contentLayout.setOnTouchListener((v, event) -> mBinding.bannerImage.dispatchTouchEvent(event));
            // The start page is set before the change listener is added, so choosing the first
            // page does not call bannerChanged.
            mBinding.bannerImage.setCurrentItem(bannerPosition);
            mBinding.bannerImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Reports the new position with its book id and item; the position comes from
                    // the pager, whose count is the list size.
                    changedListener.bannerChanged(position, bannerItems.get(position).getBookId(), bannerItems.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    public void setLoadBookAlbumLayout() {

        // Hides the single cover and its shadow and shows the pager; clipChildren false lets the
        // pager draw pages beyond its own bounds.
        mBinding.bookImage.setVisibility(GONE);
        mBinding.bookImageShadow.setVisibility(GONE);
        mBinding.bannerImage.setVisibility(VISIBLE);
        mBinding.bannerImage.setClipChildren(false);

        // Cloning copies the current constraints of contentLayout, so only the views cleared and
        // connected below change when applyTo runs.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(mBinding.contentLayout);
        constraintSet.clear(mBinding.bookLanParent.getId());
        constraintSet.clear(mBinding.bookImageShadow.getId());
        constraintSet.clear(mBinding.bookImage.getId());

        // The language block is hung under the carousel, aligned to its left edge, and
        // limiteLayout is placed between it and roundBottom, centred on the width of the parent.
        constraintSet.connect(mBinding.bookLanParent.getId(), ConstraintSet.LEFT, mBinding.bannerImage.getId(), ConstraintSet.LEFT);
        constraintSet.connect(mBinding.bookLanParent.getId(), ConstraintSet.TOP, mBinding.bannerImage.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(mBinding.limiteLayout.getId(), ConstraintSet.TOP, mBinding.bookLanParent.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(mBinding.limiteLayout.getId(), ConstraintSet.BOTTOM, mBinding.roundBottom.getId(), ConstraintSet.TOP);

        constraintSet.connect(mBinding.limiteLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(mBinding.limiteLayout.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);

        constraintSet.applyTo(mBinding.contentLayout);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.bookMoreInfoParent.getLayoutParams();
        // The more-info row moves from the bottom of its parent to just under the language row,
        // 8dp below it.
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.booklanLl);
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 8);

        ConstraintLayout.LayoutParams lpbookLanParent = (ConstraintLayout.LayoutParams) mBinding.bookLanParent.getLayoutParams();
        // The language block fills the parent with 16dp side margins.
        lpbookLanParent.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lpbookLanParent.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lpbookLanParent.leftMargin = (DimensionPixelUtil.dip2px(getContext(), 16));
        lpbookLanParent.rightMargin = (DimensionPixelUtil.dip2px(getContext(), 16));
        mBinding.bookLanParent.setLayoutParams(lpbookLanParent);
    }

    public void bandShimmerData(long endTime) {
        // Any running countdown is cancelled first so that binding again does not leave an old
        // timer going.
        mBinding.countDownTime.cancelCountDownTime();
        // A positive end time shows the section and starts both the countdown and the shimmer;
        // zero or a negative value hides the section.
        if (endTime > 0) {
            View shimmerViewParent = (View) mBinding.shimmerViewContainer.getParent();
            shimmerViewParent.setVisibility(VISIBLE);
            mBinding.countDownTime.bandCountDownTimeData(endTime, 0);
            mBinding.shimmerViewContainer.startShimmer();
        } else {
            View shimmerViewParent = (View) mBinding.shimmerViewContainer.getParent();
            shimmerViewParent.setVisibility(GONE);
        }

    }

    public void onTopViewDestory() {

        // The countdown is cancelled whether or not its section is shown. A running shimmer is
        // stopped by calling its detach handler directly.
        mBinding.countDownTime.cancelCountDownTime();
        // The detach handler runs only when the container is visible and its shimmer is both
        // visible and started; otherwise nothing further is stopped here.
        if (mBinding.shimmerViewContainer.getVisibility() == VISIBLE) {
            if (mBinding.shimmerViewContainer.isShimmerVisible() && mBinding.shimmerViewContainer.isShimmerStarted()) {
                mBinding.shimmerViewContainer.onDetachedFromWindow();
            }
        }

    }

    /**
     * Implemented by the screen that hosts this header: onShare runs on a share tap, and
     * startDelay runs each time the bar enters COLLAPSED.
     */
    public interface DetailTopViewListener {
        void onShare();

        void startDelay();
    }

    /**
     * Tracked so that setToolBar applies each look once per transition instead of on every offset.
     */
    public enum State {
        //展开
        EXPANDED,
        //折叠
        COLLAPSED,
        //中间状态
        IDLE
    }
}
