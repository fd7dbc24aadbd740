/*
 * Shows a bottom, full-width dialog that takes a star rating and a written review for one book and
 * posts them as a comment. The caller sets the book with setData before calling show. show presets
 * five stars when the text box is empty and asks for the keyboard shortly afterwards. The post
 * button runs sendComment, which checks in turn for a fast repeat tap, login, rating and text
 * length; addComment then sends the rating as half-star units and stores it in the rating field,
 * so handleSuccess can pick its reaction when the server answers.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.HashMap;

public class RateDialog extends BaseDialog {
    private BaseActivity context;
    private RatingBar ratingBar;
    private EditText editText;
    private TextView tvNum;
    private LinearLayout layoutPost;
    private ImageView close;
    private String bookId;
    private String bookName;
    /**
     * Last rating passed to addComment, in half-star units (stars times two), so 10 means five
     * stars; handleSuccess reads it after the request returns.
     */
    private int rating = 0;

    /**
     * The activity is kept for its loading dialog and for the isFinishing checks that guard later
     * calls on it.
     */
    public RateDialog(BaseActivity context, String logModule) {
        super(context, logModule);
        this.context = context;
        setContentView(R.layout.dialog_write_comment);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setProperty() {
        Window window = this.getWindow();
        if (window != null) {
            // Bottom gravity together with the full display width places the dialog along the
            // bottom edge of the screen.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wl = window.getAttributes();
            // 设置宽度
            wl.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(wl);
        }
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.tv_title);
        close = findViewById(R.id.ic_common_close);
        ratingBar = findViewById(R.id.comment_rating_bar);
        editText = findViewById(R.id.edit_text);
        layoutPost = findViewById(R.id.layout_post);
        tvNum = findViewById(R.id.txt_num);
        TextViewUtils.setSTIXStyle(title);
    }

    /**
     * Leaves bookName as it was, so a rate event logged later carries any earlier name, or null.
     */
    public void setData(String bookId) {
        this.bookId = bookId;
    }

    public void setData(String bookId, String bookName) {
        this.bookId = bookId;
        this.bookName = bookName;
    }

    @Override
    protected void setListener() {
        close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        layoutPost.setOnClickListener(v -> {
            sendComment();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is capped, but the text is not cut here: at 305 characters it reads
                // 300/300 and the warning toast shows again on each further change.
                String content = editText.getText().toString();
                if (!TextUtils.isEmpty(content) && content.length() > 300) {
                    ToastAlone.showShort(Global.getApplication().getString(R.string.str_comment_more_than_100));
                }
                tvNum.setText(MessageFormat.format("{0}/300", Math.min(300, content.length())));
            }
        });
    }

    private void sendComment() {
        // A tap that CheckDoubleClick reports as a fast repeat ends here, before any other check.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // A logged-out user is sent to login, and the dialog stays open with its text.
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(context);
            return;
        }

        // This local float hides the rating field; the field is only set inside addComment.
        float rating = ratingBar.getRating();
        // Zero stars is refused; half a star or more passes.
        if (rating < 0.5) {
            ToastAlone.showShort("At least half a star！");
            return;
        }

        // The text is trimmed first, so whitespace alone counts as empty and the 10-character
        // minimum counts only trimmed characters.
        String content = editText.getText().toString().trim();
        if (TextUtils.isEmpty(content) || content.length() == 0) {
            ToastAlone.showShort("You haven't filled in the comments yet");
        } else if (content.length() < 10) {
            ToastAlone.showShort(context.getString(R.string.str_paragraph_edit_limit));
        } else {
            if (!TextUtils.isEmpty(bookId)) {
                // Stars become half-star units, so 3.5 gives (int)(3.5 * 2) = 7 and 5 gives 10.
                // hideInPut then clears the box and closes the dialog before the server replies,
                // and an empty bookId skips all of this without a message.
                addComment(bookId, content, (int) (rating * 2));
                hideInPut();
                ThirdLog.logBookComment(bookId, "" + (int) (rating * 2));
                logClick();
            }
        }
    }

    /**
     * Shows the activity's loading dialog before sending; both the success and the error callback
     * hide it again. The error callback reports through ErrorUtils, with str_fail as the fallback
     * text.
     */
    public void addComment(String bookId, String content, int rating) {
        this.rating = rating;
        setLoadingVisible(1);

        RequestApiLib.getInstance().addComment(bookId, 0L, content, 0, 1, rating, "", new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            protected void onNetSuccess(Object o) {
                setLoadingVisible(2);
                handleSuccess();
            }

            @Override
            protected void onNetError(int code, String message) {
                setLoadingVisible(2);
                ErrorUtils.errorToast(code, message, R.string.str_fail);
            }
        });

    }

    /**
     * A type of 1 shows the loader and any other value hides it; once the activity is finishing,
     * neither happens.
     */
    private void setLoadingVisible(int type) {
        if (context != null && !context.isFinishing()) {
            if (type == 1) {
                context.showLoadingDialog();
            } else {
                context.dismissLoadingDialog();
            }
        }
    }

    /**
     * Five stars are preset only while the box is empty, so a dialog reopened with text still in
     * it keeps the user's earlier stars.
     */
    public void setRatingContent() {
        if (editText != null && editText.getText().toString().trim().length() == 0) {
            if (ratingBar != null) {
                ratingBar.setRating(5);
            }
        }
    }

    @Override
    public void show() {
        super.show();
        setRatingContent();
        // The keyboard is requested 80 ms after show, on the main thread through
        // GnSchedulers.mainDelay, and not inside show itself.
        GnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, 0);
                }
            }
        }, 80);
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden through whichever view has focus before the window closes; if the
        // focused view is not a TextView, the keyboard is left alone.
        View v = getCurrentFocus();
        if (v instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Does nothing once the activity is finishing. Otherwise it always posts the comment-refresh
     * event. A rating of 10 (five stars) posts the rate-us event with the activity's tag in place
     * of the success toast. For module "sjxq" it also logs a rate event with bookName, bookId and
     * the sent rating.
     */
    private void handleSuccess() {
        if (context != null && !context.isFinishing()) {
            RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_COMMENTS_READER));
            if (rating == 10) {
                String tag = context.getTagName();
                RxBus.getDefault().post(new BusEvent(Constants.CODE_DIALOG_RATE_US, tag));
            } else {
                ToastAlone.showSuccess(context.getString(R.string.str_post_success));
            }
            if (TextUtils.equals(module, "sjxq")) {
                AdjustLog.logRateEvent(bookName, bookId, 10, rating);
            }
        }
    }

    private void logClick() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        GnLog.getInstance().logClick(module, "comment", null, map);
    }

    /**
     * Clearing the text before dismissing means the next show finds an empty box, so
     * setRatingContent resets the stars to five.
     */
    private void hideInPut() {
        if (context != null && !context.isFinishing()) {
            editText.setText("");
            dismiss();
        }
    }
}
