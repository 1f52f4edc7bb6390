/*
 * Supplies storage, serializer and tracker objects for dependency injection. Storage and tracker
 * are built from the module's Context, while the serializer takes no arguments.
 */
package com.garmeza.events.base.di

import android.content.Context
import core.Binding
import core.EventSerializer
import core.EventStorage
import core.EventTracker

internal class DataModule(@JvmField val context: Context) {

    @Binding
    fun provideEventStorage(): EventStorage {
        return EventStorage(context)
    }

    @Binding
    fun provideEventSerializer(): EventSerializer {
        return EventSerializer()
    }

    @Binding
    fun provideEventTracker(): EventTracker {
        return EventTracker(context)
    }

}
