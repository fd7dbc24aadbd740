/*
 * Generic RecyclerView adapter that inflates a data-binding layout for each view type and passes
 * each item, with its binding, to subclasses through onBindItem. Items live in an
 * ObservableArrayList. While the adapter is attached to a RecyclerView, a ListChangedCallback
 * forwards each list change to a matching protected hook, which stores the sending list as items
 * and fires the matching notify call, so callers change getItems() instead of notifying by hand.
 * Row clicks pass an optional fast-double-click filter, then go to the OnItemClickListener with
 * the holder's current position and item.
 */
package com.solbeno.goodnovel.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * RecyclerView 基础适配器
 *
 * @param <M>
 * @param <B> ViewDataBinding
 */
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding>
        extends RecyclerView.Adapter {

    /**
     * Read by getItemCount, binding and clicks. Changes reach the view only while the adapter is
     * attached, because the change callback is registered in onAttachedToRecyclerView.
     */
    protected ObservableArrayList<M> items;
    protected Context mContext;
    /**
     * Kept in a field so the same instance can be removed again on detach.
     */
    protected BaseBindingAdapter<M, B>.ListChangedCallback itemsChangeCallback;
    protected OnItemClickListener mOnItemClickListener;
    protected OnAdapterClickListener mOnAdapterClickListener;

    public BaseBindingAdapter(Context context) {
        mContext = context;
        items = new ObservableArrayList<>();
        itemsChangeCallback = new ListChangedCallback();
    }

    public ObservableArrayList<M> getItems() {
        return items;
    }

    /**
     * Defaults to true. When set, a click that CheckDoubleClick reports as a fast double click
     * never reaches the item listener, though it is still tracked.
     */
    private boolean isCheckDoubleClick = true;


    @Override
    public int getItemCount() {
        return items.size();
    }


    @LayoutRes
    protected abstract int getLayoutResId(int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself. Inflating through
        // DataBindingUtil ties the binding to the root view, which lets onBindViewHolder read it
        // back.
        @SuppressLint("RestrictedApi")
        B binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                getLayoutResId(viewType),
                parent,
                false
        );

        // The holder keeps only the root view, and the binding is looked up from it on every bind.
        return new BaseBindingViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Returns the binding created in onCreateViewHolder for this same view.
        B binding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);
        // Replaced on every bind. The click reports the holder's current adapter position and reads
        // the item from the current list at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A filtered click returns early but is still tracked.
                if(isCheckDoubleClick && CheckDoubleClick.isFastDoubleClick()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Read at click time rather than using the bound position, because rows can shift
                // without a rebind. For example, after item 0 is removed, a row bound at 3 now
                // reports 2. NO_POSITION skips the listener.
                int currentPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, currentPosition, getItems().get(currentPosition));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        items.addOnListChangedCallback(itemsChangeCallback);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregistering stops list changes from calling notify on an adapter that no longer has a
        // view.
        items.removeOnListChangedCallback(itemsChangeCallback);
    }

    protected abstract void onBindItem(B binding, M item, int position);

    /**
     * A general change carries no range, so the whole list is redrawn.
     */
    protected void onChanged(ObservableArrayList<M> sender) {
        resetItems(sender);
        notifyDataSetChanged();
    }

    protected void onItemRangeChanged(ObservableArrayList<M> sender,
                                      int positionStart, int itemCount) {
        resetItems(sender);
        notifyItemRangeChanged(positionStart, itemCount);
    }

    protected void onItemRangeInserted(ObservableArrayList<M> sender,
                                       int positionStart, int itemCount) {
        resetItems(sender);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * The move positions are dropped by the callback, so a move redraws the whole list instead of
     * animating a single item.
     */
    protected void onItemRangeMoved(ObservableArrayList<M> sender) {
        resetItems(sender);
        notifyDataSetChanged();
    }

    protected void onItemRangeRemoved(ObservableArrayList<M> sender,
                                      int positionStart, int itemCount) {
        resetItems(sender);
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * Runs before every notify call, so items points at the list that reported the change before
     * the view asks for counts or rows.
     */
    protected void resetItems(ObservableArrayList<M> items) {
        this.items = items;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnAdapterClickListener(OnAdapterClickListener listener) {
        this.mOnAdapterClickListener = listener;
    }

    /**
     * Only forwards to the outer hooks. Subclasses change behaviour by overriding those hooks, not
     * this class.
     */
    class ListChangedCallback
            extends ObservableList.OnListChangedCallback<ObservableArrayList<M>> {

        @Override
        public void onChanged(ObservableArrayList<M> sender) {
            BaseBindingAdapter.this.onChanged(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<M> sender,
                                       int positionStart, int itemCount) {
            BaseBindingAdapter.this.onItemRangeChanged(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<M> sender,
                                        int positionStart, int itemCount) {
            BaseBindingAdapter.this.onItemRangeInserted(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<M> sender,
                                     int fromPosition, int toPosition, int itemCount) {
            BaseBindingAdapter.this.onItemRangeMoved(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<M> sender,
                                       int positionStart, int itemCount) {
            BaseBindingAdapter.this.onItemRangeRemoved(sender, positionStart, itemCount);
        }
    }

    /**
     * Pass false to send every click, however fast, to the item listener.
     */
    public void setCheckDoubleClick(boolean checkDoubleClick) {
        this.isCheckDoubleClick = checkDoubleClick;
    }

}
