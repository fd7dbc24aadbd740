/*
 * Picker for a book's sex category that places one BookSexItemView per model in a flow layout. It
 * marks the item whose key matches the value stored in the shared WriterBookInfoData instance.
 * setSexData keeps the list and calls setShowSexData, which rebuilds every item from scratch. Each
 * item's clicks go to a listener object built with this view.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSexSelectLayoutBinding;
import com.solbeno.goodnovel.model.writing.CreateItemValueModel;
import com.solbeno.goodnovel.model.writing.WriterBookInfoData;

import java.util.List;

import jo.BookSexClickListener;

import jv.SexSelectListener;

import kv.LocaleUtils;
import kv.ViewUtils;

public class SexSelectView extends ConstraintLayout {

    public final ViewSexSelectLayoutBinding binding;
    public final WriterBookInfoData bookInfoData;
    public SexSelectListener listener;
    public List sexList;

    public SexSelectView(Context context) {
        this(context, null);
    }

    public SexSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_sex_select_layout, this, true);

        // Fetched once; every read below and the display-name write go to this shared object.
        bookInfoData = WriterBookInfoData.getInstance();

        ViewUtils.applyFont(binding.tvTitle);
    }

    public void setOnSexSelectViewListener(SexSelectListener l) {
        this.listener = l;
    }

    /**
     * A null list is ignored, which keeps the previous sexList and the items already shown.
     */
    public void setSexData(List<CreateItemValueModel> data) {
        if (data == null) {
            return;
        }
        this.sexList = data;

        setShowSexData(data);
    }

    public void setShowSexData(List<CreateItemValueModel> data) {
        if (data == null) {
            return;
        }
        // Old items are cleared first, so repeated calls don't stack duplicate items.
        binding.mSexFlowLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            CreateItemValueModel model = data.get(i);
            // A null entry ends the whole rebuild, so only the items before it are shown.
            if (model == null) {
                return;
            }

            String key = model.getKey();

            BookSexItemView itemView = new BookSexItemView(getContext());
            // When the stored sex equals this key, the item is selected and its localized name is
            // written back as the display value; if two models share that key, both are selected.
            if (!TextUtils.isEmpty(bookInfoData.getSex()) && !TextUtils.isEmpty(key)) {
                if (bookInfoData.getSex().equals(key)) {
                    itemView.setSelectItem(true);
                    if (!TextUtils.isEmpty(key)) {
                        String v = LocaleUtils.getDisplayName(getContext(), key);
                        bookInfoData.setSexShow(v);
                    }
                }
            }
            itemView.model = model;
            // position is set only for items that have a key, so a keyless item keeps its default
            // position.
            if (!TextUtils.isEmpty(model.getKey())) {
                itemView.setText(LocaleUtils.getDisplayName(itemView.getContext(), model.getKey()));
                itemView.position = i;
            }
            itemView.setOnBookSexViewListener(new BookSexClickListener(this, 24));
            binding.mSexFlowLayout.addView(itemView);
        }
    }
}
