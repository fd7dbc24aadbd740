/*
 * Shows one contest book as a card with title, author, introduction and cover. The card's
 * background is tinted from the cover through PaletteHelper once the cover bitmap loads. bindData
 * stores the record and position, fills the card and logs an exposure of type "1". Tapping the
 * background mask opens the record's action and logs type "2". The column id, name and position
 * used in the log come only from the four-argument constructor and are null with the one-argument
 * constructor.
 */
package com.solbeno.goodnovel.view.contest;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemMoreContestBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.PaletteHelper;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MoreContestView extends RelativeLayout {

    private ViewItemMoreContestBinding binding;


    /**
     * Record from the last bindData call. While it is null, taps are only reported to analytics
     * and nothing is logged.
     */
    private RecordsBean recordsBean;
    private String column_id, column_name, column_pos;
    private int position;

    public MoreContestView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * The columns are set before init, but nothing reads them until a bind or a click.
     */
    public MoreContestView(@NonNull Context context, String column_id, String column_name, String column_pos) {
        super(context);
        this.column_id = column_id;
        this.column_name = column_name;
        this.column_pos = column_pos;
        init();
    }



    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_more_contest, this, true);
    }

    private void initView() {

    }

    private void initData() {
        // The click listener is attached to the backgroundMask child, not to the card itself.
        binding.backgroundMask.setOnClickListener(v -> {
            if(recordsBean == null){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The same action string fills all five action arguments after the action type.
            JumpPageUtils.storeCommonClick(getContext(),recordsBean.getActionType(), recordsBean.getAction(),recordsBean.getAction(),
                    recordsBean.getAction(),recordsBean.getAction(),recordsBean.getAction());
            logExposure("2");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void bindData(RecordsBean recordsBean, int position) {
        // A null record leaves the previous content, record and position in place.
        if(recordsBean == null)
            return;
        this.recordsBean = recordsBean;
        this.position = position;

        binding.bookName.setText(recordsBean.getBookName());
        binding.pseudonym.setText(recordsBean.getPseudonym());
        binding.introduction.setText(recordsBean.getIntroduction());

        int promotionType = 0;
        int reductionRatio = 0;
        PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
        if(promotionInfo != null){
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }

        // The cover is requested twice: once for the cover view, and once as a bitmap for the
        // background color.
        ImageLoaderUtils.with(getContext()).displayBookCover(recordsBean.getCover(), binding.bookCover);

        // The default cover serves as both placeholder and error image for the bitmap request.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover);
        ImageLoaderUtils.with(getContext()).loadImageBitmap(recordsBean.getCover(), new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The palette color is applied to the background with 16 passed as the corner
                // radius. This happens only after the bitmap arrives, so the tint can show up
                // after the text has been set.
                PaletteHelper.setPaletteColorWithRadius(resource, binding.background, 16);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        }, options);

        // With no promotion info, the mark gets type 0 and the text "0% OFF".
        binding.bookCover.setLeftMark(promotionType, reductionRatio + "% OFF");

        logExposure("1");

    }

    private void logExposure(String eventType){
        if(recordsBean == null){
            return;
        }
        int promotionType = 0;
        PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
        if(promotionInfo != null){
            promotionType = promotionInfo.getPromotionType();
        }

        // Logs under "zwhdAllList" with "2" after the action type, where AwardedBooksItemView uses
        // "zwhdAwardList" and "1". The promotion type is sent as a string, with "0" when there is
        // no promotion info.
        GnLog.getInstance().logExposure("zwhdAllList", eventType,
                "contest", "contest", "0",
                column_id, column_name, column_pos,
                recordsBean.getBookId(), recordsBean.getBookName(), String.valueOf(position),
                recordsBean.getActionType(), "2", TimeUtils.getFormatDate(),
                null, null, null, null,
                null, null,promotionType + "", null
        );
    }

}
