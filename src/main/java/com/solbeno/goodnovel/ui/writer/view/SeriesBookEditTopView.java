/*
 * Header for editing a book series, made of a name field, two tip labels and an add-series row
 * from one data-bound layout. initView filters the name input and then hands text changes and
 * add-series clicks to listener objects that receive this view. viewData and listKey are only
 * stored by their setters, as state for such code to read. The getters expose the field, its text
 * and the add-series row to the caller.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSeriesBookEditTopLayoutBinding;

import ev.EditNameWatcher;

import fv.SeriesEditViewData;

import ik.DialogClickListener;

import java.util.List;
import java.util.regex.Pattern;

import jv.EditorActionListener;

import kv.EmojiLengthFilter;

public class SeriesBookEditTopView extends RelativeLayout {
    public ViewSeriesBookEditTopLayoutBinding binding;
    public SeriesEditViewData viewData;
    public List listKey;
    public String defaultText = "";

    public SeriesBookEditTopView(Context context) {
        super(context);
        initView();
    }

    public SeriesBookEditTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeriesBookEditTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_series_book_edit_top_layout, this, true);

        // The filter is fully configured, pattern included, before setFilters installs it, so it
        // applies from the first keystroke.
        EmojiLengthFilter filter = new EmojiLengthFilter(60);
        // Rejects emoji and pictographic symbol characters
        filter.pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

        // setFilters replaces the field's whole filter array, so any filter declared in the layout
        // is dropped and this one is the only one.
        binding.editName.setFilters(new InputFilter[]{filter});

        binding.editName.addTextChangedListener(new EditNameWatcher(this, 7));

        binding.editName.setOnEditorActionListener(new EditorActionListener());

        binding.layoutAddSeries.setOnClickListener(new DialogClickListener(this, 12));
    }

    public void setViewData(SeriesEditViewData seriesViewData) {
        this.viewData = seriesViewData;
    }

    public void setSelectTips(String tips) {
        binding.tvSelectTips.setText(tips);
    }

    public void setSelectTipsTitle(String title) {
        binding.tvSelectTipsTitle.setText(title);
    }

    public EditText getEditText() {
        return binding.editName;
    }

    /**
     * Reads the live field, so it reflects user edits made after setEdittextData.
     */
    public String getEdittextData() {
        return binding.editName.getText().toString();
    }

    public LinearLayout getLayoutAddSeries() {
        return binding.layoutAddSeries;
    }

    /**
     * Null or empty data leaves the current text untouched, so this method cannot clear the field.
     */
    public void setEdittextData(String data) {
        if (!TextUtils.isEmpty(data)) {
            binding.editName.setText(data);
        }
    }

    public void setListKey(List<String> listKey) {
        this.listKey = listKey;
    }
}
