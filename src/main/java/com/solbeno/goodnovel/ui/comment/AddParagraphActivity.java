/*
 * Screen for writing a comment on one paragraph of a chapter. initData reads bookId, chapterId and
 * the paragraph text from the intent, shows the paragraph and opens the keyboard. The send button
 * checks the text and calls the view model. The success observer then shows a toast, posts a
 * paragraph-refresh bus event and closes the screen, and finish always hides the keyboard first.
 * The send button's opacity shows whether the trimmed text is 10 to 300 characters long.
 */
package com.solbeno.goodnovel.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityAddParagraphBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.AddParagraphViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class AddParagraphActivity extends BaseActivity<ActivityAddParagraphBinding, AddParagraphViewModel> {

    private String bookId;
    private String chapterId;
    private String paragraphContent;

    @Override
    public void initViewObservable() {

        // Only a true result acts here. A false result just dismisses the loading dialog, with no
        // message, and the screen stays open.
        mViewModel.getIsSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                dismissLoadingDialog();
                if (isSuccess) {
                    ToastAlone.showSuccess(R.string.str_toast_success);
                    // The event is posted before finish, so listeners are told about the new
                    // paragraph comment while this screen is still closing.
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_READER_PARAGRAPH));
                    finish();
                }
            }
        });

    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public boolean keyboardEnable() {
        return true;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_paragraph;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public AddParagraphViewModel initViewModel() {
        return getActivityViewModel(AddParagraphViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        paragraphContent = intent.getStringExtra("content");
        chapterId = intent.getStringExtra("chapterId");


        // The keyboard is requested 80 ms after initData rather than right away.
        GnSchedulers.mainDelay(new Runnable() {
            @Override
            public void run() {
                //自动弹出软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    //调用系统输入法
                    imm.showSoftInput(mBinding.editText, 0);
                }
            }
        }, 80);


        TextViewUtils.setTextWithSTIX(mBinding.title, getString(R.string.str_add_paragraph));

        ALog.e(paragraphContent);
        String paragraph = paragraphContent;
        // The check looks only at the end of the text, but replace removes every newline. For
        // example, "a\nb\n" is shown as "ab", while "a\nb" keeps its inner newline.
        if(paragraphContent.endsWith("\n")){
            paragraph = paragraphContent.replace("\n","");
        }

        TextViewUtils.setText(mBinding.topText, paragraph);
        // The button starts dimmed because the editor is empty. The TextWatcher below brightens it
        // once the trimmed length reaches the allowed range.
        mBinding.addComment.setAlpha(0.3F);
    }

    @Override
    public void initListener() {
        mBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.addComment.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A fast repeat tap is ignored for sending but is still reported to the click
                // tracker.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String content = mBinding.editText.getText().toString().trim();
                // StringUtil decides if the text may be sent. If it fails, no dialog is shown and
                // nothing is sent.
                if (StringUtil.isCommentVerified(content, AddParagraphActivity.this)) {
                    showLoadingDialog();
                    // The original paragraphContent is sent, including any newlines, not the
                    // stripped text shown in topText.
                    mViewModel.addComment(bookId, chapterId, content, paragraphContent);
                    ThirdLog.logParagraphComment(bookId, chapterId);
                    logClickAddComment();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String sStr = s.toString().trim();
                // Only the opacity changes here; the button stays clickable. Trimmed length 9
                // gives 0.3, 10 through 300 give 1, and 301 gives 0.3 again.
                if (sStr.length()>= 10 && sStr.length()<=300){
                    mBinding.addComment.setAlpha(1f);
                }else {
                    mBinding.addComment.setAlpha(0.3F);
                }

            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        if (null == event) {
            return;
        }
        // A current-chapter change event saves a read record using the book and chapter ids taken
        // from the intent.
        if (event.action == Constants.CODE_MODIFY_CURRENT_CID) {
            mViewModel.saveBookReadRecords(bookId, chapterId);
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden using the editor's window token before super.finish, so it closes
        // with every exit path, including after a successful send.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.editText.getWindowToken(), 0);
        }
        super.finish();
        // Called after super.finish to replace the closing animation with a plain fade-out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 点击添加评论事件埋点
     */
    private void logClickAddComment() {
        // Click log for adding a paragraph comment, keyed by the book and chapter ids.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("cid", chapterId);
        GnLog.getInstance().logClick("dlpl", "comment", null, map);
    }
}
