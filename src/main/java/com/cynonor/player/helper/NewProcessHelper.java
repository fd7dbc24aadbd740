/*
 * A singleton that holds mutable flags for an ad, task, unlock and auto-tag flow, plus a step
 * counter. reset clears adPlaying, autoTagPending, unlockPending and step but leaves closed and
 * taskPending alone. Those two are cleared only by clearPending, so a full clear needs both calls.
 * The type strings are ordinary instance fields with fixed values and are not read by any method
 * here.
 */
package com.cynonor.player.helper;

/**
 * 流程状态助手类 - 记录广告、任务、解锁等流程的状态
 * 使用单例模式
 */
public class NewProcessHelper {

    // 单例实例变量
    public static NewProcessHelper instance;

    /**
     * 判断广告是否播放，默认为false
     */
    public boolean adPlaying = false;

    /**
     * task是否等待中，默认为false
     */
    public boolean taskPending = false;

    /**
     * unlockPending是否等待中，默认为false
     */
    public boolean unlockPending = false;

    /**
     * autoTagPending是否等待中，默认为false
     */
    public boolean autoTagPending = false;

    /**
     * 流程是否被关闭，默认为false
     */
    public boolean closed = false;

    /**
     * 表示当前流程对应为广告
     */
    public String adType = "AD";

    /**
     * 表示当前流程对应为task
     */
    public String taskType = "TASK";

    /**
     * 表示当前流程对应为unlock
     */
    public String unlockType = "UNLOCK";

    /**
     * 表示当前流程对应为autoTag
     */
    public String autoTagType = "AUTOTAG";

    /**
     * 表示当前流程已关闭
     */
    public String closeType = "CLOSE";


    /**
     * 当前流程步骤
     */
    public int step;

    /**
     * 获取NewProcessHelper的单例实例
     * 使用双重检查锁定
     *
     * @return NewProcessHelper实例
     */
    public static NewProcessHelper getHelper() {

        // The shared instance is created the first time any caller asks for it, and later calls
        // return that same object.
        if (instance == null) {
            synchronized (NewProcessHelper.class) {
                if (instance == null) {
                    instance = new NewProcessHelper();
                }
            }
        }
        return instance;
    }


    /**
     * 重置流程状态
     * 将广告播放状态、autoTag和unlock等待状态重置为false，
     * 并将当前流程步骤重置为0
     */
    public void reset() {
        // closed and taskPending keep their values here; clearPending is the counterpart that
        // resets them.
        this.adPlaying = false;
        this.autoTagPending = false;
        this.unlockPending = false;
        this.step = 0;
    }

    public int getStep() {
        return step;
    }

    public boolean isUnlockPending() {
        return unlockPending;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isAutoTagPending() {
        return autoTagPending;
    }

    /**
     * 清除关闭状态和task等待状态
     * 将两者重置为false
     */
    public void clearPending() {
        // This leaves the ad, unlock, auto-tag and step state untouched, which reset handles.
        this.closed = false;
        this.taskPending = false;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setAdPlaying(boolean adPlaying) {
        this.adPlaying = adPlaying;
    }

    public void setUnlockPending(boolean unlockPending) {
        this.unlockPending = unlockPending;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setTaskPending(boolean taskPending) {
        this.taskPending = taskPending;
    }

    public void setAutoTagPending(boolean autoTagPending) {
        this.autoTagPending = autoTagPending;
    }
}
