/*
 * Fills one operation slot from the first banner of a NewShelfOperation, choosing one of three
 * layouts by the banner's style: a single promoted book (1), a rounded poster image (2) or a paged
 * carousel with its own indicator (4). The chosen layout is made visible and the other containers
 * are hidden. Styles 1 and 2 get a BannerClickListener built from this view, the source, the
 * banner and the index 1 or 2, which are index cases handleBannerClick switches on. trackBanner
 * and the static trackBannerBook send event records built from the banner and its books. The style
 * and layerId fields carry over between bind calls, and operationTurning ties setEnabledScroll to
 * later window-focus changes.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import bs.RoundOutlineProvider

import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.databinding.ItemNewShelfOperationLayoutBinding
import com.solbeno.goodnovel.db.entity.Book
import com.solbeno.goodnovel.model.LogInfo
import com.solbeno.goodnovel.model.newshelf.NewShelfBanner
import com.solbeno.goodnovel.model.newshelf.NewShelfOperation
import com.to.aboomy.pager2banner.IndicatorView

import gs.BannerAdapter

import kv.BookNavigator
import kv.BookRecommendRepository
import kv.DensityUtils
import kv.ImageLoader
import com.solbeno.goodnovel.utils.ScreenUtils
import kv.ViewUtils

import rs.AppHolder

import s7.BannerRefreshTask
import s7.TextFormatUtils

import fs.ReadingPosition

import ws.EventTracker

import wt.BannerClickListener
import wt.BannerPageListener

/**
 * Each binding replaces the previous layout's visibility, listeners and tags, so the view can be
 * rebound with a new operation.
 */
class NewShelfOperationView : FrameLayout {
    private val context: Context
    private val binding: ItemNewShelfOperationLayoutBinding
    /**
     * Holds the style of the last bound banner, starting at NO_STYLE; setTagLayout only adds tag
     * views while this is 1, so bindOperation must assign it before building tags.
     */
    private var style = NO_STYLE
    /**
     * Equals the screen width minus 86dp, computed once at construction; it is the total width
     * budget for the book tags in the style 1 layout.
     */
    val maxTagWidth: Int
    /**
     * Padding on each side of a tag's text, and also the gap charged against the budget after a
     * tag placed with room to spare.
     */
    private var tagSpacing = 0
    /**
     * Width still free for tags during one setTagLayout pass; it is reset to maxTagWidth at the
     * start of each pass.
     */
    private var tagRemainWidth = 0
    /**
     * Sent by trackBanner as module information. It is only overwritten when a bound banner has a
     * non-null layerId, so a banner without one reuses the previous banner's value.
     */
    var layerId:String=""
    /**
     * Recorded by setEnabledScroll and read in onWindowFocusChanged. Regaining focus only takes
     * the e(true)/i() branch while this is true.
     */
    var operationTurning = true
        private set

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        // The layout parameters are RelativeLayout params, so the view is sized to match its
        // parent's width and wrap its content height.
        layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout, and
        // binding refers to views inside this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_new_shelf_operation_layout,
            this,
            true
        )
        maxTagWidth = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(
            context, 86
        )
    }

    /**
     * Places at most two tags from rightTags into llSignBookTag, skipping any tag that does not
     * fit in the remaining width. For example, with a 600px budget, an 8dp margin of 24px and 6dp
     * spacing of 18px: a 200px first tag fits and leaves 400px. A 300px second tag needs 400 - 24
     * = 376 >= 300, so it is placed and leaves 82px, and the loop stops at two tags.
     */
    private fun setTagLayout(rightTags: List<String>) {
        // The old tags are cleared here only for style 1; bindOperation also clears them before
        // calling this method.
        if (style == 1) {
            binding.llSignBookTag.removeAllViews()
        }
        // An empty tag list leaves the container empty.
        if (DensityUtils.isEmpty(rightTags)) {
            return
        }
        // The budget is restored on every call, so tags from an earlier binding do not shrink the
        // width available to the next one.
        tagRemainWidth = maxTagWidth
        val typefaceParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dp2px(context, 16)
        )
        // The first tag uses these params, which have no start margin, so it sits flush with the
        // container's start edge. Later tags use typefaceParams, which add an 8dp start margin.
        val lastParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            DensityUtils.dp2px(context, 16)
        )
        // This margin is checked against the remaining width for each tag after the first, but
        // only tagSpacing is subtracted after such a tag is placed.
        val leftMargin = DensityUtils.dp2px(context, 8)
        typefaceParams.marginStart = leftMargin
        tagSpacing = DensityUtils.dp2px(context, 6)
        // number of tags already placed; at most two are shown
        var tagCount = 0
        // The loop walks the whole list but exits as soon as two tags are placed, so later tags
        // can still fill the second slot when an earlier one was too wide.
        for (i in rightTags.indices) {
            if (tagCount == 2) {
                break
            }
            val tagBackground = TextFormatUtils.createShape(
                GradientDrawable.RECTANGLE
            )
            tagBackground.cornerRadius = DensityUtils.dp2px(context, 4).toFloat()
            tagBackground.setColor(Color.parseColor("#FFFFF0DC"))
            val resTvTag = TextView(context)
            val tag = rightTags[i]
            resTvTag.setTextColor(Color.parseColor("#FFB8741A"))
            resTvTag.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            resTvTag.setPadding(tagSpacing, 1, tagSpacing, 1)
            resTvTag.background = tagBackground
            resTvTag.gravity = Gravity.CENTER
            resTvTag.maxLines = 1
            resTvTag.includeFontPadding = false
            resTvTag.text = tag
            // The tag is measured with no constraints so that its natural single-line width can be
            // compared with the remaining budget before it is added.
            resTvTag.measure(
                MeasureSpec.UNSPECIFIED,
                MeasureSpec.UNSPECIFIED
            )
            // The first tag only needs to be narrower than the whole budget. If it is not,
            // tagCount stays 0 and the next tag is tested as a first tag.
            if (tagCount == 0) {
                if (maxTagWidth > resTvTag.measuredWidth) {
                    if (style == 1) {
                        binding.llSignBookTag.addView(resTvTag, lastParams)
                    }
                    tagRemainWidth -= resTvTag.measuredWidth
                    tagCount = 1
                }
            } else {
                // A later tag must fit together with its start margin.
                if (tagRemainWidth - leftMargin >= resTvTag.measuredWidth) {
                    if (style == 1) {
                        binding.llSignBookTag.addView(resTvTag, typefaceParams)
                    }
                    tagRemainWidth -= resTvTag.measuredWidth + tagSpacing
                } else if (i == rightTags.size - 1 && tagRemainWidth >= resTvTag.measuredWidth) {
                    if (style == 1) {
                        binding.llSignBookTag.addView(resTvTag, typefaceParams)
                    }
                    tagRemainWidth -= resTvTag.measuredWidth
                } else {
                    // A tag that does not fit is skipped without counting, so a shorter tag
                    // further on can still take the slot.
                    continue
                }
                tagCount++
            }
        }
    }

    /**
     * The method does nothing for an empty list or a null first item. For a style not handled
     * below (3, for instance), it only updates layerId and style and leaves the visible layout
     * unchanged.
     */
    fun bindOperation(source: String, operation: NewShelfOperation) {
        if (DensityUtils.isEmpty(operation.list)) {
            return
        }
        // Only the first banner of the operation is shown, and a null entry ends the bind.
        val banner = operation.list[0] as NewShelfBanner? ?: return
        if (banner.style > NO_STYLE) {
            // A null layerId keeps the value from the previous binding.
            if (banner.layerId != null) {
                layerId = banner.layerId
            }
            // style is stored before the branch because setTagLayout, called in the style 1
            // branch, reads it.
            style = banner.style
            // Each handled style sets the visibility of the four containers so that only its own
            // content is shown.
            when (banner.style) {
                1 -> {
                    binding.ivOperation.visibility = GONE
                    binding.algorithmOperation.visibility = GONE
                    binding.relAlgorithmOperation.visibility = GONE
                    binding.rlSignOperation.visibility = VISIBLE
                    val cornerRadius: Float =
                        context.getResources().getDimension(R.dimen.dp_8)
                    val gradientDrawable: GradientDrawable = GradientDrawable()
                    gradientDrawable.setGradientType(0)
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                    gradientDrawable.setCornerRadius(cornerRadius)
                    gradientDrawable.setColors(
                        intArrayOf(
                            Color.parseColor("#FFFFF2E5"),
                            Color.parseColor("#00FFF2E5")
                        )
                    )
                    binding.imgBg.background = gradientDrawable
                    ViewUtils.setMarquee(binding.tvSignBookName)
                    ViewUtils.setBoldStyle(binding.tvSignBookHot)
                    // Everything in the book card is driven by the first book. With no books, the
                    // name, cover, badge, tags and click listener from any previous binding stay
                    // as they were, but the banner is still tracked.
                    if (!DensityUtils.isEmpty(banner.books)) {
                        if ((banner.books[0] as Book).bookName != null) {
                            binding.tvSignBookName.setText((banner.books[0] as Book).bookName)
                        }
                        ImageLoader.with(context)
                            .load((banner.books[0] as Book).cover, binding.ivSignBookCover, null, R.drawable.default_cover)
                        binding.tvSignBookHot.visibility = VISIBLE
                        if ((banner.books[0] as Book).promotionInfo != null) {
                            val promotionType: Int =
                                (banner.books[0] as Book).promotionInfo.promotionType
                            val ratio: Int =
                                (banner.books[0] as Book).promotionInfo.reductionRatio
                            // promotionType 1 shows a percentage badge built from reductionRatio.
                            // Type 2 hides that badge and shows the free block instead. Any other
                            // type, like a missing promotionInfo, shows the hot label on the
                            // shared rank background.
                            when (promotionType) {
                                1 -> {
                                    binding.linFree.visibility = GONE
                                    TextFormatUtils.setPercentText(
                                        binding.tvSignBookHot,
                                        "% OFF",
                                        ratio
                                    )
                                    binding.tvSignBookHot
                                        .setBackground(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.shape_rank_free_bg
                                            )
                                        )
                                }

                                2 -> {
                                    // Under a right-to-left layout the free label comes from
                                    // string resources; otherwise the literal text is set.
                                    if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                                        binding.tvFree.text = context.resources.getString(R.string.str_free)
                                    } else {
                                        binding.tvFree.text = "FREE"
                                    }
                                    binding.tvSignBookHot
                                        .visibility = GONE
                                    binding.linFree.visibility = VISIBLE
                                }

                                else -> {
                                    binding.linFree.visibility = GONE
                                    binding.tvSignBookHot
                                        .text = ("" + context.resources.getString(R.string.str_hot))
                                    binding.tvSignBookHot
                                        .setBackground(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.shape_rank_free_bg
                                            )
                                        )
                                }
                            }
                        } else {
                            binding.linFree.visibility = GONE
                            binding.tvSignBookHot.text =
                                ("" + context.resources.getString(R.string.str_hot))
                            binding.tvSignBookHot
                                .setBackground(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.shape_rank_free_bg
                                    )
                                )
                        }
                        // Tags are cleared before the tag check, so a book without tags does not
                        // keep the previous book's tags.
                        binding.llSignBookTag.removeAllViews()
                        if (!DensityUtils.isEmpty((banner.books[0] as Book).tagsNames)) {
                            val rightTags: List<String> =
                                (banner.books[0] as Book).tagsNames
                            setTagLayout(rightTags)
                        }
                        // Index 1 matches the branch of handleBannerClick that opens the first
                        // book of the banner.
                        binding.rlSignOperation.setOnClickListener(
                            BannerClickListener(
                                this,
                                source,
                                banner,
                                1
                            )
                        )
                    }
                    // trackBanner is called here with action "1", while handleBannerClick calls it
                    // with "2"; the same call ends the style 2 branch.
                    trackBanner("1", source, banner)
                }

                2 -> {
                    //海报
                    binding.rlSignOperation.visibility = GONE
                    binding.algorithmOperation.visibility = GONE
                    binding.relAlgorithmOperation.visibility = GONE
                    binding.ivOperation.visibility = VISIBLE
                    val mImg: String =
                        if (banner.image != null) banner.image else ""
                    // The corner radius is converted to pixels through the application context
                    // held by AppHolder rather than this view's context. All four corners get the
                    // same 8dp radius.
                    val roundRadius = DensityUtils.dp2px(AppHolder.context, 8)
                    binding.ivOperation.setRightBottomRadius(roundRadius)
                    binding.ivOperation.setRightTopRadius(roundRadius)
                    binding.ivOperation.setLeftTopRadius(roundRadius)
                    binding.ivOperation.setLeftBottomRadius(roundRadius)
                    // A null banner image is passed as an empty string, with default_small_banner
                    // given as the placeholder resource.
                    ImageLoader.with(context)
                        .load(mImg,binding.ivOperation,null,R.drawable.default_small_banner)
                    // Index 2 makes handleBannerClick open banner.contentId with the banner's own
                    // bookType instead of the first book's.
                    binding.ivOperation.setOnClickListener(
                        BannerClickListener(
                            this,
                            source,
                            banner,
                            2
                        )
                    )
                    trackBanner("1", source, banner)
                }

                4 -> {
                    //轮播
                    binding.rlSignOperation.visibility = GONE
                    binding.ivOperation.visibility = GONE
                    binding.algorithmOperation.visibility = VISIBLE
                    binding.relAlgorithmOperation.visibility = VISIBLE
                    val lp = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    // A new indicator is created on every style 4 bind and positioned by lp, which
                    // centers it horizontally at the bottom of the RelativeLayout.
                    val indicatorView = IndicatorView(context)
                    indicatorView.e = resources.getColor(R.color.color_20_000000)
                    indicatorView.f = resources.getColor(R.color.color_100_000000)
                    val indicatorRadius = indicatorView.a(1.5f)
                    // Order matters: l is copied from the new radius only when j equalled l before
                    // j is overwritten. The same pattern is then applied to k and m.
                    if (indicatorView.j == indicatorView.l) {
                        indicatorView.l = indicatorRadius.toFloat()
                    }
                    indicatorView.j = indicatorRadius.toFloat()
                    if (indicatorView.k == indicatorView.m) {
                        indicatorView.m = 1f
                    }
                    indicatorView.k = 1f
                    indicatorView.m = 3f
                    indicatorView.n = indicatorView.a(-1f).toFloat()
                    indicatorView.i = lp
                    // The parent is emptied first, so repeated binds do not stack indicators.
                    binding.indicatorParent.removeAllViews()
                    binding.indicatorParent.addView(indicatorView)
                    // The indicator is still built and assigned below when hidden; only its
                    // parent's visibility changes.
                    if (DensityUtils.shouldHideIndicator()) {
                        binding.indicatorParent.visibility = GONE
                    } else {
                        binding.indicatorParent.visibility = VISIBLE
                    }
                    // The adapter receives this view through BannerRefreshTask together with the
                    // source and the banner.
                    val adapter =
                        BannerAdapter(
                            context, banner, source,
                            BannerRefreshTask(
                                this, 12, source, banner
                            )
                        )
                    // replace the banner's current indicator without attaching it to the banner
                    val currentIndicator = binding.algorithmOperation.f
                    if (currentIndicator != null) {
                        binding.algorithmOperation.removeView(currentIndicator.view)
                    }
                    binding.algorithmOperation.f = indicatorView
                    // The rounded outline with clipToOutline trims the carousel's content to 8dp
                    // corners.
                    binding.algorithmOperation.outlineProvider =
                        RoundOutlineProvider(
                            DensityUtils.dp2px(context, 8).toFloat(),
                            1
                        )
                    binding.algorithmOperation.clipToOutline = true
                    // Only the "reading" and "viewed" sources call d with the adapter in this
                    // method. Each source restores its own saved page from ReadingPosition. For
                    // example, a readingIndex of 3 with 5 books starts at page 3, while 5 with 5
                    // books is out of range, so the page and the stored index fall back to 0.
                    if (source == "reading") {
                        if (!DensityUtils.isEmpty(banner.books)
                            && ReadingPosition.readingIndex < banner.books.size
                        ) {
                            binding.algorithmOperation.d(
                                adapter,
                                ReadingPosition.readingIndex
                            )
                            indicatorView.c = ReadingPosition.readingIndex
                            indicatorView.b = 0f
                            indicatorView.invalidate()
                        } else {
                            binding.algorithmOperation.d(adapter, 0)
                            // The stored index is reset so that the next bind does not repeat the
                            // out-of-range value.
                            ReadingPosition.readingIndex = 0
                            indicatorView.c = 0
                            indicatorView.b = 0f
                            indicatorView.invalidate()
                        }
                    } else if (source == "viewed") {
                        if (!DensityUtils.isEmpty(banner.books)
                            && ReadingPosition.viewedIndex < banner.books.size
                        ) {
                            binding.algorithmOperation.d(
                                adapter,
                                ReadingPosition.viewedIndex
                            )
                            indicatorView.c = ReadingPosition.viewedIndex
                            indicatorView.b = 0f
                            indicatorView.invalidate()
                        } else {
                            binding.algorithmOperation.d(adapter, 0)
                            ReadingPosition.viewedIndex = 0
                            indicatorView.c = 0
                            indicatorView.b = 0f
                            indicatorView.invalidate()
                        }
                    }
                    // A rotationDuration of zero or less leaves k at its previous value.
                    if (banner.rotationDuration > 0) {
                        binding.algorithmOperation.k = banner.rotationDuration
                    }
                    // The page listener receives the source, this view and the banner, and is
                    // replaced on every style 4 bind.
                    binding.algorithmOperation.a =
                        BannerPageListener(
                            source,
                            this,
                            banner
                        )
                }
            }
        }
    }

    /**
     * Handles a tap on the operation slot. The context must be a BaseActivity, because the cast
     * throws a ClassCastException for any other context. Indexes 1 and 3 also require the banner
     * to have at least one book.
     */
    fun handleBannerClick(source: String, banner: NewShelfBanner, index: Int) {
        // A rapid repeat tap returns before tracking, so neither the event nor the navigation
        // happens twice.
        if (BookRecommendRepository.isFastClick()) {
            return
        }
        trackBanner("2", source, banner)
        val logInfo = LogInfo(
            "xsj",
            "xsj",
            "Shelf",
            "0",
            "sjyyw",
            "ShelfTop",
            "0",
            null,
            null,
            null,
            null
        )
        // Any index other than 1, 2 or 3 is tracked but opens nothing.
        when (index) {
            // Opens the first book using its bookId and bookType, with the banner's type and
            // channelId.
            1, 3 -> {
                BookNavigator.openBook(
                    (context as BaseActivity<*, *>),
                    (banner.books[0] as Book).bookId,
                    banner.type,
                    banner.channelId,
                    logInfo,
                    "sjbanner", (banner.books[0] as Book).bookType, null, null, "sjbanner"
                )
            }

            // Opens the content the banner points to directly, so it works for poster banners that
            // carry no book list.
            2 -> {
                BookNavigator.openBook(
                    (context as BaseActivity<*, *>),
                    banner.contentId,
                    banner.type,
                    banner.channelId,
                    logInfo,
                    "sjbanner", banner.bookType, null, null, "sjbanner"
                )
            }
        }
    }

    /**
     * Builds one tracking event for the banner as a whole, and sends the layerId field rather than
     * banner.layerId.
     */
    fun trackBanner(action: String, source: String, banner: NewShelfBanner) {
        // These defaults are used for banner types other than BOOK and READER. Prefixing with an
        // empty string turns a null value into the text "null".
        var activityType = "" + banner.linkedActivityId
        var activityName = "" + banner.name
        var promotionType = ""
        var bookId = ""
        // For BOOK and READER banners, contentId fills both the book id and the activity-type
        // slot, and bookName replaces the banner name.
        if (TextUtils.equals(
                banner.type,
                "BOOK"
            ) || TextUtils.equals(banner.type, "READER")
        ) {
            bookId = banner.contentId
            activityType = banner.contentId
            activityName = banner.bookName
        }
        // The promotion type is taken from the first book only, and stays empty when there are no
        // books or no promotionInfo.
        if (TextUtils.equals(
                banner.type,
                "BOOK"
            ) || TextUtils.equals(banner.type, "READER")
        ) {
            if (!DensityUtils.isEmpty(banner.books)) {
                if ((banner.books[0] as Book).promotionInfo != null) {
                    promotionType =
                        "" + (banner.books[0] as Book).promotionInfo.promotionType
                }
            }
        }
        // NO_STYLE is sent as text in the style slot, so that field is "0" on every call. The
        // book-level module fields are sent empty.
        EventTracker.getInstance().track(
            "xsj",
            action,
            source,
            "Shelf",
            "0",
            "sjyyw",
            "ShelfTop",
            "0",
            activityType,
            activityName,
            "" + NO_STYLE,
            banner.type,
            "",
            ViewUtils.getUserId(),
            //模块信息
            layerId,
            bookId,
            "",
            "",
            "",
            "",
            //付费信息
            promotionType,
            ""
        )
    }

    /**
     * Regaining focus takes the e(true) and i() branch only when operationTurning is true. Losing
     * focus, or setEnabledScroll(false) having been called, takes the e(false) and j() branch.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // These calls are made for every style, including when the carousel is hidden.
        if (hasWindowFocus && operationTurning) {
            binding.algorithmOperation.e(true)
            binding.algorithmOperation.i()
        } else {
            binding.algorithmOperation.e(false)
            binding.algorithmOperation.j()
        }
        if (DensityUtils.debug) {
            DensityUtils.logDebug(
                "banner_" + "hasWindowFocus:",
                "" + hasWindowFocus + ",,,," + binding.algorithmOperation.c()
            )
        }
    }

    /**
     * The flag is stored as well as applied, so a later focus gain keeps the carousel in the state
     * chosen here.
     */
    fun setEnabledScroll(enable: Boolean) {
        if (enable) {
            operationTurning = true
            binding.algorithmOperation.e(true)
            binding.algorithmOperation.i()
        } else {
            operationTurning = false
            binding.algorithmOperation.e(false)
            binding.algorithmOperation.j()
        }
    }

    fun setEntryManager(entryManager: Boolean) {
        // The value is forwarded only while the carousel container is visible; bindOperation makes
        // it visible for style 4 and hides it for styles 1 and 2.
        if (binding != null && binding.relAlgorithmOperation != null && binding.relAlgorithmOperation.visibility == View.VISIBLE) {
            if (binding != null) {
                binding.bannerOut.setEntryManager(entryManager)
            }
        }
    }

    companion object {
        const val NO_STYLE = 0

        /**
         * Static counterpart of trackBanner for a single book at index. It sends that book's id,
         * module, recommendation, session, experiment and ext fields, the banner's own layerId and
         * the index as text.
         */
        @JvmStatic
        fun trackBannerBook(action: String, source: String, banner: NewShelfBanner, index: Int) {
            val books = banner.books
            if (books != null) {
                // index must be within the list, because an out-of-range index makes the list
                // access throw.
                val book = books[index]
                // A null book entry produces no event.
                if (book != null) {
                    var activityName = "" + banner.name
                    var promotionType = ""
                    // For BOOK and READER banners, the name and promotion type come from the
                    // banner's bookName and the indexed book's promotionInfo; for other types the
                    // promotion type stays empty.
                    if (TextUtils.equals(
                            banner.type,
                            "BOOK"
                        ) || TextUtils.equals(banner.type, "READER")
                    ) {
                        activityName = banner.bookName
                        val promotionInfo = book.promotionInfo
                        if (promotionInfo != null) {
                            promotionType = "" + promotionInfo.promotionType
                        }
                    }
                    // The module name differs from the one trackBanner sends, so per-book carousel
                    // events can be told apart from whole-banner events.
                    EventTracker.getInstance().track(
                        "xsj",
                        action,
                        source,
                        "Shelf",
                        "0",
                        "sjyyw",
                        "shelfAlgorithm",
                        "0",
                        book.bookId,
                        activityName,
                        index.toString(),
                        banner.type,
                        "",
                        ViewUtils.getUserId(),
                        //模块信息
                        banner.layerId,
                        book.bookId,
                        book.moduleId,
                        book.recommendSource,
                        book.sessionId,
                        book.experimentId,
                        //付费信息
                        promotionType,
                        book.ext
                    )
                }
            }
        }
    }

    /**
     * Told of a tap on an algorithm-operation item before the adapter starts the page jump.
     */
    interface OnClickListener {
        fun onItemClick(position: Int)
    }
}
