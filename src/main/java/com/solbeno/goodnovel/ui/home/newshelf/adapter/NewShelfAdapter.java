/*
 * Feeds a bookshelf RecyclerView from a list of Book records and lets the user open, select or
 * bulk-check them. setBooks copies the caller's books into items and appends a sentinel Book
 * flagged isAddButton, so a non-empty shelf always ends with an add tile. Each row's view type
 * comes from shelfModule (grid or list) and from whether the row is that sentinel. The shared mode
 * field switches taps between opening a book and toggling its check mark. In MANAGERModeTwo,
 * prePosition remembers the one checked row so that checking another row clears it. Mode and check
 * changes are reported through the two listener interfaces.
 */
package com.solbeno.goodnovel.ui.home.newshelf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewAddBookView;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewBookGridItemView;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewBookListItemView;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for selection mode: onModeEnter fires from every setMode call, whatever mode is
     * passed, and onModeExit fires from exitManagerMode.
     */
    public interface ManagerModeListener {
        void onModeExit();

        void onModeEnter();
    }

    /**
     * Fired after a single row's check mark is toggled and after every bulk check or uncheck, so
     * the host can refresh counts or buttons.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged();
    }


    /**
     * Marker annotation placed on setShelfModule's parameter; it carries no members or checks of
     * its own.
     */
    public @interface ShelfModule {
    }

    public int initState = 0;
    /**
     * Read by every holder at bind and click time, so changing it needs a redraw to take effect on
     * screen.
     */
    public int mode = NORMALModel;//当前模式=NORMALModel/MANAGERModeOne/MANAGERModeTwo
    public BaseActivity activity;
    /**
     * The list exactly as passed to setBooks, without the add sentinel; getBookCount reads this,
     * not items.
     */
    public List<Book> books;
    public OnCheckedChangeListener checkedChangeListener;
    public ManagerModeListener managerModeListener;
    /**
     * Index in items of the single checked row in MANAGERModeTwo, or -1 when none; setBooks resets
     * it because old indices no longer match.
     */
    public int prePosition = -1;
    /**
     * What the adapter actually displays: the books followed by one add-button sentinel, or
     * nothing when the shelf is empty.
     */
    public List<Book> items = null;
    /**
     * Also used directly as the view type of book rows, so it must be 1 or 2 to match
     * onCreateViewHolder's cases.
     */
    public int shelfModule = 1;//grid(1) or list(2) layout

    public NewShelfAdapter(BaseActivity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Gives grid types (1 book, 3 add tile) one cell and list types (2 and 4) the full row;
        // with a span count of 3, a list row takes all 3 cells.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {

            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (type == 1 || type == 3) {//grid
                        return 1;
                    } else {
                        return layoutManager.getSpanCount();
                    }
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        int result;
        // The sentinel maps to 3 in grid layout and 4 in list layout; for example, with
        // shelfModule 2, a book row gets type 2 and the sentinel gets 4.
        if (items.get(position).isAddButton) {
            if (2 == shelfModule) {
                result = 4;
            } else {
                result = 3;
            }

        } else {
            result = shelfModule;
        }

        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShelfListViewHolder) {
            ShelfListViewHolder viewHolder = (ShelfListViewHolder) holder;
            viewHolder.bindData(items.get(position), position);

        } else if (holder instanceof ShelfGridViewHolder) {
            ShelfGridViewHolder viewHolder = (ShelfGridViewHolder) holder;
            viewHolder.bindData(items.get(position), position);

        } else if (holder instanceof AddBookViewHolder) {
            // The view type is recomputed here because the add tile draws differently in list
            // layout (type 4) than in grid layout (type 3).
            int type = getItemViewType(position);
            AddBookViewHolder viewHolder = (AddBookViewHolder) holder;
            viewHolder.bind(type == 4, position);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        // Unknown view types fall back to a grid book cell.
        switch (viewType) {
            case 1:
                result = new ShelfGridViewHolder(new NewBookGridItemView(parent.getContext()));
                break;
            case 2:
                result = new ShelfListViewHolder(new NewBookListItemView(parent.getContext()));

                break;
            case 3:
            case 4:

                result = new AddBookViewHolder(new NewAddBookView(parent.getContext()));

                break;
            default:
                result = new ShelfGridViewHolder(new NewBookGridItemView(parent.getContext()));
                break;
        }

        return result;
    }

    public void setCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public void setManagerModeListener(ManagerModeListener managerModeListener) {
        this.managerModeListener = managerModeListener;
    }

    /**
     * Redraws every row so checkboxes appear or disappear, and always calls onModeEnter, even if
     * NORMALModel is passed.
     */
    public void setMode(int mode) {
        this.mode = mode;
        if (managerModeListener != null) {
            managerModeListener.onModeEnter();
        }
        notifyDataSetChanged();
    }

    public void exitManagerMode() {
        // Sets the field directly instead of calling setMode, so onModeEnter is not fired;
        // setAllBooksChecked then clears every mark, redraws the rows and notifies the checked
        // listener.
        mode = NORMALModel;
        if (managerModeListener != null) {
            managerModeListener.onModeExit();
        }
        setAllBooksChecked(false);
    }

    public List<Book> getCheckedBooks() {
        // Returns null when there are no items, otherwise a new list (possibly empty) of checked
        // real books, leaving out the add sentinel and operation entries.
        List<Book> checkedList = null;
        if (!ListUtils.isEmpty(items)) {
            checkedList = new ArrayList<>();
            for (Book book : items) {
                if (book.shelfIsChecked && !book.isAddButton && !book.isOperation) {
                    checkedList.add(book);
                }
            }
        }
        return checkedList;
    }

    public int getLastIndex() {
        // With an empty list this returns -1, since size 0 minus 1.
        if (items == null) return 0;
        return items.size() - 1;
    }

    @Override
    public int getItemCount() {
        // Counts the add sentinel too, so 5 books give 6 rows.
        return items.size();
    }

    public int getBookCount() {
        // Counts only real books, so 5 books give 5, while getItemCount gives 6.
        if (ListUtils.isEmpty(books)) {
            return 0;
        }
        return books.size();
    }

    /**
     * Values for mode: 1 is plain browsing, 2 is multi-select and 3 is single-select tracked by
     * prePosition.
     */
    public static final int NORMALModel = 1;
    public static final int MANAGERModeOne = 2;
    public static final int MANAGERModeTwo = 3;

    public boolean isNormalMode() {
        return mode == NORMALModel;
    }

    public void setAllBooksChecked(boolean isChecked) {
        // The sentinel and operation entries are skipped so they never count as checked; the
        // redraw and listener call happen even when the list is empty.
        if (!ListUtils.isEmpty(items)) {
            for (Book book : items) {
                if (!book.isAddButton && !book.isOperation) {
                    book.shelfIsChecked = isChecked;
                }
            }
        }
        notifyDataSetChanged();
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged();
        }
    }

    public void setBooks(List<Book> books) {
        // Clearing first keeps the sentinel from piling up across repeated calls.
        items.clear();
        prePosition = -1;
        this.books = books;
        // An empty or null list shows no rows at all, not even the add tile.
        if (!ListUtils.isEmpty(books)) {
            items.addAll(books);
            Book book = new Book();
            book.isAddButton = true;
            items.add(book);
        }
        notifyDataSetChanged();
    }

    public class ShelfListViewHolder extends RecyclerView.ViewHolder {
        public NewBookListItemView listItemView;
        public Book book;
        public int position;

        public ShelfListViewHolder(View itemView) {
            super(itemView);
            listItemView = (NewBookListItemView) itemView;
            setListeners();
        }

        public void bindData(Book data, int position) {
            // The position is stored before the null check, so click handlers always use the row's
            // current index.
            this.position = position;
            if (data == null) {
                return;
            }
            this.book = data;

            int percent = 0;
            //根据章节计算进度
            if (data.chapterIndex > 0 && data.chapterCount > 0) {
                // For example, chapter 45 of 120 gives 45 * 100 / 120 = 37.5, which rounds to 38;
                // without this branch the progress stays 0.
                percent = Math.round(data.chapterIndex * 100f / data.chapterCount);
            }
            int promotionType = 0;
            int reduction = 0;
            long endTime = 0;
            PromotionInfo promotionInfo = data.promotionInfo;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reduction = promotionInfo.getReductionRatio();
                endTime = promotionInfo.getEndTime();
            }
            // Caps progress at 100, so an index of 130 of 120 (108) shows as 100.
            percent = Math.min(percent, 100);
            String status = data.writeStatus != null ? data.writeStatus : "";
            String readFrom = data.getReaderFrom();
            listItemView.bindData(status, data.lastChapterTime, data.chapterFlag, data.bookType, data.pseudonym, data.bookName
                    , data.cover, percent, mode, data.shelfIsChecked, data.tagsNames, data.bookMark
                    , position, promotionType, reduction, endTime, readFrom, "reading", data.hasRead + "", data.bookId, data.lengthType, getItemCount());

        }

        /**
         * These handlers are attached once per holder and read book, position and mode when they
         * fire, so recycled holders act on whatever bindData set last.
         */
        private void setListeners() {


            // In MANAGERModeTwo the old check is cleared after the new toggle; for example, with
            // prePosition 2, checking row 5 clears row 2 and sets prePosition to 5, while
            // unchecking row 5 sets it back to -1.
            listItemView.setOnCheckedChangeListener(isChecked -> {
                if (book != null && mode == MANAGERModeOne) {
                    ((Book) items.get(position)).shelfIsChecked = !book.shelfIsChecked;
                    notifyItemChanged(position);
                } else if (book != null && mode == MANAGERModeTwo) {
                    ((Book) items.get(position)).shelfIsChecked = !book.shelfIsChecked;
                    notifyItemChanged(position);
                    uncheckPrePosition(position);
                    if (book.shelfIsChecked && prePosition != position) {
                        prePosition = position;
                    } else {
                        prePosition = -1;
                    }
                }
                // Runs after every checkbox event, including in NORMALModel where nothing was
                // toggled.
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged();
                }
            });

            listItemView.setOnItemLongClickListener(() -> {
                // Long press is ignored in single-select mode; otherwise it switches to
                // multi-select and redraws all rows.
                if (mode != MANAGERModeTwo) {
                    listItemView.setSelected(true);
                    setMode(MANAGERModeOne);
                }
            });

            listItemView.setOnItemClickListener(new NewBookListItemView.OnItemClickLister() {
                @Override
                public void onItemClick() {
                    // Only a checkable row in one of the selection modes toggles; every other tap
                    // opens the book.
                    if (listItemView.isCheckable() && mode == MANAGERModeOne) {
                        ((Book) items.get(position)).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else if (listItemView.isCheckable() && mode == MANAGERModeTwo) {
                        ((Book) items.get(position)).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                        uncheckPrePosition(position);
                        if (book.shelfIsChecked && prePosition != position) {
                            prePosition = position;
                        } else {
                            prePosition = -1;
                        }
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else {

                        if (book != null) {
                            if (book.chapterFlag) {
                                // Hands the database update to GnSchedulers.child so the
                                // new-chapter mark is cleared without delaying the screen change.
                                GnSchedulers.child(() -> clearChapterFlag());
                            }
                            // Short videos open the video player and comics the comic reader; all
                            // other books record "shelf" as the entry path before the text reader
                            // opens.
                            if (book.isShortVideo()) {
                                JumpPageUtils.launchVideoPlayerActivity(activity, book.bookId, "", true, "xsj");
                            } else if (book.isComics()) {
                                JumpPageUtils.openReaderComicAndKeepGHInfo(activity, book.bookId);

                            } else {
                                AppConst.setBookEnterWay("shelf");
                                JumpPageUtils.openReaderAndKeepGHInfo(activity, book.bookId, "xsj");
                            }

                            NRTrackLog.logShelfBookBGDJ("2", book.bookId, "2", book.hasRead + "", "RECOMMENDED".equals(book.bookMark), -1);
                        }
                    }
                }

                // Reloads the stored record by bookId and writes it back with chapterFlag off; it
                // does nothing if the book is not in the database.
                public final void clearChapterFlag() {
                    Book book = DBUtils.getBookInstance().findBookInfo(ShelfListViewHolder.this.book.bookId);
                    if (book != null) {
                        book.chapterFlag = false;
                        DBUtils.getBookInstance().updateBook(book);
                    }
                }
            });
        }
    }

    public class ShelfGridViewHolder extends RecyclerView.ViewHolder {
        public NewBookGridItemView gridItemView;
        public Book book;
        public int position;

        public ShelfGridViewHolder(View itemView) {
            super(itemView);
            gridItemView = (NewBookGridItemView) itemView;
            setListeners();
        }

        public void bindData(Book data, int position) {
            this.position = position;
            if (data == null) {
                return;
            }
            this.book = data;

            int percent = 0;
            //根据章节计算进度
            if (data.chapterIndex > 0 && data.chapterCount > 0) {
                percent = Math.round(data.chapterIndex * 100f / data.chapterCount);
            }

            // Unlike the list row, the grid view receives the whole Book and reads its other
            // fields itself.
            gridItemView.bindData("reading", data, percent, mode, position, getItemCount());

        }

        private void setListeners() {

            // Same toggle rules as the list row: multi-select flips one mark, and single-select
            // also clears the row at prePosition.
            gridItemView.setOnCheckedChangeListener(isChecked -> {
                if (book != null && mode == MANAGERModeOne) {
                    ((Book) items.get(position)).shelfIsChecked = !book.shelfIsChecked;
                    notifyItemChanged(position);
                } else if (book != null && mode == MANAGERModeTwo) {
                    ((Book) items.get(position)).shelfIsChecked = !book.shelfIsChecked;
                    notifyItemChanged(position);
                    uncheckPrePosition(position);
                    if (book.shelfIsChecked && prePosition != position) {
                        prePosition = position;
                    } else {
                        prePosition = -1;
                    }
                }
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged();
                }
            });
            gridItemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the press when it enters multi-select; in
                    // single-select it returns false and leaves the event unhandled.
                    if (mode != MANAGERModeTwo) {
                        gridItemView.setSelected(true);
                        setMode(MANAGERModeOne);
                        return true;
                    }
                    return false;
                }
            });
            gridItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Same decision as the list row's tap: toggle in a selection mode when
                    // checkable, otherwise open the book.
                    if (gridItemView.isCheckable() && mode == MANAGERModeOne) {
                        ((Book) items.get(position)).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else if (gridItemView.isCheckable() && mode == MANAGERModeTwo) {
                        ((Book) items.get(position)).shelfIsChecked = !book.shelfIsChecked;
                        notifyItemChanged(position);
                        uncheckPrePosition(position);
                        if (book.shelfIsChecked && prePosition != position) {
                            prePosition = position;
                        } else {
                            prePosition = -1;
                        }
                        if (checkedChangeListener != null) {
                            checkedChangeListener.onCheckedChanged();
                        }
                    } else {

                        if (book != null) {

                            if (book.chapterFlag) {
                                GnSchedulers.child(new Runnable() {
                                    @Override
                                    public void run() {
                                        Book book = DBUtils.getBookInstance().findBookInfo(ShelfGridViewHolder.this.book.bookId);
                                        if (book != null) {
                                            book.chapterFlag = false;
                                            DBUtils.getBookInstance().updateBook(book);
                                        }
                                    }
                                });
                            }
                            if (book.isShortVideo()) {
                                JumpPageUtils.launchVideoPlayerActivity(activity, book.bookId, "", true, "xsj");
                            } else if (book.isComics()) {
                                JumpPageUtils.openReaderComicAndKeepGHInfo(activity, book.bookId);
                            } else {
                                AppConst.setBookEnterWay("shelf");
                                JumpPageUtils.openReaderAndKeepGHInfo(activity, book.bookId, "xsj");
                            }
                            NRTrackLog.logShelfBookBGDJ("2", book.bookId, "2", book.hasRead + "", "RECOMMENDED".equals(book.bookMark), -1);
                            // Recommended books get an extra click log; the tracking ids are
                            // filled from readerFrom only when moduleId is empty, so a book that
                            // already has them keeps its values.
                            if ("RECOMMENDED".equals(book.bookMark)) {
                                PromotionInfo promotionInfo = book.promotionInfo;
                                int promotionType = 0;
                                if (promotionInfo != null) {
                                    promotionType = promotionInfo.getPromotionType();
                                }
                                if (TextUtils.isEmpty(book.moduleId)) {
                                    HashMap<String, Object> map = GHUtils.addReaderFrom(new HashMap(), book.readerFrom);
                                    book.moduleId = StringUtil.strValue(map.get("model_id"));
                                    book.recommendSource = StringUtil.strValue(map.get("rec_id"));
                                    book.sessionId = StringUtil.strValue(map.get("log_id"));
                                    book.experimentId = StringUtil.strValue(map.get("exp_id"));
                                    book.ext = StringUtil.strValue(map.get("ext"));
                                }
                                GnLog.getInstance().logClick("xsj", "2", "reading",
                                        "Shelf", "0", "sjtjs", "ShelfRecommend",
                                        "0", book.bookId, book.bookName,
                                        position + "", "READER", "",
                                        TimeUtils.getFormatDate(), "",
                                        book.bookId,
                                        book.moduleId,
                                        book.recommendSource,
                                        book.sessionId,
                                        book.experimentId, promotionType + "", book.ext);
                            }
                        }
                    }
                    // Runs on every tap, whichever branch was taken.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


        }
    }


    public class AddBookViewHolder extends RecyclerView.ViewHolder {
        public final NewAddBookView addBookView;

        public AddBookViewHolder(View itemView) {
            super(itemView);
            this.addBookView = (NewAddBookView) itemView;

            setListener();
        }

        private void setListener() {

            addBookView.setOnClickListener(view -> {
                // AppConst.addBookType "2" posts bus code 10115; any other value posts the
                // store-jump code, and the receivers decide what opens.
                if (TextUtils.equals(AppConst.addBookType, "2")) {
                    RxBus.getDefault().post(new BusEvent(10115, null));
                } else {
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_JUMP_STORE, null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }

        public void bind(boolean isStore, int position) {
            // The add tile is hidden in both selection modes so it cannot be tapped or counted
            // while books are being checked.
            if (mode == MANAGERModeOne || mode == MANAGERModeTwo) {
                addBookView.setVisibility(View.GONE);
            } else {
                addBookView.setVisibility(View.VISIBLE);
            }
            // isStore is true only for the list-layout tile (type 4).
            addBookView.setViewMode(isStore);
        }
    }


    /**
     * pos is used only in the debug log; the reset acts on prePosition alone.
     */
    public void uncheckPrePosition(int pos) {

        if (!ListUtils.isEmpty(items)) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("pos=" + pos + ",prePos=" + prePosition);
            }
            // -1 means nothing is checked, so there is no row to clear or redraw.
            if (prePosition >= 0) {
                ((Book) items.get(prePosition)).shelfIsChecked = false;
                notifyItemChanged(prePosition);
            }
        }


    }

    /**
     * Only stores the value without notifying, so rows on screen keep their old view type until
     * the adapter is refreshed.
     */
    public void setShelfModule(@ShelfModule int shelfModule) {
        this.shelfModule = shelfModule;
    }
}
