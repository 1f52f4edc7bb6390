package com.app.dream11.sdui

import com.app.dream11.core.factory.ServiceFactory
import o.AppFeatureService

/**
 * The app's features as the server-driven UI reaches them: the app feature is the service graph's app service
 * (its remote flags).
 */
class FantasyComponentBridge private constructor() {

    val appFeature: AppFeatureService by lazy { ServiceFactory.instance().appService.get() }

    companion object {
        @Volatile
        private var instance: FantasyComponentBridge? = null

        fun getInstance(): FantasyComponentBridge {
            return instance ?: synchronized(this) {
                instance ?: FantasyComponentBridge().also { instance = it }
            }
        }
    }
}
