/*
 * Declares the app's Glide module through @GlideModule with no overrides, so Glide's default setup
 * applies.
 */
package com.fenvotec.spc.helper;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class MyAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
