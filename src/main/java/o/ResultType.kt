/*
 * Sealed markers, each fixing the type parameter to the result type it names.
 */
package o

import android.graphics.Bitmap
import java.io.File

sealed class ResultType<A> {

    object ByteArrayResult :
        ResultType<ByteArray>()

    object BitmapResult :
        ResultType<Bitmap>()

    object FileResult :
        ResultType<File>()
}
