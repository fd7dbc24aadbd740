/*
 * Shows a reader page that recommends three books, with a cover, name, introduction, tag or rank
 * row and an add-to-library button for each. The layout is inflated once, and theme colours are
 * applied from ReaderSettingManager. setData then binds each slot through bindBookItem, and
 * bindBookItem calls updateAddLibraryState for its slot. Text, drawables and line heights are not
 * set directly: they go into task objects, which are posted through ApiEventRegistry.post, while
 * book loading and library-state checks go to ApiEventRegistry.executor. The books and arabic
 * fields are shared by binding, library-state refresh and exposure reporting, so setArabic should
 * be called before setData for the tag separators to follow the chosen direction.
 */
package com.solbeno.goodnovel.view.reader;

import heighttask.TextHeightTask;

import readersettings.ReaderSettingManager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import bookload.BookLoadTask;

import bookclick.BookItemClickListener;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutReaderHorEndRecommendBookViewStyle1Binding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

import viewtask.ViewDrawableTask;

import bookaction.BadgeUtils;
import bookaction.BookClickListener;

import taskhandle.TaskHandle;

import java.util.ArrayList;
import java.util.List;

import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import viewutil.ImageLoader;
import viewutil.ViewUtils;

import logging.AppLogger;

import librarytask.AddLibraryStateTask;
import librarytask.TextDrawableTask;
import librarytask.TextSetTask;

import tracking.EventTracker;
import tracking.EventTracker2;

import reader.xo.model.TextSizeHelper;

public class ReaderHorEndRecommendBookViewStyle1 extends LinearLayout {

    /**
     * Created by initView, which only the two- and three-argument constructors call; every other
     * method dereferences it.
     */
    public LayoutReaderHorEndRecommendBookViewStyle1Binding binding;

    /**
     * The list last passed to setData; updateAddLibraryState and reportRecommendShow use it only
     * when it holds at least three entries.
     */
    public List<Book> books;
    public TaskHandle taskHandle;
    /**
     * Read by bindBookItem while building tag views, so a change made after setData has no effect
     * on tags already bound.
     */
    public boolean arabic;

    public ReaderHorEndRecommendBookViewStyle1(Context context) {
        super(context);
    }

    public ReaderHorEndRecommendBookViewStyle1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Switches all three book slots between right-to-left and left-to-right in one step:
     * containers, names, library buttons, descriptions and covers. The tip flow layouts get line
     * mode 2 for RTL and 1 for LTR.
     */
    public void setArabic(boolean arabic) {
        this.arabic = arabic;
        if (arabic) {
            binding.consBook1.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.consBook2.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.consBook3.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.tvBookName1.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvBookName2.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvBookName3.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvAddLibrary1.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvAddLibrary2.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvAddLibrary3.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvAddLibrary1.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.tvAddLibrary2.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.tvAddLibrary3.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.tvBookDesc1.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvBookDesc2.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tvBookDesc3.setTextDirection(TEXT_DIRECTION_RTL);
            binding.tipFlowLayout1.setlineMode(2);
            binding.tipFlowLayout2.setlineMode(2);
            binding.tipFlowLayout3.setlineMode(2);

            binding.img1.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.img2.setLayoutDirection(LAYOUT_DIRECTION_RTL);
            binding.img3.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        } else {
            binding.consBook1.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.consBook2.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.consBook3.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.tvBookName1.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvBookName2.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvBookName3.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvAddLibrary1.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvAddLibrary2.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvAddLibrary3.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvAddLibrary1.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.tvAddLibrary2.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.tvAddLibrary3.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.tvBookDesc1.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvBookDesc2.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tvBookDesc3.setTextDirection(TEXT_DIRECTION_LTR);
            binding.tipFlowLayout1.setlineMode(1);
            binding.tipFlowLayout2.setlineMode(1);
            binding.tipFlowLayout3.setlineMode(1);

            binding.img1.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.img2.setLayoutDirection(LAYOUT_DIRECTION_LTR);
            binding.img3.setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
    }

    public ReaderHorEndRecommendBookViewStyle1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public TextView getTvDesTextView() {
        return binding.tvDes;
    }

    public TextView getTvTitle() {
        return binding.tvTitle;
    }

    /**
     * Hands the given line height to a TextHeightTask along with the fixed value 11, and posts it
     * rather than applying it at once.
     */
    public void setTextViewHeight(int linehight) {
        TextHeightTask task = new TextHeightTask(this, linehight, 11);
        ApiEventRegistry.post(task);
    }

    /**
     * In night mode themeStyle is forced to -1 and read is true; otherwise the reader's theme
     * style is passed on, so later styling picks night colours before it looks at the theme.
     */
    public void setData(List<Book> books) {
        this.books = books;
        boolean read = ReaderSettingManager.getInstance().isNightMode();
        int themeStyle = !read ? ReaderSettingManager.getInstance().getThemeStyle() : -1;
        // Nothing is bound unless there are at least three books; with five books only indices 0
        // to 2 fill the slots, and with two books the slots keep their previous content even
        // though the field is replaced.
        if (!ListUtils.isEmpty(books)) {
            if (books.size() >= 3) {
                Book book = books.get(0);
                bindBookItem(book, 0, binding.img1, binding.tvBookName1, binding.tvBookDesc1, binding.tvAddLibrary1, read, themeStyle,
                        binding.consBook1, binding.tipFlowLayout1,binding.tvRankTip1,binding.llRankTip1,binding.tvTagNum1,binding.tvTagCategory1);

                Book book2 = books.get(1);
                bindBookItem(book2, 1, binding.img2, binding.tvBookName2, binding.tvBookDesc2, binding.tvAddLibrary2, read, themeStyle,
                        binding.consBook2, binding.tipFlowLayout2,binding.tvRankTip2,binding.llRankTip2,binding.tvTagNum2,binding.tvTagCategory2);

                Book book3 = books.get(2);
                bindBookItem(book3, 2, binding.img3, binding.tvBookName3, binding.tvBookDesc3, binding.tvAddLibrary3, read, themeStyle,
                        binding.consBook3, binding.tipFlowLayout3,binding.tvRankTip3,binding.llRankTip3,binding.tvTagNum3,binding.tvTagCategory3);
            }
        }
    }

    /**
     * Fills one slot. The tag row has three mutually exclusive forms chosen by getRankTagType: 1
     * shows a serial number plus " · " and the rank name, 2 shows only the rank name, and any
     * other value shows the book's tag names in the flow layout.
     */
    public final void bindBookItem(Book book, final int position, BookImageView bookImage, TextView tvName, TextView tvDesc, TextView tvLibrary, boolean read, int themeStyle, RelativeLayout consBook, TipFlowLayout tipFlowLayout
    ,TextView tvRankTip2,LinearLayout llRankTip2,TextView tvTagNum2,TextView tvTagCategory2) {

        if (book != null) {
            ImageLoader.with(getContext()).load(book.getCover(), bookImage);

            // The flow layout is cleared on every bind, so binding the same slot again does not
            // add a second set of tag views.
            tipFlowLayout.removeAllViews();
            if(book.getRankTagType()==1){
                tipFlowLayout.setVisibility(GONE);
                tvRankTip2.setVisibility(GONE);
                llRankTip2.setVisibility(VISIBLE);
                // For rank type 1, str_serial_number is formatted with getRankTagNum, and the
                // category text gets a leading " · " before the rank name.
                TextViewUtils.setText(tvTagNum2,getResources().getString(R.string.str_serial_number,book.getRankTagNum()));
                TextViewUtils.setText(tvTagCategory2," · "+ book.getRankTagName());
            }else if(book.getRankTagType()==2){
                tipFlowLayout.setVisibility(GONE);
                tvRankTip2.setVisibility(VISIBLE);
                llRankTip2.setVisibility(GONE);
                TextViewUtils.setText(tvRankTip2,book.getRankTagName());
            }else{
                tipFlowLayout.setVisibility(VISIBLE);
                tvRankTip2.setVisibility(GONE);
                llRankTip2.setVisibility(GONE);

                if(!ListUtils.isEmpty(book.getTagsNames())){
                    // The tags are copied into a new list before the loop, so the views are built
                    // from a snapshot of the tag list taken when the slot is bound.
                    List<String> tags = new ArrayList();
                    tags.addAll(book.getTagsNames());
                    if(!ListUtils.isEmpty(tags)){
                        for (int i = 0; i < tags.size(); i++) {
                            TextView view = new TextView(getContext());
                            // Every tag view is kept left-to-right; only where the separator goes
                            // depends on arabic.
                            view.setTextDirection(TEXT_DIRECTION_LTR);
                            view.setIncludeFontPadding(false);
                            view.setEllipsize(TextUtils.TruncateAt.END);
                            // The first tag has no separator. Later tags get " · " in front for
                            // LTR or after them for Arabic, so tags A and B show as "A", " · B" or
                            // "A", "B · ". An empty tag still adds a view, with no text.
                            if (i == 0) {
                                if (!TextUtils.isEmpty(tags.get(i))) {
                                    view.setText(tags.get(i));
                                }
                            } else {
                                if (!TextUtils.isEmpty(tags.get(i))) {
                                    if(arabic){
                                        view.setText(tags.get(i) + " · ");
                                    }else{
                                        view.setText(" · " + tags.get(i));
                                    }
                                }
                            }
                            ViewUtils.styleTextView(view);
                            view.setTextColor(getResources().getColor(R.color.color_100_B8741A));
                            // Styling is applied in this order: common styling, the fixed tag
                            // colour, 11-unit text size, then one line with an end ellipsis.
                            ViewUtils.setTextSize(view, 11);
                            view.setMaxLines(1);
                            tipFlowLayout.addView(view);
                        }
                    }
                }
            }
            // A BookLoadTask with mode 1 is created for each bound book and run on the registry's
            // executor; name and introduction go through setTextLater, not through setText.
            BookLoadTask task = new BookLoadTask(book, 1);
            ApiEventRegistry.executor.execute(task);
            setTextLater(tvName, book.getBookName());
            setTextLater(tvDesc, book.getIntroduction());

            // With no promotion info, both type and ratio stay 0, and that pair is passed to
            // showPromotionBadge with the "% OFF" suffix.
            PromotionInfo promotionInfo = book.getPromotionInfo();
            int promotionType = 0;
            int reductionRatio = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }
            BadgeUtils.showPromotionBadge(reductionRatio, "% OFF", bookImage, promotionType);
            // The library button's state depends on the books field, which setData assigns before
            // it binds any slot.
            updateAddLibraryState(position, tvLibrary, read, themeStyle);
            // The library button and the whole slot container get separate listeners; each holds
            // this view, the book, and its own fixed code, 3 or 2.
            tvLibrary.setOnClickListener(new BookClickListener(this, 3, tvLibrary, book));
            consBook.setOnClickListener(new BookItemClickListener(this, book, position, 2));
        }
    }

    /**
     * Static because it touches only its arguments. The text appears when the posted TextSetTask
     * runs, so reading the TextView right after this call may still return the old text.
     */
    public static void setTextLater(TextView textView, String text) {
        TextSetTask task = new TextSetTask(textView, text, 0);
        ApiEventRegistry.post(task);
    }

    /**
     * Attaches the inflated layout directly to this LinearLayout. It then applies theme colours
     * and gives the title auto-sizing bounds of 9 and 17.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_reader_hor_end_recommend_book_view_style1, this, true);
        setOrientation(LinearLayout.VERTICAL);
        // Runs before setData, so books is still null here, and each library button starts in the
        // not-in-library style.
        applyThemeColors();
        TextSizeHelper.setAutoSize(binding.tvTitle, 9, 17);
    }


    /**
     * Chooses one palette for the title, divider lines, dot, descriptions, swipe hint, card
     * background and library buttons. Night mode wins over any theme style; style 1 (yellow) and
     * style 2 (green) have their own palettes, and any other value falls back to the white
     * palette.
     */
    public final void applyThemeColors() {
        Drawable drawable = null;
        if (ReaderSettingManager.getInstance().isNightMode()) {
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            binding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_100_3f3f3f));
            binding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_100_3f3f3f));
            binding.imgPoint.setBackgroundResource(R.drawable.shape_round_3f3f3f);
            binding.tvDes.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            binding.tvBookName1.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            binding.tvBookName2.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            binding.tvBookName3.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            binding.tvBookDesc1.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
            binding.tvBookDesc2.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
            binding.tvBookDesc3.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
            binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_swipe_to_continue_black);
            binding.relAll.setBackgroundResource(R.drawable.shape_round_343434_12);
            // Night mode passes read=true and themeStyle -1, the same convention setData uses, so
            // library buttons look the same whichever path styles them.
            updateAddLibraryState(0, binding.tvAddLibrary1, true, -1);
            updateAddLibraryState(1, binding.tvAddLibrary2, true, -1);
            updateAddLibraryState(2, binding.tvAddLibrary3, true, -1);
        } else {
            // Library buttons are refreshed before the switch, so they pick up the style value
            // even when it falls through to the default branch.
            int style = ReaderSettingManager.getInstance().getThemeStyle();
            updateAddLibraryState(0, binding.tvAddLibrary1, false, style);
            updateAddLibraryState(1, binding.tvAddLibrary2, false, style);
            updateAddLibraryState(2, binding.tvAddLibrary3, false, style);
            switch (style) {
                case 1://黄色
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_100_E5D4B5));
                    binding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_100_E5D4B5));
                    binding.imgPoint.setBackgroundResource(R.drawable.shape_round_e5d4b5);
                    binding.tvDes.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvBookName1.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvBookName2.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvBookName3.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvBookDesc1.setTextColor(getResources().getColor(R.color.color_100_968a77));
                    binding.tvBookDesc2.setTextColor(getResources().getColor(R.color.color_100_968a77));
                    binding.tvBookDesc3.setTextColor(getResources().getColor(R.color.color_100_968a77));
                    binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_100_968a77));
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_swipe_to_continue_yellow);
                    binding.relAll.setBackgroundResource(R.drawable.shape_round_fff9ef_12);
                    break;
                case 2://绿色
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_100_EDF4E9));
                    binding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_100_EDF4E9));
                    binding.imgPoint.setBackgroundResource(R.drawable.shape_round_edf4e9);
                    binding.tvDes.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvBookName1.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvBookName2.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvBookName3.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvBookDesc1.setTextColor(getResources().getColor(R.color.color_100_829877));
                    binding.tvBookDesc2.setTextColor(getResources().getColor(R.color.color_100_829877));
                    binding.tvBookDesc3.setTextColor(getResources().getColor(R.color.color_100_829877));
                    binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_100_829877));
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_swipe_to_continue_green);
                    binding.relAll.setBackgroundResource(R.drawable.shape_round_e9ffeb_12);
                    break;
                default://白色
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.imgLin1.setBackgroundColor(getResources().getColor(R.color.color_100_EDEDED));
                    binding.imgLin2.setBackgroundColor(getResources().getColor(R.color.color_100_EDEDED));
                    binding.imgPoint.setBackgroundResource(R.drawable.shape_round_ededed);
                    binding.tvDes.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.tvBookName1.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.tvBookName2.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.tvBookName3.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.tvBookDesc1.setTextColor(getResources().getColor(R.color.color_100_999999));
                    binding.tvBookDesc2.setTextColor(getResources().getColor(R.color.color_100_999999));
                    binding.tvBookDesc3.setTextColor(getResources().getColor(R.color.color_100_999999));
                    binding.tvSwipeToContinue.setTextColor(getResources().getColor(R.color.color_100_999999));
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_swipe_to_continue);
                    binding.relAll.setBackgroundResource(R.drawable.shape_round_white_12);
                    break;
            }
        }

        // getDrawable can return null for a missing resource, so the icon task is posted only when
        // a drawable was found.
        if (drawable != null) {
            // Applies the swipe hint icon on the UI thread
            ViewDrawableTask task = new ViewDrawableTask(19, this, drawable);
            ApiEventRegistry.post(task);
        }

    }

    /**
     * Falls back to the not-in-library look when fewer than three books are stored or the book at
     * this position is null. Otherwise the in-library check runs in an AddLibraryStateTask on the
     * executor, which carries this view, the slot position, button and styling arguments.
     */
    public final void updateAddLibraryState(int position, TextView tvLibrary, boolean read, int themeStyle) {
        // This guard also keeps books.get(position) in range, because positions run only from 0 to
        // 2.
        if (ListUtils.isEmpty(books) || books.size() < 3) {
            updateAddLibraryButton(false, tvLibrary, read, themeStyle);
            return;
        }
        Book book = books.get(position);
        if (book == null) {
            updateAddLibraryButton(false, tvLibrary, read, themeStyle);
            return;
        }
        AddLibraryStateTask task = new AddLibraryStateTask(this, position, tvLibrary, read, themeStyle, 0);
        ApiEventRegistry.executor.execute(task);
    }

    /**
     * Only the in-library look depends on the theme: night mode first, then style 1, style 2, and
     * every other value. The not-in-library look is the same white text on the same background
     * shape in every theme.
     */
    public final void updateAddLibraryButton(boolean isInLibrary, TextView tvLibrary, boolean read, int themeStyle) {
        Drawable drawable;
        if (isInLibrary) {
            // Button text is posted like the other text here, while text colour and background are
            // set immediately; for a moment the new colours can appear with the old label.
            setTextLater(tvLibrary, getResources().getString(R.string.str_in_library));
            if (read) {
                tvLibrary.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
                tvLibrary.setBackgroundResource(R.drawable.shape_round_stroke_343434);
                drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_end_recommed_have_add_library_black);
            } else {
                if (themeStyle == 1) {//黄色
                    tvLibrary.setTextColor(getResources().getColor(R.color.color_100_D8C7AB));
                    tvLibrary.setBackgroundResource(R.drawable.shape_round_stroke_e5d4b5);
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_end_recommed_have_add_library_yellow);
                } else if (themeStyle == 2) {//绿色
                    tvLibrary.setTextColor(getResources().getColor(R.color.color_100_AACEAD));
                    tvLibrary.setBackgroundResource(R.drawable.shape_round_stroke_edf4e9);
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_end_recommed_have_add_library_green);
                } else {//白色
                    tvLibrary.setTextColor(getResources().getColor(R.color.color_100_BEBEBE));
                    tvLibrary.setBackgroundResource(R.drawable.shape_round_stroke_ededed);
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_end_recommed_have_add_library);
                }
            }
        } else {
            tvLibrary.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            tvLibrary.setBackgroundResource(R.drawable.shape_ff3897_fe2659);
            setTextLater(tvLibrary, getResources().getString(R.string.str_main_menu_shelf));

            drawable = ContextCompat.getDrawable(getContext(), R.drawable.icon_end_recommed_add_library2);
        }
        // The icon reaches the button through a posted TextDrawableTask, not immediately, and only
        // when the resource lookup returned a drawable.
        if (drawable != null) {
            TextDrawableTask drawableTask = new TextDrawableTask(drawable, tvLibrary, 0);
            ApiEventRegistry.post(drawableTask);
        }
    }

    /**
     * Logs an exposure for each of the three books only when at least three are stored. The
     * summary show event is logged with "2" on every call, even when no per-book event was sent.
     */
    public final void reportRecommendShow(String recommenType) {
        if (!ListUtils.isEmpty(books) && books.size() >= 3) {
            reportBookExposure("1", books.get(0), 0);
            reportBookExposure("1", books.get(1), 1);
            reportBookExposure("1", books.get(2), 2);
        }
        EventTracker2.logRecommendShow(recommenType, "2");
    }

    /**
     * book must not be null, because its promotion info and ids are read straight away. The
     * promotion type becomes its decimal string, for example "3", and stays empty when the book
     * has no promotion info.
     */
    public static void reportBookExposure(String dataFrom, Book book, int position) {
        String promotionType = "";
        if (book.getPromotionInfo() != null) {
            promotionType = book.getPromotionInfo().getPromotionType() + "";
        }
        // The page's fixed identifiers come first, then the book's id and name, the position
        // formatted by AppLogger.format, the "READER" source and page info, and last the book's
        // recommendation metadata: layer, module, source, session, experiment, promotion type and
        // ext.
        EventTracker.getInstance().logRecommend("zmtjhhm", dataFrom, "zmtjhhm",
                "zmtjhhm", "zmtjhhm", "zmtj", "zmtj", "0", book.getBookId(),
                book.getBookName(), AppLogger.format(position, ""), "READER",
                "", ViewUtils.getPageInfo(), book.layerId, book.getBookId(), book.moduleId, book.getRecommendSource(),
                book.sessionId, book.experimentId, promotionType, book.ext);
    }
}
