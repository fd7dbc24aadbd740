/*
 * Shows one book name as a single-line, ellipsized row 38dp high, and highlights the row when its
 * position matches the selected position.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.SimpleBook;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class CalendarBookView extends AppCompatTextView {
    private String bookId;

    public CalendarBookView(Context context) {
        this(context, null);
    }

    public CalendarBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        setListener();
    }

    private void initData() {

    }

    private void setListener() {

    }



    private void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 38)));
        // The size is in dp units, so it does not follow the user's font scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        setEllipsize(TextUtils.TruncateAt.END);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_15), 0, getResources().getDimensionPixelOffset(R.dimen.dp_15), 0);
        TextViewUtils.setPopRegularStyle(this);
    }

    public void bindData(SimpleBook item, int position, int selectedPos) {
        // A null item keeps the previous text and bookId, but the selection colors below are still
        // applied.
        if (item != null) {
            this.bookId = item.bookId;
            // A missing name is replaced in the model itself, so later readers of this SimpleBook
            // see the placeholder string too.
            if (StringUtil.isEmpty(item.bookName)) {
                item.bookName = getContext().getString(R.string.str_writer_book_un_name);
            }
            this.setText(item.bookName);
        }
        // Colors are opaque ARGB literals; both branches set text and background, so each bind
        // fully resets the row's selection look.
        if (position == selectedPos) {
            this.setTextColor(0xFFEE3799);
            this.setBackgroundColor(0xFFFFF5F5);
        } else {
            this.setTextColor(0xFF232C36);
            this.setBackgroundColor(0xFFFFFFFF);
        }
    }
}
