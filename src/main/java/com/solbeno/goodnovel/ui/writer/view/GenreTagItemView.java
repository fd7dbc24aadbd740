/*
 * Selectable tag chip built on a plain TextView, carrying a WriterTagItemNew and an optional
 * TagSelectListener. The constructor fixes size, margins, padding, font, single-line ellipsizing
 * and the unselected look, then routes clicks to DialogClickListener with index 10. setSelectItem
 * switches between the selected and unselected looks and records the state in the public selected
 * field.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.writing.WriterTagItemNew;

import clicks.DialogClickListener;

import selection.TagSelectListener;

import utils.CommonUtils;
import utils.ViewUtils;

/**
 * Suppresses the lint check that asks for AppCompatTextView, since this chip extends TextView
 * directly.
 */
@SuppressLint("AppCompatCustomView")
public class GenreTagItemView extends TextView {
    public WriterTagItemNew tagData;
    /**
     * Set only by setSelectItem and separate from View's own selected state, so isSelected() does
     * not reflect it.
     */
    public boolean selected = false;
    public TagSelectListener listener;

    public GenreTagItemView(Context context) {
        this(context, null);
    }

    public GenreTagItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GenreTagItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Right and bottom margins of 12dp space chips apart in a wrapping container; the margins
        // take effect only if the parent supports margin layout params.
        MarginLayoutParams layoutParams=new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin=CommonUtils.dp2px(getContext(),12);
        layoutParams.rightMargin=CommonUtils.dp2px(getContext(),12);
        setLayoutParams(layoutParams);
        // Minimum size of 24dp by 58dp keeps short labels a consistent size; with single-line
        // text, longer labels are cut with an ellipsis at the end.
        setMinimumHeight(CommonUtils.dp2px(getContext(), 24));
        setMinimumWidth(CommonUtils.dp2px(getContext(), 58));
        setPadding(CommonUtils.dp2px(getContext(), 12), 0, CommonUtils.dp2px(getContext(), 12), 0);
        setBackgroundResource(R.drawable.shape_tag_24corner_common_bg);
        ViewUtils.applyDefaultFont(this);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        setTextColor(getResources().getColor(R.color.color_100_222222));
        setTextSize(13);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new DialogClickListener(this,10));
    }

    /**
     * Returns tagData as assigned; the field is null until a caller sets it directly.
     */
    public WriterTagItemNew getViewLabelData() {
        return tagData;
    }

    public void setOnSelectTagItemViewListener(TagSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Both branches reset text color and background together, so the look always matches the
     * selected flag.
     */
    public void setSelectItem(boolean select) {
        if (select) {
            this.selected = true;
            setTextColor(getResources().getColor(R.color.white));
            setBackgroundResource(R.drawable.shape_tag_24corner_selected_bg);
        } else {
            this.selected = false;
            setTextColor(getResources().getColor(R.color.color_100_222222));
            setBackgroundResource(R.drawable.shape_tag_24corner_common_bg);
        }
    }
}
