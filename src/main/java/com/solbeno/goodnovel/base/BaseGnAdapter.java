/*
 * RecyclerView adapter base over one data value of any type D. Subclasses build item views in
 * createView and fill them in bindData, and each view is wrapped in a BaseGnViewHolder. The item
 * count comes from getAdapterItemCount when that is positive, otherwise from the list size when D
 * is a List, and is 0 when the data is null.
 */
package com.solbeno.goodnovel.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseGnAdapter<D> extends RecyclerView.Adapter<BaseGnViewHolder<View>> {
    public static final String TAG = "BaseGnAdapter";
    private Context mContext;
    private D mData;

    public BaseGnAdapter(Context context, D data) {
        this.mData = data;
        this.mContext=context;
    }


    public Context getAdapterContext() {
        return mContext;
    }

    public D getAdapterData() {
        return mData;
    }

    /**
     * list data is appended, other data replaces the current data
     */
    public void addItems(boolean clearOld, D data) {
        // With two lists, the held list is changed in place and must be modifiable: [a, b] plus
        // [c] gives [a, b, c], or [c] with clearOld. A null data takes the other branch and
        // empties the adapter.
        if (mData instanceof List && data instanceof List) {
            if (clearOld) {
                ((List) mData).clear();
            }
            ((List) mData).addAll((List) data);
        } else {
            if (clearOld) {
                mData = null;
            }
            mData = data;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getAdapterViewType(position);
    }

    protected int getAdapterViewType(int position) {
        return 0;
    }

    protected abstract View createView(int viewType);


    @Override
    public int getItemCount() {
        if (getAdapterData() == null) {
            return 0;
        }
        // Subclasses return a positive count here to override the list size, e.g. for non-list
        // data.
        if (getAdapterItemCount() > 0) {
            return getAdapterItemCount();
        }
        if (getAdapterData() instanceof List) {
            return ((List) getAdapterData()).size();
        }
        return 0;
    }

    protected int getAdapterItemCount() {
        return 0;
    }

    @NonNull
    @Override
    public BaseGnViewHolder<View> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed along, but the holder doesn't keep it.
        return new BaseGnViewHolder<View>(createView(viewType), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseGnViewHolder<View> holder, int position) {
        bindData(holder, position);
    }

    public abstract void bindData(BaseGnViewHolder<View> holder, int position);
}
