/*
 * Feeds subscription products to a RecyclerView and decides which items appear at once and which
 * are inserted shortly afterwards. setData, setListWithPtv and reloadWithPtv store the ptv, set
 * ready, flag third-only and retain items to shimmer, filter the source list where needed and pass
 * the result to updateList. updateList shows items that need no animation immediately, then after
 * 60 ms inserts held-back retain items, plus third-only items in guide mode 2, at their original
 * indexes, unless a newer update has started. Each holder binds with the remaining countdown, ptv
 * and ready flag, and forwards events to the outer listener.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.Ptv;
import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.recharge.RechargeActivity;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.view.recharge.SubscViewItemStyle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<SubPaymentListModel> sourceList;//完整列表(用来过滤挽留项和第三方项)
    public List<SubPaymentListModel> displayList;//当前adapter显示的列表
    public OnSubV2ClickListener clickListener;
    public Ptv ptv;

    /**
     * Mode read when filtering, updating and creating holders; 2 filters by ptv and also holds
     * back new third-only items, and any other value takes the plain path.
     */
    public int guideMode;
    /**
     * Passed to every item view on bind; the setters make it true, and a selection change or
     * clearSelection makes it false.
     */
    public boolean ready = false;
    /**
     * Countdown length in seconds; each holder subtracts the time elapsed since the start time
     * shared through RechargeActivity.
     */
    public long countdownSeconds;
    /**
     * When it is 1, updateList holds back new retain items for delayed insertion; setData stores
     * showRetain here and reloadWithPtv forces it to 1.
     */
    public int retainMode;
    /**
     * Increased by every updateList call; a delayed insertion runs only if no later call has
     * increased it, so an older batch is never inserted into a newer list.
     */
    private int updateGeneration;

    public SubscriptionAdapter(Context context, OnSubV2ClickListener listener) {
        this.guideMode = 0;
        this.context = context;
        this.clickListener = listener;
        this.displayList = new ArrayList<>();
        this.sourceList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every row is a SubscViewHolder.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // guideMode is read when the holder is created, so each view keeps the style of the mode
        // in force at that moment.
        return new SubscViewHolder(new SubscViewItemStyle(context, guideMode));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binds from the holder's current adapter position rather than from the position argument.
        if (holder instanceof SubscViewHolder) {
            ((SubscViewHolder) holder).bind(displayList.get(holder.getBindingAdapterPosition()));
        }
    }

    /**
     * Non-static, so bind reads the adapter's ptv, ready flag, countdownSeconds and listener at
     * the time of binding.
     */
    public class SubscViewHolder extends RecyclerView.ViewHolder {

        public SubscViewItemStyle styleView;

        public SubscViewHolder(@NonNull View itemView) {
            super(itemView);
            styleView = (SubscViewItemStyle) itemView;
        }

        private long getRemainingSeconds() {
            // A start time of 0 means no countdown has begun, so the remaining time is reported as
            // 0.
            if (RechargeActivity.countdownStartTime == 0) {
                return 0;
            }
            long passedSeconds = (System.currentTimeMillis() - RechargeActivity.countdownStartTime) / 1000;
            // Whole seconds left: with countdownSeconds 300 and 120500 ms elapsed, 120500 / 1000 =
            // 120 and 300 - 120 = 180.
            return countdownSeconds - passedSeconds;
        }

        public void bind(SubPaymentListModel model) {

            styleView.bindData(getRemainingSeconds(),model, ptv, ready, new onItemClickListener() {
                @Override
                public void onItemClick(SubPaymentListModel model) {
                    if (clickListener != null) {
                        clickListener.onItemClick(model);
                    }
                }

                @Override
                public void onItemSelected(SubPaymentListModel model) {
                    // The adapter updates its own selection before the outer listener is told, so
                    // the rows are already rebound.
                    selectModel(model);
                    if (clickListener != null) {
                        clickListener.onItemSelected(model);
                    }
                }

                @Override
                public void onMoreClick() {
                    if (clickListener != null) {
                        clickListener.onMoreClick();
                    }
                }
            });
        }
    }

    //第三方商品和挽留商品开启闪动特效，其余商品关闭
    public final void updateShimmer(List<SubPaymentListModel> list) {
        // Only sets flags on the given item objects and redraws nothing, so callers run it before
        // updateList rebinds.
        if (ListUtils.isNotEmpty(list)) {
            for (SubPaymentListModel item : list) {
                if (item.isThirdOnly() || item.isRetainItem()) {
                    item.setShimmerAnim(true);
                } else {
                    item.setShimmerAnim(false);
                }
            }
        }
    }

    /**
     * Matches by id against the items on screen now, not by object identity.
     */
    public final boolean containsModel(SubPaymentListModel model) {
        if (ListUtils.isNotEmpty(displayList)) {
            for (SubPaymentListModel model1 : displayList) {
                if (TextUtils.equals(model1.getId(), model.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void updateList(List<SubPaymentListModel> newList) {
        // Captured first so the delayed task below can tell whether this is still the latest
        // update.
        final int generation = ++updateGeneration;
        if (guideMode == 2 && ListUtils.isNotEmpty(newList)) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("NewPayWayStyle appPayNowGuide ==2, add all new List, newList.size : " + newList.size());
            }
            HashMap<Integer, SubPaymentListModel> waitingToDisplayItem = new HashMap<>();
            List<SubPaymentListModel> list = new ArrayList<>();
            for (int i = 0; i < newList.size(); i++) {
                SubPaymentListModel item = newList.get(i);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("NewPayWayStyle item : " + item.getMoney() +
                            ", select : " + item.isSelected() +
                            ", moneyType : " + item.getMoneyType() +
                            ", thirdOnly : " + item.isThirdOnly());
                }
                // containsModel checks the list still on screen, before it is cleared, so items
                // already shown stay in place and only new ones are held back; e.g. [A, R, B] with
                // R a new retain item shows [A, B] first, then R at index 1.
                if (!containsModel(item) && item.isRetainItem() && retainMode == 1) {
                    waitingToDisplayItem.put(i, item);
                } else if (!containsModel(item) && item.isThirdOnly()) {
                    waitingToDisplayItem.put(i, item);
                } else {
                    list.add(item);
                }
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.d("NewPayWayStyle immediatelyShowList : " + list.size() + ", newList : " + newList.size());
            }
            // If every item would be held back, the whole list is shown at once instead, so the
            // list never starts empty.
            if (ListUtils.isEmpty(list)) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("NewPayWayStyle immediatelyShowList is null, show all list, no anim.");
                }
                displayList.clear();
                displayList.addAll(newList);
                notifyDataSetChanged();
            } else {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("NewPayWayStyle immediatelyShowList is first show, then show insert anim.");
                }
                displayList.clear();
                displayList.addAll(list);
                notifyDataSetChanged();

                if (!waitingToDisplayItem.isEmpty()) {
                    // After 60 ms on the main thread, each held item is inserted at its original
                    // index as a separate insertion.
                    GnSchedulers.mainDelay(() -> {
                        if (generation == updateGeneration) {
                            insertItems(waitingToDisplayItem);
                        }
                    }, 60);
                }
            }
        } else {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("NewPayWayStyle add all new List, newList.size : " + newList.size());
            }
            HashMap<Integer, SubPaymentListModel> waitingToDisplayItem = new HashMap<>();
            List<SubPaymentListModel> list = new ArrayList<>();
            for (int i = 0; i < newList.size(); i++) {
                SubPaymentListModel item = newList.get(i);
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("NewPayWayStyle-ShowRetainItems item : " + item.getMoney() +
                            ", select : " + item.isSelected() +
                            ", moneyType : " + item.getMoneyType() +
                            ", thirdOnly : " + item.isThirdOnly());
                }
                // The same rule without the third-only case: only new retain items wait, and only
                // while retainMode is 1.
                if (!containsModel(item) && item.isRetainItem() && retainMode == 1) {
                    waitingToDisplayItem.put(i, item);
                } else {
                    list.add(item);
                }
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.d("NewPayWayStyle-ShowRetainItems immediatelyShowList : " + list.size() + ", newList : " + newList.size());
            }
            if (ListUtils.isEmpty(list)) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("NewPayWayStyle-ShowRetainItems immediatelyShowList is null, show all list, no anim.");
                }
                displayList.clear();
                displayList.addAll(newList);
                notifyDataSetChanged();
            } else {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("NewPayWayStyle-ShowRetainItems immediatelyShowList is first show, then show insert anim.");
                }
                displayList.clear();
                displayList.addAll(list);
                notifyDataSetChanged();

                if (!waitingToDisplayItem.isEmpty()) {
                    GnSchedulers.mainDelay(() -> {
                        if (generation == updateGeneration) {
                            insertRetainItems(waitingToDisplayItem);
                        }
                    }, 60);
                }
            }
        }
    }

    /**
     * @param ptv 设置ptv后用 newList 调用updateList 更新列表
     */
    public void setListWithPtv(Ptv ptv, List<SubPaymentListModel> newList) {
        this.ptv = ptv;
        // Unlike setData, the given list is shown without filtering and sourceList is left
        // unchanged.
        this.ready = true;
        updateShimmer(newList);
        updateList(newList);
    }

    public void setData(List<SubPaymentListModel> newList, Ptv ptv, int guideMode, int showRetain) {
        // The list is kept by reference, and guideMode and retainMode are assigned before
        // filterItems and updateList read them.
        this.sourceList = newList;
        this.guideMode = guideMode;
        this.ptv = ptv;
        this.ready = true;
        this.retainMode = showRetain;

        // Shimmer flags are set on the whole source list, so they are in place for any item a
        // later filter brings back.
        updateShimmer(newList);
        List<SubPaymentListModel> list = filterItems(showRetain, ptv);

        updateList(list);
    }

    public List<SubPaymentListModel> getSourceList() {
        return sourceList;
    }

    private List<SubPaymentListModel> filterItems(int showRetain, Ptv ptv) {
        List<SubPaymentListModel> filteredList;
        if (guideMode == 2) {
            filteredList = filterByPtv(showRetain, ptv);
        } else {
            if (showRetain == 1) {
                // When retain items are allowed, the source list itself is passed on, not a copy.
                filteredList = sourceList;
            } else {
                filteredList = new ArrayList<>();
                for (SubPaymentListModel model : sourceList) {
                    if (!model.isRetainItem()) {
                        filteredList.add(model);
                    }
                }
            }
        }
        return filteredList;
    }

    public List<SubPaymentListModel> filterByPtv(int showRetain, Ptv ptv) {
        if (LogUtils.isDebuggable()) {
            LogUtils.w("NewPayWayStyle showRetain : " + showRetain);
        }
        List<SubPaymentListModel> tempList = new ArrayList<>();
        for (SubPaymentListModel model : sourceList) {
            // Retain items depend only on showRetain and never on the ptv.
            if (model.isRetainItem()) {
                if (showRetain == 1) {
                    tempList.add(model);
                }
            } else {
                // Third-only items flagged for forced insertion skip the ptv check; every other
                // non-retain item is kept only if checkIsSupportPtv(ptv) is true.
                if (model.isThirdOnly() && model.isForceInsertThirdOnly()) {
                    tempList.add(model);
                } else {
                    if (model.checkIsSupportPtv(ptv)) {
                        tempList.add(model);
                    }
                }
            }
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.w("NewPayWayStyle showRetain : " + showRetain + ", tempList.size : " + tempList.size());
        }
        return tempList;
    }

    public boolean isEmpty() {
        return ListUtils.isEmpty(displayList);
    }

    public void setCountdownSeconds(long countdownSeconds) {
        this.countdownSeconds = countdownSeconds;
    }

    private void selectModel(SubPaymentListModel model) {
        if (model == null || ListUtils.isEmpty(displayList)) {
            return;
        }
        // Matching is by id, so every item with the chosen id becomes selected, every other item
        // is cleared, and all rows are rebound.
        ready = false;
        for (SubPaymentListModel p : displayList) {
            if (TextUtils.equals(p.getId(), model.getId())) {
                p.setSelected(true);
            } else {
                p.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public void clearSelection() {
        if (ListUtils.isEmpty(displayList)) {
            return;
        }
        ready = false;
        for (SubPaymentListModel p : displayList) {
            p.setSelected(false);
        }
        notifyDataSetChanged();
    }

    public final void insertItems(HashMap<Integer, SubPaymentListModel> items) {
        try {
            for (Map.Entry<Integer, SubPaymentListModel> entry : items.entrySet()) {
                Integer pos = entry.getKey();
                SubPaymentListModel value = entry.getValue();
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("NewPayWayStyle added item pos : " + pos + ", " + value.getMoney() + ", " + value.getId());
                }
                // Each key is the index the item had in the list given to updateList; e.g. [A, R,
                // B] shown as [A, B] gets R back at index 1.
                displayList.add(pos, value);
                notifyItemInserted(pos);
            }
        } catch (Throwable e) {
            // An exception ends the loop and is printed, and the insertions made before it stay in
            // place.
            e.printStackTrace();
        }
    }

    public final void insertRetainItems(HashMap<Integer, SubPaymentListModel> items) {
        try {
            for (Map.Entry<Integer, SubPaymentListModel> entry : items.entrySet()) {
                Integer pos = entry.getKey();
                SubPaymentListModel value = entry.getValue();
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("NewPayWayStyle-ShowRetainItems added item pos : " + pos + ", " + value.getMoney() + ", " + value.getId());
                }
                displayList.add(pos, value);
                notifyItemInserted(pos);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void reloadWithPtv(Ptv ptv) {
        this.ptv = ptv;
        this.ready = true;
        // A reload always allows retain items, whatever showRetain setData last received.
        this.retainMode = 1;

        List<SubPaymentListModel> list = filterItems(1, ptv);
        // Here shimmer flags are set on the filtered list, after filtering.
        updateShimmer(list);

        updateList(list);
    }

    /**
     * Callback from each item view; the holder forwards each event to the OnSubV2ClickListener
     * when one is set.
     */
    public interface onItemClickListener {
        void onItemClick(SubPaymentListModel item);

        void onItemSelected(SubPaymentListModel item);

        void onMoreClick();
    }

    public interface OnSubV2ClickListener {
        void onItemClick(SubPaymentListModel item);

        void onItemSelected(SubPaymentListModel item);

        void onMoreClick();
    }
}
