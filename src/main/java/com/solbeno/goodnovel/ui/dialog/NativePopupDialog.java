/*
 * Shows a popup configured by an activity info record. bindInfo copies the record into inherited
 * fields, loads a book cover and a background image asynchronously through listener objects, and
 * fills the optional description. trackView shows the dialog only while the host activity is alive
 * and the dialog is hidden, then records the display and sends exposure and state events. Taps on
 * the cover or the image navigate through BookNavigator and report again. Both tracking methods
 * return early until bindInfo sets activityInfo, and tc_state 0, 1, 2 and 4 mark bind, show, click
 * and back.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.model.TracksBean;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.DialogActivityModel;

import java.util.HashMap;

import jt.NativeBgImageListener;
import jt.NativeBookCoverListener;

import kv.BookNavigator;
import kv.ClickUtils;
import kv.DensityUtils;
import kv.ImageLoader;
import kv.ViewUtils;

import nb.AppLogger;

import rs.AppHolder;

import ws.EventTracker;
import ws.EventTracker2;

public class NativePopupDialog extends BasePopupDialog {
    /**
     * View references filled by initViews; of these, bindInfo null-checks only bookCoverImage and
     * descView before use.
     */
    public LinearLayout layoutContent;
    public AppCompatImageView contentImage;
    public ImageView closeButton;
    public AppCompatImageView bookCoverImage;
    public View bookCoverEdge;
    public TextView descView;

    public static final int DEFAULT_FLAG;
    /**
     * Set only by bindInfo; the tracking methods read it with null guards, and onActionClick reads
     * it with no guard.
     */
    public DialogActivityModel.Info activityInfo;

    static {
        DEFAULT_FLAG = 0;
    }

    public NativePopupDialog(BaseActivity activity, String tag, TracksBean trackBean) {
        super(activity, tag, trackBean);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        // Views are looked up by id here, so this must run before initListeners, which
        // dereferences closeButton, bookCoverImage and contentImage.
        layoutContent=findViewById(R.id.layout_content);
        contentImage = findViewById(R.id.ivImg);
        closeButton = findViewById(R.id.ivClose);
        bookCoverImage = findViewById(R.id.ivBookCover);
        bookCoverEdge = findViewById(R.id.ivBookCoverEdge);
        descView = findViewById(R.id.tvDesc);
    }

    @Override
    public final void initListeners() {
        // Close dismisses without any tracking call here; the back path reports through
        // onBeforeBack instead.
        closeButton.setOnClickListener(view -> dismiss());
        bookCoverImage.setOnClickListener(view -> onActionClick());
        contentImage.setOnClickListener(view -> onActionClick());
    }

    @Override
    public final void setWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            Display display = window.getWindowManager().getDefaultDisplay();
            // Width is 70 percent of the display width, capped at the pixel value of 308 dp. For
            // example, a 1080 px display gives 1080 * 7 / 10 = 756, which is used when it is below
            // that cap. Multiplying before dividing keeps the integer math from losing the
            // fraction early.
            params.width = Math.min(display.getWidth() * 7 / 10, DensityUtils.dpToPx(getContext(), 308));
            window.setAttributes(params);
        }
    }

    @Override
    public final void loadContent() {
    }

    @Override
    public final void bindInfo(DialogActivityModel.Info info) {
        // activityInfo is set first because the tracking calls return early while it is null. Each
        // inherited field takes the getter shown beside it, for example linkUrl holds the action
        // type and buttonText the recommend source, and trackExposure sends them in that form.
        this.activityInfo = info;
        this.dialogId = info.getId();
        this.popupType = info.getPosition();
        this.linkUrl = info.getActionType();
        this.bookName = info.getName();
        this.pageSource = info.getLinkedActivityId();
        this.extraInfo = info.getLayerId();
        this.reportSource = info.getModuleId();
        this.subTitle = info.getSessionId();
        this.extraInfo2 = info.getExperimentId();
        this.buttonText = info.getRecommendSource();
        this.actionType = info.getExt();
        // State 0 is reported as soon as the info is bound, before either image has finished
        // loading.
        trackTcState("0");
        //bookCoverUrl
        if (bookCoverImage != null && !TextUtils.isEmpty(info.getBookCover())) {
            // The cover request prefers RGB_565 decoding, two bytes per pixel instead of four,
            // trading alpha for less bitmap memory.
            RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
            String bookCoverUrl = ImageLoader.buildUrl(400, info.getBookCover());
            if (DensityUtils.debugMode) {
                AppLogger.debug("BasePopupDialog_bookCoverUrl : ", bookCoverUrl);
            }
            // The cover URL is built with 400 and the background with 600. Both loads use the
            // application context and report their results to listener objects that hold this
            // dialog.
            ImageLoader.with(AppHolder.appContext).load(bookCoverUrl, options, new NativeBookCoverListener(this));
        }

        //设置描述文字
        if (descView != null && !TextUtils.isEmpty(info.getIntroduction())) {
            descView.setVisibility(View.VISIBLE);
            descView.setText(info.getIntroduction());
            // An unparsable colour string makes Color.parseColor throw IllegalArgumentException,
            // which is caught so the text keeps its layout colour.
            if (!TextUtils.isEmpty(info.getFontColor())) {
                try {
                    descView.setTextColor(Color.parseColor(info.getFontColor()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }

        //load background img
        RequestOptions requestOptions = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
        // This load runs even when getImg is empty, unlike the cover and description above, which
        // are skipped on empty values.
        String imageUrl = ImageLoader.buildUrl(600, info.getImg());
        if (DensityUtils.debugMode) {
            AppLogger.debug("BasePopupDialog_bgImgUrl : ", imageUrl);
        }
        ImageLoader.with(AppHolder.appContext).load(imageUrl, requestOptions, new NativeBgImageListener(this));
    }

    @Override
    public final void onBeforeBack() {
        trackTcState("4");
    }

    @Override
    public final void trackView() {
        // A finished activity, or a dialog that isDialogHidden does not report as hidden, gets no
        // show and no events. The record save and both state-1 reports therefore happen together
        // or not at all.
        if (!DensityUtils.isFinished(activity) && isDialogHidden()) {
            show();
            saveDialogRecord();
            trackExposure("1");
            trackTcState("1");
        }
    }

    /**
     * Maps popupType to the tc name sent by both trackers. Library popups split on library mode,
     * and an empty or unmatched type falls back to the books name. For example, POPUP_LIBRARY in
     * mode 1 gives xsc_native_tc, in any other mode sc_native_tc.
     */
    public final String getTcName() {
        if (!TextUtils.isEmpty(popupType)) {
            switch (popupType) {
                case "POPUP_LIBRARY":
                    if (ViewUtils.getLibraryMode() == 1) {
                        return "xsc_native_tc";
                    } else {
                        return "sc_native_tc";
                    }
                case "POPUP_BOOKS":
                    return "sj_native_tc";
                case "POPUP_SHORT_LIBRARY":
                    return "ssc_native_tc";
            }
        }
        return "sj_native_tc";
    }

    public final void onActionClick() {
        // When ClickUtils.isFastClick returns true, the tap is dropped before any report or
        // navigation.
        if (ClickUtils.isFastClick()) {
            return;
        }
        trackExposure("2");
        // activityInfo is used here without a null check, so a tap before bindInfo has run would
        // throw. Navigation sits between exposure 2 and tc_state 2, so both reports bracket it.
        BookNavigator.navigate(activity, activityInfo.getAction(), activityInfo.getActionType(),
                activityInfo.getLinkedActivityId(), null, tag, activityInfo.getBookType(), activityInfo.getTrack(),activityInfo,tag);
        trackTcState("2");
    }

    public final void trackExposure(String state) {
        if (activityInfo == null) {
            return;
        }
        String name = activityInfo.getName();
        String contentId = activityInfo.getLinkedActivityId();
        if (DensityUtils.debugMode) {
            DensityUtils.log("BasePopupDialog_contentId : " + contentId + ", actionType : " + activityInfo.getActionType()
                    + ", action : " + activityInfo.getAction());
        }
        // For BOOK and READER actions, the reported content id is the action value instead of the
        // linked activity id. For example, actionType BOOK with action 123 reports 123.
        if (TextUtils.equals(activityInfo.getActionType(), "BOOK")||TextUtils.equals(activityInfo.getActionType(), "READER")) {
            contentId = activityInfo.getAction();
        }
        HashMap<String, String> reqList = new HashMap<>();
        if (activityInfo.getTrack()!=null&&activityInfo.getTrack().getMatch()!=null){
            reqList.put("conf_id", String.valueOf(activityInfo.getTrack().getMatch().getConfId()));
            reqList.put("group_id", String.valueOf(activityInfo.getTrack().getMatch().getGroupId()));
            reqList.put("group_name", activityInfo.getTrack().getMatch().getGroupName());
            reqList.put("user_set_id", String.valueOf(activityInfo.getTrack().getMatch().getUserSetId()));
            reqList.put("user_set_name", activityInfo.getTrack().getMatch().getUserSetName());
            reqList.put("resource_id", activityInfo.getTrack().getMatch().getResourceId());
            reqList.put("resource_name", activityInfo.getTrack().getMatch().getResourceName());
        }
        // Both trackers receive the same state, tc name and content id. The positional arguments
        // mix fixed strings such as dialog and 0 with the fields copied in bindInfo, so their
        // order must match each tracker's parameter list.
        EventTracker.getInstance().track(getTrackCode(), state, "dialog", "Dialog",
                "0", getTcName(), "NativeDialog", "0",
                contentId, name, "0", linkUrl, "",
                ViewUtils.getUserId(), extraInfo,
                confirmText, reportSource, buttonText,
                subTitle, extraInfo2, "", actionType
        );
        SensorLog.getInstance().actToastOperation(confirmText, cancelText, extraInfo, getTrackCode(), state, "dialog", "Dialog",
                "0", getTcName(), "NativeDialog", "0",
                contentId, name, "0", linkUrl, ViewUtils.getUserId(), ViewUtils.getPageId(),
                reportSource, buttonText, subTitle, extraInfo2, actionType);
    }

    public final void trackTcState(String tcState) {
        // Debug logging runs even before bindInfo; the native_tc event itself is sent only once
        // activityInfo exists.
        if (DensityUtils.debugMode) DensityUtils.log("BasePopupDialog_ tc_state : " + tcState);
        if (activityInfo != null) {
            String popType = activityInfo.getPosition();
            String activityId = activityInfo.getId();
            String action = activityInfo.getAction();
            String actionType = activityInfo.getActionType();
            // Position is read from the info record rather than the inherited popupType, although
            // bindInfo fills both from getPosition.
            HashMap params = AppLogger.createParams("tc_state", tcState, "position", popType);
            params.put("activity_id", activityId);
            params.put("activity_action", action);
            params.put("activity_action_type", actionType);
            EventTracker2.track("native_tc", params);
        }
    }
}
