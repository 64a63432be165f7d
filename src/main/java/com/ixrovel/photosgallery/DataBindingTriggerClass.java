/*
 * Empty marker class carrying the data binding library's BindingBuildInfo annotation.
 */
package com.ixrovel.photosgallery;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
