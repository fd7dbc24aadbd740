/*
 * Shows the editor-recommendation section as a grid with a single span that snaps one item at a
 * time, under a header with an icon and a "More" link. initView keeps the constructor's context,
 * inflates the layout into this ConstraintLayout, sets up snapping and the grid, wires "More",
 * mirrors the icon for right-to-left layouts, and attaches an adapter built from the context.
 * Tapping "More" passes sectionInfo and logInfo, read at tap time, to SectionMoreLinks.openMore.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentEditorRecommendBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;

import com.solbeno.goodnovel.adapter.EditorRecommendAdapter;
import com.solbeno.goodnovel.utils.GridManagerSnapHelper;

import java.util.ArrayList;





public class EditorRecommendComponent extends ConstraintLayout {
    public ViewComponentEditorRecommendBinding binding;
    public Context context;
    public EditorRecommendAdapter listAdapter;
    public SectionInfo sectionInfo;
    public LogInfo logInfo;

    public EditorRecommendComponent(Context context) {
        super(context);
        initView(context);
    }

    public EditorRecommendComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditorRecommendComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Kept from the constructor argument and used to build the adapter below.
        this.context = context;
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_editor_recommend, this, true);
        // Built with 1 and 1, paired with the single-span grid set on the next line.
        GridManagerSnapHelper oneByOneSliding = new GridManagerSnapHelper(1, 1);
        oneByOneSliding.attachToRecyclerView(binding.recyclerView);
        binding.recyclerView.setGridManager(1);
        // The listener reads sectionInfo and logInfo only when tapped, so they may be assigned
        // after construction.
        binding.tvMore.setOnClickListener(v -> onMoreClick());
        int layoutDirection = getResources().getConfiguration().getLayoutDirection();
        // In right-to-left layouts the icon is turned 180 degrees about its vertical axis;
        // otherwise it stays as drawn.
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.ivEditorRecommendIcon.setRotationY(180);
        }
        //Bind Data
        EditorRecommendAdapter adapter = new EditorRecommendAdapter(this.context);
        listAdapter = adapter;
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * "More" opens the section's own target when the section has one (as the store's other
     * sections do).
     */
    private void onMoreClick() {
        // Forwards the fields as they stand at tap time, null included.
        SectionMoreLinks.openMore(getContext(), sectionInfo, logInfo);
    }
}
