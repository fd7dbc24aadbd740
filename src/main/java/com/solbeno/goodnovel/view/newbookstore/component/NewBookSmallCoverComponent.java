/*
 * Shows a store section as a horizontally scrolling row built by NewStoreSmallAdapter. The row has
 * a title, an optional "more" link, an optional countdown and an optional background image that
 * recolors the texts. init inflates the layout, sets a linear manager and the "more" handler, then
 * creates the adapter. bindData delegates to bindBasicData. That method resets the countdown and
 * stores the section. It builds the LogInfo only when the section has more, and picks colors and a
 * background. Finally it hands logging context and items to the adapter.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.NewStoreSmallAdapter;
import com.solbeno.goodnovel.databinding.NewViewComponentBookSmallCoverBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.itemdecoration.StoreItemDecoration;

public class NewBookSmallCoverComponent extends RelativeLayout {

    private NewViewComponentBookSmallCoverBinding mBinding;
    private String module = "";
    private NewStoreSmallAdapter adapter;
    private SectionInfo sectionBean;
    private LogInfo loginfo;

    public NewBookSmallCoverComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewBookSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBookSmallCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }


    private void setContentView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_component_book_small_cover, this, true);
        mBinding.recyclerView.addItemDecoration(new StoreItemDecoration(DimensionPixelUtil.dip2px(getContext(), 16)));
        // module is still its empty initializer here, because field initializers run before init,
        // so the title is set to 18dp text.
        if (TextUtils.isEmpty(module)) {
            mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
        }
    }

    public void initView() {
        mBinding.recyclerView.setLinearManager();
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionBean == null) {
                    return;
                }
                // The click does nothing unless a section is bound and flagged as having more.
                // That is also the only case in which bindBasicData builds loginfo.
                if (!sectionBean.isMore()) {
                    return;
                }
                JumpPageUtils.storeCommonClick(getContext(),sectionBean.getActionType(),sectionBean.getAction(),
                        sectionBean.getAction(),String.valueOf(sectionBean.getChannelId()),
                        String.valueOf(sectionBean.getColumnId()),null,
                        loginfo);
            }
        });
    }

    public void setTitleSize(int size) {
        TextViewUtils.setTextSize(mBinding.tvTitle, size);
    }

    public void initData() {
        // The adapter is created once with the "BOOK3X1" type, and each bind only replaces its
        // items.
        adapter = new NewStoreSmallAdapter(getContext(),"BOOK3X1");
        mBinding.recyclerView.setAdapter(adapter);

    }

    public void bindData(SectionInfo sectionBean, String channelId, String channelName, String channelPos, int columnPos, String moduleType,boolean autoPlay,String bigTitle,boolean lastPos) {
        bindBasicData(sectionBean,channelId,channelName, channelPos, columnPos,moduleType,autoPlay,bigTitle,lastPos);
    }

    private void bindBasicData(SectionInfo sectionBean, String channelId, String channelName, String channelPos, int columnPos, String moduleType,boolean autoPlay,String bigTitle,boolean lastPos) {
        // A null section returns before anything changes, so the previous content stays visible.
        if (sectionBean == null) {
            return;
        }
        // Any running countdown is cancelled first, so a reused view does not keep a timer from
        // the previous section. It is restarted only when the promotion flag is set, using the
        // section's end time.
        mBinding.countDownTime.cancelCountDownTime();
        if (sectionBean.getPromotionTimeFlag()){
            mBinding.countDownTime.setVisibility(View.VISIBLE);
            mBinding.countDownTime.bandCountDownTimeData(sectionBean.getEndTime(),1);
        }else {
            mBinding.countDownTime.setVisibility(View.GONE);
        }
        this.sectionBean = sectionBean;
        TextViewUtils.setText(mBinding.tvTitle, sectionBean.getName());
        // column_id is the section's column id as text. When moduleType is "sjxq" it is replaced
        // by "tjsj". Without "more", loginfo is not rebuilt, so a value from an earlier bind stays
        // in the field.
        String column_id = "";
        if (sectionBean.isMore()) {
            mBinding.tvMore.setVisibility(View.VISIBLE);
            column_id = sectionBean.getColumnId()+"";
            if (TextUtils.equals(moduleType, "sjxq")) {
                column_id = "tjsj";
            }
            loginfo = new LogInfo(moduleType, channelId, channelName, channelPos, column_id, sectionBean.getName(), String.valueOf(columnPos), null, null, null, null);
        } else {
            mBinding.tvMore.setVisibility(View.GONE);
        }
        // favoriteFilter becomes true only when there is a background image and the background
        // color contains "fff" ignoring case. For example, "#FFFFFF" lowercases to "#ffffff",
        // which matches, so the black placeholder is used.
        boolean favoriteFilter = false;
        if (!TextUtils.isEmpty(sectionBean.getBgImg()) ) {
            mBinding.bgImg.setVisibility(View.VISIBLE);
            int titleColor = CompatUtils.getColor(R.color.color_100_ffffff);
            // titleColor starts as the color_100_ffffff resource. If parsing the section's title
            // color throws, for a null or malformed string, that default stays and the error is
            // logged.
            try {
                titleColor = Color.parseColor(sectionBean.getTitleColor());
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
            // The countdown is tinted only if the promotion branch above made it visible.
            if (mBinding.countDownTime.getVisibility() == VISIBLE) {
                mBinding.countDownTime.setTextThemeColor(titleColor);
            }
            mBinding.tvTitle.setTextColor(titleColor);
            mBinding.tvMore.setTextColor(titleColor);

            if (sectionBean.getBgColor() != null && sectionBean.getBgColor().toLowerCase().contains("fff")) {
                favoriteFilter = true;
                ImageLoaderUtils.with(getContext()).displayImage(sectionBean.getBgImg(), mBinding.bgImg,
                        R.drawable.shape_store_item_black_bg);
            } else {
                ImageLoaderUtils.with(getContext()).displayImage(sectionBean.getBgImg(), mBinding.bgImg,
                        R.drawable.shape_store_item_bg);
            }
        } else {
            // Without a background image, the title and "more" colors are reset to fixed
            // resources, so a reused view loses any earlier tint.
            mBinding.bgImg.setVisibility(View.GONE);
            mBinding.tvTitle.setTextColor(CompatUtils.getColor(R.color.color_100_000000));
            mBinding.tvMore.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
        }
        // The adapter gets the column context plus bigTitle for its own item logs. The
        // favoriteFilter computed above goes with the items.
        adapter.setParentLog(channelId, channelName, channelPos, columnPos, String.valueOf(sectionBean.getColumnId()), sectionBean.getName(), moduleType, sectionBean.getLayerId(),bigTitle);
        adapter.addItems(sectionBean.items, true, autoPlay, favoriteFilter,
                sectionBean.getShowPv(), sectionBean.getSlide());
    }
}
