/*
 * Lists books for one tag with pull-to-refresh and paging, plus a row of tag chips that switch the
 * current tag in place. Intent extras set the channel, column, label id, name and hot flag, and
 * every request sends these same fields to the view model's getTagData. The shared isNewFresh flag
 * tells handleLiveData whether an answer belongs to a fresh load or to load-more. Refresh and chip
 * clicks call setIndex(true) and load-more calls setIndex(false) before requesting. When paging
 * ends, one footer view is appended; isShowTips tracks it so it is added once and removed before a
 * fresh load.
 */
package com.solbeno.goodnovel.ui.tag;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.TagSearchAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityTagSearchBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LabelsBean;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.model.TagSearchBean;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.ShapeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.Pw1View;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.TextViewShape;
import com.solbeno.goodnovel.view.pulllRecyclerview.HeaderAdapter;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.TagSearchViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagSearchActivity extends BaseActivity<ActivityTagSearchBinding, TagSearchViewModel> {
    private TagSearchAdapter mAdapter;
    private String channelId = "";
    private String columnId = "";
    /**
     * Set to -1 when the intent has no labelId; compared with each chip's id in bindLabels to mark
     * the selected chip.
     */
    private long mLabelId;
    private String mLabelName;
    private Pw1View pw1View;
    private HeaderAdapter headerAdapter;
    /**
     * True for the first load, refresh, network retry and chip switch, and false for load-more. It
     * is passed to the adapter with each batch of records and decides whether an empty page means
     * an empty screen or the end of the list.
     */
    private boolean isNewFresh = true;
    /**
     * True while pw1View is attached as a footer, so showAllTips adds it at most once and the
     * refresh paths remove it only when present.
     */
    private boolean isShowTips;
    /**
     * Hot flag of the current tag, first read from the intent and then replaced by chip clicks; it
     * is sent with every request and in the click log.
     */
    boolean hot;

    @Override
    public int initContentView() {
        return R.layout.activity_tag_search;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        mViewModel.tagBeanLiveData.observe(this, new Observer<TagSearchBean>() {
            @Override
            public void onChanged(TagSearchBean tagSearchBean) {
                // The pull state is ended before the data is handled, so the spinner stops whether
                // or not records arrived.
                completePullLoadMore();
                handleLiveData(tagSearchBean);
            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                completePullLoadMore();
                // A false value only ends the pull state; true also swaps the loading view for the
                // empty view.
                if (aBoolean) {
                    hideLoading();
                    showEmptyView();
                }
            }
        });
    }



    @Override
    public TagSearchViewModel initViewModel() {
        return getActivityViewModel(TagSearchViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mLabelId = intent.getLongExtra("labelId", -1L);
        mLabelName = intent.getStringExtra("labelName");
        // getStringExtra returns null when an extra is absent, which replaces the empty-string
        // initial values of channelId and columnId.
        channelId = intent.getStringExtra("channelId");
        columnId = intent.getStringExtra("columnId");
        hot = intent.getBooleanExtra("hot", false);

        mAdapter = new TagSearchAdapter(this);
        // The RecyclerView gets the wrapping HeaderAdapter rather than mAdapter, so the
        // end-of-list footer can be added and removed around the book items.
        headerAdapter = new HeaderAdapter(mAdapter);
        mBinding.recyclerView.setAdapter(headerAdapter);

        pw1View = new Pw1View(this);
        mBinding.recyclerView.setLinearLayout();
        TextViewUtils.setTextWithSTIX(mBinding.title, mLabelName);  // fix title with STIX font
        showLoading();
        mViewModel.getTagData(channelId, columnId, mLabelId, mLabelName, hot);
    }

    @Override
    public void initListener() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The index is reset before the network check; when offline, the pull is only
                // completed and no request is made.
                mViewModel.setIndex(true);
                if (NetworkUtils.getInstance().checkNet()){
                    isNewFresh = true;
                    mViewModel.getTagData(channelId, columnId, mLabelId, mLabelName, hot);
                    // A fresh first page may have more pages, so an end-of-list footer from the
                    // previous load is removed.
                    if(isShowTips){
                        isShowTips = false;
                        headerAdapter.removeFooterView(pw1View);
                    }
                }else {
                    mBinding.recyclerView.setPullLoadMoreCompleted();
                }
            }

            @Override
            public void onLoadMore() {
                mViewModel.setIndex(false);
                if (NetworkUtils.getInstance().checkNet()){
                    isNewFresh = false;
                    mViewModel.getTagData(channelId, columnId, mLabelId, mLabelName, hot);
                }else {
                    mBinding.recyclerView.setPullLoadMoreCompleted();
                }
            }
        });

        mBinding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.launchTagGather(TagSearchActivity.this);
            }
        });

        mAdapter.setOnItemClickListener(new TagSearchAdapter.OnItemClickListener() {
            @Override
            public void onClick(RecordsBean bean) {
                JumpPageUtils.storeCommonClick(TagSearchActivity.this, bean.getActionType(), bean.getActionType(), bean.getBookId(), null, null, null);
            }
        });

        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View view) {
                // A retry after a network error counts as a fresh load, so the answer goes through
                // the same empty-screen rules as the first load.
                isNewFresh = true;
                mViewModel.getTagData(channelId, columnId, mLabelId, mLabelName, hot);
            }
        });

        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    private void handleLiveData(TagSearchBean bean) {
        // The title is rewritten on every answer because a chip click changes mLabelName.
        TextViewUtils.setTextWithSTIX(mBinding.title, mLabelName);
        bindLabels(bean.getLabels());
        TagSearchBean.PageBean page = bean.getPage();
        // A missing page shows the empty view even during load-more, and existing items are hidden
        // with the list.
        if (page==null){
            showEmptyView();
            return;
        }
        List<RecordsBean> records = page.getRecords();
        if (ListUtils.isEmpty(records)) {
            // An empty page on a fresh load, or with no items in the adapter, means nothing to
            // show. After earlier pages have loaded, it means the end of the list, so paging is
            // switched off and the footer is added.
            if (isNewFresh || getCount()==0){
                showEmptyView();
            }else {
                setLoadMore(false);
                showAllTips();
            }
        }else {
            mAdapter.addData(records, mLabelName, isNewFresh);
            mBinding.statusView.showSuccess();
            if (mBinding.recyclerView.getVisibility() == View.GONE) {
                mBinding.recyclerView.setVisibility(View.VISIBLE);
            }

            // For example, pages 5 and current 2 keep load-more on; pages 5 and current 5 switch
            // it off and add the footer.
            if (page.getPages()>page.getCurrent()){
                setLoadMore(true);
            }else {
                setLoadMore(false);
                showAllTips();
            }
        }
    }

    private void bindLabels(List<LabelsBean> labelsList) {
        // A null or empty label list leaves the existing chips in place.
        if (ListUtils.isEmpty(labelsList)) {
            return;
        }

        // bindLabels runs on every answer and after every chip click, so the old chips are removed
        // before rebuilding.
        mBinding.tipFlowLayout.removeAllViews();
        int padding = DimensionPixelUtil.dip2px(this, 9);
        int paddingVertical = DimensionPixelUtil.dip2px(this, 4);
        int radius = DimensionPixelUtil.dip2px(this, 16);
        int radiusMin = DimensionPixelUtil.dip2px(this, 24);
        int grayColor = ContextCompat.getColor(this,R.color.color_60_3a4a5a);
        int strokeWidth = ContextCompat.getColor(this, R.color.white);
        int bgSelectedColor = ContextCompat.getColor(this, R.color.color_100_EE2266);
        // The chip height is fixed at the 24dp value, and all chips share this one params object.
        ViewGroup.MarginLayoutParams itemParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, radiusMin);
        itemParams.leftMargin = DimensionPixelUtil.dip2px(this, 8);
        itemParams.bottomMargin= DimensionPixelUtil.dip2px(this, 8);
        // This filled background is given only to a chip whose id matches mLabelId.
        GradientDrawable gradientDrawable = ShapeUtils.getGradientDrawable(radius, ContextCompat.getColor(this, R.color.color_10_ffff7aca));

        for (int i = 0; i < labelsList.size(); i++) {
            LabelsBean labelsBean = labelsList.get(i);
            TextViewShape textViewShape = new TextViewShape(TagSearchActivity.this, padding,paddingVertical);
            textViewShape.setText(labelsBean.getName());
            textViewShape.setTagLabelType(false);
            // Example: if mLabelId is 12, the chip with id 12 gets the highlight text color and
            // filled background, and every other chip gets a bordered background.
            if (mLabelId == labelsBean.getId()){
                textViewShape.setTextColor(bgSelectedColor);
                textViewShape.setBackground(gradientDrawable);
            }else {
                textViewShape.setBorderShapeBg(grayColor, radius,strokeWidth);
            }
            textViewShape.setLayoutParams(itemParams);
            textViewShape.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    labelsBean.getLabelGroup();
                    // The chip's values become the current tag, and the chips are rebuilt so the
                    // highlight moves before the new request goes out.
                    mLabelId = labelsBean.getId();
                    mLabelName = labelsBean.getName();
                    hot = labelsBean.isHot();
                    bindLabels(labelsList);
                    showLoading();
                    mViewModel.setIndex(true);
                    isNewFresh = true;
                    // Scrolling to the top and dropping the footer before the request means the
                    // new tag's results start from a clean, top-aligned list.
                    mBinding.recyclerView.scrollToTop();
                    if(isShowTips){
                        isShowTips = false;
                        headerAdapter.removeFooterView(pw1View);
                    }
                    mViewModel.getTagData(channelId, columnId, mLabelId, mLabelName, hot);
                    // Logged after the fields are updated, so the log carries the newly chosen
                    // tag.
                    logClick(mLabelId, mLabelName, hot);
                }
            });
            mBinding.tipFlowLayout.addView(textViewShape);
        }
    }

    public void setLoadMore(boolean isLoadMore){
        mBinding.recyclerView.setHasMore(isLoadMore);
    }

    public void completePullLoadMore(){
        mBinding.recyclerView.setPullLoadMoreCompleted();
    }

    public int getCount() {
       // Counts only the book adapter's items, not the footer held by headerAdapter.
       return mAdapter.getItemCount();
    }

    public void showLoading() {
        // Status changes are skipped once the activity is finishing.
        if (!isFinishing()){
            mBinding.statusView.showLoading();
        }
    }

    public void hideLoading() {
        if (!isFinishing()){
            mBinding.statusView.showSuccess();
        }
    }

    public void showNoNetView(){
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.statusView.showNetError();
    }

    public void showEmptyView(){
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.statusView.showEmpty();
    }

    public void showAllTips(){
        // The flag makes repeated calls add the footer only once.
        if (!isShowTips){
            isShowTips = true;
            headerAdapter.addFooterView(pw1View);
        }
    }

    private void logClick(long labelId,String labelName,boolean hot) {
        // Logs the tag id, name and hot flag under the keys tagId, tagName and hot, with "bqss"
        // and "label" as the first two arguments.
        Map<String, Object> map = new HashMap<>();
        map.put("tagId", labelId);
        map.put("tagName", labelName);
        map.put("hot", hot);
        GnLog.getInstance().logClick("bqss", "label", null, map);
    }
}
