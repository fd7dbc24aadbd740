/*
 * App bar for a book details screen that inflates its layout through data binding, pads the
 * toolbar under the status bar, and switches icons, title and status bar style between an
 * expanded, a collapsed and an in-between state through setToolBar. setData fills the collapsed
 * title's cover, name and rating. Back finishes the hosting Activity, while share and report go to
 * the DetailsTopViewListener. The context must be an Activity, because init and the handlers cast
 * it, and setListener has to be called before share or report can be tapped, since those handlers
 * call the listener directly.
 */
package com.solbeno.goodnovel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewBookDetailsToolBarBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BookDetailsToolBarView extends AppBarLayout {

    private Context mContext;

    //顶部的阴影和背景
    private ViewBookDetailsToolBarBinding mBinding;

    private DetailsTopViewListener listener;

    private int statusBarHeight;

    public BookDetailsToolBarView(Context context) {
        super(context);
        init(context);
    }

    public BookDetailsToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        mContext=context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_book_details_tool_bar, this, true);
        // During construction the view has no parent yet, so getRootView() returns this view
        // itself and the transparent color applies to the app bar.
        getRootView().setBackgroundColor(getResources().getColor(R.color.transparent));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removing the state list animator drops the elevation that AppBarLayout would
            // otherwise animate on these versions.
            setStateListAnimator(null);
        }
        // Read once here and used by initToolbar, so it has to be set before initToolbar runs.
        statusBarHeight = ImmersionBar.getStatusBarHeight((Activity) getContext());
        initToolbar();
        initListener();
    }

    /**
     * position selects the state: 0 is expanded (transparent bar, white icons, title hidden), 1 is
     * collapsed (white bar, dark icons, dark status bar text, title shown), and any other value is
     * in between, where the bar's white fades in with the scroll; verticalOffset is only read in
     * that last case.
     */
    public void setToolBar(int position , int verticalOffset){
        if(position == 0){
            //展开
            mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
            mBinding.toolbar.setAlpha(1.0f);
            mBinding.titleImg.setVisibility(View.INVISIBLE);
            mBinding.titleName.setVisibility(View.INVISIBLE);
            mBinding.imageViewTts.setImageResource(R.drawable.ic_detail_tts_white);
            mBinding.back.setImageResource(R.drawable.icon_back);
            mBinding.imageViewShare.setImageResource(R.drawable.icon_share_white);
            mBinding.imageViewReport.setImageResource(R.drawable.report_white_icon);
            ImmersionBar.with((Activity) mContext).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
        }else if(position == 1){
            //折叠（滑动过顶部，显示标题背景）
            mBinding.toolbar.setAlpha(1.0f);
            mBinding.back.setImageResource(R.drawable.ic_dark_back);
            mBinding.toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            mBinding.imageViewShare.setImageResource(R.drawable.icon_share);
            mBinding.imageViewReport.setImageResource(R.drawable.report_black_icon);
            ImmersionBar.with((Activity) mContext).statusBarColor(R.color.white).statusBarDarkFont(true).init();
            mBinding.titleImg.setVisibility(View.VISIBLE);
            mBinding.imageViewTts.setImageResource(R.drawable.ic_detail_tts_black);
            mBinding.titleName.setVisibility(View.VISIBLE);

        }else {
            ImmersionBar.with((Activity) mContext).statusBarColor(R.color.transparent).statusBarDarkFont(false).init();
            // Hides the title only if it is showing, using GONE, unlike the INVISIBLE of state 0.
            if(mBinding.titleName.getVisibility() == View.VISIBLE){
                mBinding.titleName.setVisibility(View.GONE);
                mBinding.titleImg.setVisibility(View.GONE);
            }
            mBinding.imageViewTts.setImageResource(R.drawable.ic_detail_tts_white);
            mBinding.imageViewShare.setImageResource(R.drawable.icon_share_white);
            mBinding.imageViewReport.setImageResource(R.drawable.report_white_icon);
            mBinding.back.setImageResource(R.drawable.icon_back);
            // -verticalOffset/3 is integer division done before widening to float, so the fraction
            // moves in whole steps: offsets 0 to -2 give 0 (fully transparent), and -3 or lower
            // gives 1 after the cap (opaque white).
            mBinding.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.white),Math.min(1f, -verticalOffset/3)));
        }
    }

    //#不透明度改变
    public int changeAlpha(int color, float fraction) {
        // Keeps the RGB of color and scales only its alpha; opaque white (alpha 255) with fraction
        // 0.5 gives alpha 127, because the int cast truncates 127.5.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * On KitKat and later the toolbar's top padding equals the status bar height and its height
     * grows to 48dp plus that height, so its 48dp of content sits below the status bar while its
     * background reaches behind it.
     */
    private void initToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.toolbar.setPadding(0,
                    statusBarHeight, 0, 0);
            ViewGroup.LayoutParams layoutParams = mBinding.toolbar.getLayoutParams();
            layoutParams.height = DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight;
        }
    }

    private void initListener() {
        // Each click runs its action first and then reports the click to the Sensors Data SDK.
        mBinding.back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) mContext).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.imageViewShare.setOnClickListener(v -> {
            listener.onShare();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.imageViewReport.setOnClickListener(v -> {
            listener.onReport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setListener(DetailsTopViewListener listener) {
        this.listener = listener;
    }

    /**
     * A null book changes nothing, and a blank name keeps the previous title text.
     */
    public void setData(Book bookInfo){
        if(null == bookInfo){
            return;
        }
        ImageLoaderUtils.with().displayBookCover(bookInfo.getCover(),mBinding.titleImg);
        if (!StringUtil.isEmpty(bookInfo.bookName)) {
            mBinding.titleName.setText(bookInfo.bookName);
        }
        // Under 20 comments the bar shows zero and the score text is left as it was; otherwise
        // ratings is parsed and halved for the bar, e.g. "9.5" gives 4.75, rounded HALF_UP to one
        // decimal as 4.8.
        if (bookInfo.commentCount < 20) {
            mBinding.titleRatingBar.setRating(0);
        } else if (!StringUtil.isEmpty(bookInfo.ratings)) {
            mBinding.titleRatingScore.setText(bookInfo.ratings);
            // A ratings string that does not parse is caught, so the score text is still shown but
            // the bar keeps its previous rating.
            try {
                Double db = Double.parseDouble(bookInfo.ratings);
                Float f = new BigDecimal(db / 2).setScale(1, RoundingMode.HALF_UP).floatValue();
                mBinding.titleRatingBar.setRating(f);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void setTtsListener(OnClickListener listener){
        mBinding.imageViewTts.setOnClickListener(listener);
    }

    public void setTtsVisibility(int visibility){
        mBinding.imageViewTts.setVisibility(visibility);
    }

    /**
     * Switches share and report together; back and the TTS icon are not affected.
     */
    public void setEnabledClick(boolean isEnabled){
        mBinding.imageViewShare.setEnabled(isEnabled);
        mBinding.imageViewReport.setEnabled(isEnabled);
    }

    /**
     * Callbacks for the share and report icons, supplied through setListener.
     */
    public interface DetailsTopViewListener{
        void onShare();
        void onReport();
    }
}
