/*
 * Inflates the inbox entry layout into this RelativeLayout, hooks five click listeners to its
 * parts and shows an unread-message badge. Each listener is built with this view, so it can reach
 * the public binding, letter and listener fields. If those listeners rely on the listener field,
 * setInboxViewListener must run before any click. reportInboxItem is static and only sends an
 * exposure log for one inbox item.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.HomeInboxViewBinding;
import com.solbeno.goodnovel.model.InboxHomeModel;
import com.solbeno.goodnovel.model.InboxItemBean;

import utils.ViewUtils;

import listener.InboxLayoutClickListener;
import listener.SysMsgClickListener;
import listener.BookClickListener;
import listener.BookCloseClickListener;
import listener.SysMsgCloseClickListener;
import listener.InboxViewListener;

import format.TextFormatUtils;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;

public class HomeInboxView extends RelativeLayout {
    public Context context;
    public HomeInboxViewBinding binding;
    public InboxHomeModel.LetterVoBean letter;
    public InboxViewListener listener;

    public HomeInboxView(Context context) {
        super(context);
        initView(context);
    }

    public HomeInboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeInboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RelativeLayout getInboxLayout() {
        return binding.inboxLayout;
    }

    public final void initView(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true adds the layout's root as a child of this view, and the
        // binding exists before the listeners below use its views.
        binding = DataBindingUtil.inflate(mInflater, R.layout.home_inbox_view, this, true);
        binding.inboxLayout.setOnClickListener(new InboxLayoutClickListener(this));
        binding.relInboxSysMsg.setOnClickListener(new SysMsgClickListener(this));
        binding.relInboxBook.setOnClickListener(new BookClickListener(this));
        binding.imgInboxBookClose.setOnClickListener(new BookCloseClickListener(this));
        binding.imgInboxSysMsgClose.setOnClickListener(new SysMsgCloseClickListener(this));
        ViewUtils.styleInboxText(binding.tvInboxSysMsgTitle);
        ViewUtils.styleInboxText(binding.tvInboxBookTitle);
        ViewUtils.styleInboxText(binding.tvInboxBookName);

    }

    public void setInboxViewListener(InboxViewListener listener) {
        this.listener = listener;
    }

    /**
     * Counts of 0 or less hide the badge. Counts above 99, such as 150, show the fixed text "99+".
     * Other counts are formatted by TextFormatUtils.
     */
    public final void updateUnreadCount(int unreadMsg) {
        if (unreadMsg > 0) {
            if (unreadMsg > 99) {
                binding.inboxUnreadMessage.setText("99+");
            } else {
                TextFormatUtils.setNumberText(binding.inboxUnreadMessage, "", unreadMsg);
            }
            binding.inboxUnreadMessage.setVisibility(View.VISIBLE);
        } else {
            binding.inboxUnreadMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the logged content and description from the item's types; a null action type throws
     * NullPointerException on the equals call.
     */
    public static void reportInboxItem(String eid, InboxItemBean letterVoBean) {
        String content = "";
        // BOOK and READER items log their action string; all others log the numeric id as text.
        if (letterVoBean.getActionType().equals("BOOK")
                || letterVoBean.getActionType().equals("READER")) {
            content = letterVoBean.getAction();
        } else {
            content = "" + letterVoBean.getId();
        }
        String describe = "";
        // The letter type picks the description: 2 uses the recommendation, 4 the description, 5
        // and 7 the content, and any other type the title.
        if (letterVoBean.getLetterType() == 2) {
            describe = letterVoBean.getRecommendation();
        } else if (letterVoBean.getLetterType() == 4) {
            describe = letterVoBean.getDescription();
        } else if (letterVoBean.getLetterType() == 5 || letterVoBean.getLetterType() == 7) {
            describe = letterVoBean.getContent();
        } else {
            describe = letterVoBean.getTitle();
        }
        // The remaining fields are fixed labels, a position of "0", the types and the current
        // formatted date; the eight trailing arguments are passed as null.
        GnLog.getInstance().logExposure("wd",
                eid,
                "znx",
                "znx",
                "0",
                "znx", "znx", "0", content,
                describe,
                "0", letterVoBean.getActionType(), "" + letterVoBean.getLetterType(), TimeUtils.getFormatDate(),
                null,null,null,null,null,null,null,null);
    }
}
