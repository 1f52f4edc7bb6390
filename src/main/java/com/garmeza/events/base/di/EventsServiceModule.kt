/*
 * Exposes the Context both directly and wrapped in a WeakReference. The event queue binding
 * consumes the weak form, so the queue does not hold the Context strongly.
 */
package com.garmeza.events.base.di

import android.content.Context
import com.garmeza.events.base.CoreService
import core.Binding
import java.lang.ref.WeakReference
import core.EventQueue
import core.EventQueueImpl

internal class EventsServiceModule(@JvmField val context: Context) {

    @Binding
    fun provideContext(): Context {
        return context
    }

    @Binding
    fun provideContextRef(): WeakReference<Context> {
        // Each call wraps the same Context in a new reference.
        return WeakReference(context)
    }

    @Binding
    fun provideEventQueue(context: WeakReference<Context>): EventQueue {
        return EventQueueImpl(context)
    }

    @Binding
    fun provideCoreService(): CoreService {
        return CoreService()
    }
}
