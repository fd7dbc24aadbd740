/*
 * Card row that shows a key on the left and, on the right, either channel and column pairs (one
 * per line) or a no-data message. Every constructor ends in initView, which inflates the layout
 * into this view and styles the left label. setData picks between the two right-hand states by
 * whether the mark list is empty, and also sets the text color and gravity for each state.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemBookPromotionViewBinding;
import com.solbeno.goodnovel.model.GraphDateResponseItemBean;

import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class BookPromotionItemView extends RelativeLayout {

    public ItemBookPromotionViewBinding binding;
    public Context context;

    public BookPromotionItemView(Context context) {
        super(context);
        initView(context);
    }

    public BookPromotionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BookPromotionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Stores the context, sizes the card to full width and content height, sets its rounded
     * background and inflates the row layout.
     */
    public final void initView(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.shape_activity_bg_radius8);
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // the binding wraps it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_book_promotion_view, this, true);
        TextViewUtils.setPopRegularStyle(binding.tvDetailleft);
    }

    /**
     * bean must be non-null; its key always goes to the left label.
     */
    public void setData(GraphDateResponseItemBean bean) {
        binding.tvDetailleft.setText(bean.getKey());
        if (!ListUtils.isEmpty(bean.getMarkInfosInfo())) {
            StringBuilder group = new StringBuilder();
            for (int i = 0; i < bean.getMarkInfosInfo().size(); i++) {
                GraphDateResponseItemBean.MarkInfos markInfos = bean.getMarkInfosInfo().get(i);
                // Entries missing a channel or a column are skipped entirely: (A,x), (B,empty),
                // (C,z) give "A - x\nC - z".
                if (TextUtils.isEmpty(markInfos.getChannelName())) {
                    continue;
                }
                if (TextUtils.isEmpty(markInfos.getColumnName())) {
                    continue;
                }
                // A newline goes between valid entries. For example, three valid
                // entries give "A - x\nB - y\nC - z".
                if (group.length() > 0) {
                    group.append("\n");
                }
                group.append(markInfos.getChannelName()).append(" - ").append(markInfos.getColumnName());
            }
            // If every entry is skipped, the right text ends up empty and still takes the data
            // styling instead of the no-data message.
            binding.tvDetailRight.setText(group.toString());
            binding.tvDetailRight.setGravity(Gravity.CENTER_VERTICAL);
            binding.tvDetailRight.setTextColor(0xFF000000);

        } else {
            // An empty or null mark list shows the no-data string centered, in a lighter fixed
            // color than the black used for data.
            binding.tvDetailRight.setText(R.string.str_writer_promotion_no_data);
            binding.tvDetailRight.setGravity(Gravity.CENTER);
            binding.tvDetailRight.setTextColor(0xFFB0B7BD);
        }

    }
}
