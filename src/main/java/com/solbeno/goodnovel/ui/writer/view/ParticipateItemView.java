/*
 * Shows one selectable activity row: a check icon, an underlined title, the reward amount in
 * brackets and an age tip. setViewData binds the activity and its row index, and both are sent
 * back when the icon is toggled. The parent sets the row's state with setSelectItem and showTips,
 * or locks it with setSelectItemLayout. Tapping the title opens the activity's web link and
 * notifies the listener. The selected look is a pink, underlined title, and the unselected look is
 * a grey title without underline.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewWriterParticipateItemLayoutBinding;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.viewmodels.WriterActivitiesItemInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ParticipateItemView extends LinearLayout {

    private Context mContext;
    private ViewWriterParticipateItemLayoutBinding mBinding;
    /**
     * Holds the check state. Icon taps flip it and setSelectItem sets it directly.
     * setSelectItemLayout leaves it unchanged.
     */
    private boolean imgSelected = false;
    private ParticipateItemViewListener mParticipateItemViewListener;
    /**
     * Holds the row index given by setViewData, which onSelectItem reports back. It stays 0 until
     * data is bound.
     */
    private int position = 0;
    private WriterActivitiesItemInfo mInfo;

    public ParticipateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    public ParticipateItemView(Context context) {
        this(context, null);
        // The title click casts mContext to BaseActivity, so this row is expected to be built with
        // an activity context.
        mContext = context;
    }

    public ParticipateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_participate_item_layout, this, true);
        initListener();
        // The title starts out underlined. Unchecking through the icon or through
        // setSelectItem(false) removes the underline.
        mBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }


    private void initListener() {
        mBinding.imgSelect.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Unchecking hides the age tip, but checking does not show it. The parent decides
                // that afterwards through showTips, using the activity's mutex type.
                if (imgSelected) {
                    imgSelected = false;
                    mBinding.imgSelect.setBackground(getResources().getDrawable(R.drawable.icon_un_selected));
                    mBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_686D7D));
                    mBinding.tvTitle.getPaint().setFlags(0); //取消下划线
                    mBinding.tvAgeTips.setVisibility(View.GONE);
                } else {
                    imgSelected = true;
                    mBinding.imgSelect.setBackground(getResources().getDrawable(R.drawable.icon_selected));
                    mBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    mBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_EE3799));
                }
                // The listener gets the new state after the visuals have changed, so a first tap
                // reports true together with this row's index.
                if (mParticipateItemViewListener != null) {
                    mParticipateItemViewListener.onSelectItem(imgSelected, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.tvTitle.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The link opens only when bound data has a non-empty link. The listener is
                // notified after that whether or not a page opened.
                if (mInfo != null) {
                    String url = mInfo.getMlink();
                    if (!TextUtils.isEmpty(url)) {
                        JumpPageUtils.launchWeb((BaseActivity) mContext, url);
                    }
                }
                if (mParticipateItemViewListener != null) {
                    mParticipateItemViewListener.onSelectItemInfo();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Puts the row in a fixed, already-chosen state with a grey check icon. Icon taps are ignored
     * because the icon is made non-clickable, until setSelectItem makes it clickable again. The
     * age tip shows only for type 1.
     */
    public void setSelectItemLayout(int type) {
        if (type == 1) {
            mBinding.tvAgeTips.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAgeTips.setVisibility(View.GONE);
        }
        mBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_EE3799));
        mBinding.imgSelect.setBackground(getResources().getDrawable(R.drawable.icon_selected_gary));
        mBinding.imgSelect.setClickable(false);
    }

    /**
     * Sets the check state without calling the listener, so the parent can refresh rows without
     * causing further callbacks. It also makes the icon clickable again, which undoes the lock
     * from setSelectItemLayout.
     */
    public void setSelectItem(boolean selected) {
        mBinding.imgSelect.setClickable(true);
        if (selected) {
            imgSelected = true;
            mBinding.imgSelect.setBackgroundResource(R.drawable.icon_selected);
            mBinding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_EE3799));
        } else {
            imgSelected = false;
            mBinding.imgSelect.setBackgroundResource(R.drawable.icon_un_selected);
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_686D7D));
            mBinding.tvTitle.getPaint().setFlags(0); //取消下划线
        }
    }

    /**
     * The tip shows only when both conditions hold. For example, showTips(true, 2) and
     * showTips(false, 1) both hide it.
     */
    public void showTips(boolean select, int type) {
        if (type == 1 && select) {
            mBinding.tvAgeTips.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvAgeTips.setVisibility(View.GONE);
        }
    }

    /**
     * Null info returns early and keeps the previous data, including the stored position.
     */
    public void setViewData(WriterActivitiesItemInfo info, int curPosition) {
        if (info == null) {
            return;
        }

        mInfo = info;
        position = curPosition;

        // An empty name keeps whatever title text is already shown.
        if (!TextUtils.isEmpty(info.getActivityName())) {
            mBinding.tvTitle.setText(info.getActivityName());
        }
        // The amount is always written. For example, 50 becomes "($50)".
        int mRewardCount = info.getMaxAwardAmount();
        mBinding.tvTitleMoney.setText("($" + mRewardCount + ")");

    }

    public void setOnParticipateItemViewListener(ParticipateItemViewListener mParticipateItemViewListener) {
        this.mParticipateItemViewListener = mParticipateItemViewListener;
    }

    public interface ParticipateItemViewListener {
        void onSelectItem(boolean select, int position);

        void onSelectItemInfo();
    }

}
