/*
 * Shows a bottom-anchored, full-height dialog that recommends a topic's books in a paging banner.
 * The constructor inflates the views and wires clicks, and bindModel fills the topic header and
 * the banner from a PopBookInfosModel. Banner selection and item clicks go to listeners that hold
 * this dialog. openBook logs a click through report, opens the book and dismisses. On API level 35
 * and later, window insets lift the content card above the system bars.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import listeners.NoopClickListener;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.DialogTopicRecommendBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.PopBookInfosModel;

import adapters.BannerAdapter;

import handlers.BannerItemClickHandler;

import java.util.ArrayList;

import dialoghelper.BannerPageListener;
import dialoghelper.BannerSelectListener;
import dialoghelper.DelayedInitTask;
import dialoghelper.InsetsListener;
import dialoghelper.TopicActionClickListener;
import dialoghelper.TopicDialogClickListener;

import utils.BookNavigator;
import utils.DensityUtils;
import utils.LocaleUtils;
import utils.ViewUtils;

import logging.AppLogger;

import com.solbeno.goodnovel.utils.ScreenUtils;

import tracking.EventTracker;

public class TopicRecommendDialog extends BaseDialog {

    /**
     * Position passed to report when a book is opened; it starts at 0.
     */
    public int bookIndex;

    public final DialogTopicRecommendBinding binding;

    public Book book;
    /**
     * Cancelled and cleared in dismiss so it does not keep running after the dialog closes.
     */
    public ObjectAnimator animator = null;

    public static final int DEFAULT_VALUE = 0;


    public TopicRecommendDialog(BaseActivity activity) {

        super(activity, R.style.dialog_full_with_white_navbar);
        // Inflating and setting the content here means the views exist before any listener is
        // attached and before the init methods run.
        binding = DialogTopicRecommendBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        binding.ivTrClose.setOnClickListener(new TopicDialogClickListener(this, 0));
        binding.tvTrBtnText.setOnClickListener(new TopicActionClickListener(this, activity, 0));
        binding.tvTrBookTitle.setOnClickListener(new TopicActionClickListener(this, activity, 1));

        binding.consLayoutAll.setOnClickListener(new TopicDialogClickListener(this, 1));
        // A listener that does nothing still makes consLayout clickable, so taps on it are taken
        // there and do not fall through to the views beneath.
        binding.consLayout.setOnClickListener(new NoopClickListener(8));

    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

        binding.bannerTop.e(false);
        dialogName = "topic_recommend";

        // For Arabic the topic icon is mirrored horizontally with a negative X scale.
        if (TextUtils.equals(LocaleUtils.getLanguage(), "ar")) {
            binding.ivTrTopicIcon.setScaleX(-1);

        }

        // DelayedInitTask runs 10 ms later through the button's message queue, after this method
        // has returned.
        binding.tvTrBtnText.postDelayed(new DelayedInitTask(this, 4), 10);

    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The null check covers a dialog that is dismissed with no animator, or dismissed twice.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initWindow() {
        Window window = getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.color_75_000000)));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getScreenWidth(window);
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // Only on API level 35 and later does the card's bottom margin come from the window
        // insets; on older versions the layout's own margin stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            DialogTopicRecommendBinding binding = this.binding;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardArContent.getLayoutParams();
            binding.consLayout.setOnApplyWindowInsetsListener(new InsetsListener(this, layoutParams));
            // Requesting insets makes the listener run now rather than at the next inset change.
            binding.consLayout.requestApplyInsets();
        }
    }

    /**
     * Sets the card's bottom margin to the system bar bottom inset plus dp_12; a 63 px inset with
     * dp_12 at 36 px gives 99 px. Returning CONSUMED stops the insets from reaching child views.
     */
    public static WindowInsets applyWindowInsets(TopicRecommendDialog topicDialog,
                                                 ConstraintLayout.LayoutParams layoutParams, WindowInsets windowInsets) {

        float dimension = topicDialog.getContext().getResources().getDimension(com.solbeno.goodnovel.R.dimen.dp_12);
        int systemBarsBottomInset = windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom;
        layoutParams.bottomMargin = (int) (systemBarsBottomInset + dimension);
        topicDialog.binding.cardArContent.setLayoutParams(layoutParams);
        return WindowInsets.CONSUMED;
    }


    public final void bindModel(PopBookInfosModel topicModel, BaseActivity activity) {
        final DialogTopicRecommendBinding binding = this.binding;
        ViewUtils.setText(binding.tvTrTitle, topicModel.getTopicText());
        ViewUtils.setText(binding.tvTrGenre, topicModel.getTagName());
        // When both the topic text and the tag are empty, the whole header row is hidden and the
        // card gets a dp_40 top margin in its place.
        if (TextUtils.isEmpty(topicModel.getTopicText()) && TextUtils.isEmpty(topicModel.getTagName())) {
            binding.ivTrTopicIcon.setVisibility(View.GONE);
            binding.tvTrTitle.setVisibility(View.GONE);
            binding.viewTrGenreLine.setVisibility(View.GONE);
            binding.tvTrGenre.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.cardArContent.getLayoutParams();
            layoutParams.topMargin = (int) getContext().getResources().getDimension(R.dimen.dp_40);
            binding.cardArContent.setLayoutParams(layoutParams);
        }

        if (DensityUtils.isNotEmpty(topicModel.getPopBookInfoList())) {

            Context context = getContext();
            BannerAdapter adapter = new BannerAdapter(9);
            adapter.context = context;
            // The adapter keeps this same list object, so filling it later and calling
            // notifyDataSetChanged updates the banner without handing over a new list.
            ArrayList dataList = new ArrayList<>();
            adapter.dataList = dataList;
            binding.bannerTop.setAdapter(adapter);
            int insidePadding = (int) getContext().getResources().getDimension(R.dimen.dp_65);
            int minPageMargin = (int) getContext().getResources().getDimension(R.dimen.dp_22);
            // The side padding follows the screen width in dp: for 360 dp, 360 - 168 = 192, and
            // 192 / 2 - 32 = 64 dp, which is converted to pixels. At 200 dp or less the dp_65
            // dimension is kept.
            int width = getContext().getResources().getConfiguration().screenWidthDp;
            if (width > 200) {
                width -= 168;
                insidePadding = (int) DensityUtils.dpToPx((width / 2f - 32));
            }
            binding.bannerTop.g(insidePadding, minPageMargin);

            binding.bannerTop.l = 700L;
            binding.bannerTop.setCurrentItem(0);
            binding.bannerTop.k();
            binding.bannerTop.d.setOffscreenPageLimit(3);
            binding.bannerTop.k();
            binding.bannerTop.b.a.add(new BannerPageListener());
            binding.bannerTop.a = new BannerSelectListener(this, topicModel);

            ArrayList bookInfoList = new ArrayList<>();
            // The items are copied into a new list before they go into dataList, so clearing
            // dataList leaves the model's list as it was.
            bookInfoList.addAll(topicModel.getPopBookInfoList());
            BannerItemClickHandler clickHandler = new BannerItemClickHandler(4, this, activity);
            dataList.clear();
            dataList.addAll(bookInfoList);
            adapter.notifyDataSetChanged();
            adapter.onItemClickListener = clickHandler;

        }

    }

    /**
     * Sends a tracking event with codeType and the book's identifiers, and position fills row_col;
     * book must not be null. The content type is the promotion type as text, or empty when the
     * book has no promotion info. The book id is sent twice: as the content id and again in a
     * later argument.
     */
    public static void report(String codeType, Book book, int position) {
        String contentType = "";
        if (book.getPromotionInfo() != null) {
            contentType += book.getPromotionInfo().getPromotionType();
        }

        String moduleName = "cyzttk";
        String eventType = "cyzttk";
        String tabName = "cyzttk";
        String tabId = "cyzttk";
        String classifyTabName = "cyzttk";
        String classifyTabId = "cyzttk";
        String position_select = "0";
        String content_id = book.getBookId();
        String content_name = book.getBookName();
        String row_col = AppLogger.valueOrDefault(position, "");
        String page_name = "READER";
        String book_type = "";

        EventTracker.getInstance().trackEvent(moduleName
                , codeType
                , eventType
                , tabName
                , tabId
                , classifyTabName
                , classifyTabId
                , position_select
                , content_id
                , content_name
                , row_col
                , page_name
                , book_type
                , ViewUtils.getTrackingValue()
                , book.layerId
                , content_id
                , book.moduleId
                , book.getRecommendSource()
                , book.sessionId
                , book.experimentId
                , contentType
                , book.ext);
    }

    public final void openBook(BaseActivity activity, Book book) {
        // A null book does nothing: no event is sent, there is no navigation and the dialog stays
        // open.
        if (book != null) {
            report("2", book, bookIndex);
            BookNavigator.openBook(activity, book.bookId, "cyzttk");
            dismiss();
        }
    }


}
