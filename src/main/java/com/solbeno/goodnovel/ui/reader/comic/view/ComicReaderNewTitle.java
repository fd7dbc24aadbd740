/*
 * Top bar of the comic reader with back, more and add-to-shelf buttons, hosted by a
 * ComicReaderActivity. The back button exits through the activity. The more button builds a dark
 * ListDialog whose entries depend on promotionType. The add-to-shelf button hides itself, asks the
 * activity to add the book and marks the current document as on the shelf. reportAction sends an
 * analytics event with the current book id and the action code.
 */
package com.solbeno.goodnovel.ui.reader.comic.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.IconModel;
import com.solbeno.goodnovel.ui.dialog.ListDialog;
import com.solbeno.goodnovel.ui.reader.comic.activity.ComicReaderActivity;

import adapter.ListDialogAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import utils.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;

import menu.MoreMenuListener;

import reader.xo.model.XoFile;

import analytics.EventTracker2;

import com.solbeno.goodnovel.ui.reader.comic.viewmodels.ComicReaderViewModel;

public class ComicReaderNewTitle extends LinearLayout implements View.OnClickListener {
    public final LinearLayout addBookView;
    public int promotionType;

    public ComicReaderNewTitle(Context context) {
        this(context, null);
    }

    public ComicReaderNewTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_comic_reader_new_title, this, true);
        // Status-bar padding is applied below API N in all cases. From N up it is applied only
        // outside multi-window mode, since isInMultiWindowMode exists only from N. In either case
        // DensityUtils can still skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !((Activity) getContext()).isInMultiWindowMode() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (!DensityUtils.skipStatusBarPadding()) {
                setPadding(0, ScreenUtils.getStatusBarHeight((Activity) context), 0, 0);
            }
        }
        setOrientation(VERTICAL);
        findViewById(R.id.imageView_back).setOnClickListener(this);

        addBookView = findViewById(R.id.addBook);

        ImageView moreButton = findViewById(R.id.imageView_more);
        moreButton.setOnClickListener(this);
        addBookView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.imageView_back) {
            ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
            // Does nothing when DensityUtils.isActivityInvalid reports the activity as invalid.
            if (DensityUtils.isActivityInvalid(readerActivity)) {
                return;
            }
            readerActivity.exitReader();
        }
        else if (view.getId() == R.id.imageView_more) {
            ListDialog dialog = new ListDialog(getContext());
            // The click listener starts cleared and is set only when the dialog is about to be
            // shown below.
            dialog.onItemClickListener = null;
            dialog.setContentView(R.layout.dialog_list);
            dialog.initViews();
            View rootView = dialog.rootView;
            if (rootView != null) {
                rootView.setPadding(0, 0, 0, 0);
            }

            ArrayList<IconModel> list = new ArrayList<>();
            // With promotionType 2, the download entry is left out and no event is logged. With
            // any other value, the download entry comes first and action "1" is logged as soon as
            // the menu opens.
            if (promotionType != 2) {
                reportAction("1");
                IconModel downloadModel = new IconModel(R.drawable.icon_read_menu_more_download, getContext().getString(R.string.str_read_menu_more_download));
                list.add(downloadModel);
            }
            IconModel aboutItem = new IconModel(R.drawable.icon_read_menu_more_about, getContext().getString(R.string.str_read_menu_more_about_this_book));
            list.add(aboutItem);
            IconModel commentsItem = new IconModel(R.drawable.icon_read_menu_more_contents, getContext().getString(R.string.str_read_menu_more_contents));
            list.add(commentsItem);
            MoreMenuListener listener = new MoreMenuListener(this, dialog, false);
            // A temporary background colour, replaced by the one set after the show step.
            dialog.contentView.setBackgroundColor(ContextCompat.getColor(dialog.getContext(), R.color.color_20_000000));
            dialog.bgView.setBackgroundResource(R.drawable.shape_dialog_bg_dark);
            // The list always holds at least two entries here, so in practice this check depends
            // only on whether the dialog is already showing.
            if (!DensityUtils.isEmpty(list) && !dialog.isShowing()) {
                dialog.onItemClickListener = listener;
                ListDialogAdapter adapter = dialog.adapter;
                adapter.darkMode = true;
                if (!DensityUtils.isEmpty(list)) {
                    // The adapter's items are replaced rather than appended, then the adapter is
                    // told to redraw.
                    adapter.items.clear();
                    adapter.items.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                dialog.show();
            }

            // Runs whether or not the dialog was shown, and overrides the earlier background
            // colour.
            dialog.contentView.setBackgroundColor(ContextCompat.getColor(dialog.getContext(), R.color.color_100_2D2D33));
        } else if (view.getId() == R.id.addBook) {

            ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
            // The button is hidden before addToBookShelf runs. The main menu's updateProgress
            // shows it again if the stored book is not recorded as added.
            addBookView.setVisibility(GONE);
            readerActivity.addToBookShelf();
            XoFile xoFile = readerActivity.currentDocument;
            // The document's shelf flag is set only when a document is loaded.
            if (xoFile != null) {
                ComicReaderViewModel.setInShelf(xoFile, true);
            }
        }
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Logs event sjxqxz with bookType 2, position ydq, the current book id and the given action.
     * Nothing is logged when the document or its book id is null, and only action "1" also carries
     * enabled=true.
     */
    public final void reportAction(String op) {
        ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
        if (readerActivity == null) return;
        XoFile xoFile = readerActivity.getDocument();
        if (xoFile == null || xoFile.bookId == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookType", 2);
        map.put("bookId", xoFile.bookId);
        map.put("position", "ydq");
        map.put("action", op);
        if (op.equals("1")) {
            map.put("enabled", true);
        }
        EventTracker2.logEvent("sjxqxz", map);
    }
}
