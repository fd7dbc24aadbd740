/*
 * Wraps another adapter and adds a footer row after its items. The footer shows a LoadMoreView in
 * either the load-more or the no-more state. The row count is totalCount, which the caller sets
 * through setLoadMoreCount or setFooterState rather than reading it from the wrapped adapter, so
 * one of them must follow each data change. setLoadMoreListener installs a scroll listener that
 * asks for the next page when scrolling stops with the footer in view and the state is load-more.
 * The values 100000001 and 100000002 serve as both footer view types and states, so the wrapped
 * adapter must not use them as its own view types.
 */
package com.solbeno.goodnovel.ui.writer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solbeno.goodnovel.ui.writer.view.LoadMoreView

class CourseSearchAdapterWrapper(
    context: Context,
    private val wrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    private val pageSize: Int,
    private val recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutInflater: LayoutInflater? = LayoutInflater.from(context)
    private var loadMoreListener: OnLoadMoreListener? = null
    private var lastVisiblePosition = 0
    private var totalCount = 0
    /**
     * The wrapper starts in the load-more state. This value is also the footer's view type and the
     * flag the scroll listener checks.
     */
    private var loadState = 100000001

    fun getWrappedAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return wrappedAdapter
    }

    fun setLoadMoreCount(itemCount: Int) {
        this.loadState = 100000001
        // The extra 1 is the footer row. For example, 20 wrapped items give 21 rows, and position
        // 20 is the footer.
        this.totalCount = itemCount + 1

        notifyDataSetChanged()
    }

    fun setFooterState(newCount: Int, isHide: Boolean) {
        if (isHide) {
            //隐藏footer
            if (getItemViewType(newCount - 1) == 100000002) {
                this.totalCount = newCount - 1
            } else {
                this.loadState = 100000002
                this.totalCount = newCount
            }
            notifyDataSetChanged()
        } else {
            // Once the state is no-more, the scroll listener stops requesting pages.
            this.loadState = 100000002
            this.totalCount = newCount
            notifyDataSetChanged()
        }
    }

    fun setLoadMoreListener(listener: OnLoadMoreListener): CourseSearchAdapterWrapper {
        this.loadMoreListener = listener
        // Each call registers one more scroll listener on the RecyclerView.
        addScrollListener()
        return this
    }

    fun addScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                // lastVisiblePosition is updated only for a LinearLayoutManager. With any other
                // layout manager it stays at its last value.
                if (layoutManager is LinearLayoutManager) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (loadState == 100000001) {
                        // A last visible position at or past the wrapped count means the footer is
                        // on screen. For example, with 20 items, a last visible position of 20
                        // triggers onLoadMore.
                        if (lastVisiblePosition >= getWrappedAdapter().itemCount) {
                            loadMoreListener?.onLoadMore()
                        }
                    }
                }
            }

        })
    }

    override fun getItemCount(): Int {
        return totalCount
    }

    override fun getItemViewType(position: Int): Int {
        val type = when {
            // When the wrapped adapter holds fewer than pageSize items, the first position after
            // the data is always a no-more footer, whatever loadState says. For example, with
            // pageSize 20 and 7 items, position 7 is no-more.
            position == wrappedAdapter.itemCount && wrappedAdapter.itemCount < pageSize -> 100000002
            position < wrappedAdapter.itemCount -> wrappedAdapter.getItemViewType(position)
            else -> this.loadState
        }
        return type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FooterHolder -> {
                //footerHolder不需要配置
            }
            else -> {
                // Wrapped rows keep the same positions they have in the wrapped adapter because
                // the footer only ever comes after them.
                wrappedAdapter.onBindViewHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The footer's look is fixed when its holder is created and is not changed on bind. A
            // state change shows up only because getItemViewType then returns the other type,
            // which makes RecyclerView create a different holder.
            100000001 -> FooterHolder(LoadMoreView(parent.context), LOAD_MORE_STATE)
            100000002 -> FooterHolder(LoadMoreView(parent.context), NO_MORE_STATE)
            else -> wrappedAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    class FooterHolder(view: View, type: Int) : RecyclerView.ViewHolder(view) {
        val loadMoreView: LoadMoreView = itemView as LoadMoreView

        init {
            when (type) {
                LOAD_MORE_STATE -> loadMoreView.setLoadMore(true)
                NO_MORE_STATE -> loadMoreView.setLoadMore(false)
            }
        }
    }

    companion object {
        const val LOAD_MORE_STATE = 100000001
        const val NO_MORE_STATE = 100000002
    }
}
