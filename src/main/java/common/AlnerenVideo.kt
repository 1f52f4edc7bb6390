package common

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alneren.video.FCVideoPlayer
import com.alneren.video.base.VideoSource
import com.alneren.video.models.VideoInfo
import com.app.dream11.chat.CustomViewBasePresenter
import com.app.dream11.contest.buypass.BuyNowFlowState
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.dream11.BaseFragment
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.NewEvents
import com.garmeza.fantasy.cricket.football.kabaddi.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.VideoEvent
import o.VideoEventListener
import shared.VideoHelper

/**
 * The match whose live video a page shows (the live video component's input): its name and status, its id and tour,
 * the contest or key it is shown for, the source, the event's type, whether the match is live and the stream's state.
 */
class VideoPathData(
    val name: String?,
    matchStatus: MatchStatus?,
    val matchId: Int,
    val tourId: Int,
    val key: String?,
    val source: String,
    val eventType: String?,
    isLiveStream: Boolean?,
    val streamState: String?,
) {
    val matchStatus: MatchStatus = matchStatus ?: MatchStatus.UNKNOWN__

    /** Whether the match streams live (not known: it does not). */
    val isLiveStream: Boolean = isLiveStream ?: false

    /** Whether the video played when the page last showed it (none: it did not). */
    var previouslyPlaying: Boolean? = null
}

/** A live match's stream plays while the match is in progress. */
fun isEventStreamable(matchStatus: MatchStatus, eventType: String?): Boolean = matchStatus == MatchStatus.IN_PROGRESS

/** A match shown as a test-and-learn stream: its stream state comes with the match. */
fun String?.isTnL(): Boolean = equals("TNL", ignoreCase = true)

/** An event shown to fans outside a contest (no contest type). */
fun String?.isFanType(): Boolean = isNullOrEmpty() || equals("FAN", ignoreCase = true)

/** The screen's width in pixels. */
fun Context.pixelFrom(): Int = resources.displayMetrics.widthPixels

fun dpToPx(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
    DreamApplication.appContext.resources.displayMetrics).toInt()

/** A partner app's page to open (its deep link) with what goes with it. */
class FcSdkData(val deepLink: String, val extras: Bundle)

/** A pass the user can subscribe to for the match's video, as its sheet offers it. */
class WatchLiveSubscriptionData(
    val planId: Int,
    val title: String?,
    val subtitle: String?,
    val ctaText: String?,
    val footerText: String?,
    val imageUrl: String?,
)

/**
 * The pay-if-you-win offer of the match's video: its amount (what a win pays) and the contest the video is shown for (its
 * id and type); the live contest home reads it as the entry fee, a win's pay and the prize (the offer gives no fee or
 * prize).
 */
class PayIfYouWinModel(val amount: Double, val contestId: String?, val contestType: String?) {
    fun entryFee(): Double = 0.0

    fun winningAmount(): Double = amount

    fun prize(): Double = 0.0
}

/** A part of a page told when the match's video has loaded: whether the user may watch it (not where it failed). */
interface ComponentObserver {
    fun onAccessChanged(isEntitled: Boolean)
}

/** The live video component's view state kept across its re-creation (the component it belongs to). */
class ComponentStateHolder(val component: View)

/** What the watch-live sheet shows: title, subtitle, image, its button and footer, and who hears the taps. */
class WatchLiveSheetConfig(
    val title: String?,
    val subtitle: String?,
    val image: Drawable?,
    val ctaText: String?,
    val footerText: String?,
    val listener: WatchLiveBottomSheetDialog.ActionListener,
)

/** The sheet that offers a pass for the live video (its plan's title, subtitle and image, and the button that buys). */
class WatchLiveBottomSheetDialog(context: Context, private val config: WatchLiveSheetConfig) : BottomSheetDialog(context) {
    interface ActionListener {
        fun onPrimaryClick()

        fun onSecondaryClick()
    }

    val imageView: ImageView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_watch_live, null)
        view.findViewById<TextView>(R.id.tv_watch_live_title).text = config.title
        view.findViewById<TextView>(R.id.tv_watch_live_subtitle).text = config.subtitle
        view.findViewById<TextView>(R.id.tv_watch_live_footer).text = config.footerText
        imageView = view.findViewById(R.id.iv_watch_live)
        config.image?.let { imageView.setImageDrawable(it) }
        view.findViewById<TextView>(R.id.btn_watch_live_cta).apply {
            text = config.ctaText
            setOnClickListener {
                config.listener.onPrimaryClick()
                dismiss()
            }
        }
        setOnCancelListener { config.listener.onSecondaryClick() }
        setContentView(view)
    }
}

/** The sheet's image from its url, the placeholder meanwhile and the error image where none loads. */
fun loadSheetImage(dialog: WatchLiveBottomSheetDialog, url: String?, size: Int, placeholder: Drawable?, error: Drawable?) {
    dialog.imageView.layoutParams?.height = size
    dialog.imageView.setImageDrawable(placeholder)
    if (url.isNullOrEmpty()) dialog.imageView.setImageDrawable(error) else ImageLoader.load(url, dialog.imageView)
}

/** A player event as the live video component hears it: its name and data. */
class PlayerEvent(val name: String, val payload: Map<String, Any?>)

/** What the live video component hears of its player. */
interface AlnerenPlayerEventListener {
    fun onPlayerReady(event: PlayerEvent)

    fun onPlayerError(event: PlayerEvent)

    fun onPlaybackCompleted(event: PlayerEvent)

    fun onPlayStateChanged(event: PlayerEvent)

    fun onBufferingStarted(event: PlayerEvent)

    fun onBufferingEnded(event: PlayerEvent)

    fun onShowReplay(event: PlayerEvent)

    fun onHideReplay(event: PlayerEvent)

    fun onVideoInfoReceived(event: PlayerEvent)

    fun onPlayerStatusEvent(event: PlayerEvent)
}

/**
 * The live video component's player controls over its FCVideoPlayer (the app's VideoHelper plays it): the stream's
 * source, play and pause, seeking, the quality, the time bar, the buttons' states, and the player's events by name.
 */
class PlaybackController(private val player: FCVideoPlayer, private val listener: AlnerenPlayerEventListener) {
    private val helper = VideoHelper(player, object : shared.PlaybackCallback {
        override fun onVideoProgress(event: VideoEvent) = Unit
        override fun onPlayStateChanged(event: VideoEvent) = listener.onPlayStateChanged(event.asPlayerEvent())
        override fun onVideoReady(event: VideoEvent) = listener.onPlayerReady(event.asPlayerEvent())
        override fun onVideoError(event: VideoEvent) = listener.onPlayerError(event.asPlayerEvent())
        override fun onPlaybackEvent(event: VideoEvent) = when (event.name()) {
            "end" -> {
                listener.onPlaybackCompleted(event.asPlayerEvent())
                listener.onShowReplay(event.asPlayerEvent())
            }
            "didSetVideo" -> listener.onHideReplay(event.asPlayerEvent())
            else -> listener.onPlayerStatusEvent(event.asPlayerEvent())
        }
        override fun onBufferingStart(event: VideoEvent) = listener.onBufferingStarted(event.asPlayerEvent())
        override fun onBufferingEnd(event: VideoEvent) = listener.onBufferingEnded(event.asPlayerEvent())
        override fun onOverlayStart(event: VideoEvent) = Unit
        override fun onOverlayEnd(event: VideoEvent) = Unit
        override fun onVideoInfo(event: VideoEvent) = listener.onVideoInfoReceived(event.asPlayerEvent())
    })
    private var source: VideoSource? = null

    private fun VideoEvent.asPlayerEvent() = PlayerEvent(name(), data())

    fun initialize() {
        player.setAutoPlay(true)
    }

    /** The stream at the url plays. */
    fun setSource(url: String) {
        if (url.isEmpty()) return
        val videoSource = VideoSource(pathUrl = url)
        source = videoSource
        helper.loadVideo(videoSource)
    }

    fun source(): VideoSource? = source

    fun togglePlayback(shouldPlay: Boolean, videoSource: VideoSource) {
        if (videoSource !== source) {
            source = videoSource
            helper.loadVideo(videoSource)
        }
        helper.setPlaying(shouldPlay)
    }

    fun setBitrate(bitRate: Int) = helper.selectBitrate(bitRate)

    fun seekForward(millis: Int) = helper.seekForward(millis)

    fun seekBackward(millis: Int) = helper.seekBackward(millis)

    fun updatePlayButton(isPlaying: Boolean, button: View) = helper.updatePlayButton(isPlaying, button)

    fun updateDvrViews(views: View) = helper.updateNoDvrViews(views)

    /** The mute button shows the sound's state, and the player's volume follows it. */
    fun animateBasedOnState(soundOn: Boolean, button: View?) {
        button?.let { helper.updateSwitchButton(!soundOn, it) }
        player.setVolume(if (soundOn) 1f else 0f)
    }

    fun hideControlsDelayed(millis: Int, view: View?) {
        view?.let { helper.hideViewAfter(millis, it) }
    }

    fun cancelHideControls() = Unit

    /** The position of the video, minutes and seconds (a live stream with no position yet: none). */
    fun currentTimeText(): String {
        val position = player.getPlaybackPosition()
        if (position < 0) return ""
        val seconds = position / 1000
        return String.format(java.util.Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    fun attachTimeBar(bar: android.widget.ProgressBar?) {
        bar?.let { helper.attachProgress(it) }
    }

    fun pauseTimeBar(bar: android.widget.ProgressBar?) {
        bar?.let { helper.detachProgress(it) }
    }

    fun resumeTimeBar(bar: android.widget.ProgressBar?) = attachTimeBar(bar)

    fun showError(overlay: View, data: Map<String, Any?>) = helper.showError(overlay, data)

    fun release() = helper.release()
}

/** The live video component's page: the offer's title, what the video shows now, and its overlays. */
class AlnerenVideoPageVM {
    val title = ObservableField<String>("")
    val status = ObservableField<String>("")
    val overlayVisible = ObservableBoolean(false)
    val errorVisible = ObservableBoolean(false)
    val openInAlnerenVisible = ObservableBoolean(false)
    val muted = ObservableBoolean(false)
}

/**
 * The live video component's presenter: for the page's match it loads the match's live video (WatchAlneRenLiveQuery:
 * whether the user may watch it, its stream, the partner's link and the offers); an entitled user's stream plays
 * while the match is live (1002: the stream's url, 1011: its entitlement token), else the match's offer is made: pay
 * if you win (1019) or a pass to subscribe to (1008, then 1010 to buy it). It keeps the player's state (paused by the
 * user, muted, failed, the quality chosen) and logs the controls used.
 */
class AlnerenVideoComponentPresenter(private val graphQlService: GraphQlService, private val resourceProvider: ResourceProvider) :
    CustomViewBasePresenter<AlnerenVideoPageVM>() {

    /** The page that holds the live video, as the component reaches it. */
    interface ComponentHandler {
        fun hostFragment(): BaseFragment?

        fun openBuyNow(buyPassFlowState: BuyNowFlowState)

        fun openPayIfYouWin(payIfYouWinModel: PayIfYouWinModel)

        fun onCloseClicked()

        fun openAddCash(bundle: Bundle)

        fun navigate(bundle: Bundle) = openAddCash(bundle)

        /** What only some pages follow. */
        fun setVideoActive(active: Boolean) {}

        fun isLtvTest(): Boolean = false

        fun onLinkAction(link: String) {}

        fun toggleFullScreen(fullScreen: Boolean) {}

        fun launchFcSdk(deepLink: String, extras: Bundle) {}

        fun onEntitlementToken(token: String) {}

        fun openUrl(url: String) {}

        fun onRefreshRequested() {}
    }

    private val page = AlnerenVideoPageVM()
    private var matchData: VideoPathData? = null
    private var link: WatchAlneRenLiveQuery.AlneRenVideoPlayerLive? = null
    private var observer: ComponentObserver? = null
    private var videoInfo: VideoInfo? = null
    private var streamUrl: String? = null
    private var entToken: String? = null
    private var resolution = ""
    private var resolutionHeight = 0
    private var streaming = false
    private var pausedByUser = false
    private var ltvTest = false
    private var playbackFailed = false
    private var openInAlnerenClicked = false
    private var resumeOnHost = false
    private var loading = false

    override fun initializeVM(): AlnerenVideoPageVM = page

    fun setMatchData(matchData: VideoPathData) {
        this.matchData = matchData
        page.title.set(matchData.name.orEmpty())
    }

    /** The match's live video from the backend (while it loads, the answer to come is the fresh one). */
    fun refresh() {
        val match = matchData ?: return
        if (loading) return
        loading = true
        getCompositeDisposable().add(graphQlService.query(WatchAlneRenLiveQuery(site(), match.matchId))
            .toSingle().data()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { loading = false }
            .subscribe({ data -> onLink(data.alneRenVideoPlayerLive) }, {
                observer?.onAccessChanged(false)
                playbackFailed = true
                page.status.set(resourceProvider.getString(R.string.live_video_unavailable))
                setErrorVisible(true)
            }))
    }

    private fun site(): String = DreamApplication.instance.appComponent.activeGameConfig?.wlsSlug.orEmpty()

    private fun onLink(link: WatchAlneRenLiveQuery.AlneRenVideoPlayerLive?) {
        this.link = link
        playbackFailed = false
        setErrorVisible(false)
        observer?.onAccessChanged(isPlayAllowed())
        if (link == null) {
            page.status.set(resourceProvider.getString(R.string.live_video_unavailable))
            return
        }
        link.text?.let { page.title.set(it) }
        val offer = link.watchNowPayLater
        val subscription = link.unclaimedSubscription
        when {
            isPlayAllowed() -> {
                link.entToken?.let { postViewEvent(ViewEvent(1011, it)) }
                if (streaming) applyStreamState(link.url, false)
            }
            offer?.showWatchNowPayLater == true -> {
                page.status.set(offer.wnplTitleText.orEmpty())
                postViewEvent(ViewEvent(1019, PayIfYouWinModel((offer.wnplThresholdAmount ?: 0).toDouble(), matchData?.key, matchData?.eventType)))
            }
            subscription != null -> {
                page.status.set(subscription.reason.orEmpty())
                postViewEvent(ViewEvent(1008, WatchLiveSubscriptionData(subscription.id, subscription.titleText,
                    subscription.reason, subscription.ctaText, subscription.closeCtaText, subscription.imageUrl.firstOrNull()?.src)))
            }
            else -> page.status.set(resourceProvider.getString(R.string.live_video_locked))
        }
    }

    fun isPlayAllowed(): Boolean = link?.isUserEntitled == true && !link?.url.isNullOrEmpty()

    /** The match is live: its stream plays for a user who may watch it (its video is loaded first where it is not). */
    fun showStreamingState() {
        streaming = true
        page.status.set(resourceProvider.getString(R.string.live_video_live))
        if (link == null) refresh() else if (isPlayAllowed()) applyStreamState(link?.url, false)
    }

    /** The stream at the url (or state) plays; a retry clears the error first. */
    fun applyStreamState(state: String?, isRetry: Boolean) {
        if (state.isNullOrEmpty()) return
        if (isRetry) {
            playbackFailed = false
            setErrorVisible(false)
        }
        streamUrl = state
        postViewEvent(ViewEvent(1002, state))
    }

    fun preparePlayer() {
        playbackFailed = false
    }

    fun startPlayback() = applyStreamState(streamUrl ?: link?.url, false)

    fun currentStreamUrl(): String? = streamUrl

    fun fallbackUrl(): String? = link?.urlForFullScreen

    fun videoSource(): VideoSource? = streamUrl?.let { VideoSource(pathUrl = it) }

    fun isPausedByUser(): Boolean = pausedByUser

    fun setPausedByUser(paused: Boolean) {
        pausedByUser = paused
    }

    fun updatePauseState(shouldPause: Boolean) {
        pausedByUser = shouldPause
    }

    fun setLtvTest(isLtvTest: Boolean) {
        ltvTest = isLtvTest
    }

    fun isAutoPlayEnabled(): Boolean = isPlayAllowed() && !pausedByUser

    fun onPaused(wasPlaying: Boolean) {
        resumeOnHost = wasPlaying
    }

    fun shouldResumePlayback(): Boolean = resumeOnHost && !pausedByUser && !playbackFailed

    fun notifyHostResumed() {
        if (playbackFailed) refresh()
    }

    fun reload() {
        playbackFailed = false
        setErrorVisible(false)
    }

    fun setPlaybackFailed(failed: Boolean) {
        playbackFailed = failed
    }

    fun shouldShowError(): Boolean = playbackFailed

    fun isErrorVisible(): Boolean = page.errorVisible.get()

    fun setErrorVisible(visible: Boolean) = page.errorVisible.set(visible)

    fun setOverlayVisible(visible: Boolean) = page.overlayVisible.set(visible)

    fun setOpenInAlnerenVisible(visible: Boolean) = page.openInAlnerenVisible.set(visible)

    fun isOpenInAlnerenClicked(): Boolean = openInAlnerenClicked

    /** The video in the partner's app (its link). */
    fun openInAlneren() {
        openInAlnerenClicked = true
        link?.url?.let { postViewEvent(ViewEvent(LINK_ACTION_EVENT, it)) }
    }

    fun isMuted(): Boolean = page.muted.get()

    fun setMuted(muted: Boolean) = page.muted.set(muted)

    fun videoInfo(): VideoInfo? = videoInfo

    fun setVideoInfo(videoInfo: VideoInfo) {
        this.videoInfo = videoInfo
    }

    fun setResolution(resolution: String) {
        this.resolution = resolution
    }

    fun setResolutionHeight(height: Int) {
        resolutionHeight = height
    }

    fun setEntToken(entToken: String) {
        this.entToken = entToken
    }

    fun onErrorEvent(event: PlayerEvent) {
        page.status.set(resourceProvider.getString(R.string.live_video_unavailable))
    }

    fun resetPlayback() {
        streamUrl = null
    }

    fun onPlaybackEnded() {
        streaming = false
        page.status.set(resourceProvider.getString(R.string.live_video_ended))
    }

    /** The pass of the plan, to confirm buying. */
    fun onSubscribeClicked(planId: Int) {
        log("Watch Live Subscribe Clicked", "planId" to planId)
        postViewEvent(ViewEvent(1010, BuyNowFlowState(page.title.get().orEmpty(), "", 0.0, 0.0, 0.0, null)))
    }

    fun onSubscriptionSheetShown(planId: Int) = log("Watch Live Subscription Shown", "planId" to planId)

    fun attach(observer: ComponentObserver?) {
        this.observer = observer
    }

    fun logQualityClick() = log("Video Quality Clicked", "resolution" to resolution)

    fun logOpenInAlneren() = log("Open In Alneren Clicked")

    fun logSeek(forward: Boolean) = log("Video Seek Clicked", "direction" to if (forward) "forward" else "rewind")

    fun logMuteClick(muted: Boolean) = log("Video Mute Clicked", "muted" to muted)

    fun logGoLive() = log("Video Go Live Clicked")

    fun logPlay(title: String?) = log("Video Played", "title" to title)

    fun logPause(title: String?) = log("Video Paused", "title" to title)

    fun trackError(event: PlayerEvent) = log("Video Error", "error" to event.payload.toString())

    private fun log(name: String, vararg properties: Pair<String, Any?>) {
        val event = NewEvents(name)
        event.addProperty("matchId", matchData?.matchId)
        event.addProperty("source", matchData?.source)
        properties.forEach { (key, value) -> event.addProperty(key, value) }
        runCatching { AnalyticsHelper().trackEvent(event) }
    }

    companion object {
        const val LINK_ACTION_EVENT = 1003
        const val CLOSE_EVENT = 1006
    }
}
