/*
 * Shows a store section as a horizontal row of tags above a four-column grid of ranked books,
 * where picking a tag loads that tag's rank items into the grid. Each constructor runs init, which
 * inflates the layout, builds both lists and their adapters, and then wires the click handlers.
 * bindData fills the tags, stores the section and shows the selected tag's books. It also sets the
 * shared LogInfo that it and the tag-click handler hand to the grid adapter.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.StoreTagAdapter;
import com.solbeno.goodnovel.adapter.newstore.NewStoreNewRankChildAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.NewViewComponentBookSmallCoverBinding;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.List;

public class NewBookNewRankComponent extends RelativeLayout {

    private NewViewComponentBookSmallCoverBinding mBinding;
    private SectionInfo sectionBean;

    private LogInfo logInfo;
    private NewStoreNewRankChildAdapter mAdapter;

    private StoreTagAdapter storeTagAdapter;

    public NewBookNewRankComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewBookNewRankComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBookNewRankComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The order matters: initData reads mBinding from setContentView, and initListener uses
     * storeTagAdapter from initData. Swapping the calls would cause a NullPointerException.
     */
    protected void init() {
        setContentView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until bindData has stored a section, "more" does nothing. After that it opens
                // the genres page with fixed arguments, and the cast needs the view's context to
                // be a BaseActivity.
                if (sectionBean == null) {
                    return;
                }
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 0);
            }
        });

        storeTagAdapter.setSelectItemListener(new GNClickListener() {
            @Override
            public void click(View view, int position) {
                // Tapping the tag that is already selected returns early, so the grid is not
                // reloaded and the log fields are not rewritten.
                if (storeTagAdapter.getSelectPos() == position) {
                    return;
                }

                storeTagAdapter.setSelectPos(position);
                storeTagAdapter.notifyDataSetChanged();

                // The click position indexes sectionBean's items, so the tag list must be the same
                // list that bindData passed to bindTagData.
                StoreItemInfo itemInfo = sectionBean.getItems().get(position);
                if (itemInfo == null) {
                    return;
                }

                // Only the column and recommendation fields change here. The channel and module
                // fields set in bindData stay on the same shared logInfo.
                logInfo.setColumn_id(itemInfo.getAction());
                logInfo.setColumn_name(itemInfo.getName());
                logInfo.setColumn_pos(storeTagAdapter.getSelectPos() + "");
                logInfo.setModuleId(itemInfo.getModuleId());

                logInfo.setRecId(itemInfo.getRecommendSource());
                logInfo.setSessionId(itemInfo.getSessionId());
                logInfo.setExperimentId(itemInfo.getExperimentId());
                logInfo.setExt(itemInfo.getExt());

                // These two calls repeat the end of bindData, so the grid shows the new tag's rank
                // items with updated log data.
                mAdapter.setLogInfo(logInfo);
                mAdapter.addItems(itemInfo.getRankItems(), true);
            }
        });
    }

    /**
     * The view is full width with wrapped height and a 20dp bottom margin. The layout is inflated
     * straight into this view.
     */
    private void setContentView() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 20);
        setLayoutParams(params);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_component_book_small_cover, this, true);
    }

    public void initData() {
        // Tag spacing: the first tag gets a 16dp left inset, the last gets 8dp left and 16dp
        // right, and the rest get 8dp left. The cast relies on setLinearManager below.
        mBinding.tagRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
                if (null != layoutManager) {
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.set(getResources().getDimensionPixelOffset(R.dimen.gn_dp_16), 0, 0, 0);
                    } else if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                        outRect.set(getResources().getDimensionPixelOffset(R.dimen.gn_dp_8), 0,
                                DimensionPixelUtil.dip2px(getContext(), 16), 0);
                    } else {
                        outRect.set(getResources().getDimensionPixelOffset(R.dimen.gn_dp_8), 0, 0, 0);
                    }
                }
            }
        });

        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                if (null != layoutManager) {
                    int spanCount = layoutManager.getSpanCount();
                    // The adapter position is shifted by one so that every fourth item gets a
                    // remainder of zero. With a span count of 4, adapter position 3 gives 4 % 4 =
                    // 0 and no bottom gap, while position 0 gives remainder 1 and a 20dp bottom
                    // gap.
                    int position = parent.getChildAdapterPosition(view) + 1;
                    int spacing = position % spanCount;
                    int bottomLineSpacing = getResources().getDimensionPixelOffset(R.dimen.gn_dp_20);
                    if (spacing == 0) {
                        bottomLineSpacing = 0;
                    }
                    if (spacing <= spanCount) {
                        outRect.set(getResources().getDimensionPixelOffset(R.dimen.gn_dp_16), 0,
                                getResources().getDimensionPixelOffset(R.dimen.gn_dp_8), bottomLineSpacing);
                    } else {
                        outRect.set(getResources().getDimensionPixelOffset(R.dimen.gn_dp_8), 0,
                                getResources().getDimensionPixelOffset(R.dimen.gn_dp_16), bottomLineSpacing);
                    }
                }
            }
        });
        mBinding.recyclerView.setGridManager(4);

        mAdapter = new NewStoreNewRankChildAdapter(getContext());
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.tagRecyclerView.setVisibility(VISIBLE);
        mBinding.tagRecyclerView.setLinearManager();

        storeTagAdapter = new StoreTagAdapter(getContext());
        mBinding.tagRecyclerView.setAdapter(storeTagAdapter);

        // One LogInfo is kept for the life of the view. It is changed in place by bindData and by
        // tag clicks and passed to the grid adapter each time.
        if (logInfo == null) {
            logInfo = new LogInfo();
        }
    }

    /**
     * A null section or an empty item list returns before anything changes, so the previous
     * content stays on screen. The tags are bound before the section is stored.
     */
    public void bindData(SectionInfo sectionBean, String channelId, String channelName, String channelPos, int channelIndex, boolean isFlow, String moduleIdName) {
        if (sectionBean == null) {
            return;
        }

        List<StoreItemInfo> list = sectionBean.getItems();
        if (ListUtils.isEmpty(list) || storeTagAdapter == null) {
            return;
        }

        bindTagData(list);

        this.sectionBean = sectionBean;

        mBinding.tvMore.setVisibility(View.VISIBLE);

        TextViewUtils.setText(mBinding.tvTitle, sectionBean.getName());

        // The grid starts from the tag adapter's current selection, so that index must lie inside
        // the new list. For example, if setSelectPos(2) was called earlier and the list has two
        // items, get throws an IndexOutOfBoundsException.
        StoreItemInfo itemInfo = sectionBean.getItems().get(storeTagAdapter.getSelectPos());
        if (itemInfo == null) {
            return;
        }
        logInfo.setModule(moduleIdName);
        logInfo.setChannel_id(channelId);
        logInfo.setChannel_name(channelName);
        logInfo.setChannel_pos(channelPos);
        logInfo.setLayerId(sectionBean.getLayerId());

        logInfo.setColumn_id(itemInfo.getAction());
        logInfo.setColumn_name(itemInfo.getName());
        logInfo.setColumn_pos(storeTagAdapter.getSelectPos() + "");
        logInfo.setModuleId(itemInfo.getModuleId());

        logInfo.setRecId(itemInfo.getRecommendSource());
        logInfo.setSessionId(itemInfo.getSessionId());
        logInfo.setExperimentId(itemInfo.getExperimentId());
        logInfo.setExt(itemInfo.getExt());

        mAdapter.setLogInfo(logInfo);
        mAdapter.addItems(itemInfo.getRankItems(), true);
    }

    /**
     * This only moves the highlight and does not reload the grid or logInfo. Call it before
     * bindData so the grid shows the chosen tag.
     */
    public void setSelectPos(int pos) {
        storeTagAdapter.setSelectPos(pos);
        storeTagAdapter.notifyDataSetChanged();
    }

    /**
     * Hands the listener straight to the tag adapter, through the same setter initListener uses
     * for the grid-switching handler.
     */
    public void setSelectItemListener(GNClickListener listener) {
        storeTagAdapter.setSelectItemListener(listener);
    }

    /**
     * Replaces the tag list without storing a section, so tag clicks and "more" still depend on
     * bindData having run.
     */
    public void bindTagData(List<StoreItemInfo> list) {
        storeTagAdapter.addItems(list, true);
    }
}
