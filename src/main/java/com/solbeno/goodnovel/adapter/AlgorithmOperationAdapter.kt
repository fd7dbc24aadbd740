/*
 * Adapts a shelf banner's book list to a RecyclerView, with one row per book inflated from
 * item_algorithm_operation. The view holder's bindBook fills the row with a background color that
 * cycles every three positions and with the book's cover, name, rating and introduction, hiding
 * any empty text field. Its bindClick attaches a handler that first notifies the listener with the
 * position, then builds a log record and opens the book through JumpPageUtils. Both the item count
 * and binding guard against an empty book list, so an empty banner shows no rows.
 */
package com.solbeno.goodnovel.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.model.LogInfo
import com.solbeno.goodnovel.model.newshelf.NewShelfBanner
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewShelfOperationView
import com.solbeno.goodnovel.utils.ImageLoaderUtils
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.ShapeUtils
import com.solbeno.goodnovel.utils.TextViewUtils
import com.solbeno.goodnovel.view.BookImageView

class AlgorithmOperationAdapter(
    val context: Context?,
    val banner: NewShelfBanner,
    val source: String,
    val listener: NewShelfOperationView.OnClickListener,
) :
    RecyclerView.Adapter<AlgorithmOperationAdapter.ViewHolder?>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // The context must be non-null when rows are created, or the !! throws. Inflating without
        // a parent drops the layout's root layout params, so MATCH_PARENT is set for both
        // dimensions just below.
        val itemView = LayoutInflater.from(context!!)
            .inflate(R.layout.item_algorithm_operation, null)
        itemView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An empty list or an out-of-range position skips binding, and the recycled row keeps its
        // earlier content.
        if (banner == null || ListUtils.isEmpty(banner.books) || position >= banner.books.size) {
            return
        }
        holder.bindBook(this.context, position, banner, source)
        holder.bindClick(this.context, position, banner, source, listener)
    }

    override fun getItemCount(): Int {
        // The count equals the number of banner books, or zero when that list is empty.
        return if (banner == null || ListUtils.isEmpty(banner.books)) {
            0
        } else banner.books.size
    }

    /**
     * Caches five child views, looked up once per row. Each lookup uses !!, so the layout must
     * contain every id or construction throws.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        var coverView: BookImageView
        var bgView: ImageView
        var ratingView: TextView
        var nameView: TextView
        var introView: TextView

        constructor(itemView: View) : super(itemView) {
            coverView = itemView.findViewById<BookImageView>(R.id.bookCover)!!
            bgView = itemView.findViewById<ImageView>(R.id.img_bg)!!
            ratingView = itemView.findViewById<TextView>(R.id.bookRate)!!
            nameView = itemView.findViewById<TextView>(R.id.bookName)!!
            introView = itemView.findViewById<TextView>(R.id.bookIntroduction)!!
        }

        fun bindBook(
            mContext: Context?,
            position: Int,
            operation: NewShelfBanner?,
            source: String,
        ) {
            // get(position) throws when position is out of range, which is why onBindViewHolder
            // checks the bounds before calling this.
            val book = operation?.books?.get(position)
            book?.let { book ->
                val i = position % 3
                if (i == 0) {
                    mContext?.resources?.let {
                        val color = it.getColor(R.color.color_100_FFF2E5)
                        bgView.background = ShapeUtils.getGradientDrawable(0, color)
                    }
                } else if (i == 1) {
                    mContext?.resources?.let {
                        val color = it.getColor(R.color.color_100_FFEBF5)
                        bgView.background = ShapeUtils.getGradientDrawable(0, color)
                    }
                } else if (i == 2) {
                    mContext?.resources?.let {
                        val color = it.getColor(R.color.color_100_FFEBEC)
                        bgView.background = ShapeUtils.getGradientDrawable(0, color)
                    }
                }
                ImageLoaderUtils.with(coverView)
                    .displayImage(book.cover, coverView)

                // Each text field is shown when it has text and set to GONE otherwise, so a
                // recycled row never keeps the previous book's text visible.
                if (!TextUtils.isEmpty(book.bookName)) {
                    TextViewUtils.setPopSemiBoldStyle(nameView)
                    nameView.text = book.bookName
                    nameView.visibility = View.VISIBLE
                } else {
                    nameView.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(book.ratings) && book.ratings.toDouble() >= 8) {
                    TextViewUtils.setEucSemiBoldStyle(ratingView)
                    ratingView.text = book.ratings
                    ratingView.visibility = View.VISIBLE
                } else {
                    ratingView.visibility = View.GONE
                }

                if (!TextUtils.isEmpty(book.introduction)) {
                    TextViewUtils.setPopRegularStyle(introView)
                    introView.text = book.introduction
                    introView.visibility = View.VISIBLE
                } else {
                    introView.visibility = View.GONE
                }
            }
        }

        fun bindClick(
            mContext: Context?,
            position: Int,
            operation: NewShelfBanner?,
            source: String,
            listener: NewShelfOperationView.OnClickListener,
        ) {
            // The handler captures the position at bind time and is replaced each time the row is
            // rebound. The listener is told first, and the jump follows. The context is cast to
            // BaseActivity for the jump, so the adapter must be built with such an activity, or
            // the click throws ClassCastException.
            itemView.setOnClickListener {
                if (listener != null) {
                    listener.onItemClick(position)
                }
                // A new log record is built on every click, carrying the clicked position as text,
                // and is handed to the page jump.
                val info = LogInfo(
                    "xsj",
                    "xsj",
                    "Shelf",
                    "0",
                    "sjyyw",
                    "shelfAlgorithm", "$position",
                    null,
                    null,
                    null,
                    null
                )
                // The jump happens only when a book exists at this position.
                operation?.books?.get(position)?.let { book ->
                    JumpPageUtils.shelfOperationJump(
                        mContext as BaseActivity<*, *>,
                        book.bookId,
                        operation?.type,
                        operation?.channelId,
                        info
                    )
                }
            }
        }
    }
}
