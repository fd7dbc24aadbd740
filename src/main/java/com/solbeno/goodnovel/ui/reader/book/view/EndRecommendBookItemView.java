/*
 * A single recommended-book tile that stores its list position, the RecordsBean it shows and a
 * BookItemClickListener. Clicks anywhere on the tile go to a DialogClickListener built from this
 * view. It sizes itself to its content in both directions.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewEndRecommendBookItemBinding;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;

import dialog.DialogClickListener;

import listener.BookItemClickListener;

public class EndRecommendBookItemView extends ConstraintLayout {

    public int position;
    public RecordsBean bookRecord;
    public BookItemClickListener clickListener;
    public final ViewEndRecommendBookItemBinding binding;

    public EndRecommendBookItemView(Context context) {
        this(context, null);
    }

    public EndRecommendBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutParams(new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_end_recommend_book_item, this, true);
        this.setOnClickListener(new DialogClickListener(this, 29));
    }

    /**
     * Only stores the listener; the tile's own click path goes through the DialogClickListener set
     * in the constructor.
     */
    public void setClickListener(BookItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
