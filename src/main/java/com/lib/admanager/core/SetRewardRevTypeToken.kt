/*
 * Captures the generic type List<AgentCpm> so Gson can deserialize it.
 */
package com.lib.admanager.core

import com.lib.admanager.model.AgentCpm
import com.google.gson.reflect.TypeToken as TypeHolder

/**
 * A subclass is needed because erasure would otherwise lose the element type.
 */
internal class SetRewardRevTypeToken : TypeHolder<List<AgentCpm>>()
