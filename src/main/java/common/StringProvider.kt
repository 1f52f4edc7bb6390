package common

import com.app.dream11.dream11.DreamApplication

/** The app's strings, for code that has no context at hand. */
object StringProvider {
    @JvmStatic
    fun getString(resId: Int): String = DreamApplication.appContext.getString(resId)
}
