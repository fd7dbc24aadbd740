/*
 * Wraps one page of ContestActivity records with its current, pages, size and total counts.
 */
package com.solbeno.goodnovel.model

data class ContestModel(val current:Int, val pages:Int, val size:Int, val total:Int, var records : List<ContestActivity>)
