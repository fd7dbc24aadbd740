/*
 * A RelativeLayout that shows a ranking-style store section: a title, an optional "more" link and
 * a RecyclerView of the section's books, filled by NewStoreRankAdapter. setContentView attaches a
 * GridManagerSnapHelper and a 16dp StoreRankItemDecoration, and initData attaches the adapter.
 * bindData stores moduleType before bindBasicData runs, because both the page id and the adapter
 * read it. The more link jumps to the section's action using the LogInfo built during binding.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.NewStoreRankAdapter;
import com.solbeno.goodnovel.databinding.NewViewComponentBookSmallCoverBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GridManagerSnapHelper;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.itemdecoration.StoreRankItemDecoration;

public class NewBookRankComponent extends RelativeLayout {
    private NewViewComponentBookSmallCoverBinding mBinding;
    private NewStoreRankAdapter adapter;
    private SectionInfo sectionBean;
    private LogInfo loginfo;
    /**
     * Compared with NewStoreResourceActivity's simple name to choose the "zyk" or "nsc" page id,
     * and passed on to the adapter.
     */
    private String moduleType;

    public NewBookRankComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewBookRankComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBookRankComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The binding is inflated first, so initView and initData can reach its views.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_component_book_small_cover, this, true);
        // Snapping and the item decoration are attached once, when the component is built, not on
        // each bind.
        new GridManagerSnapHelper(3, 1).attachToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerView.addItemDecoration(new StoreRankItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
    }


    public void initView() {
        mBinding.recyclerView.setGridManager(3);
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == sectionBean) {
                    return;
                }
                // The link is hidden when isMore is false. This guard also means loginfo is only
                // used after a bind that had isMore set and built it.
                if (!sectionBean.isMore()) {
                    return;
                }
                JumpPageUtils.storeCommonClick(getContext(), sectionBean.getActionType(), sectionBean.getAction(), sectionBean.getAction(), String.valueOf(sectionBean.getChannelId()), String.valueOf(sectionBean.getColumnId()), null, loginfo);
            }
        });
    }


    public void initData() {
        adapter = new NewStoreRankAdapter(getContext());
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void bindData(SectionInfo sectionBean, String channelId, String channelName, String channelPos, int columnPos, boolean isForceVisible,String moduleType) {
        // Must be set before bindBasicData, which reads it for the page id and passes it to the
        // adapter.
        this.moduleType = moduleType;
        bindBasicData(sectionBean, channelId, channelName, channelPos, columnPos, isForceVisible);
    }

    private void bindBasicData(SectionInfo sectionBean, String channelId, String channelName, String channelPos, int columnPos, boolean isForceVisible) {
        // A null section leaves the title, link and list showing the previous data.
        if (null == sectionBean) {
            return;
        }
        this.sectionBean = sectionBean;

        TextViewUtils.setText(mBinding.tvTitle, sectionBean.getName());

        // loginfo is rebuilt only when the section has a more link. Otherwise the field keeps any
        // value from an earlier bind.
        if (sectionBean.isMore()) {
            String pageId = "";
            if(NewStoreResourceActivity.class.getSimpleName().equals(moduleType)){
                pageId = "zyk";
            }else {
                pageId = "nsc";
            }
            mBinding.tvMore.setVisibility(VISIBLE);
            loginfo = new LogInfo(pageId, channelId, channelName, channelPos, "" + sectionBean.getColumnId(), sectionBean.getName(), "" + columnPos, null, null, null, null);
        } else {
            mBinding.tvMore.setVisibility(GONE);
        }

        // The adapter receives the channel and column context and moduleType before its items,
        // presumably so it can log and route clicks for the rows it creates.
        adapter.setParentDate(channelId, channelName, channelPos, columnPos, "" + sectionBean.getColumnId(), sectionBean.getName(),sectionBean.getLayerId());
        adapter.setModuleType(moduleType);
        adapter.addItems(sectionBean.items, true);
    }

}
