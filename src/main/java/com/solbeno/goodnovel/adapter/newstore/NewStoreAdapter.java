/*
 * Renders a bookstore channel as a vertical list of sections. Each SectionInfo's view type chooses
 * both the component created for it and the NewStoreViewHolder bind method that fills it. Every
 * bind receives the channel id, name and position from the constructor, along with moduleType.
 * Holders bound for types 2, 12 and 16 are stored by position, so that clearCountDownTime can
 * later cancel visible countdown timers inside them. setModuleType must be called before any
 * type-6 section is created or bound, because that branch calls equals on moduleType.
 */
package com.solbeno.goodnovel.adapter.newstore;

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
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreViewHolder;
import com.solbeno.goodnovel.view.CountDownTimeView2;
import com.solbeno.goodnovel.view.newbookstore.NewBookRecommendComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookBigCoverComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookDesComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookGenresComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookNewRankComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookOneDesComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookRankComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookResourceComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewBookSmallCoverComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewResourceLibSlideBannerComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewSlideBannerComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewStoreBannerComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewStoreTagComponent;
import com.solbeno.goodnovel.view.newbookstore.component.NewTagModuleComponent;

import java.util.ArrayList;
import java.util.List;

public class NewStoreAdapter extends BaseRecyclerAnimAdapter {

    /**
     * Maps an adapter position to the holder last bound there for types 2, 12 and 16. Entries are
     * only removed on a refresh, so the same recycled holder can end up stored under several
     * positions.
     */
    private SparseArray<RecyclerView.ViewHolder> viewHolerArrays;
    private Context mContext;
    private List<SectionInfo> mList;
    private BannerChangedListener listener;
    /**
     * Passed to the slide-banner binds of type 6 and changed through setBannerAutoPlay.
     */
    private boolean autoPlay = true;
    private String channelId;
    private String channelName;
    private String channelPos;
    private String moduleType;

    public NewStoreAdapter(Context mContext, String channelId, String channelName, String channelPos) {
        this.mContext = mContext;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        mList = new ArrayList<>();
        viewHolerArrays = new SparseArray<>();
    }

    public void setModuleType(String type) {
        this.moduleType = type;
    }

    public void setBannerChangedListener(BannerChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Handled types are 1 to 6 and 12 to 18. Any other type, such as 7 to 11, reaches the
        // final return null.
        if (viewType == 5) {
            return new NewStoreViewHolder(new NewStoreBannerComponent(mContext));
        } else if (viewType == 2) {
            return new NewStoreViewHolder(new NewBookSmallCoverComponent(mContext));
        } else if (viewType == 3) {
            return new NewStoreViewHolder(new NewBookBigCoverComponent(mContext));
        } else if (viewType == 4) {
            return new NewStoreViewHolder(new NewBookDesComponent(mContext));
        } else if (viewType == 1) {
            return new NewStoreViewHolder(new NewStoreTagComponent(mContext));
        } else if (viewType == 6) {
            // The resource-library banner is used only when moduleType equals the simple name of
            // NewStoreResourceActivity. Every other value gets the ordinary slide banner.
            if (moduleType.equals(NewStoreResourceActivity.class.getSimpleName())) {
                return new NewStoreViewHolder(new NewResourceLibSlideBannerComponent(mContext, listener));
            } else {
                return new NewStoreViewHolder(new NewSlideBannerComponent(mContext, listener));
            }
        } else if (viewType == 12) {
            return new NewStoreViewHolder(new NewBookRankComponent(mContext));
        } else if (viewType == 13) {
            return new NewStoreViewHolder(new NewTagModuleComponent(mContext));
        } else if (viewType == 14) {
            return new NewStoreViewHolder(new NewBookNewRankComponent(mContext));
        } else if (viewType == 15) {
            return new NewStoreViewHolder(new NewBookGenresComponent(mContext));
        } else if (viewType == 18) {
            return new NewStoreViewHolder(new NewBookResourceComponent(mContext));
        } else if (viewType == 16) {
            return new NewStoreViewHolder(new NewBookOneDesComponent(mContext));
        } else if (viewType == 17) {
            return new NewStoreViewHolder(new NewBookRecommendComponent(mContext));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Math.max turns -1 into 0, so the first section is compared with itself. For example, a
        // type-2 section at position 0 gets both isPrevType and isSameType set to true.
        int prevType = getItemViewType(Math.max(position - 1, 0));
        boolean isPrevType = false;
        // isPrevType marks a section sitting below a small-cover (2) or tag-module (13) section.
        // It is passed to the binds for types 2, 12, 14, 15, 16, 17 and 18.
        if (prevType == 2 || prevType == 13) {
            isPrevType = true;
        }
        boolean isSameType = false;
        // isSameType is read only by type 17, which gets it as 1 or 0. For example, type-17
        // sections at positions 4 and 5 give position 5 the value 1.
        if (prevType == getItemViewType(position)) {
            isSameType = true;
        }
        // Each branch calls getItemViewType again, so position must index an existing section.
        if (getItemViewType(position) == 5) {
            ((NewStoreViewHolder) holder).bindBannerData(mList.get(position), channelId, channelName, channelPos, position, moduleType);
        } else if (getItemViewType(position) == 2) {
            ((NewStoreViewHolder) holder).bindSmallCoverData(mList.get(position), channelId, channelName, channelPos, position, isPrevType, moduleType);
            // Storing the holder lets clearCountDownTime reach any countdown view this row
            // contains.
            viewHolerArrays.put(position, holder);
        } else if (getItemViewType(position) == 3) {
            ((NewStoreViewHolder) holder).bindBigCoverData(mList.get(position), channelId, channelName, channelPos, position, moduleType);
        } else if (getItemViewType(position) == 4) {
            ((NewStoreViewHolder) holder).bindDesData(mList.get(position), channelId, channelName, channelPos, position, moduleType);
        } else if (getItemViewType(position) == 1) {
            ((NewStoreViewHolder) holder).bindTagData(mList.get(position), channelId, channelName, channelPos, position, moduleType);
        } else if (getItemViewType(position) == 6) {
            // This uses the same moduleType test as onCreateViewHolder, so a banner created as one
            // kind is bound with the method that matches it.
            if (moduleType.equals(NewStoreResourceActivity.class.getSimpleName())) {
                ((NewStoreViewHolder) holder).bindResourceSlideBannerData(mList.get(position), channelId, channelName, channelPos, position, autoPlay, moduleType);
            } else {
                ((NewStoreViewHolder) holder).bindSlideBannerData(mList.get(position), channelId, channelName, channelPos, position, autoPlay, moduleType);
            }
        } else if (getItemViewType(position) == 12) {
            ((NewStoreViewHolder) holder).bindRankData(mList.get(position), channelId, channelName, channelPos, position, isPrevType, moduleType);
            // Rank rows are stored too, so their countdown views can be cancelled.
            viewHolerArrays.put(position, holder);
        } else if (getItemViewType(position) == 13) {
            ((NewStoreViewHolder) holder).bindTagModuleData(mList.get(position), channelId, channelName, channelPos, position, moduleType);
        } else if (getItemViewType(position) == 14) {
            ((NewStoreViewHolder) holder).bindNewRankData(mList.get(position), channelId, channelName, channelPos, position, isPrevType, moduleType);
        } else if (getItemViewType(position) == 15) {
            ((NewStoreViewHolder) holder).bindGenresData(mList.get(position), channelId, channelName, channelPos, position, isPrevType, moduleType);
        } else if (getItemViewType(position) == 18) {
            ((NewStoreViewHolder) holder).bindResourceData(mList.get(position), channelId, channelName, channelPos, position, isPrevType, moduleType);
        } else if (getItemViewType(position) == 16) {
            ((NewStoreViewHolder) holder).bindOneDes(mList.get(position), channelId, channelName, channelPos, position, isPrevType, moduleType);
            // One-description rows are the third kind stored for countdown cancelling.
            viewHolerArrays.put(position, holder);
        } else if (getItemViewType(position) == 17) {
            ((NewStoreViewHolder) holder).bindRecommend(mList.get(position), channelId, channelName, channelPos, position, isPrevType, isSameType ? 1 : 0, moduleType);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setBannerAutoPlay(boolean isAuto) {
        // When the value is unchanged the method does nothing, so no redraw happens.
        if (autoPlay != isAuto) {
            autoPlay = isAuto;
            // Only item 0 is redrawn, so a slide banner at any other position keeps the old
            // autoPlay until it is bound again.
            notifyItemChanged(0);
        }
    }

    /**
     * The view type comes from the section at <code>position</code>.
     */
    @Override
    public int getItemViewType(int position) {
        // The type read here must be one of the values onCreateViewHolder handles.
        return mList.get(position).getViewType();
    }

    /**
     * A refresh also empties the stored holders, so positions from the old list are not cancelled
     * against the new one.
     */
    public void addItems(List<SectionInfo> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
            viewHolerArrays.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearCountDownTime() {
        // Only timers whose view is currently visible get cancelled. Stored holders whose layout
        // has no R.id.countDownTime view are skipped.
        if (viewHolerArrays.size() > 0) {
            for (int i = 0; i < viewHolerArrays.size(); i++) {
                // holders are keyed by adapter position, so walk them by index
                RecyclerView.ViewHolder holder = viewHolerArrays.valueAt(i);
                if (holder != null) {
                    CountDownTimeView2 timeView = ((NewStoreViewHolder) holder).itemView.findViewById(R.id.countDownTime);
                    if (timeView != null) {
                        if (timeView.getVisibility() == View.VISIBLE) {
                            timeView.cancelCountDownTime();
                        }
                    }
                }
            }
        }
    }

}
