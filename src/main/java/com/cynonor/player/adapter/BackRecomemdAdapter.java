/*
 * Feeds a RecyclerView of recommended books in one of two layouts, bottom or center, chosen once
 * in the constructor rather than per item. updateItems appends to or replaces the backing list and
 * refreshes dataSize. That value drives how many times getItemCount repeats the list and the
 * modulo mapping used when binding. Callers mark the focused item through setCurrentPosition. A
 * click acts only when the clicked index equals that position: it then logs the event, clears
 * AppConst.videoPlayerFlag, opens the video player for the book and logs the recommendation with a
 * one-based rank.
 */
package com.cynonor.player.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.player.helper.PBRecommendHelper;
import com.cynonor.player.model.PlayerBackItemInfo;
import com.cynonor.player.widget.RecommendBookBottomView;
import com.cynonor.player.widget.RecommendBookCenterView;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.utils.JumpPageUtils;

import java.util.ArrayList;
import java.util.List;

public class BackRecomemdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<PlayerBackItemInfo> items;
    /**
     * Layout for every row, TYPE_BOTTOM or TYPE_CENTER; both onCreateViewHolder and
     * onBindViewHolder read this field instead of RecyclerView's per-item view type.
     */
    public int viewType;
    /**
     * Cached size of items, refreshed only by updateItems; zero until data has been added.
     */
    public int dataSize;

    /**
     * Index into items (0 to dataSize-1) of the focused recommendation; clicks reporting any other
     * index are ignored.
     */
    public int currentPosition;

    public static int TYPE_BOTTOM = 0;
    public static int TYPE_CENTER = 1;

    public BackRecomemdAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
        items = new ArrayList<>();
    }

    public void updateItems(List<PlayerBackItemInfo> items, boolean isClearData) {
        if (isClearData) {
            this.items.clear();
        }
        // dataSize is taken from the whole stored list after the new items are added. getItemCount
        // and the modulo mapping in onBindViewHolder both rely on it.
        this.items.addAll(items);
        dataSize = this.items.size();
        notifyDataSetChanged();
    }

    public void setCurrentPosition(int currentPosition) {
        // Folds an adapter position back into the list range, e.g. position 7 with dataSize 3
        // gives 1; it needs dataSize above zero, since with zero the modulo throws
        // ArithmeticException.
        this.currentPosition = currentPosition % dataSize;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (viewType == TYPE_CENTER) {
            // With more than one item the adapter position is wrapped onto the list, and that
            // wrapped index is what the view reports on click for comparison with currentPosition;
            // with one or no item getItemCount equals dataSize, so the position is already in
            // range.
            if (dataSize > 1) {
                ((RecommendPlayCenterViewHolder) holder).bind(items.get(position % dataSize), position % dataSize);
            } else {
                ((RecommendPlayCenterViewHolder) holder).bind(items.get(position), position);
            }
        } else {
            if (dataSize > 1) {
                ((RecommendPlayViewHolder) holder).bind(items.get(position % dataSize), position % dataSize);
            } else {
                ((RecommendPlayViewHolder) holder).bind(items.get(position), position);
            }
        }
    }

    @Override
    public int getItemCount() {
        int count;
        // For example, 4 items repeat 5 times for 20 rows and 8 items repeat 3 times for 24 rows,
        // while a single item gives one row and an empty list none.
        if (dataSize > 1) {
            // 数据量大于1时重复多份数据
            if (dataSize > 5) {
                count = dataSize * 3;
            } else {
                count = dataSize * 5;
            }
        } else {
            count = dataSize;
        }
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType1) {
        // viewType1 is not consulted; the layout comes from the field set in the constructor.
        if (viewType == TYPE_CENTER) {
            return new RecommendPlayCenterViewHolder(new RecommendBookCenterView(context));
        } else {
            return new RecommendPlayViewHolder(new RecommendBookBottomView(context));
        }
    }

    public class RecommendPlayViewHolder extends RecyclerView.ViewHolder {
        public RecommendBookBottomView bookView;

        public RecommendPlayViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (RecommendBookBottomView) itemView;
        }

        public void bind(PlayerBackItemInfo dataInfo, int index) {
            bookView.bindData(dataInfo, index);
            // The listener is replaced on each bind, so a recycled view reports the item it
            // currently shows; index1 is the wrapped index given to bindData.
            bookView.setRecommendBookViewListener((item, index1) -> {
                if (item != null && currentPosition == index1) {
                    PBRecommendHelper.getInstance().logEvent("player", "2", "pbrb",
                            "recommendBook", "brb", "bottomRecommendBook",
                            item.getBookId(), item.getBookName(), currentPosition + "",
                            item.getActionType(), item.getModuleId(), item.getRecommendSource(),
                            item.getSessionId(), item.getExperimentId(), item.getExt());

                    // Cleared before the launch and passed as its flag argument, so the player
                    // always opens with false here.
                    AppConst.videoPlayerFlag = false;
                    JumpPageUtils.launchVideoPlayerActivity((BaseActivity) getContext(BackRecomemdAdapter.this), item.getBookId(), "", AppConst.videoPlayerFlag, "tctj");
                    // currentPosition + 1 turns the zero-based index into a one-based rank, while
                    // logEvent above received the zero-based value as a string.
                    PBRecommendHelper.getInstance().logBookRecommend("2", TYPE_BOTTOM, item, currentPosition + 1, null);
                }
            });

        }

    }

    public class RecommendPlayCenterViewHolder extends RecyclerView.ViewHolder {
        public RecommendBookCenterView bookView;

        public RecommendPlayCenterViewHolder(@NonNull View itemView) {
            super(itemView);
            bookView = (RecommendBookCenterView) itemView;
        }

        /**
         * Same steps as the bottom holder's click listener, but logged with the center labels and
         * TYPE_CENTER.
         */
        public final void onBookClick(PlayerBackItemInfo item, int index1) {
            if (item != null && currentPosition == index1) {
                PBRecommendHelper.getInstance().logEvent("player", "2", "pbrb",
                        "recommendBook", "crb", "centerRecommendBook",
                        item.getBookId(), item.getBookName(), currentPosition + "",
                        item.getActionType(), item.getModuleId(), item.getRecommendSource(),
                        item.getSessionId(), item.getExperimentId(), item.getExt());
                AppConst.videoPlayerFlag = false;
                JumpPageUtils.launchVideoPlayerActivity((BaseActivity) getContext(BackRecomemdAdapter.this), item.getBookId(), "", AppConst.videoPlayerFlag, "tctj");
                PBRecommendHelper.getInstance().logBookRecommend("2", TYPE_CENTER, item, currentPosition + 1, null);
            }
        }

        public void bind(PlayerBackItemInfo dataInfo, int index) {
            bookView.bindData(dataInfo, index);
            bookView.setRecommendBookViewListener((item, index1) -> onBookClick(item, index1));

        }

    }
    /**
     * The holders cast this context to BaseActivity before launching, so the adapter must be built
     * with a BaseActivity context or the click fails with ClassCastException.
     */
    public static Context getContext(BackRecomemdAdapter adapter) {
        return adapter.context;
    }

    public static int getCurrentPosition(BackRecomemdAdapter adapter) {
        return adapter.currentPosition;
    }
}
