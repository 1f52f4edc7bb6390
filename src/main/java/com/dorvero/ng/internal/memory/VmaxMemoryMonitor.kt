/*
 * Passes Android low-memory signals on to registered listeners and reports whether enough heap is
 * still free. getInstance creates the single instance and the shared listener list in the
 * companion. Call it before registering listeners. initialize registers the monitor with the
 * context so the callbacks start arriving. release unregisters it and empties the list. A listener
 * that throws stops delivery to the listeners after it for that event, because the loop's catch
 * ends the loop.
 */
package com.dorvero.ng.internal.memory

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration

import com.dorvero.ng.interfaces.VmaxLowMemoryListener
import com.dorvero.ng.utilities.VmaxLogger

import java.util.concurrent.CopyOnWriteArrayList

class VmaxMemoryMonitor : ComponentCallbacks2 {
    private var applicationContext: Context? = null

    fun initialize(applicationContext: Context) {
        this.applicationContext = applicationContext
        applicationContext.registerComponentCallbacks(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {
        try {
            // Listeners get null as the level here, while onTrimMemory passes the actual trim
            // level.
            listeners?.forEach {
                it.onLowMemory(null)
            }
        } catch (e: Exception) {
        }
    }

    override fun onTrimMemory(level: Int) {
        VmaxLogger.showDebugLog("onTrimMemory: level: $level")
        // Only these two levels reach listeners. Every other trim level is just logged.
        if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW ||
            level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
        ) {
            try {
                listeners?.forEach {
                    it.onLowMemory(level)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun registerForLowMemoryEvent(vmaxLowMemoryListener: VmaxLowMemoryListener) {
        // Throws if getInstance was never called, since the list is then null. A listener already
        // present is not added again.
        if (!listeners?.contains(vmaxLowMemoryListener)!!)
            listeners?.add(vmaxLowMemoryListener)
    }

    fun release() {
        try {
            // Without a prior initialize this `!!` throws. The exception is swallowed and the list
            // is left uncleared.
            applicationContext!!.unregisterComponentCallbacks(this)
            listeners?.clear()
        } catch (e: Exception) {
        }
    }

    fun unregisterLowMemoryEvent(vmaxLowMemoryListener: VmaxLowMemoryListener) {
        try {
            listeners?.remove(vmaxLowMemoryListener)
        } catch (e: Exception) {
        }
    }

    fun isMemoryAvailable(minimumAvailablePercentage: Double): Boolean {
        val runtime = Runtime.getRuntime()
        val maxMemory = runtime.maxMemory()
        // Heap in use: memory the runtime has reserved minus the free part of it.
        val allocatedMemory = runtime.totalMemory() - runtime.freeMemory()
        // With maxMemory 256 MB and 20.0 the bound is 51.2 MB. The method returns true only while
        // the heap still available (maxMemory minus allocated) is at least that.
        val lowMemoryBound = (maxMemory * minimumAvailablePercentage / 100).toLong()
        return maxMemory - allocatedMemory >= lowMemoryBound
    }

    companion object {
        private var listeners: CopyOnWriteArrayList<VmaxLowMemoryListener>? = null
        private var singletonInstance: VmaxMemoryMonitor? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): VmaxMemoryMonitor {
            synchronized(this) {
                if (singletonInstance == null) {
                    singletonInstance = VmaxMemoryMonitor()
                    // The listener list is created only together with the first instance.
                    listeners = CopyOnWriteArrayList()
                }
                return singletonInstance!!
            }
        }
    }
}
