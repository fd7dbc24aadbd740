/*
 * Renders one chapter row in the writer's chapter list and turns taps on it into numbered click
 * actions. Each constructor inflates the layout and attaches the listeners, and then bindDraftData
 * fills the row from one record. How the row looks depends on the mode held in channalPos. Mode 0
 * shows the scheduled-publish state with a looping waiting animation, and mode 1 shows the review
 * status and its actions. Any other value shows the trash actions. Every action handler casts the
 * context to ChapterListActivity and hands a ClickActionType with the row position and an action
 * code to that activity's click listener, so the row must be hosted by that activity.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.ClickActionType;
import com.solbeno.goodnovel.databinding.ViewWritingDraftViewBinding;
import com.solbeno.goodnovel.ui.writer.ChapterListActivity;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.SpannableStringUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.viewmodels.WritingChapterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ChapterListView extends ConstraintLayout {
    /**
     * Created in initView, which every constructor runs before initListener because the listeners
     * dereference it.
     */
    private ViewWritingDraftViewBinding mBinding;

    /**
     * channalPos and contractStatus are assigned after the listeners are attached. This still
     * takes effect because each listener reads channalPos when it is clicked, not when it is
     * attached. The two XML constructors never assign them, so channalPos stays 0 there.
     */
    public ChapterListView(Context context, int channalPos, String contractStatus) {
        super(context);
        initView();
        initData();
        initListener();
        this.channalPos = channalPos;
        this.contractStatus = contractStatus;
    }

    public ChapterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        initListener();
    }

    public ChapterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.trashResume.setOnClickListener(v -> {
            ((ChapterListActivity) getContext()).getGnClickListener().onItemClickActionTypeListener(v, new ClickActionType(postion, 1));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.delete.setOnClickListener(v -> {
            // Delete sends code 5 in mode 0 and code 2 in every other mode, so the activity can
            // tell which list the delete came from.
            if (channalPos == 0) {
                ((ChapterListActivity) getContext()).getGnClickListener().onItemClickActionTypeListener(v, new ClickActionType(postion, 5));
            } else {
                ((ChapterListActivity) getContext()).getGnClickListener().onItemClickActionTypeListener(v, new ClickActionType(postion, 2));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.resume.setOnClickListener(v -> {
            ((ChapterListActivity) getContext()).getGnClickListener().onItemClickActionTypeListener(v, new ClickActionType(postion, 3));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.modify.setOnClickListener(v -> {
            // Modify has no action code of its own. performClick runs the row listener below, so
            // it sends code 4 in every mode except 2.
            performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.setOnClickListener(v -> {
            // In mode 2 a tap on the row is only tracked and no action reaches the activity.
            if (channalPos == 2) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ((ChapterListActivity) getContext()).getGnClickListener().onItemClickActionTypeListener(v, new ClickActionType(postion, 4));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView() {
        // Full parent width and wrap-content height; the inflate call attaches the layout as this
        // view's child.
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_draft_view, this, true);
    }

    /**
     * Set by bindDraftData and read at click time, so a recycled row reports the index it was last
     * bound with.
     */
    private int postion;
    private String contractStatus;
    private int channalPos;

    private void initData() {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the mode 0 branch of bindDraftData can start the looping animation, so only that
        // mode cancels it when the row leaves the window.
        if (channalPos == 0) {
            if (null != mBinding) {
                mBinding.lottieView.cancelAnimation();
            }
        }
    }

    /**
     * A null record returns at once, leaving the previous text, visibility and position in place.
     * Background colour is set in every mode branch, so a reused row does not keep another mode's
     * colour.
     */
    public void bindDraftData(WritingChapterModel.ChaptersBean.RecordsBean data, int postion) {
        if (null == data) {
            return;
        }
        this.postion = postion;
        mBinding.chapterName.setText(data.getChapterName());

        // The label is the localized words string plus ": ", followed by the count formatted by
        // changeNumToKOrM, with a separate colour set for each part.
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(getContext().getString(R.string.str_words) + ": ")
                .setForegroundColor(CompatUtils.getColor(R.color.color_100_B0B7BD))
                .append(StringUtil.changeNumToKOrM(data.getWordNum()))
                .setForegroundColor(CompatUtils.getColor(R.color.color_100_18050F));
        // Record type 1 shows the author icon, and any other type hides it.
        if (data.getType() == 1) {
            mBinding.chapterAuthorIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.chapterAuthorIcon.setVisibility(View.GONE);
        }
        mBinding.wordCount.setText(builder.create());
        if (channalPos == 0) {
            setBackgroundColor(Color.parseColor("#F7F7F7"));
            mBinding.trashResume.setVisibility(View.GONE);
            mBinding.resume.setVisibility(View.GONE);
            mBinding.spaceLayout.setVisibility(View.GONE);
            mBinding.delete.setVisibility(View.GONE);
            mBinding.modify.setVisibility(View.GONE);
            mBinding.resultTips.setVisibility(View.GONE);
            mBinding.resultTipsMsz.setVisibility(View.GONE);


            // Times are epoch milliseconds. Example: a publishTime one hour after
            // System.currentTimeMillis() shows the formatted time and starts the looping waiting
            // animation. A publishTime of 0, or one already past, hides both and cancels the
            // animation.
            if (data.getPublishTime() > 0 && data.getPublishTime() > System.currentTimeMillis()) {//发布时间大于当前时间显示waiting
                mBinding.publishTime.setVisibility(View.VISIBLE);
                mBinding.lottieView.setVisibility(View.VISIBLE);
                mBinding.publishTime.setText(TimeUtils.getWritingDate(data.getPublishTime(), "HH:mm:ss"));
                mBinding.lottieView.setAnimation("writing_release_waiting.json");
                mBinding.lottieView.loop(true);
                mBinding.lottieView.playAnimation();
            } else {
                mBinding.publishTime.setVisibility(View.GONE);
                mBinding.lottieView.setVisibility(View.GONE);
                mBinding.lottieView.cancelAnimation();
            }
            // A zero or negative creation time clears the text rather than formatting it.
            if (data.getCtime() > 0) {
                mBinding.createTime.setText(TimeUtils.getWritingDate(data.getCtime(), "HH:mm:ss"));
            } else {//创建时间为0
                mBinding.createTime.setText("");
            }

        } else if (channalPos == 1) {
            // Review mode always hides the publish time and the animation. Its text colours are
            // reset here because the refused branch below switches them to red and rows are
            // reused.
            setBackgroundColor(getResources().getColor(R.color.white));
            mBinding.resultTipsMsz.setTextColor(CompatUtils.getColor(R.color.color_100_89929C));
            mBinding.resultTips.setTextColor(CompatUtils.getColor(R.color.color_ff000000));
            mBinding.publishTime.setVisibility(View.GONE);
            mBinding.lottieView.setVisibility(View.GONE);
            mBinding.lottieView.cancelAnimation();
            if (data.getCtime() > 0) {
                mBinding.createTime.setText(TimeUtils.getWritingDate(data.getCtime(), "HH:mm:ss"));
            } else {//创建时间为0
                mBinding.createTime.setText("");
            }
            // Check info is tested for null first, so a record without check info falls through to
            // the last branch. UNCHECK and CHECKING share the in-review message, and no action
            // button is shown for them.
            if (data.getCheckInfo() != null && ("UNCHECK".equals(data.getCheckInfo().getCheckStatus()) || "CHECKING".equals(data.getCheckInfo().getCheckStatus()))) {
                mBinding.trashResume.setVisibility(View.GONE);
                mBinding.spaceLayout.setVisibility(View.VISIBLE);
                mBinding.resume.setVisibility(View.GONE);
                mBinding.delete.setVisibility(View.GONE);
                mBinding.resultTips.setText(R.string.str_in_review);
                mBinding.resultTips.setVisibility(View.VISIBLE);
                mBinding.resultTipsMsz.setVisibility(View.VISIBLE);
                mBinding.modify.setVisibility(View.GONE);
                mBinding.resultTipsMsz.setText(getContext().getString(R.string.str_chapter_checking));
            } else if (data.getCheckInfo() != null && "REFUSE".equals(data.getCheckInfo().getCheckStatus())) {
                // A refused chapter gets a tinted background, red labels and the modify button.
                // Resume appears only when getRestore is true.
                setBackgroundColor(Color.parseColor("#FFF5F5"));
                mBinding.spaceLayout.setVisibility(View.VISIBLE);
                mBinding.trashResume.setVisibility(View.GONE);
                if (data.getCheckInfo().getRestore()) {
                    mBinding.resume.setVisibility(View.VISIBLE);
                } else {
                    mBinding.resume.setVisibility(View.GONE);
                }
                mBinding.delete.setVisibility(View.GONE);
                mBinding.spaceLayout.setVisibility(View.VISIBLE);
                mBinding.modify.setVisibility(View.VISIBLE);
                mBinding.resultTips.setVisibility(View.VISIBLE);
                mBinding.resultTipsMsz.setVisibility(View.VISIBLE);
                mBinding.resultTips.setText(R.string.str_refuse);
                mBinding.resultTipsMsz.setTextColor(CompatUtils.getColor(R.color.color_100_E33E33));
                mBinding.resultTips.setTextColor(CompatUtils.getColor(R.color.color_100_E33E33));
                // With an empty reason, resultTipsMsz is cleared.
                if (data.getCheckInfo() != null && !StringUtil.isEmpty(data.getCheckInfo().getRejectReason())) {
                    mBinding.resultTipsMsz.setText(data.getCheckInfo().getRejectReason());
                } else {
                    mBinding.resultTipsMsz.setText("");
                }
            } else {
                // Any other status, including missing check info, hides the status labels and the
                // action buttons.
                mBinding.spaceLayout.setVisibility(View.GONE);
                mBinding.trashResume.setVisibility(View.GONE);
                mBinding.resume.setVisibility(View.GONE);
                mBinding.delete.setVisibility(View.GONE);
                mBinding.resultTips.setVisibility(View.GONE);
                mBinding.resultTipsMsz.setVisibility(View.GONE);
                mBinding.modify.setVisibility(View.GONE);
            }
        } else { //回收站
            // Trash mode shows the restore and delete buttons. The time field shows the update
            // time instead of the creation time, and a zero value leaves it empty.
            setBackgroundColor(getResources().getColor(R.color.color_100_FAFAFA));
            mBinding.trashResume.setVisibility(View.VISIBLE);
            mBinding.resume.setVisibility(View.GONE);
            mBinding.spaceLayout.setVisibility(View.GONE);
            mBinding.delete.setVisibility(View.VISIBLE);
            mBinding.publishTime.setVisibility(View.GONE);
            mBinding.lottieView.setVisibility(View.GONE);
            mBinding.lottieView.cancelAnimation();
            mBinding.resultTips.setVisibility(View.GONE);
            mBinding.resultTipsMsz.setVisibility(View.GONE);
            if (data.getUtime() > 0) {
                mBinding.createTime.setText(TimeUtils.getWritingDate(data.getUtime(), "HH:mm:ss"));
            } else {//编辑时间为0
                mBinding.createTime.setText("");
            }

        }

    }

}
