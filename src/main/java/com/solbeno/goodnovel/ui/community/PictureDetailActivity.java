/*
 * Shows a full-screen, swipeable gallery of image URLs passed in the launching Intent, and can
 * also show the author, time, text and like button of a community post. initData reads the extras,
 * fills the ViewPager and calls bindData, which copies the post into the header views. The view
 * model can later replace recordsBean through detailLiveData and trigger bindData again. Like
 * clicks go to the view model, and its result is re-posted on RxBus; dealWithAction passes those
 * events to updataLocalFollowData, which flips flags and counts on the shared recordsBean in
 * place.
 */
package com.solbeno.goodnovel.ui.community;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.BarHide;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.PicPageAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityPictureDetailBinding;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.model.CommunityActionBean;
import com.solbeno.goodnovel.model.FollowRecordsBean;
import com.solbeno.goodnovel.ui.dialog.CommunityShareDialog;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.SpannableStringUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.viewmodels.CommunityDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class PictureDetailActivity extends BaseActivity<ActivityPictureDetailBinding, CommunityDetailViewModel> {
    /**
     * Post being shown. It is null when the screen is launched without "msz", in which case the
     * text panel is hidden and share and like clicks do nothing. It is replaced whole when detail
     * data arrives and is mutated in place by updataLocalFollowData.
     */
    private FollowRecordsBean recordsBean;
    private PicPageAdapter picPageAdapter;
    /**
     * Image count, kept so the "n/total" label can be rebuilt on each page change.
     */
    private int totalNum;
    /**
     * Created on the first share tap and reused after that.
     */
    private CommunityShareDialog communityShareDialog;
    /**
     * Width given to the collapsed text. It is computed in bindData and stays 0 until bindData
     * reaches a post with an origin response.
     */
    private int dimensionPixelSize;
    /**
     * Post id copied from the origin response in bindData, and 0 until then. It is used to reload
     * the details and to match LIKE and REMINDER events.
     */
    private int id;

    /**
     * Opens the gallery without a post, so only the images and the index show. A layoutType of 1
     * reaches the adapter as true, and any other value as false. photos is cast to ArrayList for
     * the extra, so it must be one.
     */
    public static void launch(Context context, List<String> photos, int current,int layoutType) {
        Intent starter = new Intent();
        starter.setClass(context, PictureDetailActivity.class);
        starter.putStringArrayListExtra("imgList", (ArrayList<String>) photos);
        starter.putExtra("postion", current);
        starter.putExtra("layoutType", layoutType);
        context.startActivity(starter);
    }

    /**
     * Opens the gallery with a post attached under "msz". No layoutType extra is set, so initData
     * reads 0 and the adapter gets false.
     */
    public static void launch(Context context, List<String> photos, int current, FollowRecordsBean bean) {
        Intent starter = new Intent();
        starter.setClass(context, PictureDetailActivity.class);
        starter.putStringArrayListExtra("imgList", (ArrayList<String>) photos);
        starter.putExtra("msz", bean);
        starter.putExtra("postion", current);
        context.startActivity(starter);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_picture_detail;
    }

    @Override
    public int initVariableId() {
        return 20;
    }

    @Override
    public CommunityDetailViewModel initViewModel() {
        return getActivityViewModel(CommunityDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Each action result first signals the loading dialog to close and is then re-broadcast on
        // RxBus under the code for its action. DELETE and LIKE results are marked with source 1
        // before posting. Any other action is only dismissed.
        mViewModel.actionAndIdLiveData.observe(this, new Observer<CommunityActionBean>() {
            @Override
            public void onChanged(CommunityActionBean bean) {
                mViewModel.setDissmissDialog(true);
                if (bean != null) {
                    String action = bean.getAction();
                    if ("DELETE".equals(action)) {
                        bean.setSource(1);
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_DELETE, bean));
                    } else if ("LIKE".equals(action)) {
                        bean.setSource(1);
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_LIKE, bean));
                    } else if ("REMINDER".equals(action)) {
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_REMINDER, bean));
                    } else if ("FOLLOW".equals(action)) {
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_FOLLOW, bean));
                    }
                }
            }
        });

        // Fresh details from getFollowDetailData replace recordsBean and redraw the header. A null
        // value leaves the loading dialog showing.
        mViewModel.detailLiveData.observe(this, new Observer<FollowRecordsBean>() {
            @Override
            public void onChanged(FollowRecordsBean bean) {
                if (bean != null) {
                    dismissLoadingDialog();
                    recordsBean = bean;
                    bindData();
                }
            }
        });

        mViewModel.getDissmissDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Hides the status and navigation bars for full-screen viewing, but only when the base
        // class provides an immersion bar.
        if (getImmersionBar() != null) {
            getImmersionBar().hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        }
        if (getIntent() == null) {
            finish();
            return;
        }

        ArrayList<String> imgList = getIntent().getStringArrayListExtra("imgList");
        // A missing or empty image list closes the screen before any view is bound, so the code
        // below can count on at least one page.
        if (ListUtils.isEmpty(imgList)) {
            finish();
            return;
        }
        int postion = getIntent().getIntExtra("postion", 0);
        int layoutType = getIntent().getIntExtra("layoutType", 0);
        recordsBean = (FollowRecordsBean) getIntent().getSerializableExtra("msz");
        totalNum = imgList.size();
        // The label is 1-based: postion 0 with 5 images shows "1/5".
        mBinding.tvIndex.setText(String.format("%d/%d", postion + 1, totalNum));
        picPageAdapter = new PicPageAdapter(this, layoutType == 1);
        picPageAdapter.setData(imgList);
        mBinding.viewpager.setAdapter(picPageAdapter);
        mBinding.viewpager.setCurrentItem(postion);
        // bindData either fills the post header or hides the text panel when no post was passed.
        bindData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the share dialog's content when the user returns to this screen while the
        // dialog is still open.
        if (communityShareDialog != null && communityShareDialog.isShowing()) {
            communityShareDialog.initData();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initListener() {
        mBinding.tvShare.setOnClickListener(v -> {
            // Sharing needs a post, and fast repeat taps are ignored.
            if (recordsBean == null) return;
            if (CheckDoubleClick.isFastDoubleClick()) return;
            if(communityShareDialog == null){
                communityShareDialog = new CommunityShareDialog(this);
            }
            communityShareDialog.setForceOriginal(1);
            // When the dialog reports that it was dismissed, the community screen is opened with 1
            // and this gallery finishes.
            communityShareDialog.bindData(recordsBean, new CommunityShareDialog.OnDialogDismissListener() {
                @Override
                public void onDialogDismissListener() {
                    JumpPageUtils.lunchCommunity(PictureDetailActivity.this, 1);
                    finish();
                }
            });
            communityShareDialog.show();
        });

        mBinding.tvLike.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) return;
            // Logged-out users are sent to login before any request is made.
            if (!SpData.getLoginStatus()) {
                JumpPageUtils.lunchLogin(PictureDetailActivity.this);
                return;
            }
            if (recordsBean == null) return;
            FollowRecordsBean.OriginNewsResponseBean bean = recordsBean.getOriginNewsResponse();
            boolean isFollowingFlag = false;
            // This local id shadows the field. Without an origin response, the request goes out
            // with id 0 and flag false.
            int id = 0;
            if (bean != null) {
                isFollowingFlag = bean.isLikeFlag();
                id = bean.getId();
            }

            showLoadingDialog();
            // Sends the current like state, not the wanted one. The result comes back through
            // actionAndIdLiveData, and the icon only changes once the LIKE event reaches
            // updataLocalFollowData.
            mViewModel.setLikeFollowing(id, "LIKE", isFollowingFlag);
            // The shake plays only when going from unliked to liked.
            if (!isFollowingFlag) {
                AnimatorUtils.setShakeAnimator(v, 1.0f, 1.0f, 10, 1000);
            }
        });
        // The wider layout forwards taps to the like icon, so both share one handler and its
        // double-click guard.
        mBinding.tvLikeLayout.setOnClickListener(v -> {
            mBinding.tvLike.performClick();
        });
        // Any tap on an image closes the gallery. picPageAdapter must already have been created by
        // initData when this runs.
        picPageAdapter.setClickListener(new GNClickListener() {
            @Override
            public void click(View v, int position) {
                finish();
            }
        });

        // Tapping the text acts like tapping the mask, so both collapse the expanded text.
        mBinding.tvContent.setOnClickListener(v -> {
            mBinding.maskBg.performClick();
        });
        // Puts the collapsed "see more" text back and hides the mask. Tapping "see more" shows the
        // full text and the mask again, so taps switch between the two states. The text is only
        // reset when recordsBean has an origin response.
        mBinding.maskBg.setOnClickListener(v -> {
            // Content only counts when it is non-empty after trimming, so whitespace-only text is
            // never rebuilt.
            if (recordsBean != null && recordsBean.getOriginNewsResponse() != null &&
                    !TextUtils.isEmpty(recordsBean.getOriginNewsResponse().getContent()) &&
                    !TextUtils.isEmpty(recordsBean.getOriginNewsResponse().getContent().trim())) {
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(recordsBean.getOriginNewsResponse().getContent());
                TextViewUtils.limitMoreSpannableString(builder.create(), mBinding.tvContent, getString(R.string.str_see_more), getResources().getColor(R.color.white), dimensionPixelSize, new TextViewUtils.OnMoreSpannableClickListener() {
                    @Override
                    public void onMoreSpannableClickListener() {
                        mBinding.maskBg.setVisibility(View.VISIBLE);
                        mBinding.layoutContent.setBackgroundColor(Color.TRANSPARENT);
                        mBinding.tvContent.setText(builder.create());
                    }
                });
            }
            // These two steps run on every mask tap, even when the text is not rebuilt.
            mBinding.maskBg.setVisibility(View.GONE);
            mBinding.layoutContent.setBackgroundColor(CompatUtils.getColor(R.color.color_60_000000));
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onPageSelected(int position) {
                // Keeps the label 1-based, as in initData.
                mBinding.tvIndex.setText(String.format("%d/%d", position + 1, totalNum));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {
        // All four community codes go to updataLocalFollowData, which then branches on the bean's
        // own action string. A DELETE action matches none of its branches, so it changes nothing
        // there.
        if (busEvent.action == Constants.CODE_COMMUNITY_FOLLOW) {
            CommunityActionBean bean = (CommunityActionBean) busEvent.getObject();
            if (bean != null) {
                updataLocalFollowData(bean);
            }
        } else if (busEvent.action == Constants.CODE_COMMUNITY_LIKE) {
            CommunityActionBean bean = (CommunityActionBean) busEvent.getObject();
            if (bean != null) {
                updataLocalFollowData(bean);
            }
        } else if (busEvent.action == Constants.CODE_COMMUNITY_DELETE) {
            CommunityActionBean bean = (CommunityActionBean) busEvent.getObject();
            if (bean != null) {
                updataLocalFollowData(bean);
            }
        } else if (busEvent.action == Constants.CODE_COMMUNITY_REMINDER) {
            CommunityActionBean bean = (CommunityActionBean) busEvent.getObject();
            if (bean != null) {
                updataLocalFollowData(bean);
            }
        }
        // reload the post details
        if (busEvent.action == Constants.CODE_REFRESH_USER_INFO) {
            showLoadingDialog();
            // Uses the id set by bindData; before bindData has run, the request is made with 0.
            mViewModel.getFollowDetailData(id);
        }
    }

    /**
     * Applies an action result to recordsBean in place. Nothing happens when there is no notice
     * user id, no post or no origin response.
     */
    public void updataLocalFollowData(CommunityActionBean bean) {
        if (bean == null) return;
        String userId = bean.getNoticeUserId();
        if (StringUtil.isEmpty(userId)) return;
        if (recordsBean == null) return;
        String action = bean.getAction();
        FollowRecordsBean.OriginNewsResponseBean newsBean = recordsBean.getOriginNewsResponse();
        if (newsBean == null) return;
        if ("FOLLOW".equals(action)) {
            // FOLLOW toggles the follow flag only when the notice user is the post's author.
            if (userId.equals(newsBean.getUserId())) {
                newsBean.setFollowingFlag(!newsBean.isFollowingFlag());
            }
        } else if ("LIKE".equals(action)) {
            // LIKE and REMINDER apply only when the notice user id equals the post id as text. For
            // example, id 42 matches "42".
            if (userId.equals(id + "")) {
                boolean isLike = newsBean.isLikeFlag();
                // The count moves with the flag. An unliked post with 3 likes becomes liked with
                // 4. A liked post with 0 likes stays at 0, because the decrement is clamped.
                if (!isLike) {
                    newsBean.setLikeCount(newsBean.getLikeCount() + 1);
                } else {
                    newsBean.setLikeCount(newsBean.getLikeCount() - 1 < 0 ? 0 : newsBean.getLikeCount() - 1);
                }
                newsBean.setLikeFlag(!isLike);
                // Only the like icon is redrawn here. Reminder changes below are stored without
                // any view update.
                upDataLikeStatus();
            }

        } else if ("REMINDER".equals(action)) {
            if (userId.equals(id + "")) {
                boolean isReminderFlag = newsBean.isReminderFlag();
                if (!isReminderFlag) {
                    newsBean.setReminderCount(newsBean.getReminderCount() + 1);
                } else {
                    newsBean.setReminderCount(newsBean.getReminderCount() - 1 < 0 ? 0 : newsBean.getReminderCount() - 1);
                }
                newsBean.setReminderFlag(!isReminderFlag);
            }
        }

    }

    /**
     * With no post, only the text panel is hidden. With a post but no origin response, the method
     * returns without touching any view, and id keeps its old value.
     */
    private void bindData() {
        if (recordsBean != null) {
            FollowRecordsBean.OriginNewsResponseBean bean = recordsBean.getOriginNewsResponse();
            if(bean == null){
                return;
            }
            id = bean.getId();
            RequestOptions options = new RequestOptions().transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(this).displayImage(recordsBean.getOriginNewsResponse().getAvatar(), mBinding.avatar, options);
            mBinding.tvName.setText(recordsBean.getOriginNewsResponse().getUsername());
            mBinding.lookStatus.setText(TimeUtils.getUpdataStatus(recordsBean.getOriginNewsResponse().getCtime()));
            // Screen width minus a margin. For example, a 1080 px screen with a 72 px margin fits
            // the collapsed text to 1008 px.
            dimensionPixelSize = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelSize(R.dimen.gn_dp_24);
            // The text is collapsed with a white "see more" link. Tapping the link shows the full
            // text and the mask and clears the panel background; the mask's click handler then
            // collapses it again.
            if (!TextUtils.isEmpty(recordsBean.getOriginNewsResponse().getContent()) && !TextUtils.isEmpty(recordsBean.getOriginNewsResponse().getContent().trim())) {
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(recordsBean.getOriginNewsResponse().getContent());
                TextViewUtils.limitMoreSpannableString(builder.create(), mBinding.tvContent, getString(R.string.str_see_more),
                        getResources().getColor(R.color.white), dimensionPixelSize,
                        new TextViewUtils.OnMoreSpannableClickListener() {
                            @Override
                            public void onMoreSpannableClickListener() {
                                mBinding.maskBg.setVisibility(View.VISIBLE);
                                mBinding.layoutContent.setBackgroundColor(Color.TRANSPARENT);
                                mBinding.tvContent.setText(builder.create());
                            }
                        });
            }
            upDataLikeStatus();
        } else {
            mBinding.layoutContent.setVisibility(View.GONE);
        }
    }


    /**
     * Reads recordsBean without a null check, so it is only called where recordsBean is known to
     * be non-null: from bindData and from updataLocalFollowData.
     */
    private void upDataLikeStatus() {
        boolean isLike = false;
        FollowRecordsBean.OriginNewsResponseBean movementsBean = recordsBean.getOriginNewsResponse();
        if (movementsBean != null) {
            isLike = movementsBean.isLikeFlag();
        }
        if (isLike) {
            mBinding.tvLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_follow_like_large_white_select));
        } else {
            mBinding.tvLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_follow_like_large_white_unselect));
        }
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.transparent;
    }

}
