/*
 * Renders one recommended book as a card at the end of horizontal reading, in a color picked per
 * card. initView inflates the layout, fills colorMap from the ReaderColors name and drawable
 * tables, and resets the shared ReaderColors.index rotation. bindBook then fills the card from a
 * Book: name, status line, promotion badge, cover, tags and the card color. The same color string
 * tints the top image, the blurred cover listener, both gradient backgrounds and the add-book
 * text. applyTheme re-colors the text and swipe icon from the reader's night mode and theme index.
 * reportTracking is a static helper that sends a recommend event for a book.
 */
package com.solbeno.goodnovel.view.reader;

import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import setting.ReaderSettingManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutReaderHorEndRecommendBookViewStyle2Binding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.net.ApiEventRegistry;

import format.TextFormatUtils;

import task.ReaderTask;

import listener.RecommendBookListener;

import java.util.ArrayList;
import java.util.HashMap;

import utils.BindState;
import utils.ImageLoader;
import utils.DensityUtils;
import utils.ReaderColors;
import utils.ViewUtils;

import worker.DelayedTask;

import action.CoverLoadListener;
import action.TextSetter;
import action.ClickListener;

import tracker.EventTracker;

import transform.CoverBlurTransformation;

import widget.TextAutoSizeHelper;

/**
 * Holds the card's color table, its listener and the last bound book; bindBook stores the book
 * here so applyTheme can tell whether one is bound.
 */
public class ReaderHorEndRecommendBookViewStyle2 extends LinearLayout {
    public static final int defaultMode = 0;
    public LayoutReaderHorEndRecommendBookViewStyle2Binding binding;
    /**
     * Keys are the color strings in ReaderColors.names and values are the drawable resource ids in
     * ReaderColors.colors at the same index; bindBook reads the drawable for the chosen color
     * here.
     */
    public HashMap colorMap;
    public RecommendBookListener callback;
    public Book book;

    public TextView getTvDesTextView() {
        return binding.tvDes;
    }

    /**
     * This constructor does not call initView, so binding and colorMap stay null after it.
     */
    public ReaderHorEndRecommendBookViewStyle2(Context context) {
        super(context);
    }

    public ReaderHorEndRecommendBookViewStyle2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This empty map is replaced by the filled one inside initView.
        colorMap = new HashMap();
        initView(context);
    }

    public ReaderHorEndRecommendBookViewStyle2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        colorMap = new HashMap();
        initView(context);
    }

    /**
     * Night mode overrides the theme index; the text colors are set here directly, while the icon
     * drawable is handed on through a posted ReaderTask.
     */
    public final void applyTheme() {
        if (book != null) {
            // The delayed task is queued only once bindBook has stored a book, so calling this
            // from initView does not queue it.
            ApiEventRegistry.executor.execute(new DelayedTask(this, 10));
        }
        Drawable drawable = null;
        if (ReaderSettingManager.getInstance().isNightMode()) {
            binding.tvDes.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_swipe_to_continue_black);
        } else {
            int theme_select = ReaderSettingManager.getInstance().getThemeIndex();
            switch (theme_select) {
                // The default branch handles index 0 and every index other than 1 and 2.
                default:
                    binding.tvDes.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_100_999999));
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_swipe_to_continue);

                    break;
                case 1:
                    binding.tvDes.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_100_968a77));
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_swipe_to_continue_yellow);

                    break;
                case 2:
                    binding.tvDes.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_100_829877));
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_swipe_to_continue_green);

                    break;
            }
        }
        // The drawable is passed on only when ContextCompat resolved one.
        if (drawable != null)
            ApiEventRegistry.post(new ReaderTask(21, this, drawable));
    }

    /**
     * binding must be inflated before applyTheme and the click listeners, because both write to
     * views in the binding.
     */
    public final void initView(Context context) {
        this.setOrientation(VERTICAL);

        HashMap map = new HashMap();
        // This resets the static counter shared by all instances, so the next bindBook picks
        // names[0] again.
        ReaderColors.index = 0;
        map.put(ReaderColors.names[0], ReaderColors.colors[0]);
        map.put(ReaderColors.names[1], ReaderColors.colors[1]);
        map.put(ReaderColors.names[2], ReaderColors.colors[2]);
        map.put(ReaderColors.names[3], ReaderColors.colors[3]);
        map.put(ReaderColors.names[4], ReaderColors.colors[4]);
        colorMap = map;
        // With attachToRoot set to true, the inflated layout becomes a child of this vertical
        // LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_reader_hor_end_recommend_book_view_style2, this, true);
        applyTheme();
        binding.tvAddBook.setOnClickListener(new ClickListener(this, 0));
        binding.consLayout.setOnClickListener(new ClickListener(this, 1));
        TextAutoSizeHelper.setAutoSizeRange(binding.tvTopBook,9,16);
    }

    /**
     * The promotion type becomes a string, or stays empty when the book has no PromotionInfo; the
     * remaining arguments are fixed literal labels plus the book's id, name, layer, module,
     * source, session, experiment and ext fields.
     */
    public static void reportTracking(Book book, String pos_type) {
        String promoction_type = "";
        if (book.getPromotionInfo() != null) {
            promoction_type = book.getPromotionInfo().getPromotionType() + "";
        }
        EventTracker.getInstance().logRecommendEvent("zmtjhhs", pos_type, "zmtjhhs", "zmtjhhs", "zmtjhhs", "zmtj", "zmtj",
                "0", book.getBookId(), book.getBookName(), "0", "READER", "", ViewUtils.getTrackInfo(), book.layerId,
                book.getBookId(), book.moduleId, book.getRecommendSource(), book.sessionId, book.experimentId,
                promoction_type, book.ext);
    }

    /**
     * Calling this again on the same view replaces the previous content: text fields are
     * overwritten, the tag views are cleared, and the color is either reused or drawn fresh for
     * bookCount.
     */
    public final void bindBook(Book book, BindState resource, int bookCount) {
        // A null book leaves whatever was bound before.
        if (book == null) return;
        binding.tipFlowLayout.setHorizontalSpacing(getContext().getResources().getDimensionPixelSize(R.dimen.dp_8));
        this.book = book;
        ApiEventRegistry.post(new TextSetter(binding.tvBookName, book.getBookName(), 1));
        // The " · " separators move with the reading order. In RTL the views part has none, and
        // chapters and status start with one. In LTR, status ends with one and views starts with
        // one.
        if (DensityUtils.isRtl()) {
            binding.linStatus.setLayoutDirection(1);
            if (!TextUtils.isEmpty(book.viewCountDisplay)) {
                TextViewUtils.setText(binding.tvStatusViews, book.viewCountDisplay + " " + getContext().getResources().getString(R.string.str_views));
                TextViewUtils.setText(binding.tvStatusChapter, " · " + book.getChapterCount() + " " + getContext().getResources().getString(R.string.str_chapters));
            } else {
                binding.tvStatusViews.setText("");
                TextViewUtils.setText(binding.tvStatusChapter, book.getChapterCount() + " " + getContext().getResources().getString(R.string.str_chapters));
            }
            if (!TextUtils.isEmpty(book.getWriteStatus())) {
                String status = "";
                // Only the exact strings "Ongoing", "Completed" and "On-hold" have their own
                // label; any other non-empty status shows str_updata_now.
                if (TextUtils.equals(book.writeStatus, "Ongoing")) {
                    status = getContext().getString(R.string.str_en_proceso);
                } else if (TextUtils.equals(book.writeStatus, "Completed")) {
                    status = getContext().getString(R.string.str_completo);
                } else if (TextUtils.equals(book.writeStatus, "On-hold")) {
                    status = getContext().getString(R.string.str_hold);
                } else {
                    status = getContext().getString(R.string.str_updata_now);
                }
                TextViewUtils.setText(binding.tvStatusUpdate, " · " + status);
            } else {
                binding.tvStatusUpdate.setText("");
            }
        } else {
            binding.linStatus.setLayoutDirection(0);
            if (!TextUtils.isEmpty(book.getWriteStatus())) {
                String status = "";
                if (TextUtils.equals(book.writeStatus, "Ongoing")) {
                    status = getContext().getString(R.string.str_en_proceso);
                } else if (TextUtils.equals(book.writeStatus, "Completed")) {
                    status = getContext().getString(R.string.str_completo);
                } else if (TextUtils.equals(book.writeStatus, "On-hold")) {
                    status = getContext().getString(R.string.str_hold);
                } else {
                    status = getContext().getString(R.string.str_updata_now);
                }
                // Example in LTR: status "Completed", 12 chapters and views "1.2K" give
                // "<str_completo> · ", "12 <str_chapters>" and " · 1.2K <str_views>".
                TextViewUtils.setText(binding.tvStatusUpdate, status + " · ");
            } else {
                binding.tvStatusUpdate.setText("");
            }
            TextViewUtils.setText(binding.tvStatusChapter, book.getChapterCount() + " " + getContext().getResources().getString(R.string.str_chapters));
            if (!TextUtils.isEmpty(book.viewCountDisplay)) {
                TextViewUtils.setText(binding.tvStatusViews, " · " + book.viewCountDisplay + " " + getContext().getResources().getString(R.string.str_views));
            } else {
                binding.tvStatusViews.setText("");
            }
        }

        // Without PromotionInfo both stay 0, and the else branch below hides both badges.
        int promotionType = 0;
        int reductionRatio = 0;
        PromotionInfo promotionInfo = book.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }

        // Type 1 shows the percentage label built from reductionRatio, type 2 shows the free
        // badge, and any other type hides both.
        if (promotionType == 1) {
            binding.linFree.setVisibility(GONE);
            binding.tvDiscount.setVisibility(VISIBLE);
            TextFormatUtils.setPercentText(binding.tvDiscount, "% OFF", reductionRatio);
        } else if (promotionType == 2) {
            binding.linFree.setVisibility(VISIBLE);
            binding.tvDiscount.setVisibility(GONE);
        } else {
            binding.linFree.setVisibility(GONE);
            binding.tvDiscount.setVisibility(GONE);
        }
        // The cover is loaded twice: plainly into bookImage and blurred into img1Mask further
        // down.
        String cover = book.getCover();
        ImageLoader.with(getContext()).load(cover, binding.bookImage);
        String color = "";
        // Reuse the color already picked for this position, otherwise take the next one in turn
        if (resource == null || TextUtils.isEmpty(resource.colorMap != null && ((HashMap) resource.colorMap).containsKey(bookCount) ? (String) ((HashMap) resource.colorMap).get(bookCount) : "")) {
            // A new color is taken from the rotation, e.g. index 7 gives 7 % 5 = 2, so names[2] is
            // used and index becomes 8. With a BindState it is stored under bookCount, so a later
            // bind for the same position reuses it.
            color = ReaderColors.names[ReaderColors.index % 5];
            ReaderColors.index++;
            if (resource != null) {
                ((HashMap) resource.colorMap).put(bookCount, color);
            }
        } else {
            // The reuse branch is reached only when the stored value is non-empty, so color is
            // never an empty string here.
            color = resource.colorMap != null && ((HashMap) resource.colorMap).containsKey(bookCount) ? (String) ((HashMap) resource.colorMap).get(bookCount) : "";
        }
        // If the color string has no entry in colorMap, the top image falls back to a fixed
        // drawable.
        if (colorMap != null && colorMap.get(color) != null) {
            binding.imgTop.setBackgroundResource((Integer) colorMap.get(color));
        } else {
            binding.imgTop.setBackgroundResource(R.drawable.icon_sf_end_recom_hor2_top2);
        }

        CoverBlurTransformation blurTransformation = new CoverBlurTransformation();
        blurTransformation.context = getContext();
        // The load listener receives the chosen color along with this view; the blur
        // transformation gets the context before the request is built.
        Glide.with(this).load(cover).listener(new CoverLoadListener(this, 0, color))
                .apply(RequestOptions.bitmapTransform(blurTransformation)).into(binding.img1Mask);

        // imgBg fades from fully transparent at the top to the card color at the bottom, and
        // imgBg2 is a solid fill of the same color.
        binding.imgBg.setBackground(createGradientBackground("#00000000", color));
        binding.imgBg2.setBackground(createGradientBackground(color, color));
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, so every entry
        // in ReaderColors.names and in a BindState map must be a valid color string.
        binding.tvAddBook.setTextColor(Color.parseColor(color));

        // The old tag views are removed first, so tags from a previous bind do not pile up.
        binding.tipFlowLayout.removeAllViews();
        if (!ListUtils.isEmpty(book.getTagsNames())) {
            ArrayList<String> tagsNames = new ArrayList<>();
            // The tags are copied into a new list before views are built from them.
            tagsNames.addAll(book.getTagsNames());
            if (!ListUtils.isEmpty(tagsNames)) {
                for (int i = 0; i < tagsNames.size(); i++) {
                    TextView textView = new TextView(getContext());
                    textView.setIncludeFontPadding(false);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setText(tagsNames.get(i));
                    textView.setBackgroundResource(R.drawable.shape_round_26ffffff);
                    textView.setPadding((int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_2), (int) getResources().getDimension(R.dimen.dp_12), (int) getResources().getDimension(R.dimen.dp_2));
                    ViewUtils.applyTagStyle(textView);
                    textView.setTextColor(getResources().getColor(R.color.color_100_ffffff));
                    ViewUtils.setTextSize(textView, 11);
                    textView.setMaxLines(1);
                    binding.tipFlowLayout.addView(textView);
                }
            }
            binding.tipFlowLayout.setVisibility(VISIBLE);
        } else {
            binding.tipFlowLayout.setVisibility(GONE);
        }

        // This final task is queued after all the views above have been filled.
        ApiEventRegistry.executor.execute(new ReaderTask(20, this,book));
    }

    /**
     * Builds a top-to-bottom linear gradient with rounded corners from two color strings; both
     * must parse with Color.parseColor, otherwise it throws.
     */
    public final GradientDrawable createGradientBackground(String startColor, String endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        // 设置渐变类型
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);  // 线性渐变

        // 设置渐变方向
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);  // 从上到下渐变

        // The dp_10 radius rounds all four corners.
        gradientDrawable.setCornerRadius(getResources().getDimension(R.dimen.dp_10));

        // 设置渐变颜色
        gradientDrawable.setColors(new int[]{
                Color.parseColor(startColor),     // 起始颜色
                Color.parseColor(endColor)});     // 结束颜色

        return gradientDrawable;
    }

    /**
     * Flips the card's layout direction and switches the free and discount badges to mirrored
     * backgrounds, so they sit against the correct edge.
     */
    public void setArabic(boolean isArabic) {
        if (isArabic) {
            binding.consLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.linFree.setBackgroundResource(R.drawable.shape_rank_free_bg_right);
            binding.tvDiscount.setBackgroundResource(R.drawable.ic_limite_tip_new2);
        } else {
            binding.consLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            binding.linFree.setBackgroundResource(R.drawable.shape_rank_free_bg_left);
            binding.tvDiscount.setBackgroundResource(R.drawable.ic_limite_tip_new_left);
        }
    }

}
