/*
 * Shows a book's first chapter as a collapsible text preview with a "read more" button. The view
 * starts hidden and becomes visible when bindFirstChapterData fills in the chapter name and body,
 * decrypting the body when the model asks for it. The first two presses of the button each reveal
 * eight more lines. From the third press on, the button opens the reader through the hosting
 * BookDetailActivity, either straight away or through its authorization dialog. Both kinds of
 * press are logged with the book id: clickType "1" for expanding and "2" for opening the reader.
 */
package com.solbeno.goodnovel.view.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemDetailFirstChapterBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.DetailFirstChapter;
import com.solbeno.goodnovel.ui.detail.BookDetailActivity;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DecryptUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class DetailFirstChapterView extends LinearLayout {
    ItemDetailFirstChapterBinding mBinding;
    private String mBookId;
    /**
     * Number of expand presses handled so far; when it reaches 2 the button switches to reader
     * mode.
     */
    private int count = 0;
    /**
     * Once true, every further press opens the reader instead of expanding; nothing sets it back
     * to false.
     */
    private boolean isSkipToReader = false;
    /**
     * Line limit the preview is expanded to. It starts at 8 and grows by linejg on each expand
     * press.
     */
    private int lineNum = 8;
    /**
     * Lines added on each expand press.
     */
    private int linejg = 8;
    private int linejgaft = 15;

    public DetailFirstChapterView(Context context) {
        super(context);
        init();
    }

    public DetailFirstChapterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DetailFirstChapterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.item_detail_first_chapter, this, true);
        mBinding.readMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Fast repeat taps, and presses made before any body text is set, are ignored but
                // still reported to the click tracker.
                if (CheckDoubleClick.isFastDoubleClick() ||
                        TextUtils.isEmpty(mBinding.chapterContent.getText().toString())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (isSkipToReader) {
                    if (CheckUtils.activityIsDestroy(((Activity) getContext()))) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The cast assumes the host Activity is BookDetailActivity; any other host
                    // would throw ClassCastException here.
                    BookDetailActivity detailActivity = ((BookDetailActivity) getContext());
                    // Without permission, action is not run now but handed to the authorization
                    // dialog as a Runnable.
                    if (detailActivity.checkPermission()) {
                        action();
                    } else {
                        detailActivity.showAuthorizationDialog(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        action();
                                    }
                                }
                        );
                    }
                } else {
                    // Trace: the first press gives count 1 and lineNum 16. The second press gives
                    // count 2 and lineNum 24, and turns on reader mode, so the third press opens
                    // the reader.
                    count++;
                    if (count > 1) {
                        isSkipToReader = true;
                    }
                    lineNum += linejg;
                    int lineCount = mBinding.chapterContent.getLineCount();
                    // The new limit is applied only while the text really has that many lines. For
                    // example, with 20 lines the first press sets 16, and the second press (24)
                    // leaves the limit unchanged.
                    if (lineNum <= lineCount) {
                        mBinding.chapterContent.setMaxLines(lineNum);
                    }
                    HashMap<String, Object> paramsRead = new HashMap<>();
                    paramsRead.put("clickType", "1");
                    paramsRead.put("bid", mBookId);
                    GnLog.getInstance().logClick("sjxq", "ylgd", "", paramsRead);
                }
                // Reached on every path that did not return early, so each handled press is
                // tracked once.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Hidden until bindFirstChapterData runs.
        setVisibility(GONE);
    }

    /**
     * Makes the view visible even when the content is empty. In that case only the chapter name is
     * set, and any earlier body text stays.
     */
    public void bindFirstChapterData(DetailFirstChapter firstChapterDetail) {
        this.setVisibility(VISIBLE);
        mBookId = firstChapterDetail.getBookId();
        TextViewUtils.setTextWithSTIX(mBinding.chapterName, firstChapterDetail.getChapterName());
        if (!TextUtils.isEmpty(firstChapterDetail.getContent())) {
            if (firstChapterDetail.isNeedDecrypt()) {
                String encrypData = "";
                try {
                    encrypData = DecryptUtils.getContentBody(firstChapterDetail.getContent());
                } catch (Exception e) {
                    e.printStackTrace();
                    // A decryption failure becomes this marker, so the check below skips setText
                    // and the previous body text remains.
                    encrypData = "jysb";
                }
                if (!TextUtils.equals("jysb", encrypData)) {
                    // The decrypted text is trimmed. Then each run of whitespace-only lines, up to
                    // a platform line separator, is replaced by a single "\n", which thins out
                    // stacked blank lines.
                    encrypData = encrypData.trim().replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                    mBinding.chapterContent.setText(encrypData);
                }
            } else {
                String content = firstChapterDetail.getContent();
                // Same blank-line cleanup as the decrypted branch, but without trimming.
                content = content.replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                mBinding.chapterContent.setText(content);
            }
        }
    }

    /**
     * Checked here too because action can also run through the Runnable given to the authorization
     * dialog.
     */
    private void action() {
        if (CheckUtils.activityIsDestroy(((Activity) getContext()))) {
            return;
        }
        JumpPageUtils.openReaderAndChangeGHInfo(((BookDetailActivity) getContext()), mBookId);

        HashMap<String, Object> paramsRead = new HashMap<>();
        paramsRead.put("clickType", "2");
        paramsRead.put("bid", mBookId);
        GnLog.getInstance().logClick("sjxq", "ylgd", "", paramsRead);

    }

}
