/*
 * Like row for a chapter note, bound through data binding to an AnimateLikeView. A tap on the
 * outer layout passes a fast-double-click filter and is then forwarded to the like view's own
 * click handling. The like view reports the new count and state back. The count is stored in
 * notePraiseCount and passed to an optional outside listener, and the liked state switches the row
 * background between its selected and plain shapes. setCommonData seeds the count and state, and
 * refreshLikeCount later rebinds only when the count differs from the stored one.
 */
package com.solbeno.goodnovel.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutReaderNoteChapterBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.view.animatorView.AnimateLikeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReaderNoteChapterView extends LinearLayout {
    private LayoutReaderNoteChapterBinding mBinding;
    private AnimateLikeView.LikeListener likeListener;
    /**
     * Last count shown. refreshLikeCount compares against it to skip rebinding.
     */
    private long notePraiseCount;

    public ReaderNoteChapterView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public ReaderNoteChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public ReaderNoteChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_reader_note_chapter, this, true);
        // The like view's style is applied right after inflation, before any data is bound.
        mBinding.likeLayout.setStyle();
        changeStyle();
    }

    private void initListener() {
        mBinding.layout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Rapid repeat taps are dropped, but each one is still reported to click tracking,
                // so the tracking call appears on both paths.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mBinding.likeLayout.setClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.likeLayout.setLikeListener(new AnimateLikeView.LikeListener() {
            @Override
            public void like(long praiseCount, boolean liked) {
                notePraiseCount = praiseCount;//更新当前评论赞数
                if (likeListener != null) {
                    likeListener.like(praiseCount, liked);
                }
                refreshLayoutBg(liked);
            }
        });
    }

    public void setLikeListener(AnimateLikeView.LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * Returns early when the local database has no record for the id.
     */
    public void bindBookId(String bookId) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null)
            return;
        String authorAvatar = book.authorAvatar;

    }

    /**
     * Unlike refreshLikeCount, this always rebinds, even when the count is unchanged.
     */
    public void setCommonData(long praiseCount, boolean liked) {
        notePraiseCount = praiseCount;//初始评论赞数
        mBinding.likeLayout.bindData(praiseCount, liked, StringUtil.getStrWithResId(R.string.str_like));
        refreshLayoutBg(liked);

    }

    /**
     * The redraw is skipped when the count equals the stored one, so a change in liked alone is
     * ignored.
     */
    public void refreshLikeCount(long praiseCount, boolean liked) {
        if (praiseCount == notePraiseCount) {
            return;
        }
        notePraiseCount = praiseCount;
        mBinding.likeLayout.bindData(praiseCount, liked, StringUtil.getStrWithResId(R.string.str_like));
        refreshLayoutBg(liked);
    }

    /**
     * The selected background shape is used when liked, and the plain one otherwise.
     */
    private void refreshLayoutBg(boolean liked) {
        if (liked) {
            mBinding.layout.setBackgroundResource(R.drawable.shape_note_praise_bg_select);
        } else {
            mBinding.layout.setBackgroundResource(R.drawable.shape_note_praise_bg);
        }
    }

    public void changeStyle() {

    }
}
