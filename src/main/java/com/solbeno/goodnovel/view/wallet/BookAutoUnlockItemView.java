/*
 * A 64 dp high horizontal row showing a book's name, pseudonym and cover, with an auto-pay switch.
 * bindData stores the book and sets the switch from the database. A tap on the switch writes its
 * state back to the database, stores the inverse as a cancel tag in SpData, and logs the change.
 * The listener reads the book field, so a tap before a successful bindData only reports the click
 * for tracking.
 */
package com.solbeno.goodnovel.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemAutoUnlockBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public class BookAutoUnlockItemView extends LinearLayout {

    private Book book;
    private ItemAutoUnlockBinding mBinding;

    public BookAutoUnlockItemView(@NonNull Context context) {
        super(context);
        // initView must run before setListener, because setListener dereferences mBinding.
        initView();
        setListener();
    }

    public BookAutoUnlockItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setListener();
    }

    public BookAutoUnlockItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setListener();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        int dip2px = DimensionPixelUtil.dip2px(getContext(), 64);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px);

        setLayoutParams(layoutParams);
        // Inflates item_auto_unlock and attaches it to this row; the binding is the only handle
        // kept to its child views.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_auto_unlock, this, true);
    }

    private void setListener() {
        mBinding.switchAutoLock.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (book == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Reads the switch's checked state at tap time and uses it for the database flag,
                // the SpData tag (negated) and the log entry.
                boolean checked = mBinding.switchAutoLock.isChecked();
                DBUtils.getBookInstance().setAutoPay(book.getBookId(), checked);
                SpData.setCancelAutoOrderTag(book.getBookId(), !checked);
                logClick(checked);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void bindData(Book book) {
        // A null book is ignored, leaving any previously bound book and switch state in place.
        if (book == null) {
            return;
        }
        this.book = book;
        mBinding.bookName.setText(book.getBookName());
        mBinding.author.setText(book.getPseudonym());
        ImageLoaderUtils.with(getContext()).displayBookCover(book.getCover(), mBinding.bookImage);
        boolean autoPayByBookId = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);
        mBinding.switchAutoLock.setChecked(autoPayByBookId);
    }

    private void logClick(boolean checked){
        HashMap<String, Object> bodyParams = new HashMap<>();
        // Reached only after the click handler's null check, so book is non-null here.
        bodyParams.put("bid", book.bookId);
        bodyParams.put("autoPay", checked);
        GnLog.getInstance().logClick("zddggl", "autogl", null, bodyParams);
    }
}
