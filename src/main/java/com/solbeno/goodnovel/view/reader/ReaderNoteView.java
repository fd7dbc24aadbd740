/*
 * Card in the reader that shows an author's note text with the author's name, avatar and a like
 * control. It joins the avatar handling of ReaderNoteTopView with the like handling of
 * ReaderNoteChapterView. The like view's callbacks update notePraiseCount and an optional outside
 * listener, and an avatar tap opens the page for the author id recorded by bindBookId. changeStyle
 * colors the text and picks the note bubble background from ReaderConfig's night mode and color
 * style settings. It runs at creation and again each time refreshLikeCount rebinds.
 */
package com.solbeno.goodnovel.view.reader;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutReaderNoteBinding;
import com.solbeno.goodnovel.model.AuthorInfo;
import com.solbeno.goodnovel.model.AuthorModel;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.view.animatorView.AnimateLikeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;

public class ReaderNoteView extends LinearLayout {
    private LayoutReaderNoteBinding mBinding;
    private AnimateLikeView.LikeListener likeListener;
    /**
     * Last count bound. refreshLikeCount compares against it to skip redundant updates.
     */
    private long notePraiseCount;
    /**
     * Empty until bindBookId finds author info, and sent as is when the avatar is tapped.
     */
    private String authorId = "";

    public ReaderNoteView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public ReaderNoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public ReaderNoteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_reader_note, this, true);
        changeStyle();
    }

    private void initListener() {
        // The tap filter is set on the like view itself. Fast repeat taps are dropped but still
        // tracked, and other taps go on to the like view's setClick.
        mBinding.likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mBinding.likeLayout.setClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Unlike ReaderNoteChapterView, a like change here updates the count and listener only and
        // alters no background.
        mBinding.likeLayout.setLikeListener(new AnimateLikeView.LikeListener() {
            @Override
            public void like(long praiseCount, boolean liked) {
                notePraiseCount = praiseCount;//更新当前评论赞数
                if (likeListener != null) {
                    likeListener.like(praiseCount, liked);
                }
            }
        });
        mBinding.mineAvatar.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.launchAuthorPage((Activity) getContext(), authorId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setLikeListener(AnimateLikeView.LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    /**
     * Does nothing when the model has no author info, which keeps the earlier id and display.
     */
    public void bindBookId(AuthorModel authorModel) {
        AuthorInfo authorInfo = authorModel.getAuthorInfo();
        if (authorInfo != null) {
            authorId = authorInfo.getId();
            // The pseudonym is shown here, while ReaderNoteTopView shows the nickname.
            mBinding.name.setText(authorInfo.getPseudonym());
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext())
                    .displayImage(authorInfo.getAvatar(), mBinding.mineAvatar, options);
            // The extra avatar overlay shows only when the author's avatar picture status is true.
            if(authorInfo.getAvatarPicStatus()){
                mBinding.authorAvatarChristmas.setVisibility(VISIBLE);
            }else {
                mBinding.authorAvatarChristmas.setVisibility(GONE);
            }
        }
    }

    /**
     * Sets the text, count and liked state without calling changeStyle.
     */
    public void setCommonData(String content, long praiseCount, boolean liked) {
        notePraiseCount = praiseCount;//初始评论赞数
        mBinding.note.setText(content);
        mBinding.likeLayout.bindData(praiseCount, liked, StringUtil.getStrWithResId(R.string.str_respect));
    }

    /**
     * Example: with 5 stored, a call with (5, true) does nothing even if the liked state changed,
     * while (6, true) rebinds and restyles.
     */
    public void refreshLikeCount(long praiseCount, boolean liked) {
        if (praiseCount == notePraiseCount) {
            return;
        }
        notePraiseCount = praiseCount;
        mBinding.likeLayout.bindData(praiseCount, liked, StringUtil.getStrWithResId(R.string.str_respect));
        changeStyle();
    }

    public void setNoteContent(String content){
        mBinding.note.setText(content);
    }

    /**
     * Returns the bound note TextView itself, so changes a caller makes act directly on the
     * displayed note.
     */
    public TextView getTextView(){
        return mBinding.note;
    }

    public void changeStyle() {
        // Night mode uses white text and the black bubble, whatever the color style index is.
        if (ReaderConfig.getInstance().getReaderNightMode()) {
            mBinding.name.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            mBinding.note.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            mBinding.layoutNote.setBackground(getResources().getDrawable(R.drawable.ic_pop_black));
        } else {
            mBinding.name.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            mBinding.note.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            // In day mode the bubble depends on the color style index. Indexes 0, 1 and 2 each
            // pick a drawable, and any other index leaves the current background unchanged.
            int index = ReaderConfig.getInstance().getColorStyleIndex();
            if (index == 0) {
                mBinding.layoutNote.setBackground(getResources().getDrawable(R.drawable.ic_pop_gray));
            } else if (index == 1) {
                mBinding.layoutNote.setBackground(getResources().getDrawable(R.drawable.ic_pop_yellow));
            } else if (index == 2) {
                mBinding.layoutNote.setBackground(getResources().getDrawable(R.drawable.ic_pop_green));
            }
        }
    }
}
