/*
 * Inflates a title bar layout and holds the selected comment, the selected label type, a drama
 * list and a tab listener for the owning screen to set and read. The class itself does no work
 * with these values.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewBookStoreDramasTitleBinding;

import java.util.List;

public class BookStoreDramasTitleComponent extends RelativeLayout {
    public ViewBookStoreDramasTitleBinding binding;
    /**
     * Null until the owner assigns it, and getSelectComment returns it unchanged.
     */
    public String selectComment;
    public TabChangeListener tabClickListener;
    /**
     * Label type 0; selectLabelType is an int field, so it also starts at 0 and equals this
     * default until assigned.
     */
    public static final int defaultLabelType = 0;
    public int selectLabelType;
    /**
     * A raw List with no element type, filled by the owner.
     */
    public List dramaList;

    public BookStoreDramasTitleComponent(Context context) {
        super(context);
        initView();
    }

    public BookStoreDramasTitleComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookStoreDramasTitleComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_book_store_dramas_title, this, true);
    }

    public String getSelectComment() {
        return selectComment;
    }

    public int getSelectLabelType() {
        return selectLabelType;
    }

    /**
     * Replaces any earlier listener, and passing null clears it.
     */
    public void setTabClickListener(TabChangeListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Tab change callback of the owning screen. This class only stores it; the owner reads it back.
     */
    public interface TabChangeListener {
    }

}
