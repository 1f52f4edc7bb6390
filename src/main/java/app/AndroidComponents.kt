/*
 * Wires Android image-loading support into a component set and decides where request bounds come
 * from. configure registers mappers from Uri and Int, a keyer and three loaders for ParsedUri, and
 * loaders for Drawable and Bitmap. It then adds decoders that receive one Semaphore sized by the
 * options' decode parallelism. isSupported and createDescription both test for a
 * LayoutBoundsProvider. In that case createDescription takes the provider's first entry and falls
 * back to the deferred bounds.
 */
@file:JvmName("AndroidComponents")

package app

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Semaphore

/**
 * Returns true if the request's bounds come from a layout.
 */
fun isSupported(api: LoadRequest): Boolean {
    return api.boundsProvider() is LayoutBoundsProvider || api.target() is LayoutTarget ||
        RequestLayouts.find(api) != null
}

/**
 * Builds the bounds provider for [api] from [deferredUriSourceImage].
 */
fun createDescription(
    api: LoadRequest,
    deferredUriSourceImage: Deferred<Bounds?>,
): BoundsProvider {
    return if (api.boundsProvider() is LayoutBoundsProvider) {
        val provider = (api.boundsProvider() as LayoutBoundsProvider).first()
        BoundsProviders.of(provider).withFallback(deferredUriSourceImage)
    } else {
        DeferredBoundsProvider(deferredUriSourceImage)
    }
}

/**
 * Registers the Android mappers, keyers, loaders and decoders on this builder.
 */
fun ComponentSet.Builder.configure(
    content: LoaderConfig.Options,
) = apply {
    addMapper(
        UriMapper(),
        Uri::class,
    )
    addMapper(
        ResourceIdMapper(),
        Int::class,
    )
    addKeyer(UriKeyer(), ParsedUri::class)
    addLoader(
        AssetUriLoader.Factory(),
        ParsedUri::class,
    )
    addLoader(
        ContentUriLoader.Factory(),
        ParsedUri::class,
    )
    addLoader(
        ResourceUriLoader.Factory(),
        ParsedUri::class,
    )
    addLoader(
        DrawableLoader.Factory(),
        Drawable::class,
    )
    addLoader(
        BitmapLoader.Factory(),
        Bitmap::class,
    )

    // The same semaphore goes to both decoder factories, so platform and stream decodes together
    // draw on one pool of permits.
    val semaphore = Semaphore(OptionValues.decodeParallelism(content))
    if (hasTrustedToken(content)) {
        this.addDecoder(PlatformImageDecoder.Factory(semaphore))
    }
    val token = OptionValues.orientationPolicy(content)
    this.addDecoder(StreamImageDecoder.Factory(semaphore, token))
}

/**
 * True only on API 29 or newer with an orientation policy of PERFORMANCE or IGNORE. Only then is
 * the platform decoder added, ahead of the stream decoder.
 */
private fun hasTrustedToken(
    content: LoaderConfig.Options,
): Boolean {
    if (Build.VERSION.SDK_INT >= 29) {
        val token = OptionValues.orientationPolicy(content)
        return token == OrientationPolicy.PERFORMANCE ||
            token == OrientationPolicy.IGNORE
    }
    return false
}
