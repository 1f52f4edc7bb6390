package o

import java.io.File

/** The PDF viewer's downloaded document: the file that its URL is kept in. */
class DownloadedPdf(private val file: File) {
    /** The file, when the document was downloaded into it; else null. */
    fun downloadedFile(): File? = file.takeIf { it.isFile && it.length() > 0 }
}
