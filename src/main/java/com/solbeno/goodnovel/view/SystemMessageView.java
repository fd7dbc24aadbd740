/*
 * One row of the inbox system message list. bindData saves the position, shows the title and a
 * description chosen by letter type, and hides the bottom divider on the last row. It then
 * installs a click handler and logs an exposure. A click logs again and passes the item on when
 * the listener is an InboxListListener. Both logs go through reportMessageClick, which reads the
 * position field set by bindData.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemSysMsgViewBinding;
import com.solbeno.goodnovel.model.InboxItemBean;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

import com.solbeno.goodnovel.ui.inbox.SystemMessageListener;


public class SystemMessageView extends LinearLayout {

    public static final int defaultValue = 0;

    /**
     * Held as the base SystemMessageListener; only a listener that is an InboxListListener
     * receives row clicks.
     */
    public SystemMessageListener listener;
    public ItemSysMsgViewBinding binding;
    public Context context;
    public int position;

    public SystemMessageView(Context context) {
        super(context);
        initView(context);
    }

    public SystemMessageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SystemMessageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void reportMessageClick(String recommendSource, final InboxItemBean itemBean) {
        // getActionType() must not be null, since equals is called on it. For book and reader
        // actions the action string is sent as the book id. Any other message sends its own id,
        // e.g. id 42 gives "42".
        String bookId = "";
        if (itemBean.getActionType().equals("BOOK") || itemBean.getActionType().equals("READER")) {
            bookId = itemBean.getAction();
        } else {
            bookId = itemBean.getId() + "";
        }
        // Channel and column ids are fixed strings with positions "0". The letter type is sent as
        // a string after the action type, and the eight trailing slots are null.
        GnLog.getInstance().logExposure("znx",
                recommendSource,
                "znxxt",
                "znxxt",
                "0",
                "znxxt",
                "znxxt",
                "0",
                bookId,
                itemBean.getTitle(),
                String.valueOf(position),
                itemBean.getActionType(),
                itemBean.getLetterType() + "",
                TimeUtils.getFormatDate(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
    }

    public final void initView(Context context) {
        this.context = context;
        // Full width with wrapped height; a parent adding the view with its own params replaces
        // these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_sys_msg_view, this, true);

        TextViewUtils.setPopMediumStyle(binding.tvTitle);
    }

    public void setListener(SystemMessageListener listener) {
        this.listener = listener;
    }

    /** Row click callback of the system message list. */
    public interface InboxListListener extends SystemMessageListener {
        void onItemClick(InboxItemBean inboxItemBean);
    }

    /**
     * Shows one message: title, and as description the recommendation (letter type 2), the
     * description (type 4) or the content (other types). The divider is hidden on the last row.
     * Reports the exposure ("1"); a click reports "2" and goes to an InboxListListener.
     */
    public void bindData(InboxItemBean item, int position, int size) {
        this.position = position;
        TextViewUtils.setText(binding.tvTitle, item.getTitle());
        String desc;
        if (item.getLetterType() == 2) {
            desc = item.getRecommendation();
        } else if (item.getLetterType() == 4) {
            desc = item.getDescription();
        } else {
            desc = item.getContent();
        }
        TextViewUtils.setText(binding.tvDesc, desc);
        // size is the item count: with size 5, position 4 hides the divider and positions 0 to 3
        // show it.
        binding.viewBottom.setVisibility(position == size - 1 ? GONE : VISIBLE);
        // Replaced on every bind so the lambda captures the current item rather than one from an
        // earlier bind of a recycled row.
        setOnClickListener(v -> {
            reportMessageClick("2", item);
            if (listener instanceof InboxListListener) {
                ((InboxListListener) listener).onItemClick(item);
            }
        });
        // Logged on every bind, so rebinding the same row logs another exposure.
        reportMessageClick("1", item);
    }
}
