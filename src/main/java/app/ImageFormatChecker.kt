package app

import okio.BufferedSource

/**
 * Decides whether image data of the given mime type can be decoded.
 */
interface ImageFormatChecker {

    fun canDecode(mediaType: String, byteSource: BufferedSource): Boolean

    companion object {

        /**
         * The match is exact and case-sensitive, and null gives false.
         */
        private fun isSupportedImageMime(mimeType: String?): Boolean =
            when (mimeType) {
                "image/jpeg", "image/webp", "image/heic", "image/heif" -> true
                else -> false
            }

        private fun alwaysTrue() : Boolean = true
        private fun alwaysFalse() : Boolean = false

        /**
         * Built once when the companion initializes, so ActiveCheckerConfig is constructed only
         * then.
         */
        val activeChecker: ImageFormatChecker = ImageFormatChecker.beginActive()
        val defaultChecker: ImageFormatChecker = DefaultImageFormatChecker()

        /**
         * supports("image/jpeg") // true
         * supports("image/webp") // true
         * supports("image/png") // false
         * supports("image/gif") // false
         *
         * @param mimeType The mime type to check
         */
        fun supports(mimeType: String?): Boolean = this.isSupportedImageMime(mimeType)

        fun checkTrue(): Boolean = this.alwaysTrue()
        fun checkFalse() : Boolean = this.alwaysFalse()

        private fun beginActive(): ImageFormatChecker {
            // The instance is discarded, so only the constructor's effects matter.
            ActiveCheckerConfig()
            return ActiveImageFormatChecker()
        }
    }
}
