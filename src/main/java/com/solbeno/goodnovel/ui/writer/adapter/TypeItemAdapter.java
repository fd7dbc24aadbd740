/*
 * Displays a single-choice list of strings as TypeItemView rows, with the highlighted row held in
 * currentSelectItem. When setData loads a list, it can preselect the entry matching the book
 * language or novel type stored in WriterBookInfoData. Which one it matches depends on the mode
 * set by setSelectDataType, so that method must be called first. A click on a row moves the
 * highlight, forwards the text and position to the registered listener, then redraws all rows.
 */
package com.solbeno.goodnovel.ui.writer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.ui.writer.view.TypeItemView;
import com.solbeno.goodnovel.ui.writer.view.WriterBookInfoData;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class TypeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mActivity;
    private List<String> list = null;
    private TypeItemAdapterListener mTypeItemAdapterListener;
    private int currentSelectItem = 0;
    /**
     * Chooses the preselection rule in setData: 1 matches the book language, 2 matches the novel
     * type, and the default -1 skips preselection.
     */
    private int showTypeDialog = -1;

    public TypeItemAdapter(BaseActivity activity) {
        this.mActivity = activity;
        list = new ArrayList<>();
    }

    /**
     * Takes effect on the next bind; no redraw is requested here, and a later match in setData
     * overrides it.
     */
    public void setCurrentSelectItem(int currentPosition) {
        currentSelectItem = currentPosition;
    }

    public void setSelectDataType(int showType) {
        showTypeDialog = showType;
    }

    public void setData(List<String> data) {
        if (data == null) {
            return;
        }
        // A null list returns early and keeps the old rows; an empty list clears them.
        list.clear();
        if (!ListUtils.isEmpty(data)) {
            list.addAll(data);
        }

        // type 1: language list, preselect the book's language
        if (showTypeDialog == 1) {
            String bookLanguage = WriterBookInfoData.getInstance().getBookLanguage();
            if (!TextUtils.isEmpty(bookLanguage)) {
                for (int i = 0; i < list.size(); i++) {
                    String info = list.get(i);
                    // The stored language must be upper case: a row "fr" matches "FR" and sets the
                    // index to that row. With no match, the previous index stays.
                    if (!TextUtils.isEmpty(info) && bookLanguage.equals(info.toUpperCase())) {
                        currentSelectItem = i;
                        break;
                    }
                }
            }
        }

        // type 2: novel type list, preselect the book's type
        if (showTypeDialog == 2) {
            String bookType = WriterBookInfoData.getInstance().getNovelType();
            if (!TextUtils.isEmpty(bookType)) {
                for (int i = 0; i < list.size(); i++) {
                    String info = list.get(i);
                    // Novel types are compared exactly, case included, and the first matching row
                    // wins.
                    if (!TextUtils.isEmpty(info) && bookType.equals(info)) {
                        currentSelectItem = i;
                        break;
                    }
                }
            }
        }


        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShelfGridViewHolder(new TypeItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ShelfGridViewHolder) holder).setTagsData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {

        private TypeItemView mTypeItemView;

        public ShelfGridViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof TypeItemView) {
                mTypeItemView = (TypeItemView) itemView;
            }
        }

        public void setTagsData(String info, int position) {
            // Every bind resets the text, highlight and click listener, so recycled views do not
            // keep state from another row.
            mTypeItemView.setData(info, position);
            if (currentSelectItem == position) {
                mTypeItemView.setSelectItem(true);
            } else {
                mTypeItemView.setSelectItem(false);
            }

            mTypeItemView.setOnTypeItemViewListener(new TypeItemView.TypeItemViewListener() {
                @Override
                public void onItemClick(String info, int position) {
                    // Updates the index before notifying, so the redraw highlights only the
                    // clicked row; the position is the one the item view reports.
                    currentSelectItem = position;
                    if (mTypeItemAdapterListener != null) {
                        mTypeItemAdapterListener.onItemClick(info, position);
                    }
                    notifyDataSetChanged();

                }
            });
        }

    }


    public void setOnTypeItemAdapterListener(TypeItemAdapterListener listener) {
        this.mTypeItemAdapterListener = listener;
    }

    public interface TypeItemAdapterListener {

        void onItemClick(String info, int position);
    }

}
