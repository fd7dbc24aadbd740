/*
 * Wraps the search result header layout in a FrameLayout so that a search result list can show a
 * header row whose title is set through setTitle.
 */
package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemSearchResultHeadBinding;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class SearchResultHeadView extends FrameLayout {
    private ItemSearchResultHeadBinding mBinding;

    public SearchResultHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public SearchResultHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchResultHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // attachToRoot is true, so the layout becomes this view's child and mBinding gives access
        // to its title text.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_search_result_head, this, true);
    }

    /**
     * Can be called at any time after construction, because every constructor runs init, which
     * creates mBinding.
     */
    public void setTitle(String title){
        TextViewUtils.setText(mBinding.title, title);
    }

}
