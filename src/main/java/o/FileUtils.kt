package o

import java.io.File

/** The picked files' checks. */
object FileUtils {
    @JvmStatic
    fun exists(file: File?): Boolean = file?.exists() == true
}
