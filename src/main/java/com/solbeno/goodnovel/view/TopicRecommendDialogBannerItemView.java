/*
 * One page of the banner in a topic recommendation dialog. It fills its parent and inflates a
 * layout with a book image. bindData shows a book's cover and makes a tap hand that book to a
 * BannerClickListener. A null book leaves the page as it was, including any click listener from an
 * earlier bind.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.TopicRecommendBannerItemViewBinding;

public class TopicRecommendDialogBannerItemView extends ConstraintLayout {

    public static final int defaultValue = 0;

    public TopicRecommendBannerItemViewBinding binding;

    public TopicRecommendDialogBannerItemView(Context context) {
        super(context);
        initView(context);
    }

    public TopicRecommendDialogBannerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TopicRecommendDialogBannerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Match parent in both directions so the page fills the banner's viewport; a parent may
        // replace these params when adding it.
        ViewGroup.LayoutParams itemParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setLayoutParams(itemParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.topic_recommend_banner_item_view, this, true);
    }

    @Override
    public final void onAttachedToWindow() {
        // Adds nothing beyond the superclass, and being final it keeps subclasses from hooking
        // attach or detach.
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /** Told which book a banner page shows when the page is tapped. */
    public interface BannerClickListener {
        void onClick(com.solbeno.goodnovel.db.entity.Book book);
    }

    /** Shows the book's cover; a tap hands the book to the listener. */
    public void bindData(com.solbeno.goodnovel.db.entity.Book book, int position, BannerClickListener listener) {
        // Returns before touching the image or the click listener, so the previous cover and
        // handler stay.
        if (book == null) {
            return;
        }
        com.solbeno.goodnovel.utils.ImageLoaderUtils.with().displayBookCover(book.getCover(), binding.bookImage);
        // The listener is checked at tap time; when it is null a tap does nothing, though
        // setOnClickListener still makes the view clickable.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(book);
            }
        });
    }

}
