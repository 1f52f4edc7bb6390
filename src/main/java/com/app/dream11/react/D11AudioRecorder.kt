/*
 * Exposes Android audio recording to React Native JavaScript as a bridge module, covering
 * permission checks, recorder setup, start, stop, pause, resume, deletion and level readings. A
 * single MediaRecorder is created by initRecorder and passed to the helper by each later call, so
 * initRecorder must run before startRecording. stopRecording drops that reference, so the next
 * take needs a fresh initRecorder. While recording, a main-dispatcher coroutine polls the level
 * and emits it to JS as a device event; pause and stop cancel it, and resume restarts it.
 * Exceptions inside a bridge method become a rejection with a method-specific code such as
 * START_ERROR.
 */
package com.app.dream11.react

import android.media.MediaRecorder

import com.garmeza.react.bridge.D11AudioRecorderModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import o.RuntimePermissionHelper
import o.AudioRecorderHelper

/**
 * Registered with the bridge under NAME; the fields below belong to one module instance, shared by
 * bridge calls and the polling coroutine.
 */
class D11AudioRecorder(context: ReactApplicationContext) :
      D11AudioRecorderModule(context) {

      private val audioRecorder = AudioRecorderHelper()
      /**
       * Null until initRecorder and again after stopRecording; it is passed to the helpers as-is,
       * so they receive null when calls come out of order.
       */
      private var mediaRecorder: MediaRecorder? = null
      private var durationUpdateJob: Job? = null
      /**
       * Kept so an existing loop can be cancelled before a new one starts, so at most one loop
       * emits at a time.
       */
      private var decibelUpdateJob: Job? = null
      private var recordingStartTime: Long = 0L

        companion object {
    	    const val NAME = "D11AudioRecorder"
    	    /**
    	     * Event names JavaScript subscribes to through the device event emitter.
    	     */
    	    private const val EVENT_DURATION = "onDurationUpdate"
    	    private const val EVENT_DECIBEL = "onDecibelUpdate"
    	}

    	private fun startDurationUpdates() {
    		recordingStartTime = System.currentTimeMillis()

    		durationUpdateJob = CoroutineScope(Dispatchers.Main).launch {
    			while (isActive) {
    				val currentTime = System.currentTimeMillis()
    				val duration = (currentTime - recordingStartTime) / 1000 // Convert to seconds
    				sendEvent(EVENT_DURATION, duration.toDouble())
    				delay(1000L) // Update every second
    			}
    		}
    	}

    	private fun stopDurationUpdates() {
    		durationUpdateJob?.cancel()
    		durationUpdateJob = null
    	}

    	/**
    	 * Polls every 100 ms, about ten events a second; a null reading is skipped rather than
    	 * sent, so JS sees a gap instead of a value.
    	 */
    	private fun startDecibelUpdates() {
    		// Cancelling first means start followed by resume, or two resumes, still leaves a
    		// single loop running.
    		decibelUpdateJob?.cancel()
    		decibelUpdateJob = CoroutineScope(Dispatchers.Main).launch {
    			while (isActive) {
    				audioRecorder.decibels(mediaRecorder)?.let { decibels ->
    					sendEvent(EVENT_DECIBEL, decibels)
    				}
    				delay(100L) // Update every 100ms
    			}
    		}
    	}

    	private fun stopDecibelUpdates() {
    		decibelUpdateJob?.cancel()
    		decibelUpdateJob = null
    	}

    	/**
    	 * Each call looks the emitter up again from the context and sends the value as a number.
    	 */
    	private fun sendEvent(eventName: String, value: Double) {
    		reactApplicationContext
    			.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
    			.emit(eventName, value)
    	}

    	override fun getName(): String {
    		return NAME
    	}

    	@ReactMethod
    	override fun checkPermission(promise: Promise) {
    		// Resolves with the check's result instead of rejecting when the permission is
    		// missing.
    		promise.resolve(RuntimePermissionHelper.isGranted(currentActivity, "android.permission.RECORD_AUDIO"))
    	}

    	@ReactMethod
    	override fun getPermission(promise: Promise) {
    		// The answer arrives later through PermissionCallback, which resolves with "granted",
    		// "denied" or "blocked"; 1001 is the request code passed along.
    		RuntimePermissionHelper.request(
    			"android.permission.RECORD_AUDIO",
    			PermissionCallback(promise),
    			reactApplicationContext.currentActivity,
    			1001
    		)
    	}

    	@ReactMethod
    	override fun initRecorder(params: ReadableMap, promise: Promise) {
    		try {
    			val outputFile = params.getString("path")
    				?: throw IllegalArgumentException("Path is required")
    			// If a getter throws on these keys, the catch below turns that into an INIT_ERROR
    			// rejection.
    			val audioEncoder = params.getInt("encoder")
    			val outputFormat = params.getInt("outputFormat")
    			val sampleRate = params.getInt("sampleRate")
    			val bitRate = params.getInt("bitRate")
    			// Releases any earlier recorder before replacing it, so calling initRecorder twice
    			// does not leave the old instance unreleased.
    			mediaRecorder?.release()
    			mediaRecorder = MediaRecorder()

    			// The promise is passed on, so settling it on success is left to the helper.
    			AudioRecorderHelper.prepareRecorder(
    				outputFile,
    				mediaRecorder,
    				audioEncoder,
    				outputFormat,
    				sampleRate,
    				bitRate,
    				promise
    			)
    		} catch (e: Exception) {
    			promise.reject("INIT_ERROR", "Failed to initialize recorder: ${e.message}")
    		}
    	}

    	@ReactMethod
    	override fun startRecording(params: ReadableMap, promise: Promise) {
    		try {
    			val useLegacyNormalization = params.getBoolean("useLegacyNormalization")

    			audioRecorder.startRecording(
    				mediaRecorder,
    				useLegacyNormalization,
    				promise
    			)
    			// Polling starts only after the helper returns without throwing; if it throws, the
    			// catch rejects and no loop starts.
    			startDecibelUpdates()
    		} catch (e: Exception) {
    			promise.reject("START_ERROR", "Failed to start recording: ${e.message}")
    		}
    	}

    	@ReactMethod
    	override fun stopRecording(params: ReadableMap, promise: Promise) {
    		try {
    			// Polling stops first, even when the path check below fails.
    			stopDecibelUpdates()
    			val outputPath = params.getString("path")
    				?: throw IllegalArgumentException("Path is required")
    			audioRecorder.stopRecording(mediaRecorder, outputPath, promise)
    			// Cleared after the helper call, so getDecibels and any poller see null until the
    			// next initRecorder.
    			mediaRecorder = null
    		} catch (e: Exception) {
    			promise.reject("STOP_ERROR", "Failed to stop recording: ${e.message}")
    		}
    	}

    	@ReactMethod
    	override fun pauseRecording(params: ReadableMap, promise: Promise) {
    		try {
    			// JS receives no level events while paused.
    			stopDecibelUpdates()
    			AudioRecorderHelper.pauseRecording(mediaRecorder, promise)
    		} catch (e: Exception) {
    			promise.reject("PAUSE_ERROR", "Failed to pause recording: ${e.message}")
    		}
    	}

    	@ReactMethod
    	override fun resumeRecording(params: ReadableMap, promise: Promise) {
    		try {
    			AudioRecorderHelper.resumeRecording(mediaRecorder, promise)
    			startDecibelUpdates()
    		} catch (e: Exception) {
    			promise.reject("RESUME_ERROR", "Failed to resume recording: ${e.message}")
    		}
    	}

    	@ReactMethod
    	override fun deleteRecording(params: ReadableMap, promise: Promise) {
    		try {
    			val path = params.getString("path")
    				?: throw IllegalArgumentException("Path is required")
    			AudioRecorderHelper.deleteRecording(path, promise)
    		} catch (e: Exception) {
    			promise.reject("DELETE_ERROR", "Failed to delete recording: ${e.message}")
    		}
    	}

    	@ReactMethod
    	override fun getDecibels(params: ReadableMap, promise: Promise) {
    		try {
    			val decibels = audioRecorder.decibels(mediaRecorder)
    			// A null reading rejects instead of resolving.
    			decibels?.let {
    				promise.resolve(it)
    			} ?: promise.reject("DECIBEL_ERROR", "Failed to get decibel level")
    		} catch (e: Exception) {
    			promise.reject("DECIBEL_ERROR", "Failed to get decibel level: ${e.message}")
    		}
    	}
    }
