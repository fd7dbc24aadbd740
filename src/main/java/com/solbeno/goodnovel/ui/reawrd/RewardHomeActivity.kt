/*
 * Hosts the reward bottom sheet for one book: a tab strip over a ViewPager2 of reward pages, a
 * marquee recycler view and a gem animation overlay. createViewModel sets currencyFormatter, which
 * RewardGiftFragment reads in its initData, and returns the RewardGemViewModel that the pages also
 * request through getActivityViewModel. initData reads the intent extras, loads reward info,
 * expands the sheet and builds the tabs from type. The pause, resume and destroy callbacks touch
 * the marquee only while recordList is non-empty, and bus code 410032 plays the gem overlay while
 * 410034 refreshes gem info.
 */
package com.solbeno.goodnovel.ui.reawrd

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ActivityRewardHomeBinding
import com.solbeno.goodnovel.model.GemInfo
import listener.RewardMarqueeListener
import pager.RewardPagerAdapter
import pager.RewardRecordAdapter
import utils.CommonUtils
import utils.EventMessage
import viewmodel.CurrencyFormatter
import viewmodel.RewardGemViewModel
import widget.MarqueeSmoothScroller

class RewardHomeActivity : BaseActivity<ActivityRewardHomeBinding, RewardGemViewModel>() {
    private lateinit var behavior: BottomSheetBehavior<*>
    override fun getLayoutId(): Int {
        return R.layout.activity_reward_home
    }
    private lateinit var mSmoothScroll: MarqueeSmoothScroller
    var bookId: String? = null
    /**
     * Last value from giftRecords; null or empty makes the marquee steps in pause, resume and
     * destroy do nothing.
     */
    var recordList: List<*>? = null
    private var recordAdapter: RewardRecordAdapter? = null
    /**
     * TYPE_ALL gives gift and gem tabs, 2 gives only a gem tab, and any other value gives tabs
     * without titles.
     */
    private var type: Int = 0
    private var giftTabSelected: Boolean = false

    /**
     * Read by RewardGiftFragment for its reports; initData replaces it from the "tag_index" extra,
     * using "-1" when it is missing.
     */
    var tagIndex: String = "-1"
    /**
     * Passed to sendGift and tracking by the gift page; a missing "source" extra sets it to "-1",
     * not this "0".
     */
    var source: String = "0"

    override fun initViews() {
        // The overlay hides itself when the animation ends, or earlier when tapped.
        binding.gemLottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.gemLottieRoot.visibility = View.GONE
            }
        })

        binding.gemLottieRoot.setOnClickListener {
            binding.gemLottieRoot.visibility = View.GONE
        }

        binding.marqueeRecyclerView.setOnMarqueeListener(RewardMarqueeListener(this))
    }

    override fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun getVariableId(): Int {
        return 68
    }

    override fun createViewModel(): RewardGemViewModel {
        // Must happen here, before any page's initData, since the gift page casts the host and
        // reads this field.
        currencyFormatter = getAppViewModel() as CurrencyFormatter
        return getActivityViewModel(RewardGemViewModel::class.java)
    }

    override fun observeViewModel() {
        viewModel.giftRecords.observe(this) {
            recordList = it
        }
    }

    override fun initData() {
        bookId = intent.getStringExtra("book_id") ?: ""
        source = intent.getStringExtra("source") ?: "-1"
        type = intent.getIntExtra("type", TYPE_ALL)
        tagIndex = intent.getStringExtra("tag_index") ?: "-1"
        // The last argument is true for every type except TYPE_ALL; the reload on code 410032
        // always passes false.
        viewModel.loadRewardInfo(this, bookId, type, type != TYPE_ALL)

        binding.root.setBackgroundColor(resources.getColor(R.color.color_65_000000))

        behavior = BottomSheetBehavior.from(binding.bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Hiding the sheet is the only close path used here: the outside tap only sets
        // STATE_HIDDEN, and this callback then calls finish.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        binding.outside.setOnClickListener {
            if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        mSmoothScroll = MarqueeSmoothScroller(this, 4)

        // For types other than TYPE_ALL and 2 the list stays empty, and getOrNull below gives each
        // tab null text.
        var titles: List<String> = emptyList()
        when (type) {
            TYPE_ALL -> {
                giftTabSelected = true
                titles = listOf(
                    resources.getString(R.string.str_tab_gifts),
                    resources.getString(R.string.str_tab_gem)
                )
            }

            2 -> titles = listOf(resources.getString(R.string.str_tab_gem))
        }
        val tabBg: ImageView = findViewById(R.id.tabBg)
        val tabLayout: TabLayout = findViewById(R.id.rewardTab)
        val viewPager: ViewPager2 = findViewById(R.id.rewardVP)
        viewPager.adapter =
            RewardPagerAdapter(supportFragmentManager, lifecycle, bookId, type)

        // Swiping is disabled, so pages change only through tab taps.
        viewPager.isUserInputEnabled = false
        viewPager.setPageTransformer(null)
        tabLayout.setSelectedTabIndicator(null)
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles.getOrNull(position)
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (type == TYPE_ALL) {
                    // Position 0 shows the gift background and any other position shows the gem
                    // one; other types never change it.
                    tabBg.setImageResource(
                        if (tab.position == 0) R.drawable.ic_reward_gift_selected
                        else R.drawable.ic_reward_gem_selected
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Selects the first tab up front so the selection listener has a defined starting tab.
        tabLayout.getTabAt(0)?.select()

        if (type == TYPE_ALL) {
            if (showGemTab) {
                tabBg.setImageResource(R.drawable.ic_reward_gem_selected)
            } else {
                tabBg.setImageResource(R.drawable.ic_reward_gift_selected)
            }
        }
    }

    override fun onEvent(event: EventMessage<*>?) {
        if (event != null) {
            when (event.code) {
                410032 -> {
                    // The cast throws if the data is not a GemInfo; a count of 0 or less keeps the
                    // number shown before.
                    val info = event.data as GemInfo
                    if (info.gemCount > 0) {
                        binding.gemLottieNum.text = info.gemCount.toString()
                    }
                    viewModel.loadRewardInfo(this, bookId, type, false)
                    binding.gemLottieRoot.visibility = View.VISIBLE
                    binding.gemLottie.playAnimation()
                }

                410034 -> {
                    viewModel.refreshGemInfo(this)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause stops marquee auto-scrolling and resume restarts it, both only while records
        // exist.
        if (!CommonUtils.isEmpty(recordList)) {
            // fails if the smooth scroller was never set up
            mSmoothScroll
            binding.marqueeRecyclerView.autoScroll = false
        }
        if (binding.gemLottie.isAnimating()) {
            binding.gemLottie.cancelAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!CommonUtils.isEmpty(recordList)) {
            // fails if the smooth scroller was never set up
            mSmoothScroll
            val marqueeRecyclerView = binding.marqueeRecyclerView
            val disposable = marqueeRecyclerView.disposable
            // Disposes at most once and clears the field, so a later check sees null.
            if (disposable != null && !disposable.isDisposed) {
                marqueeRecyclerView.disposable?.dispose()
                marqueeRecyclerView.disposable = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!CommonUtils.isEmpty(recordList)) {
            // fails if the smooth scroller was never set up
            mSmoothScroll
            binding.marqueeRecyclerView.autoScroll = true
        }
    }


    companion object {
        /**
         * Also the default when the intent has no "type" extra.
         */
        const val TYPE_ALL = 0
    }
}
