/*
 * Implements press-twice-to-exit through one shared instance that remembers when the last exit
 * prompt was shown. A call more than two seconds after the last prompt shows a tip. A call within
 * two seconds posts a bus event, logs the exit, finishes the activity and ends the process.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

/**
 * 双击退出程序 工具类封装
 */
public class ExitAppUtils {

    /**
     * Created eagerly, so every getInstance call shares one exitTime.
     */
    private static ExitAppUtils exitAppUtils = new ExitAppUtils();
    /**
     * 退出时间
     */
    private long exitTime = 0;

    /**
     * 获取单例对象
     *
     * @return
     */
    public static ExitAppUtils getInstance() {
        return exitAppUtils;
    }

    /**
     * 退出程序
     *
     * @param activity
     */
    public void exitApp(Activity activity) {
        if (activity == null) {
            return;
        }
        // exitTime starts at 0, so the first call always prompts. Calls at t and t+1500 ms exit,
        // while calls at t and t+2500 ms prompt twice.
        if (System.currentTimeMillis() - exitTime > 2000) {
            exitTime = System.currentTimeMillis();
            ToastAlone.showShort(activity.getString(R.string.str_exit_tips));
        } else {
            RxBus.getDefault().post(new BusEvent(Constants.CODE_MAIN_DESTORY_LOG_SUCCESS));
            GnLog.getInstance();
            GnLog.logKeyContent("exit", "exit", null);
            activity.finish();
            System.exit(0);
        }
    }

    public void quitApp(Activity activity) {

    }

}
