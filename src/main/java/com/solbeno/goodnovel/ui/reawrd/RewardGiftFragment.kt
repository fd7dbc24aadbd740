/*
 * Shows the gifts a reader can send for one book inside RewardHomeActivity, and sends the chosen
 * gift in the chosen quantity. initData reads the book id argument and the activity's
 * currencyFormatter, sets up a three-column grid and requests the list. observeViewModel fills the
 * grid once giftLoadResult reports success. Picking a gift stores selectedGift and reveals the
 * quantity and confirm controls. Confirm, and bus codes 10012 and 410046, check quantity times
 * price against the user's coins before calling viewModel.sendGift, while code 410033 reports the
 * selected gift on the bus and closes the activity; every cast of activity requires the host to be
 * RewardHomeActivity.
 */
package com.solbeno.goodnovel.ui.reawrd

import adapters.BannerAdapter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import bus.AppEventBus
import com.solbeno.goodnovel.model.TracksBean
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseFragment
import com.solbeno.goodnovel.databinding.FragmentRewardGiftBinding
import com.solbeno.goodnovel.model.GiftInfoVo
import decoration.SpaceItemDecoration
import com.solbeno.goodnovel.net.RequestApiLib
import tracker.EventTracker2
import utils.CommonUtils
import utils.EventMessage
import utils.NetworkUtils
import utils.ViewUtils
import viewmodel.GiftListObserver
import viewmodel.RewardGemViewModel
import java.math.BigDecimal

class RewardGiftFragment : BaseFragment<FragmentRewardGiftBinding, RewardGemViewModel>() {

    private var adapter: BannerAdapter? = null
    private var initialized = false
    /**
     * Starts at "-1" and is replaced from currencyFormatter in initData and again after each
     * successful list load.
     */
    private var userId: String? = "-1"
    /**
     * Number of selectedGift units sent per send; the minus button never takes it below 1.
     */
    private var quantity = 1
    /**
     * Null until a grid item is picked, and reset to null after every successful list load; while
     * null, confirm and codes 10012/410046 send nothing, and 410033 neither reports nor closes.
     */
    private var selectedGift: GiftInfoVo? = null
    /**
     * Snapshot of ViewUtils.getUserCoins taken just before each affordability check, not kept in
     * sync between sends.
     */
    private var userCoins: Int = 0
    var giftList: List<GiftInfoVo>? = null
    var bookId: String = ""
    private val tracksBean = TracksBean()

    override fun getLayoutId(): Int {
        return R.layout.fragment_reward_gift
    }

    override fun initStatusBar() {
    }

    override fun getVariableId(): Int {
        return 68
    }

    /**
     * Reads currencyFormatter from the host, so the activity must have set it before this runs; a
     * missing "book_id" argument becomes "".
     */
    override fun initData() {
        bookId = arguments?.getString("book_id") ?: ""
        userId = (activity as RewardHomeActivity).currencyFormatter.getUserId()
        giftList = (activity as RewardHomeActivity).currencyFormatter.giftListData.value
        binding.giftRecyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.giftRecyclerView.isNestedScrollingEnabled = false
        binding.giftRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                CommonUtils.dip2px(context, 8),
                3
            )
        )
        // The adapter starts empty, so the grid shows nothing until giftLoadResult succeeds; the 3
        // given to SpaceItemDecoration matches the grid's 3 columns.
        val giftAdapter = BannerAdapter(6)
        giftAdapter.tracksBean = TracksBean()
        giftAdapter.dataList = ArrayList()
        adapter = giftAdapter
        binding.giftRecyclerView.adapter = giftAdapter

        quantity = 1
        // Offline, the error view shows and no request is made; only errorRetry can load the list
        // after that.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            binding.errorRoot.visibility = View.VISIBLE
            return
        }
        // request the gifts offered on the reward page
        RequestApiLib.getInstance().getGiftList("reward", GiftListObserver(viewModel, activity as RewardHomeActivity))
    }

    override fun initListener() {
        // A tap on a grid item selects the gift and reveals the contribution, divider, quantity,
        // money and confirm views.
        adapter?.setOnSelectedCallBack { gift ->
            selectedGift = gift
            initialized = true
            binding.contributionRoot.visibility = View.VISIBLE
            binding.giftDivider.visibility = View.VISIBLE
            binding.regulatorRoot.visibility = View.VISIBLE
            binding.rewardMoney.visibility = View.VISIBLE
            binding.confirm.visibility = View.VISIBLE
        }

        binding.contributionRoot.setOnClickListener {
        }

        binding.regulatorMinus.setOnClickListener {
            // Clamped at 1: from 3 it becomes 2, from 1 it stays 1, and updateMinusButton then
            // greys the button out.
            quantity = Math.max(1, quantity - 1)
            binding.regulatorNumber.text = quantity.toString()
            updateMinusButton()
        }
        binding.regulatorPlus.setOnClickListener {
            // No upper bound here; the coin check at send time is what limits the amount.
            quantity += 1
            binding.regulatorNumber.text = quantity.toString()
            updateMinusButton()
        }

        binding.rewardMoney.setOnClickListener {
        }

        binding.confirm.setOnClickListener {
            selectedGift?.let {
                // BigDecimal then toInt drops any fraction: money "12.9" gives 12, so 3 units cost
                // 36 and are sent with 40 coins but not with 30. In the second case, only the
                // shown balance is refreshed.
                val price = BigDecimal(it.money).toInt()
                userCoins = ViewUtils.getUserCoins().toInt()
                binding.gemRemainderNum.text = userCoins.toString()
                if (quantity * price <= userCoins) {
                    val source = (activity as RewardHomeActivity).source
                    viewModel.sendGift(
                        activity as RewardHomeActivity,
                        bookId,
                        it,
                        quantity,
                        source
                    )
                }
            }
        }

        // Retry does nothing while still offline; otherwise it hides the error and repeats the
        // same request as initData.
        binding.errorRetry.setOnClickListener {
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                binding.errorRoot.visibility = View.GONE
                RequestApiLib.getInstance().getGiftList("reward", GiftListObserver(viewModel, activity as RewardHomeActivity))
            }
        }
    }

    override fun createViewModel(): RewardGemViewModel {
        // Same call the activity makes, so this page sees the activity's gift results.
        return getActivityViewModel(RewardGemViewModel::class.java)
    }

    override fun observeViewModel() {
        viewModel.run {
            giftLoadResult.observe(this@RewardGiftFragment) {
                binding.giftLoading.visibility = View.GONE
                // A non-null value is treated as a load failure; null means the list in
                // currencyFormatter is ready.
                if (it != null) {
                    binding.errorRoot.visibility = View.VISIBLE
                } else {
                    binding.errorRoot.visibility = View.GONE
                    // Selection is cleared because the grid's items are about to be replaced.
                    selectedGift = null
                    val rewardHomeActivity = activity as RewardHomeActivity
                    userId = rewardHomeActivity.currencyFormatter.getUserId()
                    giftList = rewardHomeActivity.currencyFormatter.giftListData.value
                    adapter?.run {
                        // Copies the list into a new ArrayList; a null list leaves an empty grid.
                        dataList = ArrayList(giftList ?: emptyList())
                        notifyDataSetChanged()
                    }
                }
            }

            sendGiftResult.observe(this@RewardGiftFragment) {
                // Shows the current balance after every send result, whatever that result holds.
                binding.gemRemainderNum.text = ViewUtils.getUserCoins()
            }

            giftRecords.observe(this@RewardGiftFragment) {
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onEvent(event: EventMessage<*>?) {
        if (event != null) {
            when (event.code) {
                // All values are strings; a null name, icon or price is sent as "".
                410033 -> {
                    // report the chosen gift and close the reward page
                    val gift = selectedGift
                    if (gift != null) {
                        val prop = HashMap<String, String>()
                        prop["source"] = (activity as RewardHomeActivity).source
                        prop["gift_contribution"] = gift.contribution.toString()
                        prop["gift_name"] = gift.displayName ?: ""
                        prop["gift_icon"] = gift.giftIcon ?: ""
                        prop["gift_id"] = gift.giftItemId.toString()
                        prop["gift_type"] = gift.type.toString()
                        prop["gift_price"] = gift.money ?: ""
                        val rewardHomeActivity = activity as RewardHomeActivity
                        // An empty tagIndex is reported as "-1".
                        val tagIndex = if (!TextUtils.isEmpty(rewardHomeActivity.tagIndex)) {
                            rewardHomeActivity.tagIndex
                        } else {
                            "-1"
                        }
                        prop["tag_index"] = tagIndex
                        // Posted before finish so the 410035 report goes out while the activity is
                        // still alive.
                        AppEventBus.instance.post(EventMessage(410035, prop))
                        activity?.finish()
                    }
                }
                10012, 410046 -> {
                    // Repeats the confirm check with the current quantity; with no selection, it
                    // returns without sending.
                    val gift = selectedGift ?: return
                    val price = BigDecimal(gift.money).toInt()
                    userCoins = ViewUtils.getUserCoins().toInt()
                    binding.gemRemainderNum.text = userCoins.toString()
                    if (quantity * price <= userCoins) {
                        val source = (activity as RewardHomeActivity).source
                        viewModel.sendGift(
                            activity as RewardHomeActivity,
                            bookId,
                            selectedGift,
                            quantity,
                            source
                        )
                    }
                }
            }
        }
    }

    /**
     * Called after every quantity change so the minus button is disabled exactly when quantity is
     * 1 or less.
     */
    fun updateMinusButton() {
        if (quantity <= 1) {
            binding.regulatorMinus.isEnabled = false
            binding.regulatorMinus.setImageResource(R.drawable.ic_reward_minus_gray)
        } else {
            binding.regulatorMinus.isEnabled = true
            binding.regulatorMinus.setImageResource(R.drawable.ic_reward_minus)
        }
    }

    override fun onResume() {
        super.onResume()
        // The show event is logged only when isLoaded is set.
        if (isLoaded) {
            EventTracker2.logGiftPageShow(
                0,
                bookId,
                (activity as RewardHomeActivity).source,
                "1"
            )
        }
    }

    override fun onInsetsChanged(top: Int, bottom: Int) {
        binding?.let {
            // Only the bottom inset is applied, so content stays above the bottom system bar area.
            it.rootLayout.setPadding(0, 0, 0, bottom)
        }
    }

    companion object {
        /** A page for this book; the id is read back from the "book_id" argument. */
        @JvmStatic
        fun newInstance(bookId: String?): RewardGiftFragment = RewardGiftFragment().apply {
            // initData reads this back, turning a null id into "".
            arguments = android.os.Bundle().apply { putString("book_id", bookId) }
        }
    }
}
