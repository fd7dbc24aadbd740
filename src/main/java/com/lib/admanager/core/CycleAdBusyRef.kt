/*
 * Returns the receiver helper's isCycleAdBusy as a bound (UnitAdMsg) -> Boolean function.
 */
package com.lib.admanager.core

import com.lib.admanager.model.UnitAdMsg

private fun PreloadMaxInterAdHelper.cycleAdBusyRef(): (UnitAdMsg) -> Boolean =
        ::isCycleAdBusy
