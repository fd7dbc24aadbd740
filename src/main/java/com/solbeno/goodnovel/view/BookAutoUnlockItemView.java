/*
 * Shows one book as a row with its name, author, cover and an auto-pay switch. `bindData` keeps
 * the book and sets the switch from the stored auto-pay state. A tap writes the switch's new state
 * back to the book database, stores the opposite value as a cancel tag in `SpData`, and logs the
 * click. Each constructor runs `initView` before `setListener`, because the listener is attached
 * to a view that exists only after inflation.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.databinding.ItemAutoUnlockBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.SpData;

import java.util.HashMap;

public class BookAutoUnlockItemView extends LinearLayout {
    private ItemAutoUnlockBinding mBinding;
    private Book book;

    public BookAutoUnlockItemView(@NonNull Context context) {
        super(context);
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
        int height = DimensionPixelUtil.dip2px(getContext(),64);
        // Sets its own size to match_parent by 64dp; a parent that applies other layout parameters
        // replaces these.
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,height));
        mBinding = ItemAutoUnlockBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void setListener(){
        mBinding.switchAutoLock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before any `bindData` call are ignored, since there is no book id to save
                // against.
                if (book == null) {
                    return;
                }
                boolean checked = mBinding.switchAutoLock.isChecked();
                DBUtils.getBookInstance().setAutoPay(book.getBookId(), checked);
                // The cancel tag is the inverse of the auto-pay state: turning the switch off
                // stores `true`.
                SpData.setCancelAutoOrderTag(book.getBookId(), !checked);
                // Runs only after the null check above, which `logClick` relies on when it reads
                // `book.bookId`.
                logClick(checked);
            }
        });
    }

    public void bindData(Book book){
        // A null book leaves the previously bound book and views unchanged.
        if (book == null) {
            return;
        }
        this.book = book;
        mBinding.bookName.setText(book.getBookName());
        mBinding.author.setText(book.getPseudonym());
        ImageLoaderUtils.with(getContext()).displayImage(book.getCover(), mBinding.bookImage);
        // The switch always mirrors the database on bind, overriding any state it had from earlier
        // use of this view.
        boolean isAutoLock = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);
        mBinding.switchAutoLock.setChecked(isAutoLock);
    }
    private void logClick(boolean autoPay) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("bid", book.bookId);
        extras.put("autoPay", autoPay);
        // Sends the book id and the new auto-pay value as extras with this click event.
        GnLog.getInstance().logClick("zddggl", "autogl", null, extras);
    }
}
