/*
 * Renders one book suggestion row shown while the user types a search, and records what happens to
 * it. Each constructor inflates the layout and then attaches a click handler. bindData stores the
 * suggestion, the keyword and the position, which the click handler and the exposure logger read
 * later. Binding fills in the title, cover, view count and up to three labels with the keyword
 * highlighted, then logs an exposure with action "1". A click saves the book to search history,
 * opens its detail page, logs action "2" and posts a history refresh event on RxBus.
 */
package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ItemSearchAssociativeBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Search;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.AssociativeInfo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class SearchAssociativeItemView extends RelativeLayout {
    /**
     * keyWord, info and pos are all set by bindData and read later by the click handler and
     * LogExposure; while info is null, both of them do nothing.
     */
    private String keyWord;
    private ItemSearchAssociativeBinding mBinding;
    private AssociativeInfo info;
    private int pos;

    public SearchAssociativeItemView(@NonNull Context context) {
        super(context);
        init();
        initListener();
    }

    public SearchAssociativeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initListener();
    }

    public SearchAssociativeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initListener();
    }

    private void init() {
        // Full width and wrap-content height, with a 16dp bottom margin converted to pixels so
        // that rows are spaced apart.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(lp);

        // attachToRoot is true, so the inflated layout becomes a child of this view and mBinding
        // gives direct access to its widgets.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_search_associative, this, true);

    }

    private void initListener(){
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Only a bound view records history and navigates; the auto-track call below still
                // runs for clicks on an unbound view.
                if(info != null){
                    // The history entry copies the book's pseudonym, name, cover and id, and is
                    // stamped with the click time in milliseconds.
                    Search search = new Search();
                    search.auther = info.getPseudonym();
                    search.bookName = info.getBookName();
                    search.cover = info.getCover();
                    search.bookId = info.getBookId();
                    search.time = System.currentTimeMillis();

                    DBUtils.getSearchInstance().insertSearchHistory(search);

                    JumpPageUtils.openBookDetail(getContext(), info.getBookId());
                    LogExposure("2");
                    // The refresh event is posted after the insert call has returned, so listeners
                    // hear of it once the new entry has been handed to the database helper.
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_REFRESH_HISTORY));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void bindData(AssociativeInfo info, String keyWord,int pos) {
        this.info = info;
        this.pos = pos;
        this.keyWord = keyWord;

        // The reordering below changes this list in place, so the new order stays in the list
        // object that getLabels returned.
        ArrayList<String> labels = (ArrayList<String>) info.getLabels();

        TextViewUtils.setTextWhitHighlight(mBinding.title,info.getBookName(),keyWord);
        ImageLoaderUtils.with(getContext()).displayImage(info.getCover(), mBinding.image);
        TextViewUtils.setText(mBinding.viewNum, info.getViewCount());

        // Clears the labels from an earlier bind so that a reused view does not pile them up.
        mBinding.tipFlowLayout.removeAllViews();

        if(!ListUtils.isEmpty(labels)){

            // Scans only the first three labels and moves the first one equal to the keyword to
            // the front. For example, [a, b, kw, d] becomes [kw, a, b, d], while a match at index
            // 3 or later is left where it is.
            for(int i =0; i<3; i++){
                if(i < labels.size()){
                    if(TextUtils.equals(keyWord,labels.get(i))){
                        labels.add(0,labels.remove(i));
                        break;
                    }
                }
            }

            for (int i = 0; i < 3; i++) {
                if(i < labels.size()){
                    TextView v = new TextView(getContext());
                    TextViewUtils.setTextColor(v, getResources().getColor(R.color.color_ff3a4a5a));
                    TextViewUtils.setTextSize(v, 12);
                    TextViewUtils.setTextWhitHighlight(v, labels.get(i),keyWord);

                    v.setMaxLines(1);
                    mBinding.tipFlowLayout.addView(v);
                }
            }
        }

        // Every bind logs an exposure, so binding the same view again logs again.
        LogExposure("1");
    }

    /**
     * Does nothing before bindData; otherwise it sends the book id, name, position and keyword,
     * plus the current formatted date, with the given action.
     */
    private void LogExposure(String action) {
        if(null == info){
            return;
        }
        GnLog.getInstance().logExposure("ssym", action,"sslx", "SearchAssociate","0"
                ,info.getBookId(),info.getBookName(),(pos)+""
                ,info.getBookId(),info.getBookName(),(pos)+"","BOOK",keyWord, TimeUtils.getFormatDate(),"",info.getBookId(),"","","","","","");

    }
}
