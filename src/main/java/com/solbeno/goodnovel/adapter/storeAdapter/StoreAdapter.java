/*
 * Builds the store page from a list of SectionInfo sections. Each section's getViewType picks both
 * the component built in onCreateViewHolder (wrapped in a StoreViewHolder) and the bind method
 * used in onBindViewHolder. Binding also reads the previous section's type, so components can
 * adapt when they follow a multi-line block or a section of the same kind. Holders bound for types
 * 2, 12 and 16 are kept in viewHolerArrays by position, and clearCountDownTime uses them to stop
 * visible countdown timers. setBannerAutoPlay rebinds position 0 so a banner there picks up the
 * new autoplay flag.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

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

public class StoreAdapter extends BaseRecyclerAnimAdapter {
    private Context mContext;
    private List<SectionInfo> mList;
    private String channelId;
    private String channelName;
    private String channelPos;
    /**
     * Keyed by adapter position. A rebind at the same position overwrites the entry, and entries
     * are removed only by a refresh in addItems.
     */
    private SparseArray<RecyclerView.ViewHolder> viewHolerArrays;
    /**
     * Starts true. It is only handed to the slide banner bind, so it takes effect when that
     * section is next bound.
     */
    private boolean autoPlay = true;
    private BannerChangedListener listener;

    public StoreAdapter(Context context, String channelId, String channelName, String channelPos) {
        mContext = context;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        mList = new ArrayList<>();
        viewHolerArrays = new SparseArray<>();
    }

    /**
     * The listener is passed into SlideBannerComponent when it is built, so it must be set before
     * a type 6 section is first created.
     */
    public void setBannerChangedListener(BannerChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //轮播图组件
        if (viewType == 5) {
            return new StoreViewHolder(
                    new StoreBannerComponent(mContext));
            //小封面组件
        } else if (viewType == 2) {
            return new StoreViewHolder(
                    new BookSmallCoverComponent(mContext));
            //大封面组件
        } else if (viewType == 3) {
            return new StoreViewHolder(
                    new BookBigCoverComponent(mContext));
            //描述文
        } else if (viewType == 4) {
            return new StoreViewHolder(
                    new BookDesComponent(mContext));
            // 分类标签
        } else if (viewType == 1) {
            return new StoreViewHolder(
                    new StoreTagComponent(mContext));
        } else if (viewType == 6) {
            return new StoreViewHolder(
                    new SlideBannerComponent(mContext, listener));
            //排行榜
        } else if (viewType == 12) {
            return new StoreViewHolder(
                    new BookRankComponent(mContext));
        } else if (viewType == 13) {  //新排版标签
            return new StoreViewHolder(
                    new TagModuleComponent(mContext));
        } else if (viewType == 14) {
            return new StoreViewHolder(
                    new BookNewRankComponent(mContext));
        } else if (viewType == 15) {
            return new StoreViewHolder(
                    new BookGenresComponent(mContext));
        } else if (viewType == 16) {
            return new StoreViewHolder(
                    new BookOneDesComponent(mContext));
        } else if (viewType == 17) {
            return new StoreViewHolder(
                    new BookRecommendComponent(mContext));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        boolean isMoreLine = false;
        boolean isSameAsPre = false;
        // At position 0 the "previous" section is the item itself. For example, a first section of
        // type 17 gets isSameAsPre true, and a first section of type 2 gets isMoreLine true.
        int preIndex = Math.max(position - 1, 0);

        // 判断前一个是否为多行
        int preItemViewType = getItemViewType(preIndex);
        // Only small cover (2) and the tag module (13) count as multi-line here.
        if (preItemViewType == 2
                || preItemViewType == 13) {
            isMoreLine = true;
        }
        // 判断前一个和当前是否相同
        int curItemViewType = getItemViewType(position);
        // For example, sections of types 17, 17 give the second one isSameAsPre true; types 2, 17
        // give it false.
        if (preItemViewType == curItemViewType) {
            isSameAsPre = true;
        }

        if (getItemViewType(position) == 5) {
            ((StoreViewHolder) holder).bindBannerData(mList.get(position), channelId, channelName, channelPos, position);

        } else if (getItemViewType(position) == 2) {
            ((StoreViewHolder) holder).bindSmallCoverData(mList.get(position), channelId, channelName, channelPos, position, isMoreLine);
            // Small cover holders are stored so clearCountDownTime can reach their countdown view
            // later.
            viewHolerArrays.put(position, holder);
        } else if (getItemViewType(position) == 3) {
            ((StoreViewHolder) holder).bindBigCoverData(mList.get(position), channelId, channelName, channelPos, position);
        } else if (getItemViewType(position) == 4) {
            ((StoreViewHolder) holder).bindDesData(mList.get(position), channelId, channelName, channelPos, position);
        } else if (getItemViewType(position) == 1) {
            ((StoreViewHolder) holder).bindTagData(mList.get(position), channelId, channelName, channelPos, position);
        } else if (getItemViewType(position) == 6) {
            ((StoreViewHolder) holder).bindSlideBannerData(mList.get(position), channelId, channelName, channelPos, position, autoPlay);
        } else if (getItemViewType(position) == 12) {
            ((StoreViewHolder) holder).bindRankData(mList.get(position), channelId, channelName, channelPos, position, isMoreLine);
            viewHolerArrays.put(position, holder);
        } else if (getItemViewType(position) == 13) {
            ((StoreViewHolder) holder).bindTagModuleData(mList.get(position), channelId, channelName, channelPos, position);
        } else if (getItemViewType(position) == 14) {
            ((StoreViewHolder) holder).bindNewRankData(mList.get(position), channelId, channelName, channelPos, position, isMoreLine);
        } else if (getItemViewType(position) == 15) {
            ((StoreViewHolder) holder).bindGenresData(mList.get(position), channelId, channelName, channelPos, position, isMoreLine);
        } else if (getItemViewType(position) == 16) {
            ((StoreViewHolder) holder).bindOneDes(mList.get(position), channelId, channelName, channelPos, position, isMoreLine);
            viewHolerArrays.put(position, holder);
        } else if (getItemViewType(position) == 17) {
            ((StoreViewHolder) holder).bindRecommend(mList.get(position), channelId, channelName, channelPos, position, isMoreLine, isSameAsPre ? 1 : 0);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Nothing happens unless the value actually changes. Only position 0 is rebound, so a slide
     * banner at any other position keeps the old flag until it is bound again.
     */
    public void setBannerAutoPlay(boolean autoPlay) {
        if (this.autoPlay != autoPlay) {
            this.autoPlay = autoPlay;
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Reads mList directly. Any position outside 0 to size-1 throws IndexOutOfBoundsException.
        return mList.get(position).getViewType();
    }

    /**
     * A refresh also clears the stored holders, so clearCountDownTime only sees holders bound
     * after it.
     */
    public void addItems(List<SectionInfo> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
            viewHolerArrays.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Each stored holder is a StoreViewHolder, because onCreateViewHolder builds no other class.
     * The timer is only cancelled when a view with id countDownTime exists in the holder and is
     * visible; hidden or missing timers are left alone.
     */
    public void clearCountDownTime() {
        if (viewHolerArrays.size() > 0) {
            for (int i = 0; i < viewHolerArrays.size(); i++) {
                RecyclerView.ViewHolder holder = viewHolerArrays.valueAt(i);
                if (holder != null) {
                    CountDownTimeView2 countDownTimeView = ((StoreViewHolder) holder).itemView.findViewById(R.id.countDownTime);
                    if (countDownTimeView != null) {
                        if (countDownTimeView.getVisibility() == View.VISIBLE) {
                            countDownTimeView.cancelCountDownTime();
                        }
                    }
                }
            }
        }
    }
}
