/*
 * Header of a reader note that shows an author's name and round avatar, where a tap on the avatar
 * opens that author's page. bindBookId fills the header from an AuthorModel and records the author
 * id that the avatar click uses. setCommonData sets the name and picture directly and leaves that
 * id unchanged. changeStyle picks the name color from the reader's night mode setting when the
 * view is created. It must be called again for a later mode change to show.
 */
package com.solbeno.goodnovel.view.reader;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutReaderNoteTopBinding;
import com.solbeno.goodnovel.model.AuthorInfo;
import com.solbeno.goodnovel.model.AuthorModel;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;

public class ReaderNoteTopView extends LinearLayout {
    private LayoutReaderNoteTopBinding mBinding;
    /**
     * Empty until bindBookId finds author info. The avatar click passes whatever value is held, so
     * a tap before binding sends an empty id.
     */
    private String authorId = "";

    public ReaderNoteTopView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public ReaderNoteTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public ReaderNoteTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_reader_note_top, this, true);
        changeStyle();
    }

    private void initListener() {
        mBinding.mineAvatar.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The cast requires the view to sit in an Activity context.
                JumpPageUtils.launchAuthorPage((Activity) getContext(), authorId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Does nothing when the model has no author info, which leaves the previous name, avatar,
     * overlay and id in place. The nickname is shown here, while ReaderNoteView shows the
     * pseudonym.
     */
    public void bindBookId(AuthorModel authorModel) {
        AuthorInfo authorInfo = authorModel.getAuthorInfo();
        if (authorInfo != null) {
            authorId = authorInfo.getId();
            mBinding.name.setText(authorInfo.getNickname());
            // The avatar is circle-cropped, and the default avatar image shows while it loads and
            // if loading fails.
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext())
                    .displayImage(authorInfo.getAvatar(), mBinding.mineAvatar, options);
            // The extra avatar overlay view shows only when the author's avatar picture status is
            // true.
            if(authorInfo.getAvatarPicStatus()){
                mBinding.authorAvatarChristmas.setVisibility(VISIBLE);
            }else {
                mBinding.authorAvatarChristmas.setVisibility(GONE);
            }
        }
    }

    /**
     * authorId is not touched here, so avatar taps keep using the id from the last bindBookId, or
     * an empty id if it was never called.
     */
    public void setCommonData( String authName, String userPic) {
        mBinding.name.setText(authName);
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext())
                .displayImage(userPic, mBinding.mineAvatar, options);
    }

    public void changeStyle(){
        // The text color comes from the night mode flag of the shared ReaderConfig instance.
        if (ReaderConfig.getInstance().getReaderNightMode()) {
            mBinding.name.setTextColor(getResources().getColor(R.color.color_100_ffffff));
        } else {
            mBinding.name.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        }
    }
}
