/*
 * Renders one saved search-history book row and reacts to taps on it. After inflation and listener
 * setup, bindData stores the Search entry and its position, fills in the title, author and cover,
 * and logs an exposure with action "1". A click writes a new history record for the same book id
 * with the current time, opens the book detail page, logs action "2" and posts a history refresh
 * event on RxBus.
 */
package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ItemSearchHistoryBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Search;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchHistoryItemView extends ConstraintLayout {
    private ItemSearchHistoryBinding mBinding;
    /**
     * Both are set by bindData; while search is null, clicks and LogExposure do nothing.
     */
    private Search search;
    private int pos;

    public SearchHistoryItemView(@NonNull Context context) {
        super(context);
        init();
        initListener();
    }

    public SearchHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initListener();
    }

    public SearchHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initListener();
    }

    private void init() {
        // Match-parent width and wrap-content height, with a 16dp bottom margin converted to
        // pixels between rows.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(lp);

        // The inflated layout is attached to this view, and mBinding exposes its widgets.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_search_history, this, true);

    }

    private void initListener(){
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The new record holds only the book id and the click time; the author, name and
                // cover are not copied from the bound entry.
                if(search != null){
                    Search search2 = new Search();
                    search2.bookId = search.bookId;
                    search2.time = System.currentTimeMillis();

                    DBUtils.getSearchInstance().insertSearchHistory(search2);

                    // Navigation uses the bound entry's id, the same one written into the new
                    // record.
                    JumpPageUtils.openBookDetail(getContext(), search.bookId);
                    LogExposure("2");
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_HISTORY));
                }
                // Runs whether or not the view has been bound.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    public void bindData(Search search,int pos) {
        this.search = search;
        this.pos = pos;
        TextViewUtils.setText(mBinding.title, search.getBookName());
        TextViewUtils.setText(mBinding.author, search.getAuther());
        ImageLoaderUtils.with(getContext()).displayImage(search.getCover(), mBinding.image);
        // Every bind logs an exposure, so binding the same view again logs again.
        LogExposure("1");

    }

    /**
     * Returns early before bindData; otherwise it sends the book id, name and position with the
     * current formatted date and the given action.
     */
    private void LogExposure(String action) {
        if(null == search){
            return;
        }
        GnLog.getInstance().logExposure("ssym", action, "ssls"
                , "Search"
                , "0"
                ,search.getBookId()
                ,search.getBookName()
                ,(pos)+""
                ,search.getBookId()
                ,search.getBookName()
                ,(pos)+""
                ,"BOOK"
                ,TimeUtils.getFormatDate()
                ,""
                ,search.getBookId()
                ,""
        );
    }



}
