/*
 * Shows a detail page for one recommended book that arrives as a serializable intent extra, and
 * colors the page to match the reader's night mode or background style. initData first sets the
 * promotion badges, then picks colors and a themeMode from the reader settings. It then fills the
 * cover, text, status line, rating bar and genre and tag chips with those colors, and finally logs
 * a page view. The color fields and themeMode are written by the theme step and read by the later
 * rating and chip steps, so the theme step has to run first. A message event with one specific
 * code closes the page.
 */
package com.solbeno.goodnovel.ui.reader.book;

import readersettings.ReaderSettingManager;

import android.text.TextUtils;
import android.view.View;

import com.solbeno.goodnovel.viewmodels.ReflowRecommendBookDetailViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityReflowRecommendBookDetailBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.view.TextViewShape;

import textbuilder.StringBuilderUtils;


import callback.EventCallback;

import dialog.DialogClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

import utils.ImageLoader;
import utils.EventMessage;
import utils.ViewUtils;
import utils.DensityUtils;

import logger.AppLogger;

import com.solbeno.goodnovel.base.BaseViewModel;

import stringformat.StringFormatUtils;

import tracker.EventTracker;

import textformat.TextFormatUtils;

public class ReflowRecommendBookDetailActivity extends BaseActivity<ActivityReflowRecommendBookDetailBinding, ReflowRecommendBookDetailViewModel> {

    /**
     * Read from the "mBook" extra in initData. When the extra is absent it stays null: theming
     * still runs, but no book content is filled and reportPageView returns without logging.
     */
    public Book book;

    /**
     * These five colors are assigned by whichever theme branch initData takes and are applied only
     * to the genre and tag chips built later in the same method.
     */
    public int tagStrokeColor;
    public int tagFillColor;
    public int genreStrokeColor;
    public int genreFillColor;
    public int textColor;

    /**
     * Set to 0 for the default light palette, 1 or 2 for background styles 1 and 2, and 3 for
     * night mode. The rating step uses it to choose which of the four rating bars is filled and
     * shown.
     */
    public int themeMode = 0;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_reflow_recommend_book_detail;
    }

    @Override
    public final void bindListeners() {
        // The back button simply finishes the activity, with no result set.
        binding.back.setOnClickListener(view -> finish());
        binding.hintAnim.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public final int getVariableId() {
        return 66;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(ReflowRecommendBookDetailViewModel.class);
    }

    @Override
    public final void initExtra() {

    }

    @Override
    public final void setRootPadding(int top, int bottom) {
        // Skips the padding when binding is null, so a call that arrives before the layout is
        // bound does nothing rather than throwing.
        if (binding != null) {
            binding.rootLayout.setPadding(0, top, 0, bottom);
        }
    }

    /**
     * Logs one tracking event for this book, passing isOpen through as the second argument;
     * initData passes "1". Returns without logging when no book was received.
     */
    public final void reportPageView(String isOpen) {
        if (book == null) {
            return;
        }
        // Defaults to 0 when the book carries no promotion info, so the event still gets a
        // promotion value, which is passed through AppLogger.concat with an empty string.
        int promotionType = 0;
        if (book.promotionInfo != null) {
            promotionType = book.promotionInfo.getPromotionType();
        }
        EventTracker.getInstance().logEvent("hlybsym", isOpen, "hlybsym"
                , "SingleBookDetail", "0", "hlybsym"
                , "SingleBookDetail", "0", book.bookId
                , book.bookName, "0", "BOOK"
                , "", ViewUtils.getTrackTime(), "", book.bookId
                , book.moduleId, book.recommendSource, book.sessionId, book.experimentId
                , AppLogger.concat(promotionType, ""), book.ext);
    }

    @Override
    public void initData() {
        // The cast expects the extra to be a Book; a null extra passes through the cast and leaves
        // book null.
        book = (Book) getIntent().getSerializableExtra("mBook");

        if (book != null) {
            PromotionInfo promotionInfo = book.getPromotionInfo();
            int promotionType = 0;
            // Holds the promotion's reduction ratio, and stays 0 when there is no promotion info.
            int event = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                event = promotionInfo.getReductionRatio();
            }
            // Type 1 shows the discount text only for a positive ratio: a ratio of 30 formats
            // tvDisc with "% OFF" and 30, and a ratio of 0 hides both badges. Type 2 shows the
            // free layout instead. Every other type, including the default 0, hides both.
            if (promotionType == 1) {
                if (event > 0) {
                    binding.layoutFree.setVisibility(View.GONE);
                    TextFormatUtils.setFormattedText(binding.tvDisc, "% OFF", event);
                    binding.tvDisc.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutFree.setVisibility(View.GONE);
                    binding.tvDisc.setVisibility(View.GONE);
                }
            } else if (promotionType == 2) {
                binding.layoutFree.setVisibility(View.VISIBLE);
                binding.tvDisc.setVisibility(View.GONE);
            } else {
                binding.layoutFree.setVisibility(View.GONE);
                binding.tvDisc.setVisibility(View.GONE);
            }
        }

        // Settings are loaded before isNightMode and getBackgroundStyle are read, so both reflect
        // the current reader preferences.
        ReaderSettingManager.getInstance().loadSettings();
        // Declared here but assigned only in the chip-building step, where each genre or tag gets
        // a fresh instance.
        TextViewShape shape = null;
        if (ReaderSettingManager.getInstance().isNightMode()) {
            setStatusBarLight(false);
            binding.back.setImageResource(R.drawable.ic_reflow_back_white);

            binding.bookHint.setTextColor(getResources().getColor(R.color.white));
            binding.bookName.setTextColor(getResources().getColor(R.color.color_095_FFFFFF));
            binding.bookStatus.setTextColor(getResources().getColor(R.color.color_065_FFFFFF));
            binding.viewsNum.setTextColor(getResources().getColor(R.color.color_085_FFFFFF));
            binding.views.setTextColor(getResources().getColor(R.color.color_045_FFFFFF));
            binding.score.setTextColor(getResources().getColor(R.color.color_085_FFFFFF));
            binding.bookIntroduction.setTextColor(getResources().getColor(R.color.color_065_FFFFFF));

            tagStrokeColor = getResources().getColor(R.color.color_008_FFFFFF);
            tagFillColor = getResources().getColor(R.color.color_012_FFFFFF);
            genreStrokeColor = getResources().getColor(R.color.color_015_FFFFFF);
            genreFillColor = getResources().getColor(R.color.color_020_FFFFFF);
            textColor = getResources().getColor(R.color.color_085_FFFFFF);
            // Night mode ignores the background style entirely and always maps to themeMode 3 and
            // the dark bar.
            themeMode = 3;

            binding.getRoot().setBackgroundColor(getResources().getColor(R.color.color_100_0D0D0D));
            binding.bottomRoot.setBackgroundColor(getResources().getColor(R.color.color_100_191919));

            binding.line.setBackgroundColor(getResources().getColor(R.color.color_100_0D0D0D));
        } else {
            setStatusBarLight(true);
            binding.back.setImageResource(R.drawable.ic_reflow_back_black);

            binding.bookHint.setTextColor(getResources().getColor(R.color.white));
            binding.bookName.setTextColor(getResources().getColor(R.color.color_100_222222));
            binding.bookStatus.setTextColor(getResources().getColor(R.color.color_100_555555));
            binding.viewsNum.setTextColor(getResources().getColor(R.color.color_100_333333));
            binding.views.setTextColor(getResources().getColor(R.color.color_100_777777));
            binding.score.setTextColor(getResources().getColor(R.color.color_100_333333));
            binding.bookIntroduction.setTextColor(getResources().getColor(R.color.color_100_444444));

            // Only styles 1 and 2 have palettes of their own. Any other value falls to the default
            // palette with themeMode 0.
            int themeStyle = ReaderSettingManager.getInstance().getBackgroundStyle();
            switch (themeStyle) {
                case 1:
                    binding.getRoot().setBackgroundColor(getResources().getColor(R.color.color_100_FEEED2));
                    binding.bottomRoot.setBackgroundColor(getResources().getColor(R.color.color_100_FEF4DF));

                    binding.line.setBackgroundColor(getResources().getColor(R.color.color_100_FEEED2));
                    tagStrokeColor = getResources().getColor(R.color.color_100_FEF9EF);
                    tagFillColor = getResources().getColor(R.color.color_100_ffffff);
                    genreStrokeColor = getResources().getColor(R.color.color_100_F5E0B8);
                    genreFillColor = getResources().getColor(R.color.color_100_FFD57C);
                    textColor = getResources().getColor(R.color.color_100_000000);
                    themeMode = 1;
                    break;
                case 2:
                    binding.getRoot().setBackgroundColor(getResources().getColor(R.color.color_100_DFEDD6));
                    binding.bottomRoot.setBackgroundColor(getResources().getColor(R.color.color_100_EAF6E2));

                    binding.line.setBackgroundColor(getResources().getColor(R.color.color_100_DFEDD6));
                    tagStrokeColor = getResources().getColor(R.color.color_100_F0FCE8);
                    tagFillColor = getResources().getColor(R.color.color_100_DFEDD6);
                    genreStrokeColor = getResources().getColor(R.color.color_100_DFEDD6);
                    genreFillColor = getResources().getColor(R.color.color_100_CDE5BE);
                    textColor = getResources().getColor(R.color.color_100_000000);
                    themeMode = 2;
                    break;
                default:
                    binding.getRoot().setBackgroundColor(getResources().getColor(R.color.color_100_F5F7F9));
                    binding.bottomRoot.setBackgroundColor(getResources().getColor(R.color.color_100_FBFDFF));

                    binding.line.setBackgroundColor(getResources().getColor(R.color.color_100_F5F7F9));

                    tagStrokeColor = getResources().getColor(R.color.color_100_F5F6F7);
                    tagFillColor = getResources().getColor(R.color.color_100_ECEDEE);
                    genreStrokeColor = getResources().getColor(R.color.color_100_E8E9EA);
                    genreFillColor = getResources().getColor(R.color.color_100_D9DADB);
                    textColor = getResources().getColor(R.color.color_100_000000);
                    themeMode = 0;
                    break;
            }
        }

        if (book != null) {
            ImageLoader.with(this).load(book.getCover(), binding.bookCover);

            // The callback is created and registered only when a book is present; the 23 is passed
            // through unchanged.
            EventCallback event = new EventCallback(this, 23);
            ApiEventRegistry.DEFAULT.register(event);

            // An empty name or introduction leaves whatever text the layout already holds.
            if (!TextUtils.isEmpty(book.bookName)) {
                binding.bookName.setText(book.bookName);
            }

            if (!TextUtils.isEmpty(book.introduction)) {
                binding.bookIntroduction.setText(book.introduction);
            }

            // Builds the status line from the pseudonym, write status and age rating, in that
            // order, joining the non-empty parts with " · ". For example, pseudonym "X",
            // writeStatus "Completed" and grade "PLUS16" give "X · Completed · 16+". With only
            // grade "PLUS12" the result is "12+".
            String statusText = "";
            String ageText = "";
            if (!TextUtils.isEmpty(book.getPseudonym())) {
                statusText = book.getPseudonym();

                if (TextUtils.isEmpty(book.writeStatus)) {
                    // A null grade is swapped for "" because a switch on a null String throws
                    // NullPointerException. Only the four PLUS values map to an age label; any
                    // other grade adds nothing.
                    switch (book.grade == null ? "" : book.grade) {
                        case "PLUS4":
                            ageText = "4+";
                            break;
                        case "PLUS12":
                            ageText = "12+";
                            break;
                        case "PLUS16":
                            ageText = "16+";
                            break;
                        case "PLUS18":
                            ageText = "18+";
                            break;
                        default:
                            ageText = "";
                            break;
                    }

                    if (!TextUtils.isEmpty(ageText)) {
                        statusText = StringFormatUtils.concat(statusText, " · ", ageText);
                    }
                } else {
                    // Here the write status is appended after the pseudonym and a separator before
                    // the age label is considered.
                    statusText = StringBuilderUtils.newBuilder(statusText, " · ").append(book.writeStatus).toString();
                    switch (book.grade == null ? "" : book.grade) {
                        case "PLUS4":
                            ageText = "4+";
                            break;
                        case "PLUS12":
                            ageText = "12+";
                            break;
                        case "PLUS16":
                            ageText = "16+";
                            break;
                        case "PLUS18":
                            ageText = "18+";
                            break;
                        default:
                            ageText = "";
                            break;
                    }
                    if (!TextUtils.isEmpty(ageText)) {
                        statusText = StringFormatUtils.concat(statusText, " · ", ageText);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(book.writeStatus)) {
                    statusText = book.writeStatus;

                    switch (book.grade == null ? "" : book.grade) {
                        case "PLUS4":
                            ageText = "4+";
                            break;
                        case "PLUS12":
                            ageText = "12+";
                            break;
                        case "PLUS16":
                            ageText = "16+";
                            break;
                        case "PLUS18":
                            ageText = "18+";
                            break;
                        default:
                            ageText = "";
                            break;
                    }
                    if (!TextUtils.isEmpty(ageText)) {
                        statusText = StringFormatUtils.concat(statusText, " · ", ageText);
                    }
                } else {
                    switch (book.grade == null ? "" : book.grade) {
                        case "PLUS4":
                            ageText = "4+";
                            break;
                        case "PLUS12":
                            ageText = "12+";
                            break;
                        case "PLUS16":
                            ageText = "16+";
                            break;
                        case "PLUS18":
                            ageText = "18+";
                            break;
                        default:
                            ageText = "";
                            break;
                    }

                    // With neither pseudonym nor write status, the line is the age label alone, or
                    // stays empty when the grade is unrecognised.
                    if (!TextUtils.isEmpty(ageText)) {
                        statusText = ageText;
                    }
                }
            }

            // Set even when empty, which clears the status view for a book with no pseudonym,
            // write status or known grade.
            ViewUtils.setText(binding.bookStatus, statusText);

            // An empty display count leaves the layout's existing text.
            if (!TextUtils.isEmpty(book.viewCountDisplay)) {
                ViewUtils.setText(binding.viewsNum, book.viewCountDisplay);
            }

            if (!TextUtils.isEmpty(book.ratings)) {
                // The raw ratings string is shown as text unchanged. Only the halving and the
                // rating bar update are inside the try, so a failure there skips the bar but keeps
                // the score text.
                double score = Double.parseDouble(book.ratings);
                binding.score.setText(book.ratings);
                try {
                    // ratings are on a 10-point scale, the bar shows 5 stars
                    float score2 = new BigDecimal(score / 2).setScale(1, RoundingMode.HALF_UP).floatValue();
                    // Each palette has its own rating bar, and only the bar matching the current
                    // themeMode is filled and made visible; the others keep their layout state.
                    switch (themeMode) {
                        case 0:
                            binding.ratingBar0.setRating(score2);
                            binding.ratingBar0.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            binding.ratingBar1.setRating(score2);
                            binding.ratingBar1.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            binding.ratingBar2.setRating(score2);
                            binding.ratingBar2.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            binding.ratingBar3.setRating(score2);
                            binding.ratingBar3.setVisibility(View.VISIBLE);
                            break;
                        default:
                            binding.ratingBar0.setRating(score2);
                            binding.ratingBar0.setVisibility(View.VISIBLE);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Converts the chip dimensions from dp to pixels for this device: corner radius 12,
            // padding 3 and height 23. The 24 is passed as the second argument of setShape.
            int round = DensityUtils.dip2px(this, 12);
            int padding = DensityUtils.dip2px(this, 3);
            int height = DensityUtils.dip2px(this, 23);
            int lineWeight = DensityUtils.dip2px(this, 24);
            String genreName = "";
            // Only the first genre name becomes a chip, drawn with the genre colors. It is
            // remembered in genreName so that a tag with the same text is not drawn twice.
            if (!DensityUtils.isEmpty(book.genreNames)) {
                if (!TextUtils.isEmpty(book.genreNames.get(0))) {
                    genreName = book.genreNames.get(0);
                    shape = new TextViewShape(this, round, padding);
                    shape.setShape(genreFillColor, lineWeight, genreStrokeColor);
                    shape.setText(book.genreNames.get(0));
                    shape.setTypeface(ViewUtils.getTypeface(R.font.pop_regular));
                    shape.setTextColor(textColor);
                    ViewUtils.setTextSize(shape, 11);
                    shape.setMaxLines(1);
                    shape.setHeight(height);
                    binding.tipFlowLayout.addView(shape);
                }
            }
            // Each tag becomes a chip in the tag colors, added after the genre chip. With genre
            // "Romance" and tags "Romance" and "CEO", only "CEO" is added as a tag chip. An empty
            // tag string does not match the skip test, so it still produces a chip.
            if (!DensityUtils.isEmpty(book.getTagsNames())) {
                for (int i = 0; i < book.getTagsNames().size(); i++) {
                    // skip a tag that repeats the genre already shown
                    if (!TextUtils.isEmpty(book.getTagsNames().get(i)) && book.getTagsNames().get(i).equals(genreName)) {
                        continue;
                    }
                    shape = new TextViewShape(this, round, padding);
                    shape.setShape(tagFillColor, lineWeight, tagStrokeColor);
                    shape.setText(book.getTagsNames().get(i));
                    shape.setTypeface(ViewUtils.getTypeface(R.font.pop_regular));
                    shape.setTextColor(textColor);
                    ViewUtils.setTextSize(shape, 11);
                    shape.setMaxLines(1);
                    shape.setHeight(height);
                    binding.tipFlowLayout.addView(shape);
                }
            }
            // Made visible whenever a book is present, even if no chip was added.
            binding.tipFlowLayout.setVisibility(View.VISIBLE);
        }
        // Runs whether or not a book was received; reportPageView itself returns early when book
        // is null.
        reportPageView("1");
    }

    @Override
    public final void onMessageEvent(EventMessage message) {
        // Any other code, and a null message, is ignored.
        if (message != null && message.code == 410022) {
            finish();
        }
    }
}
