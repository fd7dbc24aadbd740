/*
 * A settings panel for the chapter being written: a switch that marks the chapter as a note, an
 * entry that opens the end-of-chapter note editor, and a delete-chapter button. All state is read
 * from and written back to the hosting CreateChapterActivity, so the view's context must be that
 * activity. bindData sets the switch and visibilities from the activity's channel position, page
 * type and type. Taps on the switch go through setCheckSigningAddNote, which either toggles
 * directly or asks for confirmation in a reused dialog. The other two setters register click
 * handlers that the caller must install.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWritingSettingBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.ui.dialog.CenterCommonDialog;
import com.solbeno.goodnovel.ui.dialog.NoteSwtichDialog;
import com.solbeno.goodnovel.ui.writer.CreateChapterActivity;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.WritingChapterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class WritingSettingView extends ConstraintLayout  {

    /**
     * Inflated and attached in initView; the listeners and bindData use it, so initView must run
     * first.
     */
    ViewWritingSettingBinding mBinding;

    /**
     * Kept only so it can be passed to the note editor in the chapter end note click handler.
     */
    private Book bookBean;
    private WritingChapterModel.ChaptersBean.RecordsBean recordsBean;
    /**
     * Created on the first switch tap and reused after that. Its confirm listener is replaced on
     * every tap.
     */
    private NoteSwtichDialog noteSwtichDialog;
    /**
     * 是否已签约（SIGNED 或 ARCHIVED）
     */
    private boolean isSigning = false;

    public WritingSettingView(Context context) {
        super(context);
        initView();
        initListener();
    }

    /**
     * The attributes are not read; every constructor ends up in the one-argument form that
     * inflates the layout and sets the touch listener.
     */
    public WritingSettingView(Context context, AttributeSet attrs) {
        this(context);
    }

    public WritingSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Call after the view is attached to a CreateChapterActivity. The activity's type drives the
     * switch: type 1 means checked, and a checked switch hides the end note entry. recordsBean is
     * null for a chapter that doesn't exist yet, which hides the delete button.
     */
    public void bindData(WritingChapterModel.ChaptersBean.RecordsBean recordsBean,
                         Book bookBean) {
        if (bookBean != null && !TextUtils.isEmpty(bookBean.getContractStatus()) &&
                ("SIGNED".equals(bookBean.getContractStatus())
                        || "ARCHIVED".equals(bookBean.getContractStatus()))) {//已签约
            // Only ever set to true here. A later call with an unsigned book leaves it true for
            // the life of the view.
            isSigning = true;
        }

        this.bookBean = bookBean;
        this.recordsBean = recordsBean;

        mBinding.noteSwitch.setCanScroll(false);
        // This is the starting state. The channel branches below may override the visibilities.
        mBinding.noteSwitch.setChecked(((CreateChapterActivity) getContext()).getType() == 1);
        mBinding.chapterEndNote.setVisibility(mBinding.noteSwitch.isChecked() ? View.GONE : View.VISIBLE);

        // Channel 1 on page type 0 always shows both the switch row and the end note entry. On
        // other page types each type picks its own visibilities: type 0 hides both, type 1 shows
        // the row and hides the note, type 2 hides the row and shows the note, and any other type
        // shows both.
        if (((CreateChapterActivity) getContext()).getChannalPos() == 1) {

            if (((CreateChapterActivity) getContext()).getPageType() == 0) {
                ((ViewGroup) mBinding.noteSwitch.getParent()).setVisibility(VISIBLE);
                mBinding.chapterEndNote.setVisibility(VISIBLE);
            } else {
                if (((CreateChapterActivity) getContext()).getType() == 0) {
                    ((ViewGroup) mBinding.noteSwitch.getParent()).setVisibility(GONE);
                    mBinding.chapterEndNote.setVisibility(GONE);
                } else if (((CreateChapterActivity) getContext()).getType() == 1) {
                    ((ViewGroup) mBinding.noteSwitch.getParent()).setVisibility(VISIBLE);
                    mBinding.noteSwitch.setChecked(((CreateChapterActivity) getContext()).getType() == 1);
                    mBinding.chapterEndNote.setVisibility(GONE);
                } else if (((CreateChapterActivity) getContext()).getType() == 2) {
                    ((ViewGroup) mBinding.noteSwitch.getParent()).setVisibility(GONE);
                    mBinding.chapterEndNote.setVisibility(VISIBLE);
                } else {
                    ((ViewGroup) mBinding.noteSwitch.getParent()).setVisibility(VISIBLE);
                    mBinding.chapterEndNote.setVisibility(VISIBLE);
                }
            }

        } else {
            // For channels other than 1, only types other than 1 force both controls visible. Type
            // 1 keeps the end note hidden from the earlier line.
            mBinding.noteSwitch.setChecked(((CreateChapterActivity) getContext()).getType() == 1);
            if (((CreateChapterActivity) getContext()).getType() != 1) {
                ((ViewGroup) mBinding.noteSwitch.getParent()).setVisibility(VISIBLE);
                mBinding.chapterEndNote.setVisibility(VISIBLE);
            }
        }

        if (recordsBean != null) {
            mBinding.deleteChapter.setVisibility(VISIBLE);
        } else {
            mBinding.deleteChapter.setVisibility(GONE);
        }

    }

    private void initListener() {
        mBinding.noteSwitch.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener sees every touch event, but acts only once per tap, on release.
                // Returning true keeps the switch from toggling itself; setCheckSigningAddNote
                // alone decides its state.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setCheckSigningAddNote();
                }
                return true;
            }
        });
    }

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child and needs no addView
     * call.
     */
    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_writing_setting, this, true);
    }

    /**
     * Runs once per released tap on the switch. On channel 1 with a page type other than 0, it
     * reads recordsBean and so expects bindData to have received a non-null one.
     */
    public void setCheckSigningAddNote() {
        // A chapter whose check status is UNCHECK, CHECKING or REFUSE can't change its note
        // setting on this page, so the method only shows a toast and leaves the dialog alone.
        if (((CreateChapterActivity) getContext()).getChannalPos() == 1 &&
                ((CreateChapterActivity) getContext()).getPageType() != 0 &&
                recordsBean.getCheckInfo() != null &&
                ("UNCHECK".equals(recordsBean.getCheckInfo().getCheckStatus())
                        || "CHECKING".equals(recordsBean.getCheckInfo().getCheckStatus())
                        || "REFUSE".equals(recordsBean.getCheckInfo().getCheckStatus()))) {
            ToastAlone.showShort(0, getContext().getString(R.string.str_checking_note));
            return;
        }


        if (null == noteSwtichDialog) {
            noteSwtichDialog = new NoteSwtichDialog(getContext());
        }

        // Registered before the signing check, so the dialog always carries the listener for the
        // current tap whenever a branch below shows it. A fast double click is only tracked and
        // does nothing else.
        noteSwtichDialog.setOnConfirmListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mBinding == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (((CreateChapterActivity) getContext()).getChannalPos() == 1) {
                if (((CreateChapterActivity) getContext()).getPageType() == 0) {
                    mBinding.noteSwitch.setChecked(!mBinding.noteSwitch.isChecked());
                    ((CreateChapterActivity) getContext()).setType(mBinding.noteSwitch.isChecked() ? 1 : 0);
                    mBinding.chapterEndNote.setVisibility(mBinding.noteSwitch.isChecked() ? View.GONE : View.VISIBLE);
                } else {
                    if (recordsBean.getCheckInfo() != null && ("UNCHECK".equals(recordsBean.getCheckInfo().getCheckStatus())
                            || "CHECKING".equals(recordsBean.getCheckInfo().getCheckStatus()))) {
                        ToastAlone.showShort(0, getContext().getString(R.string.str_checking_note));
                    } else {
                        // The next button style is set only when a type-1 chapter is being
                        // unchecked, and this happens before the toggle.
                        if (recordsBean.getType() == 1 && mBinding.noteSwitch.isChecked()) {
                            ((CreateChapterActivity) getContext()).setNextButtonStyle(true);
                        }

                        // Toggling writes the new type back to the activity: checked gives 1 and
                        // unchecked gives 0. Example: the switch is unchecked with type 0, the
                        // user confirms, and the switch becomes checked with type 1.
                        mBinding.noteSwitch.setChecked(!mBinding.noteSwitch.isChecked());
                        ((CreateChapterActivity) getContext()).setType(mBinding.noteSwitch.isChecked() ? 1 : 0);
                    }
                }
            } else {
                mBinding.noteSwitch.setChecked(!mBinding.noteSwitch.isChecked());
                ((CreateChapterActivity) getContext()).setType(mBinding.noteSwitch.isChecked() ? 1 : 0);
                if (((CreateChapterActivity) getContext()).getChannalPos() != 1) {
                    mBinding.chapterEndNote.setVisibility(mBinding.noteSwitch.isChecked() ? View.GONE : View.VISIBLE);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Books that are not signed get only a toast, even though the listener above is already
        // set.
        if (!isSigning) {
            ToastAlone.showShort(0, getContext().getString(R.string.str_signed_tips));
            return;
        }


        // Example for channel 0: type 1 turns off at once, with no dialog, to type 0, and the end
        // note is shown again. Type 0 or 2 opens the "open note" dialog instead, and the toggle
        // happens only on confirm.
        if (((CreateChapterActivity) getContext()).getChannalPos() == 0) {
            if (((CreateChapterActivity) getContext()).getType() != 0 &&
                    ((CreateChapterActivity) getContext()).getType() != 2) {
                mBinding.noteSwitch.setChecked(!mBinding.noteSwitch.isChecked());
                ((CreateChapterActivity) getContext()).setType(mBinding.noteSwitch.isChecked() ? 1 : 0);
                if (((CreateChapterActivity) getContext()).getChannalPos() != 1) {
                    mBinding.chapterEndNote.setVisibility(mBinding.noteSwitch.isChecked() ? View.GONE : View.VISIBLE);
                }
            } else {
                noteSwtichDialog.setTvTitle(getContext().getString(R.string.str_writing_dialog_note_open_title));
                noteSwtichDialog.setSubTitle(getContext().getString(R.string.str_writing_dialog_note_open));
                noteSwtichDialog.show();
            }
            return;
        }

        if (((CreateChapterActivity) getContext()).getChannalPos() == 1) {

            // On channel 1, turning off a type-1 chapter on page type 1 always goes through the
            // "close" dialog first.
            if (((CreateChapterActivity) getContext()).getType() == 1 &&
                    ((CreateChapterActivity) getContext()).getPageType() == 1) {//弹框提示
                noteSwtichDialog.setTvTitle(getContext().getString(R.string.str_writing_dialog_note_close_title));
                noteSwtichDialog.setSubTitle(getContext().getString(R.string.str_writing_dialog_nomal_close));
                noteSwtichDialog.show();
                return;
            }

            if (((CreateChapterActivity) getContext()).getPageType() == 0) {
                if (((CreateChapterActivity) getContext()).getType() != 0 &&
                        ((CreateChapterActivity) getContext()).getType() != 2) {
                    mBinding.noteSwitch.setChecked(!mBinding.noteSwitch.isChecked());
                    ((CreateChapterActivity) getContext()).setType(mBinding.noteSwitch.isChecked() ? 1 : 0);
                    mBinding.chapterEndNote.setVisibility(mBinding.noteSwitch.isChecked() ? View.GONE : View.VISIBLE);
                } else {
                    noteSwtichDialog.setTvTitle(getContext().getString(R.string.str_writing_dialog_note_open_title));
                    noteSwtichDialog.setSubTitle(getContext().getString(R.string.str_writing_dialog_note_open));
                    noteSwtichDialog.show();
                }
            } else {

                // Here only UNCHECK and CHECKING block the toggle. REFUSE was already stopped at
                // the top of the method.
                if (recordsBean.getCheckInfo() != null && ("UNCHECK".equals(recordsBean.getCheckInfo().getCheckStatus())
                        || "CHECKING".equals(recordsBean.getCheckInfo().getCheckStatus()))) {
                    ToastAlone.showShort(0, getContext().getString(R.string.str_checking_note));
                } else {
                    mBinding.noteSwitch.setChecked(!mBinding.noteSwitch.isChecked());
                    ((CreateChapterActivity) getContext()).setType(mBinding.noteSwitch.isChecked() ? 1 : 0);
                }
            }
        }

    }

    /**
     * The caller's listener runs first, then a new CreateChapterActivity is started for a result
     * with request code 200. The result comes back to the hosting activity, not to this view.
     * Unsigned books get only a toast.
     */
    public void setCheckSigningWriteNote(OnClickListener onClickListener, String style) {
        mBinding.chapterEndNote.setOnClickListener(v -> {
            if (!isSigning) {
                ToastAlone.showShort(0, getContext().getString(R.string.str_signed_tips));
                return;
            }
            onClickListener.onClick(v);

            //writeBottomNote
            Intent intent = new Intent(getContext(), CreateChapterActivity.class);
            // forceBottomNote is always true, and the channel, page type and current bottom note
            // are copied from the current activity.
            intent.putExtra("bookBean", bookBean);
            intent.putExtra("channalPos", ((CreateChapterActivity) getContext()).getChannalPos());
            intent.putExtra("bottomNoteContent", ((CreateChapterActivity) getContext()).getBottomNoteContent());
            intent.putExtra("forceBottomNote", true);
            intent.putExtra("pageType", ((CreateChapterActivity) getContext()).getPageType());
            ((CreateChapterActivity) getContext()).startActivityForResult(intent, 200);


        });
    }

    /**
     * If called before the binding exists, nothing is registered.
     */
    public void setCheckSigningDeleteListener(OnClickListener onClickListener) {
        if(mBinding == null){
            return;
        }
        mBinding.deleteChapter.setOnClickListener(v -> {

            // Deletion is refused for signed books when the activity's status is anything but 0.
            if (isSigning && ((CreateChapterActivity) getContext()).getStatus() != 0) {
                ToastAlone.showShort(0, getContext().getString(R.string.str_writing_delete_tip));
                return;
            }

            // A new dialog is built on each click.
            CenterCommonDialog dialog = new CenterCommonDialog(getContext(),
                    WritingSettingView.class.getSimpleName(), 1);
            dialog.setDialogName(WritingSettingView.class.getSimpleName());
            dialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
                @Override
                public void onConfirm() {

                }

                // The caller's listener is run from the dialog's cancel callback and receives the
                // delete button as its view. onConfirm does nothing.
                @Override
                public void cancel() {
                    if (null != onClickListener) {
                        onClickListener.onClick(mBinding.deleteChapter);
                    }
                }
            });

            // The title is empty, and the last two arguments are the cancel and delete strings.
            dialog.show( "", getContext().getString(R.string.str_dialog_delete_tips)
                    , getContext().getString(R.string.str_cancel), getContext().getString(R.string.str_delete));

        });
    }


}
