/*
 * Draws the header shown above end-of-book recommendations: a back button, a tip line and a title
 * image. setData stores a status string. setViewStyle then picks colors from the reader style, and
 * picks a title image from the current language, from whether that status is "Completed" and from
 * whether the style is 3. So setData must come before setViewStyle for the image to match. A tap
 * on the back button goes to the registered OnEndRecommendTopViewListener, if there is one.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewEndRecommendTopLayoutBinding;

import com.solbeno.goodnovel.utils.LanguageUtils;

public class EndRecommendTopView extends ConstraintLayout {

    public final ViewEndRecommendTopLayoutBinding binding;
    /**
     * Status string read by setViewStyle. Only the exact value "Completed" selects the end image;
     * anything else, including the default, selects the update image.
     */
    public String data = "";
    public OnEndRecommendTopViewListener listener;

    public EndRecommendTopView(@NonNull Context context) {
        this(context, null);
    }


    public EndRecommendTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Full width and content height, set before inflation so the view already has params when
        // it is created in code and added without any.
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_end_recommend_top_layout, this, true);
        // The listener is read at click time, so it may be set or replaced after construction;
        // with none set the tap does nothing.
        binding.imgBack.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBack();
            }
        });
    }

    /**
     * Null or empty input is ignored, so the last non-empty value stays and this method cannot
     * reset the status to the default.
     */
    public void setData(String data) {
        if (!TextUtils.isEmpty(data)) {
            this.data = data;
        }
    }

    public void setOnEndRecommendTopViewListener(OnEndRecommendTopViewListener listener) {
        this.listener = listener;
    }


    /**
     * Styles 0 to 3 each set a background and tip color. Any other value keeps the current colors
     * but still resets the back icon and picks a black title image. Call after setData, since the
     * title image depends on data.
     */
    public void setViewStyle(int readerStyle) {
        // The dark back icon is set first as the default, and only style 3 replaces it with the
        // white one.
        binding.imgBack.setImageResource(R.drawable.icon_end_recommend_back);
        if (readerStyle == 0) {
            setBackgroundColor(getResources().getColor(R.color.color_100_F5F7FA));
            binding.tvTips.setTextColor(getResources().getColor(R.color.color_100_111111));
        } else if (readerStyle == 1) {
            setBackgroundColor(getResources().getColor(R.color.color_100_F7E5C6));
            binding.tvTips.setTextColor(getResources().getColor(R.color.color_100_855D16));
        } else if (readerStyle == 2) {
            //豆沙
            setBackgroundColor(getResources().getColor(R.color.color_100_C8E0CA));
            binding.tvTips.setTextColor(getResources().getColor(R.color.color_100_5A6851));
        } else if (readerStyle == 3) {
            //夜间
            binding.imgBack.setImageResource(R.drawable.icon_end_recommend_white_back);
            setBackgroundColor(getResources().getColor(R.color.color_100_0A0A0A));
            binding.tvTips.setTextColor(getResources().getColor(R.color.color_56_FFFFFF));
        }
        // Language codes must match exactly. Any other language falls back to the English images.
        switch (LanguageUtils.getCurrentLanguage()) {
            case "in":
                // Example: language "in", data "Completed" and style 3 give the white end image;
                // the same inputs with style 1 give the black one.
                if (!TextUtils.isEmpty(data) && data.equals("Completed")) {
                    if (readerStyle == 3) {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_end_in_white);
                    } else {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_end_in_black);
                    }
                } else {
                    if (readerStyle == 3) {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_update_in_white);
                    } else {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_update_in_black);
                    }
                }
                break;
            case "fil":
                if (!TextUtils.isEmpty(data) && data.equals("Completed")) {
                    if (readerStyle == 3) {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_end_fil_white);
                    } else {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_end_fil_black);
                    }
                } else {
                    if (readerStyle == 3) {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_update_fil_white);
                    } else {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_update_fil_black);
                    }
                }
                break;
            case "ko":
                if (!TextUtils.isEmpty(data) && data.equals("Completed")) {
                    if (readerStyle == 3) {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_end_ko_white);
                    } else {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_end_ko_black);
                    }
                } else {
                    if (readerStyle == 3) {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_update_ko_white);
                    } else {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_update_ko_black);
                    }
                }
                break;
            // Every language code not matched above uses the en images, in the same end/update and
            // white/black split.
            default:
                if (!TextUtils.isEmpty(data) && data.equals("Completed")) {
                    if (readerStyle == 3) {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_end_en_white);
                    } else {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_end_en_black);
                    }
                } else {
                    if (readerStyle == 3) {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_update_en_white);
                    } else {
                        binding.imgTitle.setImageResource(R.drawable.icon_the_update_en_black);
                    }
                }
                break;

        }
    }

    /**
     * Implemented by the host to handle the back tap; onBack is called from the click callback, so
     * it runs on the UI thread.
     */
    public interface OnEndRecommendTopViewListener {
        void onBack();
    }
}
