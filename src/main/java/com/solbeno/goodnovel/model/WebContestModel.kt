/*
 * Wraps a single ContestModel as the webContestActivities property of this model.
 */
package com.solbeno.goodnovel.model

data class WebContestModel(
    val webContestActivities: ContestModel
)
