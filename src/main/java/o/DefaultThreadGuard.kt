package o

import android.os.Looper
import com.garmeza.reactnativeomid.OMIDException

/**
 * OM sessions live on the main thread: a call from any other thread is refused.
 */
class DefaultThreadGuard : ThreadGuard {
    override fun check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw OMIDException("WRONG_THREAD", "OMID calls must be made on the main thread")
        }
    }
}
