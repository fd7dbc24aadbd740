/*
 * A bottom-anchored dialog for a logged-in user. It can share the typed text to the Facebook app
 * package, or forward a community post with an optional comment. bindData must be called before
 * the forward button is used, because the stored record, together with forceOriginal, picks which
 * post id and content type are sent. The forward result is logged under "communityPostType". When
 * the server rejects sensitive words, the text box is refilled with those words coloured red.
 * Closing the dialog hides the soft keyboard first if a text view holds focus.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.FollowRecordsBean;
import com.solbeno.goodnovel.model.SensitiveWordsModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.share.ShareUtils;
import com.solbeno.goodnovel.view.SuperButton;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunityShareDialog extends BaseDialog {
    private ImageView close;
    private ImageView icAvatar;
    private EditText editText;
    private SuperButton fb_share,follow_btn;
    private TextView tvNum;
    private TextView tvName;
    private BaseActivity context;
    private FollowRecordsBean recordsBean;
    private OnDialogDismissListener onDialogDismissListener;
    /**
     * When this is 1, the forward always targets the original post whatever the record's source.
     * Any other value, including the default 0, lets the source decide.
     */
    private int forceOriginal;

    public CommunityShareDialog(BaseActivity context, String s) {
        super(context, s);
        this.context = context;
        setContentView(R.layout.dialog_share_community);
    }




    public CommunityShareDialog(BaseActivity context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_share_community);
    }




    @Override
    protected void setProperty() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is the full display width, and the height is fixed at 304 dp converted to
            // pixels.
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            layoutParams.height = DimensionPixelUtil.dip2px(context, 304);
            window.setAttributes(layoutParams);
        }
    }

    @Override
    protected void initView() {
       close = findViewById(R.id.ic_close);
       icAvatar = findViewById(R.id.ic_avatar);
       editText = findViewById(R.id.edit_text);
       tvNum = findViewById(R.id.txt_num);
       tvName = findViewById(R.id.tv_name);
       fb_share = findViewById(R.id.fb_share);
       follow_btn = findViewById(R.id.follow_btn);
    }

    @Override
    public void initData() {
        // The avatar and name are filled only for a logged-in user; otherwise the layout's
        // defaults remain. The placeholder and the error image are both the default avatar,
        // circle-cropped like the loaded one.
        boolean loginStatus = SpData.getLoginStatus();
        if (loginStatus) {
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(getContext())
                    .displayImage(SpData.getUserPfp(), icAvatar, requestOptions);
            tvName.setText(SpData.getUserName());
        }
    }

    public void bindData(FollowRecordsBean recordsBean, OnDialogDismissListener onDialogDismissListener) {
        this.recordsBean = recordsBean;
        // The text box is cleared so a draft or red-highlighted text from an earlier forward does
        // not carry over to the new record.
        editText.setText("");
        this.onDialogDismissListener=onDialogDismissListener;
    }


    public void setForceOriginal(int forceOriginal) {
        this.forceOriginal = forceOriginal;
    }

    @Override
    protected void setListener() {
        // While the text can scroll, the parent is asked not to steal the gesture, so drags scroll
        // the text; the request is released on ACTION_UP. Returning false lets the EditText still
        // handle the event itself.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.edit_text) {
                    if (canVerticalScroll(editText)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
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
                // The counter caps the displayed length, not the text: 2100 characters show
                // "2000/2000". The count uses the untrimmed text.
                String trim = editText.getText().toString();
                tvNum.setText(MessageFormat.format("{0}/2000", Math.min(2000, trim.length())));
            }
        });
        fb_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean loginStatus = SpData.getLoginStatus();
                if (!loginStatus) {
                    JumpPageUtils.lunchLogin(context);
                    return;
                }
                // The trimmed text is handed to the share helper, and the dialog closes right
                // after without waiting for any share result.
                ShareUtils.shareContent(mContext, editText.getText().toString().trim(), "com.facebook.katana");
                dismiss();
            }
        });
        follow_btn.setOnClickListener(v -> setForwardFollowing(editText.getText().toString()));
    }

    public void setForwardFollowing(String content) {
        // The checks run in order: fast double click, login, empty comment, then null record. The
        // loading dialog appears only after all of them pass, so an early return never leaves a
        // spinner open.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        boolean loginStatus = SpData.getLoginStatus();
        if (!loginStatus) {
            JumpPageUtils.lunchLogin(context);
            return;
        }
        // A blank or whitespace-only comment is replaced by a string resource, so the request
        // never carries empty text.
        if(StringUtil.isEmpty(content.trim())){
            content = StringUtil.getStrWithResId(R.string.str_shared);
        }
       if (recordsBean ==null){
           return;
       }
        context.showLoadingDialog();
        int type;
        int id;
        // With source 2 the forwarded post's type and id are sent; any other source uses the
        // original post's.
        if (recordsBean.getSource() == 2) {
            type = recordsBean.getForwardNewsResponse().getContentType();
            id = recordsBean.getForwardNewsResponse().getId();
        } else {
            type = recordsBean.getOriginNewsResponse().getContentType();
            id = recordsBean.getOriginNewsResponse().getId();
        }
        if(forceOriginal == 1){
            type = recordsBean.getOriginNewsResponse().getContentType();
            id = recordsBean.getOriginNewsResponse().getId();
        }

        // The same trimmed and collapsed string is sent and later highlighted, so match indices
        // line up with what the server checked.
        String finalContent = replaceBreaks(content.trim());
        RequestApiLib.getInstance().setForwardFollowing(finalContent, type,"", id,new BaseObserver<SensitiveWordsModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            protected void onNetSuccess(SensitiveWordsModel t) {
                // Success logs event type 3 with code 0. The dialog closes only when a dismiss
                // listener was supplied; without one it stays open.
                context.dismissLoadingDialog();
                HashMap<String, Object> map =new HashMap<>();
                postFailEvent(3,0,map);
                if(onDialogDismissListener !=null){
                    onDialogDismissListener.onDialogDismissListener();
                    dismiss();
                }
            }

            @Override
            protected void onNetError(int code, String msg, SensitiveWordsModel t) {
                super.onNetError(code, msg, t);
                context.dismissLoadingDialog();
                // A null body gives a generic error toast. A body whose hasSensitiveWord is false
                // changes nothing on screen. Every path still logs event type 4 with the server
                // code.
                if(t !=null){
                    if(t.hasSensitiveWord){
                        List<String> sensitiveWords = t.sensitiveWords;
                        int highlightColor = ContextCompat.getColor(getContext(), R.color.color_100_FF000);

                        // The highlighted text replaces what the user typed, so the box now shows
                        // the trimmed, collapsed version. For "a bad bad" with keyword "bad",
                        // spans cover 2–5 and 6–9.
                        SpannableString spannableText = new SpannableString(finalContent);

                        for (String keyword : sensitiveWords) {
                            // Each word is matched literally. Every occurrence gets its own
                            // red span.
                            Pattern pattern = Pattern.compile(Pattern.quote(keyword));
                            Matcher matcher = pattern.matcher(finalContent);
                            while (matcher.find()) {
                                int startIndex = matcher.start();
                                int endIndex = matcher.end();
                                spannableText.setSpan(new ForegroundColorSpan(highlightColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }

                        editText.setText(spannableText);
                        ToastAlone.showShort(getContext().getString(R.string.str_community_sensitive_words));
                    }
                }else {
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
                HashMap<String, Object> map =new HashMap<>();
                postFailEvent(4, code,map);
            }
        });

    }

    @Override
    public void show() {
        // Focus is requested after super.show, once the dialog window exists, so the text box is
        // ready for input.
        super.show();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    public interface OnDialogDismissListener {
        void onDialogDismissListener();
    }

    /**
     * Any run of two or more line breaks, including whitespace-only lines between them, becomes
     * one "\r\n"; a single break is left as is. For example "a\n\n  \nb" becomes "a\r\nb", and
     * null returns "".
     */
    public static String replaceBreaks(String content) {
        if (content != null) {
            return Pattern.compile("(\r?\n(\\s*\r?\n)+)").matcher(content).replaceAll("\r\n");
        } else {
            return "";
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden using the focused view's window token before super.dismiss, while
        // that view is still in the dialog window.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
        }
        super.dismiss();
    }
    /**
     * The result is true when the text is already scrolled, or when the content is taller than the
     * visible area by more than one pixel. For example, a 500 px layout in a 300 px viewport gives
     * a difference of 200, so scrollY 0 returns true. Content that fits gives a difference of zero
     * or below, so it returns false.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * The type and code are added to the caller's map, which is changed in place, before logging.
     * Success passes 3 with code 0, and errors pass 4 with the server code.
     */
    public void postFailEvent(int eventId, int code, HashMap<String, Object> map) {
        map.put("type", eventId);
        map.put("code", code);
        GnLog.getInstance().logEvent("communityPostType", map);
    }
}
