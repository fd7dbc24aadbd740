/*
 * Shows a genres section as a grid of one or two spans, with a title, a divider line and a link to
 * the genres screen. Construction inflates the shared small-cover layout, sets the list margins,
 * item offsets and snap helper, installs a two-span grid and the link listener, and then attaches
 * the adapter. bindData sets the span count and divider visibility from the section's size and
 * position, then passes tracking context and items to the adapter. Unlike the other section views,
 * it keeps no reference to the bound section, and its link does not depend on one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.storeAdapter.StoreGenresAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.ViewComponentBookSmallCoverBinding;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GridManagerSnapHelper;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookGenresComponent extends RelativeLayout {
    private ViewComponentBookSmallCoverBinding mBinding;
    private StoreGenresAdapter mAdapter;


    public BookGenresComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookGenresComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookGenresComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        setLayoutParams(layoutParams);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_small_cover, this, true);

        // The cast expects the layout to give recyclerView RelativeLayout params. The margins are
        // changed in place on that params object: 12dp above and 7dp below.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.recyclerView.getLayoutParams();
        params.topMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 7);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adapter positions 0 and 1 get a 16dp left inset on top of the 12dp right and
                // bottom gaps that every item gets. Position 5, for example, gets 0 left, 12dp
                // right and 12dp bottom.
                if (parent.getChildAdapterPosition(view) < 2) {
                    outRect.set(DimensionPixelUtil.dip2px(Global.getApplication(), 16), 0,
                            DimensionPixelUtil.dip2px(Global.getApplication(),12),
                            DimensionPixelUtil.dip2px(Global.getApplication(),12));
                } else {
                    outRect.set(0, 0,
                            DimensionPixelUtil.dip2px(Global.getApplication(),12),
                            DimensionPixelUtil.dip2px(Global.getApplication(),12));
                }

            }
        });
        new GridManagerSnapHelper(2, 1).attachToRecyclerView(mBinding.recyclerView);
    }

    public void initView() {
        mBinding.recyclerView.setGridManager(2);
        // The link always opens the genres screen with an empty first argument and 1. The cast
        // only succeeds when the hosting context is a BaseActivity.
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void initData() {
        mAdapter = new StoreGenresAdapter(getContext());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public void bindData(SectionInfo sectionBean, String page, String module, String source, int position, boolean hideTopLine) {
        // Null sections and empty item lists both return before anything changes, so the view
        // keeps what the previous bind showed.
        if (sectionBean == null) {
            return;
        }
        if (ListUtils.isEmpty(sectionBean.items)) {
            return;
        }
        // The link is made visible on every bind that passes the checks above, and nothing here
        // hides it again.
        mBinding.tvMore.setVisibility(View.VISIBLE);
        // A single item switches the grid to one span. A later bind with more items sets it back
        // to 2.
        if (sectionBean.getItems().size() == 1) {
            mBinding.recyclerView.setGridManager(1);
        } else {
            mBinding.recyclerView.setGridManager(2);
        }
        // The divider is hidden for the first two positions or when requested. Position 1 hides
        // it, while position 4 with hideTopLine false shows it.
        if (position <= 1 || hideTopLine) {
            mBinding.spaceLine.setVisibility(View.GONE);
        } else {
            mBinding.spaceLine.setVisibility(View.VISIBLE);
        }
        TextViewUtils.setTextWithSTIX(mBinding.tvTitle, sectionBean.getName());
        mAdapter.setParentDate(page, module, source, position, sectionBean.getColumnId() + "", sectionBean.getName(), sectionBean.getLayerId());
        // Items go through GenresItems rather than an addItems call, and the column id reaches the
        // adapter as a concatenated string.
        mAdapter.GenresItems(sectionBean.items);
    }
}
