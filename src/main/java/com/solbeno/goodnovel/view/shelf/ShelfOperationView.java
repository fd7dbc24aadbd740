/*
 * Shows one bookshelf banner from a ShelfBanner in one of two styles and logs its views and
 * clicks. Style 1 shows a book cover, a name, a promotion badge and up to two tag chips; style 2
 * shows one rounded banner image. Each constructor calls init to inflate the layout and find the
 * children, so bindOperationView can be called at any time after construction. Binding sets the
 * background and margins, fills the chosen style, sends clicks to jumpPage and logs an exposure
 * with action "1". jumpPage logs action "2" and navigates, and both logs read the layerId stored
 * by the last bind.
 */
package com.solbeno.goodnovel.view.shelf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.ShelfBanner;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.ShapeUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ShelfOperationView extends FrameLayout {

    private RelativeLayout operationLayout;
    private ImageView bookImage;
    private ImageView bigImage;
    private TextView bookName;
    private View view;
    private TextView hot;
    private LinearLayout tagLayout;
    /**
     * Width budget for the tag chips, computed once in init and not updated on rotation or resize.
     */
    private int tagLayoutWidth;

    /**
     * Width left while setTagLayout places chips; it is reset to tagLayoutWidth on each call with
     * a non-empty tag list.
     */
    private int overWidth;
    private int spacing;

    /**
     * Stays empty until a bind with a positive style, and is then sent with every exposure log.
     */
    private String layerId = "";

    public ShelfOperationView(@NonNull Context context) {
        super(context);
        init();
    }

    public ShelfOperationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShelfOperationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        view = LayoutInflater.from(getContext()).inflate(R.layout.item_shelf_operation_layout, this, true);
        bigImage = view.findViewById(R.id.bigImage);
        operationLayout = view.findViewById(R.id.operationLayout);
        bookName = view.findViewById(R.id.bookName);
        hot = view.findViewById(R.id.hot);
        bookImage = view.findViewById(R.id.bookImage);
        tagLayout = view.findViewById(R.id.tagLayout);
        // Screen width minus 86dp; for example, a 1080px screen at density 3 gives about 1080 -
        // 258 = 822px.
        tagLayoutWidth = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 86);
    }

    public void bindOperationView(ShelfBanner operation) {
        // A null banner or a style of zero or less returns before anything changes, so the earlier
        // content, listeners and layerId stay and no exposure is logged.
        if (operation == null || operation.getStyle() <= 0) {
            return;
        }
        layerId = operation.getLayerId();
        int type = operation.getStyle();
        String url = operation.getImage();
        operation.getType();

        setBackground(ShapeUtils.getGradientDrawable(DimensionPixelUtil.dip2px(getContext(), 8), getResources().getColor(R.color.color_fff4f6f8)));

        // The parameters are replaced on each bind: a fixed 64dp height, 16dp side and bottom
        // margins and no top margin.
        LinearLayout.LayoutParams framLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 64));
        int edge = DimensionPixelUtil.dip2px(getContext(), 16);
        framLayoutParams.topMargin = 0;
        framLayoutParams.leftMargin = edge;
        framLayoutParams.rightMargin = edge;
        framLayoutParams.bottomMargin = edge;
        setLayoutParams(framLayoutParams);

        // A positive style other than 1 or 2 skips both branches but still gets the background,
        // the margins and an exposure log.
        if (type == 1) {
            operationLayout.setVisibility(VISIBLE);
            bigImage.setVisibility(GONE);
            bookName.setText(operation.getBookName());
            ImageLoaderUtils.with(getContext()).displayImage(operation.getBookCover(), bookImage);

            // Both default to 0, so a banner without promotionInfo falls through to the HOT badge.
            int promotionType = 0;
            int promotionRatio = 0;
            PromotionInfo promotionInfo = operation.promotionInfo;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                promotionRatio = promotionInfo.getReductionRatio();
            }

            // Promotion type 1 shows the ratio as a discount (a ratio of 30 shows "30% OFF"), type
            // 2 shows only a clock background, and any other type shows "HOT".
            if (promotionType == 1) {
                hot.setText(promotionRatio + "% OFF");
                hot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_tip02));
            } else if (promotionType == 2) {
                hot.setText("");
                hot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_clock03));
            } else {
                hot.setText("HOT");
                hot.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_operation_hot));
            }
            setTagLayout(operation.getTags());
            // The listener holds this banner, and a later bind replaces it with a listener for the
            // new banner.
            operationLayout.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    jumpPage(operation);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (type == 2) {
            operationLayout.setVisibility(GONE);
            bigImage.setVisibility(VISIBLE);
            int radius = DimensionPixelUtil.dip2px(Global.getApplication(), 8);
            ImageLoaderUtils.with(getContext()).displayImageWithCorners(url, bigImage, radius, R.drawable.default_small_banner);
            bigImage.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    jumpPage(operation);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The action "1" exposure is logged once per bind, so binding the same banner again logs
        // it again.
        logExposure("1", operation);
    }

    private void setTagLayout(List<String> tags) {
        // Old chips are removed first so that rebinding does not pile them up; a null or empty
        // list leaves the row empty.
        tagLayout.removeAllViews();
        if (ListUtils.isEmpty(tags)) {
            return;
        }
        overWidth = tagLayoutWidth;
        // layoutParams adds an 8dp start margin for the chip after the first one; layoutParams1
        // has no margin and is used only for the first chip.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, DimensionPixelUtil.dip2px(getContext(), 16));

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, DimensionPixelUtil.dip2px(getContext(), 16));

        int spacingStart = DimensionPixelUtil.dip2px(getContext(), 8);
        layoutParams.setMarginStart(spacingStart);
        spacing = DimensionPixelUtil.dip2px(getContext(), 8);
        // pos counts the chips added, and the loop stops once it reaches 2.
        int pos = 0;
        for (int i = 0; i < tags.size(); i++) {
            if (pos == 2) {
                break;
            }
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadius(DimensionPixelUtil.dip2px(getContext(), 12));
            gradientDrawable.setStroke(1, Color.parseColor("#663a4a5a"));
            TextView textView = new TextView(getContext());
            String tagValue = tags.get(i);
            textView.setTextColor(Color.parseColor("#993a4a5a"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
            textView.setPadding(spacing, 0, spacing, 0);
            textView.setBackground(gradientDrawable);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            textView.setIncludeFontPadding(false);
            textView.setText(tagValue);
            // Measuring with zero specs (UNSPECIFIED) gives the chip's natural width, padding
            // included, before any chip is placed.
            textView.measure(0, 0);
            // A tag only becomes the first chip if it is narrower than the full budget; a wider
            // tag is skipped and the next tag is tried as the first chip.
            if (pos == 0) {
                if (tagLayoutWidth > textView.getMeasuredWidth()) {
                    pos++;
                    tagLayout.addView(textView, layoutParams1);
                    overWidth = tagLayoutWidth - textView.getMeasuredWidth();
                }
            } else {
                // A later chip must fit together with its start margin. With 822px, a first chip
                // of 200 leaves 622, and a 150px chip passes because 622 - 24 >= 150.
                if (overWidth - spacingStart >= textView.getMeasuredWidth()) {
                    tagLayout.addView(textView, layoutParams);
                    overWidth = overWidth - textView.getMeasuredWidth() - spacing;
                } else {
                    // The last tag gets a looser check that ignores the margin. With 100px left
                    // and a 90px chip, 100 - 24 < 90 fails, but 100 >= 90 adds it. Any other tag
                    // that does not fit is skipped.
                    if (i == tags.size() - 1 && overWidth >= textView.getMeasuredWidth()) {
                        tagLayout.addView(textView, layoutParams);
                        overWidth = overWidth - textView.getMeasuredWidth();
                    } else {
                        continue;
                    }
                }
                pos++;
            }
        }
    }

    private void jumpPage(ShelfBanner operation) {
        // A fast repeat click returns early, so it neither logs nor navigates.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // The click is logged before navigation, using the same fixed shelf location codes that
        // the LogInfo passes on.
        logExposure("2", operation);
        LogInfo logInfo = new LogInfo("sj",
                "sj",
                "Shelf",
                "0",
                "sjyyw",
                "ShelfTop",
                "0",
                null,
                null,
                null,
                null);
        // The context must be a BaseActivity, or this cast throws ClassCastException on click.
        JumpPageUtils.shelfOperationJump((BaseActivity) getContext(), operation.getContentId(), operation.getType(), operation.getChannelId(), logInfo);
    }

    private void logExposure(String type, ShelfBanner info) {
        // By default the id is the linked activity id and the name is the banner name. BOOK and
        // READER banners replace both with the content id and book name.
        String bookId = "";
        String bookIds = "";
        String bookNames = "";
        String locationId = info.getLinkedActivityId();
        // Appending to "" turns a null linked activity id or name into the text "null" in the log.
        bookId += locationId;
        bookNames += info.getName();
        if (TextUtils.equals(info.getType(), "BOOK")
                || TextUtils.equals(info.getType(), "READER")) {
            bookId = info.getContentId();
            bookIds = info.getContentId();
            bookNames = info.getBookName();
        }
        // A promotion type is reported only for BOOK and READER banners that have promotionInfo,
        // as its number in text (for example "1"); otherwise it is empty.
        String promotionType = "";
        if (TextUtils.equals(info.getType(), "BOOK")
                || TextUtils.equals(info.getType(), "READER")) {
            PromotionInfo promotionInfo = info.promotionInfo;
            if (promotionInfo != null) {
                promotionType += promotionInfo.getPromotionType();
            }
        }
        // The log gets the current formatted time and the layerId stored by the last successful
        // bind.
        GnLog.getInstance().logExposure(
                "sj",
                type,
                "sj",
                "Shelf",
                "0",
                "sjyyw",
                "ShelfTop",
                "0",
                bookId,
                bookNames,
                "0",
                info.getType(),
                "",
                TimeUtils.getFormatDate(),
                layerId,
                bookIds,
                "", "", "", "",
                promotionType,
                "");
    }

}
