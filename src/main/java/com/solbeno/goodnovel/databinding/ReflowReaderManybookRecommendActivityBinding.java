/*
 * Declares the abstract binding for the recommend reader screen. It holds final references to
 * seven views of the reflow_reader_manybook_recommend_activity layout and a nullable view model,
 * and it offers static inflate and bind entry points. The public one- and three-argument overloads
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate or bind that
 * layout resource through ViewDataBinding. The subclass finds the views and passes them to the
 * constructor, and it implements the view-model setter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.ReflowReaderManyBookRecommendViewModel;

import com.solbeno.goodnovel.R;

public abstract class ReflowReaderManybookRecommendActivityBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Filled only by the subclass setter; it stays null until a model is set.
     */
    @Bindable
    protected ReflowReaderManyBookRecommendViewModel mReflowReaderManyBookRecommendViewModel;

    /**
     * The views arrive already looked up, so each field is final and assigned once here. The
     * parameter named root is stored in rootLayout.
     */
    public ReflowReaderManybookRecommendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solbeno.goodnovel.ui.home.newshelf.widget.NSHViewPager contentVp
        , androidx.core.widget.NestedScrollView detailsScrollView
        , android.widget.ImageView imgAddBook
        , android.widget.FrameLayout root
        , com.solbeno.goodnovel.view.common.TitleCommonView titlecommonView
        , com.solbeno.goodnovel.ui.reader.book.view.ManyBookRecommendTopView topView
        , android.widget.TextView tvReading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentVp = contentVp;
        this.detailsScrollView = detailsScrollView;
        this.imgAddBook = imgAddBook;
        this.rootLayout = root;
        this.titlecommonView = titlecommonView;
        this.topView = topView;
        this.tvReading = tvReading;
    }
    /**
     * The implementation in this document only stores the model and requests no rebind.
     */
    public abstract void setReflowReaderManyBookRecommendViewModel(@Nullable ReflowReaderManyBookRecommendViewModel ReflowReaderManyBookRecommendViewModel);

    /**
     * Returns null until a model has been set through the setter.
     */
    @Nullable
    public ReflowReaderManyBookRecommendViewModel getReflowReaderManyBookRecommendViewModel() {
        return mReflowReaderManyBookRecommendViewModel;
    }

    @NonNull
    public final com.solbeno.goodnovel.ui.home.newshelf.widget.NSHViewPager contentVp;
    @NonNull
    public final androidx.core.widget.NestedScrollView detailsScrollView;
    @NonNull
    public final android.widget.ImageView imgAddBook;
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final com.solbeno.goodnovel.view.common.TitleCommonView titlecommonView;
    @NonNull
    public final com.solbeno.goodnovel.ui.reader.book.view.ManyBookRecommendTopView topView;
    @NonNull
    public final android.widget.TextView tvReading;
    /**
     * attachToRoot decides whether the inflated view is added to root or only uses root for its
     * layout parameters.
     */
    @NonNull
    public static ReflowReaderManybookRecommendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReflowReaderManybookRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReflowReaderManybookRecommendActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReflowReaderManybookRecommendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReflowReaderManybookRecommendActivityBinding>inflateInternal(inflater, R.layout.reflow_reader_manybook_recommend_activity, root, attachToRoot, component);
    }
    /**
     * With a null parent and attachToRoot false, the inflated view comes back unattached, and no
     * layout parameters are taken from a parent.
     */
    @NonNull
    @Deprecated
    public static ReflowReaderManybookRecommendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReflowReaderManybookRecommendActivityBinding>inflateInternal(inflater, R.layout.reflow_reader_manybook_recommend_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ReflowReaderManybookRecommendActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of this layout resource; the binding found or created
        // for it is cast to this type.
        return (ReflowReaderManybookRecommendActivityBinding)bind(component, view, R.layout.reflow_reader_manybook_recommend_activity);
    }
}
