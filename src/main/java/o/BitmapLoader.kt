package o

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.runInterruptible

class BitmapLoader(
    private val source: ImageSource,
    private val request: DecodeOptions,
    val useViewBox: Boolean,
    val circular: Boolean,
    val scaleByDensity: Boolean,
) : Decoder {

    /**
     * runInterruptible runs the blocking parse and render so that cancelling the coroutine
     * interrupts the thread.
     */
    override suspend fun decode(): DecodeResult =
        runInterruptible(EmptyCoroutineContext) {
            // Parse the SVG document from the source.
            val svg = source.source().use { source ->
                SvgParser.parse(source)
            }
            val box = svg.viewBox()

            var width = when {
                // Width is box[2] minus box[0], so the box is read as left, top, right, bottom
                // corners, not as an origin and a size.
                useViewBox && box != null -> box[2] - box[0]
                else -> svg.documentWidth()
            }
            var height = when {
                useViewBox && box != null -> box[3] - box[1]
                else -> svg.documentHeight()
            }

            // Scale by the density if the size is unspecified.
            if (scaleByDensity && Sizes.isOriginal(request.size())) {
                val density = Contexts.density(request.context())
                // Only positive sizes are scaled; zero or negative means no intrinsic size and
                // falls back to 512 below.
                if (width > 0) width *= density
                if (height > 0) height *= density
            }

            // Calculate the output image size. Default to 512x512 if no intrinsic or explicit size exists.
            var (outWidth, outHeight) = DecodeUtils.computeDstSize(
                if (width > 0) width.roundToInt() else 512,
                if (height > 0) height.roundToInt() else 512,
                request.size(),
                request.scale(),
                DecodeLimits.maxBitmapSize(request),
            )

            // Scale the output size if needed to fit within the request's output size.
            if (width > 0 && height > 0) {
                // Rescaling from the intrinsic size keeps its aspect ratio. For example, 100x50
                // with a multiplier of 2 gives 200x100, and toInt truncates fractions.
                val multiplier = DecodeUtils.computeSizeMultiplier(
                    width,
                    height,
                    outWidth,
                    outHeight,
                    request.scale(),
                )
                outWidth = (multiplier * width).toInt()
                outHeight = (multiplier * height).toInt()

                // Without a view box, the 100% width and height have no coordinate range to scale
                // from, so the intrinsic size supplies one.
                if (box == null) {
                    svg.setViewBox(floatArrayOf(0f, 0f, width, height))
                }
            }

            // Render the SVG at the output size.
            svg.setWidth("100%")
            svg.setHeight("100%")
            svg.applyOptions(request)
            val sampledBitmap = svg.render(outWidth, outHeight)

            // Convert the rendered image if requested.
            val outputBitmap = when {
                circular -> ImageConversions.asImage(ImageConversions.toBitmap(sampledBitmap)) as Image
                else -> sampledBitmap
            }

            return@runInterruptible DecodeResult(outputBitmap, circular)
        }

    class Options(
        val useViewBox: Boolean = true,
        val circular: Boolean = true,
        val scaleByDensity: Boolean = false,
    ) : Decoder.Factory {

        override fun create(result: SourceResult, description: DecodeOptions): Decoder? {
            if (isSupported(result)) {
                return BitmapLoader(result.source(), description, useViewBox, circular, scaleByDensity)
            } else {
                // Non-SVG sources get no decoder from this factory.
                return null
            }
        }

        /**
         * The content is only sniffed when the mime type is not image/svg+xml.
         */
        private fun isSupported(codec: SourceResult): Boolean {
            // Short-circuit if the mime type is 'image/svg+xml'.

            // Otherwise, check whether the source contents look like an SVG.
            return codec.mimeType() == "image/svg+xml" || DecodeUtils.isSvg(codec.source().source())
        }
    }
}
