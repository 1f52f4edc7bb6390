package com.app.dream11.react

import com.app.dream11.dream11.DreamApplication
import com.facebook.react.bridge.ReactContext
import java.lang.ref.WeakReference

/** The JavaScript app's React context, as the native actions reach it (held weakly; empty before it is made). */
object Dream11ReactBridge {
    val contextHolder: WeakReference<ReactContext?>
        get() = WeakReference(DreamApplication.valueOf().getReactContext())

    @JvmStatic
    fun reactContextReference(): WeakReference<ReactContext?> = contextHolder
}
