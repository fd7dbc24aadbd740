/*
 * Shows a four-column grid of recommended books with a load button and a Lottie animation. Every
 * constructor runs init, which inflates the layout into this view, attaches a grid manager,
 * spacing and an adapter that starts with an empty list, and wires the load button to a
 * MoreButtonListener that holds this component. This class only declares title, subtitle, source,
 * position and sectionInfo and never reads them.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.NewBookRecommend2Binding;
import com.solbeno.goodnovel.model.SectionInfo;

import decoration.GridSpaceDecoration;

import java.util.ArrayList;

import utils.DensityUtils;

import adapters.RecommendAdapter;

import listener.MoreButtonListener;

public class NewBookRecommendComponent2 extends RelativeLayout {
    public NewBookRecommend2Binding binding;
    public RecommendAdapter adapter;
    public String title = "";
    public String subtitle = "";
    public String source = "";
    public int position;
    public SectionInfo sectionInfo;
    public Context context;
    public NewBookRecommendComponent2(Context context) {
        super(context);
        init(context);
    }

    public NewBookRecommendComponent2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewBookRecommendComponent2(Context context, AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_book_recommend2, this, true);
        // Four columns per row, so a fifth item starts a new row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // Both 6dp spacing values are converted to pixels for the current screen density, and the
        // third argument is 0.
        binding.recyclerView.addItemDecoration(new GridSpaceDecoration(DensityUtils.dip2px(context, 6), DensityUtils.dip2px(context, 6),0));
        // The adapter starts with an empty list so the grid can be laid out before any data is
        // set.
        RecommendAdapter recommendAdapter = new RecommendAdapter(0);
        recommendAdapter.fromPage = "";
        recommendAdapter.context = context;
        recommendAdapter.list = new ArrayList<>();
        adapter = recommendAdapter;
        binding.recyclerView.setAdapter(adapter);

        binding.loadNewBook.setOnClickListener(new MoreButtonListener(this, 6));
    }

    /**
     * Returns the animation view from the binding, which init sets in every constructor, so the
     * result is available right after construction.
     */
    public LottieAnimationView getLottieAnimationView() {
        return binding.newBookRecommendLottieView;
    }
}
