/*
 * Feeds a flipping view of trending search words, two words per page, and logs exposures and
 * clicks through GnLog. getView inflates or reuses a two-TextView row, fills it from a HotWordPair
 * and wires its clicks. The first word of a pair has logged index position*2, and the second has
 * position*2+1. Exposure reports are sent only while firstTag is empty. Binding position 0 stores
 * its first word's tags in firstTag, which stops further exposure logging. A click passes the word
 * to OnTrendingClickListener, logs it with action "2" and notifies the Sensors auto-tracker.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.HotWord;
import com.solbeno.goodnovel.model.HotWordPair;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ViewFlipperAdapter implements Adapter {
    private Context context;
    /**
     * Empty until position 0 is bound with a non-empty first tag; while it stays empty, every bind
     * logs exposures.
     */
    private String firstTag = "";

    private List<HotWordPair> hotWords;
    private String pageSource;
    private String searchId;
    private int screenWidth;


    public ViewFlipperAdapter(Context context, List<HotWordPair> hotWords, String pageSource, String mSearchId, int screenWidth, OnTrendingClickListener clickListener) {
        this.context = context;
        this.hotWords = hotWords;
        this.pageSource = pageSource;
        this.searchId = mSearchId;
        this.screenWidth = screenWidth;
        this.clickListener = clickListener;

    }

    @SensorsDataInstrumented
    public final void onWord1Click(int position, View view) {
        clickListener.onTrendingClick(hotWords.get(position).getWord1());
        // Page 3's first word is logged as item 6; the second word handler below would give 7.
        reportHotWord("2", hotWords.get(position).getWord1(), position * 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public final void onWord2Click(int position, View view) {
        clickListener.onTrendingClick(hotWords.get(position).getWord2());
        reportHotWord("2", hotWords.get(position).getWord2(), position * 2  +1);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // actionType is "1" when a word is shown and "2" when it is clicked
    public final void reportHotWord(String actionType, HotWord word, int itemPosition) {
        // The word's action value fills two slots, alongside its tags, its index as a string, its
        // action type, the current formatted date and the search id.
        GnLog.getInstance().logExposure("xssym", actionType, pageSource, "", "0",
                "xssrc", "SearchHotKey", "0", word.getAction(), word.getTags(),
                itemPosition + "", word.getActionType(), TimeUtils.getFormatDate(), searchId, word.getAction(), "");

    }

    OnTrendingClickListener clickListener;

    @Override
    public int getCount() {
        return hotWords.size();
    }

    @Override
    public Object getItem(int position) {
        return hotWords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrendingViewHolder holder;
        // The holder rides in the view's tag so a reused row skips the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_opt_trending, parent, false);
            holder = new TrendingViewHolder();
            holder.word1View = convertView.findViewById(R.id.tvTrendingOpt1);
            holder.word2View = convertView.findViewById(R.id.tvTrendingOpt2);
            convertView.setTag(holder);
        } else {
            holder = (TrendingViewHolder) convertView.getTag();
        }

        holder.word1View.setText(hotWords.get(position).getWord1().getTags());
        // Click listeners are reset on every bind because a reused row may now show another
        // position.
        holder.word1View.setOnClickListener(v ->
                 onWord1Click(position, v));
        if (TextUtils.isEmpty(firstTag)) {
            reportHotWord("1", hotWords.get(position).getWord1(), position * 2);
        }


        // With two words each side gets about half the width, so a screen width of 1080 caps word1
        // at 500. With one word, word1 gets 1040 and word2 is removed from layout.
        if (hotWords.get(position).getWord2() != null) {
            holder.word2View.setOnClickListener(v ->
                    onWord2Click(position, v));
            holder.word1View.setMaxWidth(screenWidth / 2 - 40);
            holder.word2View.setVisibility(View.VISIBLE);

            holder.word2View.setText(hotWords.get(position).getWord2().getTags());
            if (TextUtils.isEmpty(firstTag)) {
                reportHotWord("1", hotWords.get(position).getWord2(), position * 2 +1);
            }
        } else {
            holder.word1View.setMaxWidth(screenWidth - 40);
            holder.word2View.setVisibility(View.GONE);
        }

        // Setting firstTag here switches off exposure reporting for every later bind.
        if(position ==0 && TextUtils.isEmpty(firstTag)) {
            firstTag = hotWords.get(position).getWord1().getTags();
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * No observer is stored, so nothing is told when the word list changes.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    public static class TrendingViewHolder {
        TextView word1View;
        TextView word2View;
    }

    public interface OnTrendingClickListener {
        void onTrendingClick(HotWord word);
    }
}
