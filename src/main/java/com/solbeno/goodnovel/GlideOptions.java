package com.solbeno.goodnovel;

import com.bumptech.glide.request.RequestOptions;

/**
 * Automatically generated from {@link com.bumptech.glide.annotation.GlideExtension} annotated classes.
 *
 * <p>The app declares no GlideExtension, so these are plain {@link RequestOptions}; GlideRequests
 * wraps default options in this type.
 *
 * @see RequestOptions
 */
@SuppressWarnings("deprecation")
public final class GlideOptions extends RequestOptions implements Cloneable {
}
