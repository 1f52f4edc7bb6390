package com.garmeza.feature.downloader

/** What a downloaded file is for: INSTALL, an app package that is installed once it is downloaded. */
enum class FileType(val mimeType: String) {
    INSTALL("application/vnd.android.package-archive"),
}
