/*
 * Builds a category screen with a row of first-level category tags, an optional auto-playing
 * banner with its own dot indicator, and a two-column grid of second-level categories. initData
 * shows a loading state and asks the view model for genres, using the content source and channel
 * id held in logInfo. Results come back through the categoryList observer, which binds them at
 * once or keeps them in model for lazyLoad while the fragment is hidden on first load. Tags and
 * banner are built only on the first bind; the grid is refreshed on every bind. logInfo is shared
 * state: it carries the selected channel into each request and into the analytics handed to the
 * screens opened from here.
 */
package com.solbeno.goodnovel.ui.home.category;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.SecondCategoryAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentCategoryBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.CategoryModel;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.FlowLayout;
import com.solbeno.goodnovel.view.SuperButton;
import com.solbeno.goodnovel.viewmodels.CategoryViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.IndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryFragment extends BaseFragment<FragmentCategoryBinding, CategoryViewModel> {

    /**
     * Holds the selected first-level channel (id, name, position, content source) and, after a
     * grid tap, the column fields. netRequest reads it as request parameters, so initView must
     * create it before initData runs.
     */
    private LogInfo logInfo;
    /**
     * Latest data from the view model; kept here when it arrives while hidden, then bound and
     * cleared by lazyLoad.
     */
    private CategoryModel model;
    private SecondCategoryAdapter secondCategoryAdapter;
    /**
     * Child index of the highlighted tag in the flow layout; starts at 0 because the first bind
     * selects the first tag.
     */
    private int preSelectPos = 0;
    /**
     * Set once the user taps a tag, so later results are bound immediately even while the
     * first-load guard would otherwise defer them.
     */
    private boolean enableSwicthData = false;
    /**
     * Gates tag and banner setup so both are built once; later binds only refresh the grid.
     */
    private boolean isFirstLoaded = true;
    private List<CategoryModel.BannerListBean> bannerList;

    @Override
    public CategoryViewModel initViewModel() {
        return getFragmentViewModel(CategoryViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-play runs only while the fragment is resumed and is paused again in onPause.
        mBinding.banner.setAutoPlay(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.banner.setAutoPlay(false);
    }

    @Override
    public void initData() {
        showLoading();
        netRequest();
    }

    private void bindData() {
        List<CategoryModel.OneLevelListBean> oneLevelList = model.getOneLevelList();
        List<CategoryModel.TwoLevelListBean> twoLevelList = model.getTwoLevelList();
        bannerList = model.getBannerList();
        // Only the first bind fills logInfo with the first tag and builds tags and banner. After a
        // tag tap, bindData refreshes only the grid.
        if (isFirstLoaded) {
            if (!ListUtils.isEmpty(oneLevelList) && oneLevelList.size() > 0) {
                // logInfo is filled before bindFilterData because that method highlights the tag
                // whose id and type match logInfo.
                logInfo.setChannel_id(oneLevelList.get(0).getId());
                logInfo.setChannel_name(oneLevelList.get(0).getName());
                logInfo.setChannel_pos("0");
                logInfo.setContent_source(oneLevelList.get(0).getType());
                logInfo.setModule("xfl");
                bindFilterData(mBinding.tagFlowlayout, oneLevelList);
                logPv();
            }
            if (!ListUtils.isEmpty(bannerList) && bannerList.size() > 0) {
                setupViewPager(bannerList);
                mBinding.banner.setVisibility(View.VISIBLE);
                mBinding.spaceView.setVisibility(View.VISIBLE);
                mBinding.scrollSpaceView.setVisibility(View.VISIBLE);
                // With a banner, the tag row's top padding is replaced by a fixed 16dp. Without
                // one, 20dp is added on top of the existing padding.
                int paddingTop = getResources().getDimensionPixelSize(R.dimen.gn_dp_16);
                mBinding.tagFlowlayout.setPadding(0, paddingTop, 0, 0);
                // The first page is on screen as soon as pages are set, so its exposure is logged
                // here with action code "1"; later pages are logged from onPageSelected.
                logExposure(bannerList.get(0), "1", 0);
            } else {
                mBinding.banner.setVisibility(View.GONE);
                mBinding.spaceView.setVisibility(View.GONE);
                mBinding.scrollSpaceView.setVisibility(View.GONE);
                int paddingTop = getResources().getDimensionPixelSize(R.dimen.gn_dp_20);
                mBinding.tagFlowlayout.setPadding(0, paddingTop + mBinding.tagFlowlayout.getPaddingTop(), 0, 0);
            }
            isFirstLoaded = false;
        }

        // The adapter gets the current logInfo on every bind, so the grid sees the channel chosen
        // by the latest tag tap.
        secondCategoryAdapter.setLogInfo(logInfo);
        if (!ListUtils.isEmpty(twoLevelList) && twoLevelList.size() > 0) {
            secondCategoryAdapter.addItems(twoLevelList, true, 0);
        } else {
            // An empty list clears the grid's old items before the empty state is shown.
            secondCategoryAdapter.addItems(new ArrayList<>(), true, 0);
            showEmpty();
        }
    }

    @Override
    public void initViewObservable() {
        mViewModel.categoryList.observe(this, model -> {
            this.model = model;
            // Hidden, first load, no tag tapped yet: the model is only stored, and lazyLoad binds
            // it once the fragment becomes visible.
            if (!isVisible && isFirstLoad && !enableSwicthData) {
                LogUtils.d("首次加载，有数据");
                return;
            }
            bindData();
        });
        mViewModel.getIsNoData().observe(this, isNoData -> {
            // Dismisses the loading dialog that a tag tap shows, then switches the status view to
            // empty or content.
            if (getContext() != null) {
                ((BaseActivity) getContext()).dismissLoadingDialog();
            }
            if (isNoData) {
                showEmpty();
            } else {
                showSuccess();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        secondCategoryAdapter = new SecondCategoryAdapter(getContext());
        // Two columns; the decoration below assumes a GridLayoutManager and returns without
        // offsets if there is none.
        mBinding.categoryRecycler.setVerticalGridManager(2);
        mBinding.categoryRecycler.setAdapter(secondCategoryAdapter);
        logInfo = new LogInfo();
        int horizontalEdge = getResources().getDimensionPixelOffset(R.dimen.gn_dp_16);
        int bottomGap = getResources().getDimensionPixelOffset(R.dimen.gn_dp_20);
        int topGap = getResources().getDimensionPixelOffset(R.dimen.gn_dp_8);
        int innerGap = getResources().getDimensionPixelOffset(R.dimen.gn_dp_6);
        mBinding.categoryRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                int spanCount = layoutManager.getSpanCount();
                int position = parent.getChildAdapterPosition(view);
                // Column index of the item. For example, with spanCount 2, position 3 is column 1
                // and not in the first row (3 ≥ 2), so it gets (innerGap, 0, horizontalEdge,
                // bottomGap). Position 0 gets (horizontalEdge, topGap, innerGap, bottomGap).
                int positionSpan = position % spanCount;
                int topSpace = position < spanCount ? topGap : 0;//第一行
                if (positionSpan == 0) {
                    outRect.set(horizontalEdge, topSpace, innerGap, bottomGap);
                } else {
                    // Every column other than 0 takes the inner gap on its left and the outer edge
                    // on its right.
                    outRect.set(innerGap, topSpace, horizontalEdge, bottomGap);
                }
            }
        });
    }

    private void bindFilterData(FlowLayout mTagFlowLayout, final List<CategoryModel.OneLevelListBean> mTagDataList) {
        // Old tags are removed first so a rebuild does not append duplicates.
        mTagFlowLayout.removeAllData();
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        for (int i = 0; i < mTagDataList.size(); i++) {
            final CategoryModel.OneLevelListBean bean = mTagDataList.get(i);
            View tagLayout = mInflater.inflate(R.layout.view_first_category_tag, null);
            final TextView tagCategory = tagLayout.findViewById(R.id.tag_category);
            final ImageView tagImg = tagLayout.findViewById(R.id.tag_img);
            final ViewGroup viewGroup = tagLayout.findViewById(R.id.tag_parent);
            final int position = i;
            tagCategory.setText(bean.getName());
            // A tag starts highlighted only when both its id and its type match the channel in
            // logInfo.
            if (bean.getId().equals(logInfo.getChannel_id()) && bean.getType().equals(logInfo.getContent_source())) {
                setSelectTagStatus(tagCategory, viewGroup, tagImg, bean, true);
            } else {
                setSelectTagStatus(tagCategory, viewGroup, tagImg, bean, false);
            }

            tagLayout.setOnClickListener(view -> {
                // Tapping the already highlighted tag does nothing: no dialog, no request.
                if (preSelectPos != position) {
                    if (getContext() != null) {
                        ((BaseActivity) getContext()).showLoadingDialog();
                    }
                    setSelectTagStatus(tagCategory, viewGroup, tagImg, bean, true);
                    if (preSelectPos >= 0) {
                        // The old tag is found by child index, which works because tags are added
                        // to the flow layout in list order.
                        ViewGroup preView = (ViewGroup) mTagFlowLayout.getChildAt(preSelectPos);
                        TextView oldCategoryText = preView.findViewById(R.id.tag_category);
                        ImageView oldImg = preView.findViewById(R.id.tag_img);
                        ViewGroup oldParent = preView.findViewById(R.id.tag_parent);
                        setSelectTagStatus(oldCategoryText, oldParent, oldImg, mTagDataList.get(preSelectPos), false);
                    }
                    preSelectPos = position;
                    CategoryModel.OneLevelListBean oneLevelListBean = mTagDataList.get(position);
                    logInfo.setChannel_id(oneLevelListBean.getId());
                    logInfo.setChannel_name(oneLevelListBean.getName());
                    logInfo.setChannel_pos(oneLevelListBean.getId());
                    logInfo.setContent_source(oneLevelListBean.getType());
                    // channel_pos ends up as the tag's index as a string, because this assignment
                    // comes last.
                    logInfo.setChannel_pos(position + "");
                    // Lets the coming result bind even if the fragment is still hidden.
                    enableSwicthData = true;
                    // The request uses the channel and content source just written to logInfo; the
                    // result returns through the categoryList observer.
                    netRequest();
                    logPv();
                }
            });
            mTagFlowLayout.addView(tagLayout);
        }
    }

    private void setSelectTagStatus(TextView categoryName, ViewGroup layout, ImageView img, CategoryModel.OneLevelListBean bean, boolean isSelect) {
        if (isSelect) {
            // The selected state uses the first image URL and the unselected state uses the
            // second. For example, with a one-image list the unselected tag gets a null URL
            // together with the default_category_unselect resource.
            String imgUrl = !ListUtils.isEmpty(bean.getImgs()) && bean.getImgs().size() > 0 ? bean.getImgs().get(0) : null;
            categoryName.setTextColor(CompatUtils.getColor(mActivity, R.color.white));
            layout.setBackgroundResource(R.drawable.shape_first_category_select_bg);
            ImageLoaderUtils.with(mActivity).displayImage(imgUrl, img, R.drawable.default_category_select);
        } else {
            String imgUrl = !ListUtils.isEmpty(bean.getImgs()) && bean.getImgs().size() > 1 ? bean.getImgs().get(1) : null;
            categoryName.setTextColor(CompatUtils.getColor(mActivity, R.color.color_ff3a4a5a));
            layout.setBackgroundResource(R.drawable.shape_first_category_unselect_bg);
            ImageLoaderUtils.with(mActivity).displayImage(imgUrl, img, R.drawable.default_category_unselect);
        }
    }

    @Override
    public void initListener() {
        mBinding.statusView.setNetErrorClickListener(view -> {
            netRequest();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Marks the tapped grid item as selected, copies its id, name and position into logInfo's
        // column fields, and opens the second-level list with that logInfo. A null selection
        // returns without navigating.
        secondCategoryAdapter.setClickListener(position -> {
            secondCategoryAdapter.selectItem(position);
            CategoryModel.TwoLevelListBean selectItem = secondCategoryAdapter.getSelectItem();
            if (selectItem == null) {
                return;
            }
            logInfo.setColumn_id(selectItem.getId());
            logInfo.setColumn_name(selectItem.getName());
            logInfo.setColumn_pos(position + "");
            JumpPageUtils.lunchCategorySecondList(mActivity, logInfo);
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    @Override
    public void lazyLoad() {
        // The stored model is bound once and then cleared, so later lazyLoad calls do not rebind
        // stale data.
        if (model != null) {
            bindData();
            model = null;
            LogUtils.d("懒加载，首次加载，绑定数据");
        }
        // Starts banner auto-play when the fragment becomes visible, since setupViewPager disables
        // it while hidden.
        mBinding.banner.setAutoPlay(true);
    }

    private void netRequest() {
        // When offline, no request is made: the loading dialog is dismissed and the status view
        // shows the network error, whose retry calls this method again.
        if (!NetworkUtils.getInstance().checkNet()) {
            if (getContext() != null) {
                ((BaseActivity) getContext()).dismissLoadingDialog();
            }
            showNetErrorView();
            return;
        }
        mViewModel.getGenresList(logInfo.getContent_source(), logInfo.getChannel_id());
    }

    private void showEmpty() {
        mBinding.statusView.showEmpty();
    }

    private void showNetErrorView() {
        mBinding.statusView.showNetError();
    }

    private void showLoading() {
        mBinding.statusView.showLoading();
    }

    private void showSuccess() {
        mBinding.statusView.showSuccess();
    }

    /**
     * 设置viewPager
     */
    private void setupViewPager(final List<CategoryModel.BannerListBean> mList) {
        mBinding.banner.setHolderCreator(new ImageHolderCreator());
        // Banner pages turn every 3000 ms.
        mBinding.banner.setAutoTurningTime(3000);
        // Auto-play starts only if the fragment is visible; onResume and lazyLoad turn it on
        // later.
        if (isVisible) {
            mBinding.banner.setAutoPlay(true);
        } else {
            mBinding.banner.setAutoPlay(false);
        }
        // The library's indicator is made fully transparent because the dots in indicatorParent
        // are drawn instead.
        mBinding.banner.setIndicator(new IndicatorView(getContext())
                .setIndicatorColor(Color.TRANSPARENT)
                .setIndicatorSelectorColor(Color.TRANSPARENT));
        mBinding.banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the custom dots in step with the page, then logs that page's exposure.
                setSelectIndicator(position);
                CategoryModel.BannerListBean bannerListBean = mList.get(position);
                if (bannerListBean != null) {
                    logExposure(bannerListBean, "1", position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.banner.setOnPageClickListener((view, position) -> {
            CategoryModel.BannerListBean bannerListBean = mList.get(position);
            if (bannerListBean != null) {
                logInfo.setToolbarTitle(bannerListBean.getClassifyName());
                // Sets the toolbar title from the banner's classify name, then passes the banner
                // action in every action slot together with logInfo. The tap is logged with action
                // code "2".
                JumpPageUtils.storeCommonClick(getContext(), bannerListBean.getActionType(), bannerListBean.getAction(),
                        bannerListBean.getAction(), bannerListBean.getAction(), bannerListBean.getAction(),
                        bannerListBean.getAction(), logInfo);
                logExposure(bannerListBean, "2", position);
            }
        });
        // One dot is created per banner item, so dot index matches page position for
        // setSelectIndicator.
        initIndicator(mList.size());
        mBinding.banner.setPages(mList);

    }

    static class ImageHolderCreator implements HolderCreator {
        @Override
        public View createView(Context context, int position, Object data) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The page data is cast to BannerListBean, so setPages must only receive banner beans.
            ImageLoaderUtils.with(context).displayImage(((CategoryModel.BannerListBean) data).getImg(), imageView, R.drawable.default_banner);
            return imageView;
        }
    }

    /**
     * 初始化viewPager轮播指示器
     */
    private void initIndicator(int imageCount) {
        // Builds one dot per image. The first is a white pill (gn_dp_7 wide by dp_5 high); the
        // rest are dp_5 squares in half-transparent white. Each has a left margin equal to the dot
        // height.
        int surfaceHeight = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        int surfaceWidth = getResources().getDimensionPixelOffset(R.dimen.gn_dp_7);
        for (int i = 0; i < imageCount; i++) {
            SuperButton mImageView = new SuperButton(mActivity);
            mImageView.setHeight(surfaceHeight);
            if (i == 0) {
                mImageView.setShapeSolidColor(getResources().getColor(R.color.white));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        surfaceWidth, surfaceHeight);
                params.leftMargin = surfaceHeight;
                mImageView.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        surfaceHeight, surfaceHeight);
                params.leftMargin = surfaceHeight;
                mImageView.setLayoutParams(params);
                mImageView.setShapeSolidColor(getResources().getColor(R.color.color_50_FFFFFF));
            }
            mImageView.setShapeCornersRadius(3).setUseShape();
            mBinding.indicatorParent.addView(mImageView);
        }
    }

    private void setSelectIndicator(int position) {
        // Applies the same sizes as initIndicator: the dot at position becomes the wide white pill
        // and every other dot a half-transparent square, matched by child index.
        int surfaceHeight = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        int surfaceWidth = getResources().getDimensionPixelOffset(R.dimen.gn_dp_7);
        for (int i = 0; i < mBinding.indicatorParent.getChildCount(); i++) {
            SuperButton mImageView = (SuperButton) mBinding.indicatorParent.getChildAt(i);
            if (i == position) {
                mImageView.setShapeSolidColor(getResources().getColor(R.color.white));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        surfaceWidth, surfaceHeight);
                params.leftMargin = surfaceHeight;
                mImageView.setLayoutParams(params);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        surfaceHeight, surfaceHeight);
                params.leftMargin = surfaceHeight;
                mImageView.setLayoutParams(params);
                mImageView.setShapeSolidColor(getResources().getColor(R.color.color_50_FFFFFF));
            }
            mImageView.setShapeCornersRadius(3).setUseShape();
        }
    }

    /**
     * xfl列表 pv
     */
    private void logPv() {
        // Page views are sent only while visible and report the current channel's type, id and
        // name from logInfo.
        if (isVisible) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("genresType", logInfo.getContent_source());
            properties.put("genresDataId", logInfo.getChannel_id());
            properties.put("genresName", logInfo.getChannel_name());
            GnLog.getInstance().logPv(this, properties, null);
        }
    }

    private void logExposure(CategoryModel.BannerListBean bannerListBean, String actionCode, int position) {
        // Exposure is sent only while visible. The page position is repeated in several fields,
        // with the banner action, action type, content source and the current formatted time.
        if (isVisible) {
            String timer = TimeUtils.getFormatDate();
            GnLog.getInstance().logExposure("xfl", actionCode,
                    "xfl", "xfl",
                    "" + position, "xfl",
                    "xfl", String.valueOf(position), bannerListBean.getAction(),
                    bannerListBean.getAction(), String.valueOf(position), bannerListBean.getActionType(), logInfo.getContent_source()
                    , timer, null, null, null, null, null, null, null, null);
        }
    }

    @Override
    protected boolean isCustomPv() {
        // Tells the base class that page views are reported here through logPv.
        return true;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_category;
    }

    @Override
    public int initVariableId() {
        return 24;

    }
}
