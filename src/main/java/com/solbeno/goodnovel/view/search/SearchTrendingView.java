/*
 * Builds the trending hot-word block of the search screen as a flow of tappable tags under a
 * title. setFlowTrendingData replaces all the tags, styles the hot entries, connects each tag to a
 * caller-supplied TrendingListener and logs an exposure for each tag. setTrendingShowOrHide then
 * shows or hides the whole block based on the list kept by that call. channelId and layerId are
 * stored so that logTrending can attach them to both exposure and click logs, and only words whose
 * action type is "BOOK" are logged.
 */
package com.solbeno.goodnovel.view.search;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.SearchTrendingBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.HotWord;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchTrendingView extends LinearLayout {
    private SearchTrendingBinding mBinding;
    /**
     * Holds the list from the last setFlowTrendingData call; it is null until then, which
     * setTrendingShowOrHide treats as empty.
     */
    private List<HotWord> mHotWords;

    private String channelId;
    private String layerId;

    public SearchTrendingView(Context context) {
        super(context);
        init();
    }

    public SearchTrendingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchTrendingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.search_trending, this, true);
        // The title and the trending rows stack vertically.
        setOrientation(VERTICAL);
        TextViewUtils.setTextWithSTIX(mBinding.title, getContext().getString(R.string.str_trending));

    }

    public void setFlowTrendingData(final List<HotWord> mData, String layerId, String channelId, TrendingListener listener) {
        mHotWords = mData;
        this.channelId = channelId;
        this.layerId = layerId;
        // Clears the rows from a previous call so that repeated calls replace them rather than add
        // to them.
        mBinding.trendingFlow.removeAllData();
        for (int pos = 0; pos < mData.size(); pos++) {
            final HotWord hotWord = mData.get(pos);
            // position is a final copy of the loop index so that the click handler can log it.
            final int position = pos;
            String tags = mData.get(pos).getTags();
            String hotStatus = mData.get(pos).getHotStatus();

            // Inflated with no parent, so the layout_ attributes on the item's root element are
            // not applied at inflation.
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_search_item_trending, null);
            TextView textContent = linearLayout.findViewById(R.id.textview_content);
            ImageView iconHot = linearLayout.findViewById(R.id.icon_hot);
            // A hot status of "2" gets the highlight colour and a visible hot icon; any other
            // value, including null, gets the regular colour and no icon.
            if ("2".equals(hotStatus)) {
                textContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_fff15fad));
                iconHot.setVisibility(View.VISIBLE);
            } else {
                textContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ff3a4a5a));
                iconHot.setVisibility(View.GONE);
            }

            // Tags longer than 40 characters are cut to 40 and followed by "..."; for example, a
            // 45-character tag is shown as 43 characters.
            if (tags.length() > 40) {
                tags = tags.substring(0, 40) + "...";
            }
            textContent.setText(tags);
            mBinding.trendingFlow.addView(linearLayout);

            // Only the text is clickable, not the icon; with no listener set, a tap neither
            // reports nor logs.
            textContent.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (null != listener) {
                        listener.itemClick(hotWord);
                        logTrending("2", hotWord, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // Each row logs one exposure with action "1" as it is built.
            logTrending("1", hotWord, pos);
        }
    }

    /**
     * Call this after setFlowTrendingData; before that call, or with an empty list, the block is
     * hidden.
     */
    public void setTrendingShowOrHide() {
        if (null != mHotWords && mHotWords.size() > 0) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Skips any hot word whose action type is not "BOOK". The source label is "SearchResult" when
     * channelId is "ssjg" and "Search" otherwise. channelId and layerId are read from the fields
     * at log time, so click logs use the values from the latest setFlowTrendingData call.
     */
    private void logTrending(String action, HotWord hotWord, int pos) {
        if ("BOOK".equals(hotWord.getActionType())) {
            String ssls = TextUtils.equals(channelId, "ssjg") ? "SearchResult" : "Search";
            GnLog.getInstance().logExposure("ssym", action, channelId, ssls, "0", "ssrc"
                    , "SearchHotKey"
                    , "0"
                    , hotWord.getAction()
                    , hotWord.getTags()
                    , "" + pos
                    , hotWord.getActionType()
                    , TimeUtils.getFormatDate()
                    , layerId
                    , hotWord.getAction()
                    , ""
            );
        }

    }

    /**
     * Implemented by the caller to handle a tapped hot word; it receives the same HotWord object
     * taken from the list passed in.
     */
    public interface TrendingListener {
        void itemClick(HotWord hotWord);
    }
}
