package o

import java.io.File

/** Clears the app's working folders. */
object FolderCleaner {
    /** Deletes the folder and all that is in it. */
    @JvmStatic
    fun deleteFolder(dir: File) {
        dir.deleteRecursively()
    }
}
