/*
 * A shadowed card with a list of recommended books. The constructors set its shadow, inflate the
 * layout and attach a RecommendAdapter backed by an empty list. setBindData replaces the adapter's
 * list in place with the books of a MineRecommendBookInfo, refreshes the adapter and scrolls back
 * to the first item.
 */
package com.solbeno.goodnovel.view.mine;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewMineRecommendLayoutBinding;
import com.solbeno.goodnovel.model.MineRecommendBookInfo;
import com.solbeno.goodnovel.model.MineRecommendBooks;

import adapter.RecommendAdapter;

import java.util.ArrayList;
import java.util.List;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;

import app.AppHolder;

public class MineRecommendView extends ShadowLayout {
    public final ViewMineRecommendLayoutBinding binding;
    public final RecommendAdapter adapter;


    public MineRecommendView(@NonNull Context context) {
        // Delegates so the binding and adapter are always created.
        this(context, null);
    }

    public MineRecommendView(@NonNull Context context,
                             @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));

        setmCornerRadius(DimensionPixelUtil.dip2px(AppHolder.context, 10));
        setMDx(0);
        setMDy(0);
        // The colour string is in #AARRGGBB form, so it carries its own alpha; the shadow has no
        // offset.
        setmShadowColor(Color.parseColor("#0A060021"));
        setmShadowLimit(DimensionPixelUtil.dip2px(AppHolder.context, 7));


        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mine_recommend_layout, this, true);

        adapter = new RecommendAdapter(2);
        adapter.context = getContext();

        // This list object is kept for the view's life; setBindData clears and refills it rather
        // than replacing it.
        adapter.list = new ArrayList<>();
        binding.recyclerView.setLinearLayoutManager();
        binding.recyclerView.setAdapter(adapter);


    }

    public void setBindData(MineRecommendBookInfo value) {
        // A null value keeps the current list; a null books list would make addAll throw
        // NullPointerException.
        if (value == null) {
            return;
        }
        List<MineRecommendBooks> books = value.getBooks();
        adapter.list.clear();
        adapter.list.addAll(books);
        adapter.notifyDataSetChanged();

        // The cast throws ClassCastException unless the manager installed in the constructor is a
        // LinearLayoutManager; offset 0 puts the first item flush at the start.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(0, 0);

    }

    public void setRecommendVisiable(boolean visiable) {
        if (visiable) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
