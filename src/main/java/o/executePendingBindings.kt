package o

import java.io.File

/** Clears the app's working folders. */
object executePendingBindings {
    /** Deletes the folder and all that is in it. */
    @JvmStatic
    fun values(dir: File) {
        dir.deleteRecursively()
    }
}
