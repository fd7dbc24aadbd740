/*
 * Gson type token that keeps List<AgentCpm> as a generic type at runtime.
 */
package com.lib.admanager.core

import com.lib.admanager.model.AgentCpm
import com.google.gson.reflect.TypeToken as CapturedType

class InterRevListType : CapturedType<List<AgentCpm>>()
