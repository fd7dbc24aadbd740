/*
 * Shows a book's gift-support row: a supporters count, up to five overlapping circular fan avatars
 * that open the top-fans page, and a vote button. bindData decides whether the whole row is
 * visible, records the book id and builds the avatar slot list, then fills in the count and
 * avatars. setFansGiftData can later refresh just the count and avatars. The vote button reports
 * taps to a CommonListener only when the network check passes.
 */
package com.solbeno.goodnovel.view.detail;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutFansGiftSupportViewBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.AuthorInfo;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FansGiftSupportView extends RelativeLayout {
    private String bookId;
    /**
     * The five avatar ImageViews in left-to-right order. The list is built in bindData, so
     * setFansGiftData must not run with a non-empty avatar list before bindData has.
     */
    private List<ImageView> fansViewList;
    private LayoutFansGiftSupportViewBinding mBinding;

    public FansGiftSupportView(Context context) {
        super(context);
        init(context);
        initListener();
    }

    public FansGiftSupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initListener();
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_fans_gift_support_view, this, true);
    }

    private void initListener() {
        //粉丝榜
        mBinding.detailGiftContributionParent.setOnClickListener(v -> {
            // Uses the book id recorded by the latest bindData, which is null before the first
            // bind. The host Context must be an Activity for the cast.
            JumpPageUtils.lunchTopFans((Activity) getContext(), bookId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void bindData(BookDetailInfo detailInfo) {
        Book bookBean = detailInfo.book;
        AuthorInfo authorInfo = detailInfo.author;
        // Shown only when an author exists whose id is neither empty nor "0" and the book's
        // contract status is SIGNED or ARCHIVED. detailInfo.book must be non-null.
        if (authorInfo != null && !TextUtils.isEmpty(authorInfo.getId()) && !TextUtils.equals(authorInfo.getId(), "0") && ("SIGNED".equals(bookBean.contractStatus) || "ARCHIVED".equals(bookBean.contractStatus))) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        this.bookId = bookBean.bookId;
        // A fresh list over the same five binding views is built on every bind.
        fansViewList = new ArrayList<>();
        fansViewList.add(mBinding.fansOne);
        fansViewList.add(mBinding.fansTwo);
        fansViewList.add(mBinding.fansThree);
        fansViewList.add(mBinding.fansFour);
        fansViewList.add(mBinding.fansFive);

        setFansGiftData(detailInfo.gemFansCountDisplay, detailInfo.gemFansAvatarList);
    }

    public void setFansGiftData(String gemFansCountDisplay, List<String> gemFansAvatarList) {
        TextViewUtils.setTextWithSTIX(mBinding.supportsTitle, getResources().getString(R.string.str_detail_supports));
        // A null or empty count is shown as "0" in the formatted text.
        if (StringUtil.isEmpty(gemFansCountDisplay)) {
            gemFansCountDisplay = "0";
        }
        mBinding.detailGiftNum.setText(String.format(getResources().getString(R.string.str_detail_readers_gift), gemFansCountDisplay));

        if (!ListUtils.isEmpty(gemFansAvatarList)) {
            // All five slots are hidden first, so a shorter list than last time leaves no stale
            // avatars showing.
            for (ImageView image : fansViewList) {
                ((View) image.getParent()).setVisibility(GONE);
            }
            mBinding.detailGiftContributionParent.setVisibility(VISIBLE);
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(com.solbeno.goodnovel.R.drawable.mine_default_avatar)
                    .error(com.solbeno.goodnovel.R.drawable.mine_default_avatar);
            // Each URL fills the slot with the same index, so at most five URLs are expected.
            // Every slot but the last gets a -12dp right margin so it overlaps the next. With
            // three URLs, slots 0 and 1 get -12dp, slot 2 gets 0, and slots 3 and 4 stay hidden.
            for (int i = 0; i < gemFansAvatarList.size(); i++) {
                if (i == gemFansAvatarList.size() - 1) {
                    ((ViewGroup.MarginLayoutParams) ((View) fansViewList.get(i).getParent()).getLayoutParams()).rightMargin = 0;
                } else {
                    ((ViewGroup.MarginLayoutParams) ((View) fansViewList.get(i).getParent()).getLayoutParams()).rightMargin = -DimensionPixelUtil.dip2px(getContext(), 12);
                }
                ImageLoaderUtils.with(this).displayImage(gemFansAvatarList.get(i), fansViewList.get(i), options);
                ((View) fansViewList.get(i).getParent()).setVisibility(VISIBLE);
            }
        } else {
            // With no avatars, the whole contribution area, including its tap target to the
            // top-fans page, is hidden.
            mBinding.detailGiftContributionParent.setVisibility(GONE);
        }
    }

    public void setGemVoteListener(DetailPanelView.CommonListener listener) {
        mBinding.detailGetGift.setOnClickListener(v -> {
            // Offline taps show a short network-error toast and never reach the listener.
            if (!NetworkUtils.getInstance().checkNet()) {
                ToastAlone.showShort(R.string.str_net_error);
                return;
            }
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    public View getVoteView() {
        return mBinding.detailGetGift;
    }
}
