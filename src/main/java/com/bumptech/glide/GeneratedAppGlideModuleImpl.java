/*
 * Connects Glide's app-module hook to MyAppGlideModule. The constructor creates one
 * MyAppGlideModule, and applyOptions and registerComponents pass their arguments to it unchanged.
 * Manifest-declared modules are skipped and no module class is excluded. Every request manager
 * Glide builds through the returned factory is a GlideRequests.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.fenvotec.spc.helper.GlideRequests;
import com.fenvotec.spc.helper.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide looks up by name for the app's module: it applies MyAppGlideModule and makes
 * Glide hand out GlideRequests, which GlideApp returns.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule;

    /**
     * The context argument is not used; the module needs no setup beyond construction.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Constructor reference: GlideRequests takes the same arguments as the factory's build
        // method, so each request manager Glide creates is a GlideRequests.
        return GlideRequests::new;
    }
}
