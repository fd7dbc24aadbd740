/*
 * Shows read-history records in a RecyclerView, either as grid cells or as list rows, and lets the
 * user pick records for management. The adapter owns the records list, editMode and
 * checkedPosition, and both holder types read and change this shared state from their listeners.
 * In a manage mode, a tap flips the bean's shelfIsChecked flag and refreshes that row. In normal
 * mode, a tap logs a book click and opens a screen chosen by bookType. A long press enters
 * multi-select through setEditMode, and exitEditMode returns to mode 1 and clears every check.
 */
package com.solbeno.goodnovel.ui.home.newshelf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.ReadRecordsModel;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewBookGridItemView;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewBookListItemView;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * The view type of every row is the single adapter-wide shelfModule value, so a layout change
 * applies to the whole list and never to individual rows.
 */
public class NewViewedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int idleMode = 0;
    // 1 = normal, 2 = manage (multi-select), 3 = manage (single-select)
    public int editMode = 1;
    /**
     * Fired after any change to check flags, including a bulk change from setAllChecked and taps
     * made in normal mode on the checkbox of the list or grid item.
     */
    public OnCheckedChangeListener checkedChangeListener;
    /**
     * Index of the one checked record in single-select mode, or -1 when none is checked;
     * removeBooksById shifts it so it keeps pointing at the same record.
     */
    public int checkedPosition = -1;
    /**
     * Backing list that the holders index with their stored position; replaceRecords copies
     * entries into it instead of swapping in the caller's list.
     */
    public List<ReadRecordsModel.RecordsBean> records = null;
    public BaseActivity activity;
    /**
     * Holds the caller's list from the latest replaceRecords call, not the merged contents of
     * records.
     */
    public List<ReadRecordsModel.RecordsBean> lastRecords;
    /**
     * Returned as the view type for every position: 1 builds grid cells and 2 builds list rows.
     */
    @ShelfModule
    public int shelfModule = 1;
    public ManagerModeListener managerModeListener;

    /**
     * The activity is used to format read times and as the context for launching reader or player
     * screens.
     */
    public NewViewedAdapter(BaseActivity activity) {
        this.activity = activity;
        records = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shelfModule;
    }

    /**
     * Removes every record whose bookId equals any non-empty id in the argument and returns how
     * many records remain. It returns 0 without notifying when records is already empty. For
     * example, with checkedPosition 3, removing index 1 moves it to 2, while removing index 3
     * resets it to -1.
     */
    public int removeBooksById(List<String> bookId) {
        if (!ListUtils.isEmpty(records)) {
            for (int i = 0; i < records.size(); i++) {
                // Only the first matching id matters for a record, so the inner loop breaks as
                // soon as that record is removed.
                for (int j = 0; j < bookId.size(); j++) {
                    ReadRecordsModel.RecordsBean recordsBean = records.get(i);
                    String itemBookId = bookId.get(j);
                    if (!TextUtils.isEmpty(itemBookId)
                            && recordsBean != null
                            && itemBookId.equals(recordsBean.bookId)) {
                        if (i == checkedPosition) {
                            checkedPosition = -1;
                        } else if (i < checkedPosition) {
                            checkedPosition--;
                        }
                        records.remove(recordsBean);
                        // the next record has moved into index i, so check it again
                        i--;
                        break;
                    }
                }
            }

            // A full refresh is used because several indices may have shifted after the removals.
            notifyDataSetChanged();
            return records.size();
        }
        return 0;
    }

    /**
     * Calls onManagerModeEnter for any mode passed in, including 1. The full notify is needed
     * because bindData receives editMode, so each row must rebind to show or hide its checkbox.
     */
    public void setEditMode(int mode) {
        this.editMode = mode;
        if (managerModeListener != null) {
            managerModeListener.onManagerModeEnter();
        }
        notifyDataSetChanged();
    }

    /**
     * checkedPosition is cleared before the exit callback runs. setAllChecked then unchecks every
     * record, refreshes the whole list and fires the check listener.
     */
    public void exitEditMode() {
        this.editMode = 1;
        checkedPosition = -1;
        if (managerModeListener != null) {
            managerModeListener.onManagerModeExit();
        }
        setAllChecked(false);
    }

    /**
     * Returns null rather than an empty list when there are no records; beans flagged isOperation
     * are never returned even when checked.
     */
    public List<ReadRecordsModel.RecordsBean> getCheckedRecords() {
        if (!ListUtils.isEmpty(records)) {
            List<ReadRecordsModel.RecordsBean> list = new ArrayList<>();
            for (ReadRecordsModel.RecordsBean recordsBean : records
            ) {
                if (recordsBean.shelfIsChecked && !recordsBean.isOperation) {
                    list.add(recordsBean);
                }
            }

            return list;
        }
        return null;
    }

    /**
     * Guards against records being set to null, which is possible because the field is public;
     * getCount simply delegates here.
     */
    public int getRecordCount() {

        return records == null ? 0 : records.size();
    }

    public int getCount() {
        return getRecordCount();
    }

    public boolean isNormalMode() {
        return editMode == 1;
    }

    /**
     * Sets the flag on every bean, including isOperation ones. It still notifies and fires the
     * listener when the list is empty.
     */
    public void setAllChecked(boolean isChecked) {
        if (!ListUtils.isEmpty(records)) {
            for (ReadRecordsModel.RecordsBean recordsBean : records
            ) {
                recordsBean.shelfIsChecked = isChecked;
            }
        }
        notifyDataSetChanged();

        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is only installed for a GridLayoutManager. For example, with span count
        // 3 and shelfModule 2, every row reports span size 3 and fills the width, while module 1
        // gives three cells per row.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // view type 1 takes one span, any other type fills the whole row
                    int viewType = getItemViewType(position);
                    if (viewType != 1) {
                        return layoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    /**
     * The holder's class, which was picked in onCreateViewHolder from shelfModule, decides which
     * bind runs. Both binds receive the record and its index.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewedListViewHolder) {
            ViewedListViewHolder viewedListViewHolder = (ViewedListViewHolder) holder;
            viewedListViewHolder.bind(records.get(position), position);

        } else if (holder instanceof ViewedGridViewHolder) {
            ViewedGridViewHolder viewedGridViewHolder = (ViewedGridViewHolder) holder;
            viewedGridViewHolder.bind(records.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 2 = list, anything else = grid
        switch (viewType) {
            case 1:
                return new ViewedGridViewHolder(new NewBookGridItemView(parent.getContext()));
            case 2:
                return new ViewedListViewHolder(new NewBookListItemView(parent.getContext()));
            default:
                return new ViewedGridViewHolder(new NewBookGridItemView(parent.getContext()));

        }
    }

    /**
     * With isReplace false the new records are appended, so 10 existing plus 5 new gives 15. With
     * isReplace true the list ends up holding only the 5 new ones.
     */
    public void replaceRecords(List<ReadRecordsModel.RecordsBean> records, boolean isReplace) {

        if (isReplace) {
            this.records.clear();
        }
        lastRecords = records;
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        checkedChangeListener = onCheckedChangeListener;
    }

    public void setManagerModeListener(ManagerModeListener managerModeListener) {
        this.managerModeListener = managerModeListener;
    }

    /**
     * pos is only logged. The method unchecks and refreshes the record at the previous
     * checkedPosition, so in single-select mode the holders call it after flipping the tapped bean
     * and before updating checkedPosition.
     */
    public void resetCheckedItem(int pos) {
        if (!ListUtils.isEmpty(records)) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("pos=" + pos + ",prePos=" + checkedPosition);
            }
            // A negative checkedPosition means nothing was checked before, so no other record
            // needs clearing.
            if (checkedPosition >= 0) {
                ReadRecordsModel.RecordsBean bean = records.get(checkedPosition);
                bean.shelfIsChecked = false;
                notifyItemChanged(checkedPosition);
            }
        }
    }

    /**
     * Only stores the value and triggers no notify, so callers must refresh the adapter for rows
     * to rebuild with the new view type.
     */
    public void setShelfModule(@ShelfModule int shelfModule) {
        this.shelfModule = shelfModule;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged();
    }

    public interface ManagerModeListener {
        void onManagerModeExit();

        void onManagerModeEnter();
    }

    /**
     * Declares no elements; it only marks the field and parameter that hold the layout value.
     */
    public @interface ShelfModule {
    }

    /**
     * The listeners are attached once in the constructor, while record and position are replaced
     * on each bind, so every event acts on whatever the holder last bound.
     */
    public class ViewedListViewHolder extends RecyclerView.ViewHolder {
        public NewBookListItemView itemView;
        public ReadRecordsModel.RecordsBean record;
        public int position;

        public ViewedListViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewBookListItemView) itemView;
            bindListeners();
        }

        private void bindListeners() {
            // The checked argument is ignored, and the new state is always the opposite of
            // record.shelfIsChecked. Example for mode 3: with checkedPosition 2 and a tap on 5,
            // bean 5 becomes checked, bean 2 is cleared, and checkedPosition becomes 5. A second
            // tap on 5 clears it and sets checkedPosition to -1.
            itemView.setOnCheckedChangeListener(new NewBookListItemView.CheckedListener() {
                @Override
                public void onCheckedChanged(boolean checked) {
                    if (record != null && editMode == 2) {
                        ReadRecordsModel.RecordsBean recordsBean = records.get(position);
                        recordsBean.shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);

                    } else if (record != null && editMode == 3) {
                        ReadRecordsModel.RecordsBean recordsBean = records.get(position);
                        recordsBean.shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        resetCheckedItem(position);
                        if (record.shelfIsChecked && checkedPosition != position) {
                            checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }
                    }
                    // Fires in every mode, so callers recount the selection even when no flag
                    // changed.
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChanged();
                    }
                }
            });
            // In modes 1 and 2 the long press switches to multi-select and consumes the event. In
            // single-select mode it returns false, so the press is not consumed and the mode is
            // left as it is.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (editMode != 3) {
                        itemView.setSelected(true);
                        setEditMode(2);
                        return true;
                    }
                    return false;
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The manage branches need both the view's own manage flag and a matching
                    // editMode. Any other combination falls through to opening the book.
                    if (itemView.isManageMode() && editMode == 2) {
                        ReadRecordsModel.RecordsBean recordsBean = records.get(position);
                        recordsBean.shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else if (itemView.isManageMode() && editMode == 3) {
                        ReadRecordsModel.RecordsBean recordsBean = records.get(position);
                        recordsBean.shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        resetCheckedItem(position);
                        if (record.shelfIsChecked && checkedPosition != position) {
                            checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else {
                        if (record != null) {
                            // Recommended records get their own position source and source code,
                            // and these values are passed to the click log below.
                            String positionSource = "CloudShelf";
                            String secondModule = "viewed";
                            String sourceCode = "ysjsj";
                            if (record.recommend) {
                                positionSource = "CloudRecommend";
                                sourceCode = "ysjtjs";
                            }
                            int promotionType = 0;
                            PromotionInfo promotionInfo = record.promotionInfo;
                            if (promotionInfo != null) {
                                promotionType = promotionInfo.getPromotionType();
                            }

                            // promotionType stays 0 when the record has no promotion info. The
                            // list position is logged as a string.
                            GnLog.getInstance().logBookClick("xsj", "2", secondModule, "CloudShelf",
                                    "0",
                                    sourceCode, positionSource, "0",
                                    record.bookId, record.bookName, position + "", "BOOK",
                                    "",
                                    TimeUtils.getFormatDate(), "", record.bookId, record.moduleId, record.getRecommendSource(), record.sessionId, record.experimentId, "" + promotionType, record.ext);

                            // bookType 5 opens the video player and 2 opens the comic reader.
                            // Every other type opens the regular reader with the "viewed" source.
                            if (record.bookType == 5) {
                                JumpPageUtils.launchVideoPlayerActivity(activity,
                                        record.bookId,
                                        "", Boolean.FALSE, "viewed");
                            } else if (record.bookType == 2) {
                                JumpPageUtils.openReaderComicAndChangeGHInfo(activity, record.bookId);
                            } else {
                                JumpPageUtils.openReaderAndChangeGHInfo(activity, record.bookId, "viewed");
                            }
                        }
                    }
                    // Runs after every branch, so the tap is tracked whether it toggled a check or
                    // opened a book.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        /**
         * position is stored before the null check, but a null record keeps the previous record
         * and leaves the view unchanged.
         */
        public void bind(ReadRecordsModel.RecordsBean record, int pos) {
            this.position = pos;
            if (record == null) {
                return;
            }
            this.record = record;
            // The promotion values default to 0 when the record has no promotion info, and are
            // passed to bindData as they are.
            int promotionType = 0;
            int reductionRatio = 0;
            long endTime = 0;
            PromotionInfo promotionInfo = record.promotionInfo;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
                endTime = promotionInfo.getEndTime();
            }

            String bookMark = (record.recommend) ? "RECOMMENDED" : "";
            // utime is turned into relative text by DeviceUtils. The recommend flag is passed
            // along with it to the item view.
            itemView.setReadTime(DeviceUtils.getTimeBeforeAccurate(activity, record.utime), true, record.recommend);
            itemView.setRecommendInfo(record.moduleId, record.getRecommendSource(), record.sessionId, record.experimentId, record.ext);
            // editMode and shelfIsChecked are passed so the row draws its checkbox state.
            // getItemCount passes the current number of records.
            itemView.bindData("0", 0L, false, record.bookType, record.pseudonym,
                    record.bookName, record.cover, 0, editMode, record.shelfIsChecked, record.labels,
                    bookMark, pos, promotionType, reductionRatio, endTime, "", "viewed", "-1", record.bookId, record.lengthType, getItemCount());

        }
    }

    /**
     * Runs the same check, long-press and click logic as the list holder, but binds through a Book
     * built from the record.
     */
    public class ViewedGridViewHolder extends RecyclerView.ViewHolder {
        public NewBookGridItemView itemView;
        public ReadRecordsModel.RecordsBean record;
        public int position;

        public ViewedGridViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewBookGridItemView) itemView;
            bindListeners();
        }

        private void bindListeners() {
            itemView.setOnCheckedChangeListener(new NewBookGridItemView.CheckedListener() {
                @Override
                public void onCheckedChanged(boolean checked) {
                    if (record != null && editMode == 2) {
                        // Same toggle as the list holder: in mode 2 only the tapped bean flips,
                        // and in mode 3 the previously checked bean is cleared as well.
                        ReadRecordsModel.RecordsBean renovationEntity = records.get(position);
                        renovationEntity.shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);

                    } else if (record != null && editMode == 3) {
                        ReadRecordsModel.RecordsBean renovationEntity = records.get(position);
                        renovationEntity.shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        resetCheckedItem(position);
                        if (record.shelfIsChecked && checkedPosition != position) {
                            checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }
                    }
                    if (checkedChangeListener != null) {
                        checkedChangeListener.onCheckedChanged();
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    if (editMode != 3) {
                        itemView.setSelected(true);
                        setEditMode(2);
                        return true;
                    }
                    return false;
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // A grid cell only toggles when the view reports manage mode and editMode is 2
                    // or 3; otherwise the tap opens the book.
                    if (itemView.isManageMode() && editMode == 2) {
                        ReadRecordsModel.RecordsBean renovationEntity = records.get(position);
                        renovationEntity.shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else if (itemView.isManageMode() && editMode == 3) {
                        ReadRecordsModel.RecordsBean renovationEntity = records.get(position);
                        renovationEntity.shelfIsChecked = !record.shelfIsChecked;
                        notifyItemChanged(position);
                        resetCheckedItem(position);
                        if (record.shelfIsChecked && checkedPosition != position) {
                            checkedPosition = position;
                        } else {
                            checkedPosition = -1;
                        }
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else {
                        if (record != null) {
                            String positionSource = "CloudShelf";
                            String secondModule = "viewed";
                            String sourceCode = "ysjsj";
                            if (record.recommend) {
                                positionSource = "CloudRecommend";
                                sourceCode = "ysjtjs";
                            }

                            int promotionType = 0;
                            PromotionInfo promotionInfo = record.promotionInfo;
                            if (promotionInfo != null) {
                                promotionType = promotionInfo.getPromotionType();
                            }

                            GnLog.getInstance().logBookClick("xsj", "2", secondModule, "CloudShelf",
                                    "0",
                                    sourceCode, positionSource, "0",
                                    record.bookId, record.bookName, position + "", "BOOK",
                                    "",
                                    TimeUtils.getFormatDate(), "", record.bookId, record.moduleId, record.getRecommendSource(), record.sessionId, record.experimentId, "" + promotionType, record.ext);

                            // The same bookType routing as the list holder: 5 opens the video
                            // player, 2 opens the comic reader, and every other type opens the
                            // regular reader.
                            if (record.bookType == 5) {
                                JumpPageUtils.launchVideoPlayerActivity(activity,
                                        record.bookId,
                                        "", Boolean.FALSE, "viewed");
                            } else if (record.bookType == 2) {
                                JumpPageUtils.openReaderComicAndChangeGHInfo(activity, record.bookId);
                            } else
                                JumpPageUtils.openReaderAndChangeGHInfo(activity, record.bookId, "viewed");
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        public void bind(ReadRecordsModel.RecordsBean record, int pos) {
            this.position = pos;
            if (record == null) {
                return;
            }
            this.record = record;
            // A new Book is built on every bind. The recommendation tracking fields are copied
            // only for recommended records and otherwise keep the Book defaults.
            Book book = new Book();
            book.bookName = record.bookName;
            book.bookId = record.bookId;
            book.cover = record.cover;
            book.bookMark = "";
            book.bookType = record.bookType;
            book.promotionInfo = record.promotionInfo;
            book.pseudonym = record.pseudonym;
            book.shelfIsChecked = record.shelfIsChecked;
            book.lengthType = record.lengthType;
            if (record.recommend) {
                book.bookMark = "RECOMMENDED";
                book.moduleId = record.moduleId;
                book.recommendSource = record.getRecommendSource();
                book.sessionId = record.sessionId;
                book.experimentId = record.experimentId;
                book.ext = record.ext;
            }
            itemView.setReadTime(DeviceUtils.getTimeBeforeAccurate(activity, record.utime), true, record.recommend);

            // Unlike the list row, the grid cell receives the whole Book plus editMode, position
            // and the current record count.
            itemView.bindData("viewed", book, 0, editMode, pos, getItemCount());
        }
    }
}
