/*
 * Singleton object that declares no members.
 */
package com.solbeno.goodnovel.log

object NRTrackLogK {
}
