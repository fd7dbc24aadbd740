/*
 * Captures the generic type of a nullable mutable AgentCpm list for Gson.
 */
package com.lib.admanager.core

import com.lib.admanager.model.AgentCpm
import com.google.gson.reflect.TypeToken as TypeCapture

class OpenRevListType : TypeCapture<MutableList<AgentCpm>?>()
