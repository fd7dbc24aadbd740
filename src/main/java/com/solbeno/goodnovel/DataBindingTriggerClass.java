/*
 * Empty class that exists only to carry the @BindingBuildInfo annotation.
 */
package com.solbeno.goodnovel;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
