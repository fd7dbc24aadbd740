package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.databinding.ItemSearchRankOptTitleBinding;

/**
 * Title row of a rank list on the search page: the rank icon and name with a "more" link, from
 * item_search_rank_opt_title.
 */
public class SearchRankListTitleItemView extends ConstraintLayout {

    public final ItemSearchRankOptTitleBinding binding;

    public SearchRankListTitleItemView(@NonNull Context context) {
        this(context, null);
    }

    public SearchRankListTitleItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ItemSearchRankOptTitleBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
