/*
 * One layout serves three prompts, chosen by the type given to the constructor. initView binds the
 * description and two buttons, then sets their texts for types 1, 2 or 3. Any other type keeps the
 * texts from the layout. setListener wires both buttons to dismiss the dialog, and in type 3 the
 * second button also finishes the host activity.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;

public class DialogCreateSeriesPoint extends BaseDialog {
    /**
     * Fixed at construction, so a dialog's prompt type cannot change after it is built.
     */
    public final int dialogType;
    public TextView descView;
    public TextView applyButton;
    public TextView cancelButton;

    public DialogCreateSeriesPoint(BaseActivity context, int type) {
        super(context);
        this.dialogType = type;
        setContentView(R.layout.dialog_create_series_point);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        descView = findViewById(R.id.tv_des);
        applyButton = findViewById(R.id.tv_apply_for_contract);
        cancelButton = findViewById(R.id.tv_cancel);
        // For example, type 2 shows the delete-this-book question with the buttons labeled Confirm
        // and Cancel, and type 3 shows the unsaved-information warning with Continue to edit and
        // Exit.
        if (dialogType == 1) {
            descView.setText(R.string.str_white_to_use_the_series);
            applyButton.setText(R.string.str_white_apply_for_contract);
            cancelButton.setText(R.string.str_confirm);
        } else if (dialogType == 2) {
            descView.setText(R.string.str_white_are_you_sure_to_delete_this_book);
            applyButton.setText(R.string.str_confirm);
            cancelButton.setText(R.string.str_cancel);
        } else if (dialogType == 3) {
            descView.setText(R.string.str_white_you_have_not_saved_the_information);
            applyButton.setText(R.string.str_white_continue_to_edit);
            cancelButton.setText(R.string.str_white_exit);
        }
    }

    @Override
    public final void setListener() {
        // The first button closes the prompt (type 3: keep editing). The second closes it too, and
        // in type 3 it also leaves the editing screen. The first button's own action for types 1
        // and 2 is not known; no caller opens those types.
        applyButton.setOnClickListener(v -> dismiss());
        cancelButton.setOnClickListener(v -> {
            dismiss();
            // The host is finished only when it is a BaseActivity; with any other context, the
            // button only dismisses the dialog.
            if (dialogType == 3 && mContext instanceof BaseActivity) {
                ((BaseActivity) mContext).finish();
            }
        });
    }
}
