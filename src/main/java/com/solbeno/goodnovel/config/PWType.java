/*
 * Empty final class with no declared members, so nothing can subclass it.
 */
package com.solbeno.goodnovel.config;

public final class PWType {
}
