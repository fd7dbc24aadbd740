/*
 * Declares the abstract data-binding holder for the vertical end-of-book recommendation layout,
 * style 1. It exposes each view as a final field: a title and a description TextView, three
 * parallel groups of views numbered 1 to 3 (containers, BookImageViews, names, labels, rank tips,
 * tag categories, tag numbers and add texts), plus a few standalone ImageViews and LinearLayouts.
 * The static methods work like the name-and-author binding: overloads without a component pull
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which alone
 * reference the layout id and call ViewDataBinding.inflateInternal or ViewDataBinding.bind. Fields
 * are assigned only in the constructor, so a subclass must supply every view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class LayoutReaderVerticalEndRecommendBookViewStyle1Binding extends ViewDataBinding {
    /**
     * Fields ending in 1, 2 or 3 come in parallel sets, one member per number in each group; for
     * example consBook2, img2, tvBookName2 and tvAddSj2 share the suffix 2, while bookLin and
     * imgLin have only 1 and 2.
     */
    @NonNull
    public final ImageView bookLin1;
    @NonNull
    public final ImageView bookLin2;
    @NonNull
    public final ConstraintLayout consBook1;
    @NonNull
    public final ConstraintLayout consBook2;
    @NonNull
    public final ConstraintLayout consBook3;
    @NonNull
    public final BookImageView img1;
    @NonNull
    public final BookImageView img2;
    @NonNull
    public final BookImageView img3;
    @NonNull
    public final ImageView imgLin1;
    @NonNull
    public final ImageView imgLin2;
    @NonNull
    public final ImageView imgPoint;
    @NonNull
    public final LinearLayout lin;
    @NonNull
    public final LinearLayout llRankTip1;
    @NonNull
    public final LinearLayout llRankTip2;
    @NonNull
    public final LinearLayout llRankTip3;
    /**
     * relAll is an ordinary field, not necessarily the binding root; the root is the View passed
     * as the constructor's second argument and kept by ViewDataBinding.
     */
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final RelativeLayout relLabel1;
    @NonNull
    public final RelativeLayout relLabel2;
    @NonNull
    public final RelativeLayout relLabel3;
    @NonNull
    public final TextView tvAddSj1;
    @NonNull
    public final TextView tvAddSj2;
    @NonNull
    public final TextView tvAddSj3;
    @NonNull
    public final TextView tvBookName1;
    @NonNull
    public final TextView tvBookName2;
    @NonNull
    public final TextView tvBookName3;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvLabel1;
    @NonNull
    public final TextView tvLabel2;
    @NonNull
    public final TextView tvLabel3;
    @NonNull
    public final TextView tvRankTip1;
    @NonNull
    public final TextView tvRankTip2;
    @NonNull
    public final TextView tvRankTip3;
    @NonNull
    public final TextView tvTagCategory1;
    @NonNull
    public final TextView tvTagCategory2;
    @NonNull
    public final TextView tvTagCategory3;
    @NonNull
    public final TextView tvTagNum1;
    @NonNull
    public final TextView tvTagNum2;
    @NonNull
    public final TextView tvTagNum3;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views are assigned by position. The subclass must pass them in exactly this order, and since
     * many parameters share a type, swapping two (for example tvBookName1 and tvBookName2)
     * compiles but binds the wrong views. The int localFieldCount is ViewDataBinding's count of observed local
     * fields.
     */
    public LayoutReaderVerticalEndRecommendBookViewStyle1Binding(Object component, View view, int localFieldCount, ImageView bookLin1, ImageView bookLin2, ConstraintLayout consBook1, ConstraintLayout consBook2, ConstraintLayout consBook3, BookImageView img1, BookImageView img2, BookImageView img3, ImageView imgLin1, ImageView imgLin2, ImageView imgPoint, LinearLayout lin, LinearLayout llRankTip1, LinearLayout llRankTip2, LinearLayout llRankTip3, RelativeLayout relAll, RelativeLayout relLabel1, RelativeLayout relLabel2, RelativeLayout relLabel3, TextView tvAddSj1, TextView tvAddSj2, TextView tvAddSj3, TextView tvBookName1, TextView tvBookName2, TextView tvBookName3, TextView tvDes, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvRankTip1, TextView tvRankTip2, TextView tvRankTip3, TextView tvTagCategory1, TextView tvTagCategory2, TextView tvTagCategory3, TextView tvTagNum1, TextView tvTagNum2, TextView tvTagNum3, TextView tvTitle) {
        // Fields are stored only after super returns, as Java requires, so the parent constructor
        // cannot see any of them.
        super(component, view, localFieldCount);
        this.bookLin1 = bookLin1;
        this.bookLin2 = bookLin2;
        this.consBook1 = consBook1;
        this.consBook2 = consBook2;
        this.consBook3 = consBook3;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgLin1 = imgLin1;
        this.imgLin2 = imgLin2;
        this.imgPoint = imgPoint;
        this.lin = lin;
        this.llRankTip1 = llRankTip1;
        this.llRankTip2 = llRankTip2;
        this.llRankTip3 = llRankTip3;
        this.relAll = relAll;
        this.relLabel1 = relLabel1;
        this.relLabel2 = relLabel2;
        this.relLabel3 = relLabel3;
        this.tvAddSj1 = tvAddSj1;
        this.tvAddSj2 = tvAddSj2;
        this.tvAddSj3 = tvAddSj3;
        this.tvBookName1 = tvBookName1;
        this.tvBookName2 = tvBookName2;
        this.tvBookName3 = tvBookName3;
        this.tvDes = tvDes;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvRankTip1 = tvRankTip1;
        this.tvRankTip2 = tvRankTip2;
        this.tvRankTip3 = tvRankTip3;
        this.tvTagCategory1 = tvTagCategory1;
        this.tvTagCategory2 = tvTagCategory2;
        this.tvTagCategory3 = tvTagCategory3;
        this.tvTagNum1 = tvTagNum1;
        this.tvTagNum2 = tvTagNum2;
        this.tvTagNum3 = tvTagNum3;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the root gets no layout params from a
        // container and must be added by the caller.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The cast works only if the binding the library creates for this layout id is an instance
        // of this type; anything else fails here with ClassCastException.
        return (LayoutReaderVerticalEndRecommendBookViewStyle1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_reader_vertical_end_recommend_book_view_style1, null, false, component);
    }

    /**
     * Wraps a view tree that already exists, for example one inflated elsewhere from this layout;
     * nothing is inflated.
     */
    public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind takes the component first and the view second, the reverse of this
        // method's parameter order.
        return (LayoutReaderVerticalEndRecommendBookViewStyle1Binding) ViewDataBinding.bind(component, view, R.layout.layout_reader_vertical_end_recommend_book_view_style1);
    }

    @NonNull
    public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Identical to the four-argument overload, with the default component filled in.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReaderVerticalEndRecommendBookViewStyle1Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // If attachToParent is false, viewGroup only supplies layout params and the caller adds the root later.
        // If attachToParent is true, the root is attached immediately.
        return (LayoutReaderVerticalEndRecommendBookViewStyle1Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_reader_vertical_end_recommend_book_view_style1, viewGroup, attachToParent, component);
    }
}
