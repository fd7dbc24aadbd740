/*
 * Feeds paged content to the horizontal page view. The item count is the size of mDoc.m(), and
 * each position binds mDoc.d(position) into a full-size DzPageLayout created with the owning
 * panel. A null mDoc gives zero items, so the binding path, which does not check for null, is not
 * reached in that case.
 */
package reader.goodnovel.widget.panel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import b.a.a.k;
import b.a.a.n;

import reader.goodnovel.widget.DzPageLayout;
import reader.goodnovel.widget.guesture.DzPageAdapter;
import reader.goodnovel.widget.guesture.DzPageViewHolder;

public class PanelHorizontalAdapter extends DzPageAdapter<PanelHorizontalAdapter.ReaderViewHolder> {
    private ReaderHorizontalPanel mPanel;
    private k mDoc;

    public PanelHorizontalAdapter(ReaderHorizontalPanel panel, k doc) {
        mPanel = panel;
        mDoc = doc;
    }

    @Override
    public int getItemCount() {
        if (mDoc != null) {
            return mDoc.m().size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ReaderViewHolder holder, int position) {
        holder.bindData(mDoc, mDoc.d(position));
    }

    @NonNull
    @Override
    public ReaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is built from the panel rather than a Context. MATCH_PARENT on both axes makes
        // every page fill the pager.
        FrameLayout view = new DzPageLayout(mPanel);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return new ReaderViewHolder(view);
    }

    /**
     * Nothing is released on recycle; a reused holder is simply bound again in onBindViewHolder.
     */
    @Override
    public void onRecycleViewHolder(ReaderViewHolder holder) {

    }


    class ReaderViewHolder extends DzPageViewHolder {
        DzPageLayout view;

        public ReaderViewHolder(@NonNull View itemView) {
            super(itemView);
            view = (DzPageLayout) itemView;
        }

        public void bindData(k doc, n page) {
            view.bindData(doc, page);
        }
    }
}
