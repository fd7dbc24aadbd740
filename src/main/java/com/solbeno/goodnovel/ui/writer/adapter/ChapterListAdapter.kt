/*
 * Builds ChapterListView rows for chapter records and hands each new view the current channel
 * position and contract status. Those two values are read only when a view is created, so the
 * setters should run before rows are built, because views that already exist keep the values they
 * were given.
 */
package com.solbeno.goodnovel.ui.writer.adapter

import android.content.Context
import android.view.View

import com.solbeno.goodnovel.base.BaseGnAdapter
import com.solbeno.goodnovel.base.BaseGnViewHolder
import com.solbeno.goodnovel.ui.writer.view.ChapterListView
import com.solbeno.goodnovel.viewmodels.WritingChapterModel

class ChapterListAdapter(
    context: Context?,
    mData: List<WritingChapterModel.ChaptersBean.RecordsBean>?
) :
    BaseGnAdapter<List<WritingChapterModel.ChaptersBean.RecordsBean>>(context, mData) {
    private var channalPos = 0
    private var contractStatus:String?=null
    override fun createView(viewType: Int): View {
        return ChapterListView(
            adapterContext,
            channalPos,
            contractStatus
        )
    }

    override fun bindData(holder: BaseGnViewHolder<View?>, pos: Int) {
        // Passes the record at pos, or null when the adapter has no data.
        if(holder.itemView is ChapterListView){
            (holder.itemView as ChapterListView).bindDraftData(adapterData?.get(pos),pos)
        }
    }
    fun setChannalPos(pos:Int){
        channalPos=pos
    }
    fun setContractStatus(contractStatus:String){
        this.contractStatus=contractStatus
    }
}
