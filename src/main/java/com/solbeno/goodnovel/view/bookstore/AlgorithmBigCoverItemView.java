/*
 * Shows a single book in a big-cover layout from one StoreItemInfo: its cover, name, introduction
 * and first label. It keeps no logging fields and installs no click listener, so it only displays
 * data.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmBigCoverBinding;

public class AlgorithmBigCoverItemView extends RelativeLayout {
    /**
     * The context given to the constructor; inflation itself uses getContext().
     */
    public Context itemContext;
    public ViewItemAlgorithmBigCoverBinding binding;

    public AlgorithmBigCoverItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AlgorithmBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AlgorithmBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called by every constructor. It stores the context and inflates the layout attached to this
     * view.
     */
    public final void initView(Context context) {
        this.itemContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_algorithm_big_cover, this, true);
    }

    /**
     * Shows one big-cover book: cover, name, first label and introduction. Reports nothing.
     */
    public void bindData(com.solbeno.goodnovel.model.StoreItemInfo item) {
        // A null item returns at once and leaves whatever the view showed before.
        if (item == null) {
            return;
        }
        com.solbeno.goodnovel.utils.ImageLoaderUtils.with(getContext()).displayBookCover(item.getCover(), binding.bookCover);
        com.solbeno.goodnovel.utils.TextViewUtils.setText(binding.bookName, item.getBookName());
        com.solbeno.goodnovel.utils.TextViewUtils.setText(binding.bookIntroduction, item.getIntroduction());
        // The label view is shown only when the label list has entries. For example, labels
        // ["Romance", "CEO"] show "Romance". An empty list hides the view, so no label is left
        // over from a previous bind.
        if (!com.solbeno.goodnovel.utils.ListUtils.isEmpty(item.getLabels())) {
            binding.bookLabel.setVisibility(VISIBLE);
            com.solbeno.goodnovel.utils.TextViewUtils.setText(binding.bookLabel, item.getLabels().get(0));
        } else {
            binding.bookLabel.setVisibility(GONE);
        }
    }
}
