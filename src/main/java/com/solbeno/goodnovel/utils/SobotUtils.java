/*
 * Opens the Sobot customer-service chat or leave-message page filled with the current user's data,
 * and fetches replies to the user's tickets. getLastLeaveReplyMessage keeps the last fetched reply
 * list in a static field shared across calls. A notification is posted only when that cache is
 * empty or the newest reply's content differs from the cached first reply. The listener gets the
 * reply count in both cases, and 0 on an empty result or a request failure.
 */
package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.text.TextUtils;

import com.solbeno.goodnovel.R;
import com.sobot.chat.SobotApi;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotLeaveReplyModel;
import com.sobot.chat.api.model.ZhiChiInitModeBase;
import com.sobot.chat.core.channel.SobotMsgManager;
import com.sobot.chat.core.http.callback.StringResultCallBack;
import com.sobot.chat.utils.CommonUtils;
import com.sobot.chat.utils.NotificationUtils;
import com.sobot.chat.utils.ResourceUtils;
import com.sobot.chat.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 智齿
 */
public class SobotUtils {
    /**
     * Holds the reply list from the last fetch that differed from the one before, for comparison
     * on the next call.
     */
    static List<SobotLeaveReplyModel> sobotLeaveReplyModels = new ArrayList<>();

    /**
     *
     * @param mContext
     * @param type 2 跳转留言页面
     */
    public static void startSobot(Context mContext , int type) {
        if (mContext==null){
            return;
        }
        Information info = new Information();
        info.setPartnerid(SpData.getUserId());//用户ID
        info.setRemark(AppUtils.getAppVersionName());//用户备注
        info.setApp_key(LanguageUtils.getSobotKey());
        info.setUser_nick(SpData.getUserName());
        info.setUser_name(SpData.getUserName());
        info.setFace(SpData.getUserPfp());//用户头像
        info.setShowSatisfaction(false);// 是否开启用户满意度评价[true代表开启，false代表关闭]
        //当用户满意度评价关闭时，您可以设定机器人自助服务的满意度评价
        info.setArtificialIntelligence(false);// service_mode = 0转人工后是否支持评价机器人[true代表开启，false代表关闭]
        info.setArtificialIntelligenceNum(3);// service_mode = 0转人工后支持几次即可提醒转人工评价
        info.setShowLeftBackPop(true);
        String language = LanguageUtils.getCurrentLanguage() ;
        // Any language code that is a substring of "fil", such as "fil" itself, is sent to Sobot
        // as "en".
        if("fil".contains(language)) {
            language = "en" ;
        }
        LogUtils.e("语言包=="+language) ;

        // 加载显示本地化语言，未传或者为空时、或者后台语言模版未开启时、默认加载后台模版
        info.setLocale(language);
        info.setService_mode(-1);//在线客服模式选择( 0：机器人客服   1: 人工客服  2：关闭会话)
        if (type==2){
            ZCSobotApi.openLeave(mContext,info,true);//开启留言
        }else {
            SobotApi.startSobotChat(mContext, info);//开始聊天
        }
        ZCSobotApi.setInternationalLanguage(mContext,language,true,false);
        //设置通知
        SobotApi.setNotificationFlag(mContext, true, R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        //评价完成之后，自动结束会话退出聊天界面
        SobotApi.setEvaluationCompletedExit(mContext, true);
    }




    public interface SobotUnNumListener {
        void getUnReadMsg(int i);
    }

    /**
     * 获取客服回访信息 如果有未读数目回调更新
     * @param aCtivity
     * @param uid 用户id
     * @param listener
     */
    public static void getLastLeaveReplyMessage(Context aCtivity, String uid, SobotUnNumListener listener) {
        final Context context = aCtivity;
        // Company id and uid for the request and notification come from the init model Sobot
        // cached in preferences; when none is cached, empty strings are used.
        final ZhiChiInitModeBase zhiChiInitModeBase =  (ZhiChiInitModeBase) SharedPreferencesUtil.getObject(context, "sobot_last_current_initModel");
        // Without a user id, the device id from Sobot's CommonUtils stands in.
        if (context==null ||TextUtils.isEmpty(uid)){
             uid = CommonUtils.getDeviceId(context);
        }
        String companyId=zhiChiInitModeBase != null ? zhiChiInitModeBase.getCompanyId() : "";
        SobotMsgManager.getInstance(context).getZhiChiApi().getUserTicketReplyInfo(context, companyId, uid, new StringResultCallBack<List<SobotLeaveReplyModel>>() {
            @Override
            public void onSuccess(List<SobotLeaveReplyModel> sobotLeaveReplyModel) {
                if (sobotLeaveReplyModel != null && sobotLeaveReplyModel.size() > 0) {
                    final SobotLeaveReplyModel leaveReplyModelBean = sobotLeaveReplyModel.get(0);
                    //判断缓存是否有数据
                    if (sobotLeaveReplyModels.size() > 0 && !TextUtils.isEmpty(leaveReplyModelBean.replyContent) && leaveReplyModelBean.replyContent.equals(sobotLeaveReplyModels.get(0).replyContent)) {
                        listener.getUnReadMsg(sobotLeaveReplyModels.size());
                    } else {
                        if (sobotLeaveReplyModels==null){
                            sobotLeaveReplyModels=new ArrayList<>();
                        }else {
                            sobotLeaveReplyModels.clear();
                        }
                        // The cache is replaced wholesale with the new list before the count is
                        // reported, so the next call compares against this fetch.
                        sobotLeaveReplyModels.addAll(sobotLeaveReplyModel);
                        if (listener != null) {
                            listener.getUnReadMsg(sobotLeaveReplyModels.size());
                        }
                        String notificationTitle = ResourceUtils.getResString(context,"sobot_notification_tip_title");
                        // The notification uses id 1001, so a later reply notification replaces
                        // the earlier one instead of stacking.
                        NotificationUtils.createLeaveReplyNotification(context, leaveReplyModelBean.getTicketTitle(),
                                leaveReplyModelBean.getReplyContent(), notificationTitle, 1001, zhiChiInitModeBase
                                == null ? "" : zhiChiInitModeBase.getCompanyId(), zhiChiInitModeBase == null ? "" : zhiChiInitModeBase
                                .getUid(), leaveReplyModelBean);
                    }
                } else {
                    listener.getUnReadMsg(0);
                }
            }
            @Override
            public void onFailure(Exception e, String s) {
                listener.getUnReadMsg(0);
            }
        });
    }


}
