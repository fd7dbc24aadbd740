/*
 * Shows a chapter-end link card and a row of comment, gift and share buttons inside the reader,
 * styled from ReaderSettingManager's night mode and theme index. Tapping the card or its button
 * reports the click through EventTracker and then opens the link's action with BookNavigator. The
 * three row buttons only pass the tapped view and a code to the VoteListener. Closing and showing
 * the card is done by posting indexed tasks to ApiEventRegistry, and once linkViewClose is set,
 * later show or hide calls post nothing. Callers set chapterLink, noLink and chapterId directly
 * before the card is used.
 */
package com.solbeno.goodnovel.view.reader;

import setting.ReaderSettingManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import task.IndexedTask;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.LayoutReaderLinkAndGiftBinding;
import com.solbeno.goodnovel.model.ChapterLink;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.ShareConfigModel;
import com.solbeno.goodnovel.net.ApiEventRegistry;

import reading.ReadingPosition;

import util.BookNavigator;
import util.ClickUtils;
import util.ViewUtils;

import action.IndexedAction;

import readerview.IndexedRunnable;
import readerview.VoteListener;

import format.TextFormatUtils;

import tracker.EventTracker;

/**
 * 阅读器作品链接视图
 */
public class ReaderLinkAndGiftRewardView extends RelativeLayout {

    public LayoutReaderLinkAndGiftBinding binding;

    public static final int DEFAULT_STATE = 0;
    public int state = DEFAULT_STATE;
    public int pendingState = DEFAULT_STATE;

    // 是否允许显示链接视图
    public boolean shown = false;
    /**
     * Set by setLinkViewClose; while true, setLinkView_INVISIBLE and setLinkView_VISIBLE post
     * nothing, so a card the reader closed stays as it is.
     */
    public boolean linkViewClose = false;

    /**
     * When null, openLink and reportLinkClick return without doing anything.
     */
    public ChapterLink chapterLink;
    /**
     * Turns the card into a plain message with an OK button in applyLinkTheme, and makes openLink
     * close the card instead of navigating.
     */
    public boolean noLink;
    /**
     * Sent in the click report as its own field; reportLinkClick also declares a local chapterId
     * that stays empty and fills a later argument.
     */
    public String chapterId;


    public ReaderLinkAndGiftRewardView(Context context) {
        super(context);
        initViews();
    }


    public ReaderLinkAndGiftRewardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ReaderLinkAndGiftRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The noLink texts are set only when noLink is already true, and initViews runs while it is
     * still false, so this must be called again after setting noLink for the message to appear.
     * Night mode returns early and ignores the theme index; index 0 is white, 1 yellow and 2
     * green, and any other index leaves the previous colours in place.
     */
    public final void applyLinkTheme() {
        if (noLink) {
            binding.linkClose.setVisibility(GONE);
            binding.linkContent.setText(R.string.str_no_link);
            binding.linkIn.setText(R.string.str_ok);
        }
        if (ReaderSettingManager.getInstance().isNightMode()) {
            binding.linkRoot.setBackgroundResource(R.drawable.shape_link_black_bg);
            binding.linkContent.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            binding.linkClose.setImageResource(R.drawable.ic_end_link_close_black);
            return;
        }
        int type = ReaderSettingManager.getInstance().getThemeIndex();
        if (type == 0) {
            binding.linkRoot.setBackgroundResource(R.drawable.shape_link_white_bg);
            binding.linkContent.setTextColor(getResources().getColor(R.color.color_100_333333));
            binding.linkClose.setImageResource(R.drawable.ic_end_link_close_light);
        } else if (type == 1) {
            binding.linkRoot.setBackgroundResource(R.drawable.shape_link_yellow_bg);
            binding.linkContent.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
            binding.linkClose.setImageResource(R.drawable.ic_end_link_close_yellow);
        } else if (type == 2) {
            binding.linkRoot.setBackgroundResource(R.drawable.shape_link_green_bg);
            binding.linkContent.setTextColor(getResources().getColor(R.color.color_100_102802));
            binding.linkClose.setImageResource(R.drawable.ic_end_link_close_green);
        }
    }

    /**
     * Night mode wins over the theme index as in the link card, but here every index other than 1
     * and 2 falls back to the white style, so for example index 5 gets the white background. The
     * gift icon is the same drawable in every branch; only its label colour changes.
     */
    public final void applySupportTheme() {
        if (ReaderSettingManager.getInstance().isNightMode()) {
            binding.linAll.setBackgroundResource(R.drawable.reader_support_bg_black);

            binding.imgComments.setImageResource(R.drawable.img_comments_icon_black);
            binding.tvComments.setTextColor(getResources().getColor(R.color.color_80_ffffff));

            binding.imgSupports.setImageResource(R.drawable.menu_gift_icon);
            binding.tvSupports.setTextColor(getResources().getColor(R.color.color_80_ffffff));

            binding.imgShare.setImageResource(R.drawable.ic_menu_share_darkmode);
            binding.tvShare.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            return;
        }
        int type = ReaderSettingManager.getInstance().getThemeIndex();
        if (type != 1 && type != 2) {
            binding.linAll.setBackgroundResource(R.drawable.reader_support_bg_white);

            binding.imgComments.setImageResource(R.drawable.img_comments_icon_white);
            binding.tvComments.setTextColor(getResources().getColor(R.color.color_100_202020));

            binding.imgSupports.setImageResource(R.drawable.menu_gift_icon);
            binding.tvSupports.setTextColor(getResources().getColor(R.color.color_100_202020));

            binding.imgShare.setImageResource(R.drawable.ic_menu_share_white);
            binding.tvShare.setTextColor(getResources().getColor(R.color.color_100_202020));
            return;
        } else if (type == 1) {//yellow
            binding.linAll.setBackgroundResource(R.drawable.reader_support_bg_yellow);

            binding.imgComments.setImageResource(R.drawable.img_comments_icon_yellow);
            binding.tvComments.setTextColor(getResources().getColor(R.color.color_100_2E1E02));

            binding.imgSupports.setImageResource(R.drawable.menu_gift_icon);
            binding.tvSupports.setTextColor(getResources().getColor(R.color.color_100_2E1E02));

            binding.imgShare.setImageResource(R.drawable.ic_menu_share_yellow);
            binding.tvShare.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
            return;
        } else if (type == 2) {//green
            binding.linAll.setBackgroundResource(R.drawable.reader_support_bg_green);

            binding.imgComments.setImageResource(R.drawable.img_comments_icon_green);
            binding.tvComments.setTextColor(getResources().getColor(R.color.color_100_102802));

            binding.imgSupports.setImageResource(R.drawable.menu_gift_icon);
            binding.tvSupports.setTextColor(getResources().getColor(R.color.color_100_102802));

            binding.imgShare.setImageResource(R.drawable.ic_menu_share_green);
            binding.tvShare.setTextColor(getResources().getColor(R.color.color_100_102802));
        }
    }


    public final void initViews() {
        // Attached to this layout straight away, so binding is ready before the theme methods and
        // listeners below touch its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_link_and_gift, this, true);

        applyLinkTheme();
        applySupportTheme();

        // The button and the whole card both lead to openLink, so its checks for noLink, a missing
        // link and fast clicks cover both.
        binding.linkIn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink();
            }
        });

        binding.linkRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink();
            }
        });

        binding.linkClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only marks the card closed and posts the close task; no click report is sent for
                // closing.
                setLinkViewClose(true);
            }
        });

        //点击评论
        binding.relComments.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored; codes 1, 2 and 3 tell the listener
                // whether comments, gifts or share was tapped.
                if (voteListener!=null){
                    voteListener.onGiftOrShareListener(binding.relComments,1);
                }
            }
        });

        //点击打赏
        binding.relSupports.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voteListener!=null){
                    voteListener.onGiftOrShareListener(binding.relSupports,2);
                }
            }
        });

        //点击分享
        binding.relShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (voteListener!=null){
                    voteListener.onGiftOrShareListener(binding.relShare,3);
                }
            }
        });

    }

    /**
     * Builds one analytics event from chapterLink; btnType is the only value that varies by
     * caller, and openLink passes "2".
     */
    public final void reportLinkClick(String btnType) {
        if (chapterLink == null) {
            return;
        }
        String link;
        String bookId = "";
        String chapterId = "";
        String replyId = "";
        String actionType = "";
        String position = "ChapterEndLink";
        String refBookId = chapterLink.getItemId();
        // For BOOK and READER links the action string is used as the book id, so it becomes both
        // bookId and refBookId. For example, action "123" with type "BOOK" reports bookId "123",
        // while any other type reports the link's item id and an empty bookId.
        if (TextUtils.equals(chapterLink.getActionType(), "BOOK") || TextUtils.equals(chapterLink.getActionType(), "READER")) {
            bookId = chapterLink.getAction();
            refBookId = chapterLink.getAction();
        }
        link = chapterLink.getAction();
        actionType = chapterLink.getActionType();
        // this.chapterId is reported as its own argument, apart from the empty local chapterId
        // passed further along.
        EventTracker.getInstance().logEvent("ydq", btnType, "ydq", "Reader",
                "0", "zmwzl", position, "0",
                refBookId, link, TextFormatUtils.appendToString(ReadingPosition.current, "", new StringBuilder()), actionType, this.chapterId, ViewUtils.getSource(), "", bookId, chapterId, replyId, "", "", "", chapterLink.getLogExtStr());
    }

    /**
     * The checks run in this order: a noLink card is closed, a missing link does nothing, and a
     * fast repeat tap is dropped before the report, so a double tap neither reports twice nor
     * opens the target twice.
     */
    public final void openLink() {
        if (noLink) {
            setLinkViewClose(true);
            return;
        }
        if (chapterLink == null) {
            return;
        }

        if (ClickUtils.isFastClick()) {
            return;
        }

        reportLinkClick("2");
        LogInfo logInfo = new LogInfo("ydq", "ydq", "Reader", "0", "zmwzl",
                "ChapterEndLink", "0", null, null, null, null);
        // The context is cast to BaseActivity, so this view must sit in such an activity or the
        // click throws ClassCastException.
        BookNavigator.openAction((BaseActivity) getContext(), chapterLink.getAction(), chapterLink.getActionType(), chapterLink.getAction(), logInfo, "zmwzl", chapterLink.getBookType(), null, null, "zmwzl");
    }

    public boolean getLinkViewClose() {
        return linkViewClose;
    }

    public void setShareTips(ShareConfigModel tip) {
        // Posts the tip together with this view as an indexed action under index 23; nothing is
        // stored on this view.
        ApiEventRegistry.post(new IndexedAction(23, this, tip));
    }

    public void setLinkViewClose(boolean linkViewClose) {
        // The flag is stored before the task is posted, so any setLinkView_ call made afterwards
        // already sees the new value.
        this.linkViewClose = linkViewClose;
        ApiEventRegistry.post(new IndexedTask(9, this, linkViewClose));
    }

    public void setLinkView_INVISIBLE(String taskInfo) {
        // A closed card is left alone; otherwise a runnable with index 0 is posted for this view.
        if (!linkViewClose) {
            ApiEventRegistry.post(new IndexedRunnable(this, 0));
        }
    }

    public void setLinkView_VISIBLE(String taskInfo) {
        // Both conditions must hold: the caller must have set shown to true and the card must not
        // be closed; only then is a runnable with index 1 posted.
        if (shown) {
            if (!linkViewClose) {
                ApiEventRegistry.post(new IndexedRunnable(this, 1));
            }
        }
    }

    /**
     * 是否显示评论
     */
    public void setRelCommentsShowStatus(boolean show){
        // GONE rather than INVISIBLE, so the comments row takes no space in the layout when
        // hidden.
        if (show){
            binding.relComments.setVisibility(VISIBLE);
        }else{
            binding.relComments.setVisibility(GONE);
        }
    }


    /**
     * Receives the tapped view and code from the three row buttons; it may stay null, in which
     * case those taps do nothing.
     */
    public VoteListener voteListener;
    public void setVoteListener(VoteListener listener) {
        this.voteListener = listener;
    }


    /**
     * 设置阿拉伯状态
     */
    public void setArabic(boolean isArabic){
        // Arabic mode removes only the gifts row; the comments and share rows keep whatever state
        // they were given elsewhere.
        if (isArabic){
            binding.relSupports.setVisibility(GONE);
        }else{
            binding.relSupports.setVisibility(VISIBLE);
        }
    }

}
