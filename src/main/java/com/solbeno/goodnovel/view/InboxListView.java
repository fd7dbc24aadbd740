/*
 * Inflates one vertical inbox list row and provides a click callback interface, an exposure logger
 * and a text-measuring helper. The row's owner must set the position field before reportInboxItem
 * runs, since that value is logged as the position. createStaticLayout is static and copies a
 * TextView's paint, spacing and ellipsizing into a StaticLayout for a given width. This lets text
 * be laid out the way that view would lay it out.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemInboxListViewBinding;
import com.solbeno.goodnovel.model.InboxItemBean;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;


public class InboxListView extends LinearLayout {
    public Context context;
    public ItemInboxListViewBinding binding;
    /**
     * Index of this row in its list; reportInboxItem reads it.
     */
    public int position;
    public InboxListListener listener;
    public static final int DEFAULT_TYPE = 0;
    public final int mode = 2;

    public InboxListView(Context context) {
        super(context);
        initView(context);
    }

    public InboxListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public InboxListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater mInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(mInflater, R.layout.item_inbox_list_view, this, true);
        TextViewUtils.setPopRegularStyle(binding.tvTitle);
        TextViewUtils.setPopRegularStyle(binding.tvBookTitle);
        TextViewUtils.setPopRegularStyle(binding.tvBookName);


    }

    public void setListener(InboxListListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the row's owner to receive the clicked item; it is stored through
     * setListener.
     */
    public interface InboxListListener {
        void onItemClick(InboxItemBean item);
    }

    /**
     * Uses the same content and description rules as HomeInboxView.reportInboxItem, but with the
     * inbox list labels and this row's position; a null action type throws NullPointerException.
     */
    public final void reportInboxItem(String eid, InboxItemBean letterVoBean) {
        String content = "";
        if (letterVoBean.getActionType().equals("BOOK")
                || letterVoBean.getActionType().equals("READER")) {
            content = letterVoBean.getAction();
        } else {
            content = "" + letterVoBean.getId();
        }
        String describe = "";
        if (letterVoBean.getLetterType() == 2) {
            describe = letterVoBean.getRecommendation();
        } else if (letterVoBean.getLetterType() == 4) {
            describe = letterVoBean.getDescription();
        } else if (letterVoBean.getLetterType() == 5 || letterVoBean.getLetterType() == 7) {
            describe = letterVoBean.getContent();
        } else {
            describe = letterVoBean.getTitle();
        }
        GnLog.getInstance().logExposure("znx",
                eid,
                "znxhd",
                "znxhd",
                "0",
                "znxhd", "znxhd", "0", content,
                describe,
                position + "", letterVoBean.getActionType(), "" + letterVoBean.getLetterType(), TimeUtils.getFormatDate(),
                null,null,null,null,null,null,null,null);
    }

    /**
     * Width is in pixels and sets both the line width and the ellipsized width.
     */
    public static StaticLayout createStaticLayout(SpannableStringBuilder ssbuilder, TextView textView, int width) {
        int sdk = Build.VERSION.SDK_INT;
        // StaticLayout.Builder and getBreakStrategy exist only from API 23.
        if (sdk < Build.VERSION_CODES.M) {
            // An ellipsis applies only when the view has no key listener.
            TextUtils.TruncateAt ellipsize = textView.getKeyListener() == null ? textView.getEllipsize() : null;
            return new StaticLayout(ssbuilder, 0, ssbuilder.length(), textView.getPaint(), width,
                    Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                    textView.getLineSpacingExtra(), textView.getIncludeFontPadding(), ellipsize, width);
        }
        // setLineSpacing takes the extra spacing first and the multiplier second, the reverse of
        // the legacy constructor's order; break strategy and hyphenation follow the TextView.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(ssbuilder, 0, ssbuilder.length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency());
        // Justification mode exists only from API 26.
        if (sdk >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        // Uses the same ellipsis rule as the legacy branch; otherwise the builder keeps its
        // default of no ellipsis.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(width);
        }
        return builder.build();
    }


}
