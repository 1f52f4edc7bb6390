/*
 * Keeps a server-side playback session alive for the session attached to the video source.
 * Construction deletes any different, previously stored session id, saves the current id and
 * starts a background loop that extends the session with PUT requests. Three 460 replies end the
 * loop, post an INVALID_SESSION error to the player view and send a DELETE. The polling job is
 * held in the companion object, so starting or deleting a session in any instance cancels
 * whichever loop is running. endSession sends the DELETE and clears the stored id.
 */
package com.alneren.video.drm

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.alneren.video.R
import com.alneren.video.base.PlayerView
import core.LoggerFactory
import core.VideoSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CSLSessionManager(
    val userId: String,
    val videoSource: VideoSource,
    private val playerView: PlayerView,
) {

    private val sessionPrefKey = "USER_SESSION_PREF"
    private val sessionIdKey = "SESSION_ID_KEY"
    private val logger = LoggerFactory.get().logger()
    private val tag = javaClass.simpleName
    private val httpClient = OkHttpClient()
    private val appContext = playerView.context.applicationContext
    val prefs: SharedPreferences = appContext.getSharedPreferences(sessionPrefKey, Context.MODE_PRIVATE)

    /**
     * When the source has a session, the stored id is removed with a synchronous commit. A stale
     * id that differs from the new one is deleted on the server without touching prefs, because
     * the new id is written right after. deleteSession cancels the shared job, so polling must
     * start after it.
     */
    init {
        val oldSessionID = prefs.getString(sessionIdKey, null)
        if (oldSessionID != null && videoSource.session != null) {
            prefs.edit().remove(sessionIdKey).commit()
            if (oldSessionID != videoSource.session?.sessionId) {
                deleteSession(oldSessionID, false)
            }
        }
        videoSource.session?.let {
            startTtlPolling(it.ttl, it.sessionId)
            GlobalScope.launch(Dispatchers.IO) {
                prefs.edit().putString(sessionIdKey, it.sessionId).apply()
            }
        }
    }

    private fun startTtlPolling(ttl: Int, sessionId: String) {
        ttlJob?.cancel()
        ttlJob = GlobalScope.launch(Dispatchers.IO) {
            // Example: a ttl of 90 gives a 30 000 ms wait before the first PUT and between each
            // later PUT.
            val waitTime = ttl / 3
            var retryCount = 3
            val waitTimeInMillis = if (waitTime >= 0) {
                waitTime
            } else {
                ttl
            } * 1000L
            try {
                delay(waitTimeInMillis)
                while (true) {
                    val json = JSONObject().apply {
                        put("userId", userId)
                        put("sessionId", sessionId)
                    }
                    // A request that throws is logged and yields null. Null matches no branch, so
                    // the loop goes on and the retry count is unchanged.
                    val code = try {
                        sendRequest(json, REQ_TYPE.PUT)
                    } catch (ex: Exception) {
                        logger.error(tag, "exception ttl polling", ex)
                        null
                    }
                    when (code) {
                        200 -> {
                            // A successful extension restores the full budget of three 460
                            // replies.
                            retryCount = 3
                            logger.info(tag, "session extended for session id $sessionId")
                        }

                        // stop polling after three 460 responses in a row
                        460 -> {
                            // Statuses other than 200 and 460 neither reset nor spend the count,
                            // so 460 replies separated only by such statuses still add up toward
                            // the limit.
                            if (--retryCount <= 0) {
                                notifyInvalidSession()
                                deleteSession(sessionId, true)
                                break
                            }
                        }
                    }
                    delay(waitTimeInMillis)
                }
            } catch (ex: Exception) {
                logger.error(tag, "exception ttl polling", ex)
            }
        }
    }

    /**
     * Cancelling the shared job first stops further PUTs for whichever session was polling. The
     * stored id is cleared only when asked and only after the DELETE returns without throwing.
     */
    private fun deleteSession(sessionId: String, deleteSessionKey: Boolean) {
        ttlJob?.cancel()
        ttlJob = null
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val json = JSONObject().apply {
                    put("userId", userId)
                    put("sessionId", sessionId)
                }
                val responseCode = sendRequest(json, REQ_TYPE.DELETE)
                logger.info(tag, "reponse from delete session id $responseCode")
                if (deleteSessionKey) {
                    prefs.edit().remove(sessionIdKey).apply()
                }
            } catch (ex: Exception) {
                logger.error(tag, "exception deleting exception", ex)
            }
        }
    }

    private fun notifyInvalidSession() {
        val errorMap = mapOf(
            "errorCode" to "INVALID_SESSION",
            "retryType" to "CSL_DEFAULT_RETRY_ERROR",
            "errorMessage" to appContext.getString(R.string.invalid_session),
        )
        // Polling runs on an IO thread, so the error event is posted to the main looper.
        var handler = Handler(Looper.getMainLooper())
        handler.post {
            playerView.sendEvent("onError", errorMap)
        }
    }

    /**
     * Does nothing if the source has no session.
     */
    fun endSession() {
        videoSource.session?.let {
            deleteSession(it.sessionId, true)
        }
    }

    /**
     * Blocks on the network, so it is called only from IO coroutines. It adds siteType and appName
     * from the source params when present. All three verbs go to the same sessions path under the
     * session's baseUrl. Only the status code is returned, and the response is closed without
     * reading the body.
     */
    private fun sendRequest(json: JSONObject, type: REQ_TYPE): Int {
        videoSource.params["siteType"]?.let {
            json.put("siteType", it)
        }
        videoSource.params["appName"]?.let {
            json.put("appName", it)
        }
        logger.info(tag, "inter trust req$json")
        val reqBody = json.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())

        val request = Request.Builder()
            .url("${videoSource.session?.baseUrl}/sessionmanagement/sessions/")
            .run {
                when (type) {
                    REQ_TYPE.POST -> post(reqBody)
                    REQ_TYPE.PUT -> put(reqBody)
                    REQ_TYPE.DELETE -> delete(reqBody)
                }
                build()
            }
        val response = httpClient.newCall(request).execute()
        val responseCode = response.code
        response.close()
        logger.info(tag, "response inter trust $responseCode")

        return responseCode
    }

    companion object {
        /**
         * Shared by every instance of the class, so at most one polling loop is tracked at a time.
         */
        private var ttlJob: Job? = null
    }

    private enum class REQ_TYPE {
        POST,
        PUT,
        DELETE
    }
}
