/*
 * Shows a promotional link card at the end of a reader chapter, with content text, a go button and
 * a close icon, coloured for the reader's night mode or colour style. setCommonData loads a
 * ChapterLink, leaves the done state, restyles the card and logs an exposure with position "1".
 * Tapping the card or the button opens the link's target through JumpPageUtils and logs position
 * "2". Tapping close switches to a done state: the text is replaced, the close icon is hidden, and
 * the button hides the view and records the link as shown in SpData. getMaxHeight measures a
 * sample text and caches the result.
 */
package com.solbeno.goodnovel.view.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.LayoutEndLinkBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.ChapterLink;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewLinesUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;

import reader.xo.model.ReaderConfig;

public class ReaderEndLinkView extends FrameLayout {
    private LayoutEndLinkBinding mBinding;
    /**
     * Set only by the close icon and cleared only by setCommonData. While it is true, card taps do
     * nothing and the button dismisses instead of jumping.
     */
    private boolean isDone; //已经完成
    /**
     * 0 means not yet measured; see getMaxHeight.
     */
    private int maxHeight = 0;

    private ChapterLink chapterLink;
    private int style;//0,系统白；1,护眼黄；2，护眼绿；3，夜间模式，

    /**
     * Book id from setCommonData, sent as "bid" with click and exposure logs.
     */
    private String sourceId;

    public ReaderEndLinkView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public ReaderEndLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public ReaderEndLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_end_link, this, true);
        // isDone is still false here, so only the theme colours are applied.
        changeStyle();
    }

    /**
     * Does nothing in the done state, before any link is set, or when CheckDoubleClick reports a
     * fast repeat tap. The view's context must be a BaseActivity, or the cast throws
     * ClassCastException.
     */
    public void setJumpPage() {
        if (isDone) {
            return;
        }
        if (chapterLink == null) {
            return;
        }
        if (CheckDoubleClick.isFastDoubleClick()) return;
        LogInfo log = new LogInfo("ydq", "ydq","Reader", "0", "zmwzl", "ChapterEndLink", "0", null, null, null, null);
        JumpPageUtils.shelfOperationJump((BaseActivity) getContext(), chapterLink.getAction(), chapterLink.getActionType(), chapterLink.getAction(), log);
        LogExposure("2");
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // The same button does two jobs: in the done state it hides the card and logs zmwzlqrgb,
        // otherwise it follows the link.
        mBinding.tvGo.setOnClickListener(v -> {
            if (isDone) {
                setVisibility(GONE);
                SpData.setShowedLink(true);
                HashMap<String, Object> extra = new HashMap<>();
                extra.put("bid", sourceId);
                if (chapterLink != null) {
                    extra.put("id", chapterLink.getItemId());
                }
                GnLog.getInstance().logClick("ydq", "zmwzlqrgb", null, extra);
            } else {
                setJumpPage();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.layoutDesc.setOnClickListener(v -> {
            setJumpPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.imgClose.setOnClickListener(v -> {
            // setDoneStyle hides imgClose, so this handler cannot be triggered a second time until
            // setCommonData shows the icon again.
            setDoneStyle();
            isDone = true;
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("bid", sourceId);
            if (chapterLink != null) {
                extra.put("id", chapterLink.getItemId());
            }
            GnLog.getInstance().logClick("ydq", "zmwzlgb", null, extra);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * A null link is ignored and leaves all earlier state, including the done state, in place.
     * Otherwise the close icon is shown again because setDoneStyle had hidden it. The exposure is
     * logged before AppConst.linkNum is incremented, so it reports the count before this link:
     * with linkNum 3 it logs "3", then linkNum becomes 4.
     */
    public void setCommonData(ChapterLink link, String bookId) {
        if (link == null) {
            return;
        }
        isDone = false;
        this.sourceId = bookId;
        chapterLink = link;
        changeStyle();
        mBinding.imgClose.setVisibility(VISIBLE);
        mBinding.tvGo.setText(link.getBtnText());
        mBinding.tvContent.setText(link.getContent());
        LogExposure("1");
        AppConst.linkNum++;
    }


    /**
     * On the first call it measures with str_link_test and 76, clears tvContent and makes the view
     * INVISIBLE. Call it before setCommonData, or the link text is wiped. A result of 0 or less is
     * not cached, so the measurement and its side effects run again.
     */
    public int getMaxHeight() {
        if (maxHeight > 0) {
            return maxHeight;
        }
        mBinding.tvContent.setText(R.string.str_link_test);
        maxHeight = TextViewLinesUtil.getTextViewLines(mBinding.tvContent, 76);
        mBinding.tvContent.setText("");
        setVisibility(INVISIBLE);
        return maxHeight;
    }

    /**
     * Night mode takes precedence over the colour style index. An index other than 0, 1 or 2
     * touches no view, so the previous colours remain.
     */
    public void changeStyle() {
        if (isDone) {
            setDoneStyle();
        }
        if (ReaderConfig.getInstance().getReaderNightMode()) {
            style = 3;
            mBinding.layoutDesc.setBackgroundResource(R.drawable.shape_link_black_bg);
            mBinding.tvContent.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            mBinding.imgClose.setImageResource(R.drawable.ic_link_black_close);
            mBinding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_bg);
            mBinding.tvGo.setTextColor(getResources().getColor(R.color.color_fff943a5));
        } else {
            style = ReaderConfig.getInstance().getColorStyleIndex();
            if (style == 0) {
                mBinding.layoutDesc.setBackgroundResource(R.drawable.shape_link_white_bg);
                mBinding.tvContent.setTextColor(getResources().getColor(R.color.color_100_435366));
                mBinding.imgClose.setImageResource(R.drawable.ic_link_white_close);
                mBinding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_bg);
                mBinding.tvGo.setTextColor(getResources().getColor(R.color.color_fff943a5));
            } else if (style == 1) {
                mBinding.layoutDesc.setBackgroundResource(R.drawable.shape_link_yellow_bg);
                mBinding.tvContent.setTextColor(getResources().getColor(R.color.color_100_435366));
                mBinding.imgClose.setImageResource(R.drawable.ic_link_yellow_close);
                mBinding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_bg);
                mBinding.tvGo.setTextColor(getResources().getColor(R.color.color_fff943a5));
            } else if (style == 2) {
                mBinding.layoutDesc.setBackgroundResource(R.drawable.shape_link_green_bg);
                mBinding.tvContent.setTextColor(getResources().getColor(R.color.color_100_435366));
                mBinding.imgClose.setImageResource(R.drawable.ic_link_green_close);
                mBinding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_bg);
                mBinding.tvGo.setTextColor(getResources().getColor(R.color.color_fff943a5));
            }
        }
    }

    /**
     * Replaces the content and button text with str_no_link and str_ok. It picks the button look
     * with the same night-mode-first rule as changeStyle, and an unknown index again leaves the
     * button unchanged.
     */
    private void setDoneStyle() {
        mBinding.imgClose.setVisibility(GONE);
        mBinding.tvContent.setText(R.string.str_no_link);
        mBinding.tvGo.setText(R.string.str_ok);
        if (ReaderConfig.getInstance().getReaderNightMode()) {
            style = 3;
            mBinding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_balck_bg);
            mBinding.tvGo.setTextColor(getResources().getColor(R.color.color_100_787878));
        } else {
            style = ReaderConfig.getInstance().getColorStyleIndex();
            if (style == 0) {
                mBinding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_white_bg);
                mBinding.tvGo.setTextColor(getResources().getColor(R.color.color_100_B9C9D9));
            } else if (style == 1) {
                mBinding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_yellow_bg);
                mBinding.tvGo.setTextColor(getResources().getColor(R.color.color_100_E4BB72));
            } else if (style == 2) {
                mBinding.tvGo.setBackgroundResource(R.drawable.shape_link_btn_green_bg);
                mBinding.tvGo.setTextColor(getResources().getColor(R.color.color_100_7FAB69));
            }
        }
    }

    /**
     * Returns without logging when no link is set. For BOOK or READER action types, the link's
     * action replaces the item id as the logged id and is also sent as ext1. Other types send the
     * item id and an empty ext1.
     */
    private void LogExposure(String position) {
        if (chapterLink == null) {
            return;
        }
        String extra0 = chapterLink.getItemId();
        String ext1 = "";
        if (TextUtils.equals(chapterLink.getActionType(), "BOOK")
                || TextUtils.equals(chapterLink.getActionType(), "READER")) {
            ext1 = chapterLink.getAction();
            extra0 = chapterLink.getAction();
        }
        GnLog.getInstance().logExposure("ydq", position, "ydq", "Reader", "0", "zmwzl",
                "ChapterEndLink", "0", extra0, chapterLink.getAction(),
                AppConst.linkNum + "", chapterLink.getActionType(), sourceId,
                TimeUtils.getFormatDate(), "", ext1, "", "", "", "", "", chapterLink.getLogExtStr());
    }
}
