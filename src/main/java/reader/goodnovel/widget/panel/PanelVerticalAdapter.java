/*
 * Supplies the vertical reader with one row per entry of mDoc.j() and picks one of two row kinds.
 * A position whose mDoc.c(position) has a non-null k becomes a block row that hosts the listener's
 * end-of-chapter view; every other position becomes a DzLineView. Both kinds take full width and
 * wrap their height.
 */
package reader.goodnovel.widget.panel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.a.a.k;
import b.a.a.m;

import reader.goodnovel.widget.DzLineView;

public class PanelVerticalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_NORMAL = 0;
    private static final int ITEM_BLOCK = 1;

    private ReaderVerticalPanel mPanel;
    private k mDoc;

    public PanelVerticalAdapter(ReaderVerticalPanel panel, k doc) {
        mPanel = panel;
        mDoc = doc;
    }

    @Override
    public int getItemCount() {
        if (mDoc != null) {
            return mDoc.j().size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        m line = mDoc.c(position);
        if (line != null && line.k != null) {
            return ITEM_BLOCK;
        }
        return ITEM_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast matches because RecyclerView binds a position only to a holder created for the
        // type that getItemViewType returned.
        if(getItemViewType(position) == ITEM_BLOCK) {
            ((BlockViewHolder) holder).bindData(mDoc.c(position));
        } else {
            ((LineViewHolder) holder).bindData(mDoc, mDoc.c(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == ITEM_BLOCK) {
            FrameLayout view = new FrameLayout(parent.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return new BlockViewHolder(view);
        } else {
            View view = new DzLineView(mPanel);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(params);
            return new LineViewHolder(view);
        }
    }

    class LineViewHolder extends RecyclerView.ViewHolder {
        DzLineView view;

        public LineViewHolder(@NonNull View itemView) {
            super(itemView);
            view = (DzLineView) itemView;
        }

        public void bindData(k doc, m line) {
            view.bindData(doc, line);
        }
    }

    class BlockViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;

        public BlockViewHolder(@NonNull View view) {
            super(view);
            container = (FrameLayout) view;
        }

        public void bindData(m lineInfo) {
            // The container is cleared first so that, when the listener now returns null, the row
            // ends up empty instead of showing an earlier view.
            container.removeAllViews();

            View view = mPanel.getPanelListener().getChapterVerticalEndBlockView();
            if(view == null) return;

            // The view may already sit in another row's container, and a View can have only one
            // parent. It is detached here first, because addView would otherwise throw
            // IllegalStateException.
            if(view.getParent() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Called after the view is attached, passing the row's k value.
            mPanel.getPanelListener().onBlockViewBind(view, lineInfo.k);
        }
    }
}
