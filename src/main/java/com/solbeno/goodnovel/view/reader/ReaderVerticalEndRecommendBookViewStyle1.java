/*
 * Builds the block shown at the end of vertical reading that recommends three books, each with a
 * cover, a name, a label, a promotion badge and a shelf button. initView inflates the binding,
 * sizes the covers and applies theme colors, and setData later stores the list and binds slots 0
 * to 2 through bindBook. The theme comes from ReaderSettingManager: night mode wins over the
 * reader style and is passed on as style -1. Book names, shelf labels and icons are not set
 * directly. They go out as task objects posted through ApiEventRegistry, and shelf-state and
 * exposure work runs on its executor.
 */
package com.solbeno.goodnovel.view.reader;

import a5.MaxLinesTask;

import ae0.ReaderSettingManager;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bx.BookExposureTask;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutReaderVerticalEndRecommendBookViewStyle1Binding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.view.BookImageView;

import gs.BadgeUtils;
import gs.BookClickTask;

import hv.BookItemClickTask;

import iu.BookHelper;

import java.util.List;

import kv.DensityUtils;
import kv.ImageLoader;
import com.solbeno.goodnovel.utils.ScreenUtils;
import kv.ViewUtils;

import lo.TextHeightTask;

import nb.AppLogger;

import ow.DrawableTask;
import ow.PostTextTask;
import ow.ShelfTask;

import ws.EventTracker;
import ws.EventTracker2;

import y3.TextStyleHelper;

public class ReaderVerticalEndRecommendBookViewStyle1 extends RelativeLayout {

    /**
     * Created only in initView. Each method that touches a view reads it, so it must have run
     * first.
     */
    public LayoutReaderVerticalEndRecommendBookViewStyle1Binding viewBinding;

    /**
     * Cover height in pixels. It starts at zero, and initView sets it.
     */
    public float bookImgHeight = 0;

    /**
     * List last given to setData. bindShelfButton and reportExposure read indices 0 to 2 only when
     * it holds at least three entries.
     */
    public List<Book> books;

    public BookHelper bookHelper;

    /**
     * This constructor does not call initView, so viewBinding stays null. Only the two
     * attribute-set constructors yield a usable view.
     */
    public ReaderVerticalEndRecommendBookViewStyle1(Context context) {
        super(context);
    }

    public ReaderVerticalEndRecommendBookViewStyle1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReaderVerticalEndRecommendBookViewStyle1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Posts the same tag-2 PostTextTask that this class uses for book names and shelf labels, so
     * text set through it is applied the same way.
     */
    public static void postText(TextView view, String text) {
        ApiEventRegistry.post(new PostTextTask(view, text, 2));
    }

    /**
     * Night mode uses one dark palette and rebinds the shelf buttons with style -1. Otherwise the
     * reader style picks the palette: 1 and 2 have their own, and any other value falls to the
     * default. The shelf buttons are rebound before the colors change.
     */
    public final void applyThemeColors() {
        final ReaderSettingManager manager = ReaderSettingManager.getInstance();
        if (manager.isNightMode()) {
            viewBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            viewBinding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_100_3f3f3f));
            viewBinding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_100_3f3f3f));
            viewBinding.imgPoint.setBackgroundResource(R.drawable.shape_round_3f3f3f);
            viewBinding.tvDes.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            viewBinding.tvBookName1.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            viewBinding.tvBookName2.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            viewBinding.tvBookName3.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            viewBinding.relAll.setBackgroundResource(R.drawable.shape_round_343434_12);
            bindShelfButton(0, viewBinding.tvAddSj1, true, -1);
            bindShelfButton(1, viewBinding.tvAddSj2, true, -1);
            bindShelfButton(2, viewBinding.tvAddSj3, true, -1);
        } else {
            // The style is read once, so the shelf buttons and the palette below always agree.
            int readerStyle = manager.getReaderStyle();
            bindShelfButton(0, viewBinding.tvAddSj1, false, readerStyle);
            bindShelfButton(1, viewBinding.tvAddSj2, false, readerStyle);
            bindShelfButton(2, viewBinding.tvAddSj3, false, readerStyle);
            switch (readerStyle) {
                case 1:
                    viewBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    viewBinding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_100_E5D4B5));
                    viewBinding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_100_E5D4B5));
                    viewBinding.imgPoint.setBackgroundResource(R.drawable.shape_round_e5d4b5);
                    viewBinding.tvDes.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    viewBinding.tvBookName1.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    viewBinding.tvBookName2.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    viewBinding.tvBookName3.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    viewBinding.relAll.setBackgroundResource(R.drawable.shape_round_fff9ef_12);
                    break;
                case 2:
                    viewBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_102802));
                    viewBinding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_100_EDF4E9));
                    viewBinding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_100_EDF4E9));
                    viewBinding.imgPoint.setBackgroundResource(R.drawable.shape_round_edf4e9);
                    viewBinding.tvDes.setTextColor(getResources().getColor(R.color.color_100_102802));
                    viewBinding.tvBookName1.setTextColor(getResources().getColor(R.color.color_100_102802));
                    viewBinding.tvBookName2.setTextColor(getResources().getColor(R.color.color_100_102802));
                    viewBinding.tvBookName3.setTextColor(getResources().getColor(R.color.color_100_102802));
                    viewBinding.relAll.setBackgroundResource(R.drawable.shape_round_e9ffeb_12);
                    break;
                default:
                    viewBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_202020));
                    viewBinding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_100_EDEDED));
                    viewBinding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_100_EDEDED));
                    viewBinding.imgPoint.setBackgroundResource(R.drawable.shape_round_ededed);
                    viewBinding.tvDes.setTextColor(getResources().getColor(R.color.color_100_202020));
                    viewBinding.tvBookName1.setTextColor(getResources().getColor(R.color.color_100_202020));
                    viewBinding.tvBookName2.setTextColor(getResources().getColor(R.color.color_100_202020));
                    viewBinding.tvBookName3.setTextColor(getResources().getColor(R.color.color_100_202020));
                    viewBinding.relAll.setBackgroundResource(R.drawable.shape_round_white_12);
                    break;
            }
        }
    }

    /**
     * When isAdd is false, the button shows the pink add label and icon whatever the theme. When
     * it is true, it shows the in-library text, with a color and icon chosen by night mode or
     * reader style, matching the palettes in applyThemeColors. The color is set directly, but the
     * text and drawable go out as posted tasks. The drawable is posted only if it resolved to
     * non-null.
     */
    public final void updateShelfButton(boolean isAdd, TextView tvAddShelf, boolean isDarkTheme, int readerStyle) {
        if (!isAdd) {
            tvAddShelf.setTextColor(getResources().getColor(R.color.color_100_EE3799));
            Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.icon_end_recommed_add_library);
            ApiEventRegistry.post(new PostTextTask(tvAddShelf, getResources().getString(R.string.str_main_menu_shelf), 2));
            if (drawable != null) {
                ApiEventRegistry.post(new DrawableTask(drawable, tvAddShelf, 1));
            }
            return;
        }
        ApiEventRegistry.post(new PostTextTask(tvAddShelf,getResources().getString(R.string.str_in_library), 2));
        Drawable rightDrawable = null;
        if (isDarkTheme) {
            tvAddShelf.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
            rightDrawable = ContextCompat.getDrawable(getContext(),R.drawable.icon_end_recommed_have_add_library_black);
        } else {
            switch (readerStyle) {
                case 1:
                    tvAddShelf.setTextColor(getResources().getColor(R.color.color_100_968a77));
                    rightDrawable = ContextCompat.getDrawable(getContext(),R.drawable.icon_end_recommed_have_add_library_yellow);
                    break;
                case 2:
                    tvAddShelf.setTextColor(getResources().getColor(R.color.color_100_829877));
                    rightDrawable = ContextCompat.getDrawable(getContext(),R.drawable.icon_end_recommed_have_add_library_green);
                    break;

                default:
                    tvAddShelf.setTextColor(getResources().getColor(R.color.color_100_999999));
                    rightDrawable = ContextCompat.getDrawable(getContext(),R.drawable.icon_end_recommed_have_add_library);
                    break;
            }
        }
        if (rightDrawable != null) {
            ApiEventRegistry.post(new DrawableTask(rightDrawable, tvAddShelf, 1));
        }
    }


    /**
     * Per-book show events fire for positions 0, 1 and 2, with source "1", only when the list has
     * at least three books. The section-level show with "3" fires every time, even for a null or
     * short list.
     */
    public final void reportExposure(String eventSource) {
        if(!DensityUtils.isEmpty(books) && books.size() >= 3){
            Book book = books.get(0);
            trackBookShow("1",book,0);
            Book book1 = books.get(1);
            trackBookShow("1",book1,1);
            Book book2 = books.get(2);
            trackBookShow("1",book2,2);
        }
        EventTracker2.trackShow(eventSource, "3");

    }

    /**
     * The book must be non-null, since its fields are read at once. The promotion string stays
     * empty without promotion info. Otherwise it is the type in decimal, so type 2 becomes "2".
     * The book id is passed twice: once as the id and again after the layer id.
     */
    public static void trackBookShow(String source, Book book, int postion) {
        String promotion = "";
        if (book.getPromotionInfo() != null){
            promotion = book.getPromotionInfo().getPromotionType() + "";
        }
        EventTracker.getInstance().trackBookEvent("zmtjsh", source, "zmtjsh",
                "zmtjsh", "zmtjsh",
                "zmtj", "zmtj", "0",
                book.getBookId(), book.getBookName(),
                AppLogger.formatInt(postion, "")
                , "READER",
                "", ViewUtils.getTrackSource()
                , book.layerId, book.getBookId(), book.moduleId, book.getRecommendSource(),
                book.sessionId, book.experimentId, promotion,book.ext);
    }

    public final void initView() {
        // The layout is inflated with this view as parent and attached at once, so its children
        // live inside this RelativeLayout.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_vertical_end_recommend_book_view_style1, this, true);
        bookImgHeight = getResources().getDimension(R.dimen.dp_120);
        // This casts the context to Activity. The view must be created with an Activity context,
        // or the cast throws ClassCastException.
        float realScreenWidth = ScreenUtils.getScreenWidth((Activity) getContext());
        // If the screen is wider than dp_120, the fallback height is replaced. The width left
        // after subtracting dp_85 is split into three, and each third is treated as a cover width
        // whose height is 4/3 of it. For example, with 1080 px width and dp_85 at 255 px, 825 / 3
        // = 275, and 275 × 1.3333334 ≈ 366.7 px.
        if (realScreenWidth > getResources().getDimension(R.dimen.dp_120)) {
            bookImgHeight = (realScreenWidth - getResources().getDimension(R.dimen.dp_85)) / 3;
            bookImgHeight = bookImgHeight * 1.3333334F;
        }
        // At this point books is still null, so every shelf button starts in the add state until
        // setData binds real ones.
        applyThemeColors();
        TextStyleHelper.setAutoSize(viewBinding.tvTitle,9,17);
    }

    /**
     * Night mode maps to style -1, the same value applyThemeColors uses. A null, empty or short
     * list (under three) is still stored, but no slot is rebound, so the views keep their previous
     * content. With more than three books, only the first three are shown.
     */
    public void setData(List<Book> books) {
        this.books = books;
        final ReaderSettingManager manager = ReaderSettingManager.getInstance();
        boolean isDarkTheme = manager.isNightMode();
        int themeStyle;
        if (isDarkTheme) {
            themeStyle = -1;
        } else {
            themeStyle = manager.getReaderStyle();
        }
        // All three slots are bound together, and slot i always takes books.get(i).
        if (!DensityUtils.isEmpty(books) && books.size() >= 3) {
            Book book1 = books.get(0);
            bindBook(book1, 0, viewBinding.img1, viewBinding.tvBookName1, viewBinding.tvAddSj1, isDarkTheme, themeStyle,
                    viewBinding.consBook1, viewBinding.relLabel1, viewBinding.tvLabel1, viewBinding.tvRankTip1, viewBinding.llRankTip1, viewBinding.tvTagNum1, viewBinding.tvTagCategory1);
            Book book2 = books.get(1);
            bindBook(book2, 1, viewBinding.img2, viewBinding.tvBookName2, viewBinding.tvAddSj2, isDarkTheme, themeStyle,
                    viewBinding.consBook2, viewBinding.relLabel2, viewBinding.tvLabel2, viewBinding.tvRankTip2, viewBinding.llRankTip2, viewBinding.tvTagNum2, viewBinding.tvTagCategory2);
            Book book3 = books.get(2);
            bindBook(book3, 2, viewBinding.img3, viewBinding.tvBookName3, viewBinding.tvAddSj3, isDarkTheme, themeStyle,
                    viewBinding.consBook3, viewBinding.relLabel3, viewBinding.tvLabel3, viewBinding.tvRankTip3, viewBinding.llRankTip3, viewBinding.tvTagNum3, viewBinding.tvTagCategory3);
        }
    }

    /**
     * A null book leaves that slot untouched. Otherwise the label is picked in priority order:
     * rank type 1 shows the number-and-category row, rank type 2 shows the rank tip, then the
     * first tag name, then the pseudonym, and with none of these the whole label container is
     * hidden. Each branch sets the visibility of every label view, so a reused slot holds no stale
     * label.
     */
    public final void bindBook(Book book1, int pos, BookImageView img1, TextView tvBookName1, TextView tvAddSj1, boolean darkTheme, int style
            , ConstraintLayout consBook, RelativeLayout relLabel, TextView tvLabel,
                          TextView tvRankTip, LinearLayout llRankTip, TextView tvTagNum, TextView tvTagCategory
    ) {
        if (book1 != null) {
            ImageLoader.with(getContext()).load(book1.getCover(), img1);
            ApiEventRegistry.post(new PostTextTask(tvBookName1, book1.getBookName(), 2));
            if (book1.getRankTagType() == 1) {
                tvLabel.setVisibility(View.GONE);
                tvRankTip.setVisibility(View.GONE);
                llRankTip.setVisibility(View.VISIBLE);
                ViewUtils.setTextSafe(tvTagNum,getResources().getString(R.string.str_serial_number, book1.getRankTagNum()));
                // The category follows the number, with a spaced middle dot between them.
                ViewUtils.setTextSafe(tvTagCategory," \u00b7 "+ book1.getRankTagName());
                relLabel.setVisibility(View.VISIBLE);
            } else if (book1.getRankTagType() == 2) {
                tvLabel.setVisibility(View.GONE);
                tvRankTip.setVisibility(View.VISIBLE);
                llRankTip.setVisibility(View.GONE);
                ViewUtils.setTextSafe(tvRankTip,book1.getRankTagName());
                relLabel.setVisibility(View.VISIBLE);
            } else if (!DensityUtils.isEmpty(book1.getTagsNames())) {
                tvLabel.setVisibility(View.VISIBLE);
                ViewUtils.setTextSafe(tvLabel,book1.getTagsNames().get(0));
                tvRankTip.setVisibility(View.GONE);
                llRankTip.setVisibility(View.GONE);
                relLabel.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(book1.pseudonym)){
                tvLabel.setVisibility(View.VISIBLE);
                ViewUtils.setTextSafe(tvLabel,book1.pseudonym);
                tvRankTip.setVisibility(View.GONE);
                llRankTip.setVisibility(View.GONE);
                relLabel.setVisibility(View.VISIBLE);
            } else {
                tvLabel.setVisibility(View.GONE);
                tvRankTip.setVisibility(View.GONE);
                llRankTip.setVisibility(View.GONE);
                relLabel.setVisibility(View.GONE);
            }

            // Without promotion info, both the type and the ratio stay 0 when passed to
            // BadgeUtils.
            int promotionType = 0;
            int reductionRatio = 0;
            PromotionInfo promotionInfo = book1.getPromotionInfo();
            if (promotionInfo != null){
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }
            BadgeUtils.showPromotion(reductionRatio,"% OFF",img1,promotionType);

            // The shelf state is looked up again for this position, so a new list also refreshes
            // the buttons.
            bindShelfButton(pos, tvAddSj1, darkTheme, style);
            // The shelf button and the whole book card get separate listeners, with tags 4 and 3.
            // Both hold this view and the current book, so rebinding replaces them.
            tvAddSj1.setOnClickListener(new BookClickTask(this, 4, tvAddSj1,book1));
            consBook.setOnClickListener(new BookItemClickTask(this, book1,pos, 3));

            // An exposure task runs on the executor for every bound book. Calling setData again
            // runs it again.
            ApiEventRegistry.executor.execute(new BookExposureTask(book1, 2));
        }
    }


    public void setMaxLines(int maxLines) {
        // The work goes to a tag-12 task that holds this view, not to a direct change.
        ApiEventRegistry.post(new MaxLinesTask(this, maxLines, 12));
    }

    public void setTextViewHeight(int height) {
        // Handled like setMaxLines, but through a tag-13 TextHeightTask.
        ApiEventRegistry.post(new TextHeightTask(this, height, 13));
    }

    /**
     * 设置是否阿拉伯语言
     */
    public void setArabic(boolean isArab) {
        // Text direction changes for the names and the shelf buttons. Layout direction changes for
        // the shelf buttons and the covers. The title and description are not touched. Both
        // branches set explicit values, so switching back to false restores LTR.
        if (isArab) {
            viewBinding.tvBookName1.setTextDirection(View.TEXT_DIRECTION_RTL);
            viewBinding.tvBookName2.setTextDirection(View.TEXT_DIRECTION_RTL);
            viewBinding.tvBookName3.setTextDirection(View.TEXT_DIRECTION_RTL);
            viewBinding.tvAddSj1.setTextDirection(View.TEXT_DIRECTION_RTL);
            viewBinding.tvAddSj2.setTextDirection(View.TEXT_DIRECTION_RTL);
            viewBinding.tvAddSj3.setTextDirection(View.TEXT_DIRECTION_RTL);

            viewBinding.tvAddSj1.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            viewBinding.tvAddSj2.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            viewBinding.tvAddSj3.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            viewBinding.img1.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            viewBinding.img2.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            viewBinding.img3.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            viewBinding.tvBookName1.setTextDirection(View.TEXT_DIRECTION_LTR);
            viewBinding.tvBookName2.setTextDirection(View.TEXT_DIRECTION_LTR);
            viewBinding.tvBookName3.setTextDirection(View.TEXT_DIRECTION_LTR);
            viewBinding.tvAddSj1.setTextDirection(View.TEXT_DIRECTION_LTR);
            viewBinding.tvAddSj2.setTextDirection(View.TEXT_DIRECTION_LTR);
            viewBinding.tvAddSj3.setTextDirection(View.TEXT_DIRECTION_LTR);

            viewBinding.tvAddSj1.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            viewBinding.tvAddSj2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            viewBinding.tvAddSj3.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

            viewBinding.img1.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            viewBinding.img2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            viewBinding.img3.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }

    /**
     * bookIndex must be 0, 1 or 2, which the size check covers. If the list has at least three
     * books and that entry is non-null, a ShelfTask on the executor receives this view, the index,
     * the TextView and the theme values. In every other case, including the null list during
     * initView, the add state is drawn at once.
     */
    public final void bindShelfButton(int bookIndex, TextView textView, boolean isDarkTheme, int readerStyle) {
        if (!DensityUtils.isEmpty(books) && books.size() >= 3){
            if (books.get(bookIndex) != null) {
                ShelfTask shelfTask = new ShelfTask(this, bookIndex, textView, isDarkTheme, readerStyle, 1);
                ApiEventRegistry.executor.execute(shelfTask);
            } else {
                updateShelfButton(false, textView, isDarkTheme, readerStyle);
            }
        }else {
            updateShelfButton(false, textView, isDarkTheme, readerStyle);
        }
    }

    /**
     * Returns the pixel value computed in initView, or 0 if initView never ran.
     */
    public float getBookImgHeight() {
        return bookImgHeight;
    }

    /**
     * Returns the total horizontal space taken up around the description text: relAll's start and
     * end margins plus tvDes's start and end padding. For example, margins of 16 and 16 with
     * padding of 12 and 12 give 56 px. The cast relies on relAll's parent being a RelativeLayout.
     */
    public int getDescMargin() {
        int realContentWidth = 0;

        LayoutParams relParams = (LayoutParams) viewBinding.relAll.getLayoutParams();
        realContentWidth += relParams.getMarginStart();
        realContentWidth += relParams.getMarginEnd();

        TextView layout = viewBinding.tvDes;
        realContentWidth += layout.getPaddingStart();
        realContentWidth += layout.getPaddingEnd();

        return realContentWidth;
    }

    /**
     * Exposes the auto-sized title view, so callers can set its text.
     */
    public TextView getTvTitle(){
        return viewBinding.tvTitle;
    }

    /**
     * Exposes the description view, whose horizontal insets getDescMargin reports.
     */
    public TextView getTvDesTextView() {
        return viewBinding.tvDes;
    }
}
