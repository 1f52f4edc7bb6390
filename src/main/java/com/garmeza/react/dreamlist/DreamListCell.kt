/*
 * Holds a list cell whose child views are looked up from React view tags and stored by binding
 * key. The JS side can then address those views by name. The cell also reports the row index it is
 * bound to as an onBindIndex event. uiManager must be non-null before setBinding is called,
 * because that method casts it.
 */
package com.garmeza.react.dreamlist

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.UIManagerModule
import com.facebook.react.uimanager.events.RCTEventEmitter
import java.util.HashMap
import o.ReactViewResolver

class DreamListCell(private val reactContext: ReactContext) : FrameLayout(reactContext) {
    var cellBindings: ReadableMap? = null
    var uiManager: UIManagerModule? =
        reactContext.getNativeModule(UIManagerModule::class.java)
    val views: MutableMap<String, View> = HashMap()

    fun setHeight(height: Int) {
        // Replaces any existing layout params with full width and the given pixel height.
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    /**
     * Each entry maps a key to a map holding viewName and tag. Keys absent from a new binding keep
     * their earlier views, because the map is never cleared.
     */
    fun setBinding(binding: ReadableMap) {
        this.cellBindings = binding
        val helper = ReactViewResolver(uiManager as UIManagerModule)

        val it = binding.keySetIterator()
        while (it.hasNextKey()) {
            val key = it.nextKey()
            val bindingCfg = binding.getMap(key)!!
            val viewName = bindingCfg.getString("viewName") ?: ""
            val tag = bindingCfg.getInt("tag")
            views[key] = helper.resolveView(tag, viewName)
        }
    }

    /**
     * Sends {index} as onBindIndex to the JS component with this cell's id.
     */
    fun sendBindIndex(index: Int) {
        val map = Arguments.createMap()
        map.putInt("index", index)
        reactContext.getJSModule(RCTEventEmitter::class.java)
            .receiveEvent(this.id, "onBindIndex", map)
    }
}
