package com.solbeno.goodnovel.model

/**
 * webView通知授权bean
 */
data class WebNotifyAuthorizeVo(
    /**通知总显示次数*/
    var totalLimit: Int,
    /**通知每天显示次数*/
    var dayLimit: Int,
    /**间隔时间*/
    var intervalTime: Int,

    /**【书架】通知是否显示*/
    var shelfShow: Int,
    /**【书架】每天显示次数*/
    var shelfShowLimit: Int,
    /**【书架】内容类型*/
    var shelfShowStyle: Int,

    /**【读完前3章】  是否显示*/
    var readThreeChaptersShow: Int,
    /**【读完前3章】  每天显示次数*/
    var readThreeChaptersShowLimit: Int,
    /**【读完前3章】  内容类型*/
    var readThreeChaptersShowStyle: Int,
    /**【读完前3章】 读第几章通知*/
    var readChapters: Int,

    /**【退出阅读器】  是否显示*/
    var exitReaderShow: Int,
    /**【退出阅读器】  每天显示次数*/
    var exitReaderShowLimit: Int,
    /**【退出阅读器】  内容类型*/
    var exitReaderShowStyle: Int,

    /**版本*/
    var version: Int,
    /**结束时间*/
    var cacheEndDate: Long,
    /**类型*/
    var cacheType: Int,
    /**一共展示次数*/
    var timesTotal: Int,
    /**1天展示次数*/
    var timesDay: Int,
    /**书架展示次数*/
    var timesShelf: Int,
    /**读完3章展示次数*/
    var timesReadThreeChapter: Int,
    /**退出阅读器展示次数*/
    var timesExitReader: Int,
    /**上次展示窗口的时间*/
    var lastShowTime: Long,
    /**实际间隔时间*/
    var afterRealIntervalTime: Int,
    /**是否显示横幅*/
    var showBanner: Int,
    var id: Int,
    /**是否显示奖励*/
    var showAward: Int,
    /**奖励类型*/
    var awardType: Int,
    /**奖励数量*/
    var awardNum: Int,
)
