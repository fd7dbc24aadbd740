/*
 * Lets the user pick signed books for a series, keeping each book's select status in step with the
 * list of picked books. Each row's SeriesSelectBookItemView reports taps through a SelectListener
 * created in bindBook. That listener toggles the tapped book, updates statuses across allItems,
 * redraws the list and reports the new count to the SelestListener given in setData. The first
 * pick sets status 3 on every book whose language differs from it, and removing the last pick
 * resets every book to status 1.
 */
package com.solbeno.goodnovel.ui.writer.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.model.SignedBookListInfo;
import com.solbeno.goodnovel.ui.writer.SeriesSelectBookActivity;
import com.solbeno.goodnovel.ui.writer.view.SeriesSelectBookItemView;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SeriesSelectBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BaseActivity activity;
    public List<SignedBookListInfo.MyContractBookVosDTO> allItems = null;
    public List<SignedBookListInfo.MyContractBookVosDTO> selectedItems = null;
    /**
     * Stored by setData and given the selection size after each tap; clearSelection and
     * setSelectedItems do not call it.
     */
    public SeriesSelectBookActivity.SelestListener selectListener;

    public SeriesSelectBookAdapter(BaseActivity activity) {
        this.activity = activity;
        allItems = new ArrayList<>();
        selectedItems = new ArrayList<>();
    }

    public List<SignedBookListInfo.MyContractBookVosDTO> getSelectedItems() {
        return selectedItems;
    }

    public int getSelectedCount() {
        if (ListUtils.isEmpty(selectedItems)) {
            return 0;
        }
        return selectedItems.size();
    }

    /**
     * Does nothing when no book is selected. Otherwise it sets every book back to status 1, which
     * also clears the language-based status 3, and redraws the list.
     */
    public void clearSelection() {
        if (!ListUtils.isEmpty(selectedItems)) {
            for (int i = 0; i < allItems.size(); i++) {
                allItems.get(i).setSelectStatus(1);
            }
            selectedItems.clear();
            selectedItems = new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    public void setData(List<SignedBookListInfo.MyContractBookVosDTO> update, SeriesSelectBookActivity.SelestListener listener) {
        // The listener is stored before the null and empty checks, so even an ignored update
        // replaces it.
        selectListener = listener;
        if (update == null) {
            return;
        }
        if (update.size() == 0) {
            return;
        }
        allItems.clear();
        if (!ListUtils.isEmpty(update)) {
            allItems.addAll(update);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return allItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Replaces the picked list with a copy of update but changes no book statuses and does not
     * redraw; a null update throws NullPointerException from addAll.
     */
    public void setSelectedItems(List<SignedBookListInfo.MyContractBookVosDTO> update) {
        selectedItems.clear();
        selectedItems = new ArrayList<>();
        selectedItems.addAll(update);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BookViewHolder bookViewHolder = (BookViewHolder) holder;
        bookViewHolder.bindBook(allItems.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SeriesSelectBookItemView itemView = new SeriesSelectBookItemView(parent.getContext());
        BookViewHolder bookViewHolder = new BookViewHolder(itemView);
        return bookViewHolder;
    }

    public interface SelectListener {
        void onItemSelect(int position);
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public SeriesSelectBookItemView itemView;

        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (SeriesSelectBookItemView) itemView;
        }

        public void bindBook(SignedBookListInfo.MyContractBookVosDTO bookInfo, int position) {
            if (bookInfo != null) {
                itemView.bindData(bookInfo, position, allItems.size(), new SelectListener() {
                    @Override
                    public void onItemSelect(int p) {
                        // p indexes allItems for status changes, while bookInfo is the book
                        // captured when this row was bound; it is what gets added, removed or
                        // compared by bookId.
                        int ifEqual = 0;
                        int selectedIndex = 0;
                        if (selectedItems.size() == 0) {
                            allItems.get(p).setSelectStatus(2);
                            selectedItems.add(bookInfo);
                            for (int i = 0; i < allItems.size(); i++) {
                                // Books in a different language from the first pick get status 3;
                                // books in the same language keep their status.
                                if (!allItems.get(i).getLanguage().equals(bookInfo.getLanguage())) {
                                    allItems.get(i).setSelectStatus(3);
                                }
                            }
                        } else {
                            for (int i = 0; i < selectedItems.size(); i++) {
                                //已经选中则做取消选中操作
                                if (selectedItems.get(i).getBookId().equals(bookInfo.getBookId())) {
                                    ifEqual = 1;
                                    selectedIndex = i;
                                    break;
                                }
                            }
                            if (ifEqual == 1) {
                                //取消最后一本已选书籍时，所有书籍恢复为可选
                                if (selectedItems.size() == 1) {
                                    for (int i = 0; i < allItems.size(); i++) {
                                        allItems.get(i).setSelectStatus(1);
                                    }
                                } else {
                                    allItems.get(p).setSelectStatus(1);
                                }
                                selectedItems.remove(selectedIndex);
                            } else {
                                // A later pick is added here without a language check; books in
                                // another language still carry status 3 from the first pick.
                                allItems.get(p).setSelectStatus(2);
                                selectedItems.add(bookInfo);
                            }
                        }
                        // The whole list is redrawn because a single tap can change statuses on
                        // many rows.
                        notifyDataSetChanged();
                        if (selectListener != null) {
                            selectListener.onSelectCountChanged(selectedItems.size());
                        }
                    }
                });
            }
        }
    }
}
