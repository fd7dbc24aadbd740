/*
 * Declares the typed view fields of layout_reader_hor_end_recommend_book_view_style1 as an
 * abstract data binding class and offers static ways to create it. Every inflate overload and bind
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * library then returns a concrete subclass, such as
 * LayoutReaderHorEndRecommendBookViewStyle1BindingImpl, which finds the views and passes them to
 * the constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking forms do the actual
 * work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class LayoutReaderHorEndRecommendBookViewStyle1Binding extends ViewDataBinding {
    /**
     * First of three parallel slots. consBook1 and every other field ending in 1, except imgLin1,
     * has a counterpart of the same type ending in 2 and one ending in 3.
     */
    @NonNull
    public final RelativeLayout consBook1;
    @NonNull
    public final RelativeLayout consBook2;
    @NonNull
    public final RelativeLayout consBook3;
    @NonNull
    public final BookImageView img1;
    @NonNull
    public final BookImageView img2;
    @NonNull
    public final BookImageView img3;
    /**
     * Pairs only with imgLin2; unlike the slot fields, it has no third counterpart.
     */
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
     * The Impl fills this from bindings[0], a slot that does not appear in its id table.
     */
    @NonNull
    public final RelativeLayout relAll;
    @NonNull
    public final TipFlowLayout tipFlowLayout1;
    @NonNull
    public final TipFlowLayout tipFlowLayout2;
    @NonNull
    public final TipFlowLayout tipFlowLayout3;
    @NonNull
    public final TextView tvAddLibrary1;
    @NonNull
    public final TextView tvAddLibrary2;
    @NonNull
    public final TextView tvAddLibrary3;
    @NonNull
    public final TextView tvBookDesc1;
    @NonNull
    public final TextView tvBookDesc2;
    @NonNull
    public final TextView tvBookDesc3;
    @NonNull
    public final TextView tvBookName1;
    @NonNull
    public final TextView tvBookName2;
    @NonNull
    public final TextView tvBookName3;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvRankTip1;
    @NonNull
    public final TextView tvRankTip2;
    @NonNull
    public final TextView tvRankTip3;
    @NonNull
    public final TextView tvSwipeToContinue;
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
     * Public so that a subclass can pass in views it has already found and cast. _localFieldCount
     * tells ViewDataBinding how many observed fields to track, and the Impl passes 0.
     */
    public LayoutReaderHorEndRecommendBookViewStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout consBook1, RelativeLayout consBook2, RelativeLayout consBook3, BookImageView img1, BookImageView img2, BookImageView img3, ImageView imgLin1, ImageView imgLin2, ImageView imgPoint, LinearLayout lin, LinearLayout llRankTip1, LinearLayout llRankTip2, LinearLayout llRankTip3, RelativeLayout relAll, TipFlowLayout tipFlowLayout1, TipFlowLayout tipFlowLayout2, TipFlowLayout tipFlowLayout3, TextView tvAddLibrary1, TextView tvAddLibrary2, TextView tvAddLibrary3, TextView tvBookDesc1, TextView tvBookDesc2, TextView tvBookDesc3, TextView tvBookName1, TextView tvBookName2, TextView tvBookName3, TextView tvDes, TextView tvRankTip1, TextView tvRankTip2, TextView tvRankTip3, TextView tvSwipeToContinue, TextView tvTagCategory1, TextView tvTagCategory2, TextView tvTagCategory3, TextView tvTagNum1, TextView tvTagNum2, TextView tvTagNum3, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.tipFlowLayout1 = tipFlowLayout1;
        this.tipFlowLayout2 = tipFlowLayout2;
        this.tipFlowLayout3 = tipFlowLayout3;
        this.tvAddLibrary1 = tvAddLibrary1;
        this.tvAddLibrary2 = tvAddLibrary2;
        this.tvAddLibrary3 = tvAddLibrary3;
        this.tvBookDesc1 = tvBookDesc1;
        this.tvBookDesc2 = tvBookDesc2;
        this.tvBookDesc3 = tvBookDesc3;
        this.tvBookName1 = tvBookName1;
        this.tvBookName2 = tvBookName2;
        this.tvBookName3 = tvBookName3;
        this.tvDes = tvDes;
        this.tvRankTip1 = tvRankTip1;
        this.tvRankTip2 = tvRankTip2;
        this.tvRankTip3 = tvRankTip3;
        this.tvSwipeToContinue = tvSwipeToContinue;
        this.tvTagCategory1 = tvTagCategory1;
        this.tvTagCategory2 = tvTagCategory2;
        this.tvTagCategory3 = tvTagCategory3;
        this.tvTagNum1 = tvTagNum1;
        this.tvTagNum2 = tvTagNum2;
        this.tvTagNum3 = tvTagNum3;
        this.tvTitle = tvTitle;
    }

    /**
     * root may be null. With attachToRoot false, root only lends layout parameters; with true, the
     * new views are added to it.
     */
    @NonNull
    public static LayoutReaderHorEndRecommendBookViewStyle1Binding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReaderHorEndRecommendBookViewStyle1Binding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the library's binding instance for
        // those views, cast to the type argument.
        return ViewDataBinding.<LayoutReaderHorEndRecommendBookViewStyle1Binding>inflateInternal(inflater, R.layout.layout_reader_hor_end_recommend_book_view_style1, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReaderHorEndRecommendBookViewStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the overload below, a null parent with no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReaderHorEndRecommendBookViewStyle1Binding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        // With a null parent, the root's layout attributes are not turned into layout parameters.
        // The container the caller later adds the view to decides them instead.
        return ViewDataBinding.<LayoutReaderHorEndRecommendBookViewStyle1Binding>inflateInternal(inflater, R.layout.layout_reader_hor_end_recommend_book_view_style1, null, false, component);
    }

    public static LayoutReaderHorEndRecommendBookViewStyle1Binding bind(@NonNull View rootView) {
        return bind(rootView, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The one-argument bind forwards here with the default component; passing a component directly
     * is the deprecated route.
     */
    @Deprecated
    public static LayoutReaderHorEndRecommendBookViewStyle1Binding bind(@NonNull View rootView,
                                                                        @Nullable Object component) {
        // Asks the library for the binding of rootView under this layout id and casts it. The cast
        // holds only if that id maps to a subclass of this class.
        return (LayoutReaderHorEndRecommendBookViewStyle1Binding)ViewDataBinding.bind(component, rootView, R.layout.layout_reader_hor_end_recommend_book_view_style1);
    }
}
