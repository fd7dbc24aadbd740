/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package com.solbeno.goodnovel.ui.inbox;

public interface SystemMessageListener {
}
