/*
 * Registers a React Native view manager that inflates a container layout, casts its root to
 * NativeFrameLayout, and passes the controller's chatBackgroundImage and the layout's background
 * ImageView to bind.
 */
package com.app.dream11.react

import android.view.LayoutInflater
import android.widget.ImageView
import com.app.dream11.R
import com.app.dream11.chat.SocialController
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ThemedReactContext
import o.bind

class NativeChatWindowViewGroupManager(var context: ReactApplicationContext) : NativeFragmentViewGroupManager(context) {
    override fun getName(): String {
        return "NativeChatWindowView"
    }

    /**
     * Created on first use and then shared by every view this manager builds.
     */
    private val socialController by lazy {
        SocialController()
    }

    override fun createViewInstance(themedReactContext: ThemedReactContext): NativeFrameLayout {
        // The layout is inflated without a parent; the cast below throws if its root is not a
        // NativeFrameLayout.
        val childView = LayoutInflater.from(themedReactContext).inflate(R.layout.layout_native_chat_window_container, null)
        val parentLayout = childView as NativeFrameLayout
        val backgroundImageView = parentLayout.findViewById<ImageView>(R.id.iv_backgroud)
        backgroundImageView?.let { bind(socialController.chatBackgroundImage, it) }
        return parentLayout
    }
}
