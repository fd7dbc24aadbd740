/*
 * Vertical panel of a book's details, built from the comic detail panel layout. It sets fonts on
 * the view count, chapter count and score. It hands chapter-layout and rating taps to listeners
 * the host passes in, and fills the embedded comment view from CommentsInfo. Each constructor runs
 * initView first, so binding is ready before any setter is called.
 */
package com.solbeno.goodnovel.ui.reader.comic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bw.ChaptersLayoutListener;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutComicDetailPanelBinding;
import com.solbeno.goodnovel.model.CommentsInfo;

import i3.FontHelper;

import kv.ViewUtils;

import mp.CommentsMoreListener;

import rs.AppHolder;

import rv.IndexedClickListener;

import uu.CommentsListener;
import uu.RatingListener;

/**
 * 书籍详情
 */
public class ComicDetailPanelView extends LinearLayout {
    public final static int DEFAULT_VALUE = 0;
    public LayoutComicDetailPanelBinding binding;

    public ComicDetailPanelView(Context context) {
        super(context);
        initView(context);
    }

    public ComicDetailPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ComicDetailPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Match parent in both directions; inflating with attach set to true then adds the layout
        // as a child of this panel.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        setOrientation(VERTICAL);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_comic_detail_panel, this, true);

        ViewUtils.setBoldFont(binding.views);
        ViewUtils.setSemiBoldFont(binding.chaptersNum);

        // score is null-checked and its font load sits in try/catch, so a missing view or a font
        // that fails to load keeps the default typeface and only prints a stack trace.
        if(null != binding.score) {
            try {
                binding.score.setTypeface(
                        FontHelper.loadTypeface(AppHolder.context, R.font.pop_bold));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Taps on "more" in the comment view go to a CommentsMoreListener built from this panel
        // with index 17.
        binding.detailComment.setCommentsMoreListener(new CommentsMoreListener(this, 17));

    }

    public void setChaptersLayoutListener(ChaptersLayoutListener listener) {

        // The host's listener is wrapped in an IndexedClickListener with index 20; calling this
        // again replaces the earlier click listener.
        binding.chaptersLayout.setOnClickListener(new IndexedClickListener(listener, 20));
    }

    public void setCommentsListener(CommentsListener commentsListener) {
        this.commentsListener = commentsListener;
    }

    public void setRatingLayoutListener(RatingListener ratingListener) {

        // Same pattern as the chapters layout, with index 21 for taps on RatingKey.
        binding.RatingKey.setOnClickListener(new IndexedClickListener(ratingListener, 21));
    }

    public CommentsListener commentsListener;

    public final void setComments(CommentsInfo commentsInfo) {

        // Title size 18 is applied on every call, before commentsInfo is passed to the comment
        // view.
        binding.detailComment.setTitleSize(18);
        binding.detailComment.setData(commentsInfo);
    }

}
