package o

import java.io.File

/** Checks on a picked file. */
object PickedFileChecks {
    /** Whether the picked file is there to be read. */
    @JvmStatic
    fun isReadable(file: File): Boolean = file.isFile && file.canRead()
}
