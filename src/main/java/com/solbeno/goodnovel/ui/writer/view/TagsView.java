/*
 * Shows a list of tag names as TagViewItem chips inside a flow container, with a title row and a
 * clickable area above them. Taps go to one TagsViewListener: the title row triggers onTips, the
 * rlLayout area triggers onShowDialog, and a chip triggers onRemoveItem with its index.
 * setTagsData rebuilds every chip on each call. Because the listener field is read at click time,
 * it may be registered before or after the data is set.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWriterTagsLayoutBinding;
import com.solbeno.goodnovel.ui.writer.adapter.WriterInfoAdapter;
import com.solbeno.goodnovel.viewmodels.WriterTagItemInfo;

import java.util.ArrayList;
import java.util.List;

public class TagsView extends LinearLayout {

    private Context mContext;
    private ViewWriterTagsLayoutBinding mBinding;
    private WriterInfoAdapter writerInfoAdapter;
    private TagsViewListener mTagsViewListener;

    public TagsView(Context context) {
        this(context, null);
        mContext = context;
    }

    public TagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Inflates with attachToRoot set, so the bound views become children of this vertical
        // layout before initListener wires them.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_tags_layout, this, true);
        initListener();
    }

    /**
     * GONE rather than INVISIBLE, so the hidden tips icon takes no space.
     */
    public void setTipsShow(boolean isShow){
        if (isShow){
            mBinding.imgBookTips.setVisibility(VISIBLE);
        }else {
            mBinding.imgBookTips.setVisibility(GONE);
        }
    }

    private void initListener() {
        mBinding.llBookTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTagsViewListener != null) {
                    mTagsViewListener.onTips();
                }
            }
        });

        mBinding.rlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTagsViewListener != null) {
                    mTagsViewListener.onShowDialog();
                }
            }
        });
    }

    /**
     * A null list returns early and keeps the current chips, while an empty list clears them all;
     * the given context is stored and used to build the new chips.
     */
    public void setTagsData(List<WriterTagItemInfo> tagsList, Context mContext){
        if (tagsList == null){
            return;
        }

        this.mContext = mContext;
        // Clearing first makes repeated calls replace the chips instead of appending to them.
        mBinding.mFlowLayout.removeAllViews();

        // Null or empty names are dropped, so chip indices count only the kept names; for names
        // "A", "", "B" the chips are A at 0 and B at 1, and onRemoveItem(1) then refers to the
        // third entry of tagsList.
        List<String> tags = new ArrayList<>();
        for (WriterTagItemInfo info : tagsList){
            String name = info.getName();
            if (!TextUtils.isEmpty(name)){
                tags.add(name);
            }
        }

        for (int i = 0; i < tags.size(); i++){
            String tag = tags.get(i);
            TagViewItem tagView = new TagViewItem(mContext);
            tagView.setBookInfo(tag, i);
            // Each chip forwards its own index, and the outer listener is looked up only when the
            // chip is tapped.
            tagView.setOnTagViewItemListener(new TagViewItem.TagViewItemListener() {
                @Override
                public void onItemClick(int position) {
                    if (mTagsViewListener != null) {
                        mTagsViewListener.onRemoveItem(position);
                    }
                }
            });
            mBinding.mFlowLayout.addView(tagView);
        }
    }

    public void setOnTagsViewListener(TagsViewListener mTagsViewListener) {
        this.mTagsViewListener = mTagsViewListener;
    }

    public interface TagsViewListener{
        void onShowDialog();
        void onRemoveItem(int position);
        void onTips();
    }
}
