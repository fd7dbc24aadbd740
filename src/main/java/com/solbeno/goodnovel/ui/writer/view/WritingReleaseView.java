/*
 * Shows the release panel for a chapter: book and chapter names, chapter type, word count, time
 * zone and an optional scheduled-publish time. It must be created with a CreateChapterActivity as
 * its context, because it casts the context to read the activity's type, page type, channel
 * position and note content and to write the publish time and switch state back. bindData decides
 * whether the auto-publish section shows and restores a future scheduled time. The switch and the
 * time picker then update the activity, and confirm and cancel are forwarded to listeners the
 * owner sets.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWritingReleaseBinding;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.ui.dialog.CommonBottomDialog;
import com.solbeno.goodnovel.ui.writer.CreateChapterActivity;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.viewmodels.WritingChapterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WritingReleaseView extends ConstraintLayout {
    public WritingReleaseView(@NonNull Context context) {
        super(context);
        initView();
        initListener();
    }

    ViewWritingReleaseBinding mBinding;

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_writing_release, this, true);

    }

    /**
     * chapterType 1 shows the author-note label; 2 and every other value show the normal-chapter
     * label.
     */
    public void bindData(String bookName, String chapterName, int chapterType, long wordCount, WritingChapterModel.ChaptersBean.RecordsBean bean, int status, int commentStatus) {
        mBinding.bookName.setText(bookName);
        mBinding.chapterName.setText(chapterName);
        if (chapterType == 1) {
            mBinding.chapterType.setText(getContext().getString(R.string.str_author_note));
        } else if (chapterType == 2) {
            mBinding.chapterType.setText(R.string.str_normal_chapter);
        } else {
            mBinding.chapterType.setText(R.string.str_normal_chapter);
        }
        // The auto-publish section is hidden when the activity's type is 1 or 2, or when the
        // bottom note has text. It is also hidden when the channel position is 1, the page type is
        // non-zero and the type is 0; for example type 0, channel 1 and page type 2 hides it.
        if (((CreateChapterActivity) getContext()).getType() == 1 || ((CreateChapterActivity) getContext()).getType() == 2
                || !StringUtil.isEmpty(((CreateChapterActivity) getContext()).getBottomNoteContent())) {
            mBinding.autoLayout.setVisibility(GONE);
        } else {
            if (((CreateChapterActivity) getContext()).getChannalPos() == 1 && ((CreateChapterActivity) getContext()).getPageType() != 0 && ((CreateChapterActivity) getContext()).getType() == 0) {
                mBinding.autoLayout.setVisibility(GONE);
            } else {
                mBinding.autoLayout.setVisibility(VISIBLE);
            }
        }
        // A scheduled time is restored only when the section is visible and the bean's publish
        // time lies in the future. For example, a time an hour ahead checks the switch, which
        // through its listener also shows the time row, and copies the time to the activity.
        // Otherwise only the activity's switch flag is set to false.
        if (mBinding.autoLayout.getVisibility() == VISIBLE && bean != null && bean.getPublishTime() > 0 && bean.getPublishTime() > System.currentTimeMillis()) {
            mBinding.autoSwitch.setChecked(true);
            ((CreateChapterActivity) getContext()).setPublisthTime(bean.getPublishTime());
            mBinding.publishTime.setText(TimeUtils.getWritingDate(bean.getPublishTime(), "HH:mm"));
        } else {
            ((CreateChapterActivity) getContext()).setAutoPublishSwitch(false);
        }
        // The long word count is turned into text before display.
        mBinding.wordCount.setText(wordCount + "");
        // The device's current time zone is inserted into the str_publish_time format string.
        mBinding.publishTimeZone.setText(String.format(getContext().getString(R.string.str_publish_time), TimeUtils.getCurrentTimeZone()));
    }

    /**
     * The dialog and picker are created on the first tap of the time row and reused afterwards.
     */
    CommonBottomDialog bottomSheetDialog;
    private TimerPickerView timerPickerView;

    private void initListener() {
        mBinding.autoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The time row follows the switch, and the activity is told each change so it
                // knows whether to schedule.
                mBinding.publishTimeLayout.setVisibility(isChecked ? VISIBLE : GONE);
                ((CreateChapterActivity) getContext()).setAutoPublishSwitch(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mBinding.publishTimeLayout.setOnClickListener(v -> {
            // Fast repeated taps are ignored but still tracked.
            if (CheckDoubleClick.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The dialog and picker are built once and reused. Only on first opening does the
            // picker start 15 minutes (900,000 ms) past the stored time, or past now if none is
            // stored. For example, 10:00 becomes 10:15. Later openings pass the stored time as is,
            // or 15 minutes past now if none is stored.
            if (bottomSheetDialog == null) {
                bottomSheetDialog = new CommonBottomDialog(getContext(), R.style.commonBottomSheetDialog);
                timerPickerView = new TimerPickerView(getContext());
                bottomSheetDialog.setContentView(timerPickerView);
                timerPickerView.setTimerDoneListenher(new GNClickListener() {
                    @Override
                    public void click(View view, String o) {
                        if (CheckDoubleClick.isFastDoubleClick()) {
                            return;
                        }
                        // Guards against the callback running with no binding, in which case
                        // nothing is stored.
                        if (mBinding == null) {
                            return;
                        }
                        // The picker's selection string is parsed into a timestamp, stored on the
                        // activity and shown as hours and minutes before the dialog closes.
                        long timeStamp = TimeUtils.getDateTimeStamp(o);
                        ((CreateChapterActivity) getContext()).setPublisthTime(timeStamp);
                        mBinding.publishTime.setText(TimeUtils.getWritingDate(timeStamp, "HH:mm"));
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog.dismiss();
                        }
                    }
                });
                long longTime = ((CreateChapterActivity) getContext()).getPublisthTime();
                if (longTime == 0) {
                    longTime = System.currentTimeMillis();
                }
                longTime += 15 * 60 * 1000;
                timerPickerView.initWheelTime(longTime);
            } else {
                long storedTime = ((CreateChapterActivity) getContext()).getPublisthTime();
                if (storedTime == 0) {
                    storedTime = System.currentTimeMillis() + 15 * 60 * 1000;
                }
                timerPickerView.initWheelTime(storedTime);
            }
            bottomSheetDialog.show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Confirm passes the switch state as a Boolean. Cancel passes only the view.
     */
    public void setOnConfirmListener(GNClickListener gnClickListener) {
        // Each call replaces any click listener set before, and the binding must already exist,
        // which the constructor ensures.
        mBinding.confirm.setOnClickListener(v -> {
            if (mBinding == null) {
                return;
            }
            gnClickListener.click(v, mBinding.autoSwitch.isChecked());
        });
    }

    public void setOnCancelListener(GNClickListener gnClickListener) {
        mBinding.cancel.setOnClickListener(v -> {
            // Each call replaces the cancel button's earlier listener.
            gnClickListener.click(v);
        });
    }
}
