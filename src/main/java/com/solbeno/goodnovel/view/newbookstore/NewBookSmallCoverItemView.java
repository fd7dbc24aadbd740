/*
 * Displays one book from a store column as a cover card, with an optional label, a name and a view
 * count, and reports exposures and clicks to GnLog. Construction with column data calls init,
 * which inflates the layout and sizes it by column type. The caller then calls bindData with the
 * list and an index, and each bind logs an exposure with location "1". A cover click opens the
 * book or runs a supplied GNClickListener, then logs location "2". The "BOOK_ONE_DES" column type
 * shows a bare, larger cover whose highlight follows selectPos; every other type shows a
 * fixed-size card with text and a promotion mark.
 */
package com.solbeno.goodnovel.view.newbookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.NewViewItemBookSmallCoverBinding;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class NewBookSmallCoverItemView extends RelativeLayout {
    private NewViewItemBookSmallCoverBinding layoutBinding;
    private List<StoreItemInfo> mList;
    /**
     * Index of the bound item in mList; the click handlers and LogExposure both read the item at
     * this index.
     */
    private int pos;
    private String contentSource;
    /**
     * Rebuilt by every LogExposure call, so a click passes on the LogInfo from the previous
     * exposure, normally the one made by bindData.
     */
    private LogInfo loginfo;
    private int columnPos;
    private String module = "";
    private String columnId;
    private String columnName;
    private String layerId;
    private String columndType;
    private String channelId;
    private String channelName;
    private String channelPos;

    public NewBookSmallCoverItemView(@NonNull Context context) {
        super(context);
    }

    /**
     * Only this constructor calls init; the other constructors leave layoutBinding null, so init
     * must run before bindData or setOnLickListener.
     */
    public NewBookSmallCoverItemView(@NonNull Context context, int columnPos, String module, String columnId, String columnName, String layerId, String columnType) {
        super(context);
        this.columnPos = columnPos;
        this.module = module;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
        this.columndType = columnType;
        init();
    }

    public NewBookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewBookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Compared with pos in bindData to choose the highlighted card in "BOOK_ONE_DES" columns; it
     * defaults to 0, so the first item starts highlighted.
     */
    private int selectPos;

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }


    /**
     * setContentView must run first because the later steps and bindData all use the binding it
     * creates.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
        initListener();
    }

    private void setContentView() {
        layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_item_book_small_cover, this, true);
        // Takes one eighth of the screen width after removing gn_dp_88; for example, 800 px left
        // over gives a width of 100 px.
        int width = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelOffset(R.dimen.gn_dp_88);
        width = width / 8;
        RelativeLayout.LayoutParams bookCoverLayoutParams = (LayoutParams) layoutBinding.bookCoverLayout.getLayoutParams();
        // columndType is set by the constructor before init, so the branch can already see the
        // column type here.
        if ("BOOK_ONE_DES".equals(columndType)) {
            layoutBinding.tvVisitors.setVisibility(GONE);
            layoutBinding.tvAuthor.setVisibility(GONE);
            layoutBinding.bookName.setVisibility(GONE);

            bookCoverLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Uses a 3:4 width-to-height ratio: a width of 100 gives a height of (int)(100 / 0.75)
            // = 133.
            bookCoverLayoutParams.height = (int) (width / 0.75);

            int radius = DimensionPixelUtil.dip2px(getContext(), 4);
            layoutBinding.bookViewCover.setBookRadius(radius);
            layoutBinding.bookViewCover.setAdapterRadius(radius);
            layoutBinding.bookViewCover.setNeedPadding(false);

            layoutBinding.selectBg.setShapeCornersRadius(4f).setUseShape();
        } else {
            layoutBinding.tvVisitors.setVisibility(VISIBLE);
            layoutBinding.tvAuthor.setVisibility(VISIBLE);
            layoutBinding.bookName.setVisibility(VISIBLE);

            bookCoverLayoutParams.width = getResources().getDimensionPixelOffset(R.dimen.gn_dp_90);
            bookCoverLayoutParams.height = getResources().getDimensionPixelOffset(R.dimen.gn_dp_120);

            int radius = DimensionPixelUtil.dip2px(getContext(), 8);
            layoutBinding.bookViewCover.setBookRadius(radius);
            layoutBinding.bookViewCover.setAdapterRadius(radius);
            layoutBinding.bookViewCover.setNeedPadding(true);
            layoutBinding.selectBg.setShapeCornersRadius(8f).setUseShape();
        }
        layoutBinding.bookViewCover.setInvalidate();
    }

    private void initView() {

    }

    private void initListener() {
        // "BOOK_ONE_DES" cards get no default click handler here, so their clicks depend on
        // setOnLickListener.
        if (!"BOOK_ONE_DES".equals(columndType)) {
            layoutBinding.bookCoverLayout.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Each early return still calls trackViewOnClick, so every click is reported
                    // to the Sensors SDK whether or not it opens anything.
                    if (ListUtils.isEmpty(mList)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (pos >= mList.size() || mList.get(pos) == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // Passes the whole list and the index so the jump target gets the item's
                    // context; loginfo here holds the data logged by the last exposure.
                    JumpPageUtils.storeCommonClick(getContext(), "BOOK",  null,  mList.get(pos).getBookId(), null, null, String.valueOf(mList.get(pos).getId()), loginfo, mList, pos);
                    LogExposure("2");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }


    /**
     * Does nothing when list is null or empty. pos is read without a bounds check, so it must be a
     * valid index into list. A null entry shows only the default cover and logs nothing.
     */
    public void bindData(List<StoreItemInfo> list, String channelId, String channelName, String channelPos, int pos, boolean isNewSort, String contentSource, boolean isShowTextView, int specialCard) {
        if (list != null && list.size() != 0) {
            mList = list;
            this.pos = pos;
            this.channelId = channelId;
            this.channelName = channelName;
            this.channelPos = channelPos;
            this.contentSource = contentSource;
            StoreItemInfo model = mList.get(pos);
            if (null != model) {
                // The first label goes in the tvAuthor view; it stays hidden when there are no
                // labels or the column is "BOOK_ONE_DES".
                if (ListUtils.isEmpty(model.getLabels()) || "BOOK_ONE_DES".equals(columndType)) {
                    layoutBinding.tvAuthor.setVisibility(GONE);
                } else {
                    layoutBinding.tvAuthor.setVisibility(VISIBLE);
                    TextViewUtils.setTextWithSTIX(layoutBinding.tvAuthor, model.getLabels().get(0));
                }
                ImageLoaderUtils.with(getContext())
                        .displayBookCover(model.getCover(), layoutBinding.bookViewCover);
                TextViewUtils.setText(layoutBinding.bookName, model.getBookName());
                // The view count appears only when all three hold: specialCard is 1, the text is
                // non-empty and the column type is "BOOK3X1".
                if (specialCard == 1 && !TextUtils.isEmpty(model.getViewCountDisplay()) && "BOOK3X1".equals(columndType)) {
                    layoutBinding.tvVisitors.setVisibility(VISIBLE);
                    layoutBinding.tvVisitors.setText(model.getViewCountDisplay());
                } else {
                    layoutBinding.tvVisitors.setVisibility(GONE);
                }

                // true switches the text and tag to white with a see-through tag background, for
                // cards drawn over a colored area; false uses dark text.
                if (isShowTextView) {
                    layoutBinding.tvAuthor.setTextColor(CompatUtils.getColor(R.color.color_100_ffffff));
                    layoutBinding.bookName.setTextColor(CompatUtils.getColor(R.color.color_100_ffffff));
                    layoutBinding.bookTag.setTextColor(CompatUtils.getColor(R.color.color_100_ffffff));
                    layoutBinding.bookTag.setBackgroundResource(R.drawable.shape_small_cover_trans_tag);
                } else {
                    layoutBinding.tvAuthor.setTextColor(CompatUtils.getColor(R.color.color_100_1A3C8E));
                    layoutBinding.bookName.setTextColor(CompatUtils.getColor(R.color.color_100_000000));
                    layoutBinding.bookTag.setTextColor(CompatUtils.getColor(R.color.color_100_89929C));
                    layoutBinding.bookTag.setBackgroundResource(R.drawable.shape_small_cover_tag);
                }

                // Without a PromotionInfo both values stay 0, so the mark below gets type 0 and
                // "0% OFF".
                int promotionType = 0;
                int ratio = 0;
                PromotionInfo promotionInfo = model.getPromotionInfo();
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    ratio = promotionInfo.getReductionRatio();
                }
                if ("BOOK_ONE_DES".equals(columndType)) {
                    layoutBinding.bookViewCover.clearAnimation();
                    layoutBinding.bookViewCover.setNeedPadding(false);
                    // The selected card fades in its background and shrinks its cover slightly,
                    // and other cards reset to alpha 0 and scale 1. clearAnimation first cancels
                    // any animation still running from an earlier bind.
                    if (selectPos == pos) {
                        layoutBinding.selectBg.animate()
                                .alpha(1);
                        layoutBinding.bookViewCover.animate()
                                .scaleX(0.93F)
                                .scaleY(0.94F);
                    } else {
                        layoutBinding.selectBg.animate()
                                .alpha(0);
                        layoutBinding.bookViewCover.animate()
                                .scaleX(1f)
                                .scaleY(1f);
                    }

                } else {
                    layoutBinding.selectBg.setAlpha(0);
                    layoutBinding.bookViewCover.setNeedPadding(true);
                    // The label text comes from the reduction ratio; a ratio of 30 gives "30%
                    // OFF".
                    layoutBinding.bookViewCover.setLeftMark(promotionType, ratio + "% OFF");
                }
                LogExposure("1");
            } else {
                layoutBinding.bookViewCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_cover));
            }
        }

    }

    private void initData() {

    }

    /**
     * contentLoc is "1" for an exposure on bind and "2" for a click. Returns without logging when
     * the list is empty or pos is past its end.
     */
    private void LogExposure(String contentLoc) {
        if (ListUtils.isEmpty(mList)) {
            return;
        }
        if (pos >= mList.size()) {
            return;
        }
        String innerPositTpe = mList.get(pos).getActionType();
        String pageid = module;
        // For the "sjxq" and "ssym" modules this overwrites the columnId field, and for "ssym"
        // also columnName, so the constructor values are lost for later logs and clicks.
        if (TextUtils.equals(module, "sjxq")) {
            pageid = "sjxq";
            columnId = "tjsj";
        } else if (TextUtils.equals(module, "ssym")) {
            pageid = "ssym";
            columnId = "ssyyw";
            columnName = "搜索运营位";
            // In the "ssym" module an item with no action type is logged as "BOOK".
            if (TextUtils.isEmpty(innerPositTpe)) {
                innerPositTpe = "BOOK";
            }
        }
        // Stored in loginfo, which the default click handler passes to storeCommonClick.
        loginfo = new LogInfo(pageid, channelId, channelName, channelPos, columnId, columnName, pos + "", null, null, null, null);
        int promotionType = 0;
        PromotionInfo promotionInfo = mList.get(pos).getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        GnLog.getInstance().logExposure(pageid, contentLoc, channelId, channelName, channelPos, columnId, columnName, String.valueOf(columnPos), mList.get(pos).getBookId(), mList.get(pos).getBookName(), String.valueOf(pos), innerPositTpe, contentSource, TimeUtils.getFormatDate(), layerId, mList.get(pos).getBookId(), mList.get(pos).getModuleId(), mList.get(pos).getRecommendSource(), mList.get(pos).getSessionId(), mList.get(pos).getExperimentId(), promotionType + "", mList.get(pos).getExt());
    }


    /**
     * Replaces whatever click handler is on the cover, including the one from initListener. The
     * listener gets the view and pos only after the same list checks, and the click is logged
     * after the listener runs; a null listener still logs the click.
     */
    public void setOnLickListener(GNClickListener onClickListener) {
        layoutBinding.bookCoverLayout.setOnClickListener((View v) -> {
            if (ListUtils.isEmpty(mList)) {
                return;
            }
            if (pos >= mList.size() || mList.get(pos) == null) {
                return;
            }
            if (onClickListener != null) {
                onClickListener.click(v, pos);
            }
            LogExposure("2");
        });
    }
}
