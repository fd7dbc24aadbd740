/*
 * Shared constants for the player library: playback states, media file extensions, intent and
 * notification action strings, download states and one audio-focus message code. Nothing here has
 * behavior; each value matters only where other code compares against it, so changing a value
 * changes what it matches.
 */
package com.lib.player.constant;

public class PlayerConstant {

    /**
     * Playback states run 0 to 4, while the download states below reuse 0 to 5, so an int alone
     * does not say which set it belongs to.
     */
    public static final int STATE_IDLE =0;      //空闲
    public static final int STATE_BUFFERING = 1;     //缓冲中
    public static final int STATE_READY = 2;     //准备好
    public static final int STATE_ENDED = 3;     //播放结束
    public static final int STATE_ERROR = 4;     //播放失败


    /**
     * Each extension keeps its leading dot.
     */
    public static final String AUDIO_TYPE_MPD = ".mpd";
    public static final String AUDIO_TYPE_MP3 = ".mp3";
    public static final String AUDIO_TYPE_MP4 = ".mp4";
    public static final String AUDIO_TYPE_M3U8 = ".m3u8";

    public static final String INTENT_BUTTONID_TAG = "com.cynonor.goodfm.action_tag";
    public static final String PLAYER_INTENT_ACTION = "player.intent.action.notification.open";
    public static final String PLAYER_CLASS_NAME = "com.solbeno.goodnovel.ui.home.MainActivity";


    //切换暂停播放音频
    public static final String ACTION_BUTTON = "com.solbeno.goodnovel.action";
    public static final String ACTION_PLAY = "com.solbeno.goodnovel.action.play";
    public static final String ACTION_PAUSE = "com.solbeno.goodnovel.action._PAUSE";

    //播放状态
    public static final String ACTION_PLAY_PAUSE = "com.solbeno.goodnovel.notify.play_state";
    public static final String ACTION_NEXT = "com.solbeno.goodnovel.notify.next";  //下一章
    public static final String ACTION_PREV = "com.solbeno.goodnovel.notify.prev";  //上一章
    public static final String ACTION_CLOSE = "com.solbeno.goodnovel.notify.close";  //关闭

    //视频下载
    public static final int DEFAULT_DOWNLOAD = 0;   //默认可用 未开始
    public static final int WAITING_DOWNLOAD = 1;   //等待下载
    public static final int START_DOWNLOAD = 2;   //开始下载中
    public static final int STOP_DOWNLOAD = 3;   //暂停下载中
    public static final int FINISH_DOWNLOAD = 4;    //下载完成
    public static final int ERROR_DOWNLOAD = 5;     //下载失败


    //播放时音频焦点变化
    public static final int AUDIO_FOCUS_CHANGE=1001;

}
