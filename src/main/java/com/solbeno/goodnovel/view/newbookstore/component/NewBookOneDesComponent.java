/*
 * A vertical LinearLayout that shows one featured book (cover, name, intro, view count, promotion
 * badge) above a RecyclerView of the same section's books, and rotates the featured book every 3
 * seconds. bindData stores the section and channel context, builds the LogInfo passed to click
 * jumps, fills the adapter and shows the first item through setOneDesView. The task Runnable
 * advances the adapter's selected position and reposts itself. Attaching to a window starts it,
 * detaching stops it, and tapping a list item restarts the 3-second wait from that item.
 * logExposure records type "1" each time a book is featured and "2" on cover or card clicks.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.newstore.NewStoreSmallAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.NewViewComponentBookOneListCoverBinding;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpannableStringUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

public class NewBookOneDesComponent extends LinearLayout {

    /**
     * Bound to new_view_component_book_one_list_cover; inflated in setContentView, which init runs
     * before initView and initData so both can use it.
     */
    private NewViewComponentBookOneListCoverBinding mBinding;
    private NewStoreSmallAdapter adapter;
    /**
     * Set only by bindData; the click handlers, the rotation task and logExposure all return early
     * while it is null.
     */
    private SectionInfo sectionBean;
    /**
     * The featured book now on screen; replaced by setOneDesView on each bind and each rotation
     * step.
     */
    private StoreItemInfo itemInfo;
    private LogInfo loginfo;
    /**
     * These four channel and column values are kept from bindData only so logExposure can send
     * them with each exposure.
     */
    private String channelId;
    private String channelPos;
    private int columnPos;
    private String channelName;
    private String moduleType;

    public NewBookOneDesComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public NewBookOneDesComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBookOneDesComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: the binding must exist before the views get listeners and before the adapter
     * is attached.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }


    private void setContentView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_component_book_one_list_cover, this, true);
        setOrientation(LinearLayout.VERTICAL);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every list item an 8dp right gap and no other spacing.
                outRect.set(0, 0, getResources().getDimensionPixelOffset(R.dimen.gn_dp_8), 0);
            }
        });
    }


    public void initView() {
        mBinding.recyclerView.setVerticalGridManager(8);
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == sectionBean) {
                    return;
                }
                // The more link is hidden when isMore is false, but this guard also blocks the
                // jump if the click still arrives.
                if (!sectionBean.isMore()) {
                    return;
                }
                // The section action is passed twice, in both the action and the id slots.
                JumpPageUtils.storeCommonClick(getContext(), sectionBean.getActionType(), sectionBean.getAction(), sectionBean.getAction(), String.valueOf(sectionBean.getChannelId()), String.valueOf(sectionBean.getColumnId()), null, loginfo);
            }
        });
    }

    public void setTitleSize(int dip) {
        TextViewUtils.setTextSize(mBinding.tvTitle,dip);
    }

    public void initData() {
        adapter = new NewStoreSmallAdapter(getContext(), "BOOK_ONE_DES");
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.layoutDesBook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == itemInfo) {
                    return;
                }
                // sectionBean is non-null here because itemInfo is only set after a section has
                // been bound. The whole item list and index 0 go with the jump, and the click is
                // logged after it.
                JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, itemInfo.getBookId(), null, null, String.valueOf(itemInfo.getId()), loginfo,sectionBean.items,0);
                logExposure("2");
            }
        });
        mBinding.bookCover.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == itemInfo) {
                    return;
                }
                // Unlike the card click, the exposure is logged before the reader opens, and the
                // context is cast to BaseActivity.
                logExposure("2");
                JumpPageUtils.openReaderAndChangeGHInfo(((BaseActivity) getContext()), itemInfo.getBookId());
            }
        });
        adapter.setOnclickListener(new GNClickListener() {
            @Override
            public void click(View view, int pos) {
                // Removing the pending task and posting it again makes the next auto-advance come
                // a full 3000 ms after the tap, not on the old schedule.
                stopTurning();
                setTurningData(pos);
                postDelayed(task, autoTurningTime);
            }
        });
    }

    /**
     * isForceVisible is accepted but not read here. A null section leaves the whole view as it
     * was.
     */
    public void bindData(SectionInfo sectionBean, String channelId, String channelName, String channelPos, int columnPos, boolean isForceVisible,String moduleType) {
        if (null == sectionBean) {
            return;
        }
        this.moduleType = moduleType;
        this.sectionBean = sectionBean;
        this.channelPos=channelPos;
        this.channelName=channelName;
        this.channelId=channelId;
        this.columnPos=columnPos;
        // The countdown is reset on every bind and then shown with the section's end time only
        // when the promotion-time flag is set.
        mBinding.countDownTime.cancelCountDownTime();
        if (sectionBean.getPromotionTimeFlag()) {
            mBinding.countDownTime.setVisibility(VISIBLE);
            mBinding.countDownTime.bandCountDownTimeData(sectionBean.getEndTime(), 1);
        } else {
            mBinding.countDownTime.setVisibility(GONE);
        }
        TextViewUtils.setText(mBinding.tvTitle, sectionBean.getName());

        if (sectionBean.isMore()) {
            mBinding.tvMore.setVisibility(VISIBLE);
        } else {
            mBinding.tvMore.setVisibility(GONE);
        }
        String columnId = "" + sectionBean.getColumnId();
        String pageId = "";
        // The page id is "zyk" only when moduleType equals NewStoreResourceActivity's simple class
        // name. Any other value, null included, gives "nsc".
        if(NewStoreResourceActivity.class.getSimpleName().equals(moduleType)){
            pageId = "zyk";
        }else {
            pageId = "nsc";
        }
        // Rebuilt on every bind, so the more and card jumps carry this section's channel and
        // column data.
        loginfo = new LogInfo(pageId, channelId, channelName, channelPos, columnId, sectionBean.getName(), "" + columnPos, null, null, null, null);
        // With an empty or null list, only the countdown, title, more link and loginfo change. The
        // previous featured book and list items stay on screen.
        if (!ListUtils.isEmpty(sectionBean.items)) {
            StoreItemInfo firstItemBean = sectionBean.items.get(0);
            if (null == firstItemBean) {
                mBinding.bookCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_cover));
                // Returns before the adapter is filled, so a null first item leaves the list with
                // whatever it showed before.
                return;
            } else {

                // A showPv of 1 shows text such as "1.2K views": the count in one color, then the
                // localized word in grey. Any other value hides the line.
                if (sectionBean.getShowPv() == 1) {
                    mBinding.tvVisitors.setVisibility(VISIBLE);
                    SpannableStringBuilder stringBuilder = SpannableStringUtils
                            .getBuilder(firstItemBean.getViewCountDisplay() + " ")
                            .setForegroundColor(
                                    ContextCompat.getColor(getContext(), R.color.color_EE3799))
                            .append(getContext().getString(R.string.str_views))
                            .setForegroundColor(
                                    ContextCompat.getColor(getContext(), R.color.color_100_888888))
                            .create();
                    mBinding.tvVisitors.setText(stringBuilder);
                } else {
                    mBinding.tvVisitors.setVisibility(GONE);
                }
                setOneDesView(firstItemBean);
                String pageID="";
                if(NewStoreResourceActivity.class.getSimpleName().equals(moduleType)){
                    pageID = "zyk";
                }else {
                    pageID = "nsc";
                }
                adapter.setParentLog(channelId, channelName, channelPos, columnPos, "" + sectionBean.getColumnId(), sectionBean.getName(),pageID,sectionBean.getLayerId(),"");
                // Items are handed over only after the first book has been shown, so the featured
                // slot is filled before the list.
                adapter.addItems(sectionBean.items, true, true, false, sectionBean.getShowPv(), sectionBean.getSlide());
            }
        }
    }
    /**
     * Shared by bindData and every rotation step. It swaps the featured book, replays the entry
     * animation, loads the cover and sets the promotion badge.
     */
    private void setOneDesView(StoreItemInfo itemInfo){
        this.itemInfo=itemInfo;
        mBinding.bookName.setText(itemInfo.getBookName());
        mBinding.bookDes.setText(itemInfo.getIntroduction());
        setViewAnimation();
                // getContext() is cast to Activity. The cover is loaded only while that activity
                // is not finishing.
                Activity activity = (Activity) getContext();
                if (activity != null && !activity.isFinishing()) {
                    ImageLoaderUtils.with(activity).displayBookCover(itemInfo.getCover(), mBinding.bookCover);
                }
                PromotionInfo info = itemInfo.getPromotionInfo();
                int promotionType=0;
                int promotionPercent=0;
                if(info!=null){
                     promotionType = info.getPromotionType();
                    promotionPercent = info.getReductionRatio();
                }
                // Type 1 shows the reduction as text, e.g. a ratio of 30 gives "30% OFF", with a
                // 3dp top margin. Type 2 shows a clock background with empty text and a zero
                // margin. Any other type, or no promotion info, hides the badge. Both visible
                // branches set the margin explicitly because the same view is reused as books
                // rotate.
                if (promotionType == 1) {
                    ((MarginLayoutParams) mBinding.icLimite.getLayoutParams()).topMargin = getResources().getDimensionPixelSize(R.dimen.gn_dp_3);
                    mBinding.icLimite.setVisibility(VISIBLE);
                    mBinding.icLimite.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_tip));
                    mBinding.icLimite.setText(promotionPercent+"% OFF");
                } else if (promotionType == 2) {
                    ((MarginLayoutParams) mBinding.icLimite.getLayoutParams()).topMargin = 0;
                    mBinding.icLimite.setVisibility(VISIBLE);
                    mBinding.icLimite.setText("");
                    mBinding.icLimite.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_clock));
                } else {
                    mBinding.icLimite.setVisibility(GONE);
                }
                // Every featured book is logged as exposure type "1", including each automatic
                // rotation.
                logExposure("1");
    }

    /**
     * Pending animations are cleared first so a quick rotation restarts cleanly instead of
     * stacking. Name, intro and view count slide in from 20px to the right while fading in, and
     * the cover block grows from 90% scale to full size.
     */
    private void setViewAnimation() {
        mBinding.bookName.clearAnimation();
        mBinding.bookDes.clearAnimation();
        mBinding.bookLayout.clearAnimation();

        mBinding.bookName.setTranslationX(20);
        mBinding.bookName.setAlpha(0f);
        mBinding.bookName.animate().translationX(0).alpha(1.0f).setListener(null);
        mBinding.bookDes.setTranslationX(20);
        mBinding.bookDes.setAlpha(0f);
        mBinding.bookDes.animate().translationX(0).alpha(1.0f).setListener(null);
        mBinding.tvVisitors.setTranslationX(20);
        mBinding.tvVisitors.setAlpha(0f);
        mBinding.tvVisitors.animate().translationX(0).alpha(1.0f).setListener(null);

        mBinding.bookLayout.setScaleX(0.9f);
        mBinding.bookLayout.setScaleY(0.9f);
        mBinding.bookLayout.setAlpha(0f);
        mBinding.bookLayout.animate().scaleX(1).scaleY(1).alpha(1.0f).setListener(null);
    }

    private void logExposure(String type) {
        if (null == sectionBean) {
            return;
        }
        if (null == itemInfo) {
            return;
        }

        // With no promotion info the logged promotion type is "0".
        PromotionInfo info = itemInfo.getPromotionInfo();
        int promotionType=0;
        if(info!=null){
            promotionType = info.getPromotionType();
        }
        String pageID="";
        if(NewStoreResourceActivity.class.getSimpleName().equals(moduleType)){
            pageID = "zyk";
        }else {
            pageID = "nsc";
        }
        GnLog.getInstance().logExposure(pageID, type, channelId, channelName, channelPos, "" + sectionBean.getColumnId(), sectionBean.getName(), "" + columnPos, itemInfo.getBookId(), itemInfo.getBookName(), "0", "BOOK", "", TimeUtils.getFormatDate(), sectionBean.getLayerId(), itemInfo.getBookId(), itemInfo.getModuleId(), itemInfo.getRecommendSource(), itemInfo.getSessionId(), itemInfo.getExperimentId(), promotionType+"",itemInfo.getExt());
    }

    /**
     * Delay in milliseconds between automatic rotations, and after a tap on a list item.
     */
    private final long autoTurningTime = 3000L;
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (sectionBean == null) {
                return;
            }
            if (ListUtils.isEmpty(sectionBean.items)) {
                return;
            }
            // Moves one past the adapter's selection and wraps. With 5 items and index 4 selected,
            // pos becomes 5, which is at least the size, so it resets to 0.
            int pos = adapter.getSelectPos() + 1;
            if (pos >= sectionBean.items.size()) {
                pos = 0;
            }
            setTurningData(pos);
            // Reposts itself, so rotation continues until stopTurning removes it.
            postDelayed(task, autoTurningTime);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting task so it does not keep running after the view leaves the
        // window.
        stopTurning();
    }

    /**
     * The adapter selection is always updated. The featured view changes only when pos is within
     * the list and that item is not null.
     */
    public void setTurningData(int pos) {
        adapter.setSelectPos(pos);
        if (null != sectionBean && null != sectionBean.items) {
            if (pos < sectionBean.items.size() && null != sectionBean.items.get(pos)) {
                setOneDesView(sectionBean.items.get(pos));
            }
        }
    }

    public void startTurning() {
        // Clearing first keeps a single pending run, so calling this twice does not make rotation
        // run twice as fast.
        stopTurning();
        postDelayed(task, autoTurningTime);
    }

    public void stopTurning() {
        removeCallbacks(task);
    }
}
