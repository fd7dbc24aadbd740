/*
 * Renders one recharge option from a RechargeMoneyInfo: the coin amount, bonus coins and percent,
 * price, selection background, corner marker and an optional countdown. init inflates the
 * data-bound layout into this view and attaches the click handler, so binding exists before bind
 * or setListener runs. Clicks, the first display (exposure) and the end of the countdown are
 * reported through ItemListener. The countdown is torn down when the view leaves the window.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieDrawable;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeNewStyle2Binding;
import com.solbeno.goodnovel.model.PayTypeVo;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NewRechargeItemViewStyle2 extends FrameLayout {
    private ViewComponentRechargeNewStyle2Binding binding;
    /**
     * The data from the most recent bind, which is handed to the listener on click.
     */
    private RechargeMoneyInfo rechargeInfo;
    private NewRechargeItemViewStyle2.ItemListener itemListener;

    private Context context;

    public NewRechargeItemViewStyle2(@NonNull Context context) {
        super(context);
        init(context);
    }

    public NewRechargeItemViewStyle2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewRechargeItemViewStyle2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * initView must run first, because it creates binding, which the rest of the class reads.
     */
    protected void init(Context context) {
        this.context = context;
        initView();
        onReset();
        bindClickListener();
    }

    /**
     * The 8dp top padding set here is only a default; bind later sets it again based on position.
     */
    private void initView() {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(layoutParams);
        setPadding(0, getResources().getDimensionPixelSize(R.dimen.gn_dp_8),0,0);

        // Passing attachToRoot as true adds the inflated layout as this view's child.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_component_recharge_new_style2,
                this,
                true
        );
    }

    /**
     * itemListener is called without a null check, so setListener must have been called before a
     * click arrives.
     */
    private void onItemClick(View view) {
        itemListener.onItemClick(view,rechargeInfo);

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bindClickListener() {
        this.setOnClickListener(v->onItemClick(v));
    }

    /**
     * otherPriceViewYK is a width in pixels. When it is wider than 77dp converted to pixels,
     * tvPrice takes that width and a height of 31dp. Otherwise tvPrice keeps its current params,
     * including any width left by an earlier bind of a reused view.
     */
    public void bind(RechargeMoneyInfo data,PayTypeVo payTypeVo,int position,float otherPriceViewYK) {
        rechargeInfo = data;
        if (otherPriceViewYK > DimensionPixelUtil.dip2px(context,77)) {
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) binding.tvPrice.getLayoutParams();
            p.width = (int) otherPriceViewYK;
            p.height = DimensionPixelUtil.dip2px(context, 31);
            binding.tvPrice.setLayoutParams(p);
            LogUtils.logLongMsg("sssprice", otherPriceViewYK + "");
        }

        String baseNum = data.getBuyCoins() + "";
        String strBuyCoins = baseNum + " " + getResources().getString(R.string.str_coins);
        // Finds the number inside the label so that only the digits get the font; for example, 500
        // with a label of "Coins" gives "500 Coins" and a span from 0 to 3.
        int start = strBuyCoins.lastIndexOf(baseNum);
        int end =  start + baseNum.length();
        SpannableString span = new SpannableString(strBuyCoins);
        // The TypefaceSpan(Typeface) constructor needs API 28, so on older versions the digits
        // keep the default font.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            span.setSpan(
                    new TypefaceSpan(ResourcesCompat.getFont(this.getContext(), R.font.euc_regular)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        binding.tvCoins.setText(span);

        // A payment type whose id is "2" adds nothing, and so does a null payment type; any other
        // type adds its addition to the base discount percent.
        int totalDiscount = data.getBaseDiscount();
        if (null != payTypeVo && !TextUtils.equals(payTypeVo.getId(),"2")) {
            totalDiscount += payTypeVo.getAddition();
        }
        // With no discount, the bonus line is hidden, the percent view shows the palace style
        // marker only when it is non-empty, and the total equals the bought coins.
        if (totalDiscount == 0) {
            binding.tvBonus.setVisibility(GONE);

            if(TextUtils.isEmpty(data.getPalaceStyleMarker())) {
                binding.tvBonusPercent.setVisibility(GONE);
            } else {
                binding.tvBonusPercent.setVisibility(VISIBLE);
                SpannableStringBuilder abc=new SpannableStringBuilder(data.getPalaceStyleMarker());
                binding.tvBonusPercent.setText(abc);
            }


            binding.tvTotalBonus.setText(baseNum);
        } else {
            // The bonus is rounded up: 150 coins at 15% gives 22.5, which is shown as 23, making
            // the total 173.
            int iBonus = (int) Math.ceil(data.getBuyCoins() * totalDiscount / 100f);
            binding.tvBonus.setVisibility(VISIBLE);
            binding.tvBonusPercent.setVisibility(VISIBLE);

            binding.tvTotalBonus.setText((data.getBuyCoins() + iBonus) + "");

            String bonus = iBonus + "";
            String strBonus = "+" + bonus + " " + getResources().getString(R.string.str_bonus);
            start = strBonus.lastIndexOf(bonus);
            end =  start + bonus.length();
            SpannableString spanBonus = new SpannableString(strBonus);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                spanBonus.setSpan(
                        new TypefaceSpan(ResourcesCompat.getFont(this.getContext(), R.font.euc_regular)),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }
            binding.tvBonus.setText(spanBonus);

            // A non-empty palace style marker replaces the computed "+N%" bonus text.
            if(TextUtils.isEmpty(data.getPalaceStyleMarker())) {
                String strBonusPercent = totalDiscount + "%";
                String strDiscount = "+" + strBonusPercent + " " + getResources().getString(R.string.str_bonus);
                start = strDiscount.lastIndexOf(strBonusPercent);
                end =  start + strBonusPercent.length();
                SpannableString spanBonusPercent = new SpannableString(strDiscount);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    spanBonusPercent.setSpan(
                            new TypefaceSpan(ResourcesCompat.getFont(this.getContext(), R.font.euc_semibold)),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
                binding.tvBonusPercent.setText(spanBonusPercent);
            } else {
                SpannableStringBuilder abc=new SpannableStringBuilder(data.getPalaceStyleMarker());
                binding.tvBonusPercent.setText(abc);
            }
        }
        binding.tvPrice.setText(data.getDiscountPrice());

        if(rechargeInfo.isSelect()){
            binding.relAll.setBackgroundResource(R.drawable.shap_recharge_style2_select_bg);

        }else{
            binding.relAll.setBackgroundResource(R.drawable.shap_recharge_style2_unselect_bg);

        }

        binding.rechargeCountdownTips.changeStyle(5);

        // The countdown is shown only when more than one second remains. Both the limit and the
        // remaining time are in milliseconds, because they are compared against currentTimeMillis.
        // The else branch resets both views for a reused item.
        if(data.getEndTime()>0&&data.getEndTime()-System.currentTimeMillis()>1000) {
            binding.rechargeCountdownTips.setVisibility(VISIBLE);
            binding.lottieAnimationViewTime.setVisibility(VISIBLE);
            binding.lottieAnimationViewTime.setRepeatCount(LottieDrawable.INFINITE);//设置效果循环播放
            binding.lottieAnimationViewTime.playAnimation();//开始动画
            binding.rechargeCountdownTips.bindTimeData(data.getEndTime() - System.currentTimeMillis());
        }else{
            binding.rechargeCountdownTips.setVisibility(GONE);
            binding.lottieAnimationViewTime.setRepeatCount(0);
            binding.lottieAnimationViewTime.cancelAnimation();//停止动画
            binding.lottieAnimationViewTime.setVisibility(GONE);
        }

        // The first item drops the 8dp top padding so that the list starts flush.
        if(position==0){
            setPadding(0,   0,0,0);
        }else{
            setPadding(0, getResources().getDimensionPixelSize(R.dimen.gn_dp_8),0,0);
        }
        // Marker 1 and marker 2 each pick a drawable; any other value hides the corner image.
        if(data.getMoneyMarker()==1){
            binding.imgCornerMarker.setBackgroundResource(R.drawable.recharge_corner_marker_fire2);
            binding.imgCornerMarker.setVisibility(VISIBLE);
        }else if(data.getMoneyMarker()==2){
            binding.imgCornerMarker.setBackgroundResource(R.drawable.recharge_corner_marker_recommend2);
            binding.imgCornerMarker.setVisibility(VISIBLE);
        }else{
            binding.imgCornerMarker.setVisibility(GONE);
        }

        // Exposure is sent at most once per data object, because the flag is stored on the data.
        // If no listener is set yet, the item is not marked and is reported on a later bind.
        if(itemListener!=null&&!data.getHaveExposure()){
            itemListener.onExposure(position);
            data.setHaveExposure(true);
        }

        // This must run after the visibility changes above. relCenter drops to 26dp when the
        // percent label, the animation or the countdown is showing, and sits at 15dp when all
        // three are gone.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.relCenter.getLayoutParams();
        if(binding.tvBonusPercent.getVisibility()==GONE&&binding.lottieAnimationViewTime.getVisibility()==GONE&&binding.rechargeCountdownTips.getVisibility()==GONE){
            layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(),15);
        }else{
            layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(),26);

        }
        binding.relCenter.setLayoutParams(layoutParams);


        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) binding.lottieAnimationViewTime.getLayoutParams();

        // The animation moves further in (12dp) when it shows without the percent label beside it,
        // and uses 6dp otherwise.
        if(binding.tvBonusPercent.getVisibility()==GONE&&binding.lottieAnimationViewTime.getVisibility()==VISIBLE){
            layoutParams2.leftMargin = DimensionPixelUtil.dip2px(getContext(),12);
        }else{
            layoutParams2.leftMargin = DimensionPixelUtil.dip2px(getContext(),6);
        }

        layoutParams2.topMargin = DimensionPixelUtil.dip2px(getContext(),11);
        binding.lottieAnimationViewTime.setLayoutParams(layoutParams2);



    }

    /**
     * The countdown's finish callback is wired only here, not in init, so onCountdownEnded runs
     * only once setListener has been called.
     */
    public void setListener(NewRechargeItemViewStyle2.ItemListener itemListener) {
        this.itemListener = itemListener;
        binding.rechargeCountdownTips.setCountFinishListener(()->onCountdownEnded());
    }

    /**
     * Hides the countdown and the animation, then applies the same relCenter margin rule as bind,
     * because those views have just become GONE, before telling the listener.
     */
    private void onCountdownEnded() {
        binding.rechargeCountdownTips.setVisibility(GONE);
        binding.lottieAnimationViewTime.setRepeatCount(0);
        binding.lottieAnimationViewTime.cancelAnimation();//停止动画
        binding.lottieAnimationViewTime.setVisibility(GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.relCenter.getLayoutParams();
        if(binding.tvBonusPercent.getVisibility()==GONE&&binding.lottieAnimationViewTime.getVisibility()==GONE&&binding.rechargeCountdownTips.getVisibility()==GONE){
            layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(),15);
        }else{
            layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(),26);

        }
        binding.relCenter.setLayoutParams(layoutParams);

        if (itemListener != null){
            itemListener.onCountdownFinish();
        }

    }

    /**
     * Called from onDetachedFromWindow and open to owners that need to end the countdown earlier.
     */
    public void stopCountdown(){
        binding.rechargeCountdownTips.destoryView();
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.d("onDetachedFromWindow");
        stopCountdown();

    }

    /**
     * Runs during init, after the layout is inflated and before the click handler is attached; its
     * body is empty here.
     */
    public void onReset() {

    }

    /**
     * onItemClick receives the clicked view and the last bound data, onExposure receives the
     * position passed to bind, and onCountdownFinish is called after the countdown views are
     * hidden.
     */
    public interface ItemListener {
        void onItemClick(View view,RechargeMoneyInfo object);
        //曝光
        void onExposure(int position);
        //倒计时结束
        void onCountdownFinish();
    }
}
