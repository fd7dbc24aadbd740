/*
 * Shows a store section as a grid of resource items with an optional "more" link, and hides the
 * title header. Each constructor runs init, which inflates the layout, adds spacing and snapping,
 * sets a two-column grid with a "more" click handler, and creates the adapter. bindData must then
 * be called with a non-empty section. It stores the section and builds the LogInfo that the "more"
 * click reuses, so clicks before a successful bindData do nothing. It also passes the logging
 * context and items to the adapter.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.NewStoreResourceAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.NewViewComponentBookSmallCoverBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GridManagerSnapHelper;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class NewBookResourceComponent extends RelativeLayout {
    private NewViewComponentBookSmallCoverBinding mBinding;
    private SectionInfo sectionBean;

    private NewStoreResourceAdapter mAdapter;
    private LogInfo loginfo;

    public NewBookResourceComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewBookResourceComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBookResourceComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The order matters: setContentView creates mBinding, and both initView and initData
     * dereference it.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_component_book_small_cover, this, true);
        mBinding.titleParent.setVisibility(View.GONE);
        // The first two adapter positions are the first row of the two-column grid, so they get a
        // gn_dp_44 top offset. Even positions are the left column and get 16dp outside and 6dp
        // inside; odd positions mirror that. Every item gets 12dp below. For example, position 3
        // gets top 0, left 6dp, right 16dp and bottom 12dp.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                int top = 0;
                if (position < 2) {
                    top = getResources().getDimensionPixelOffset(R.dimen.gn_dp_44);
                } else {
                    top = 0;
                }
                if (position % 2 == 0) {
                    outRect.set(DimensionPixelUtil.dip2px(Global.getApplication(), 16), top, DimensionPixelUtil.dip2px(Global.getApplication(), 6), DimensionPixelUtil.dip2px(Global.getApplication(), 12));
                } else {
                    outRect.set(DimensionPixelUtil.dip2px(Global.getApplication(), 6), top, DimensionPixelUtil.dip2px(Global.getApplication(), 16), DimensionPixelUtil.dip2px(Global.getApplication(), 12));
                }

            }
        });

        GridManagerSnapHelper helper = new GridManagerSnapHelper(2, 1);
        helper.attachToRecyclerView(mBinding.recyclerView);

    }

    public void initView() {
        mBinding.recyclerView.setVerticalGridManager(2);
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is ignored until bindData has accepted a section.
                if (sectionBean == null) {
                    return;
                }
                String channelId = "", columnId = "";
                // The shared LogInfo is changed here before it is passed on. With no LogInfo,
                // empty channel and column ids are sent instead.
                if (loginfo != null) {
                    loginfo.setIntentTypeKey(1);
                    channelId = loginfo.getChannel_id();
                    columnId = loginfo.getColumn_id();
                }
                // The context is cast to BaseActivity, so this view must be created inside one, or
                // the click throws ClassCastException. The action is passed in three argument
                // slots.
                JumpPageUtils.storeCommonClick((BaseActivity) getContext(), sectionBean.getActionType(),
                        sectionBean.getAction(), sectionBean.getAction(), channelId,
                        columnId, sectionBean.getAction(), loginfo);
            }
        });
    }

    public void initData() {
        mAdapter = new NewStoreResourceAdapter(getContext());
        mBinding.recyclerView.setAdapter(mAdapter);

    }

    public void bindData(SectionInfo sectionBean, String channelId, String channelName, String channelPos, int columnPos, boolean autoPlay, String moduleType) {
        // A null section or an empty item list returns early and keeps whatever the view showed
        // before.
        if (sectionBean == null) {
            return;
        }
        if (ListUtils.isEmpty(sectionBean.items)) {
            return;
        }
        this.sectionBean = sectionBean;
        if (sectionBean.isMore()) {
            mBinding.tvMore.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvMore.setVisibility(View.GONE);
        }
        // A single item gets a one-column grid; two or more items get the two-column vertical grid
        // again, because a reused view may hold either.
        if (sectionBean.getItems().size() == 1) {
            mBinding.recyclerView.setGridManager(1);
        } else {
            mBinding.recyclerView.setVerticalGridManager(2);
        }
        String logModule;
        // The log module depends on whether moduleType equals the simple name of
        // NewStoreResourceActivity. Any other value, including null, gives the other module.
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)) {
            logModule = "zyk";
        } else {
            logModule = "nsc";
        }
        // The column id and column position are logged as strings, and the last four fields are
        // left null.
        loginfo = new LogInfo(logModule, channelId, channelName, channelPos, sectionBean.getColumnId()+"", sectionBean.getName(), String.valueOf(columnPos), null, null, null, null);

        TextViewUtils.setText(mBinding.tvTitle, sectionBean.getName());
        // The adapter gets the same channel and column context so that its item logs match this
        // section.
        mAdapter.setParentDate(channelId, channelName, channelPos, columnPos, String.valueOf(sectionBean.getColumnId()), sectionBean.getName(), sectionBean.getLayerId());
        mAdapter.setModuleType(moduleType);
        mAdapter.setResourceItems(sectionBean.items);
    }
}
