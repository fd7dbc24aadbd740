/*
 * Holds typed references to the seventeen views of one ranked-book list item: cover image, name,
 * author, score, view count, rank number and icon, a rank-change area, and recommendation and
 * promotion markers. The views mix platform widgets with the app's BookImageView and ShadowLayout
 * from com.lihang. The inflate and bind overloads follow one pattern. Those without a component
 * fetch DataBindingUtil's default component and call the deprecated component-taking variant,
 * which names the item_rank_book_view layout and casts the result.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ItemRankBookViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView author;
    @NonNull
    public final LinearLayout authorLayout;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final LinearLayout changeLayout;
    @NonNull
    public final TextView eyeNum;
    /**
     * The cover uses the app's BookImageView type, so callers get its own methods without casting.
     */
    @NonNull
    public final BookImageView image;
    @NonNull
    public final ImageView imgChange;
    @NonNull
    public final LinearLayout layoutRecommendTip;
    @NonNull
    public final FrameLayout promotionTip;
    @NonNull
    public final ImageView rankIcon;
    @NonNull
    public final TextView rankNum;
    @NonNull
    public final ImageView recommendTag;
    /**
     * This field comes from the com.lihang library, so changing its type means changing the layout
     * and the constructor casts together.
     */
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final TextView tvChangeNum;
    @NonNull
    public final TextView tvRecommendTip;
    @NonNull
    public final TextView tvScore;
    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewHint;

    /**
     * Parameters follow the fields' alphabetical order, and the subclass must pass views in
     * exactly this order. Many parameters share the TextView, LinearLayout or ImageView type, so
     * swapping two of the same type still compiles but silently binds the wrong views. The views
     * are assigned once into final fields.
     */
    protected ItemRankBookViewBinding(Object component, View view, int localFieldCount, TextView author, LinearLayout authorLayout, TextView bookName, LinearLayout changeLayout, TextView eyeNum, BookImageView image, ImageView imgChange, LinearLayout layoutRecommendTip, FrameLayout promotionTip, ImageView rankIcon, TextView rankNum, ImageView recommendTag, ShadowLayout shadowLayout, TextView tvChangeNum, TextView tvRecommendTip, TextView tvScore, View viewHint) {
        super(component, view, localFieldCount);
        this.author = author;
        this.authorLayout = authorLayout;
        this.bookName = bookName;
        this.changeLayout = changeLayout;
        this.eyeNum = eyeNum;
        this.image = image;
        this.imgChange = imgChange;
        this.layoutRecommendTip = layoutRecommendTip;
        this.promotionTip = promotionTip;
        this.rankIcon = rankIcon;
        this.rankNum = rankNum;
        this.recommendTag = recommendTag;
        this.shadowLayout = shadowLayout;
        this.tvChangeNum = tvChangeNum;
        this.tvRecommendTip = tvRecommendTip;
        this.tvScore = tvScore;
        this.viewHint = viewHint;
    }

    @NonNull
    public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemRankBookViewBinding) inflateInternal(inflater, R.layout.item_rank_book_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag leave the inflated item detached, so the caller must add
        // it to a container.
        return (ItemRankBookViewBinding) inflateInternal(inflater, R.layout.item_rank_book_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_rank_book_view without inflating anything new.
     */
    public static ItemRankBookViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRankBookViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRankBookViewBinding) bind(component, view, R.layout.item_rank_book_view);
    }
}
