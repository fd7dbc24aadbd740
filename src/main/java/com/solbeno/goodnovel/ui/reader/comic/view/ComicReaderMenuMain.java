/*
 * Bottom menu of the comic reader. It inflates its layout, routes the chapter, brightness and
 * comment buttons to its own click handler, and passes the progress seek bar to a
 * ReaderSeekBarListener. updateProgress reads the current document from the hosting
 * ComicReaderActivity and shows its page index in two forms: as a position on a 0–10000 seek bar
 * and as formatted percent text. It also shows or hides the title bar's add-to-shelf button from
 * the stored book record. Every method casts getContext() to ComicReaderActivity, so the view only
 * works inside that activity. The promotion type set here is forwarded to the title view and sent
 * on to the catalog screen.
 */
package com.solbeno.goodnovel.ui.reader.comic.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ActivityComicReaderBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.ui.reader.comic.activity.ComicReaderActivity;
import com.solbeno.goodnovel.ui.reader.comic.activity.ComicReaderCatalogActivity;

import listener.ReaderSeekBarListener;

import utils.BookNavigator;
import utils.ClickUtils;
import utils.DensityUtils;

import reader.xo.model.XoFile;

import chapter.ChapterFileFactory;

public class ComicReaderMenuMain extends RelativeLayout implements View.OnClickListener {
    public final Context context;
    public final ComicReaderNewTitle newTitle;
    public final LinearLayout toolBar;
    public final TextView percentText;
    public final SeekBar progressSeekBar;
    /**
     * Set through setPromotionType and read by goToCatalog, which sends it to the catalog screen
     * as an extra.
     */
    public int promotionType;

    public ComicReaderMenuMain(Context context) {
        this(context, null);
    }

    public ComicReaderMenuMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_comic_reader_menu_main, this, true);
        newTitle = findViewById(R.id.readerTitleView);
        toolBar = findViewById(R.id.layout_toolBar);
        percentText = findViewById(R.id.textView_percent);
        progressSeekBar = findViewById(R.id.seekBar_readProgress);

        findViewById(R.id.menu_chapter).setOnClickListener(this);
        findViewById(R.id.menu_brightness).setOnClickListener(this);
        findViewById(R.id.menu_comment).setOnClickListener(this);

        progressSeekBar.setOnSeekBarChangeListener(new ReaderSeekBarListener(this,4));
    }

    public final void updateProgress() {
        // The seek bar uses a fixed scale of 10000, so each step is 0.01% of the document.
        progressSeekBar.setMax(10000);
        ComicReaderActivity activity = (ComicReaderActivity) getContext();
        XoFile document = activity.getDocument();
        if (document != null) {
            int progress;
            try {
                // This is integer math. For example, page 3 of 8 gives 3 * 10000 / 8 = 3750. A
                // totalCount of 0 throws ArithmeticException, which is caught below, and progress
                // falls back to 0.
                progress = document.currentIndex * 10000 / document.totalCount;
            } catch (ArithmeticException e) {
                DensityUtils.log(e.getMessage());
                progress = 0;
            }
            // The value is clamped because currentIndex can exceed totalCount, which would push
            // progress past the seek bar's maximum.
            progressSeekBar.setProgress(Math.min(progress, 10000));
            // The index is also clamped in the document itself, so the percent text below never
            // goes past the end.
            if (document.currentIndex > document.totalCount) {
                document.currentIndex = document.totalCount;
            }
            // This is the same ratio as the seek bar, but as a float fraction. For example, 3 of 8
            // gives 0.375, which the shared percentFormat turns into the label text.
            String format = ChapterFileFactory.percentFormat.format(document.currentIndex * 1.0f / document.totalCount);
            percentText.setText(format);

            // 处理添加书架按钮
            Book book = DBUtils.getBookInstance().findBookInfo(document.bookId);
            // The button is hidden only when the book record exists, isAddBook is 1 and the mark
            // is not RECOMMENDED. A missing record or a RECOMMENDED entry keeps it visible.
            if (book != null && book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark)) {
                newTitle.addBookView.setVisibility(GONE);
            } else {
                newTitle.addBookView.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.menu_chapter) {
            goToCatalog();
        } else if (view.getId() == R.id.menu_brightness) {
            ComicReaderActivity activity = (ComicReaderActivity) getContext();
            ((ActivityComicReaderBinding) activity.binding).readerNewPanel.setState(2);
            activity.showPanel();
        } else if (view.getId() == R.id.menu_comment) {
            goToComment();
        }
    }

    /**
     * 跳转到评论页面
     */
    private void goToComment(){
        // Returns early when ClickUtils.isFastClick reports a repeated tap.
        if (ClickUtils.isFastClick())
            return;
        ComicReaderActivity activity = (ComicReaderActivity) getContext();
        XoFile xoFile = activity.getDocument();
        if (xoFile == null)
            return;
        // Opens the comments for the current chapter, then closes the reader panel.
        BookNavigator.openComment((Activity) getContext(), xoFile.bookId, xoFile.chapterId);
        activity.closePanel();
    }

    private void goToCatalog() {
        // The field is copied before the click checks, so the catalog receives the value the field
        // held when the tap started.
        int promotionType = this.promotionType;
        if (ClickUtils.isFastClick())
            return;
        ComicReaderActivity activity = (ComicReaderActivity) getContext();
        // The panel is closed before the document check, so it closes even when no document is
        // loaded or no catalog is opened.
        activity.closePanel();
        XoFile xoFile = activity.getDocument();
        int readModeFlag = activity.readModeFlag;
        long pendingDuration = activity.pendingDuration;
        if (xoFile != null) {
            String bookId = xoFile.bookId;
            if (xoFile.currentIndex > xoFile.totalCount) {
                xoFile.currentIndex = xoFile.totalCount;
            }
            String pagePercent = ChapterFileFactory.percentFormat.format(xoFile.currentIndex * 1.0f / xoFile.totalCount);
            // This is a second isFastClick check. If it returns true, the panel is already closed
            // but the catalog does not open.
            if (ClickUtils.isFastClick()){
                return;
            }
            Intent intent = new Intent(activity, ComicReaderCatalogActivity.class);
            intent.putExtra("bookId",bookId);
            intent.putExtra("percent", pagePercent);
            // Extra keys differ from the activity field names: readModeFlag is sent as waitModel
            // and pendingDuration as lastAbleWaitChapterId.
            intent.putExtra("waitModel", readModeFlag);
            intent.putExtra("promotionType", promotionType);
            intent.putExtra("lastAbleWaitChapterId", pendingDuration);
            activity.startActivity(intent);
        }
    }

    /**
     * Keeps the title view's promotion type in step with this menu's.
     */
    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
        newTitle.setPromotionType(promotionType);
    }
}
