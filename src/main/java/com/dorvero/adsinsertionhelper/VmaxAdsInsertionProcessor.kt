/*
 * Runs ad breaks inside an ExoPlayer stream. process() merges bumper and regular ad spaces into
 * one ordered processingAdSpaceList, gives each ad space an event listener bound to its index,
 * attaches an SCTE-35 listener and asks VmaxManager to cache every ad space that is not ready. A
 * cue-out shows the ad at readyIndex in adContainer and hides the content view. The per-index
 * callbacks then step forward through ready ad spaces and, once that pass is used up under REPEAT
 * recurrence, cache one more ad space at a time through cacheIndex. Cue-in, the optional
 * max-duration timer or an abort all lead to showContent(), which resets the index state and
 * starts a new caching pass, while stopProcessing() or low memory end everything and release the
 * lists.
 */
package com.dorvero.adsinsertionhelper

import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.enums.AdsRecurrence
import com.dorvero.ng.enums.CacheMode
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.IVmaxAdsInsertionProcessor
import com.dorvero.ng.interfaces.VmaxAdEventListener
import com.dorvero.ng.interfaces.VmaxAdsInsertionListener
import com.dorvero.ng.interfaces.VmaxLowMemoryListener
import com.dorvero.ng.internal.memory.VmaxMemoryMonitor
import com.dorvero.ng.model.VmaxAdsInsertionModel
import com.dorvero.ng.utilities.VmaxLogger

/**
 * Registers itself as a low-memory listener in process(), so memory pressure triggers
 * stopProcessing().
 */
class VmaxAdsInsertionProcessor : IVmaxAdsInsertionProcessor, VmaxLowMemoryListener {
  private var vmaxAdsInsertionListener: VmaxAdsInsertionListener? = null
  private var contentPlayerView: ViewGroup? = null
  private var exoPlayer: ExoPlayer? = null
  private var adContainer: ViewGroup? = null
  /**
   * -1 means no custom layout, and showAd then uses the one-argument showAd overload.
   */
  private var customLayoutId: Int = -1
  private var bumperAdSpaceList: ArrayList<VmaxAdSpace>? = null
  private var regularAdSpaceList: ArrayList<VmaxAdSpace>? = null
  /**
   * In seconds, and 0 turns the minimum-duration check in onCueOutCallback off.
   */
  private var minBreakDuration: Int = 0
  /**
   * In seconds, and -1 means no cap, so no break timer is started.
   */
  private var maxBreakDuration: Int = -1
  private var vmaxLibrary: VmaxLibrary? = null
  /**
   * Bumper ad spaces first, then regular ones. Each listener captures its position in this list,
   * so the order must stay fixed once process() has created the listeners.
   */
  internal var processingAdSpaceList = ArrayList<VmaxAdSpace>()
  private var vmaxMaximumBreakDurationTimer: VmaxMaximumBreakDurationTimer? = null
  private var scteListener: VmaxSCTE35Listener? = null

  // region Decision Making Fields
  // These fields will be primarily used for internal Ad showing logic.
  internal var recurrence: AdsRecurrence = AdsRecurrence.REPEAT
  internal var cacheIndex: Int = -1 // To keep track of adspace that is being cached after showing.
  internal var showIndex: Int = -1 // To keep track of adspace that is rendering ad or being shown
  private var newStartIndex: Int =
      -1 // During 1st SPC call, this keeps track of index from where new ADs should be cached. (after bumper ad)
  internal var readyIndex: Int = -1 // Index To keep track of adSpace that is Cached and Ready to Play ad.
  internal var processingState: ProcessingState = ProcessingState.IN_PROGRESS
  /**
   * Counts responses to the current SPC call; when it equals spcCallSize,
   * onAllAdSpaceCacheProcessed() picks the first ready ad space.
   */
  internal var adSpaceResponseCount = 0
  internal var spcCallSize = 0
  internal var isBreakInProgress = false
  internal var isAbortAllBreak = false
  internal var isSpcAdIterationCompleted = false
  internal var isAllMediaPreparationAttempted = false
  internal var performLookupInSpcAds = true
  /**
   * Indexes whose ad space reported onAdError; cacheSingleAdSpace() passes over them until
   * showContent() clears the list.
   */
  internal var skipIndexList = ArrayList<Int>()

  // endregion
  // Player error codes after which all further breaks are skipped.
  private val exoPlayerErrorCodes: ArrayList<Int> = arrayListOf(
      3001,
      3002,
      3003,
      3004,
      4001,
      4002,
      4003,
      4004,
      4005,
      5001,
      5002
  )

  override fun process(vmaxAdsInsertionModel: VmaxAdsInsertionModel) {
    contentPlayerView = vmaxAdsInsertionModel.contentPlayerView
    // These casts throw ClassCastException if the model holds another player or list type, and the
    // lists are kept by reference, not copied.
    exoPlayer = vmaxAdsInsertionModel.exoPlayer as ExoPlayer
    adContainer = vmaxAdsInsertionModel.adContainer
    customLayoutId = vmaxAdsInsertionModel.customLayoutId
    bumperAdSpaceList = vmaxAdsInsertionModel.bumperAdSpaceList as ArrayList<VmaxAdSpace>
    regularAdSpaceList = vmaxAdsInsertionModel.adspaceList as ArrayList<VmaxAdSpace>
    recurrence = vmaxAdsInsertionModel.recurrence
    minBreakDuration = vmaxAdsInsertionModel.minBreakDuration
    maxBreakDuration = vmaxAdsInsertionModel.maxBreakDuration
    vmaxAdsInsertionListener = vmaxAdsInsertionModel.vmaxAdsInsertionListener

    // The list is filled before the checks below, so an early return still leaves it populated.
    createProcessingList()

    when {
      regularAdSpaceList!!.isEmpty() -> {
        VmaxLogger.showErrorLog(
            "Ads Insertion Process not started. No Regular VmaxAdSpace object is passed. Please pass at least one VmaxAdSpace " +
                "object using addAdSpace() method."
        )
        return
      }

      minBreakDuration < 0 -> {
        VmaxLogger.showErrorLog(
            "Ads Insertion Process not started. Minimum break duration should be greater than 0."
        )
        return
      }

      // Only -1 is allowed as a non-positive value; for example 0 or -5 is rejected, while -1
      // starts processing with no cap.
      maxBreakDuration <= 0 && maxBreakDuration != -1 -> {
        VmaxLogger.showErrorLog(
            "Ads Insertion Process not started. Maximum allowed break duration should be greater than 0."
        )
        return
      }
    }

    VmaxLogger.showDebugLog("Ads Insertion Process started.")
    // Registered only after validation, so a rejected call gets no low-memory callbacks.
    VmaxMemoryMonitor.getInstance()!!.registerForLowMemoryEvent(this)

    attachScteListener()

    var index = 0
    // For example, 2 bumpers and 3 regular spaces give newStartIndex 2, so later single caching
    // rotates over indexes 2 to 4 and never re-caches bumpers.
    newStartIndex = if (bumperAdSpaceList != null && bumperAdSpaceList!!.isNotEmpty()) {
      (vmaxAdsInsertionModel.bumperAdSpaceList as ArrayList<VmaxAdSpace>).size
    } else {
      0
    }
    // Post-increment hands the listeners indexes 0, 1, 2 and so on, matching their positions in
    // processingAdSpaceList.
    for (adSpace in processingAdSpaceList) {
      adSpace.addAdEventListener(createAdEventListeners(index++))
    }
    cacheAllAdSpaces()
  }

  /**
   * Both onCueOut and onCueCont start a break, and onCueIn ends it; the other SCTE-35 events are
   * only logged or ignored.
   */
  private fun attachScteListener() {
    vmaxLibrary = VmaxLibrary(exoPlayer!!)
    scteListener = object : VmaxSCTE35Listener {
      override fun onError(reason: VmaxLibrary.VmaxSCTE35Error) {
        VmaxLogger.showDebugLog("lib event>>>>>>>>>onError>>>$reason")
      }

      override fun onCueCont(
          elapsedMillis: Long, durationMillis: Long, payLoad: MutableMap<String, String>
      ) {
        VmaxLogger.showDebugLog("lib event>>>>>>>>>onCueCont>>>>>>$elapsedMillis:payLoad:$payLoad")
        // Treating a continuation cue as a cue-out lets a break joined midway still start, and the
        // isBreakInProgress guard stops each later continuation cue from restarting it.
        onCueOutCallback(elapsedMillis, durationMillis)
      }

      override fun onCueIn() {
        VmaxLogger.showDebugLog("lib event>> onCueIn")
        onCueInCallback()
      }

      override fun onCueOut(elapsedMillis: Long, durationMillis: Long) {
        VmaxLogger.showDebugLog("lib event>> onCueOut durationMillis : $durationMillis and elapsedMillis : $elapsedMillis")
        onCueOutCallback(elapsedMillis, durationMillis)
      }

      override fun willCueOut(elapsedMillis: Long) {}

      override fun willCueIn(elapsedMillis: Long) {}

      override fun onDateRange(payLoad: MutableMap<String, String>) {
        VmaxLogger.showDebugLog("lib event>> onDateRange $payLoad")
      }
    }
    vmaxLibrary!!.addSCTE35Listener(scteListener!!)
  }

  private fun createProcessingList() {
    bumperAdSpaceList?.let {
      if (it.isNotEmpty()) {
        processingAdSpaceList.addAll(it)
      }
    }

    regularAdSpaceList?.let {
      if (it.isNotEmpty()) {
        processingAdSpaceList.addAll(it)
      }
    }
  }

  /**
   * The checks run in order: paused, break already running, break too short, then abort, failed
   * preparation and no ready ad. For example, minBreakDuration 10 skips a break of 8000 ms, while
   * durationMillis 0 (unknown) is not skipped.
   */
  private fun onCueOutCallback(elapsedMillis: Long, durationMillis: Long) {
    if (processingState == ProcessingState.PAUSED) {
      VmaxLogger.showErrorLog("Can't show the ad. App is kept in the background.")
      return
    }

    if (isBreakInProgress) {
      VmaxLogger.showErrorLog("Break already in progress (Multiple cue-out in single break)")
      return
    }

    if (durationMillis > 0 && minBreakDuration > 0 && durationMillis < (minBreakDuration * 1000)) {
      VmaxLogger.showErrorLog("Skipping this ad break(ad duration is less than minimum ad duration)")
      return
    }

    // Set before the remaining skip checks, so a skipped break still absorbs repeat cue-outs until
    // onCueInCallback clears the flag.
    isBreakInProgress = true

    if (isAbortAllBreak) {
      VmaxLogger.showErrorLog("Skipping this break - Exoplayer Error")
      return
    }

    if (isAllMediaPreparationAttempted) {
      VmaxLogger.showErrorLog("Skipping this break - All Media Preparation Failed")
      return
    }

    // readyIndex stays -1 until an SPC pass has found a ready ad space, and showContent() resets
    // it to -1.
    if (readyIndex < 0 || readyIndex >= processingAdSpaceList.size) {
      VmaxLogger.showErrorLog("Skipping this break - No ad is ready to play")
      return
    }

    VmaxLogger.showDebugLog("publisher_callback: onStart()")
    vmaxAdsInsertionListener?.onStart(elapsedMillis, durationMillis)

    if (maxBreakDuration != -1) {
      startBreakDurationTimer()
    }

    showAd(processingAdSpaceList[readyIndex])
  }

  /**
   * Also called when the max-duration timer finishes; the early return makes a second end signal
   * for the same break do nothing.
   */
  private fun onCueInCallback() {
    if (!isBreakInProgress) {
      return
    }
    isBreakInProgress = false

    // showIndex -1 means no ad rendered during this break, so there is nothing to close.
    if (showIndex != -1 && showIndex < processingAdSpaceList.size) {
      // Closing the ad only if still rendering the ad
      VmaxLogger.showDebugLog("Closing the Ad: $showIndex")
      processingAdSpaceList[showIndex].closeAd()
    }

    showContent()
  }

  /**
   * Only ad spaces not yet ready are requested, so spcCallSize matches the number of responses
   * that onAdReady and onAdError will count; if all are ready, no request is sent.
   */
  private fun cacheAllAdSpaces() {
    VmaxLogger.showDebugLog("Starting_SPC_call_for_adspaces")
    val adRequestBuilder = VmaxManager.getInstance()!!.createAdspotRequestBuilder()
    spcCallSize = 0
    for (adSpace in processingAdSpaceList) {
      // The SPC pass uses markup caching only; media is cached later, one ad space at a time,
      // through cacheMediaIfNotCached().
      adSpace.setCacheMode(CacheMode.MARKUP_CACHING)
      adSpace.setMediaLoadTimeout(VIDEO_AD_PREPARATION_TIMEOUT)
      if (!adSpace.isAdReady()) {
        spcCallSize += 1
        adRequestBuilder.addAdSpace(adSpace)
      }
    }
    if (spcCallSize > 0) {
      VmaxManager.getInstance()!!.process(adRequestBuilder.build()!!)
    }
  }

  /**
   * Once every ad space of the SPC call has responded, picks the first ready ad space
   * as [readyIndex] and starts caching its media.
   */
  internal fun onAllAdSpaceCacheProcessed() {
    var index = 0
    for (adSpace in processingAdSpaceList) {
      if (adSpace.isAdReady()) {
        // If caching throws, the catch falls through without returning, so the loop goes on and
        // the next ready ad space overwrites readyIndex.
        try {
          // Found first ready-to-play ad space
          readyIndex = index
          VmaxLogger.showErrorLog("cachingMediaIfNotCached: $readyIndex")
          adSpace.getVmaxAd()?.cacheMediaIfNotCached()
          // As soon as we found a fill, we stop looking.
          return
        } catch (_: Exception) {
        }
      }
      index++
    }
  }

  /**
   * Moves cacheIndex round-robin over the regular part of the list [newStartIndex, size - 1],
   * wrapping at the end and passing over indexes in skipIndexList, for at most one lap.
   */
  internal fun cacheSingleAdSpace() {
    VmaxLogger.showDebugLog("Caching_new_ad_space: $cacheIndex")
    VmaxLogger.showDebugLog("skipIndexList: $skipIndexList")
    // region This code logic will take care of maintaining cacheIndex, showIndex and readyIndex
    var canProceed = false
    var attempts = 0
    do {
      cacheIndex = when {
        // For example, with newStartIndex 1 and 4 ad spaces: -1 goes to 1, 1 to 2, 2 to 3, and 3
        // wraps to 1. A non-(-1) value below newStartIndex falls to the else branch and stays
        // unchanged.
        cacheIndex != -1 && (cacheIndex >= newStartIndex && cacheIndex < processingAdSpaceList.size - 1) -> cacheIndex + 1

        cacheIndex == processingAdSpaceList.size - 1 -> newStartIndex

        cacheIndex == -1 -> newStartIndex

        else -> cacheIndex
      }
      if (!skipIndexList.contains(cacheIndex)) {
        canProceed = true
        break
      }
      attempts++
    } while (attempts != regularAdSpaceList!!.size)
    // endregion

    if (!canProceed || cacheIndex >= processingAdSpaceList.size) {
      // Every candidate in the lap is in skipIndexList, so nothing is requested.
      return
    }

    // Full caching here, unlike the SPC pass; the result comes back through the listener bound to
    // cacheIndex.
    processingAdSpaceList[cacheIndex].setCacheMode(CacheMode.FULL_CACHING)
    VmaxManager.getInstance()!!
        .process(
            VmaxManager.getInstance()!!.createAdspotRequestBuilder()
                .addAdSpace(processingAdSpaceList[cacheIndex]).build()!!
        )
  }

  /**
   * Removing earlier views first keeps one ad per container. The content view is set INVISIBLE,
   * not GONE, so it keeps its layout space.
   */
  internal fun showAd(space: VmaxAdSpace) {
    adContainer!!.removeAllViews()
    adContainer!!.visibility = View.VISIBLE
    contentPlayerView!!.visibility = View.INVISIBLE
    if (customLayoutId != -1) {
      space.showAd(adContainer, customLayoutId)
    } else {
      space.showAd(adContainer)
    }
  }

  /**
   * Ends the break. Only if an ad rendered in this break, or all breaks are aborted, does it
   * notify onEnd, reset the decision state and start a new SPC pass; a skipped break leaves the
   * ready ads for the next cue-out.
   */
  internal fun showContent() {
    isBreakInProgress = false

    cancelMaxDurationTimerIfStarted()

    if (showIndex > -1 || isAbortAllBreak) {
      vmaxAdsInsertionListener?.onEnd()
      showIndex = -1
      // Clear variables responsible for Internal Decision Making
      skipIndexList.clear()
      cacheIndex = -1
      readyIndex = -1
      performLookupInSpcAds = true
      isSpcAdIterationCompleted = false
      isAllMediaPreparationAttempted = false
      adSpaceResponseCount = 0
      // After an abort nothing is requested again, so any further cue-outs are skipped.
      if (isAbortAllBreak.not()) cacheAllAdSpaces()
    }

    VmaxLogger.showDebugLog("Showing Content")
    adContainer!!.visibility = View.INVISIBLE
    contentPlayerView!!.visibility = View.VISIBLE
  }

  /**
   * Converts seconds to milliseconds, for example 30 to 30000. The finish callback clears the
   * timer reference before ending the break, so cancelMaxDurationTimerIfStarted() then finds
   * nothing to cancel.
   */
  private fun startBreakDurationTimer() {
    VmaxLogger.showErrorLog("Max Break Duration Timer: Started for $maxBreakDuration seconds")
    vmaxMaximumBreakDurationTimer = VmaxMaximumBreakDurationTimer(
        (maxBreakDuration * 1000).toLong()
    ) {
      VmaxLogger.showErrorLog("Max Break Duration Timer: Finished")
      vmaxMaximumBreakDurationTimer = null
      onCueInCallback()
    }
    vmaxMaximumBreakDurationTimer?.start()
  }

  private fun cancelMaxDurationTimerIfStarted() {
    vmaxMaximumBreakDurationTimer?.let {
      // pause() also cancels the countdown that resume() restarted, which cancel() does not reach.
      it.pause()
      vmaxMaximumBreakDurationTimer = null
      VmaxLogger.showErrorLog("Max Break Duration Timer: Cancelled")
    }
  }

  /**
   * Returns nothing; its effect is the abort flag, which makes onCueOutCallback skip every later
   * break and stops showContent() from caching again.
   */
  internal fun isExoplayerErrorCode(errorCode: Int) {
    // Only sets the flag, so a later non-player error does not clear it.
    if (exoPlayerErrorCodes.contains(errorCode)) isAbortAllBreak = true
  }

  /**
   * Each listener closes over index, the position of its ad space in processingAdSpaceList, and
   * uses it for showIndex and skipIndexList.
   */
  private fun createAdEventListeners(index: Int): VmaxAdEventListener {
    return object : VmaxAdEventListener {
      override fun onAdReady(adspace: VmaxAdSpace?) {
        VmaxLogger.showErrorLog("Developer callback $index ::  onAdReady() adName:${adspace?.getVmaxAd()?.getVmaxAdInfo()?.adName}")
        // Counts only during the SPC pass; readiness from later single caching does not touch
        // adSpaceResponseCount.
        if (isSpcAdIterationCompleted.not()) {
          adSpaceResponseCount += 1
          if (adSpaceResponseCount == spcCallSize) {
            onAllAdSpaceCacheProcessed()
          }
        }
      }

      override fun onAdRender(adspace: VmaxAdSpace?) {
        VmaxLogger.showErrorLog("Developer callback $index ::  onAdRender()")
        showIndex = index

        // An ad that starts rendering while the app is paused is paused right away.
        if (processingState == ProcessingState.PAUSED) {
          pauseProcessing()
        }

        if (isBreakInProgress.not() || isAbortAllBreak) {
          // The break is over or aborted, so the rendered ad is closed right away
          VmaxLogger.showDebugLog("Closing the Ad: $showIndex")
          if (showIndex < processingAdSpaceList.size) {
            processingAdSpaceList[showIndex].closeAd()
          }
          showContent()
          return
        }

        // While one ad plays, finds the next ready SPC ad space and caches its media so onAdClose
        // can chain it. If none is found, the SPC pass is marked finished and single caching takes
        // over.
        if (performLookupInSpcAds) {
          VmaxLogger.showDebugLog("readyIndex: $readyIndex ")
          var status = false
          // Look for the next ready ad space after readyIndex.
          for (index in (readyIndex + 1) until processingAdSpaceList.size) {
            val adSpace = processingAdSpaceList[index]
            VmaxLogger.showDebugLog("newIndex: $index  status: ${adSpace.isAdReady()}")
            if (adSpace.isAdReady()) {
              // Found first ready-to-play ad space
              status = true
              readyIndex = index
              VmaxLogger.showErrorLog("cachingMediaIfNotCached: $readyIndex")
              adSpace.getVmaxAd()?.cacheMediaIfNotCached()
              break
            }
          }
          if (!status) {
            isSpcAdIterationCompleted = true
            performLookupInSpcAds = false
          }
        }

        // Under REPEAT, one more ad space is cached after each render, so onAdClose can fall back
        // to cacheIndex.
        if (isSpcAdIterationCompleted) {
          if (recurrence == AdsRecurrence.REPEAT) {
            cacheSingleAdSpace()
          }
        }
      }

      override fun onAdRefresh(adspace: VmaxAdSpace?) {
      }

      /**
       * Chains ads within a running break: first the SPC ad at readyIndex, then the single-cached
       * ad at cacheIndex if it is ready, and otherwise content.
       */
      override fun onAdClose(adspace: VmaxAdSpace?) {
        VmaxLogger.showErrorLog("Developer callback $index ::  onAdClose()")

        val adSpace: VmaxAdSpace
        if (isBreakInProgress && isAbortAllBreak.not()) {
          if (isSpcAdIterationCompleted.not() && readyIndex < processingAdSpaceList.size) {
            adSpace = processingAdSpaceList[readyIndex]
            showAd(adSpace)
            return
          }
          if (recurrence == AdsRecurrence.REPEAT && cacheIndex >= 0 && cacheIndex < processingAdSpaceList.size) {
            adSpace = processingAdSpaceList[cacheIndex]
            if (adSpace.isAdReady()) {
              showAd(adSpace)
              return
            }
          }
        }
        showContent()
      }

      /**
       * Records the index as skipped and checks for abort codes. It then rotates single caching,
       * or looks ahead after a render, or replaces a failed render once all SPC responses are in,
       * or else counts the error as an SPC response.
       */
      override fun onAdError(adspace: VmaxAdSpace?, vmaxError: VmaxError?) {
        VmaxLogger.showErrorLog("Developer callback $index ::  onAdError() :: ${vmaxError?.getErrorDescription()} - ${vmaxError?.getErrorCode()}")
        VmaxLogger.showDebugLog("VmaxAdSpaceState: ${adspace?.getState()}  ||  adSpaceResponseCount: $adSpaceResponseCount  ||  spcCallSize: $spcCallSize")
        skipIndexList.add(index)

        isExoplayerErrorCode(vmaxError!!.getErrorCode())

        // An abort code during a break closes the current ad and returns to content at once.
        if (isBreakInProgress && isAbortAllBreak) {
          if (showIndex != -1 && showIndex < processingAdSpaceList.size) {
            VmaxLogger.showDebugLog("Closing the Ad: $showIndex")
            processingAdSpaceList[showIndex].closeAd()
          }
          showContent()
          return
        }

        if (isSpcAdIterationCompleted && recurrence == AdsRecurrence.REPEAT) {
          cacheSingleAdSpace()
          return
        }

        if (showIndex > -1) {
          // When showIndex > -1, It means one ad space has already rendered and app is
          // looking for any other available ads. First verify ads availability in Spc list.
          var status = false
          for (index in (readyIndex + 1) until processingAdSpaceList.size) {
            // Using try-catch here because there is a possibility that the adSpace can be closed by the
            // custom ad click handling, and after that if this line of code is executed then a crash
            // will occur, hence try-catch to prevent the crash.
            try {
              val adSpace2 = processingAdSpaceList[index]
              if (adSpace2.isAdReady()) {
                status = true
                readyIndex = index
                VmaxLogger.showErrorLog("cachingMediaIfNotCached: $readyIndex")
                adSpace2.getVmaxAd()?.cacheMediaIfNotCached()

                // The replacement is shown only when this ad space failed to render and the ad
                // space at showIndex is still INITIALIZED.
                if (adspace?.getState() == VmaxAdSpace.VmaxAdSpaceState.AD_RENDERING_FAILED) {
                  // When Ad space is closed and adspace's state is AD_RENDERING_FAILED
                  // then this scenario will be valid only if current adspace failed to render.
                  // Remaining adspaces state will be in INITIALIZED status.
                  if (showIndex < processingAdSpaceList.size) {
                    val showAdSpace = processingAdSpaceList[showIndex]
                    if (showAdSpace.getState() == VmaxAdSpace.VmaxAdSpaceState.INITIALIZED) {
                      showAd(adSpace2)
                    }
                  }
                }
                break
              }
            } catch (_: Exception) {
            }
          }
          if (!status) {
            isSpcAdIterationCompleted = true
            performLookupInSpcAds = false
          }
          return
        }

        // Handled here only after every SPC response has arrived, so this does not run while other
        // ad spaces are still waiting for onAdRender.
        if (adspace?.getState() == VmaxAdSpace.VmaxAdSpaceState.AD_RENDERING_FAILED && adSpaceResponseCount == spcCallSize) {
          // Do not consider this function when adspace is still waiting for onAdRender
          var isAdReady = false
          for (index in (readyIndex + 1) until processingAdSpaceList.size) {
            try {
              // Using try-catch here because there is a possibility that the adSpace can be closed by the
              // custom ad click handling, and after that if this line of code is executed then a crash
              // will occur, hence try-catch to prevent the crash.
              val adSpace2 = processingAdSpaceList[index]
              if (adSpace2.isAdReady()) {
                isAdReady = true
                readyIndex = index
                VmaxLogger.showErrorLog("cachingMediaIfNotCached: $readyIndex")
                adSpace2.getVmaxAd()?.cacheMediaIfNotCached()

                if (isBreakInProgress) {
                  showAd(adSpace2)
                }
                isAdReady = true
                break
              }
            } catch (e: Exception) {
            }
          }
          if (!isAdReady) {
            if (isBreakInProgress) {
              if (readyIndex != -1 && readyIndex < processingAdSpaceList.size) {
                VmaxLogger.showDebugLog("Closing the Ad: $readyIndex")
                processingAdSpaceList[readyIndex].closeAd()
              }
              // At this point of execution the adspace that is currently rendered is closed.
              showContent()
              return
            }
            // With no break running, the flag makes onCueOutCallback skip breaks until
            // showContent() resets it.
            isAllMediaPreparationAttempted = true
          }
          return
        } else if (adspace?.getState() != VmaxAdSpace.VmaxAdSpaceState.AD_RENDERING_FAILED) {
          // Errors other than a rendering failure count as a response, like onAdReady does, so the
          // SPC pass still completes when some ad spaces fail.
          adSpaceResponseCount += 1
          if (adSpaceResponseCount == spcCallSize) {
            onAllAdSpaceCacheProcessed()
            return
          }
          return
        }

        // Reached when rendering failed before all SPC responses arrived.
        showContent()
      }

      override fun onAdClick(adspace: VmaxAdSpace?) {
        VmaxLogger.showErrorLog("Developer callback $index ::  onAdClick()")
      }
    }
  }

  /**
   * Clears the bumper and regular lists, which are the same list objects taken from the model, and
   * closes every ad before clearing processingAdSpaceList.
   */
  private fun doCleanup() {
    vmaxAdsInsertionListener = null
    for (adSpace in processingAdSpaceList) {
      adSpace.closeAd()
    }
    processingAdSpaceList.clear()
    bumperAdSpaceList?.clear()
    regularAdSpaceList?.clear()
    scteListener = null
    cancelMaxDurationTimerIfStarted()
    VmaxMemoryMonitor.getInstance()!!.unregisterLowMemoryEvent(this)
  }

  override fun onLowMemory(trimMemoryLevel: Int?) {
    VmaxLogger.showErrorLog("VmaxAdsInsertionProcessor :: onLowMemory() - level = $trimMemoryLevel")
    stopProcessing()
  }

  override fun stopProcessing() {
    // Set first, so any callbacks triggered by closeAd during cleanup return to content without
    // starting a new caching pass.
    isAbortAllBreak = true
    if (processingState != ProcessingState.PAUSED) {
      pauseProcessing()
    }
    try {
      if (scteListener != null && vmaxLibrary != null) {
        // Removed before doCleanup() sets scteListener to null, since removal needs the same
        // listener object.
        vmaxLibrary!!.removeSCTE35Listener(scteListener!!)
      }
      doCleanup()
      VmaxLogger.showDebugLog("Ads Insertion Process Stopped.")
    } catch (_: Exception) {
    }
  }

  override fun pauseProcessing() {
    // While PAUSED, cue-outs are ignored and newly rendered ads are paused at once.
    processingState = ProcessingState.PAUSED
    try {
      if (vmaxMaximumBreakDurationTimer != null) {
        vmaxMaximumBreakDurationTimer?.pause()
        VmaxLogger.showErrorLog("Max Break Duration Timer: Paused")
      }
      if (showIndex > -1 && showIndex < processingAdSpaceList.size && isBreakInProgress) {
        processingAdSpaceList[showIndex].pauseAd()
      }
    } catch (_: Exception) {
    }
  }

  override fun resumeProcessing() {
    // Only the paused timer and the current ad resume; a break skipped while paused is not
    // replayed.
    processingState = ProcessingState.IN_PROGRESS
    try {
      if (vmaxMaximumBreakDurationTimer != null) {
        vmaxMaximumBreakDurationTimer?.resume()
        VmaxLogger.showErrorLog("Max Break Duration Timer: Resumed")
      }
      if (showIndex > -1 && showIndex < processingAdSpaceList.size && isBreakInProgress) {
        processingAdSpaceList[showIndex].resumeAd()
      }
    } catch (_: Exception) {
    }
  }

  enum class ProcessingState {
    PAUSED,
    IN_PROGRESS
  }

  companion object {
    const val VIDEO_AD_PREPARATION_TIMEOUT = 8
  }
}
