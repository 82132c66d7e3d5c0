package com.fenvotec.spc.helper;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options; GlideRequests wraps plain options in it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
