/*
 * Holds remote configuration sections. Each one is a nullable String that stays null unless it is
 * set.
 */
package com.solbeno.goodnovel.model

/**
 * Every parameter defaults to null, so the class can be built with no arguments or with only some
 * sections given. All fields are var and can be changed later.
 */
class CustomConfMap(
        /**
     * 商店配置
     */
    var store: String? = null,
        /**
     * 特殊广告标记
     */
    var adMobBannerReport: String? = null,
    /**
     * 阅读器设置
     */
     var readerSetting: String? = null,

    /**
     * 全局配置
     */
     var global: String? = null,
    /**
     * social
     */
     var social: String? = null,
    /**
     * 社区配置
     */
     var community: String? = null,
    /**
     * push
     */
     var notify: String? = null,
     var genres: String? = null,
     var listStyle: String? = null,
    /**
     * 写作模式开关
     */
     var writeSwitch: String? = null,
    /**
     * 榜单开关
     */
     var rankSwitch: String? = null,
    /**
     * 全局开关
     */
     var configSwitch: String? = null,
     var forceBook: String? = null,
     var classify: String? = null,
    /**
     * 举报内容配置
     */
     var reportConf: String? = null,

    /**
     * 各类广告上报广告源
     */
     var adReport: String? = null,

    /**
     * 预加载图片
     */
     var preloadImg: String? = null
)
