/*
 * Click listener interface whose onClick defaults to doing nothing, so implementers need not
 * override it.
 */
package com.cynonor.player.widget

import android.view.View

interface OnClickHapticListener : View.OnClickListener  {

    override fun onClick(v: View) {}
}
