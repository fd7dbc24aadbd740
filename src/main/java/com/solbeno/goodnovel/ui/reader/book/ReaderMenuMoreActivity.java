/*
 * Shows the reader's "more" panel and styles every icon, label and switch from the reader
 * settings. Night mode takes priority, and otherwise the background index picks one of three
 * palettes. Each clickable row gets a MenuClickListener carrying its own index, from 0 to 6, and
 * the paragraph-comments switch gets a CommentSwitchListener. initData reads bookId from the
 * intent and starts a BookInfoCallback on the shared executor only when that id is non-empty. It
 * also sets the switch from the "reader_comment_bubble_switch" preference and adjusts the layout
 * for right-to-left locales. The view model is created but nothing on it is observed, and incoming
 * events are ignored.
 */
package com.solbeno.goodnovel.ui.reader.book;

import ae0.ReaderSettingManager;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import bx.BottomNoteViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityReaderMenuMoreBinding;
import com.solbeno.goodnovel.net.ApiEventRegistry;

import ev.BookInfoCallback;

import iu.CommentSwitchListener;
import iu.MenuClickListener;

import kv.EventMessage;

import com.solbeno.goodnovel.base.BaseViewModel;

/**
 * Reader "more" menu: book info, bookmark, share, support, paragraph comments and report.
 */
public class ReaderMenuMoreActivity extends BaseActivity<ActivityReaderMenuMoreBinding, BottomNoteViewModel> {

    /**
     * Set in initData from the "bookId" extra. A null or empty value skips the book-info request.
     */
    public String bookId;
    public final static int DEFAULT_MODE = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_reader_menu_more;
    }

    @Override
    public final void initListeners() {
        // The index picks the action inside MenuClickListener, so every row needs a distinct
        // index. The two close views use 0 and 1, not a shared value.
        binding.relClose.setOnClickListener(new MenuClickListener(this, 0));
        binding.linClose.setOnClickListener(new MenuClickListener(this, 1));
        binding.relBook.setOnClickListener(new MenuClickListener(this, 2));
        binding.layoutMark.setOnClickListener(new MenuClickListener(this, 3));
        binding.layoutShare.setOnClickListener(new MenuClickListener(this, 4));
        binding.layoutSupport.setOnClickListener(new MenuClickListener(this, 5));
        // This listener, unlike the others, gets no reference to the activity.
        binding.switchPargrphComments.setOnCheckedChangeListener(new CommentSwitchListener());
        binding.layoutReport.setOnClickListener(new MenuClickListener(this, 6));
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return obtainViewModel(BottomNoteViewModel.class);
    }

    /**
     * Nothing is observed here. The only data load on this screen is the BookInfoCallback started
     * in initData.
     */
    @Override
    public final void observeViewModel() {

    }

    @Override
    public final boolean statusBarDarkFont() {
        // Dark status-bar text is requested in every theme except night mode.
        if (ReaderSettingManager.getInstance().isNightMode()) {
            return false;
        }
        return true;
    }

    @Override
    public final void setContentPadding(int top, int bottom) {
        // Only the bottom inset is applied, to relBg. The top inset is ignored, and binding may
        // still be null when this is called.
        if (binding != null) {
            binding.relBg.setPadding(0, 0, 0, bottom);
        }
    }

    @Override
    public final void initData() {
        // The light status bar is turned off before theming, whatever the reader theme is.
        setLightStatusBar(false);

        // The night branch and each bgIndex case must style the same set of views. A view added to
        // the layout needs a line in all four branches, or it keeps the previous theme's look.
        if (ReaderSettingManager.getInstance().isNightMode()) {
            binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_black);
            binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_black);
            binding.title.setTextColor(getResources().getColor(R.color.color_80_ffffff));

            // The author name uses the same grey in every theme, unlike the title, which follows
            // the palette.
            binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
            binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_black);

            binding.imgMark.setImageResource(R.drawable.icon_menu_more_mark_black);
            binding.tvMark.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.imgShare.setImageResource(R.drawable.icon_menu_more_share_black);
            binding.tvShare.setTextColor(getResources().getColor(R.color.color_80_ffffff));

            binding.tvSupport.setTextColor(getResources().getColor(R.color.color_80_ffffff));

            binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_black);
            binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            // Both the thumb and the track drawables are swapped, so the switch matches the panel
            // in every state.
            binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_black));
            binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_black));

            binding.imgReport.setImageResource(R.drawable.icon_menu_more_report_black);
            binding.tvReport.setTextColor(getResources().getColor(R.color.color_80_ffffff));
        } else {
            // Index 1 selects the yellow set and index 2 the green set. Index 0 and any other
            // value fall to the white default.
            switch (ReaderSettingManager.getInstance().getBgIndex()) {
                case 1:
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_yellow);
                    binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_yellow);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_yellow);

                    binding.imgMark.setImageResource(R.drawable.icon_menu_more_mark_yellow);
                    binding.tvMark.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.imgShare.setImageResource(R.drawable.icon_menu_more_share_yellow);
                    binding.tvShare.setTextColor(getResources().getColor(R.color.color_100_2E1E02));

                    binding.tvSupport.setTextColor(getResources().getColor(R.color.color_100_2E1E02));

                    binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_yellow);
                    binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_yellow));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_yellow));

                    binding.imgReport.setImageResource(R.drawable.icon_menu_more_report_yellow);
                    binding.tvReport.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    break;
                case 2:
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_green);
                    binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_green);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_green);

                    binding.imgMark.setImageResource(R.drawable.icon_menu_more_mark_green);
                    binding.tvMark.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.imgShare.setImageResource(R.drawable.icon_menu_more_share_green);
                    binding.tvShare.setTextColor(getResources().getColor(R.color.color_100_102802));

                    binding.tvSupport.setTextColor(getResources().getColor(R.color.color_100_102802));

                    binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_green);
                    binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_green));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_green));

                    binding.imgReport.setImageResource(R.drawable.icon_menu_more_report_green);
                    binding.tvReport.setTextColor(getResources().getColor(R.color.color_100_102802));
                    break;
                default:
                    // The default case also covers unknown indices, so an index outside 1 and 2
                    // never leaves the views unstyled.
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_white);
                    binding.imgClose.setBackgroundResource(R.drawable.reader_menu_more_close_white);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_menu_more_arrow_white);

                    binding.imgMark.setImageResource(R.drawable.icon_menu_more_mark_white);
                    binding.tvMark.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.imgShare.setImageResource(R.drawable.icon_menu_more_share_white);
                    binding.tvShare.setTextColor(getResources().getColor(R.color.color_100_202020));

                    binding.tvSupport.setTextColor(getResources().getColor(R.color.color_100_202020));

                    binding.imgPargrphComments.setImageResource(R.drawable.icon_menu_more_pargrph_comments_white);
                    binding.tvPargrphComments.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.switchPargrphComments.setThumbDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_thumb_white));
                    binding.switchPargrphComments.setTrackDrawable(getResources().getDrawable(R.drawable.switch_pargrph_comments_track_white));

                    binding.imgReport.setImageResource(R.drawable.icon_menu_more_report_white);
                    binding.tvReport.setTextColor(getResources().getColor(R.color.color_100_202020));
                    break;
            }
        }

        // bookId must be read before the check below. Until then it holds whatever value was
        // assigned earlier, null on a fresh activity.
        bookId = getIntent().getStringExtra("bookId");
        getIntent().getStringExtra("chapterId");

        // TextUtils.isEmpty treats both null and "" as empty, so neither triggers the request.
        if (!TextUtils.isEmpty(bookId)) {
            // The callback gets this activity and mode 18, and it is run on the shared executor
            // rather than inline.
            BookInfoCallback bookInfoCallback = new BookInfoCallback(this, 18);
            ApiEventRegistry.executor.execute(bookInfoCallback);
        }

        // The preference defaults to true, so the switch starts checked when the key has never
        // been written. Setting it here may also fire the CommentSwitchListener registered in
        // initListeners.
        if (((SharedPreferences) ReaderSettingManager.getInstance().preferences).getBoolean("reader_comment_bubble_switch", true)) {
            binding.switchPargrphComments.setChecked(true);
        } else {
            binding.switchPargrphComments.setChecked(false);
        }

        // In right-to-left layouts the arrow is rotated 180 degrees, the paragraph-comments label
        // is forced to right-to-left direction, and the support row is hidden.
        if (isRtl) {
            binding.imgArrow.setRotation(180);
            binding.tvPargrphComments.setTextDirection(View.TEXT_DIRECTION_RTL);
            binding.layoutSupport.setVisibility(View.GONE);
        }
    }

    /**
     * All events are ignored.
     */
    @Override
    public final void onEvent(EventMessage event) {

    }
}
