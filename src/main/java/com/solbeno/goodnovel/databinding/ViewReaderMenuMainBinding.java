/*
 * Gives typed, final references to the reader menu's views so callers need no lookups of their
 * own. inflate adds the view_reader_menu_main layout into a given parent and then hands that
 * parent to bind, so the parent becomes the binding's root. bind looks up twenty-two ids beneath
 * the root in a fixed order and builds the binding only when every one is found. The first absent
 * id stops the lookups and raises a NullPointerException naming that id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.reader.ReaderNewTitle;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field holds the view found under the matching id in bind. The only constructor is
 * private, and bind calls it only after every lookup succeeded, so none of these fields is ever
 * null.
 */
public final class ViewReaderMenuMainBinding {

    @NonNull
    public final ImageView imageViewDark;

    @NonNull
    public final ImageView imgAddBook;

    @NonNull
    public final ImageView imgBottomBg;

    @NonNull
    public final ImageView imgMenuChapter;

    @NonNull
    public final ImageView imgMenuComment;

    @NonNull
    public final ImageView imgMenuSetting;

    @NonNull
    public final ImageView imgMenuTts;

    @NonNull
    public final LinearLayout layoutToolBar;

    @NonNull
    public final FrameLayout lineAddBook;

    @NonNull
    public final LinearLayout menuChapter;

    @NonNull
    public final LinearLayout menuComment;

    @NonNull
    public final LinearLayout menuDark;

    @NonNull
    public final LinearLayout menuSetting;

    @NonNull
    public final ImageView menuTts;

    @NonNull
    public final ReaderNewTitle readerTitleView;

    @NonNull
    public final RelativeLayout relBottom;

    @NonNull
    public final RelativeLayout relSeekbar;

    @NonNull
    public final SeekBar seekBarReadProgress;

    @NonNull
    public final SeekBar seekBarReadProgress2;

    @NonNull
    public final TextView tvAddBook;

    @NonNull
    public final TextView tvMenuTts;

    @NonNull
    public final TextView tvPercent;

    /**
     * Private so that bind is the only way to get an instance. It stores its arguments unchanged
     * and checks nothing, relying on bind to pass only views it has found.
     */
    private ViewReaderMenuMainBinding(@NonNull View rootView, @NonNull ImageView imageViewDark,
            @NonNull ImageView imgAddBook, @NonNull ImageView imgBottomBg,
            @NonNull ImageView imgMenuChapter, @NonNull ImageView imgMenuComment,
            @NonNull ImageView imgMenuSetting, @NonNull ImageView imgMenuTts,
            @NonNull LinearLayout layoutToolBar, @NonNull FrameLayout lineAddBook,
            @NonNull LinearLayout menuChapter, @NonNull LinearLayout menuComment,
            @NonNull LinearLayout menuDark, @NonNull LinearLayout menuSetting,
            @NonNull ImageView menuTts, @NonNull ReaderNewTitle readerTitleView,
            @NonNull RelativeLayout relBottom, @NonNull RelativeLayout relSeekbar,
            @NonNull SeekBar seekBarReadProgress, @NonNull SeekBar seekBarReadProgress2,
            @NonNull TextView tvAddBook, @NonNull TextView tvMenuTts, @NonNull TextView tvPercent) {
        this.rootView = rootView;
        this.imageViewDark = imageViewDark;
        this.imgAddBook = imgAddBook;
        this.imgBottomBg = imgBottomBg;
        this.imgMenuChapter = imgMenuChapter;
        this.imgMenuComment = imgMenuComment;
        this.imgMenuSetting = imgMenuSetting;
        this.imgMenuTts = imgMenuTts;
        this.layoutToolBar = layoutToolBar;
        this.lineAddBook = lineAddBook;
        this.menuChapter = menuChapter;
        this.menuComment = menuComment;
        this.menuDark = menuDark;
        this.menuSetting = menuSetting;
        this.menuTts = menuTts;
        this.readerTitleView = readerTitleView;
        this.relBottom = relBottom;
        this.relSeekbar = relSeekbar;
        this.seekBarReadProgress = seekBarReadProgress;
        this.seekBarReadProgress2 = seekBarReadProgress2;
        this.tvAddBook = tvAddBook;
        this.tvMenuTts = tvMenuTts;
        this.tvPercent = tvPercent;
    }

    /**
     * Returns the view that was handed to bind. When the binding came from inflate, this is the
     * parent passed there, not a view created by the inflater.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    private final View rootView;

    /**
     * The parent is required because the two-argument LayoutInflater.inflate attaches the layout's
     * views to it, and bind then searches the parent for them. The inflater's own return value is
     * not needed for that reason.
     */
    @NonNull
    public static ViewReaderMenuMainBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation, so a null parent is rejected here, before any inflation,
        // with a NullPointerException whose message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this call adds the inflated views as children of parent. Calling
        // inflate again on the same parent adds another copy of them.
        inflater.inflate(R.layout.view_reader_menu_main, parent);
        return bind(parent);
    }

    /**
     * Works on any view that already holds these children, not only one produced by inflate. id is
     * reassigned before each lookup so that, when a lookup fails, it still holds the id that was
     * missing.
     */
    @NonNull
    public static ViewReaderMenuMainBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return statement and
        // landing on the error code below. Control reaches the constructor call only when all
        // lookups succeed.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first is
            // reported. For example, with both img_add_book and tv_percent absent, the error names
            // img_add_book.
            id = R.id.imageView_dark;
            // findChildViewById returns null rather than throwing when the id is absent beneath
            // rootView, which is what each break check relies on.
            ImageView imageViewDark = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDark == null) {
                break missingId;
            }

            id = R.id.img_add_book;
            ImageView imgAddBook = ViewBindings.findChildViewById(rootView, id);
            if (imgAddBook == null) {
                break missingId;
            }

            id = R.id.img_bottom_bg;
            ImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBottomBg == null) {
                break missingId;
            }

            id = R.id.img_menu_chapter;
            ImageView imgMenuChapter = ViewBindings.findChildViewById(rootView, id);
            if (imgMenuChapter == null) {
                break missingId;
            }

            id = R.id.img_menu_comment;
            ImageView imgMenuComment = ViewBindings.findChildViewById(rootView, id);
            if (imgMenuComment == null) {
                break missingId;
            }

            id = R.id.img_menu_setting;
            ImageView imgMenuSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgMenuSetting == null) {
                break missingId;
            }

            id = R.id.img_menu_tts;
            ImageView imgMenuTts = ViewBindings.findChildViewById(rootView, id);
            if (imgMenuTts == null) {
                break missingId;
            }

            id = R.id.layout_toolBar;
            LinearLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolBar == null) {
                break missingId;
            }

            id = R.id.line_add_book;
            FrameLayout lineAddBook = ViewBindings.findChildViewById(rootView, id);
            if (lineAddBook == null) {
                break missingId;
            }

            id = R.id.menu_chapter;
            LinearLayout menuChapter = ViewBindings.findChildViewById(rootView, id);
            if (menuChapter == null) {
                break missingId;
            }

            id = R.id.menu_comment;
            LinearLayout menuComment = ViewBindings.findChildViewById(rootView, id);
            if (menuComment == null) {
                break missingId;
            }

            id = R.id.menu_dark;
            LinearLayout menuDark = ViewBindings.findChildViewById(rootView, id);
            if (menuDark == null) {
                break missingId;
            }

            id = R.id.menu_setting;
            LinearLayout menuSetting = ViewBindings.findChildViewById(rootView, id);
            if (menuSetting == null) {
                break missingId;
            }

            id = R.id.menu_tts;
            ImageView menuTts = ViewBindings.findChildViewById(rootView, id);
            if (menuTts == null) {
                break missingId;
            }

            // The lookup is generic, so its result is cast to ReaderNewTitle here. A view with
            // this id but of another class would fail with a ClassCastException, not with the
            // missing-view error.
            id = R.id.readerTitleView;
            ReaderNewTitle readerTitleView = ViewBindings.findChildViewById(rootView, id);
            if (readerTitleView == null) {
                break missingId;
            }

            id = R.id.rel_bottom;
            RelativeLayout relBottom = ViewBindings.findChildViewById(rootView, id);
            if (relBottom == null) {
                break missingId;
            }

            id = R.id.rel_seekbar;
            RelativeLayout relSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (relSeekbar == null) {
                break missingId;
            }

            id = R.id.seekBar_readProgress;
            SeekBar seekBarReadProgress = ViewBindings.findChildViewById(rootView, id);
            if (seekBarReadProgress == null) {
                break missingId;
            }

            id = R.id.seekBar_readProgress2;
            SeekBar seekBarReadProgress2 = ViewBindings.findChildViewById(rootView, id);
            if (seekBarReadProgress2 == null) {
                break missingId;
            }

            id = R.id.tv_add_book;
            TextView tvAddBook = ViewBindings.findChildViewById(rootView, id);
            if (tvAddBook == null) {
                break missingId;
            }

            id = R.id.tv_menu_tts;
            TextView tvMenuTts = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuTts == null) {
                break missingId;
            }

            id = R.id.tv_percent;
            TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPercent == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Swapping two of the same type
            // would still compile but would bind the wrong view to a field.
            return new ViewReaderMenuMainBinding(rootView, imageViewDark, imgAddBook, imgBottomBg,
                    imgMenuChapter, imgMenuComment, imgMenuSetting, imgMenuTts, layoutToolBar,
                    lineAddBook, menuChapter, menuComment, menuDark, menuSetting, menuTts,
                    readerTitleView, relBottom, relSeekbar, seekBarReadProgress, seekBarReadProgress2,
                    tvAddBook, tvMenuTts, tvPercent);
        }
        // getResourceName turns the numeric id into its package:type/entry form, giving a message
        // such as "Missing required view with ID: <package>:id/tv_percent".
        String missingId = rootView.getResources().getResourceName(id);
        // This uses the same exception type that inflate throws for a null parent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
