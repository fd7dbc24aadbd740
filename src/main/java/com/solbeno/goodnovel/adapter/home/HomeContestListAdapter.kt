/*
 * Renders each contest activity as an info header followed by optional entry-book and awarded-book
 * shelves. Each shelf is hidden when its list is null or empty. Otherwise it gets the activity id
 * and name, a type flag (0 for entries, 1 for awards) and the row position as text. Separators
 * depend on the row's place in items.
 */
package com.solbeno.goodnovel.adapter.home

import android.content.Context
import android.view.View

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.adapter.BaseBindingAdapter
import com.solbeno.goodnovel.databinding.ViewItemContestBinding
import com.solbeno.goodnovel.model.ContestActivity

class HomeContestListAdapter(context: Context?) :
    BaseBindingAdapter<ContestActivity, ViewItemContestBinding>(context) {

    override fun onBindItem(
        binding: ViewItemContestBinding,
        item: ContestActivity,
        position: Int
    ) {
        // Copies the avatars into activityInfo before bindData, so the header sees them. A null
        // value leaves the existing avatars in place.
        if (item.userAvatars != null) {
            item.activityInfo.userAvatars = item.userAvatars!!
        }
        binding.contestInfo.bindData(item.activityInfo)
        // The shadow wrapper is hidden along with the shelf, so an empty list leaves no blank
        // card.
        if (item.participateBooks.isNullOrEmpty()){
            binding.shadowEntryBooks.visibility = View.GONE
        }else{
            binding.shadowEntryBooks.visibility = View.VISIBLE
            binding.entryBooks.showMore(item.isMore)
            binding.entryBooks.setActivityId(item.activityInfo.id)
            binding.entryBooks.bindData(item.participateBooks.toMutableList(),0,item.activityInfo.id,item.activityInfo.activityName,position.toString())
        }

        if (item.awardBooks.isNullOrEmpty()){
            binding.shadowAwardedBooks.visibility = View.GONE
        }else{
            binding.shadowAwardedBooks.visibility = View.VISIBLE
            binding.awardedBooks.showMore(item.isMore)
            binding.awardedBooks.setActivityId(item.activityInfo.id)
            binding.awardedBooks.bindData(item.awardBooks.toMutableList(),1,item.activityInfo.id,item.activityInfo.activityName,position.toString())
        }
        // Hides the divider only on the last row. For example, with 3 items, position 2 hides it
        // and positions 0 and 1 show it.
        if (position!=items.size-1){
            binding.line.visibility = View.VISIBLE
        }else{
            binding.line.visibility = View.GONE
        }
        // The top spacer is hidden only on the first row, so the list starts flush.
        if (position!=0){
            binding.spaceTop.visibility = View.VISIBLE
        }else{
            binding.spaceTop.visibility = View.GONE
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.view_item_contest
    }

}
