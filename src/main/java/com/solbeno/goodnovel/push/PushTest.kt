/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.solbeno.goodnovel.push

object PushTest
