/*
 * Feeds the entries of mDoc.j() to a RecyclerView, binding each into a DzLineView. When binding
 * gets within MIN_LOAD_SIZE items of either end, it asks the owning SlideLayout's listener to
 * preload the neighbouring content. Count and items are read from that list on every call.
 */
package reader.goodnovel.widget.slide;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.k;
import b.a.a.m;

import reader.goodnovel.widget.DzLineView;

public class ReaderPagingAdapter extends RecyclerView.Adapter<ReaderPagingAdapter.ReaderViewHolder> {
    private SlideLayout parent;
    private k mDoc;
    /**
     * Distance from either end, in items, that triggers a preload. With 500 items, position 40
     * triggers the before side and position 401 the after side.
     */
    private static final int MIN_LOAD_SIZE = 100;

    /**
     * One-shot flags, set on the first trigger whether or not the listener was called and never
     * cleared here, so each side preloads at most once per adapter.
     */
    private boolean loadedBefore;
    private boolean loadedAfter;

    public ReaderPagingAdapter(SlideLayout parent, k doc) {
        this.parent = parent;
        this.mDoc = doc;
        if (mDoc == null) {
            throw new RuntimeException("doc can't be null");
        }
    }

    class ReaderViewHolder extends RecyclerView.ViewHolder{
        DzLineView lineView;
        public ReaderViewHolder(@NonNull View itemView) {
            super(itemView);
            lineView = (DzLineView)itemView;
        }
        public void bindData(k doc, m curLine){
            lineView.bindData(doc,curLine);
        }
    }

    @NonNull
    @Override
    public ReaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    private m getItem(int position) {
        if (getItemCount() == 0) {
            return null;
        }
        // With fewer than 100 items, both sides can trigger on the same bind. For example, with 60
        // items, position 0 satisfies 0 < 100 and 0 > -40.
        if (position < MIN_LOAD_SIZE && !loadedBefore) {
            // If the SlideLayout already holds a bound page on that side, it only logs, but still
            // sets the flag.
            if (parent.isBeforeAttached()) {
                Log.e("ReaderPagingAdapter", "上一个已经加载好，跳过预加载");
            }else {
                parent.getSlideListener().preLoadBefore(mDoc);
            }
            loadedBefore = true;

        }
        if (position > getItemCount() - MIN_LOAD_SIZE && !loadedAfter) {
            if (parent.isAfterAttached()) {
                Log.e("ReaderPagingAdapter", "下一个已经加载好，跳过预加载");
            }else {
                parent.getSlideListener().preLoadAfter(mDoc);
            }
            loadedAfter = true;

        }
        return (m) mDoc.j().get(position);
    }

    @Override
    public int getItemCount() {
        return mDoc.j().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReaderViewHolder holder, int position) {
        m curline = getItem(position);
        holder.bindData(this.mDoc, curline);
    }
}
