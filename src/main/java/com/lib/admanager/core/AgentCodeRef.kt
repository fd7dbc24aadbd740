/*
 * Declares a file-private property reference to UnitAdMsg's agentCode getter.
 */
package com.lib.admanager.core

import com.lib.admanager.model.UnitAdMsg

private val AgentCodeRef = UnitAdMsg::agentCode
