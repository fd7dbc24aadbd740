package com.solbeno.goodnovel.view.pulllRecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows header views before and footer views after its items. Each header
 * keeps its own view type from ITEM_VIEW_TYPE upwards, footer i FOOTER_VIEW_TYPE + i; changes of the wrapped adapter
 * are forwarded with the positions shifted by the header count.
 */
public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_VIEW_TYPE = Integer.MIN_VALUE;
    private static final int FOOTER_VIEW_TYPE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<Integer> mHeaderTypes = new ArrayList<>();
    private int mNextHeaderType;
    private final List<View> mFooterViews = new ArrayList<>();

    public HeaderAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + getHeadersCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View view) {
        if (view != null && !mHeaderViews.contains(view)) {
            mHeaderViews.add(view);
            mHeaderTypes.add(ITEM_VIEW_TYPE + mNextHeaderType++);
            notifyDataSetChanged();
        }
    }

    public void removeHeaderView(View view) {
        int index = mHeaderViews.indexOf(view);
        if (index >= 0) {
            mHeaderViews.remove(index);
            mHeaderTypes.remove(index);
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        if (view != null && !mFooterViews.contains(view)) {
            mFooterViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeFooterView(View view) {
        if (mFooterViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFooterViews.size();
    }

    public boolean isHeader(int position) {
        return position >= 0 && position < getHeadersCount();
    }

    public boolean isFooter(int position) {
        return position >= getHeadersCount() + mInnerAdapter.getItemCount() && position < getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + mInnerAdapter.getItemCount() + getFootersCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return mHeaderTypes.get(position);
        }
        if (isFooter(position)) {
            return FOOTER_VIEW_TYPE + position - getHeadersCount() - mInnerAdapter.getItemCount();
        }
        return mInnerAdapter.getItemViewType(position - getHeadersCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int headerIndex = mHeaderTypes.indexOf(viewType);
        if (headerIndex >= 0) {
            return new FixedViewHolder(detach(mHeaderViews.get(headerIndex)));
        }
        if (viewType >= FOOTER_VIEW_TYPE && viewType < FOOTER_VIEW_TYPE + getFootersCount()) {
            return new FixedViewHolder(detach(mFooterViews.get(viewType - FOOTER_VIEW_TYPE)));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount(), payloads);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup lookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position) || isFooter(position)) {
                        return gridManager.getSpanCount();
                    }
                    return lookup != null ? lookup.getSpanSize(position - getHeadersCount()) : 1;
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        if (isHeader(position) || isFooter(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            return;
        }
        mInnerAdapter.onViewAttachedToWindow(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            mInnerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
