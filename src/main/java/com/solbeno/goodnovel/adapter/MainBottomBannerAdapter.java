/*
 * Shows bottom banners that ask the user either to log in (type 0) or to allow authorization (type
 * 1). Each banner has a tip line with one reward word tinted, a pulsing button and a close icon.
 * setBanners stores the list, getItemViewType picks the layout from each banner's type, and
 * onBindViewHolder hands the adapter's listener to the holder before bind fills it. bind looks up
 * the views and sets text and click handlers on every bind, and both click handlers report the
 * banner type to OnBannerClickListener.
 */
package com.solbeno.goodnovel.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.helper.AuthorizationHelper;
import com.solbeno.goodnovel.model.BottomBannerBean;
import com.solbeno.goodnovel.model.WebNotifyAuthorizeVo;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MainBottomBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<BottomBannerBean> banners;
    /**
     * These view-type codes equal banner type codes 0 and 1, so a banner's type picks its layout
     * directly.
     */
    public int typeLogin = 0;
    public int typePush = 1;
    /**
     * Each adapter keeps its own listener and hands it to its holders when they are bound.
     */
    public OnBannerClickListener clickListener;

    public MainBottomBannerAdapter(Context context, OnBannerClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public List<BottomBannerBean> getBanners() {
        return banners;
    }

    /**
     * A null or empty list is ignored and the previous banners stay. Any Throwable is caught and
     * printed instead of being passed to the caller.
     */
    public void setBanners(List<BottomBannerBean> banners) {
        try {
            if (ListUtils.isEmpty(banners)) {
                return;
            }
            this.banners = banners;
            notifyDataSetChanged();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        if (ListUtils.isEmpty(banners)) {
            return 0;
        } else {
            return banners.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A type other than 0 or 1 falls back to the login layout.
        if (banners.get(position).getType() == 0) {
            return typeLogin;
        } else if (banners.get(position).getType() == 1) {
            return typePush;
        } else {
            return typeLogin;
        }
    }

    /**
     * The holder's listener is replaced on each bind, so it always holds the adapter's current
     * listener.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).clickListener = clickListener;
        ((MyViewHolder) holder).bind(context, banners.get(position).getType());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == typeLogin) {
            // The layout is inflated with no parent, so its layout params are set by hand below.
            view = LayoutInflater.from(context).inflate(R.layout.main_bottom_banner_login, null);
        } else if (viewType == typePush) {
            view = LayoutInflater.from(context).inflate(R.layout.main_bottom_banner_push, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.main_bottom_banner_login, null);
        }
        // Each banner fills the RecyclerView in both width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootLayout;
        public TextView tipText;
        public TextView bonusNumText;
        public TextView bonusText;
        public LinearLayout buttonLayout;
        public ImageView closeButton;
        private OnBannerClickListener clickListener;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Views are looked up on each call rather than once in the constructor. type is the
         * banner's type code, not the view type, and it is captured by both click handlers below.
         */
        public void bind(Context context, int type) {

            rootLayout = itemView.findViewById(R.id.bannerRoot);

            tipText = itemView.findViewById(R.id.bannerTip);
            TextViewUtils.setPopMediumStyle(tipText);

            buttonLayout = itemView.findViewById(R.id.llBannerBtn);

            bonusNumText = itemView.findViewById(R.id.tvBonusNum);
            TextViewUtils.setPopMediumStyle(bonusNumText);

            bonusText = itemView.findViewById(R.id.tvBonus);
            TextViewUtils.setPopMediumStyle(bonusText);

            closeButton = itemView.findViewById(R.id.bannerClose);

            // Login banner: the button reads str_go, the number is blank, and the str_bonus word
            // placed into str_let_login is tinted.
            if (type == 0) {
                bonusText.setText(R.string.str_go);
                bonusNumText.setText("");

                String bonusStr = context.getString(R.string.str_bonus);
                String totalTipStr = String.format(context.getString(R.string.str_let_login), bonusStr);
                // lastIndexOf finds where the word landed in the formatted text. For example, a
                // 5-character word ending a 20-character text gives start 15 and end 20, and the
                // span covers indexes 15 to 19.
                int start = totalTipStr.lastIndexOf(bonusStr);
                int end = start + bonusStr.length();
                SpannableString spannableString = new SpannableString(totalTipStr);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_100_FF454B)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipText.setText(spannableString);
            } else if (type == 1) {

                // Reward details come from the authorization info held by AuthorizationHelper.
                WebNotifyAuthorizeVo vo = AuthorizationHelper.Companion.getInstance("").getAuthorizeInfo();

                // The reward number is shown only when showAward is 1 and awardNum is above zero;
                // otherwise the else branch shows an allow button.
                if (vo != null && vo.getShowAward() == 1 && vo.getAwardNum() > 0) {
                    String awardNum = "";
                    // In right-to-left layouts the plus sign goes after the number, so 50 shows as
                    // "50+" there and "+50" otherwise.
                    if (context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        awardNum = vo.getAwardNum() + "+";
                    } else {
                        awardNum = "+" + vo.getAwardNum();
                    }
                    // Award type 2 uses the points word for the button and the tint; any other
                    // award type uses the bonus word.
                    if (vo.getAwardType() == 2) {
                        bonusText.setText(context.getResources().getString(R.string.str_points));
                        bonusNumText.setText(awardNum);
                        String bonusStr = context.getString(R.string.str_points);
                        String totalTipStr = String.format(context.getString(R.string.str_let_authorize), bonusStr);
                        int start = totalTipStr.lastIndexOf(bonusStr);
                        int end = start + bonusStr.length();
                        SpannableString spannableString = new SpannableString(totalTipStr);
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_100_FF454B)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tipText.setText(spannableString);
                    } else {
                        bonusText.setText(context.getResources().getString(R.string.str_bonus));
                        bonusNumText.setText(awardNum);
                        String bonusStr = context.getString(R.string.str_bonus);
                        String totalTipStr = String.format(context.getString(R.string.str_let_authorize), bonusStr);
                        int start = totalTipStr.lastIndexOf(bonusStr);
                        int end = start + bonusStr.length();
                        SpannableString spannableString = new SpannableString(totalTipStr);
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_100_FF454B)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tipText.setText(spannableString);
                    }
                } else {
                    // With no reward to show, the button reads str_allow, the number is blank, and
                    // the tip still tints the bonus word.
                    bonusText.setText(context.getResources().getString(R.string.str_allow));
                    bonusNumText.setText("");
                    String bonusStr = context.getString(R.string.str_bonus);
                    String totalTipStr = String.format(context.getString(R.string.str_let_authorize), bonusStr);
                    int start = totalTipStr.lastIndexOf(bonusStr);
                    int end = start + bonusStr.length();
                    SpannableString spannableString = new SpannableString(totalTipStr);
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_100_FF454B)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tipText.setText(spannableString);
                }
            }

            // The button pulse is set up on every bind, with a 500 ms duration, infinite repeat
            // and a scale of 1.1 on both axes.
            AnimatorUtils.setScaleAnimator(buttonLayout, 500L, ValueAnimator.INFINITE, 1.1f, 1.1f);

            // Both handlers are reassigned on each bind, so a recycled holder reports the type of
            // the banner it now shows.
            rootLayout.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    clickListener.onBannerClick(type);
                    // Click tracking runs after the callback.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View view) {
                    clickListener.onBannerClose(type);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }


    }

    /**
     * Receives the banner type code (0 or 1) for a tap on the banner body or on its close icon.
     */
    public interface OnBannerClickListener {
        void onBannerClick(int type);

        void onBannerClose(int type);
    }


}
