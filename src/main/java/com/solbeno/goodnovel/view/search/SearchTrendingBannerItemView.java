package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One page of the trending banner on the search page: a vertical column holding a pair of hot
 * words.
 */
public class SearchTrendingBannerItemView extends LinearLayout {

    public SearchTrendingBannerItemView(@NonNull Context context) {
        this(context, null);
    }

    public SearchTrendingBannerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
