/*
 * Binds writing chapter records to AdjustChapterItemView rows and passes each row its position, a
 * total size, a shared list of AdjustChapterModel entries and an icon-click listener. The write
 * status is handed to each item view only when it is created, so any view created before
 * setWriteStatus runs keeps a null status. setAdjustChapters swaps the model list and redraws
 * every row, while updateAdjustChapter swaps it but redraws only one row.
 */
package com.solbeno.goodnovel.ui.writer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.solbeno.goodnovel.base.BaseGnAdapter
import com.solbeno.goodnovel.base.BaseGnViewHolder
import com.solbeno.goodnovel.model.writing.AdjustChapterModel
import com.solbeno.goodnovel.model.writing.WritingChapterModel
import com.solbeno.goodnovel.ui.writer.view.AdjustChapterItemView

class AdjustChapterAdapter(
    context: Context?, mData: List<WritingChapterModel.ChaptersBean.RecordsBean>?
) : BaseGnAdapter<List<WritingChapterModel.ChaptersBean.RecordsBean>>(context, mData) {

    private var writeStatus: String? = null
    private var totalSize = 0
    private var adjustChapters: MutableList<AdjustChapterModel>? = null

    private var chapterNameChangeListener: ChapterNameChangeIconClickListener? = null

    override fun bindViewHolder(holder: BaseGnViewHolder<View?>, pos: Int) {
        val view = holder.view
        if (view is AdjustChapterItemView) {
            // Every row receives the same adjustChapters list and listener. If getData() is null,
            // the row is bound with a null record.
            view.bindData(getData()?.get(pos), pos, totalSize,adjustChapters,chapterNameChangeListener)
        }
    }

    override fun createItemView(viewType: Int): View {
        return AdjustChapterItemView(getContext(), writeStatus)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAdjustChapters(adjustChapterModel: MutableList<AdjustChapterModel>?) {
        this.adjustChapters = adjustChapterModel
        notifyDataSetChanged()
    }

    fun updateAdjustChapter(pos:Int,adjustChapterModel: MutableList<AdjustChapterModel>?){
        this.adjustChapters = adjustChapterModel
        // Only the row at pos is redrawn. Other rows keep what they bound from the earlier list
        // until they are rebound.
        notifyItemChanged(pos)
    }

    fun setChapterNameChangeListener(listener: ChapterNameChangeIconClickListener?) {
        this.chapterNameChangeListener = listener
    }

    /**
     * Both values are read only when a view is created or bound, so rows already on screen keep
     * the old values until they are recreated or rebound.
     */
    fun setWriteStatus(writeStatus: String?, totalSize:Int) {
        this.writeStatus = writeStatus
        this.totalSize = totalSize
    }
}
