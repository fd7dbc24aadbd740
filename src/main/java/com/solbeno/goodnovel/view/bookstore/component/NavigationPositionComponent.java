/*
 * Hosts a navigation list whose snap helper is attached during construction, while its grid and
 * adapter wait for setupList. The constructors only inflate the layout and attach the snap helper.
 * The owner must then call setupList with a span count before listAdapter can be used.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.NewViewNavigationPositionBinding;

import com.solbeno.goodnovel.adapter.NavigationPositionAdapter;
import com.solbeno.goodnovel.utils.GridManagerSnapHelper;

import java.util.ArrayList;


public class NavigationPositionComponent extends RelativeLayout {

    public NewViewNavigationPositionBinding binding;
    public NavigationPositionAdapter listAdapter;
    /**
     * The context passed to the constructor; setupList builds its adapter from getContext()
     * instead.
     */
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

    public final void initView(Context context) {
        this.context = context;
        LayoutParams layoutParams = new LayoutParams( LayoutParams.MATCH_PARENT,  LayoutParams.WRAP_CONTENT);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_navigation_position, this, true);
        // Attached before any layout manager or adapter exists; setupList adds those later.
        GridManagerSnapHelper gravitySnapHelper = new GridManagerSnapHelper(1, 1);
        gravitySnapHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * listAdapter stays null until this runs. Each call builds a new adapter and replaces the
     * previous one, so calling it again discards the earlier adapter.
     */
    public final void setupList(int spans) {
        // A vertical grid using the caller's span count, for example 2 gives two spans per row.
        binding.recyclerView.setVerticalGridManager(spans);
        Context context = getContext();
        NavigationPositionAdapter adapter = new NavigationPositionAdapter(context);
        listAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);
    }

}
