/*
 * Header for a rank page; it inflates its layout with 15 dp of top padding and shows an intro
 * text. setRankIntro hides the whole root block when the text is null or empty, and shows it with
 * the text otherwise.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewRankIntroHeaderViewBinding;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class RankIntroHeaderView extends FrameLayout {
    public ViewRankIntroHeaderViewBinding binding;

    public RankIntroHeaderView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RankIntroHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RankIntroHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        setPadding(0, DimensionPixelUtil.dip2px(getContext(), 15),0,0);
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(mInflater,
                R.layout.view_rank_intro_header_view,
                this, true);
        TextViewUtils.setPopRegularStyle(binding.tvRankIntro);
    }

    public void setRankIntro(String intro) {
        // Guards against calls made before initView has set the binding.
        if (binding == null) {
            return;
        }
        // TextUtils.isEmpty covers both null and "". A null intro hides the block and clears any
        // earlier text, so stale content cannot reappear when the block is shown again.
        if (TextUtils.isEmpty(intro)) {
            binding.llRootView.setVisibility(GONE);
            binding.tvRankIntro.setText("");
            return ;
        }
        // Shown again here because an earlier empty intro may have set it to GONE.
        binding.llRootView.setVisibility(VISIBLE);
        binding.tvRankIntro.setText(intro);
    }
}
