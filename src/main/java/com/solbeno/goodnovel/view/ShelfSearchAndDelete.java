/*
 * A shelf header that switches between a delete row (reDelete) and an operation area:
 * entryManagerMode shows the row and hides the area, and exitManagerMode does the reverse.
 * setOperation stores the ShelfOperation in a package-visible field, then shows and binds the
 * banner view only when the banner has a non-empty linked activity id. exitManagerMode reads that
 * same field again to decide whether to show the banner once more. Clicks on ivDelete and tvAll go
 * to the registered cancel and select-all listeners.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSearchAndDeleteBinding;
import com.solbeno.goodnovel.model.ShelfOperation;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShelfSearchAndDelete extends FrameLayout {

    private ViewSearchAndDeleteBinding mBinding;

    public ShelfSearchAndDelete(@NonNull Context context) {
        this(context, null);
    }

    public ShelfSearchAndDelete(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfSearchAndDelete(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_search_and_delete, this, true);
        // Starts with the delete row hidden.
        mBinding.reDelete.setVisibility(GONE);

    }



    public void entryManagerMode() {
        mBinding.reDelete.setVisibility(VISIBLE);
        mBinding.operationLayout.setVisibility(GONE);
    }

    public void exitManagerMode() {
        mBinding.reDelete.setVisibility(GONE);
        mBinding.operationLayout.setVisibility(VISIBLE);
        // This can only show the banner, never hide or rebind it, so it displays whatever
        // setOperation last bound; without a qualifying operation the banner keeps the visibility
        // setOperation left.
        if(operation!=null&&operation.shelfBannerResponse!=null&&!TextUtils.isEmpty(operation.shelfBannerResponse.getLinkedActivityId())) {
            mBinding.operationView.setVisibility(VISIBLE);
        }
    }

    ShelfOperation operation;
    public void setOnCancelListener(CancelListener listener) {
        // Each call replaces the previous handler; with a null listener the click is still
        // recorded for analytics.
        mBinding.ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnSelectAllListener(SelectAllListener listener) {
        mBinding.tvAll.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setSelectBook(int num) {
        String book = "";
        // Counts above 1 use the plural resource, so 3 formats str_shelf_manager_titles, while 1
        // and 0 both use the singular str_shelf_manager_title.
        if(num>1){
            book = String.format(getContext().getString(com.solbeno.goodnovel.R.string.str_shelf_manager_titles), num);
        }else {
            book = String.format(getContext().getString(com.solbeno.goodnovel.R.string.str_shelf_manager_title), num);
        }

        TextViewUtils.setTextWithSTIX(mBinding.tvDelete, book);
    }

    public void setOperation(ShelfOperation operation){
        this.operation = operation;
        // bindOperationView runs only on this branch, so an operation without a linked activity id
        // hides the banner without binding it.
        if(operation!=null&&operation.shelfBannerResponse!=null&&!TextUtils.isEmpty(operation.shelfBannerResponse.getLinkedActivityId())) {
            mBinding.operationView.setVisibility(VISIBLE);
            mBinding.operationView.bindOperationView(operation.shelfBannerResponse);
        }else{
            mBinding.operationView.setVisibility(GONE);
        }
    }


    public interface CancelListener {
        void onClick(View view);
    }

    public interface SelectAllListener {
        void onClick(View view);
    }

}
