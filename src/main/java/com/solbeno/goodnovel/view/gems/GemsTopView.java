/*
 * Header of the gem detail screen. It shows the total gem count and the gems earned from check-in,
 * reading tasks and top-ups. Its buttons open help, sign-in, the reading tab and recharge, and
 * each tap is logged to two analytics loggers. The XML constructor wires the listeners and draws a
 * zero state; the owner then calls setTopData with the grant list and the total whenever data
 * arrives.
 */
package com.solbeno.goodnovel.view.gems;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.LayoutGemsTopBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.GemsHistoryModel;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @功能描述 顶部视图
 *
 */
public class GemsTopView extends LinearLayout {




    /**
     * Every other method reads this binding, so init must run before them.
     */
    private LayoutGemsTopBinding mBinding;

    /**
     * Only inflates the layout; listeners, title and default data are not set on this path.
     */
    public GemsTopView(Context context) {
        super(context);
        init(context);
    }

    public GemsTopView(Context context, AttributeSet iAttrs) {
        super(context, iAttrs);
        init(context);
        initListener();
        TextViewUtils.setTextWithSTIX(mBinding.gemsTitle,String.format(getResources().getString(R.string.str_gems_title),""));
        // Shows a total of 0 until real data arrives. The null list makes setTopData stop right
        // after writing the total.
        setTopData(null,0);
    }

    private void initListener(){
        mBinding.gemsMore.setOnClickListener(view -> {
            // The casts of getContext assume the view sits in a BaseActivity; any other context
            // throws ClassCastException on click.
            JumpPageUtils.launchWeb((BaseActivity)getContext(), Global.getHelpGemUrl());
            SensorLog.getInstance().buttonAction("ypxq", 2,"more");
            GnLog.getInstance().logClick("ypxq","more",null,null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.checkInCompelete.setOnClickListener(view -> {
            // Logs an exposure with fixed identifiers and the current formatted date before
            // opening the sign page.
            GnLog.getInstance().logExposure(
                    "ypxq",
                    "2",
                    "ypxq",
                    "GemDetail",
                    "0",
                    "qd",
                    "Sign",
                    "0",
                    "qd",
                    "Sign",
                    "0",
                    "SIGN_TASK",
                    TimeUtils.getFormatDate(),
                    "",
                    "",
                    "");
            JumpPageUtils.launchSignPage((BaseActivity) getContext(),"wd");
            SensorLog.getInstance().buttonAction("ypxq", 2,"sign");
            GnLog.getInstance().logClick("ypxq","sign",null,null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.readingTaskCompelete.setOnClickListener(view -> {
            JumpPageUtils.launchMainTab((BaseActivity)getContext(),1);
            SensorLog.getInstance().buttonAction("ypxq", 2,"readingTask");
            GnLog.getInstance().logClick("ypxq","read",null,null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.topUpCompelete.setOnClickListener(view -> {
            GnLog.getInstance().logExposure(
                    "ypxq",
                    "2",
                    "ypxq",
                    "GemDetail",
                    "0",
                    "czdj",
                    "Recharge",
                    "0",
                    "czdj",
                    "Recharge",
                    "0",
                    "RECHARGE_LIST",
                    TimeUtils.getFormatDate(),
                    "",
                    "",
                    "");
            JumpPageUtils.launchRecharge((Activity) getContext(),"");
            SensorLog.getInstance().buttonAction("ypxq", 2,"recharge");
            GnLog.getInstance().logClick("ypxq","recharge",null,null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.gemsTips.setOnClickListener(view -> {
            // Reuses the more button's handler, so a tap here opens the help page and logs as a
            // more click.
            mBinding.gemsMore.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_gems_top, this, true);
    }

    @SuppressLint("SetTextI18n")
    public void setTopData(List<GemsHistoryModel.GrantListBean> list,int gems){
        TextViewUtils.setTextWithSTIX(mBinding.getStoneTitle,getResources().getString(R.string.str_gems_get_stone));

        String gemsStr;
        // Picks the total label by language name. For "Русский", a fixed Russian label comes
        // before the count; otherwise the count comes first, e.g. gems 5 gives "5 " plus the gems
        // string.
        if(LanguageUtils.getCurrentLanguage().equals("Русский")){
            gemsStr = " Самоцветы:"+gems;
        }else{
            gemsStr = gems+" "+getResources().getString(R.string.str_mine_gems);
        }

        mBinding.gemsTotalCount.setText(gemsStr);

        // When the language equals "ru", the text is replaced with the gems string, a colon and
        // the count. Because it runs second, it overrides the choice above.
        if(LanguageUtils.getCurrentLanguage().equals("ru")){
            mBinding.gemsTotalCount.setText(getResources().getString(R.string.str_mine_gems)+": "+gems);
        }

        // A null or empty list leaves the three task rows as the layout or an earlier call set
        // them.
        if(ListUtils.isEmpty(list)){
            return;
        }

        String checkIn = getResources().getString(R.string.str_gems_check_in);
        String readingTask = getResources().getString(R.string.str_gems_reading_task);
        String topUp = getResources().getString(R.string.str_top_up);

        for (int i = 0; i <list.size() ; i++) {
            String type = list.get(i).getName();

            if("check_in".equals(type)){
                mBinding.checkIn.setText(checkIn);
                // Shows the count with a "+" prefix, e.g. 3 becomes "+3". A later entry with the
                // same name overwrites an earlier one.
                mBinding.checkInNum.setText("+"+list.get(i).getCount());
            }else if("reading_task".equals(type)){
                mBinding.readingTask.setText(readingTask);
                mBinding.readingTaskNum.setText("+"+list.get(i).getCount());
            }else {
                mBinding.topUp.setText(topUp);
                mBinding.topUpNum.setText("+"+list.get(i).getCount());
            }
        }
    }

}
