/*
 * Draws each chapter of the player's chapter list from a data-bound layout. It toggles a lock
 * label and a looping playing animation from the chapter's flags.
 */
package com.solbeno.goodnovel.adapter.player

import android.content.Context
import android.view.View

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.adapter.BaseBindingAdapter
import com.solbeno.goodnovel.databinding.ViewItemPlayerListBinding
import com.solbeno.goodnovel.db.entity.Chapter

class PlayerCatalogueAdapter(context: Context?) :
    BaseBindingAdapter<Chapter, ViewItemPlayerListBinding>(context) {

    override fun onBindItem(
        binding: ViewItemPlayerListBinding,
        item: Chapter,
        position: Int
    ) {
        binding.model = item
        // The lock label is hidden when isCharge is true and shown when it is false.
        if (item.isCharge){
            binding.tvLocked.visibility = View.GONE
        }else{
            binding.tvLocked.visibility = View.VISIBLE
        }
        // The else branch cancels the animation as well as hiding the view, so a recycled row does
        // not keep animating.
        if (item.isPlaying){
            binding.ivPlaying.visibility = View.VISIBLE
            binding.ivPlaying.setAnimation("player_playing.json")
            binding.ivPlaying.loop(true)
            binding.ivPlaying.playAnimation()
        }else{
            binding.ivPlaying.visibility = View.GONE
            binding.ivPlaying.cancelAnimation()
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.view_item_player_list
    }

}
