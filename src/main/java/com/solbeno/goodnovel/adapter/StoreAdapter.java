/*
 * Feeds a RecyclerView of store sections. Each SectionInfo's view type chooses which component
 * onCreateViewHolder builds and which StoreViewHolder bind method fills it. Binding also reads the
 * previous section's type, so a section's look can depend on its neighbour, and every bind call
 * gets the channel id, name and position given at construction. Holders bound for types 2, 12 and
 * 16 are kept by position so clearCountDownTime can later cancel any visible countdown in them.
 * addItems is the only way data enters, and setBannerAutoPlay re-binds position 0 when the banner
 * play flag changes.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseRecyclerAnimAdapter;
import com.solbeno.goodnovel.listener.BannerChangedListener;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.ui.home.store.StoreViewHolder;
import com.solbeno.goodnovel.view.CountDownTimeView2;
import com.solbeno.goodnovel.view.bookstore.BookRecommendComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookBigCoverComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookDesComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookGenresComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookNewRankComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookOneDesComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookRankComponent;
import com.solbeno.goodnovel.view.bookstore.component.BookSmallCoverComponent;
import com.solbeno.goodnovel.view.bookstore.component.SlideBannerComponent;
import com.solbeno.goodnovel.view.bookstore.component.StoreBannerComponent;
import com.solbeno.goodnovel.view.bookstore.component.StoreTagComponent;
import com.solbeno.goodnovel.view.bookstore.component.TagModuleComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 书城中每一个子模块的容器
 */
public class StoreAdapter extends BaseRecyclerAnimAdapter {

    private Context mContext;
    private BannerChangedListener listener;
    private List<SectionInfo> mList;
    private String channelId;
    private String channelName;
    private String channelPos;
    /**
     * Passed to bindSlideBannerData; it starts true and only setBannerAutoPlay changes it.
     */
    private boolean autoPlay = true;
    /**
     * Holders of small cover (2), rank (12) and one description (16) sections, keyed by adapter
     * position. put replaces the entry when a position is bound again, and the array is cleared
     * only by addItems with reset.
     */
    private SparseArray<RecyclerView.ViewHolder> viewHolerArrays;

    public StoreAdapter(Context context, String channelId, String channelName, String channelPos) {
        mContext = context;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        mList = new ArrayList<>();
        viewHolerArrays = new SparseArray<>();
    }

    public void setBannerChangedListener(BannerChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // setBannerChangedListener must be called before the type 6 holder is created, because the
        // listener is handed to SlideBannerComponent only here. Every other type gets just the
        // Context.
        if (viewType == 5) {
            return new StoreViewHolder(new StoreBannerComponent(mContext));
        } else if (viewType == 2) {
            return new StoreViewHolder(new BookSmallCoverComponent(mContext));
        } else if (viewType == 3) {
            return new StoreViewHolder(new BookBigCoverComponent(mContext));
        } else if (viewType == 4) {
            return new StoreViewHolder(new BookDesComponent(mContext));
        } else if (viewType == 1) {
            return new StoreViewHolder(new StoreTagComponent(mContext));
        } else if (viewType == 6) {
            return new StoreViewHolder(new SlideBannerComponent(mContext, listener));
        } else if (viewType == 12) {
            return new StoreViewHolder(new BookRankComponent(mContext));
        } else if (viewType == 13) {
            return new StoreViewHolder(new TagModuleComponent(mContext));
        } else if (viewType == 14) {
            return new StoreViewHolder(new BookNewRankComponent(mContext));
        } else if (viewType == 15) {
            return new StoreViewHolder(new BookGenresComponent(mContext));
        } else if (viewType == 16) {
            return new StoreViewHolder(new BookOneDesComponent(mContext));
        } else if (viewType == 17) {
            return new StoreViewHolder(new BookRecommendComponent(mContext));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int p) {
        // Position 0 has no previous section, so -1 is used and matches no view type. At p = 0
        // sameType is 0 and isFirstFromType is false.
        int lastSectionType = p > 0 ? getItemViewType(p-1) : -1;
        // 上一个模块是小封面或标签模块
        boolean isFirstFromType = lastSectionType == 2 || lastSectionType == 13;
        // 1 when the previous section has the same view type, else 0. For types [2, 17, 17], p = 1
        // gives sameType 0 and isFirstFromType true, while p = 2 gives sameType 1 and
        // isFirstFromType false.
        int sameType = (lastSectionType == getItemViewType(p) ? 1 : 0);

        if (getItemViewType(p) == 5) {
            ((StoreViewHolder) holder).bindBannerData(mList.get(p), this.channelId, this.channelName, this.channelPos, p);
        } else if (getItemViewType(p) == 2) {
            ((StoreViewHolder) holder).bindSmallCoverData(mList.get(p), this.channelId, this.channelName, this.channelPos, p, isFirstFromType);
            // Recorded so clearCountDownTime can reach this holder's countdown view later.
            viewHolerArrays.put(p, holder);
        } else if (getItemViewType(p) == 3) {
            ((StoreViewHolder) holder).bindBigCoverData(mList.get(p), this.channelId, this.channelName, this.channelPos, p);
        } else if (getItemViewType(p) == 4) {
            ((StoreViewHolder) holder).bindDesData(mList.get(p), this.channelId, this.channelName, this.channelPos, p);
        } else if (getItemViewType(p) == 1) {
            ((StoreViewHolder) holder).bindTagData(mList.get(p), this.channelId, this.channelName, this.channelPos, p);
        } else if (getItemViewType(p) == 6) {
            ((StoreViewHolder) holder).bindSlideBannerData(mList.get(p), this.channelId, this.channelName, this.channelPos, p, autoPlay);
        } else if (getItemViewType(p) == 12) {
            ((StoreViewHolder) holder).bindRankData(mList.get(p), this.channelId, this.channelName, this.channelPos, p, isFirstFromType);
            viewHolerArrays.put(p, holder);
        } else if (getItemViewType(p) == 13) {
            ((StoreViewHolder) holder).bindTagModuleData(mList.get(p), this.channelId, this.channelName, this.channelPos, p);
        } else if (getItemViewType(p) == 14) {
            ((StoreViewHolder) holder).bindNewRankData(mList.get(p), this.channelId, this.channelName, this.channelPos, p, isFirstFromType);
        } else if (getItemViewType(p) == 15) {
            ((StoreViewHolder) holder).bindGenresData(mList.get(p), this.channelId, this.channelName, this.channelPos, p, isFirstFromType);
        } else if (getItemViewType(p) == 16) {
            ((StoreViewHolder) holder).bindOneDes(mList.get(p), this.channelId, this.channelName, this.channelPos, p, isFirstFromType);
            viewHolerArrays.put(p, holder);
        } else if (getItemViewType(p) == 17) {
            ((StoreViewHolder) holder).bindRecommend(mList.get(p), this.channelId, this.channelName, this.channelPos, p, isFirstFromType, sameType);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setBannerAutoPlay(boolean autoPlay) {
        // Re-binds only when the flag changes, and only position 0 is refreshed, so the new value
        // reaches a slide banner only when it sits first in the list.
        if (this.autoPlay != autoPlay) {
            this.autoPlay = autoPlay;
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every section's type comes from its SectionInfo, so the numbers tested in
        // onCreateViewHolder and onBindViewHolder must match the values getViewType returns.
        return mList.get(position).getViewType();
    }

    /**
     * 追加列表数据，reset 为 true 时先清空
     */
    public void addItems(List<SectionInfo> list, boolean reset) {
        // A reset drops both the sections and the stored holders, since positions in
        // viewHolerArrays would otherwise point at sections of the old list. Without reset, the
        // new sections are appended after the existing ones.
        if (reset) {
            mList.clear();
            viewHolerArrays.clear();
        }
        mList.addAll(list);
        // Refreshes every row, so all sections re-bind and recompute their neighbour flags.
        notifyDataSetChanged();
    }

    public void clearCountDownTime() {
        if (viewHolerArrays.size() > 0) {
            for (int i = 0; i < viewHolerArrays.size(); i++) {
                RecyclerView.ViewHolder holder = viewHolerArrays.valueAt(i);
                if (holder != null) {
                    // Looks the countdown up by id in the holder's item view. Holders without a
                    // visible CountDownTimeView2 are skipped.
                    CountDownTimeView2 countDownTime = ((StoreViewHolder) holder).itemView.findViewById(R.id.countDownTime);
                    if (countDownTime != null && countDownTime.getVisibility() == View.VISIBLE) {
                        countDownTime.cancelCountDownTime();
                    }
                }
            }
        }
    }
}
