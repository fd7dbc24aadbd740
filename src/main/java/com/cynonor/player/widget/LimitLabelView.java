/*
 * Shows a row of small rating and content-warning icons, which updateLabels rebuilds from a level
 * string and a list of label strings. Each known level or label value adds one square ImageView
 * through setLimitViewToContainer. The level's icon comes first, then the labels in list order,
 * and unknown values add nothing. For the level PLUS19 it also builds a coloured tip text and
 * hands it to the registered LimitLabelListener.
 */
package com.cynonor.player.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewLimitLabelLayoutBinding;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ListUtils;

/**
 * 限制标签控件
 */
public class LimitLabelView extends LinearLayout {

    /**
     * Receives the PLUS19 tip text. When it is null, the tip text is not built at all.
     */
    public LimitLabelListener listener;

    public LimitLabelView(@NonNull Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewLimitLabelLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_limit_label_layout, this, true);

    }

    public LimitLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewLimitLabelLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_limit_label_layout, this, true);

    }

    public LimitLabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewLimitLabelLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_limit_label_layout, this, true);

    }

    /**
     * Matches the level exactly and case-sensitively. An empty or null level, or any value other
     * than the four listed, adds no icon.
     */
    private void setContentContains(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        switch (content) {
            case "PLUS12":
                setLimitViewToContainer(R.drawable.ic_plus_12);
                break;
            case "PLUS15":
                setLimitViewToContainer(R.drawable.ic_plus_15);
                break;
            case "PLUS19":
                setLimitViewToContainer(R.drawable.ic_plus_19);
                if (listener != null) {
                    String tips = getContext().getString(R.string.str_limit_all_tips);
                    String sub1 = getContext().getString(R.string.str_limit_all_sub1);
                    String sub2 = getContext().getString(R.string.str_limit_all_sub2);

                    int color1 = R.color.color_100_FE3355;
                    int color2 = R.color.color_100_0FD2C4;

                    // Starts from the plain tip and colours the first match of each substring. A
                    // failure in either step is swallowed, so the listener still receives the text
                    // with whatever spans were set before it.
                    SpannableString spannableString = new SpannableString(tips);
                    try {
                        if (!TextUtils.isEmpty(sub1)) {
                            // sub1 is compiled as a regular expression, so characters such as . or
                            // ( take their regex meaning rather than matching literally; sub2
                            // below is treated the same way.
                            Pattern pattern = Pattern.compile(sub1);
                            Matcher matcher = pattern.matcher(tips);
                            if (matcher.find()) {
                                int key1Start = matcher.start();
                                int key1End = matcher.end();
                                if (color1 != 0) {
                                    // getColor resolves the resource id to a colour int. The span
                                    // covers start up to but not including end, and it does not
                                    // grow when text is inserted at its edges.
                                    spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(color1)),
                                            key1Start, key1End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(sub2)) {
                            Pattern pattern = Pattern.compile(sub2);
                            Matcher matcher = pattern.matcher(tips);
                            if (matcher.find()) {
                                int key2Start = matcher.start();
                                int key2End = matcher.end();
                                if (color2 != 0) {
                                    spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(color2)),
                                            key2Start, key2End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                    // Called only for PLUS19 and only when a listener is set. It runs before
                    // updateLabels sets visibility at its end.
                    listener.onLabelTextReady(spannableString);
                }
                break;
            case "ALL":
                setLimitViewToContainer(R.drawable.ic_plus_all);
                break;
        }
    }

    /**
     * Each label maps to at most one icon. Duplicates in the list each add another icon, and
     * unknown labels are skipped.
     */
    private void setLabelContains(String label) {
        if (TextUtils.isEmpty(label)) {
            return;
        }
        switch (label) {
            case "VIOLENCE":
                setLimitViewToContainer(R.drawable.ic_limit_violence);
                break;
            case "MEDICATION":
                setLimitViewToContainer(R.drawable.ic_limit_medication);
                break;
            case "SUBJECT":
                setLimitViewToContainer(R.drawable.ic_limit_subject);
                break;
            case "PORNOGRAPHY":
                setLimitViewToContainer(R.drawable.ic_limit_pornography);
                break;
            case "SENSITIVE_WORDS":
                setLimitViewToContainer(R.drawable.ic_limit_sensitive_words);
                break;
            case "IMITATION_RISK":
                setLimitViewToContainer(R.drawable.ic_limit_imitation_risk);
                break;
            case "HORROR":
                setLimitViewToContainer(R.drawable.ic_limit_horror);
                break;
        }
    }

    private void setLimitViewToContainer(@DrawableRes int resId) {

        // Each icon is 27dp square with a 4dp left margin and no other margins.
        // getDimensionPixelOffset rounds each dimension down to whole pixels.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.dp_27)
                , getResources().getDimensionPixelOffset(R.dimen.dp_27));
        params.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_4), 0, 0, 0);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(resId);
        imageView.setLayoutParams(params);
        // Icons are appended at the end, so their on-screen order follows the order of calls.
        addView(imageView);
    }

    public final void updateLabels(String puhsLevel, List<String> labels) {

        // Skips all work when there is no context or the hosting activity is already destroyed.
        // The current icons and visibility stay as they were.
        if (getContext() == null || (getContext() instanceof Activity && CheckUtils.activityIsDestroy((Activity) getContext()))) {

            return;
        }

        // Clears every child, including the views the constructor inflated, so repeated calls
        // replace icons rather than pile them up.
        removeAllViews();
        setContentContains(puhsLevel);
        if (ListUtils.isNotEmpty(labels)) {
            for (int i = 0; i < labels.size(); i++) {
                setLabelContains(labels.get(i));
            }
        }

        // Visibility becomes VISIBLE when the level is non-empty or the list has items, even if no
        // value matched. This method never hides the view.
        if (TextUtils.isEmpty(puhsLevel) && !ListUtils.isNotEmpty(labels)) {
            return;
        }
        setVisibility(View.VISIBLE);
    }

    public void setLimitLabelViewListener(LimitLabelListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the coloured PLUS19 tip text.
     */
    public interface LimitLabelListener {
        void onLabelTextReady(SpannableString text);
    }
}
