/*
 * A clickable bottom card for one recommended book. bindData stores the item and its position and
 * loads the cover, and a tap anywhere on the card reports that item and position to the
 * RecommendBookViewListener. The click handler reads the fields at tap time, so rebinding the view
 * for another item also changes what later taps report.
 */
package com.cynonor.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.player.model.PlayerBackItemInfo;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.databinding.ViewRecommendBookBottomLayoutBinding;

import com.cynonor.player.listener.RecommendBookViewListener;

/**
 * 推荐列表底部view
 */
public class RecommendBookBottomView extends ConstraintLayout {

    /**
     * The context given to the constructor, stored by initView.
     */
    public Context context;

    public PlayerBackItemInfo model;

    public int position;

    public RecommendBookViewListener listener;

    /**
     * Created in initView during construction and never replaced afterwards.
     */
    public ViewRecommendBookBottomLayoutBinding layoutBinding;

    public RecommendBookBottomView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RecommendBookBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecommendBookBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.view_recommend_book_bottom_layout, this, true);
        // A tap before bindData reports a null model and position 0. With no listener set, the tap
        // does nothing.
        this.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRecommendBookClick(model, position);
            }
        });

    }

    /**
     * A null model is stored and reported on tap, but no image load starts, so the image view
     * keeps whatever it last showed.
     */
    public void bindData(PlayerBackItemInfo model, int position) {
        this.model = model;
        this.position = position;
        if (model != null) {
            // ImageLoaderUtils handles loading the item's cover into bookImage.
            ImageLoaderUtils.with(getContext()).displayBookCover(model.getCover(), layoutBinding.bookImage);
        }
    }

    public void setRecommendBookViewListener(RecommendBookViewListener listener) {
        this.listener = listener;
    }

    public PlayerBackItemInfo getModel() {
        return model;
    }
}
