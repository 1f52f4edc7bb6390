package o

import com.app.dream11.dream11.DreamApplication

/** The processes that may host the auth provider's sign-in screen: the app's main process (named as its package). */
object AuthProviderProcesses {
    @JvmStatic
    fun processNames(): Set<String> = setOf(DreamApplication.instance.application.packageName)
}
