/*
 * Gives typed access to the views of the book-details info screen layout
 * (R.layout.fragment_book_details_info) and holds one nullable BookDetailsInfoModel. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or the base bind with this
 * layout id, which builds a concrete subclass. That subclass locates the views and passes them to
 * the constructor, which stores them in final fields. Only the abstract setter differs between
 * subclasses; the getter reads the shared protected field directly.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.BookDetailsInfoModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.CountDownTimeView2;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.bookstore.component.BookSmallCoverComponent;
import com.solbeno.goodnovel.view.detail.BookCommentShareComponent;
import com.solbeno.goodnovel.view.detail.BookDetailAuthorView;
import com.solbeno.goodnovel.view.detail.BookDetailChapterView;
import com.solbeno.goodnovel.view.detail.BookDetailFragmentInfoView;
import com.solbeno.goodnovel.view.detail.BookDetailFragmentRatingView;
import com.solbeno.goodnovel.view.detail.BookIntroduceView;
import com.solbeno.goodnovel.view.detail.DetailFirstChapterView;
import com.solbeno.goodnovel.view.detail.FansGiftSupportView;

public abstract class FragmentBookDetailsInfoBinding extends ViewDataBinding {

    /**
     * Current model, null until a subclass setter stores one; getBookDetailsInfoModel returns
     * exactly this reference.
     */
    @Bindable
    protected BookDetailsInfoModel mBookDetailsInfoModel;

    /**
     * Each view field is final and assigned once in the constructor, so it keeps pointing at the
     * same view inside the inflated tree for the binding's whole life.
     */
    @NonNull
    public final BookDetailFragmentInfoView bookDetailInfo;

    @NonNull
    public final BookDetailChapterView chaptersLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CountDownTimeView2 countDownTime;

    @NonNull
    public final BookCommentShareComponent detailComment;

    @NonNull
    public final StatusView detailInfoStatus;

    @NonNull
    public final BookSmallCoverComponent detailSmall;

    @NonNull
    public final FansGiftSupportView fansGiftSupport;

    @NonNull
    public final DetailFirstChapterView firstChapterView;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final BookDetailAuthorView mBookDetailAuthorView;

    @NonNull
    public final BookIntroduceView mBookIntroduceView;

    @NonNull
    public final BookDetailFragmentRatingView mBookRatingView;

    @NonNull
    public final GnHorizontalRecyclerView tagRecyclerView;

    /**
     * Takes the views already found by a subclass in this fixed parameter order. Several
     * parameters share a type, such as imgTop and ivLoading, so swapping two of them in a caller
     * would still compile but would bind the wrong view.
     */
    public FragmentBookDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, BookDetailFragmentInfoView bookDetailInfo, BookDetailChapterView chaptersLayout, LinearLayout contentLayout, CountDownTimeView2 countDownTime, BookCommentShareComponent detailComment, StatusView detailInfoStatus, BookSmallCoverComponent detailSmall, FansGiftSupportView fansGiftSupport, DetailFirstChapterView firstChapterView, ImageView imgTop, ImageView ivLoading, BookDetailAuthorView mBookDetailAuthorView, BookIntroduceView mBookIntroduceView, BookDetailFragmentRatingView mBookRatingView, GnHorizontalRecyclerView tagRecyclerView) {
        // _localFieldCount is how many observable fields the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookDetailInfo = bookDetailInfo;
        this.chaptersLayout = chaptersLayout;
        this.contentLayout = contentLayout;
        this.countDownTime = countDownTime;
        this.detailComment = detailComment;
        this.detailInfoStatus = detailInfoStatus;
        this.detailSmall = detailSmall;
        this.fansGiftSupport = fansGiftSupport;
        this.firstChapterView = firstChapterView;
        this.imgTop = imgTop;
        this.ivLoading = ivLoading;
        this.mBookDetailAuthorView = mBookDetailAuthorView;
        this.mBookIntroduceView = mBookIntroduceView;
        this.mBookRatingView = mBookRatingView;
        this.tagRecyclerView = tagRecyclerView;
    }

    /**
     * Declared abstract so callers can assign the model through this type without knowing which
     * concrete binding was built.
     */
    public abstract void setBookDetailsInfoModel(@Nullable BookDetailsInfoModel bookDetailsInfoModel);

    @Nullable
    public BookDetailsInfoModel getBookDetailsInfoModel() {
        return mBookDetailsInfoModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
     * root; root also supplies layout parameters when it is non-null.
     */
    @NonNull
    public static FragmentBookDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form but with an explicit component, which may be null; all
     * inflate overloads end here or in the two-argument deprecated form.
     */
    @Deprecated
    @NonNull
    public static FragmentBookDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookDetailsInfoBinding>inflateInternal(inflater, R.layout.fragment_book_details_info, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent and attach false, so the root view gets no layout
     * parameters until a container adds it.
     */
    @NonNull
    public static FragmentBookDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBookDetailsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBookDetailsInfoBinding>inflateInternal(inflater, R.layout.fragment_book_details_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_book_details_info instead of inflating a new
     * tree.
     */
    public static FragmentBookDetailsInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBookDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the base bind to return a binding for this same layout id.
        return (FragmentBookDetailsInfoBinding)bind(component, view, R.layout.fragment_book_details_info);
    }
}
