/*
 * Shows a ranking section as a single-span scrolling grid, with a title, a divider and a link to
 * the genres screen. Construction gives this view a 20dp bottom margin, inflates the shared
 * small-cover layout, and adds an offset rule and a snap helper. It then installs the grid and the
 * link listener and attaches the adapter. bindData stores the section, which the link listener
 * checks before navigating, and passes tracking context and items to the adapter.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.storeAdapter.StoreNewRankAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewComponentBookSmallCoverBinding;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GridManagerSnapHelper;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BookNewRankComponent extends RelativeLayout {
    private ViewComponentBookSmallCoverBinding mBinding;
    private StoreNewRankAdapter mAdapter;
    /**
     * Holds the last section that had items. The link listener only navigates once this is
     * non-null.
     */
    private SectionInfo sectionBean;


    public BookNewRankComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookNewRankComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookNewRankComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 20);
        setLayoutParams(layoutParams);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_small_cover, this, true);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The cast requires the layout manager installed through setGridManager to be a
                // GridLayoutManager. When none is set yet, outRect is left as it was passed in.
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                if (layoutManager != null) {
                    int pos = parent.getChildAdapterPosition(view);
                    int itemCount = layoutManager.getItemCount();
                    // Extra right spacing only after the last item
                    if (pos == itemCount - 1) {
                        // With 5 items, only position 4 gets the 16dp right inset, and all the
                        // others get zero on every side.
                        outRect.set(0, 0, DimensionPixelUtil.dip2px(getContext(), 16), 0);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                }
            }
        });
        new GridManagerSnapHelper(1, 1).attachToRecyclerView(mBinding.recyclerView);
    }

    public void initView() {
        mBinding.recyclerView.setGridManager(1);
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click before any successful bind only reports the tap. After one, it opens the
                // genres screen with 0, where the genres component passes 1.
                if (sectionBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initData() {
        mAdapter = new StoreNewRankAdapter(getContext());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public void bindData(SectionInfo sectionBean, String page, String module, String source, int position, boolean hideTopLine) {
        if (sectionBean == null) {
            return;
        }
        List<StoreItemInfo> items = sectionBean.getItems();
        // Null or empty item lists return before sectionBean is stored. A section without items
        // therefore leaves the previous section in effect for the link.
        if (ListUtils.isEmpty(items)) {
            return;
        }
        // Divider visibility follows the same rule as in the genres component: hidden at positions
        // 0 and 1, or whenever hideTopLine is set.
        if (position <= 1 || hideTopLine) {
            mBinding.spaceLine.setVisibility(View.GONE);
        } else {
            mBinding.spaceLine.setVisibility(View.VISIBLE);
        }
        this.sectionBean = sectionBean;
        mBinding.tvMore.setVisibility(View.VISIBLE);
        TextViewUtils.setTextWithSTIX(mBinding.tvTitle, sectionBean.getName());
        // This adapter receives only the page, module, source and layer id. The position, column
        // id and name are not passed to it.
        mAdapter.setParentDate(page, module, source,  sectionBean.getLayerId());
        // The items list already checked as non-empty is passed on together with the section's
        // slide flag.
        mAdapter.addItems(items, sectionBean.getSlide());
    }

}
