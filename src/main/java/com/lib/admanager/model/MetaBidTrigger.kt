/*
 * Fixed set of two bid trigger values: scene enter and click.
 */
package com.lib.admanager.model

enum class MetaBidTrigger {
    SCENE_ENTER,
    CLICK
}
