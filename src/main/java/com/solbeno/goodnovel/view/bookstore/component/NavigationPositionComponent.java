package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.NewViewNavigationPositionBinding;

import storeadapter.AlgorithmRankAdapter;

import java.util.ArrayList;

import utils.GridSnapHelper;

/**
 * The list is not usable until setupList is called. listAdapter stays null until then.
 */
public class NavigationPositionComponent extends RelativeLayout {

    public NewViewNavigationPositionBinding binding;
    public AlgorithmRankAdapter listAdapter;
    public Context context;

    public NavigationPositionComponent(Context context) {
        super(context);
        initView(context);
    }

    public NavigationPositionComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NavigationPositionComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The snap helper is fixed at 1 here, whatever span count setupList later receives.
     */
    public final void initView(Context context) {
        this.context = context;
        LayoutParams layoutParams = new LayoutParams( LayoutParams.MATCH_PARENT,  LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_navigation_position, this, true);
        GridSnapHelper gravitySnapHelper = new GridSnapHelper(1);
        gravitySnapHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * Sets the vertical grid span count. Each call replaces the adapter with a new empty one, so
     * any items already shown are dropped.
     */
    public final void setupList(int spans) {
        binding.recyclerView.setVerticalGridManager(spans);
        Context context = getContext();
        AlgorithmRankAdapter adapter = new AlgorithmRankAdapter(1);
        adapter.dataList = new ArrayList<>();
        adapter.context = context;
        listAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);
    }

}
