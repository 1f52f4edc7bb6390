/*
 * Keeps a server-side playback session alive for a user and ends it on request or when the server
 * keeps rejecting it. On construction it clears any session id left in shared preferences by an
 * earlier instance, deleting that session on the server if it differs from the current one. It
 * then stores the current id and starts a background loop that sends periodic PUT requests. Every
 * network call goes through sendRequest, which blocks and is run only inside IO-dispatcher
 * coroutines. The polling job lives in the companion object, so all instances share it and a new
 * handler cancels the previous handler's loop.
 */
package com.alneren.video.drm

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import com.alneren.video.R
import com.alneren.video.base.PlayerView
import com.alneren.video.base.VideoSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import o.onDependentViewChanged
import o.verifyAnchorView

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class CSLSessionHandler(val userId: String, val videoSource: VideoSource, private val playerView: PlayerView) {
    /**
     * Preference key for the id of the last started session, so a later instance can find and
     * delete a session that was never ended.
     */
    private val sessionIdKey = "SESSION_ID_KEY"
    private val logger: verifyAnchorView = onDependentViewChanged.InstrumentAction().values()
    private val tag = this::class.java.simpleName
    private val client = OkHttpClient()
    private val context = playerView.context.applicationContext
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("USER_SESSION_PREF", Context.MODE_PRIVATE)

    enum class REQ_TYPE {
        POST, PUT, DELETE
    }

    companion object {
        /**
         * Both initTtlPolling and deleteSession cancel this shared job before doing anything else.
         */
        private var job: Job? = null
    }

    init {
        val existingSessionId = sharedPreferences.getString(sessionIdKey, null)
        existingSessionId?.takeIf { videoSource.sessionDetails() != null }?.let {
            // commit writes synchronously, so the stale id is gone before the new id is stored
            // asynchronously below. The old session is deleted only when its id is non-empty and
            // differs from the current one. deleteSessionKey is false because the key was just
            // removed here.
            sharedPreferences.edit().remove(sessionIdKey).commit()
            if (it.isNotEmpty() && it != videoSource.sessionDetails()?.sessionId) {
                deleteSession(it, false)
            }
        }
        val session = videoSource.sessionDetails()
        if (session != null) {
            // deleteSession cancels the shared job, so it must run before this call or it would
            // stop the new loop.
            initTtlPolling(session.ttl, session.sessionId)
            GlobalScope.launch(Dispatchers.IO) {
                sharedPreferences.edit().putString(sessionIdKey, session.sessionId).apply()
            }
        }
    }

    // Extends the session every third of its TTL until it is reported invalid
    private fun initTtlPolling(ttl: Int, sessionId: String) {
        job?.cancel()
        job = null
        job = GlobalScope.launch(Dispatchers.IO) {
            try {
                var errCount = 3
                // One third of the TTL in seconds, e.g. ttl 900 gives 300 s between requests. The
                // raw ttl is used only when the third is negative.
                val wainTimeInSec = if (ttl / 3 < 0) ttl else ttl / 3
                delay(wainTimeInSec * 1000L)
                while (true) {
                    val json = JSONObject()
                    json.put("userId", this@CSLSessionHandler.userId)
                    json.put("sessionId", sessionId)
                    // A failed request yields -1, which matches no branch, so the loop continues
                    // without changing errCount.
                    val code = try {
                        sendRequest(json, REQ_TYPE.PUT)
                    } catch (e: Exception) {
                        logger.valueOf()
                        -1
                    }
                    when (code) {
                        200 -> {
                            logger.Instrument(tag, "session extended for session id ${sessionId}")
                            errCount = 3
                        }

                        // Give up after three 460 responses without a success in between
                        460 -> {
                            // errCount starts at 3 and is reset by each 200, so the third
                            // consecutive 460 ends the loop. The player then gets an error event,
                            // and the session is deleted along with its stored key.
                            if (--errCount <= 0) {
                                onInvalidSession()
                                deleteSession(sessionId, true)
                                break
                            }
                        }
                    }
                    delay(wainTimeInSec * 1000L)
                }
            } catch (e: Exception) {
                // Cancellation of the job also lands here, because delay throws when the job is
                // cancelled.
                logger.valueOf()
            }
        }
    }


    /**
     * Stops polling, then deletes the session in its own coroutine. The stored key is removed only
     * after the request returns and is kept if it throws.
     */
    private fun deleteSession(sessionId: String, deleteSessionKey: Boolean) {
        job?.cancel()
        job = null
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val json = JSONObject()
                json.put("userId", userId)
                json.put("sessionId", sessionId)
                val responseCode = sendRequest(json, REQ_TYPE.DELETE)
                logger.Instrument(tag, "reponse from delete session id ${responseCode}")
                if (deleteSessionKey) {
                    sharedPreferences.edit().remove(sessionIdKey).apply()
                }
            } catch (e: Exception) {
                logger.valueOf()
            }
        }
    }

    /**
     * Does nothing when the source has no session details.
     */
    fun endSession() {
        videoSource.sessionDetails()?.let {
            deleteSession(it.sessionId, true)
        }
    }

    private fun onInvalidSession() {
        val errPayload = mapOf(
            "errorCode" to "INVALID_SESSION", "retryType" to "CSL_DEFAULT_RETRY_ERROR",
            "errorMessage" to context.getString(R.string.invalid_session)
        )
        // Posted to the main looper because the polling loop runs on an IO thread.
        Handler(Looper.getMainLooper()).post {
            playerView.sendEvent("onError", errPayload)
        }
    }

    /**
     * Adds optional siteType and appName metadata to the body, sends it synchronously under the
     * session's baseUrl and returns only the HTTP status code. Network errors propagate to the
     * caller.
     */
    private fun sendRequest(json: JSONObject, type: REQ_TYPE): Int {
        videoSource.metadata()["siteType"]?.let {
            json.put("siteType", it)
        }
        videoSource.metadata()["appName"]?.let {
            json.put("appName", it)
        }
        logger.Instrument(tag, "inter trust req" + json)
        val requestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder().url("${videoSource.sessionDetails()?.baseUrl}/sessionmanagement/sessions/").apply {
            when (type) {
                REQ_TYPE.POST -> post(requestBody)
                REQ_TYPE.PUT -> put(requestBody)
                REQ_TYPE.DELETE -> delete(requestBody)
            }
        }.build()
        val response = client.newCall(request).execute()
        val responseCode = response.code
        // The body is never read, so the response is closed at once to release the connection.
        response.close()
        logger.Instrument(tag, "response inter trust $responseCode")
        return responseCode
    }
}
