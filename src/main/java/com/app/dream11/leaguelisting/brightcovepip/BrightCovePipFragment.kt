/*
 * Hosts a video player that can run in picture-in-picture (PiP) mode, and links the on-screen
 * controls, player callbacks and presenter events. Taps and clicks reach the player through
 * VideoHelper and the video view. Playback changes are reported back to the presenter, which also
 * sends finish, play, pause, go-live, error-image and reload events through onDataViewEvent. While
 * in PiP the in-view controls are hidden, window actions are set through PictureInPictureParams,
 * and a broadcast receiver turns action intents into feature updates. The binding must be assigned
 * in onViewCreated before videoHelper is first used.
 */
package com.app.dream11.leaguelisting.brightcovepip

import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.app.dream11.R
import com.app.dream11.core.event.EventType
import com.app.dream11.databinding.FragmentBrightcovePipBinding
import com.app.dream11.dream11.BaseFragmentMVP
import com.app.dream11.leaguelisting.fancodecomponent.StreamingQualityData
import com.app.dream11.leaguelisting.streamingquality.StreamingQualityBottomSheet
import com.app.dream11.model.FlowStateResult
import com.app.dream11.streamingquality.StreamingQualityFlowState
import com.alneren.video.models.VideoInfo
import com.alneren.video.models.VideoTrackInfo
import com.alneren.video.network.NetworkUtil
import com.google.gson.Gson
import common.FeatureUpdates
import shared.BrightCovePipPresenter
import shared.ExceptionLogger
import common.Injector
import shared.PageViewModel
import shared.PipListener
import shared.PlaybackCallback
import shared.VideoDataEvent
import o.VideoEvent
import shared.VideoFeatureUpdate
import shared.VideoHelper

class BrightCovePipFragment : BaseFragmentMVP<PageViewModel>(), PlaybackCallback {

  private lateinit var pipFragmentBinding: FragmentBrightcovePipBinding
  /**
   * True between onStop and the next onStart. If PiP mode ends in that window,
   * onPictureInPictureModeChanged finishes the host with a result.
   */
  private var isPendingFinish: Boolean = false
  private val brightCovePipPresenter by lazy { Injector.get().getBrightCovePipPresenter() }
  /**
   * Built on first access from the binding's video view, so nothing may touch it before
   * onViewCreated assigns pipFragmentBinding.
   */
  private val videoHelper: VideoHelper by lazy { VideoHelper(pipFragmentBinding.fcVideoView, this) }
  private val handler: Handler = Handler()
  /**
   * Hides the controls overlay only if it is still visible when it runs. It is created in
   * setupListeners and posted by scheduleHideOverlay.
   */
  private var hideRunnable: Runnable? = null
  /**
   * Set only when the host is the PiP activity type. On any other host it stays null, and the
   * close paths call nothing on it.
   */
  private var pipListener: PipListener? = null

  override fun getPresenter(): BrightCovePipPresenter =
    brightCovePipPresenter

  override fun onPageVMUpdate(viewModel: PageViewModel?) {
    bindViewModel(viewModel)

  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is BrightcovePipActivity) {
      pipListener = context
    }
  }

  override fun onDetach() {
    pipListener = null
    super.onDetach()
  }

  fun bindViewModel(viewModel: PageViewModel?) {
    // binding variable id of the page view model
    pipFragmentBinding.setVariable(67, viewModel)
    hideToolBar()
    // With no active player session, showControls reaches updatePlayback, which loads the
    // presenter's video data instead of toggling play state.
    if (!pipFragmentBinding.fcVideoView.getIsSessionActive()) {
      showControls()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Keeps a binding that already exists; otherwise takes the base class's root binding.
    if (!::pipFragmentBinding.isInitialized) {
      pipFragmentBinding = rootBinding as FragmentBrightcovePipBinding
    }
    setupListeners()
  }

  private fun setupListeners() {
    hideRunnable = Runnable {
      if (overlayVisibility() == View.VISIBLE) {
        hideOverlay()
      }
    }
    pipFragmentBinding.videoControls.customPlayBtn.setOnClickListener { onPlayPauseClicked() }
    pipFragmentBinding.errorOverlay.backBtn.setOnClickListener { resumePlayback() }
    val closeListener = View.OnClickListener { closeWithResult() }
    // Exactly one of the play and pause buttons is shown, and the shown one closes the player. The
    // play button is used when PiP is enabled but not yet active.
    if (getPresenter().isPipEnabled() && !getPresenter().isInPipMode()) {
      pipFragmentBinding.videoControls.pauseBtn.visibility = View.INVISIBLE
      pipFragmentBinding.videoControls.playBtn.visibility = View.VISIBLE
      pipFragmentBinding.videoControls.playBtn.setOnClickListener(closeListener)
    } else {
      pipFragmentBinding.videoControls.pauseBtn.visibility = View.VISIBLE
      pipFragmentBinding.videoControls.playBtn.visibility = View.INVISIBLE
      pipFragmentBinding.videoControls.pauseBtn.setOnClickListener(closeListener)
    }
    pipFragmentBinding.videoControls.skipForwardBtn.setOnClickListener { seekForward() }
    pipFragmentBinding.videoControls.skipBackBtn.setOnClickListener { seekBackward() }
    pipFragmentBinding.videoControls.switchStreamBtn.setOnClickListener { switchStream() }
    pipFragmentBinding.videoControls.retryBtn.setOnClickListener { togglePlayback() }
    pipFragmentBinding.videoControls.qualityBtn.setOnClickListener {
      brightCovePipPresenter?.onQualityClicked()
      showQualitySheet()
    }
    // The player is reset and progress attached before the first hide is scheduled, so the overlay
    // starts visible and disappears after 4 seconds unless touched.
    videoHelper.resetPlayer()
    videoHelper.attachProgress(pipFragmentBinding.videoControls.progressBar)
    scheduleHideOverlay()
    // Every ACTION_DOWN is consumed, even while on hold. A tap toggles the overlay only when
    // isOnHold() returns exactly false, so a null hold state blocks the toggle like true does.
    // Showing the overlay restarts the hide timer. All other actions return false.
    pipFragmentBinding.root.setOnTouchListener { _, event ->
      if (event.actionMasked == MotionEvent.ACTION_DOWN) {
        if (getPresenter().isOnHold() == false) {
          if (overlayVisibility() == View.VISIBLE) {
            hideOverlay()
          } else {
            showControlsContainer()
            scheduleHideOverlay()
          }
        }
        true
      } else {
        false
      }
    }

  }

  private fun showControls() {
    if (activity != null && isAdded) {
      updatePlayback(true, brightCovePipPresenter.getPlayLabel())
      // This also inverts the presenter's stream-switched flag, so every showControls call flips
      // it.
      toggleSwitchVisibility()
      brightCovePipPresenter.onControlsShown()
    }
  }

  private fun updateTitle() {
    // Skips when the controls are hidden, the fragment is detached or no session exists, so
    // progress ticks do no view work in those states.
    if (overlayVisibility() == View.GONE || !isAdded || !pipFragmentBinding.fcVideoView.getIsSessionActive()) {
      return
    }
    pipFragmentBinding.videoControls.titleText.text = videoHelper.title()
    videoHelper.updateProgress(pipFragmentBinding.videoControls.progressBar)
  }

  private fun playPauseLabel(): String {
    // While the video plays this returns the pause label, which pairs with the false isPlay that
    // onPlayPauseClicked passes in that state.
    return if (pipFragmentBinding.fcVideoView.isPlaying())
      getString(R.string.pauseButton)
    else
      getString(R.string.playButton)
  }

  fun updatePlayback(isPlay: Boolean, label: String) {
    // Without an active session there is nothing to play or pause, so the video is loaded from
    // presenter data and isPlay is only reported.
    if (!pipFragmentBinding.fcVideoView.getIsSessionActive()) {
      videoHelper.loadVideo(getPresenter().getVideoData())
    } else {
      videoHelper.setPlaying(isPlay)
    }
    // PiP window actions are rebuilt only when the service is bound and the network state is not
    // 0. A live stream gets LIVE actions, anything else GO_LIVE.
    if (brightCovePipPresenter.isServiceBound() &&
      NetworkUtil.getInstance().getNetworkState() != 0
    ) {
      setPipParams(getRemoteActionType(pipFragmentBinding.fcVideoView.isLiveStream()))
    }
    applyPlayState(isPlay, label)
  }

  /**
   * Only informs the presenter; the player itself is not touched here.
   */
  private fun applyPlayState(isPlay: Boolean, label: String) {
    if (isPlay) {
      brightCovePipPresenter?.onPlaybackPlaying(label)
    } else {
      brightCovePipPresenter?.onPlaybackPaused(label)
    }
  }

  /**
   * Event types not listed are ignored. errorImageEvent acts only when its payload is a String.
   */
  override fun onDataViewEvent(data: Any?) {
    super.onDataViewEvent(data)
    if (data is VideoDataEvent) {
      when (data.type) {
        BrightCovePipPresenter.finishEvent -> finishActivity()
        BrightCovePipPresenter.playEvent -> updatePlayback(true, getString(R.string.playButton))
        BrightCovePipPresenter.pauseEvent -> updatePlayback(false, getString(R.string.pauseButton))
        BrightCovePipPresenter.goLiveEvent -> togglePlayback()
        BrightCovePipPresenter.errorImageEvent -> (data.payload
          as? String)?.let { videoHelper.showErrorImage(it) }
        BrightCovePipPresenter.reloadEvent -> updateLiveState()
      }
    }
  }

  /**
   * Wired to the error overlay's back button.
   */
  fun resumePlayback() {
    brightCovePipPresenter.reload(true)
  }

  private fun updateLiveState() {
    videoHelper.loadVideo(getPresenter().getVideoData())
  }

  private fun showControlsContainer() {
    pipFragmentBinding.videoControls.root.visibility = View.VISIBLE
  }

  private fun hideOverlay() {
    pipFragmentBinding.videoControls.root.visibility = View.GONE
  }

  private fun overlayVisibility(): Int {
    return pipFragmentBinding.videoControls.root.visibility
  }

  private fun showNoDvr() {
    videoHelper.updateNoDvrViews(pipFragmentBinding.videoControls.noDvrViews)
  }

  private fun finishActivity() {
    activity?.finish()
  }

  override fun onPause() {
    // Outside PiP the player host is paused. In PiP the window stays visible, so playback
    // continues.
    if (!brightCovePipPresenter.isInPipMode())
      pipFragmentBinding.fcVideoView.onHostPause()
    // The playing state is saved only when a session exists. The presenter is told about a pause
    // only outside PiP and only while the view still reports playing.
    if (pipFragmentBinding.fcVideoView.getIsSessionActive())
      brightCovePipPresenter.savePlayingState(pipFragmentBinding.fcVideoView.isPlaying())
    if (isPlaying())
      applyPlayState(false, getString(R.string.pauseButton))
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    pipFragmentBinding.fcVideoView.onHostResume()
  }

  private fun isPlaying(): Boolean {
    return !brightCovePipPresenter.isInPipMode() &&
      pipFragmentBinding.fcVideoView.isPlaying()
  }

  /**
   * The helper is always released, but onHostDestroy is called only in PiP. Outside PiP it is left
   * to the host-lifecycle calls in onPause and onStop.
   */
  override fun onDestroyView() {
    videoHelper.detachProgress(pipFragmentBinding.videoControls.progressBar)
    videoHelper.release()
    if (brightCovePipPresenter.isInPipMode()) {
      pipFragmentBinding.fcVideoView.onHostDestroy()
    }
    super.onDestroyView()
  }

  override fun onDestroy() {
    // In PiP the receiver registered on entering PiP is removed and the presenter is torn down. An
    // IllegalArgumentException from unregistering is logged, not thrown.
    if (brightCovePipPresenter.isInPipMode()) {
      try {
        activity?.unregisterReceiver(mReceiver)
      } catch (e: IllegalArgumentException) {
        ExceptionLogger(this).log(e)
      }
      releaseAll()
    }
    super.onDestroy()
  }

  fun release() {
    releaseAll()
  }

  /**
   * Unbinds first, while the bound state can still be read, then clears PiP mode before destroying
   * the presenter.
   */
  private fun releaseAll() {
    unbindService()
    brightCovePipPresenter.setInPipMode(false)
    brightCovePipPresenter.destroy()
  }

  private fun unbindService() {
    if (brightCovePipPresenter.isServiceBound()) {
      brightCovePipPresenter.unbindService()
    }
  }

  /**
   * Registered only while in PiP, for intents with action "AlneRenPIP". The int extra
   * "action_type" selects the VideoEventType to post for values 2 to 5. A missing extra reads as
   * -1 and, like any other unlisted value, posts nothing.
   */
  private val mReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      intent?.let {
        when (it.getIntExtra("action_type", -1)) {
          2 -> FeatureUpdates.post(
              VideoFeatureUpdate(
                VideoEventType.REMOTE_ACTION_GO_LIVE, EventType.BRIGHTCOVE_VIDEO_EVENT
              )
            )
          3 -> FeatureUpdates.post(
              VideoFeatureUpdate(
                VideoEventType.REMOTE_ACTION_REFRESH, EventType.BRIGHTCOVE_VIDEO_EVENT
              )
            )
          4 -> FeatureUpdates.post(
              VideoFeatureUpdate(
                VideoEventType.FEED_VIDEO_PLAY, EventType.BRIGHTCOVE_VIDEO_EVENT
              )
            )
          5 -> FeatureUpdates.post(
              VideoFeatureUpdate(
                VideoEventType.FEED_VIDEO_PAUSE, EventType.BRIGHTCOVE_VIDEO_EVENT
              )
            )
        }
      }
    }
  }

  private fun refreshLiveState() {
    // With a bound service and network, only the PiP window actions are refreshed and the retry
    // and live views are left unchanged. Otherwise those views follow the live flag and the
    // network state.
    if (brightCovePipPresenter.isServiceBound() && NetworkUtil.getInstance().getNetworkState() != 0) {
      setPipParams(getRemoteActionType(pipFragmentBinding.fcVideoView.isLiveStream()))
      return
    }
    val isLive = pipFragmentBinding.fcVideoView.isLiveStream()
    setControlsVisibility(isLive, NetworkUtil.getInstance().getNetworkState() != 0)
  }

  private fun getRemoteActionType(isLive: Boolean): BaseFcVideoManager.RemoteActionType {
    return if (isLive) {
      BaseFcVideoManager.RemoteActionType.LIVE
    } else {
      BaseFcVideoManager.RemoteActionType.GO_LIVE
    }
  }

  /**
   * Does nothing unless the host is the PiP activity type. PictureInPictureParams needs API 26
   * (O), so older devices skip the update.
   */
  private fun setPipParams(type: BaseFcVideoManager.RemoteActionType) {
    val activity = (activity as? BrightcovePipActivity) ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      activity.setPictureInPictureParams(buildPipParams(activity, type))
    }

  }

  private fun buildPipParams(
    context: Context,
    type: BaseFcVideoManager.RemoteActionType
  ): PictureInPictureParams {
    // The action list comes from the helper, built from the action type and the presenter's
    // remote-action config.
    val remoteActionList = videoHelper.buildRemoteActions(
      context, type, brightCovePipPresenter.getRemoteActionConfig()
    )
    return PictureInPictureParams.Builder().setActions(remoteActionList).build()
  }

  /**
   * Example: with network and a non-live stream, retryBtn shows (it seeks to live through
   * togglePlayback) and liveLabel hides. With a live stream it is the reverse. With no network
   * both are hidden.
   */
  private fun setControlsVisibility(isLive: Boolean, endToEndNetworkConnection: Boolean) {
    if (!endToEndNetworkConnection) {
      pipFragmentBinding.videoControls.retryBtn.visibility = View.GONE
      pipFragmentBinding.videoControls.liveLabel.visibility = View.GONE
    } else {
      if (isLive) {
        pipFragmentBinding.videoControls.retryBtn.visibility = View.GONE
        pipFragmentBinding.videoControls.liveLabel.visibility = View.VISIBLE
      } else {
        pipFragmentBinding.videoControls.retryBtn.visibility = View.VISIBLE
        pipFragmentBinding.videoControls.liveLabel.visibility = View.GONE
      }
    }
  }

  override fun onPictureInPictureModeChanged(isInPipMode: Boolean) {
    super.onPictureInPictureModeChanged(isInPipMode)
    // Runs on every mode change in either direction: if video data exists, the host is resumed and
    // playback is switched on.
    if (getPresenter().getVideoData() != null) {
      pipFragmentBinding.fcVideoView.onHostResume()
      videoHelper.setPlaying(true)
    }
    brightCovePipPresenter.setInPipMode(isInPipMode)
    if (isInPipMode) {
      pipFragmentBinding.videoControls.root.visibility = View.GONE
      // From API 33 (TIRAMISU) an export flag is required, and RECEIVER_NOT_EXPORTED limits
      // delivery to broadcasts from this app.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        activity?.registerReceiver(mReceiver, IntentFilter("AlneRenPIP"), Context.RECEIVER_NOT_EXPORTED)
      } else {
        activity?.registerReceiver(mReceiver, IntentFilter("AlneRenPIP"))
      }
    } else {
      pipFragmentBinding.videoControls.root.visibility = View.VISIBLE
      try {
        activity?.unregisterReceiver(mReceiver)
      } catch (e: IllegalStateException) {
        ExceptionLogger(this).log(e)
      }
    }
    // Entering PiP reapplies an active hold; leaving PiP releases it.
    if (isInPipMode) {
      resumeIfNeeded()
    } else if (brightCovePipPresenter.isOnHold() == true) {
      brightCovePipPresenter.releaseHold()
    }
    // Leaving PiP while the fragment is stopped (see isPendingFinish) finishes the host with
    // FlowStateResult(true).
    if (isPendingFinish && !isInPipMode) {
      baseActivity?.setResultAndFinish(FlowStateResult(true))
    }
    brightCovePipPresenter?.onPipModeChanged()
  }

  /**
   * In PiP, closing notifies both the listener and the presenter. Otherwise playback is stopped
   * first when the presenter asks for it, and the listener handles the close as a back press.
   */
  private fun closeWithResult() {
    if (brightCovePipPresenter.isInPipMode()) {
      pipListener?.onPipClose()
      getPresenter().onPipClosed()
    } else {
      if (brightCovePipPresenter.shouldStopOnClose()) {
        videoHelper.stopPlayback()
      }
      pipListener?.onBackPressed()
    }

  }

  override fun onBackPressed(): Boolean {
    return super.onBackPressed()
  }

  private fun seekForward() {
    // Passes 10000 to the helper, then reports the direction to the presenter (true forward, false
    // back).
    videoHelper.seekForward(10000)
    brightCovePipPresenter?.onSeek(true)
  }

  private fun seekBackward() {
    videoHelper.seekBackward(10000)
    brightCovePipPresenter?.onSeek(false)
  }

  private fun switchStream() {
    // Passes the current flag to the presenter before toggleSwitchVisibility inverts it.
    brightCovePipPresenter?.switchStream(brightCovePipPresenter.isStreamSwitched())
    toggleSwitchVisibility()
  }

  /**
   * Draws the button from the current flag and then inverts the flag, so calls alternate. Example:
   * the flag is false, so the button is drawn for false and the flag becomes true. The next call
   * draws for true and sets it back to false.
   */
  private fun toggleSwitchVisibility() {
    videoHelper.updateSwitchButton(
      brightCovePipPresenter.isStreamSwitched(), pipFragmentBinding.videoControls.switchStreamBtn
    )
    brightCovePipPresenter.setStreamSwitched(
      !brightCovePipPresenter.isStreamSwitched()
    )
  }

  /**
   * Despite the name, this always seeks to the live edge and reports go-live. It is used by the
   * retry button and goLiveEvent.
   */
  fun togglePlayback() {
    pipFragmentBinding.fcVideoView.seekToLive()
    brightCovePipPresenter?.onGoLive()
  }

  fun onPlayPauseClicked() {
    updatePlayback(!pipFragmentBinding.fcVideoView.isPlaying(), playPauseLabel())
  }

  /**
   * On each progress tick it refreshes the title and bar, reapplies any hold, refreshes the live
   * views or PiP actions, and asks the helper to hide skip-back after 10000.
   */
  override fun onVideoProgress(event: VideoEvent) {
    updateTitle()
    resumeIfNeeded()
    refreshLiveState()
    videoHelper.hideViewAfter(10000, pipFragmentBinding.videoControls.skipBackBtn)
  }

  private fun resumeIfNeeded() {
    if (brightCovePipPresenter.isOnHold() == true) {
      brightCovePipPresenter.applyHold()
    }
  }

  override fun onPlayStateChanged(event: VideoEvent) {
    if (pipFragmentBinding.fcVideoView.getIsSessionActive()) {
      // Only the event name "play" counts as playing; any other name is treated as stopped.
      val isStart = event.name() == "play"
      videoHelper.updatePlayButton(isStart, pipFragmentBinding.videoControls.customPlayBtn)
      showNoDvr()
      updateLabel(event.name() == "play")
    }
  }

  private fun updateLabel(isVideoPlaying: Boolean) {
    // The presenter is synced from player state only in PiP with a bound service, where the
    // in-view controls are hidden.
    if (brightCovePipPresenter.isServiceBound() && brightCovePipPresenter.isInPipMode()) {
      val label = if (isVideoPlaying) getString(R.string.playButton) else getString(R.string.pauseButton)
      applyPlayState(isVideoPlaying, label)
    }
  }

  override fun onVideoReady(event: VideoEvent) {
    if (brightCovePipPresenter.shouldAutoPlay()) {
      updatePlayback(true, getString(R.string.playButton))
    }
  }

  /**
   * The error image is shown first. With a bound service the PiP actions switch to REFRESH;
   * otherwise the hold is released. The controls overlay is hidden so the error overlay is what
   * remains visible.
   */
  override fun onVideoError(event: VideoEvent) {
    videoHelper.showErrorImage(brightCovePipPresenter.brightCoveErrorImageUrl)
    if (brightCovePipPresenter.isServiceBound()) {
      setPipParams(BaseFcVideoManager.RemoteActionType.REFRESH)
    } else {
      brightCovePipPresenter.releaseHold()
    }
    hideOverlay()
    brightCovePipPresenter?.logVideoError(event)
    videoHelper.showError(pipFragmentBinding.errorOverlay.root, event.data())
    brightCovePipPresenter?.reportVideoError(event)
  }

  override fun onPlaybackEvent(event: VideoEvent) {
    brightCovePipPresenter?.onPlaybackEvent()
  }

  override fun onBufferingStart(event: VideoEvent) {
    pipFragmentBinding.loaderView.visibility = View.VISIBLE
  }

  override fun onBufferingEnd(event: VideoEvent) {
    pipFragmentBinding.loaderView.visibility = View.GONE
  }

  override fun onOverlayStart(event: VideoEvent) {
    pipFragmentBinding.videoControls.overlayGroup.visibility = View.VISIBLE
  }

  override fun onOverlayEnd(event: VideoEvent) {
    pipFragmentBinding.videoControls.overlayGroup.visibility = View.GONE
  }

  override fun onVideoInfo(event: VideoEvent) {
    try {
      // The raw data string is rewritten before parsing: every "/" and ":" becomes "|", and "=,"
      // becomes "=null,". For example, "a=,b=1" becomes "a=null,b=1". If parsing fails, the
      // exception is printed and the presenter keeps its previous video info.
      val data = event.data().toString()
        .replace("/", "|").replace(":", "|")
        .replace("=,", "=null,")
      val dataInfo = Gson().fromJson(data, VideoInfo::class.java)
      brightCovePipPresenter.setVideoInfo(dataInfo)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onStart() {
    super.onStart()
    isPendingFinish = false
  }

  override fun onStop() {
    isPendingFinish = true
    // Without a bound service, the player host is paused on stop.
    if (!brightCovePipPresenter.isServiceBound()) {
      pipFragmentBinding.fcVideoView.onHostPause()
    }
    super.onStop()
  }

  override fun getFragmentLayout(): Int {
    return R.layout.fragment_brightcove_pip
  }

  fun showQualitySheet() {
    // With no video info the sheet is not shown.
    val videoInfo = brightCovePipPresenter?.getVideoInfo() ?: return
    // Sorted tallest first, so the track order in the sheet runs from highest to lowest
    // resolution.
    val availableBitrates =
      videoInfo.videoTrackInfo.sortedByDescending { it.height }

    // Prefer the fourth track by height, otherwise the lowest one
    val defaultBitRate = when {
      // Example: heights 1080, 720, 480, 360, 240 pick the id of 360. With three tracks the
      // 480-like last entry is picked. An empty list gives "0", and the sheet then gets no rows.
      availableBitrates.isNotEmpty() && availableBitrates.size > 3 -> availableBitrates[3].trackId
      availableBitrates.isEmpty() -> "0"
      else -> availableBitrates.last().trackId
    }

    val streamingData = mutableListOf<StreamingQualityData>()

    val defaultList = mutableListOf<VideoTrackInfo>()

    // Two passes put every track whose id equals the default first, then all others in descending
    // height. If several tracks share the default id, all of them move to the front.
    availableBitrates.forEach { videoTrackInfo ->
      if (videoTrackInfo.trackId == defaultBitRate) {
        defaultList.add(videoTrackInfo)
      }
    }

    availableBitrates.forEach { videoTrackInfo ->
      if (videoTrackInfo.trackId != defaultBitRate) {
        defaultList.add(videoTrackInfo)
      }
    }

    defaultList.forEach {
      // Non-numeric track ids become 0. The two trailing text fields are left empty.
      streamingData.add(
        StreamingQualityData(
          it.trackId.toIntOrNull() ?: 0,
          it.height,
          it.bitrate,
          "",
          ""
        )
      )
    }
    val qualityBottomSheet = StreamingQualityBottomSheet()
    // Both strings from the sheet are parsed with toInt. The bitrate goes to the helper, and the
    // resolution goes to the presenter as both a label and a number.
    qualityBottomSheet.qualityListener = object : StreamingQualityBottomSheet.QualitySelectionListener {
      override fun onQualitySelected(bitRate: String, resolution: String) {
        videoHelper.selectBitrate(bitRate.toInt())
        brightCovePipPresenter?.setResolutionLabel(resolution)
        brightCovePipPresenter?.setResolution(resolution.toInt())
      }
    }
    qualityBottomSheet.flowState = StreamingQualityFlowState(streamingData)

    activity?.let {
      qualityBottomSheet.show(it.supportFragmentManager, "")
    }

  }

  private fun scheduleHideOverlay() {
    // Removing the pending callback first keeps only one hide queued, so each call restarts the
    // full 4000 ms delay.
    hideRunnable?.let {
      handler.removeCallbacks(it)
      handler.postDelayed(it, 4000)
    }
  }

}
