package com.app.dream11.pdfviewer

/** How the PDF viewer's download of its document ended. */
enum class PDFStatus {
    DOWNLOAD_SUCCESS,
    DOWNLOAD_FAILED
}
