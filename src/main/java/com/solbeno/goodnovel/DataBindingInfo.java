/*
 * Declares an empty public class named DataBindingInfo with no members.
 */
package com.solbeno.goodnovel;

public class DataBindingInfo {
}
