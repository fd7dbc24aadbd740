package com.solbeno.goodnovel.model

/**
 * 任务提醒View数据实体
 */
data class TaskPromptModel(
    var awardNum: Int = 0,
    var status: Int = 0,
    var awardType:Int =0
)
