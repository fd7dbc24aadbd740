/*
 * A reader-page panel with a gem "gift" button, a help icon and a comments button, whose presses
 * are forwarded to a VoteListener set by the host. A tap spends one gem from a local counter and
 * asks the listener to animate. A long press starts a 200 ms repeating timer on the main thread
 * that spends one gem per tick until the finger is lifted or the counter reaches zero. The counter
 * is read from SpData.getUserGem() at creation and again in setCommonData and setTotalGem, and is
 * otherwise changed only here. changeStyle chooses colors from the reader's night mode and color
 * index and records the style number later passed to clickHelp.
 */
package com.solbeno.goodnovel.view.reader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.LayoutReaderMonthlyPassBinding;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import reader.xo.model.ReaderConfig;

public class ReaderMonthlyPassView extends LinearLayout {

    private LayoutReaderMonthlyPassBinding mBinding;
    private VoteListener voteListener;
    private int totalGem = 0;//总数字
    private List<String> txtList;
    private int style = 0;
    private Disposable disposable;

    public ReaderMonthlyPassView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public ReaderMonthlyPassView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public ReaderMonthlyPassView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * LinearLayout; changeStyle must run after this line because it writes to the bound views.
     */
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_monthly_pass, this, true);
        changeStyle();
        totalGem = SpData.getUserGem();
        LogUtils.d("ReaderMonthlyPassView init: style-" + style + " totalGem: " + totalGem);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        // Tap path: it checks the network first, then login, and only then spends a gem.
        // lunchLogin casts the context, so the view must be hosted by a BaseActivity or the cast
        // throws.
        mBinding.layoutGift.setOnClickListener(v -> {
            if (!NetworkUtils.getInstance().checkNet()) {
                ToastAlone.showShort(R.string.str_net_error);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (!SpData.getLoginStatus()) {
                JumpPageUtils.lunchLogin((BaseActivity) getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            LogUtils.d("click");

            // Without a listener, the empty-gem toast is shown even when gems remain. Example:
            // with totalGem 1, one tap drops it to 0 and animates, and the next tap only shows the
            // toast.
            if (voteListener != null && totalGem > 0) {
                --totalGem;
                voteListener.startGemAnimation();
            } else {
                ToastAlone.showShort(R.string.str_gem_empty);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Returning true on every path consumes the long press, so the tap listener does not also
        // fire when the finger lifts.
        mBinding.layoutGift.setOnLongClickListener(v -> {
            if (!NetworkUtils.getInstance().checkNet()) {
                ToastAlone.showShort(R.string.str_net_error);
                return true;
            }
            if (!SpData.getLoginStatus()) {
                JumpPageUtils.lunchLogin((BaseActivity) getContext());
                return true;
            }
            LogUtils.d("longClick: " + System.currentTimeMillis());
            if (voteListener != null && totalGem > 0) {
                // startVote spends nothing right away; the first gem goes on the first timer tick,
                // 200 ms after this call.
                startVote();
            } else {
                ToastAlone.showShort(R.string.str_gem_empty);
            }
            return true;
        });


        /**
         * 帮助弹窗
         */
        mBinding.imgHelp.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only the window-relative y of the help icon is forwarded, as yValue, together with
            // the current style.
            int[] location = new int[2];
            mBinding.imgHelp.getLocationInWindow(location);
            LogUtils.d("ReaderMonthlyPassView click ReaderHelpView style=" + style);
            if (voteListener != null) {
                voteListener.clickHelp(style,location[1]);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        /**
         * 评论弹窗
         */
        mBinding.layoutComments.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (voteListener != null) {
                voteListener.clickComment();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The touch listener only watches for the end of a gesture and returns false, so tap and
        // long-press detection still receive every event.
        mBinding.layoutGift.setOnTouchListener((v, event) -> {
            if (event.getAction() != MotionEvent.ACTION_MOVE) {
                LogUtils.d(event.getAction() + "__" + System.currentTimeMillis());
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // Lifting or cancelling the touch disposes the running long-press timer, which is
                // what ends a hold-to-vote sequence; without this the timer would keep spending
                // until the gems ran out.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (disposable != null) {
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                            LogUtils.d("Remove your finger and cancel sending");
                        }
                    }
                    break;
            }
            return false;
        });
    }


    private void startVote() {
        // Ticks run on the main thread, so totalGem and the listener are touched from one thread.
        // Example: with totalGem 3, a 700 ms hold spends gems at 200, 400 and 600 ms, and the
        // third tick hits zero and stops the timer; a 500 ms hold spends two and leaves 1.
        Observable.interval(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The handle is kept in the field so the touch listener and the zero check
                        // below can stop this timer.
                        disposable = d;

                    }

                    @Override
                    public void onNext(Long l) {
                        LogUtils.d("LongClick: " + l);
                        if (voteListener != null && totalGem > 0) {
                            --totalGem;
                            voteListener.startGemAnimation();
                        }

                        // Once the counter reaches zero the timer stops itself, even if the finger
                        // is still down.
                        if (totalGem == 0 && !disposable.isDisposed()) {
                            disposable.dispose();
                            LogUtils.d("The remaining times are 0，value= " + l + "，and cancel sending");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Hides the success tip, so the next refreshGemCount picks a new message. It rewrites the book
     * gem label only for a non-empty amount, then resyncs the local counter with SpData.
     */
    public void setCommonData(String gemAmount) {
        mBinding.tvGiftSuccessTip.setVisibility(GONE);
        if (!TextUtils.isEmpty(gemAmount)) {
            mBinding.tvBookGem.setText(String.format(StringUtil.getStrWithResId(getContext(), R.string.str_gem_num), gemAmount));
        }
        totalGem = SpData.getUserGem();
    }

    /**
     * Resyncs the local counter alone, leaving the labels untouched.
     */
    public void setTotalGem() {
        totalGem = SpData.getUserGem();
    }

    public void setVoteListener(VoteListener voteListener) {
        this.voteListener = voteListener;
    }

    /**
     * Night mode overrides the color index and always sets style 3 with the dark backgrounds and
     * the night help icon.
     */
    public void changeStyle() {
        boolean isNight = ReaderConfig.getInstance().getReaderNightMode();
        if (isNight) {// 夜间主题
            style = 3;
            mBinding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_A6A6A6));
            mBinding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_A6A6A6));
            mBinding.tvGem.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            mBinding.layoutGift.setBackgroundResource(R.drawable.shape_pass_black_bg);

            mBinding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_A6A6A6));
            mBinding.tvComment.setTextColor(getResources().getColor(R.color.color_100_ffffff));
            mBinding.layoutComments.setBackgroundResource(R.drawable.shape_pass_black_bg);
            mBinding.imgHelp.setImageResource(R.drawable.ic_pass_help_night);
        } else {// 日间主题
            // Day mode uses the reader's color index as the style. Only indexes 0, 1 and 2 recolor
            // the views; any other index is still stored in style and passed to clickHelp, but the
            // colors stay as they were.
            style = ReaderConfig.getInstance().getColorStyleIndex();
            if (style == 0) {
                mBinding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                mBinding.imgHelp.setImageResource(R.drawable.ic_pass_help);
                mBinding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_8C96A1));
                mBinding.tvGem.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                mBinding.layoutGift.setBackgroundResource(R.drawable.shape_pass_bg);

                mBinding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_8C96A1));
                mBinding.tvComment.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                mBinding.layoutComments.setBackgroundResource(R.drawable.shape_pass_bg);

            } else if (style == 1) {
                mBinding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_5A4C3A));
                mBinding.imgHelp.setImageResource(R.drawable.ic_pass_help_yellow);
                mBinding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_C7A871));
                mBinding.tvGem.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                mBinding.layoutGift.setBackgroundResource(R.drawable.shape_pass_yellow_bg);

                mBinding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_C7A871));
                mBinding.tvComment.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                mBinding.layoutComments.setBackgroundResource(R.drawable.shape_pass_yellow_bg);
            } else if (style == 2) {
                mBinding.tvGiftSuccessTip.setTextColor(getResources().getColor(R.color.color_100_073700));
                mBinding.imgHelp.setImageResource(R.drawable.ic_pass_help_green);
                mBinding.tvBookGem.setTextColor(getResources().getColor(R.color.color_100_979E93));
                mBinding.tvGem.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                mBinding.layoutGift.setBackgroundResource(R.drawable.shape_pass_green_bg);

                mBinding.tvCommentNum.setTextColor(getResources().getColor(R.color.color_100_979E93));
                mBinding.tvComment.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
                mBinding.layoutComments.setBackgroundResource(R.drawable.shape_pass_green_bg);
            }
        }
    }

    /**
     * 当月投票成功后
     */
    public void refreshGemCount(String gemAmount) {
        // The three success messages are loaded once, on the first call, and reused afterwards.
        if (txtList == null) {
            txtList = new ArrayList<>();
            txtList.add(StringUtil.getStrWithResId(getContext(), R.string.str_gem_success1));
            txtList.add(StringUtil.getStrWithResId(getContext(), R.string.str_gem_success2));
            txtList.add(StringUtil.getStrWithResId(getContext(), R.string.str_gem_success3));
        }
        // nextInt(3) yields 0, 1 or 2, one index for each of the three messages.
        int random = new Random().nextInt(3);

        // A message is chosen only while the tip is hidden, so repeated votes keep the same text
        // visible until setCommonData hides it again.
        if (mBinding.tvGiftSuccessTip.getVisibility() == GONE) {
            mBinding.tvGiftSuccessTip.setText(txtList.get(random));
            mBinding.tvGiftSuccessTip.setVisibility(VISIBLE);
        }

        // An empty amount leaves the previous gem label in place.
        if (!TextUtils.isEmpty(gemAmount)) {
            mBinding.tvBookGem.setText(String.format(StringUtil.getStrWithResId(getContext(), R.string.str_gem_num), gemAmount));
        }
    }

    /*******************************回调接口*********************************/
    public interface VoteListener {
        /**
         * 点击打赏
         */
        void startGemAnimation();

        /**
         * 点击帮助弹窗
         */
        void clickHelp(int style,int yValue);

        /**
         * 点击评论弹窗
         */
        void clickComment();

    }
}
