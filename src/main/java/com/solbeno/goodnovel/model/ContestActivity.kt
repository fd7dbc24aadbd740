/*
 * Bundles an ActivityInfo with award and participant book lists, a more flag and nullable avatars.
 */
package com.solbeno.goodnovel.model

data class ContestActivity(val activityInfo:ActivityInfo,var awardBooks:List<ContestActivityItemBean>,
                           var participateBooks:List<ContestActivityItemBean>,val isMore: Boolean,
                           var userAvatars : List<String>? = null)
