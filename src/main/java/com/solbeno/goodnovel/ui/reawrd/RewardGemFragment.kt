/*
 * Fragment for giving gems to a book, hosted by RewardHomeActivity, whose type and source it reads
 * through casts. initData takes the book id from the arguments and reveals the error view when
 * offline. initListener gives each of six views a RewardClickListener with its own index, and
 * observeData sends gem info and reward results to RewardCallback. updateRegulatorButtons keeps
 * the minus and plus controls in step with regulatorCount and maxCount. Events 10012 and 410046
 * reload the reward info.
 */
package com.solbeno.goodnovel.ui.reawrd

import android.view.View
import viewmodel.RewardGemViewModel
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentRewardGemBinding
import listener.LiveDataObserver
import utils.EventMessage
import utils.NetworkManager
import com.solbeno.goodnovel.base.BaseViewModel
import tracking.EventTracker2
import reward.RewardCallback
import reward.RewardClickListener

class RewardGemFragment : BaseFragment<FragmentRewardGemBinding, RewardGemViewModel>() {

    var needsRefresh = false
    var bookId: String = ""
    var regulatorCount: Int = 0
    var maxCount: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_reward_gem;
    }

    override fun getBindingVariable(): Int {
        return 68
    }

    override fun onEvent(event: EventMessage<Any>?) {
        if (event != null) {
            val code = event.code
            // The host must be a RewardHomeActivity; otherwise the cast throws a
            // ClassCastException.
            if (code == 10012 || code == 410046) {
                viewModel.loadRewardInfo(activity as RewardHomeActivity, bookId, (activity as RewardHomeActivity).type, false)
            }
        }
    }


    override fun initData() {
        // A missing or null argument becomes an empty string, so bookId is never null.
        bookId = arguments?.getString("book_id") ?: ""
        // This only reveals the error view; nothing here hides it again once the network returns.
        if (!NetworkManager.getInstance().isNetworkAvailable()) {
            binding.errorRoot.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        binding.contributionRoot.setOnClickListener(RewardClickListener(this@RewardGemFragment, 0))
        binding.gemTopUpGo.setOnClickListener(RewardClickListener(this@RewardGemFragment, 1))
        binding.regulatorMinus.setOnClickListener(RewardClickListener(this@RewardGemFragment, 2))
        binding.regulatorPlus.setOnClickListener(RewardClickListener(this@RewardGemFragment, 3))
        binding.confirm.setOnClickListener(RewardClickListener(this@RewardGemFragment, 4))
        binding.errorRetry.setOnClickListener(RewardClickListener(this@RewardGemFragment, 5))
    }

    override fun initViewModel(): BaseViewModel {
        return getActivityViewModel(RewardGemViewModel::class.java)
    }

    override fun initView() {

    }

    override fun observeData() {
        // Both observers use the same wrapper value 6 and differ only in the RewardCallback index,
        // 0 for gem info and 1 for reward results.
        viewModel.gemInfoLiveData.observe(this, LiveDataObserver(RewardCallback(this, 0), 6))
        viewModel.rewardResultLiveData.observe(this, LiveDataObserver(RewardCallback(this, 1), 6))
    }

    override fun applyWindowInsets(leftInset: Int, bottomInset: Int) {
        if (binding == null) {
            return
        }
        // Only the bottom inset is applied; the top and sides stay at zero.
        binding.rootLayout.setPadding(0, 0, 0, bottomInset)
    }

    override fun onResume() {
        super.onResume()
        // The show event is reported only while the fragment is shown, not on every resume.
        if (isShown) {
            EventTracker2.reportRewardShow(1, bookId, (activity as RewardHomeActivity).source, "1")
        }
    }

    /**
     * Worked case: with maxCount 5, a count of 1 disables only minus, 3 enables both, and 5
     * disables only plus. If maxCount is below 1, a count of 1 disables both buttons.
     */
    fun updateRegulatorButtons() {
        // Update the minus button
        if (regulatorCount <= 1) {
            binding.regulatorMinus.isEnabled = false
            binding.regulatorMinus.setImageResource(R.drawable.ic_reward_minus_gray)
        } else {
            binding.regulatorMinus.isEnabled = true
            binding.regulatorMinus.setImageResource(R.drawable.ic_reward_minus)
        }

        // Update the plus button
        if (regulatorCount >= maxCount) {
            binding.regulatorPlus.isEnabled = false
            binding.regulatorPlus.setImageResource(R.drawable.ic_reward_plus_gray)
        } else {
            binding.regulatorPlus.isEnabled = true
            binding.regulatorPlus.setImageResource(R.drawable.ic_reward_plus)
        }
    }

    companion object {
        /** A page for this book; the id is read back from the "book_id" argument. */
        @JvmStatic
        fun newInstance(bookId: String?): RewardGemFragment = RewardGemFragment().apply {
            // A null id is stored as null; initData reads it back as an empty string.
            arguments = android.os.Bundle().apply { putString("book_id", bookId) }
        }
    }
}
