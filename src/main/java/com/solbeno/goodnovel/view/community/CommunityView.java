/*
 * Renders one community feed entry from a FollowRecordsBean into an inflated data-binding layout
 * and routes its taps to a FollowListener. An entry is either an original post or, for source 2, a
 * repost frame around an original. bindFollowData first resets every view it toggles. It then sets
 * layout metrics and button states by source, fills counts, avatars and foldable text, and shows
 * either a book card or an image grid depending on content type. The bind also stores book fields
 * and a content kind that logExpo reads, both for the exposure event at the end of each bind and
 * when the book card is tapped. Click handlers read recordsBean and postion when tapped, so the
 * setters and bindFollowData must run before taps mean anything.
 */
package com.solbeno.goodnovel.view.community;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.FollowPhotoAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.LayoutCommunityBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.FollowRecordsBean;
import com.solbeno.goodnovel.ui.community.FollowListener;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.SpannableStringUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CommunityView extends RelativeLayout {
    /**
     * Created once in initView and kept for the view's life; every listener and every bind step
     * works through it.
     */
    private LayoutCommunityBinding mBinding;
    private FollowListener followListener;
    /**
     * Record from the most recent non-null bindFollowData call, read by each click handler at tap
     * time; it stays null until the first such bind, and the handlers check for that.
     */
    private FollowRecordsBean recordsBean;
    /**
     * Reused across binds: the non-book branch clears it and refills it with one image URL per
     * profile entry, then hands it to a new FollowPhotoAdapter.
     */
    private List<String> imgArrays = new ArrayList<>();
    private String msg;
    /**
     * Row position set through setPostion; it is appended to image URLs to form view tags and
     * passed to onFollow and onNotifyItemChanged.
     */
    private int postion = 0;
    /**
     * Chooses the logExpo page names when originPge isn't 1: values 1 and 2 each have their own
     * set, and any other value falls to the homepage posts set.
     */
    private int newsRange = 1;
    /**
     * When 1, logExpo uses the community_detail names and drops the bind-time event; any other
     * value, including the default 0, defers to newsRange.
     */
    private int originPge;

    public void setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }

    public void setOriginPge(int originPge) {
        this.originPge = originPge;
    }

    /**
     * Both constructors inflate before wiring; initListener dereferences mBinding, so swapping the
     * two calls would throw a NullPointerException.
     */
    public CommunityView(@NonNull Context context) {
        super(context);
        initView();
        initListener();
    }

    public CommunityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    /**
     * Wires every tap once. Handlers look up recordsBean and followListener when clicked rather
     * than when wired, so binding a new record needs no re-wiring, and with no listener set most
     * taps only get tracked. Every handler reaches SensorsDataAutoTrackHelper.trackViewOnClick,
     * including the early-return paths.
     */
    private void initListener() {
        mBinding.followDelete.setOnClickListener(v -> {
            if (followListener != null) {
                followListener.onDelete(recordsBean, v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.followShare.setOnClickListener(v -> {
            if (followListener != null) {
                followListener.onShare(recordsBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.followRenew.setOnClickListener(v -> {
            if (followListener != null) {
                followListener.onRenew(recordsBean, v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The wrapper forwards to the inner icon with performClick so the renew logic lives in one
        // handler; both the wrapper click and the icon click are reported to tracking.
        mBinding.followRenewLayout.setOnClickListener(v -> {
            mBinding.followRenew.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.followLike.setOnClickListener(v -> {
            if (followListener != null) {
                followListener.onLike(recordsBean, v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Same forwarding for the like area, so a tap anywhere in the layout runs the icon's
        // onLike handler.
        mBinding.followLikeLayout.setOnClickListener(v -> {
            mBinding.followLike.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The repost header's delete calls the same onDelete as the original's delete, with the
        // same bound record.
        mBinding.forwardDelete.setOnClickListener(v -> {
            if (followListener != null) {
                followListener.onDelete(recordsBean, v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Opens the original author's page. The cast requires the hosting Context to be a
        // BaseActivity; a blank user id skips the jump but still tracks the click.
        mBinding.followAvatar.setOnClickListener(v -> {
            if (recordsBean != null && recordsBean.getOriginNewsResponse() != null) {
                if (StringUtil.isEmpty(recordsBean.getOriginNewsResponse().getUserId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), recordsBean.getOriginNewsResponse().getUserId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only acts for source 2 records, so this avatar does nothing on originals even when a
        // forward response is present.
        mBinding.followForwardAvatar.setOnClickListener(v -> {
            if (recordsBean != null && recordsBean.getForwardNewsResponse() != null && recordsBean.getSource() == 2) {
                if (StringUtil.isEmpty(recordsBean.getForwardNewsResponse().getUserId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), String.valueOf(recordsBean.getForwardNewsResponse().getUserId()));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Checks the whole chain down to the first profile's extend object before opening book
        // detail. It logs with "2" first, reusing the bookName, bookId and bookContentType left by
        // the last bind.
        mBinding.bookLayout.setOnClickListener(v -> {
            if (recordsBean != null && recordsBean.getOriginNewsResponse() != null
                    && !ListUtils.isEmpty(recordsBean.getOriginNewsResponse().getProfileList())
                    && recordsBean.getOriginNewsResponse().getProfileList().get(0).getExtendObj()!=null) {
                logExpo("2");
                JumpPageUtils.openBookDetail(getContext(), recordsBean.getOriginNewsResponse().getProfileList().get(0).getExtendObj().getBookId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Follows the original author, passing the id as returned with no blank check, along with
        // the current position.
        mBinding.followBtn.setOnClickListener(v -> {
            if (recordsBean != null && recordsBean.getOriginNewsResponse() != null) {
                String usrId = recordsBean.getOriginNewsResponse().getUserId();
                if (followListener != null) {
                    followListener.onFollow(usrId, 1, postion, 151);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Same call for the repost author, taken from the forward response; unlike the forward
        // avatar handler it does not check source.
        mBinding.forwardFollowBtn.setOnClickListener(v -> {
            if (recordsBean != null && recordsBean.getForwardNewsResponse() != null) {
                String usrId = recordsBean.getForwardNewsResponse().getUserId();
                if (followListener != null) {
                    followListener.onFollow(usrId, 1, postion, 151);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The boolean tells onDetail which part was tapped: false for the original body and the
        // count row, true for the repost body.
        mBinding.followLayout.setOnClickListener(v -> {
            if (followListener != null) {
                followListener.onDetail(recordsBean, false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.forwardLayout.setOnClickListener(v -> {
            if (followListener != null) {
                followListener.onDetail(recordsBean, true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.followCountLayout.setOnClickListener(v -> {
            if (followListener != null) {
                followListener.onDetail(recordsBean, false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Raw touches on this view are consumed by the touch listener below, so this handler runs
        // only through that listener's performClick.
        mBinding.followForwardIntroduction.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onDetail(recordsBean, true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.followIntroduction.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (followListener != null) {
                    followListener.onDetail(recordsBean, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Hit-tests taps on the repost text so the username spans built in bindFollowData open
        // author pages, while a tap elsewhere opens detail. It acts only on ACTION_UP when the
        // text is a SpannedString. It returns true for every event, so the TextView's own touch
        // handling never runs.
        mBinding.followForwardIntroduction.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            TextView tView = ((TextView) v);
            if (tView.getText() instanceof SpannedString && (action == MotionEvent.ACTION_UP)) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts view coordinates to layout coordinates by removing the total padding
                // and adding the scroll; a tap at x=50 with 20 px left padding and no scroll lands
                // at layout x=30.
                int tvX = x - tView.getTotalPaddingLeft() + tView.getScrollX();
                int tvY = y - tView.getTotalPaddingTop() + tView.getScrollY();
                Layout layout = tView.getLayout();
                int line = layout.getLineForVertical(tvY);
                int off = layout.getOffsetForHorizontal(line, tvX);
                // A zero-width range at off returns the spans covering that character; if several
                // overlap, only the first is fired.
                ClickableSpan[] spans = ((SpannedString) tView.getText()).getSpans(off, off, ClickableSpan.class);
                if (spans.length != 0) {
                    spans[0].onClick(tView);
                    return true;
                } else {
                    // No span under the finger, so performClick runs the click listener above,
                    // which calls onDetail with true.
                    tView.performClick();
                }
            }
            return true;
        });
        // Same hit test for the original text; a tap that hits no span ends at the onDetail(false)
        // listener.
        mBinding.followIntroduction.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            TextView tView = ((TextView) v);
            if (tView.getText() instanceof SpannedString && (action == MotionEvent.ACTION_UP)) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                int tvX = x - tView.getTotalPaddingLeft() + tView.getScrollX();
                int tvY = y - tView.getTotalPaddingTop() + tView.getScrollY();
                Layout layout = tView.getLayout();
                int line = layout.getLineForVertical(tvY);
                int off = layout.getOffsetForHorizontal(line, tvX);
                ClickableSpan[] spans = ((SpannedString) tView.getText()).getSpans(off, off, ClickableSpan.class);
                if (spans.length != 0) {
                    spans[0].onClick(tView);
                    return true;
                } else {
                    tView.performClick();
                }
            }
            return true;
        });
    }

    /**
     * Inflates layout_community with attachToRoot true, so the layout root becomes a child of this
     * RelativeLayout. It then sets a white background and gn_dp_12 padding on the left and right
     * only.
     */
    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_community, this, true);
        setBackgroundColor(getResources().getColor(R.color.white));
        setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12), 0, getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12), 0);

    }

    /**
     * Set this before bindFollowData, since the bind folds the position into the image tags and
     * the callbacks read it later.
     */
    public void setPostion(int postion) {
        this.postion = postion;
    }

    /**
     * Read only by logExpo, so a change takes effect at the next bind or book tap.
     */
    public void setNewsRange(int newsRange) {
        this.newsRange = newsRange;
    }

    /**
     * Fills the view from one record; a null record returns at once and leaves the previous record
     * and views untouched. Steps must keep their order because later ones override earlier
     * visibility: source frame, text and counts, book or image content, the missing-original case,
     * logged-out follow buttons, then the bind-time log. With isDetail true, both texts are shown
     * unfolded.
     */
    public void bindFollowData(final FollowRecordsBean recordsBean, boolean isDetail) {
        if (recordsBean == null) {
            return;
        }
        this.recordsBean = recordsBean;
        // Resets every view that a branch below may show, hide or disable, so settings from the
        // previously bound record don't carry into this one.
        mBinding.forwardDelete.setVisibility(GONE);
        mBinding.followDelete.setVisibility(GONE);
        mBinding.forwardFollow.setVisibility(GONE);
        mBinding.follow.setVisibility(GONE);
        mBinding.bottomLine.setVisibility(View.VISIBLE);
        mBinding.followCountLayout.setVisibility(View.VISIBLE);
        mBinding.followLayout.setVisibility(View.VISIBLE);
        mBinding.forwardEmpty.setVisibility(View.GONE);
        mBinding.newChapterName.setVisibility(GONE);
        mBinding.bookRatingbar.setVisibility(GONE);
        mBinding.score.setVisibility(GONE);
        mBinding.followNewChapter.setVisibility(GONE);
        mBinding.followShare.setEnabled(true);
        LogUtils.d("XXX: pos=" + postion + " isMsgUnfold=" + recordsBean.isMsgUnfold() + " isSBUnfold=" + recordsBean.isSBUnfold());
        final FollowRecordsBean.OriginNewsResponseBean originObj = recordsBean.getOriginNewsResponse();
        final FollowRecordsBean.ForwardNewsResponseBean forwardBean = recordsBean.getForwardNewsResponse();
        // userId and contentType come from the forward response for source 2 and from the original
        // otherwise. They stay null and 0 when that response is missing, which sends the content
        // into the non-book branch.
        String userId = null;
        int contentType = 0;
        if (recordsBean.getSource() == 2) {
            if (forwardBean != null) {
                contentType = forwardBean.getContentType();
                userId = forwardBean.getUserId();
            }
            // Repost frame: a 34 dp avatar, a padded inner card, margins around the book card and
            // image grid, and a renew control that is invisible but still takes up space.
            mBinding.followRenewLayout.setVisibility(View.INVISIBLE);
            mBinding.forwardLayout.setVisibility(View.VISIBLE);
            mBinding.strokeLine.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = mBinding.followAvatar.getLayoutParams();
            lp.width = DimensionPixelUtil.dip2px(getContext(), 34);
            lp.height = DimensionPixelUtil.dip2px(getContext(), 34);
            int padding = DimensionPixelUtil.dip2px(getContext(), 12);
            mBinding.followLayout.setPadding(padding, padding, padding, 0);
            mBinding.bookLayout.setPadding(padding, padding, padding, padding);
            FrameLayout.LayoutParams bLp = (FrameLayout.LayoutParams) mBinding.bookLayout.getLayoutParams();
            bLp.leftMargin = DimensionPixelUtil.dip2px(getContext(), 12);
            bLp.rightMargin = DimensionPixelUtil.dip2px(getContext(), 12);
            bLp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 12);
            mBinding.followAutoNineLayout.setOutMargin(getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_24));
            FrameLayout.LayoutParams gLp = (FrameLayout.LayoutParams) mBinding.followAutoNineLayout.getLayoutParams();
            gLp.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12);
            gLp.rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12);
            gLp.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_16);
            // Delete goes to the logged-in owner of the repost; anyone else sees follow only when
            // a forward response exists and is not already followed.
            if (SpData.getUserId().equals(userId) && SpData.getLoginStatus()) {
                mBinding.forwardDelete.setVisibility(View.VISIBLE);
            } else {
                if (forwardBean != null && !forwardBean.isFollowingFlag()) {
                    mBinding.forwardFollow.setVisibility(View.VISIBLE);
                }
            }
            // Renew and like icons and label colors follow the repost's own flags; with no forward
            // response, both use the grey state.
            if (forwardBean != null && forwardBean.isReminderFlag()) {
                mBinding.followRenew.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_renew_large));
                mBinding.followRenewTv.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
            } else {
                mBinding.followRenew.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_renew_grey));
                mBinding.followRenewTv.setTextColor(CompatUtils.getColor(R.color.color_100_616E7B));
            }
            if (forwardBean != null && forwardBean.isLikeFlag()) {
                mBinding.followLikeTv.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
                mBinding.followLike.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_like_large));
            } else {
                mBinding.followLikeTv.setTextColor(CompatUtils.getColor(R.color.color_100_616E7B));
                mBinding.followLike.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_like_grey));
            }
        } else {
            // Original frame: a 40 dp avatar, no side margins, and renew visible for now; the
            // content-type branch below sets its final visibility.
            if (originObj != null) {
                userId = originObj.getUserId();
                contentType = originObj.getContentType();
            }
            mBinding.followRenewLayout.setVisibility(View.VISIBLE);
            mBinding.forwardLayout.setVisibility(View.GONE);
            mBinding.strokeLine.setVisibility(GONE);
            int padding = DimensionPixelUtil.dip2px(getContext(), 12);
            ViewGroup.LayoutParams lp = mBinding.followAvatar.getLayoutParams();
            lp.width = DimensionPixelUtil.dip2px(getContext(), 40);
            lp.height = DimensionPixelUtil.dip2px(getContext(), 40);
            mBinding.followLayout.setPadding(0, 0, 0, DimensionPixelUtil.dip2px(getContext(), 16));
            mBinding.bookLayout.setPadding(padding, padding, padding, padding);
            FrameLayout.LayoutParams bLp = (FrameLayout.LayoutParams) mBinding.bookLayout.getLayoutParams();
            bLp.leftMargin = 0;
            bLp.rightMargin = 0;
            bLp.bottomMargin = 0;
            FrameLayout.LayoutParams gLp = (FrameLayout.LayoutParams) mBinding.followAutoNineLayout.getLayoutParams();
            gLp.leftMargin = 0;
            gLp.rightMargin = 0;
            gLp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 10);
            mBinding.followAutoNineLayout.setOutMargin(getContext().getResources().getDimensionPixelSize(R.dimen.gn_dp_12));
            if (SpData.getUserId().equals(userId) && SpData.getLoginStatus()) {
                mBinding.followDelete.setVisibility(View.VISIBLE);
            } else {
                // Because && binds tighter than ||, follow shows when the original exists and is
                // not followed, or whenever the user is logged out, even with no original.
                if (originObj != null && !originObj.isFollowingFlag() || !SpData.getLoginStatus()) {
                    mBinding.follow.setVisibility(View.VISIBLE);
                }
            }
            if (originObj != null && originObj.isReminderFlag()) {
                mBinding.followRenew.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_renew_large));
                mBinding.followRenewTv.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
            } else {
                mBinding.followRenewTv.setTextColor(CompatUtils.getColor(R.color.color_100_616E7B));
                mBinding.followRenew.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_renew_grey));
            }
            if (originObj != null && originObj.isLikeFlag()) {
                mBinding.followLike.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_like_large));
                mBinding.followLikeTv.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
            } else {
                mBinding.followLike.setImageDrawable(CompatUtils.getDrawable(getContext(), R.drawable.ic_follow_like_grey));
                mBinding.followLikeTv.setTextColor(CompatUtils.getColor(R.color.color_100_616E7B));
            }
        }
        // Counts come from the original first. followShareCount and followLikeCount are
        // overwritten below when a forward response exists, so reposts show the repost's share and
        // like numbers.
        if (originObj != null) {
            mBinding.followLikeCount.setText(StringUtil.changeNumToKOrM(originObj.getLikeCount()));
            mBinding.followRenewCount.setText(StringUtil.changeNumToKOrM(originObj.getReminderCount()));
            mBinding.followShareCount.setText(StringUtil.changeNumToKOrM(originObj.getForwardCount()));
            mBinding.followAuthorName.setText(originObj.getUsername());
            // The tag joins avatar URL and position; URL u at position 3 gives u3. Rebinding the
            // same row with the same URL skips the load, while a new URL or position reloads. The
            // tag is set right after the load is started, whatever its outcome.
            if (mBinding.followAvatar.getTag() == null || !mBinding.followAvatar.getTag().equals(originObj.getAvatar() + postion)) {
                RequestOptions options = new RequestOptions()
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.mine_default_avatar)
                        .error(R.drawable.mine_default_avatar);
                ImageLoaderUtils.with(getContext()).displayImage(originObj.getAvatar(), mBinding.followAvatar, options);
                mBinding.followAvatar.setTag(originObj.getAvatar() + postion);
            }
            mBinding.followLookCount.setText(StringUtil.changeNumToKOrM(originObj.getViewCount()));
            // Relative time from getUpdataStatus, followed by a space and a bullet.
            mBinding.followLookStatus.setText(String.format("%s \u2022", TimeUtils.getUpdataStatus(originObj.getCtime())));
            msg = originObj.getContent();
            // Content that is empty or only whitespace hides the text; otherwise the trimmed
            // content is shown.
            if (!StringUtil.isEmpty(msg) && !StringUtil.isEmpty(msg.trim())) {
                msg = msg.trim();
                // Folds only in list mode while msgUnfold is false. The more callback passes true
                // to onNotifyItemChanged and, unlike the repost text below, sets no flag on the
                // record itself.
                if (!isDetail && !recordsBean.isMsgUnfold()) {
                    SpannableStringBuilder builder = SpannableStringUtils.getBuilder(msg).create();
                    int width;
                    // Available width is the screen width minus a larger dimension for source 2,
                    // where followLayout gained side padding above.
                    if (recordsBean.getSource() == 2) {
                        width = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelSize(R.dimen.gn_dp_48);
                    } else {
                        width = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelSize(R.dimen.gn_dp_24);
                    }
                    TextViewUtils.limitMoreSpannableString(builder, mBinding.followIntroduction,
                            getContext().getString(R.string.str_more), ContextCompat.getColor(getContext(), R.color.color_EE3799), width,
                            new TextViewUtils.OnMoreSpannableClickListener() {
                                @Override
                                public void onMoreSpannableClickListener() {
                                    if (followListener != null) {
                                        followListener.onNotifyItemChanged(postion, true);
                                    }
                                }
                            });
                } else {
                    mBinding.followIntroduction.setText(msg);
                }
                mBinding.followIntroduction.setVisibility(View.VISIBLE);
            } else {
                mBinding.followIntroduction.setVisibility(GONE);
            }
        } else {
            mBinding.followIntroduction.setVisibility(GONE);
        }

        // Builds the repost text from the repost's own content, then, for each history entry, //
        // plus a blue username and :content. Entries are separated by //, with none after the
        // last.
        if (forwardBean != null) {
            mBinding.followShareCount.setText(StringUtil.changeNumToKOrM(forwardBean.getForwardCount()));
            mBinding.followForwardName.setText(forwardBean.getUsername());
            if (mBinding.followForwardAvatar.getTag() == null || !mBinding.followForwardAvatar.getTag().equals(forwardBean.getAvatar() + postion)) {
                RequestOptions options = new RequestOptions()
                        .transform(new CircleCrop())
                        .placeholder(R.drawable.mine_default_avatar)
                        .error(R.drawable.mine_default_avatar);
                ImageLoaderUtils.with(getContext()).displayImage(forwardBean.getAvatar(), mBinding.followForwardAvatar, options);
                mBinding.followForwardAvatar.setTag(forwardBean.getAvatar() + postion);
            }
            mBinding.followForwardLookStatus.setText(String.format("%s \u2022", TimeUtils.getUpdataStatus(forwardBean.getCtime())));
            mBinding.followForwardLookCount.setText(StringUtil.changeNumToKOrM(forwardBean.getViewCount()));
            mBinding.followLikeCount.setText(StringUtil.changeNumToKOrM(forwardBean.getLikeCount()));
            int black = ContextCompat.getColor(getContext(), R.color.color_ff333333);
            final int blue = ContextCompat.getColor(getContext(), R.color.color_100_1B74E4);
            String origin;
            if (!StringUtil.isEmpty(forwardBean.getContent())) {
                origin = forwardBean.getContent();
            } else {
                origin = "";
            }
            // start and end hold character offsets of each username within the finished text; each
            // clickArrays entry records them together with that user's id.
            int start = 0, end = 0;
            // 每项格式: 起始位置,结束位置,用户id
            final List<String> clickArrays = new ArrayList<>();
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(origin).setForegroundColor(black);
            if (!ListUtils.isEmpty(forwardBean.getForwardHistoryList())) {
                builder.append("//").setForegroundColor(black);
                start = origin.length() + 2;
                // Example: content Nice with entries (Ann, hi) and (Bo, ok) builds
                // Nice//Ann:hi//Bo:ok. start begins at 4+2=6, so Ann spans 6 to 9. start then
                // moves to 9+3+2=14, and Bo spans 14 to 16. With empty content, the first name
                // starts at 2.
                for (int i = 0; i < forwardBean.getForwardHistoryList().size(); i++) {
                    FollowRecordsBean.ForwardNewsResponseBean.ForwardHistoryListBean bean = forwardBean.getForwardHistoryList().get(i);
                    // getUsername must be non-null, since its length sets the span end.
                    String userName = bean.getUsername();
                    builder.append(userName).setForegroundColor(blue);
                    end = userName.length() + start;
                    String unname = ":" + bean.getContent();
                    final int id = bean.getUserId();
                    // The last entry gets no trailing //, so start advances by two fewer
                    // characters.
                    if (i == forwardBean.getForwardHistoryList().size() - 1) {
                        clickArrays.add(start + "," + end + "," + id);
                        builder.append(unname).setForegroundColor(black);
                        start = end + unname.length();
                    } else {
                        clickArrays.add(start + "," + end + "," + id);
                        builder.append(unname + "//").setForegroundColor(black);
                        start = end + unname.length() + 2;
                    }
                }
            }
            // Spans are attached after create() because the offsets in clickArrays refer to the
            // finished text.
            SpannableStringBuilder span = builder.create();
            if (!ListUtils.isEmpty(forwardBean.getForwardHistoryList())) {
                for (String clickArray : clickArrays) {
                    // Each span keeps its own clickArray entry. On tap, it reads the third field
                    // as the user id and opens that author's page, which also needs a BaseActivity
                    // context. SPAN_INCLUSIVE_EXCLUSIVE covers start up to but not including end,
                    // exactly the username.
                    span.setSpan(new ClickableSpan() {
                                     @Override
                                     @SensorsDataInstrumented
                                     public void onClick(View widget) {

                                         JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), String.valueOf(Integer.parseInt(clickArray.split(",")[2])));
                                         SensorsDataAutoTrackHelper.trackViewOnClick(widget);

                                     }

                                     @Override
                                     public void updateDrawState(TextPaint ds) {
                                         // 自定义 UI，去除下划线
                                         ds.setColor(blue);
                                         ds.setUnderlineText(false);
                                     }
                                 }, Integer.parseInt(clickArray.split(",")[0]), Integer.parseInt(clickArray.split(",")[1]),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // An empty result, from no content and no history, hides the repost text.
            if (span.length() > 0) {
                mBinding.followForwardIntroduction.setVisibility(View.VISIBLE);
                // Folds while sbUnfold is false, measured against the screen width minus gn_dp_24
                // for every source. Tapping more sets sbUnfold on the record before the refresh,
                // so the next bind shows the full text, and passes false to onNotifyItemChanged.
                if (!isDetail && !recordsBean.isSBUnfold()) {
                    TextViewUtils.limitMoreSpannableString(span, mBinding.followForwardIntroduction,
                            getContext().getString(R.string.str_more), ContextCompat.getColor(getContext(), R.color.color_EE3799),
                            DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelSize(R.dimen.gn_dp_24),
                            new TextViewUtils.OnMoreSpannableClickListener() {
                                @Override
                                public void onMoreSpannableClickListener() {
                                    recordsBean.setSBUnfold(true);
                                    if (followListener != null) {
                                        followListener.onNotifyItemChanged(postion, false);
                                    }
                                }
                            });

                } else {
                    mBinding.followForwardIntroduction.setText(span);
                }
            } else {
                mBinding.followForwardIntroduction.setVisibility(GONE);
            }

        } else {
            mBinding.followForwardIntroduction.setVisibility(GONE);
        }
        // bookObj is non-null only when the original and its first profile's extend object exist,
        // so uses of originObj further down under bookObj != null cannot hit a null original.
        FollowRecordsBean.OriginNewsResponseBean.ProfileListBean.ExtendObjBean bookObj = null;
        if (originObj != null && !ListUtils.isEmpty(originObj.getProfileList())
                && originObj.getProfileList().get(0).getExtendObj() != null) {
            bookObj = originObj.getProfileList().get(0).getExtendObj();
        }
        // Content types 2 and 3 show the book card and hide the image grid; any other value,
        // including 0 from a missing response, takes the image branch.
        if (contentType == 2 || contentType == 3) {
            // Book fields are reset before filling, so logExpo sees kind 1 with a blank name and
            // id when there is no bookObj.
            bookContentType = 1;
            bookName = "";
            bookId = "";
            mBinding.followShareCount.setVisibility(View.VISIBLE);
            mBinding.bookLayout.setVisibility(View.VISIBLE);
            mBinding.followAutoNineLayout.setVisibility(GONE);
            String authId = null;
            String writeSatus = null;
            if (bookObj != null) {
                // Same URL-plus-position tag scheme as the avatars, so an unchanged cover on the
                // same row is not reloaded.
                if (mBinding.bookCover.getTag() == null || !mBinding.bookCover.getTag().equals(bookObj.getBookCover() + postion)) {
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.default_cover)
                            .error(R.drawable.default_cover);
                    ImageLoaderUtils.with(getContext()).displayImage(bookObj.getBookCover(), mBinding.bookCover, options);
                    mBinding.bookCover.setTag(bookObj.getBookCover() + postion);
                }

                bookName = bookObj.getBookName();
                bookId = bookObj.getBookId();
                mBinding.bookName.setText(bookName);
                mBinding.bookAuthorName.setText(bookObj.getPseudonym());
                mBinding.bookIntroduction.setText(bookObj.getIntroduction());
                authId = bookObj.getAuthorId();
                writeSatus = bookObj.getWriteStatus();
                // newType 1 gives kind 3 for content type 3 and kind 2 for content type 2; any
                // other newType gives 1. logExpo maps these kinds to its oid values.
                int newType = bookObj.getNewType();
                if (newType == 1) {
                    if (contentType == 3) {
                        bookContentType = 3;
                    } else {
                        bookContentType = 2;
                    }
                } else {
                    bookContentType = 1;
                }
                // For newType 1 with a logged-in user, the card shows the chapter name instead of
                // the rating and introduction. On originals, delete is hidden and the book's
                // author or a follower gets the new-chapter button while anyone else gets follow;
                // reposts hide both.
                if (newType == 1 && SpData.getLoginStatus()) {
                    if (recordsBean.getSource() != 2) {
                        mBinding.followDelete.setVisibility(GONE);
                        if (SpData.getUserId().equals(authId) || originObj.isFollowingFlag()) {
                            mBinding.followNewChapter.setVisibility(View.VISIBLE);
                            mBinding.follow.setVisibility(GONE);
                        } else {
                            mBinding.follow.setVisibility(View.VISIBLE);
                            mBinding.followNewChapter.setVisibility(GONE);
                        }
                    } else {
                        mBinding.followNewChapter.setVisibility(GONE);
                        mBinding.follow.setVisibility(GONE);
                    }

                    mBinding.newChapterName.setVisibility(View.VISIBLE);
                    mBinding.bookIntroduction.setVisibility(GONE);
                    mBinding.bookRatingbar.setVisibility(View.GONE);
                    mBinding.score.setVisibility(View.GONE);
                    mBinding.newChapterName.setText(bookObj.getChapterName());
                } else {
                    // Ratings are halved and rounded half up to one decimal for the bar, while the
                    // score text shows the raw value: 8.5 gives 4.25, drawn as 4.3 next to the
                    // text 8.5. Any exception is printed and the card is still shown.
                    try {
                        double rating = bookObj.getRatings();
                        BigDecimal decimal = new BigDecimal(rating / 2);
                        rating = decimal.setScale(1, RoundingMode.HALF_UP).floatValue();
                        mBinding.bookRatingbar.setRating((float) rating);
                        mBinding.score.setText(bookObj.getRatings() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mBinding.bookRatingbar.setVisibility(View.VISIBLE);
                    mBinding.score.setVisibility(View.VISIBLE);
                    mBinding.newChapterName.setVisibility(View.GONE);
                    mBinding.followNewChapter.setVisibility(GONE);
                    mBinding.bookIntroduction.setVisibility(View.VISIBLE);
                }

            } else {
                // No book data: blank the card so a reused view doesn't keep the previous book's
                // cover and text.
                mBinding.bookCover.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_cover));
                mBinding.bookName.setText("");
                mBinding.bookAuthorName.setText("");
                mBinding.bookIntroduction.setText("");
                mBinding.bookRatingbar.setVisibility(View.GONE);
                mBinding.score.setVisibility(View.GONE);
            }
            // Renew shows only on originals whose poster is the book's author and whose write
            // status is absent or lacks complete in any letter case; COMPLETED hides it. Otherwise
            // it is made invisible, which keeps its space in the row.
            if (!StringUtil.isEmpty(authId) && authId.equals(userId)
                    && (writeSatus == null || !writeSatus.toLowerCase().contains("complete")) && recordsBean.getSource() != 2) {
                mBinding.followRenewLayout.setVisibility(View.VISIBLE);
                mBinding.followRenewCount.setVisibility(View.VISIBLE);
            } else {
                mBinding.followRenewLayout.setVisibility(View.INVISIBLE);
                mBinding.followRenewCount.setVisibility(GONE);
            }
        } else {
            // Non-book content: kind 0 makes logExpo report COMMUNITY_DETAIL with an empty oid and
            // the blank name and id set here.
            bookContentType = 0;
            bookName = "";
            bookId = "";
            mBinding.followRenewCount.setVisibility(GONE);
            mBinding.followRenewLayout.setVisibility(View.INVISIBLE);
            mBinding.bookLayout.setVisibility(GONE);
            mBinding.followShareCount.setVisibility(View.VISIBLE);
            imgArrays.clear();
            double imgScale = 1d;
            // Each profile supplies one image from getMultifunctionField. The image ratio is taken
            // only when there is exactly one profile with a positive scale; otherwise it stays 1.
            if (originObj != null && !ListUtils.isEmpty(originObj.getProfileList())) {
                for (FollowRecordsBean.OriginNewsResponseBean.ProfileListBean profileList : originObj.getProfileList()) {
                    imgArrays.add(profileList.getMultifunctionField());
                }
                if (originObj.getProfileList().size() == 1 && originObj.getProfileList().get(0).getImgScale() > 0) {
                    imgScale = originObj.getProfileList().get(0).getImgScale();
                }
            }
            if (!ListUtils.isEmpty(imgArrays)) {
                mBinding.followAutoNineLayout.setVisibility(View.VISIBLE);
                // A new adapter is built on each bind; it carries the record and, for a single
                // image, the single width.
                FollowPhotoAdapter photoAdapter = new FollowPhotoAdapter(getContext(), imgArrays);
                photoAdapter.setPhotosMsz(recordsBean);
                if (imgArrays.size() == 1) {
                    int width;
                    if (recordsBean.getSource() == 2) {
                        width = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 48);
                    } else {
                        width = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 24);
                    }

                    // A single image snaps to one of three ratios: 0.75 or less becomes 0.75, 1.33
                    // or more becomes 1.33, and anything between becomes 1. Height is width
                    // divided by the ratio, so width 1000 gives 1333 at 0.75 and 751 at 1.33.
                    if (imgScale <= 0.75) {
                        imgScale = 0.75;
                    } else if (imgScale >= 1.33) {
                        imgScale = 1.33;
                    } else {
                        imgScale = 1;
                    }
                    mBinding.followAutoNineLayout.setSingleViewWidth(width);
                    mBinding.followAutoNineLayout.setSingleViewHeight((int) (width / imgScale));
                    photoAdapter.setSingleWidth(width);

                }
                mBinding.followAutoNineLayout.setAdapter(photoAdapter);
            } else {
                mBinding.followAutoNineLayout.setVisibility(GONE);
            }
        }
        // A source 2 record with no original shows forwardEmpty instead of the original card, and
        // share is disabled and dimmed. This runs after the content branches so it overrides their
        // visibility.
        if (recordsBean.getSource() == 2 && originObj == null) {
            mBinding.followRenewCount.setVisibility(GONE);
            mBinding.followShare.setEnabled(false);
            mBinding.followShare.setAlpha(0.4f);
            mBinding.followCountLayout.setVisibility(View.VISIBLE);
            mBinding.bookLayout.setVisibility(GONE);
            mBinding.followRenewLayout.setVisibility(View.INVISIBLE);
            mBinding.followLayout.setVisibility(GONE);
            mBinding.strokeLine.setVisibility(GONE);
            mBinding.bottomLine.setVisibility(View.VISIBLE);
            mBinding.forwardEmpty.setVisibility(View.VISIBLE);
        } else {
            // Restores full opacity, since alpha is not part of the reset at the top while enabled
            // is.
            mBinding.followShare.setAlpha(1.0f);
        }

        // Logged-out users see follow on the header that matches the source, overriding the owner
        // and following checks above; any source other than 1 or 2 gets neither.
        if (!SpData.getLoginStatus()) {
            if (recordsBean.getSource() == 1) {
                mBinding.follow.setVisibility(View.VISIBLE);
            } else if (recordsBean.getSource() == 2) {
                mBinding.forwardFollow.setVisibility(View.VISIBLE);
            }
        }
        // Runs last so bookContentType, bookName and bookId already hold this record's values.
        logExpo("1");

    }

    /**
     * Written by bindFollowData and read by logExpo, both for the bind-time event and for later
     * book taps.
     */
    private String bookName;
    private String bookId;
    private int bookContentType;

    /**
     * Sends one exposure event for the bound record. obj is "1" from binds and "2" from book taps,
     * and with originPge 1 the bind-time call returns without logging.
     */
    private void logExpo(String obj) {
        if (recordsBean == null) {
            return;
        }
        if (originPge == 1 && obj.equals("1")) {
            return;
        }
        String sourcePage = "", elKey = "";
        String pageName = "", oid = "", objectType = "";
        String channelId="",errId="";
        // Page names come from originPge first, then newsRange; the three strings are set together
        // so the event never mixes pages.
        if (originPge == 1) {
            sourcePage = "community_detail";
            elKey = "CommunityDetailPage";
            pageName = "community_detail";
        } else {
            if (newsRange == 1) {
                sourcePage = "following";
                elKey = "CommunityFollowPage";
                pageName = "community";
            } else if (newsRange == 2) {
                sourcePage = "square";
                elKey = "CommunitySquarePage";
                pageName = "community";
            } else {
                sourcePage = "posts";
                elKey = "UserPagePost";
                pageName = "homepage";
            }
        }
        // Kinds 1 to 3 each report BOOK with their own oid; anything else reports COMMUNITY_DETAIL
        // with an empty oid.
        if (bookContentType == 1) {
            oid = "sqsp";
            objectType = "BOOK";
        } else if (bookContentType == 2) {
            oid = "sqxsp";
            objectType = "BOOK";
        } else if (bookContentType == 3) {
            oid = "sqxzj";
            objectType = "BOOK";
        } else {
            objectType = "COMMUNITY_DETAIL";
        }
        // The record id and elKey + DynamicId, for example CommunityFollowPageDynamicId, identify
        // the item. channelId and errId are always empty, and the date comes from
        // TimeUtils.getFormatDate.
        GnLog.getInstance().logExposure(pageName, obj, sourcePage, elKey, "0",
                recordsBean.getId() + "", elKey + "DynamicId", "0", bookId, bookName,
                "0", objectType, TimeUtils.getFormatDate(), channelId,
                "", "", errId, oid, "", "", "",
                "");
    }
}
