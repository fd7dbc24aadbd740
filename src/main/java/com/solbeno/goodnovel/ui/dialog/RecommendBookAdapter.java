/*
 * RecyclerView adapter that shows recommended books with their title, tag line, cover, promotion
 * mark and an add-to-library button. Each bind tags the item view with its book, looks up library
 * status on a GnSchedulers.child worker, and applies the result on the main thread only if the tag
 * still matches. Tapping the button while it does not show the in-library text writes the book to
 * the database on a worker, notifies the listener, and then switches the button to the in-library
 * look on the main thread. Every bind logs an exposure event with action "1", and a content tap
 * logs action "2".
 */
package com.solbeno.goodnovel.ui.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommend books adapter
 * Displays a list of recommended books with cover, title and tags
 */
public class RecommendBookAdapter extends RecyclerView.Adapter<RecommendBookAdapter.BookViewHolder> {
    /**
     * Holds the caller's list directly. getItemCount tolerates null, but onBindViewHolder indexes
     * the list without a check.
     */
    public final List<Book> books;
    /**
     * When this is null, onBookClick sends no callback and logs no click event.
     */
    public final OnBookClickListener clickListener;

    /**
     * Listener interface for book click events
     */
    public interface OnBookClickListener {
        /**
         * Callback when a book is clicked
         * @param book The book that was clicked
         */
        void onBookSelected(Book book);
        /**
         * When reached through addToLibraryAsync, this runs on the worker thread, after the
         * database write and before the button is updated.
         */
        void onAddToLibrary(Book book);
    }

    /**
     * Constructor
     * @param books List of books to display
     * @param clickListener Click event listener
     */
    public RecommendBookAdapter(List<Book> books, OnBookClickListener clickListener) {
        this.books = books;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return books != null ? books.size() : 0;
    }

    /**
     * Adds a book to library asynchronously
     * @param book The book to add
     * @param libraryStatusView TextView to display library status
     * @param libraryIconView ImageView to display library icon
     */
    public void addToLibraryAsync(Book book, TextView libraryStatusView, ImageView libraryIconView) {
        if (book != null) {
            // A null book is ignored; otherwise all database work leaves the calling thread.
            GnSchedulers.child(() -> addToLibrary(book, libraryStatusView, libraryIconView));
        }
    }

    /**
     * Adds a book to library
     * @param book The book to add
     * @param libraryStatusView TextView to display library status
     * @param libraryIconView ImageView to display library icon
     */
    public final void addToLibrary(Book book, TextView libraryStatusView, ImageView libraryIconView) {
        if (book != null) {
            // A row is inserted only when none exists. An existing row is marked as added and
            // normal, so a stored recommended or unshelved book joins the library too.
            Book book2 = DBUtils.getBookInstance().findBookInfo(book.bookId);
            if (book2 == null) {
                // Reading-source info is attached only to rows that are newly inserted.
                book.readerFrom = GHUtils.getGhInfo("sjtjtk",
                        "sjtjtk","sjtjtk", "0",
                        "sjtjtk","sjtjtk",
                        "0", book.getBookId(), book.getBookName(), "0", "READER", book.moduleId,book.getRecommendSource(),
                        book.sessionId,book.experimentId,book.ext).toString();
                // checkLibraryStatus treats isAddBook == 1 as one of the conditions for being in
                // the library.
                book.isAddBook = 1;
                BookManager.getInstance().insertBook(book);
            } else {
                book2.bookMark = "normal";
                // Only the stored row is updated here, not the adapter's own Book object.
                BookManager.getInstance().addShelfAndUpdateBook(book2);
            }

            // The listener receives the adapter's Book object even when the stored row was the one
            // updated.
            if (clickListener != null) {
                clickListener.onAddToLibrary(book);
            }

            // View changes must happen on the main thread; they reproduce the in-library look that
            // checkLibraryStatus applies.
            GnSchedulers.main(() -> {
                TextViewUtils.setText(libraryStatusView,
                        libraryStatusView.getContext().getResources().getString(R.string.str_in_library));
                libraryStatusView.setTextColor(
                        libraryStatusView.getContext().getResources().getColor(R.color.color_100_BEBEBE));
                libraryIconView.setImageResource(R.drawable.ic_lr_arrow_left2);
            });
        }
    }

    /**
     * Handles library icon click
     * @param holder ViewHolder
     * @param book Book data
     * @param view Clicked view
     */
    @SensorsDataInstrumented
    public final void onIconClick(BookViewHolder holder, Book book, View view) {
        // The displayed text serves as the state. If it already equals the in-library string, the
        // tap only records tracking, so repeated taps do not add the book twice.
        CharSequence libraryText = holder.libraryStatusView.getText();
        String inLibraryText = holder.libraryStatusView.getContext().getResources()
                .getString(R.string.str_in_library);

        if (!libraryText.equals(inLibraryText)) {
            addToLibraryAsync(book, holder.libraryStatusView, holder.libraryIconView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Handles library status click
     * @param holder ViewHolder
     * @param book Book data
     * @param view Clicked view
     */
    @SensorsDataInstrumented
    public final void onStatusClick(BookViewHolder holder, Book book, View view) {
        // Same guard as onIconClick, so tapping either the icon or the label behaves identically.
        CharSequence libraryText = holder.libraryStatusView.getText();
        String inLibraryText = holder.libraryStatusView.getContext().getResources()
                .getString(R.string.str_in_library);

        if (!libraryText.equals(inLibraryText)) {
            addToLibraryAsync(book, holder.libraryStatusView, holder.libraryIconView);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Binds library button UI state
     * @param holder ViewHolder
     * @param book Book data
     */
    public final void bindLibraryButton(BookViewHolder holder, Book book) {
        // Set default "Add to Library" state
        TextViewUtils.setText(holder.libraryStatusView, holder.libraryStatusView.getContext().getResources()
                .getString(R.string.str_main_menu_shelf));
        // Sets the not-in-library look. It is reached on the main thread only after
        // checkLibraryStatus finds that the book is not in the library.
        holder.libraryStatusView.setTextColor(
                holder.itemView.getContext().getResources().getColor(R.color.color_100_5E2000));
        holder.libraryIconView.setImageResource(R.drawable.ic_lr_arrow_left);

        // Set click listeners
        holder.libraryIconView.setOnClickListener(v -> onIconClick(holder, book, v));
        holder.libraryStatusView.setOnClickListener(v -> onStatusClick(holder, book, v));
    }

    /**
     * Checks library status and sets click listeners
     * @param book Book data
     * @param holder ViewHolder
     */
    public final void checkLibraryStatus(Book book, BookViewHolder holder) {
        // Runs on the worker thread started by onBindViewHolder, because it queries the database.
        Book found = DBUtils.getBookInstance().findBookInfo(book.getBookId());

        // A book counts as in the library only if its row exists, isAddBook is 1 and bookMark is
        // not "RECOMMENDED". A row marked RECOMMENDED still shows the add button.
        if (found != null && found.isAddBook == 1 && !"RECOMMENDED".equals(found.bookMark)) {
            // Book is already in library
            GnSchedulers.main(() -> {
                // The holder may have been recycled for another book while the query ran. The
                // reference check against the tag set at bind time drops stale results.
                if (holder.itemView.getTag(R.id.tvLibraryStatus) != book) return;
                TextViewUtils.setText(
                        holder.libraryStatusView,
                        holder.libraryStatusView.getContext().getResources()
                                .getString(R.string.str_in_library));
                holder.libraryStatusView.setTextColor(
                        holder.itemView.getContext().getResources().getColor(R.color.color_100_BEBEBE));
                holder.libraryIconView.setImageResource(R.drawable.ic_lr_arrow_left2);
            });
            // Returning here leaves the button without click listeners, so taps on an in-library
            // item do nothing.
            return;
        }

        // Add click listeners
        GnSchedulers.main(() -> {
            // The same stale-holder guard applies before the add button and its listeners are
            // bound.
            if (holder.itemView.getTag(R.id.tvLibraryStatus) != book) return;
            bindLibraryButton(holder, book);
        });
    }

    /**
     * Handles book selection
     * @param book Selected book
     * @param position Book position
     * @param view Clicked view
     */
    @SensorsDataInstrumented
    public final void onBookClick(Book book, int position, View view) {
        if (clickListener != null) {
            // The click event is logged only when a listener exists, and it is logged before the
            // callback runs.
            reportBookEvent("2", book, position);
            clickListener.onBookSelected(book);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Reports book action event
     * @param action Action type
     * @param book Book data
     * @param position Book position
     */
    public final void reportBookEvent(String action, Book book, int position) {
        // Concatenating with the empty string turns the promotion type into its decimal text. The
        // value stays "" when there is no promotion info.
        String promotionType = "";
        if (book.getPromotionInfo() != null) {
            promotionType = promotionType + book.getPromotionInfo().getPromotionType();
        }

        // Most identifiers are the fixed "sjtjtk" code, and the bookId is passed twice. The
        // position goes in as a string together with the current formatted date.
        GnLog.getInstance().logExposure(
                "sjtjtk",
                action,
                "sjtjtk",
                "sjtjtk",
                "sjtjtk",
                "sjtjtk",
                "sjtjtk",
                "0",
                book.getBookId(),
                book.getBookName(),
                "" + position,
                "READER",
                "",
                TimeUtils.getFormatDate(),
                book.layerId,
                book.getBookId(),
                book.moduleId,
                book.getRecommendSource(),
                book.sessionId,
                book.experimentId,
                promotionType,
                book.ext);
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, int position) {
        // A null entry returns early, so the recycled holder keeps showing its previous book.
        Book book = books.get(position);
        if (book == null) return;

        // Set title
        TextViewUtils.setText(holder.titleView, book.bookName);

        // Set tags
        holder.tagLayout.removeAllViews();
        if (!ListUtils.isEmpty(book.getTagsNames())) {
            ArrayList<String> tags = new ArrayList<>();
            tags.addAll(book.getTagsNames());

            if (!ListUtils.isEmpty(tags)) {
                for (int i = 0; i < tags.size(); i++) {
                    TextView textView = new TextView(holder.tagLayout.getContext());
                    textView.setIncludeFontPadding(false);
                    textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
                    // The first tag is shown as is and later tags are prefixed with " · ". For
                    // example, tags A and B read "A · B". An empty tag still adds an empty
                    // TextView.
                    if (i == 0) {
                        if (!android.text.TextUtils.isEmpty(tags.get(i))) {
                            textView.setText(tags.get(i));
                        }
                    } else {
                        if (!android.text.TextUtils.isEmpty(tags.get(i))) {
                            textView.setText(" · " + tags.get(i));
                        }
                    }
                    TextViewUtils.setPopRegularStyle(textView);
                    TextViewUtils.setTextColor(textView,
                            holder.tagLayout.getContext().getResources().getColor(R.color.color_100_B8741A));
                    TextViewUtils.setTextSize(textView, 11);
                    textView.setMaxLines(1);
                    holder.tagLayout.addView(textView);
                }
            }
        }

        // Check library status
        holder.itemView.setTag(R.id.tvLibraryStatus, book);
        GnSchedulers.child(() -> checkLibraryStatus(book, holder));

        // Load cover image
        if (book.getCover() != null && !book.getCover().isEmpty()) {
            ImageLoaderUtils.with(holder.itemView.getContext())
                    .displayBookCover(book.getCover(), holder.coverView);
        }

        // Set click listeners
        holder.contentLayout.setOnClickListener(v -> onBookClick(book, position, v));

        // Adjust cover image margins
        ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) holder.coverView.getLayoutParams();
        // The first item gets a 4dp top margin and every other item gets 8dp; the bottom margin is
        // always 8dp.
        if (position == 0) {
            params.topMargin = (int) holder.coverView.getResources().getDimension(R.dimen.gn_dp_4);
            params.bottomMargin = (int) holder.coverView.getResources().getDimension(R.dimen.gn_dp_8);
        } else {
            params.topMargin = (int) holder.coverView.getResources().getDimension(R.dimen.gn_dp_8);
            params.bottomMargin = (int) holder.coverView.getResources().getDimension(R.dimen.gn_dp_8);
        }
        // The mutated params are reassigned so the new margins take effect.
        holder.coverView.setLayoutParams(params);

        // Set promotion discount tag
        int promotionType = 0;
        int reductionRatio = 0;
        PromotionInfo promotionInfo = book.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }
        // Without promotion info this passes type 0 and the text "0% OFF".
        holder.coverView.setLeftMark(promotionType, reductionRatio + "% OFF");

        // Adjust tag layout margins based on RTL
        if (holder.tagLayout.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            ConstraintLayout.LayoutParams tagLayoutParams =
                    (ConstraintLayout.LayoutParams) holder.tagLayout.getLayoutParams();
            // In RTL the tag row has no top margin; in LTR it has 2dp.
            tagLayoutParams.topMargin = 0;
            holder.tagLayout.setLayoutParams(tagLayoutParams);
        } else {
            ConstraintLayout.LayoutParams tagLayoutParams =
                    (ConstraintLayout.LayoutParams) holder.tagLayout.getLayoutParams();
            tagLayoutParams.topMargin = (int) holder.tagLayout.getResources().getDimension(R.dimen.gn_dp_2);
            holder.tagLayout.setLayoutParams(tagLayoutParams);
        }

        // Report display event
        reportBookEvent("1", book, position);
    }

    @Override
    @NonNull
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommend_book, parent, false);
        return new BookViewHolder(view);
    }

    /**
     * ViewHolder for book items
     */
    public static class BookViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is the tap target for opening a book, set in onBindViewHolder.
         */
        public final ConstraintLayout contentLayout;
        public final TextView ctaTextView;
        public final BookImageView coverView;
        public final TextView titleView;
        public final TipFlowLayout tagLayout;
        public final ImageView libraryIconView;
        public final TextView libraryStatusView;

        /**
         * Constructor
         * @param itemView Item view
         */
        public BookViewHolder(@NonNull View itemView) {
            super(itemView);
            // Every field is looked up once per holder and reused across rebinds.
            coverView = itemView.findViewById(R.id.ivBookCover);
            titleView = itemView.findViewById(R.id.tvBookTitle);
            libraryIconView = itemView.findViewById(R.id.ivLibraryIcon);
            libraryStatusView = itemView.findViewById(R.id.tvLibraryStatus);
            tagLayout = itemView.findViewById(R.id.tipFlowLayout);
            ctaTextView = itemView.findViewById(R.id.tvCtaText);
            contentLayout = itemView.findViewById(R.id.consLayout);
        }
    }
}
