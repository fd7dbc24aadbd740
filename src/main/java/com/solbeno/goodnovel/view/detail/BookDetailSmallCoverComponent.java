/*
 * Builds a small-cover book section for the detail page: a recycler list of covers with a more
 * button. initView inflates the layout, adds item spacing, initializes the list layout, hooks the
 * more button to BackClickListener with code 5, and attaches a SmallCoverAdapter that starts with
 * an empty list. sectionInfo, title and logInfo are public fields for callers to fill.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import navigation.BackClickListener;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewDetailComponentBookSmallCoverBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;

import smallcover.SmallCoverAdapter;

import decoration.MarginItemDecoration;

import java.util.ArrayList;

public class BookDetailSmallCoverComponent extends RelativeLayout {
    public ViewDetailComponentBookSmallCoverBinding binding;
    public SmallCoverAdapter adapter;
    public SectionInfo sectionInfo;
    /**
     * Starts as an empty string rather than null.
     */
    public String title = "";
    public LogInfo logInfo;

    public BookDetailSmallCoverComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public BookDetailSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookDetailSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_detail_component_book_small_cover, this, true);
        // getDimension returns a float, and the int cast drops any fractional pixel from dp_12 and
        // dp_8.
        binding.recyclerView.addItemDecoration(new MarginItemDecoration((int) getResources().getDimension(R.dimen.dp_12),(int) getResources().getDimension(R.dimen.dp_8)));
        binding.recyclerView.initLayout();

        binding.tvMore.setOnClickListener(new BackClickListener(this,5));

        Context context = getContext();
        // The adapter starts with a non-null empty list, a visible title, and empty section title
        // and page id, so it can be attached before any data arrives.
        adapter = new SmallCoverAdapter();
        adapter.context = context;
        adapter.items = new ArrayList<>();
        adapter.showTitle = true;
        adapter.sectionTitle = "";
        adapter.pageId = "";
        binding.recyclerView.setAdapter(adapter);
    }
}
