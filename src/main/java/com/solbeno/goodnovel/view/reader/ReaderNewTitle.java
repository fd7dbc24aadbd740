/*
 * Top bar of the reading screen, with back, more and add-to-shelf buttons whose clicks all pass
 * through one onClick and are handed to the hosting ReaderActivity. Every handler casts
 * getContext() to ReaderActivity, so the view only works inside that activity. The more button
 * builds a list dialog of icon items, and promotionType shapes that list and how tapped positions
 * are read. refresh looks the book up in the local database to decide whether the add-to-shelf
 * button shows.
 */
package com.solbeno.goodnovel.view.reader;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.IconModel;
import com.solbeno.goodnovel.ui.dialog.ListDialog;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import reader.xo.model.XoFile;

public class ReaderNewTitle extends LinearLayout implements View.OnClickListener {

    private ImageView imageviewMore;
    private LinearLayout addBookLayout;
    private PopupWindow popupWindow;
    /**
     * Stays 0 until setPromotionType is called. The value 2 drops the download entry from the menu
     * and shifts tapped positions to match.
     */
    private int promotionType;

    /**
     * Passes null attrs to the two-argument constructor, so both constructors run the same
     * initView.
     */
    public ReaderNewTitle(Context context) {
        this(context, null);
    }

    public ReaderNewTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_new_title, this, true);

        // Ends true when the API is below N, where multi-window cannot be queried, or when the
        // activity is not in multi-window mode.
        boolean isInMultiWindowMode = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isInMultiWindowMode = !((Activity) getContext()).isInMultiWindowMode();
        }

        // The top padding equals the status bar height, which pushes the bar's content below the
        // status bar. It is added only in that case and when the device is not flagged to turn
        // immersion off.
        if (isInMultiWindowMode && !DeviceUtils.isDisableImmersivePhone()) {
            setPadding(0, ImmersionBar.getStatusBarHeight((Activity) context), 0, 0);
        }
        setOrientation(LinearLayout.VERTICAL);
        findViewById(R.id.imageView_back).setOnClickListener(this);
        addBookLayout = findViewById(R.id.addBook);
        imageviewMore = findViewById(R.id.imageView_more);
        imageviewMore.setOnClickListener(this);
        addBookLayout.setOnClickListener(this);
    }

    private void more() {
        ReaderActivity activity = (ReaderActivity) getContext();
        showPopup();
    }

    /**
     * Items are added in display order, and the dialog reports the tapped index in that order. The
     * add calls must stay in step with the case numbers in the switch below.
     */
    private void showPopup() {
        ListDialog dialog = new ListDialog(getContext());
        dialog.setPaddingBottom(0);
        List<IconModel> iconModels = new ArrayList<>();
        iconModels.add(new IconModel(R.drawable.icon_read_menu_more_addbook,
                getContext().getString(R.string.str_read_menu_more_add_book)));

        // With promotionType 2 the list has four items instead of five.
        if(promotionType!= 2)
        iconModels.add(new IconModel(R.drawable.icon_read_menu_more_download,
                getContext().getString(R.string.str_read_menu_more_download)));

        iconModels.add(new IconModel(R.drawable.icon_read_menu_more_about,
                getContext().getString(R.string.str_read_menu_more_about_this_book)));

        iconModels.add(new IconModel(R.drawable.icon_read_menu_more_contents,
                getContext().getString(R.string.str_read_menu_more_contents)));

        iconModels.add(new IconModel(R.drawable.icon_read_menu_more_share,
                getContext().getString(R.string.str_read_menu_more_share)));

        dialog.showDialog(iconModels, true, promotionType,new ListDialog.OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                if (promotionType == 2 && position > 0) {// download item is hidden here, shift the index
                    position += 1;
                }
                ReaderActivity activity = (ReaderActivity) getContext();
                // Example: with promotionType 2 the items are add, about, contents and share.
                // Tapping about reports 1, which is shifted to 2 and opens the book detail page.
                // Position 0 is never shifted.
                switch (position) {
                    case 0:
                        activity.addBookMark();
                        break;
                    case 1:
                        activity.downloadBook();
                        break;
                    case 2:
                        XoFile xoFile = activity.getDocument();
                        // Hides the reader's menu panel before leaving for the book detail page.
                        activity.hideMenuPanel(true);
                        JumpPageUtils.openBookDetail(activity, xoFile.bookId);
                        break;
                    case 3:
                        // Opens the reader comment page for the document's current book and
                        // chapter.
                        XoFile document = activity.getDocument();
                        JumpPageUtils.launchReaderComment(activity,document.bookId,document.chapterId);
                        break;
                    case 4:
                        activity.shareBook();
                        break;
                }
                // Runs for every reported position, including one that matches no case.
                dialog.dismiss();
            }

        });
    }

    /**
     * 消失
     */
    private void hidePopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Back does not close the activity here. It calls handleAddBook on the reader, and the call is
     * skipped once the activity is destroyed.
     */
    private void finish() {
        ReaderActivity readerActivity = (ReaderActivity) getContext();
        if (!CheckUtils.activityIsDestroy(readerActivity)) {
            readerActivity.handleAddBook();
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Clicks are dispatched by view id. The tracking call after the chain runs for every
        // click, matched or not.
        if (v.getId() == R.id.imageView_back) {
            finish();
        } else if (v.getId() == R.id.imageView_more) {
            more();
        } else if (v.getId() == R.id.addBook) {
            addBook();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The add button is hidden at once, before the activity adds the book, so it disappears
     * without waiting for refresh.
     */
    private void addBook() {
        ReaderActivity readerActivity = (ReaderActivity) getContext();
        addBookLayout.setVisibility(GONE);
        readerActivity.addBook();
    }

    /**
     * The button is hidden only when the stored book is on the shelf (isAddBook 1) and its
     * bookMark is not "RECOMMENDED". Example: isAddBook 1 with bookMark "RECOMMENDED" keeps it
     * visible, as does a book missing from the database.
     */
    public void refresh(XoFile xoFile) {
        Book book = DBUtils.getBookInstance().findBookInfo(xoFile.bookId);
        if (book != null) {
            if (book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark)) {
                addBookLayout.setVisibility(GONE);
            } else {
                addBookLayout.setVisibility(VISIBLE);
            }
        } else {
            addBookLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * The value is read both when the menu is built and when an item is clicked, so it should be
     * set before the menu opens.
     */
    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }
}
