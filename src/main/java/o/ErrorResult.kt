package o

/**
 * The result of a failed [ImageRequest].
 *
 * @param image The image, if there is one.
 * @param request The request that failed.
 * @param throwable The error that made the request fail.
 */
data class ErrorResult(
    val image: Image?,
    override val request: ImageRequest,
    val throwable: Throwable
) : ImageResult
