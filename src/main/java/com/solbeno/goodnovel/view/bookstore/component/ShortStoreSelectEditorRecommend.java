/*
 * Renders the editor-recommended reading-list block in the short store. initView inflates the
 * layout and assigns fonts to each text view. bindData fills the title, synopsis and header image
 * from a RankItemsInfo, and reportExposure logs an exposure for one book in that list. pageName,
 * moduleName and sectionName are passed to the logger as they stand, so the caller sets them
 * before reporting.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewShortStoreSelectEditorRecommendBinding;
import com.solbeno.goodnovel.model.RankItemsInfo;
import com.solbeno.goodnovel.view.RoundRectImageView;



import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TextViewUtils;


public class ShortStoreSelectEditorRecommend extends RelativeLayout {
    public ViewShortStoreSelectEditorRecommendBinding binding;

    public String pageName;
    public String moduleName;
    public String sectionName;

    public static final int defaultValue = 0;

    public ShortStoreSelectEditorRecommend(Context context) {
        super(context);
        initView();
    }

    public ShortStoreSelectEditorRecommend(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ShortStoreSelectEditorRecommend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Full width with content height is applied to this view before the layout is inflated
        // into it.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_short_store_select_editor_recommend,
                this,
                true);

        // Fonts are applied once here rather than in bindData, so rebinding new data does not
        // repeat them.
        TextViewUtils.setPopBoldStyle(binding.tvTitle);
        TextViewUtils.setPopRegularStyle(binding.tvDesc);
        TextViewUtils.setPopMediumStyle(binding.tvBookName);
        TextViewUtils.setPopRegularStyle(binding.tvBookDesc);
        TextViewUtils.setDinMediumStyle(binding.tvViewsNum);
        TextViewUtils.setPopRegularStyle(binding.tvViews);
        TextViewUtils.setPopRegularStyle(binding.tvAllListing);
        TextViewUtils.setPopRegularStyle(binding.tvNoMoreData);
    }

    /**
     * type is the promotion type as a string, or empty when there is no promotion info. Unlike
     * bindData, this method does not check getBookReadingInfo for null, so the reading info must
     * be present. The constant 0 fills the eighth argument, while index, the book's place in the
     * list, fills the eleventh.
     */
    public final void reportExposure(String eventId, RankItemsInfo rankItemsInfo, int index) {
        String type = "";
        if (null != rankItemsInfo.getPromotionInfo()) {
            type = rankItemsInfo.getPromotionInfo().getPromotionType() + "";
        }
        GnLog.getInstance().logExposure("ssc",
                eventId,
                pageName,
                moduleName,
                sectionName,
                rankItemsInfo.getBookReadingInfo().getId() + "",
                rankItemsInfo.getBookReadingInfo().getTitle(),
                defaultValue + "",
                rankItemsInfo.getBookId(),
                rankItemsInfo.getBookName(),
                index + "",
                "READER",
                "",
                TimeUtils.getFormatDate(),
                rankItemsInfo.getLayerId(),
                rankItemsInfo.getBookId(),
                rankItemsInfo.getModuleId(),
                rankItemsInfo.getRecommendSource(),
                rankItemsInfo.getSessionId(),
                rankItemsInfo.getExperimentId(),
                type,
                rankItemsInfo.getExt());
    }

    public final void bindData(RankItemsInfo rankItemsInfo) {
        // A null item or missing reading info returns early, leaving whatever the views already
        // show.
        if (null == rankItemsInfo || null == rankItemsInfo.getBookReadingInfo()) {
            return;
        }
        TextViewUtils.setText(binding.tvTitle, rankItemsInfo.getBookReadingInfo().getTitle());
        TextViewUtils.setText(binding.tvDesc, rankItemsInfo.getBookReadingInfo().getSynopsis());

        String readingListCover = rankItemsInfo.getBookReadingInfo().getReadingListCover();
        RoundRectImageView imgTopBg = binding.imgTopBg;
        int topBgRes = R.drawable.short_stores_select_editor_recommend_top_bg;
        // No request is made without a target view. The header then keeps whatever it already
        // shows.
        if (imgTopBg != null) {
            // Placeholder and error both use the bundled top background, so the header shows it
            // while loading and on failure. RGB_565 drops alpha and uses half the memory per pixel
            // of ARGB_8888. Disallowing the hardware config keeps the decoded bitmap in software
            // memory.
            RequestOptions options = new RequestOptions()
                    .placeholder(topBgRes)
                    .error(topBgRes)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .disallowHardwareConfig();
            ImageLoaderUtils.with(getContext()).displayImage(readingListCover, imgTopBg, options);
        }
    }
}
