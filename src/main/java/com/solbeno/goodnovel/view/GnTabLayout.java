/*
 * Combines two material TabLayouts from one inflated binding and shows only one of them, chosen by
 * the layoutType passed to setupWithViewPager. Types 1 and 2 give the custom tab layout per-tab
 * custom views: type 1 has a label with a Lottie animation and type 2 has a label with a line and
 * a dot. Both are styled through setTabStyle(int, View). Any other type uses the system tab
 * layout, where the selected label is bold at 19dp and the others are medium at 16dp. Colors come
 * from XML attributes or setUpdataTabStyle, and selectIndex is shared by the listeners and the
 * bulk restyle. Call setupWithViewPager before the other public methods, because layoutType starts
 * at 0.
 */
package com.solbeno.goodnovel.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewCustomTabBinding;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/***
 * GN的TabLayout
 */
public class GnTabLayout extends FrameLayout {

    private ViewCustomTabBinding binding;
    private int layoutType;//0 系统tab  1 可滑动tab  2 可滑动tab  点线
    /**
     * Fallback for both colors when the styleable attribute is missing.
     */
    private static final int defaultColor = 0xff18050f;

    /**
     * Read by both setTabStyle overloads. Set from attributes in the constructor, or replaced by
     * setUpdataTabStyle.
     */
    private int selectColor = defaultColor;
    private int unSelectColor = defaultColor;

    /**
     * Position treated as selected. Seeded by setupWithViewPager, updated by both onTabSelected
     * listeners, and compared against in the bulk setTabStyle().
     */
    private int selectIndex;
    /**
     * Read from styleable index 0 in the constructor. Only the value 1 has an effect, in
     * setFixedLayout.
     */
    private int tabMode;

    /**
     * Picks which Lottie asset the bulk restyle loads for type 1 tabs. It is also the only key
     * setUpdataTabStyle checks for change.
     */
    private boolean isWhite = false;

    /**
     * Resolves both color resources and repaints every tab, but only when istWihte differs from
     * the stored flag. For example, after a call with true, a second call with true and different
     * colors leaves the old colors in place.
     */
    public void setUpdataTabStyle(@ColorRes int selectColorRes,@ColorRes int unSelectColorRes,boolean istWihte) {
        if(this.isWhite != istWihte){
            this.selectColor = getResources().getColor(selectColorRes);
            this.unSelectColor = getResources().getColor(unSelectColorRes);
            this.isWhite = istWihte;
            setTabStyle();
        }
    }

    public GnTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public GnTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GnTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Looks up the custom attributes, using defStyleAttr as the default style.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GnTabLayoutStyle, defStyleAttr, 0);
        if (null != ta) {
            // styleable indices: 0 tab mode, 1 selected color, 2 unselected color
            selectColor = ta.getColor(1, defaultColor);
            unSelectColor = ta.getColor(2, defaultColor);
            tabMode = ta.getInt(0, 0);
            ta.recycle();
        }
        // Runs after the attributes are read, so that setFixedLayout sees the parsed tabMode.
        init();
    }

    protected void init() {
        // Inflation must come first, because setFixedLayout reads the binding's tab layouts.
        setContentView();
        setFixedLayout();
        initView();
        initData();
    }

    private void initData() {

    }

    /**
     * When tabMode is 1, stretches the custom tab layout to the device width and makes its tabs
     * share that width equally in fixed mode. Any other tabMode leaves the layout XML settings
     * untouched. Only the custom tab layout is affected.
     */
    public void setFixedLayout() {
        if (tabMode == 1) {
            binding.customTabLayout.getLayoutParams().width = DeviceUtils.getWidthReturnInt();
            binding.customTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            binding.customTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    private void initView() {

    }

    /**
     * Registers one selection listener on the tab layout that matches layoutType. It must run
     * after layoutType is stored, which setupWithViewPager does just before calling it.
     */
    private void initListener() {
        if (layoutType == 1 || layoutType == 2) {
            binding.customTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    // A null tab is still reported to analytics before returning.
                    if (null == tab) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    // Records the new position and styles its custom view as selected. setTabStyle
                    // ignores a null custom view, so tabs without custom views are left as they
                    // are.
                    selectIndex = tab.getPosition();
                    View view = tab.getCustomView();
                    setTabStyle(1, view);
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (null == tab) {
                        return;
                    }
                    View view = tab.getCustomView();
                    setTabStyle(0, view);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            binding.systemTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    // The system variant restyles through the tab's text, so a tab with no text is
                    // only reported to analytics.
                    if (null == tab || null == tab.getText()) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    selectIndex = tab.getPosition();
                    // Text is trimmed first, so a label made only of spaces counts as empty and
                    // skips restyling.
                    String text = tab.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                        return;
                    }
                    try {
                        // Takes child 1 of the tab view as its label. If that child is not a
                        // TextView, or is missing, the exception is printed and the size span
                        // below is still applied.
                        TextView textView = (TextView) tab.view.getChildAt(1);
                        TextViewUtils.setPopBoldStyle(textView, getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Rewrites the label as a 19dp span. Unselecting rewrites it at 16dp, so the
                    // size change is what marks the selected tab.
                    tab.setText(getTextWithStyle(text, 19));
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (null == tab || null == tab.getText()) {
                        return;
                    }
                    String text = tab.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    try {
                        TextView textView = (TextView) tab.view.getChildAt(1);
                        TextViewUtils.setPopMediumStyle(textView, getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Restores the smaller 16dp size to match the medium font set just above.
                    tab.setText(getTextWithStyle(text, 16));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    private void setContentView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Attaches the inflated root directly to this FrameLayout, so both tab layouts live inside
        // this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_custom_tab, this, true);
    }

    /**
     * layoutType is stored even when viewPager is null. Later calls to setTabStyle,
     * getSelectedTabPosition and setDotVisibility then follow the new type, although no tabs were
     * attached.
     */
    public void setupWithViewPager(int selectIndex, ViewPager viewPager, List<String> tabs, int layoutType) {
        this.layoutType = layoutType;
        if (null == viewPager) {
            return;
        }
        this.selectIndex = selectIndex;

        // The listener is registered before the pager is attached. For types 1 and 2, the loops
        // below then apply the initial styles once the custom views exist.
        initListener();
        if (layoutType == 1) {
            binding.systemTabLayout.setVisibility(GONE);
            binding.customTabLayout.setupWithViewPager(viewPager);
            binding.customTabLayout.setVisibility(VISIBLE);

            // With no titles, the custom tabs keep their default views and never get custom
            // styling.
            if (ListUtils.isEmpty(tabs)) {
                return;
            }

            // Only the first tabs.size() positions get custom views. getTabAt returns null past
            // the pager's tab count, and those positions are skipped. The initial highlight
            // follows the selectIndex argument, not the pager's current item.
            for (int i = 0; i < tabs.size(); i++) {
                TabLayout.Tab tab = binding.customTabLayout.getTabAt(i);
                if (null != tab) {
                    // This layout must contain tab_name and lottie_view, which setTabStyle looks
                    // up for type 1.
                    tab.setCustomView(R.layout.view_contest_tab);
                    View view = tab.getCustomView();
                    if (null != view) {
                        TextView textView = view.findViewById(R.id.tab_name);
                        textView.setText(tabs.get(i));
                        if (selectIndex == i) {
                            setTabStyle(1, view);
                        } else {
                            setTabStyle(0, view);
                        }
                    }
                }
            }
        }else if (layoutType == 2) {
            binding.systemTabLayout.setVisibility(GONE);
            binding.customTabLayout.setupWithViewPager(viewPager);
            binding.customTabLayout.setVisibility(VISIBLE);
            if (ListUtils.isEmpty(tabs)) {
                return;
            }
            for (int i = 0; i < tabs.size(); i++) {
                TabLayout.Tab tab = binding.customTabLayout.getTabAt(i);
                if (null != tab) {
                    // This layout supplies tab_name, tab_dot and tab_line, which the type 2
                    // styling and setDotVisibility look up.
                    tab.setCustomView(R.layout.view_tab_dot);
                    View view = tab.getCustomView();
                    if (null != view) {
                        TextView textView = view.findViewById(R.id.tab_name);
                        textView.setText(tabs.get(i));
                        if (selectIndex == i) {
                            setTabStyle(1, view);
                        } else {
                            setTabStyle(0, view);
                        }
                    }
                }
            }
        } else {
            // Type 0 and any unknown type land here: the system tab layout takes its titles from
            // the pager, and the tabs list is ignored.
            binding.customTabLayout.setVisibility(GONE);
            binding.systemTabLayout.setupWithViewPager(viewPager);
            binding.systemTabLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * type 1 styles the view as selected and any other value as unselected. The view is handled
     * according to layoutType, and nothing happens for types other than 1 and 2.
     */
    public void setTabStyle(int type, View view) {
        if (null == view) {
            return;
        }
        if (layoutType == 1) {
            TextView textView = view.findViewById(R.id.tab_name);
            LottieAnimationView animationView = view.findViewById(R.id.lottie_view);
            if (type == 1) {
                textView.setTextColor(selectColor);
                TextViewUtils.setPopBoldStyle(textView, getContext());
                animationView.setVisibility(VISIBLE);
                // Scales the label from 1.0 to 1.1, and the Lottie animation restarts from frame 0
                // when the scale ends.
                animateScaleAdd(textView, 1.1f, animationView);
            } else {
                textView.setTextColor(unSelectColor);
                // Rewinds, stops and hides the Lottie animation. The label then animates from 1.1
                // back to 1.0 whatever its current scale.
                animationView.setProgress(0);
                animationView.cancelAnimation();
                animationView.setVisibility(INVISIBLE);

                TextViewUtils.setPopMediumStyle(textView, getContext());
                animateScaleMinus(textView, 1.1f);
            }
        } else if (layoutType == 2) {
            TextView textView = view.findViewById(R.id.tab_name);
            // Keeps long type 2 titles on one line, ending in an ellipsis.
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);

            View tabDot = view.findViewById(R.id.tab_dot);

            View tabLine = view.findViewById(R.id.tab_line);


            // Only the underline toggles here. The dot's visibility is left to setDotVisibility.
            if (type == 1) {
                textView.setTextColor(selectColor);
                tabLine.setVisibility(VISIBLE);
            } else {
                textView.setTextColor(unSelectColor);
                tabLine.setVisibility(GONE);
            }
        }
    }

    /**
     * Repaints every existing tab from selectIndex and the current colors, with no animation or
     * font change. For type 1 it also reloads the Lottie asset according to isWhite.
     */
    public void setTabStyle() {
        if (layoutType == 1) {
            if (binding.customTabLayout.getTabCount()>0){
                for (int i = 0; i < binding.customTabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.customTabLayout.getTabAt(i);
                    if (null == tab) {
                        continue;
                    }
                    View view = tab.getCustomView();
                    if (null == view) {
                        continue;
                    }
                    TextView textView = view.findViewById(R.id.tab_name);
                    LottieAnimationView animationView = view.findViewById(R.id.lottie_view);
                    if (isWhite){
                        // Loading a new asset happens on every tab, selected or not, so the next
                        // selection plays the matching variant.
                        animationView.setAnimation("contest_tab_white.json");
                    }else {
                        animationView.setAnimation("contest_tab.json");
                    }
                    if (selectIndex == i) {
                        textView.setTextColor(selectColor);
                    } else {
                        textView.setTextColor(unSelectColor);
                    }
                }
            }

        } else if (layoutType == 2) {
            if (binding.customTabLayout.getTabCount()>0){
                for (int i = 0; i < binding.customTabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.customTabLayout.getTabAt(i);
                    if (null == tab) {
                        continue;
                    }
                    View view = tab.getCustomView();
                    if (null == view) {
                        continue;
                    }
                    TextView textView = view.findViewById(R.id.tab_name);
                    View tabDot = view.findViewById(R.id.tab_dot);
                    View tabLine = view.findViewById(R.id.tab_line);
                    if (selectIndex == i) {
                        textView.setTextColor(selectColor);
                        tabLine.setVisibility(VISIBLE);
                    } else {
                        textView.setTextColor(unSelectColor);
                        tabLine.setVisibility(GONE);
                    }
                }
            }

        } else {
            // System tabs are recolored through child 1 of each tab view. A failure on one tab is
            // printed and the loop moves on.
            int count = binding.systemTabLayout.getTabCount();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    TabLayout.Tab tab = binding.systemTabLayout.getTabAt(i);
                    if (null == tab) {
                        continue;
                    }
                    try {
                        if (selectIndex == i) {
                            TextView textView = (TextView) tab.view.getChildAt(1);
                            textView.setTextColor(selectColor);
                        } else {
                            TextView textView = (TextView) tab.view.getChildAt(1);
                            textView.setTextColor(unSelectColor);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Runs for 200ms. End and cancel both restart the Lottie animation from 0, so it plays even if
     * the scale is interrupted.
     */
    public void animateScaleAdd(View view, float scaleFactor, LottieAnimationView animationView) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, scaleFactor);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            float currentScale = (Float) animation.getAnimatedValue();
            view.setScaleX(currentScale);
            view.setScaleY(currentScale);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.setProgress(0);
                animationView.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationView.setProgress(0);
                animationView.playAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Mirror of animateScaleAdd: it goes from scaleFactor down to 1.0 over 200ms and touches no
     * animation view.
     */
    public void animateScaleMinus(View view, float scaleFactor) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(scaleFactor, 1.0f);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            float currentScale = (Float) animation.getAnimatedValue();
            view.setScaleX(currentScale);
            view.setScaleY(currentScale);
        });
        valueAnimator.start();
    }

    /**
     * Reads from whichever tab layout layoutType selects. TabLayout returns -1 when no tab is
     * selected.
     */
    public int getSelectedTabPosition() {
        if (layoutType == 1 || layoutType == 2) {
            return binding.customTabLayout.getSelectedTabPosition();
        }
        return binding.systemTabLayout.getSelectedTabPosition();
    }

    /**
     * The true flag makes textSize a dp value, so 19 becomes 19dp scaled by screen density. The
     * span covers the whole string.
     */
    private SpannableString getTextWithStyle(String newText, int textSize) {
        SpannableString spannableString = new SpannableString(newText);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(textSize, true);
        spannableString.setSpan(span, 0, newText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Only acts for type 2 when a tab is selected, and changes only that tab's dot. The other
     * tabs' dots keep whatever visibility they had.
     */
    public void setDotVisibility(int visibility) {
        int position = getSelectedTabPosition();
        if (position >= 0 && layoutType == 2) {
            TabLayout.Tab tab = binding.customTabLayout.getTabAt(position);
            if (null != tab) {
                View view = tab.getCustomView();
                if (null != view) {
                    View dotView = view.findViewById(R.id.tab_dot);
                    dotView.setVisibility(visibility);
                }
            }
        }
    }
}
