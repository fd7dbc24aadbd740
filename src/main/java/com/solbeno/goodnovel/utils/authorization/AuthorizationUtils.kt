/*
 * Declares AuthorizationUtils as an empty singleton object with no members.
 */
package com.solbeno.goodnovel.utils.authorization

object AuthorizationUtils
