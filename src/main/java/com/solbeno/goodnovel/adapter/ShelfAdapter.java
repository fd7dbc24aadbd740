/*
 * Backs a RecyclerView bookshelf that shows books as grid cells or list rows, and can append an
 * "add book" placeholder entry after them. A shared mode field (none, multiple choice, single
 * choice) decides what a tap does: in the two choice modes it flips the book's shelfIsChecked
 * flag, otherwise it opens the reader. Single choice also remembers the last checked index in
 * prePos so the previous pick can be cleared. Callers set the shelf module before loading data,
 * because view types come from it. They receive selection, mode and delete events through three
 * listener interfaces.
 */
package com.solbeno.goodnovel.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.shelf.AddBookView;
import com.solbeno.goodnovel.view.shelf.BookGridItemView;
import com.solbeno.goodnovel.view.shelf.BookListItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * The view holders are inner classes because they read and write the adapter's list, mode, prePos
 * and listeners directly.
 */
public class ShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The grid and list values double as shelf module values: getItemViewType returns mShelfModule
     * itself for a book, so only these two values pick a known book holder.
     */
    public static final int TYPE_BOOK_GRID = 1;
    public static final int TYPE_BOOK_LIST = 2;
    public static final int TYPE_BOOK_GRID_ADD = 3;
    public static final int TYPE_BOOK_LIST_ADD = 4;

    /**
     * Used only as a marker on the setShelfModule parameter; it declares no members.
     */
    public @interface ShelfModule {
    }

    private BaseActivity mActivity;
    /**
     * Manager modes stored in currentManagerMode; the view holders compare against them on every
     * bind and click.
     */
    public static final int MODE_NONE = 1;
    public static final int MODE_MULTIPLE_CHOICE = 2;
    //单选
    public static final int MODE_SINGLE_CHOICE = 3;
    /**
     * Handed to every list row in ShelfListViewHolder.setData; grid cells do not receive it.
     */
    public int source = 0;


    //当前模式；默认为非编辑模式
    private int currentManagerMode = MODE_NONE;
    /**
     * Index of the book checked in single-choice mode, or -1 when none is; it must stay below list
     * size, since setPrePosUnSelected indexes the list with it.
     */
    private int prePos = -1;
    /**
     * Holds the books plus, after setData(List), one trailing placeholder whose isAddButton is
     * true.
     */
    private List<Book> list = null;
    private int mShelfModule = TYPE_BOOK_GRID;

    public ShelfAdapter(BaseActivity activity) {
        this.mActivity = activity;
        this.list = new ArrayList<>();
    }

    public void setShelfModule(@ShelfModule int module) {
        this.mShelfModule = module;
    }

    /**
     * Replaces the contents and appends the placeholder only when books were given, so three books
     * become four items with the placeholder at index 3. An empty or null input leaves zero items.
     * Mode and prePos are left unchanged.
     */
    public void setData(List<Book> bookList) {
        list.clear();
        if (!ListUtils.isEmpty(bookList)) {
            list.addAll(bookList);

            //占位添加书籍按钮
            Book book = new Book();
            book.isAddButton = true;
            list.add(book);
        }


        notifyDataSetChanged();

        // The list is non-empty exactly when the input was, so this reports whether the shelf has
        // books.
        if (mDeleteItemListener != null) {
            if (!ListUtils.isEmpty(list)) {
                mDeleteItemListener.noEmpty();
            } else {
                mDeleteItemListener.showEmpty();
            }
        }

    }

    /**
     * Appends without a placeholder and sets the mode in the same pass. prePos is reset only when
     * clearing, so after an append an earlier single-choice index still refers to the same book.
     */
    public void setData(boolean isClear, List<Book> bookList, int model) {
        if (isClear) {
            list.clear();
            prePos = -1;
        }
        if (!ListUtils.isEmpty(bookList)) {
            list.addAll(bookList);
        }
        this.currentManagerMode = model;

        notifyDataSetChanged();
    }


    /**
     * 获取书籍列表大小
     */
    public int getDataSize() {
        return list == null ? 0 : list.size();
    }

    /**
     * Both placeholder types share one holder, which picks its layout at bind time; any unknown
     * type falls through to a grid cell.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //加载不同的View
        switch (viewType) {
            case TYPE_BOOK_GRID_ADD:
            case TYPE_BOOK_LIST_ADD:
                return new AddBookViewHolder(new AddBookView(viewGroup.getContext()));
            case TYPE_BOOK_LIST:
                return new ShelfListViewHolder(new BookListItemView(viewGroup.getContext()));
            case TYPE_BOOK_GRID:
            default:
                return new ShelfGridViewHolder(new BookGridItemView(viewGroup.getContext()));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is asked for again here because AddBookViewHolder serves both the grid and the
        // list placeholder.
        if (viewHolder instanceof ShelfListViewHolder) {
            ((ShelfListViewHolder) viewHolder).setData(list.get(position), position);
        } else if (viewHolder instanceof ShelfGridViewHolder) {
            ((ShelfGridViewHolder) viewHolder).setData(list.get(position), position);
        } else if (viewHolder instanceof AddBookViewHolder) {
            final int type = getItemViewType(position);
            ((AddBookViewHolder) viewHolder).setData(type == TYPE_BOOK_LIST_ADD);
        }
    }

    /**
     * A placeholder maps to the add variant of the current module. Example: module TYPE_BOOK_LIST
     * gives TYPE_BOOK_LIST_ADD (4), and any other module gives TYPE_BOOK_GRID_ADD (3).
     */
    @Override
    public int getItemViewType(int position) {
        //根据位置position返回不同的type
        if (list.get(position).isAddButton) {
            if (TYPE_BOOK_LIST == mShelfModule) {
                return TYPE_BOOK_LIST_ADD;
            }
            return TYPE_BOOK_GRID_ADD;
        }
        return mShelfModule;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Binds one book to a grid cell and turns its taps into selection changes or a reader launch.
     */
    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {
        private BookGridItemView mBookGridItemView;
        private Book mBookInfo;
        /**
         * Adapter position saved at bind time; the listeners index the list with it instead of
         * asking the holder.
         */
        private int position;

        public ShelfGridViewHolder(View view) {
            super(view);
            this.mBookGridItemView = (BookGridItemView) view;
            setListener();
        }

        /**
         * Listeners are attached once, in the constructor. They read mBookInfo and position from
         * the latest bind, so they follow the holder when it is recycled.
         */
        private void setListener() {
            mBookGridItemView.setOnCheckedChangeListener(new BookGridItemView.CheckedListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    // The new flag is the negation of mBookInfo's flag, which is the object at
                    // list.get(position) when bound, then the cell is rebound to show it.
                    if (mBookInfo != null && currentManagerMode == MODE_MULTIPLE_CHOICE) {
                        list.get(position).shelfIsChecked = !mBookInfo.shelfIsChecked;
                        notifyItemChanged(position);
                    } else if (mBookInfo != null && currentManagerMode == MODE_SINGLE_CHOICE) {
                        list.get(position).shelfIsChecked = !mBookInfo.shelfIsChecked;
                        notifyItemChanged(position);

                        // The order of steps matters: toggle the tapped book, then uncheck the old
                        // pick, then record the new one. Example: prePos 2 and a tap on 5 leave 5
                        // checked, 2 unchecked and prePos 5. Tapping 5 again unchecks it, and
                        // prePos returns to -1.
                        setPrePosUnSelected(position);
                        if (mBookInfo.shelfIsChecked && prePos != position) {
                            prePos = position;
                        } else {
                            prePos = -1;
                        }
                    }
                    // Fires in every mode, including MODE_NONE.
                    if (mOnCheckedChangeListener != null) {
                        mOnCheckedChangeListener.onCheckedChanged();
                    }
                }
            });

            // In single choice, returning false leaves the long press unconsumed. Otherwise it
            // switches the whole adapter into multiple choice and reports that to the mode
            // listener.
            mBookGridItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (currentManagerMode == MODE_SINGLE_CHOICE) {
                        return false;
                    }
                    mBookGridItemView.setSelected(true);
                    entryManagerMode(MODE_MULTIPLE_CHOICE);
                    return true;
                }
            });

            mBookGridItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    //编辑模式
                    if (mBookGridItemView.isManagerMode() && currentManagerMode == MODE_MULTIPLE_CHOICE) {
                        list.get(position).shelfIsChecked = !mBookInfo.shelfIsChecked;
                        notifyItemChanged(position);
                        if (mOnCheckedChangeListener != null) {
                            mOnCheckedChangeListener.onCheckedChanged();
                        }
                    } else if (mBookGridItemView.isManagerMode() && currentManagerMode == MODE_SINGLE_CHOICE) {
                        list.get(position).shelfIsChecked = !mBookInfo.shelfIsChecked;
                        notifyItemChanged(position);

                        setPrePosUnSelected(position);
                        if (mBookInfo.shelfIsChecked && prePos != position) {
                            prePos = position;
                        } else {
                            prePos = -1;
                        }
                        if (mOnCheckedChangeListener != null) {
                            mOnCheckedChangeListener.onCheckedChanged();
                        }
                    } else {
                        if (mBookInfo != null) {
                            AppConst.setBookEnterWay("shelf");
                            JumpPageUtils.openReaderAndKeepGHInfo(mActivity, mBookInfo.bookId);

                            // Only recommended books log this click. The promotion type falls back
                            // to 0 when the book carries no promotion info.
                            if ("RECOMMENDED".equals(mBookInfo.bookMark)) {
                                int promotionType = 0;
                                PromotionInfo promotionInfo = mBookInfo.promotionInfo;
                                if (promotionInfo != null) {
                                    promotionType = promotionInfo.getPromotionType();
                                }
                                //推荐书籍点击上报
                                GnLog.getInstance().logExposure("sj", "2", "sj", "Shelf", "0", "sjtjs", "ShelfRecommend", "0", mBookInfo.bookId, mBookInfo.bookName, position + "", "READER", "", TimeUtils.getFormatDate(), "", mBookInfo.bookId, "", "", "", "", promotionType + "", "");
                            }
                        }
                    }
                    // Runs after every branch, so each tap is tracked whatever it did.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * description ： 数据
         */
        public void setData(Book bookInfo, int parentPos) {
            // A null book returns early after updating position, so the holder keeps its previous
            // book and view content.
            this.position = parentPos;
            if (bookInfo != null) {
                mBookInfo = bookInfo;
            } else {
                return;
            }
            int currentChapterIndex = bookInfo.chapterIndex;//阅读到多少章
            int totalChapterCount = bookInfo.chapterCount;//总章数
            int progressPercent = 0;//书籍阅读的百分比
            if (currentChapterIndex > 0
                    && totalChapterCount > 0) {
                float readChapterCount = currentChapterIndex;//在读章数
                float chapterCount = totalChapterCount;//总章数
                // Example: chapter 3 of 7 gives round(300 / 7) = round(42.86) = 43. A zero index
                // or zero count leaves the value at 0.
                progressPercent = Math.round(readChapterCount * 100 / chapterCount);//四舍五入
            }
            mBookGridItemView.setBookInfo(bookInfo, progressPercent, currentManagerMode, parentPos);
        }
    }


    /**
     * Binds the trailing add entry; a tap posts CODE_JUMP_STORE on the default RxBus for whoever
     * handles store navigation.
     */
    public class AddBookViewHolder extends RecyclerView.ViewHolder {

        private final AddBookView mAddBookView;

        public AddBookViewHolder(View view) {
            super(view);
            mAddBookView = (AddBookView) view;
            setListener();
        }

        private void setListener() {
            mAddBookView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    //发送添加书籍事件
                    BusEvent busEvent = new BusEvent(Constants.CODE_JUMP_STORE, null);
                    RxBus.getDefault().post(busEvent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public void setData(boolean isListModel) {
            // Hidden in either choice mode so only books can be picked while managing.
            if (currentManagerMode == MODE_MULTIPLE_CHOICE || currentManagerMode == MODE_SINGLE_CHOICE) {
                mAddBookView.setVisibility(View.GONE);
            } else {
                mAddBookView.setVisibility(View.VISIBLE);
            }
            // isListModel tells the view to use its list-row look instead of the grid-cell look.
            mAddBookView.setViewMode(isListModel);
        }
    }


    /************* 批量 *******************************************************************************************/

    /**
     * 获取所有已选中的书籍
     */
    public List<Book> getAllSelectedBooks() {
        // Returns null for an empty shelf, but an empty list when books exist and none is checked.
        // The placeholder is never returned, even if its flag is set.
        if (!ListUtils.isEmpty(list)) {
            List<Book> deleteBookList = new ArrayList<>();
            for (Book bookInfo : list) {
                if (bookInfo.shelfIsChecked && !bookInfo.isAddButton) {//isAddButton过滤书架的最后一个位置的添加书籍按钮
                    deleteBookList.add(bookInfo);
                }
            }
            return deleteBookList;
        }
        return null;
    }

    /**
     * 全选/全不选操作
     *
     * @param isSelectAll 是否全选 true：全选操作   false：全不选操作
     */
    public void setAllItemSelectStatus(boolean isSelectAll) {
        // Skips the placeholder so it never counts as selected. The listener still fires when the
        // list is empty. prePos is not touched here.
        if (!ListUtils.isEmpty(list)) {
            for (Book bookInfo : list) {
                if (!bookInfo.isAddButton) {
                    bookInfo.shelfIsChecked = isSelectAll;
                }
            }
        }

        notifyDataSetChanged();
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged();
        }
    }

    /**
     * 单选去除上次勾选书籍
     */
    public void setPrePosUnSelected(int pos) {
        // pos is only logged. The work is unchecking the book at prePos and rebinding it, which
        // does nothing while prePos is -1.
        if (!ListUtils.isEmpty(list)) {
            LogUtils.d("pos=" + pos + ",prePos=" + prePos);
            if (prePos >= 0) {
                list.get(prePos).shelfIsChecked = false;
                notifyItemChanged(prePos);
            }
        }
    }


    /***** 选中数量监听 *******************************************************************************************/
    private OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * 管理模式下被选中的回调
     */
    public interface OnCheckedChangeListener {
        /**
         * Called after any check change, whether from a tap or from select all.
         */
        void onCheckedChanged();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener mOnCheckedChangeListener) {
        this.mOnCheckedChangeListener = mOnCheckedChangeListener;
    }

    /***** 进入/退出 编辑模式 *******************************************************************************************/
    private ManagerModeListener mManagerModeListener;

    public void setOnManagerModeListener(ManagerModeListener managerModeListener) {
        this.mManagerModeListener = managerModeListener;
    }

    /**
     * The mode is stored before the full rebind so every holder draws with it. Existing checks are
     * kept.
     */
    public void entryManagerMode(int model) {
        this.currentManagerMode = model;
        if (mManagerModeListener != null) {
            mManagerModeListener.entryManagerMode();
        }
        notifyDataSetChanged();
    }

    /**
     * The mode is reset before setAllItemSelectStatus, because that method triggers the rebind
     * that must already see MODE_NONE and show the add entry again.
     */
    public void exitManagerMode() {
        this.currentManagerMode = MODE_NONE;
        if (mManagerModeListener != null) {
            mManagerModeListener.exitManagerMode();
        }
        setAllItemSelectStatus(false);
    }


    public interface ManagerModeListener {
        void entryManagerMode();

        void exitManagerMode();
    }


    /**
     * 書架列表view
     */
    public class ShelfListViewHolder extends RecyclerView.ViewHolder {

        public BookListItemView mBookListItemView;
        private Book mBookInfo;
        private int position;

        public ShelfListViewHolder(View view) {
            super(view);
            this.mBookListItemView = (BookListItemView) view;
            setListener();
        }

        private void setListener() {
            mBookListItemView.setOnCheckedChangeListener(new BookListItemView.CheckedListener() {
                @Override
                public void onCheckedChanged(boolean isChecked) {
                    if (mBookInfo != null && currentManagerMode == MODE_MULTIPLE_CHOICE) {
                        list.get(position).shelfIsChecked = !mBookInfo.shelfIsChecked;
                        notifyItemChanged(position);
                    } else if (mBookInfo != null && currentManagerMode == MODE_SINGLE_CHOICE) {
                        list.get(position).shelfIsChecked = !mBookInfo.shelfIsChecked;
                        notifyItemChanged(position);

                        setPrePosUnSelected(position);
                        if (mBookInfo.shelfIsChecked && prePos != position) {
                            prePos = position;
                        } else {
                            prePos = -1;
                        }
                    }
                    if (mOnCheckedChangeListener != null) {
                        mOnCheckedChangeListener.onCheckedChanged();
                    }
                }
            });

            // Hands the bound book to the delete listener; the adapter itself removes nothing.
            mBookListItemView.setOnDeleteItemListener(new BookListItemView.DeleteItemListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (mDeleteItemListener != null) {
                        mDeleteItemListener.onClick(view, mBookInfo);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            mBookListItemView.setOnItemClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // As in the grid holder, both the row's manager flag and the adapter mode must
                    // agree before a tap changes selection.
                    if (mBookListItemView.isManagerMode() && currentManagerMode == MODE_MULTIPLE_CHOICE) {
                        list.get(position).shelfIsChecked = !mBookInfo.shelfIsChecked;
                        notifyItemChanged(position);
                        if (mOnCheckedChangeListener != null) {
                            mOnCheckedChangeListener.onCheckedChanged();
                        }
                    } else if (mBookListItemView.isManagerMode() && currentManagerMode == MODE_SINGLE_CHOICE) {
                        list.get(position).shelfIsChecked = !mBookInfo.shelfIsChecked;
                        notifyItemChanged(position);

                        setPrePosUnSelected(position);
                        if (mBookInfo.shelfIsChecked && prePos != position) {
                            prePos = position;
                        } else {
                            prePos = -1;
                        }
                        if (mOnCheckedChangeListener != null) {
                            mOnCheckedChangeListener.onCheckedChanged();
                        }
                    } else {
                        if (mBookInfo != null) {
                            AppConst.setBookEnterWay("shelf");
                            // The list item view itself reports a click on a recommended book.
                            JumpPageUtils.openReaderAndKeepGHInfo(mActivity, mBookInfo.bookId);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * description ： 数据
         */
        public void setData(Book bookInfo, int parentPos) {
            // A null book returns early and keeps the earlier binding, as in the grid holder.
            this.position = parentPos;
            if (bookInfo != null) {
                mBookInfo = bookInfo;
            } else {
                return;
            }
            int progressPercent = 0;//书籍阅读的百分比

            int currentChapterIndex = bookInfo.chapterIndex;//阅读到多少章
            int totalChapterCount = bookInfo.chapterCount;//总章数
            // The stored chapter count is used only when the index lies strictly between 0 and
            // that count. Example: index 4 of 10 gives 40.
            if (currentChapterIndex > 0
                    && totalChapterCount > 0
                    && currentChapterIndex < totalChapterCount) {
                float readChapterCount = currentChapterIndex;//在读章数
                float chapterCount = totalChapterCount;//总章数
                progressPercent = Math.round(readChapterCount * 100 / chapterCount);//四舍五入
            } else {
                // Otherwise the divisor is the number of chapters stored locally for the book.
                // Example: index 10 with 8 stored chapters gives 125, which the cap below reduces
                // to 100. With no stored chapters, progress stays 0.
                List<Chapter> chapterList = ChapterManager.getInstance().findAllByBookId(bookInfo.bookId);//从本地读取目录
                if (!ListUtils.isEmpty(chapterList)) {
                    float readChapterCount = currentChapterIndex;//在读章数
                    float chapterCount = chapterList.size();//总章数
                    progressPercent = Math.round(readChapterCount * 100 / chapterCount);//四舍五入
                }
            }

            PromotionInfo promotionInfo = bookInfo.promotionInfo;
            int promotionType = 0;//促销类型
            int reductionRatio = 0;//减免（折扣）比例
            long endTime = 0;//促销结束时间

            // Without promotion info, type, ratio and end time all stay 0 for the row.
            if (null != promotionInfo) {//有促销活动
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
                endTime = promotionInfo.getEndTime();
            }
            // Caps the percentage at 100 for indexes past the chapter count.
            progressPercent = Math.min(progressPercent, 100);
            // Set before setBookInfo so the row already knows its source when it draws the book.
            mBookListItemView.setSource(source);
            mBookListItemView.setBookInfo(bookInfo.pseudonym, bookInfo.bookName, bookInfo.cover, progressPercent, currentManagerMode, bookInfo.shelfIsChecked, bookInfo.labels, bookInfo.bookMark, parentPos, promotionType, reductionRatio, endTime);
        }
    }


    /***** 点击删除按钮 监听 *******************************************************************************************/
    private DeleteItemListener mDeleteItemListener;

    /**
     * 删除按钮的回调
     */
    public interface DeleteItemListener {
        void showEmpty();

        void noEmpty();

        void onClick(View v, Book bookInfo);
    }


    public void setOnDeleteItemListener(DeleteItemListener listener) {
        this.mDeleteItemListener = listener;
    }

    /**
     * True only in MODE_NONE, when taps open the reader.
     */
    public boolean isCommonMode() {
        return currentManagerMode == MODE_NONE;
    }

    public void setSource(int source) {
        this.source = source;
    }

}
