/*
 * Shows writer book-info strings in one of several row layouts, chosen by the type passed to the
 * constructor. The type decides both the view created for each row and which bind method runs. The
 * sex type fills BookInfoView text, and the age type adds a single highlighted row tracked by
 * currentSelectPosition. The tags type fills TagViewItem rows, while the other types create a
 * BookInfoView that onBindViewHolder leaves without data. For the age list, setSelectKey must be
 * called before setData so the stored content-rating key can set the initial highlight.
 */
package com.solbeno.goodnovel.ui.writer.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.ui.writer.view.BookAgeView;
import com.solbeno.goodnovel.ui.writer.view.BookInfoView;
import com.solbeno.goodnovel.ui.writer.view.TagViewItem;
import com.solbeno.goodnovel.ui.writer.view.WriterBookInfoData;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.viewmodels.BookWriterInfoModel;
import com.solbeno.goodnovel.viewmodels.CreateItemValueModel;

import java.util.ArrayList;
import java.util.List;

public class WriterInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity mActivity;
    private List<String> list = null;
    private WriterInfoItemListener mWriterInfoItemListener;
    /**
     * Values passed as the constructor type; WRITER_TOP has no case of its own and falls back to
     * the BookInfoView layout.
     */
    public static final int WRITER_TOP = 33;
    public static final int WRITER_SEX = 34;
    public static final int WRITER_AGE = 35;
    public static final int WRITER_NOVEL_TYPE = 36;
    public static final int WRITER_TAGS = 37;
    private int mType = WRITER_SEX;
    /**
     * Highlighted age row, or -1 for none; only setAgeData and its click listener use it.
     */
    private int currentSelectPosition = -1;
    /**
     * Key of the content rating to preselect; null or empty leaves the current highlight as it is.
     */
    private String mSelectKey;

    public WriterInfoAdapter(BaseActivity activity, int type) {
        this.mActivity = activity;
        list = new ArrayList<>();
        mType = type;
    }

    public void setSelectKey(String key) {
        mSelectKey = key;
    }

    public void setData(BookWriterInfoModel data) {
        if (data == null) {
            return;
        }
        list.clear();
        if (!ListUtils.isEmpty(data.getInfo())) {
            list.addAll(data.getInfo());
        }

        // The search runs over the content-rating list from WriterBookInfoData, not over this
        // adapter's rows, so the index found is applied to the row at the same position. It does
        // not stop early, so with duplicate keys the last match wins, and with no match the
        // highlight is cleared to -1. Example: keys ["a","b","c"] with key "b" give position 1.
        if (!TextUtils.isEmpty(mSelectKey)) {
            currentSelectPosition = -1;
            List<CreateItemValueModel> listValue = WriterBookInfoData.getInstance().getContentRatingListData();
            for (int i = 0; i < listValue.size(); i++) {
                CreateItemValueModel itemInfo = listValue.get(i);
                String key = itemInfo.getKey();
                if (!TextUtils.isEmpty(key) && mSelectKey.equals(key)) {
                    currentSelectPosition = i;
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends only on mType, so every row in one adapter uses the same view class
        // and viewType is not consulted.
        if (mType == WRITER_SEX) {
            return new ShelfGridViewHolder(new BookInfoView(parent.getContext()));
        } else if (mType == WRITER_AGE) {
            return new ShelfGridViewHolder(new BookAgeView(parent.getContext()));
        } else if (mType == WRITER_NOVEL_TYPE) {
            return new ShelfGridViewHolder(new BookInfoView(parent.getContext()));
        } else if (mType == WRITER_TAGS) {
            return new ShelfGridViewHolder(new TagViewItem(parent.getContext()));
        }
        return new ShelfGridViewHolder(new BookInfoView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mType == WRITER_SEX) {
            ((ShelfGridViewHolder) holder).setSexData(list.get(position), position);
        } else if (mType == WRITER_AGE) {
            ((ShelfGridViewHolder) holder).setAgeData(list.get(position), position);
        } else if (mType == WRITER_TAGS) {
            ((ShelfGridViewHolder) holder).setTagsData(list.get(position), position);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {

        private BookInfoView bookInfoView;
        private BookAgeView bookAgeView;
        private TagViewItem tagViewItem;

        public ShelfGridViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView instanceof BookInfoView) {
                bookInfoView = (BookInfoView) itemView;
            } else if (itemView instanceof BookAgeView) {
                bookAgeView = (BookAgeView) itemView;
            } else if (itemView instanceof TagViewItem) {
                tagViewItem = (TagViewItem) itemView;
            }
        }

        /**
         * Only the text is set; sex rows get no highlight or click listener here.
         */
        public void setSexData(String info, int position) {
            if (info != null) {
                bookInfoView.setBookInfo(info);
            }
        }


        public void setAgeData(String info, int position) {
            if (info != null) {
                bookAgeView.setBookInfo(info, position);

                // Setting the highlight on every bind keeps recycled views from showing a stale
                // selection.
                if (currentSelectPosition == position) {
                    bookAgeView.setSelectItem(true);
                } else {
                    bookAgeView.setSelectItem(false);
                }

                bookAgeView.setOnBookAgeViewListener(new BookAgeView.BookAgeViewListener() {
                    @Override
                    public void onItemClick(String info, int position) {
                        // Records the clicked row and redraws all rows before telling the
                        // listener, so only that row stays highlighted.
                        currentSelectPosition = position;
                        notifyDataSetChanged();
                        if (mWriterInfoItemListener != null) {
                            mWriterInfoItemListener.onItemClick(info, position);
                        }
                    }
                });
            }
        }

        public void setTagsData(String info, int position) {
            if (info == null) {
                return;
            }
            tagViewItem.setBookInfo(info, position);
            tagViewItem.setOnTagViewItemListener(new TagViewItem.TagViewItemListener() {
                @Override
                public void onItemClick(int position) {
                    // A tag click only triggers a full redraw; the position it reports is not
                    // stored here.
                    notifyDataSetChanged();
                }
            });
        }

    }


    public void setOnWriterInfoItemListener(WriterInfoItemListener listener) {
        this.mWriterInfoItemListener = listener;
    }

    public interface WriterInfoItemListener {
        void onItemClick(String info, int position);
    }

}
