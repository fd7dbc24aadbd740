/*
 * Exposes a function reference that reads a unit's agentCode.
 */
package com.lib.admanager.core

import com.lib.admanager.model.UnitAdMsg

internal val startPreloadAdAgentCode = UnitAdMsg::agentCode
