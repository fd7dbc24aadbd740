/*
 * A RecyclerView adapter for a trending banner in which each page shows two consecutive HotWords
 * in a SearchTrendingBannerItemView that fills the whole list. The number of pages comes from the
 * itemCount field, not from words, so whoever sets it must keep it within half the word count,
 * rounded up. Position, keyword, source, column count and click listener are passed into each
 * holder's bind along with the two words.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.HotWord;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.view.search.SearchTrendingBannerItemView;

import java.util.List;

public class SearchTrendingBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must not exceed (words.size() + 1) / 2, or onBindViewHolder reads past the end of words.
     */
    public int itemCount;
    public Context context;
    public String keyword;
    public List<HotWord> words;
    public OnTrendingClickListener clickListener;
    public int columnCount;
    public String source;

    public interface OnTrendingClickListener{
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public SearchTrendingBannerItemView bannerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            bannerView = (SearchTrendingBannerItemView) itemView;
        }

        public void bind(HotWord info, HotWord src, int index, String keyword, String source, int column, OnTrendingClickListener clickListener) {
        }
    }


    @Override
    public int getItemCount() {
        // The count is logged on every call, and RecyclerView calls this often.
        int size = itemCount;
        LogUtils.e("muccc_size = "+size);
        return size;
    }


    // Each item shows a pair of hot words; the second one may be missing.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For example, position 2 reads words 4 and 5. With 5 words, index 5 is not below 5, so
        // the page gets word 4 and a null second word.
        int indexSrc = position*2;
        int indexTgt = indexSrc+1;
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // words must be non-null, and indexSrc must be in range, or get throws.
        if(indexTgt < words.size()){
            viewHolder.bind(words.get(indexSrc), words.get(indexTgt), position, keyword, source, columnCount, clickListener);
        }else{
            viewHolder.bind(words.get(indexSrc), null, position, keyword, source, columnCount, clickListener);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchTrendingBannerItemView itemView = new SearchTrendingBannerItemView(context);
        // MATCH_PARENT in both directions makes each page take the full size of the RecyclerView.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        itemView.setLayoutParams(params);
        return new MyViewHolder(itemView);
    }
}
