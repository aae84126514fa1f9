package app.core;

import coil3.request.ImageRequest;
import coil3.request.ImageRequestsKt;

import kotlin.jvm.functions.Function1;

/**
 * What an image request of a preview is built with: the placeholder and fallback (functions of
 * the request giving a coil Image) and the transformation; applyTo hands them to coil.
 */
public final class ImageRequestBuilder {
    public Function1 placeholder;
    public ImageTransform transformation;
    public Function1 fallback;

    public ImageRequest.Builder applyTo(ImageRequest.Builder builder) {
        if (placeholder != null) {
            builder.placeholder(placeholder);
        }
        if (fallback != null) {
            builder.fallback(fallback);
        }
        if (transformation != null) {
            ImageRequestsKt.transformations(builder, java.util.Collections.singletonList(transformation.transformation));
        }
        return builder;
    }
}
