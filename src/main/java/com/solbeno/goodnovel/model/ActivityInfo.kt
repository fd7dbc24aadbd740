/*
 * Holds one activity's details as plain values: names, status, times, award amounts, links and
 * codes.
 */
package com.solbeno.goodnovel.model

/**
 * Only userAvatars is mutable and optional, and it defaults to null.
 */
data class ActivityInfo(val id:String,val activityDesc:String,val activityName:String,val activityStatus:String,
                        val endTime:String,val maxAwardAmount:String,val maxAwardAmountDisplay:String,
                        val mlink:String,val mutexType:Int,val pcLink:String,val startTime:String,
                        val subjectCode:Int,val bgImg:String,
                        var userAvatars : List<String>? = null
)
