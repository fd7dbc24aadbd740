/*
 * Genre section block: a title, a "more" link that always opens the genres page, and a grid of
 * genres fed by NewStoreGenresAdapter. Construction inflates the small-cover layout, sets the
 * list's margins, per-item offsets and a snap helper, sets a two-span grid and the click listener,
 * and then creates the adapter. bindData skips null or empty sections. Otherwise it shows the
 * link, picks the span count from the item count, sets the title and hands the tracking context
 * and items to the adapter.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.NewStoreGenresAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.NewViewComponentBookSmallCoverBinding;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GridManagerSnapHelper;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 新版书城分类
 */

public class NewBookGenresComponent extends RelativeLayout {


    private NewViewComponentBookSmallCoverBinding mBinding;
    private NewStoreGenresAdapter mAdapter;

    public NewBookGenresComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewBookGenresComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBookGenresComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_component_book_small_cover, this, true);
        // This resolves to RelativeLayout.LayoutParams, so the cast needs the list to sit directly
        // inside a RelativeLayout in the inflated layout; any other parent would throw
        // ClassCastException here.
        LayoutParams layoutParams = (LayoutParams) mBinding.recyclerView.getLayoutParams();
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 7);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // For a view that no longer has an adapter position this returns -1, which is
                // below 2, so such a view gets the first-row offsets.
                int postion = parent.getChildAdapterPosition(view);
                if (postion < 2) {//第一排
                    // Positions 0 and 1 get an extra 16dp left offset, and every item gets 12dp on
                    // the right and bottom. With four items, positions 0 and 1 start 16dp from the
                    // left and positions 2 and 3 start at 0. Sizes are converted with the
                    // application context, not the view's context.
                    outRect.set(DimensionPixelUtil.dip2px(Global.getApplication(), 16), 0, DimensionPixelUtil.dip2px(Global.getApplication(), 12), DimensionPixelUtil.dip2px(Global.getApplication(), 12));
                } else {
                    outRect.set(0, 0, DimensionPixelUtil.dip2px(Global.getApplication(), 12), DimensionPixelUtil.dip2px(Global.getApplication(), 12));
                }
            }
        });
        new GridManagerSnapHelper(2, 1).attachToRecyclerView(mBinding.recyclerView);
    }


    public void initView() {
        mBinding.recyclerView.setGridManager(2);
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The cast requires the hosting context to be a BaseActivity; any other context
                // throws on click.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void initData() {
        mAdapter = new NewStoreGenresAdapter(getContext());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public void bindData(SectionInfo sectionBean, String fractionRequest, String trackPlace, String moduleId, int layerId, boolean hasSlide, String module) {
        // Null or empty sections return before anything changes, so the link visibility, title and
        // items stay as they were.
        if (sectionBean == null) {
            return;
        }
        if (ListUtils.isEmpty(sectionBean.items)) {
            return;
        }
        // The link is made visible only once a non-empty section has been bound.
        mBinding.tvMore.setVisibility(View.VISIBLE);
        // A single item switches the grid to one span; more items switch it back to two.
        if (sectionBean.getItems().size() == 1) {
            mBinding.recyclerView.setGridManager(1);
        } else {
            mBinding.recyclerView.setGridManager(2);
        }
        TextViewUtils.setText(mBinding.tvTitle, sectionBean.getName());
        mAdapter.setModuleType(module);
        mAdapter.setParentDate(fractionRequest, trackPlace, moduleId, layerId,
                sectionBean.getColumnId() + "", sectionBean.getName(), sectionBean.getLayerId());
        // Items go to the adapter only after the span count has been set for this list size.
        mAdapter.GenresItems(sectionBean.items);
    }
}
