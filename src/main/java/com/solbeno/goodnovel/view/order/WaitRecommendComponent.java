/*
 * Shows a vertical list of recommended book records. Each constructor runs init, which inflates
 * the layout, gives the RecyclerView a vertical LinearLayoutManager, then creates the adapter and
 * attaches it. bindData hands records to that adapter, so it relies on init having finished first.
 */
package com.solbeno.goodnovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.WaitRecommendAdapter;
import com.solbeno.goodnovel.databinding.ViewComponentWaitRecommendBinding;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;

import java.util.List;

public class WaitRecommendComponent extends LinearLayout {

    private ViewComponentWaitRecommendBinding mBinding;
    private WaitRecommendAdapter adapter;

    public WaitRecommendComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public WaitRecommendComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaitRecommendComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The order matters: setContentView creates mBinding, and initData needs it to reach the
     * RecyclerView before it can attach the adapter.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_wait_recommend, this, true);
        setOrientation(VERTICAL);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
    }

    /**
     * An empty hook called between inflation and adapter setup. It is public and the class is not
     * final, so a subclass can fill it in.
     */
    public void initView() {

    }

    public void initData() {
        adapter = new WaitRecommendAdapter(getContext());
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * A null list leaves the current rows unchanged. A non-null list is passed to the adapter with
     * the flag true.
     */
    public void bindData(List<RecordsBean> list) {
        if (list != null) {
            adapter.addItems(list, true);
        }
    }
}
