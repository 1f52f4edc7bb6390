/*
 * Loads interaction definitions from a URL read from experiment config and decides whether the
 * shared EventQueue runs. The first construction, made lazily through init(), starts an
 * asynchronous OkHttp download. A successful response is parsed into Interaction objects, stored
 * in the companion field allInteractions, and then the EventQueue dispatcher thread is started. A
 * blank URL, network error, non-success status or missing body deactivates the queue instead.
 * addEvent forwards events to the QueueProxy only while the queue is active, creating the
 * singleton first so that queueProxy is assigned.
 */
package com.app.dream11.core.service.pulse.cdn

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.pulse.EventQueue
import com.app.dream11.core.service.pulse.Interaction
import com.app.dream11.core.service.pulse.InteractionModel
import com.app.dream11.core.service.pulse.QueueProxy
import com.app.dream11.integration.CrashlyticsWrapper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class PulseInteractionManager private constructor() {
    private val cdnURL: String
    private val client: OkHttpClient

    init {
        this.cdnURL =
            ServiceFactory.getInstance().experimentServices.get().experiments()
                .getString(
                    "google_pub_sub_poc",
                    "interactionDetailsPath",
                    false
                )
        this.client =
            OkHttpClient.Builder().readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS).build()
        // Assigns the companion lateinit field that addEvent uses, and throws if
        // QueueProxy.getInstance() returns null.
        queueProxy = QueueProxy.getInstance()!!
        // Each construction starts a request; init() keeps this to one instance.
        fetchInteractionsFromCDN()
    }

    fun fetchInteractionsFromCDN() {
        // With an empty URL there is nothing to fetch, so the queue is switched off and no request
        // is made.
        if (cdnURL.length == 0) {
          EventQueue.getInstance()?.deactivateQueue()
            return
        } else {
            // Both callbacks run on OkHttp's background threads, which is why allInteractions is
            // @Volatile.
            makeApiGETCall(cdnURL, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                  EventQueue.getInstance()?.deactivateQueue()
                    CrashlyticsWrapper.logException(e)
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    if (!response.isSuccessful) {
                      EventQueue.getInstance()?.deactivateQueue()
                        // The response is closed here because its body is never read on this path.
                        response.close()
                        return
                    }
                    val responseBody: ResponseBody? = response.body
                    if (responseBody == null) {
                      EventQueue.getInstance()?.deactivateQueue()
                        return
                    }
                    val body: String = responseBody.string()
                    // If parsing fails, this stores null, yet the dispatcher below is still
                    // started.
                    allInteractions = parseInteractionModels(body)
                    val instance: EventQueue? = EventQueue.getInstance()
                    instance?.startDispatcherThread()
                }
            })
        }
    }

    private fun makeApiGETCall(getURL: String, callback: Callback) {
        client.newCall(Request.Builder().url(getURL).build()).enqueue(callback)
    }

    private fun parseInteractionModels(response: String?): List<Interaction>? {
        try {
            // fromJson can yield null, for example for an empty body, and then the method returns
            // null.
            val builders =
                Gson().fromJson<List<InteractionModel.InteractionModelBuilder>>(
                    response,
                    InteractionListType().type
                ) ?: return null
            val outList = ArrayList<Interaction>()
            var model: InteractionModel?
            for (builder in builders) {
                model = builder.build()
                // Builders whose build() returns null are skipped, so the output can be shorter
                // than the JSON array.
                if (model == null) {
                    continue
                }
                outList.add(Interaction(model))
            }
            return outList
        } catch (e: JsonSyntaxException) {
            CrashlyticsWrapper.logException(e)
            return null
        }
    }

    companion object {
        @Volatile
        var allInteractions: List<Interaction>? = null
        private lateinit var queueProxy: QueueProxy
        @Volatile
        private var pulseInteractionManager: PulseInteractionManager? = null
        /**
         * Returns a fresh empty list instead of null while nothing has been loaded.
         */
        val allInteractionsCustom: List<Interaction>?
            get() {
                var interactions: List<Interaction>? = allInteractions
                if (interactions == null) {
                    interactions = ArrayList<Interaction>()
                }
                return interactions
            }

        /**
         * Double-checked locking: the volatile read avoids locking once the instance exists, and
         * the second check inside the lock stops two threads both constructing it.
         */
        fun init(): PulseInteractionManager? {
            if (pulseInteractionManager == null) {
                synchronized(PulseInteractionManager::class.java) {
                    if (pulseInteractionManager == null) {
                        pulseInteractionManager = PulseInteractionManager()
                    }
                }
            }
            return pulseInteractionManager
        }

        fun addEvent(interactionId: String, interactionEventDetails: HashMap<String?, Any?>) {
            val queue: EventQueue? = EventQueue.getInstance()
            if ((queue != null) && queue.isQueueActive) {
                // Events with this id are dropped and never published.
                if (interactionId != "PulseInteraction") {
                    init()
                    queueProxy.publishEvent(interactionId, interactionEventDetails)
                }
            }
        }
    }
}
