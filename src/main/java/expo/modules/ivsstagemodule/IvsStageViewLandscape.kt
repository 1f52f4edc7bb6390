/*
 * Embeds a live stage session in an Expo native view laid out for landscape, with one large top
 * area for the participant marked as creator and up to two bottom slots for other participants. JS
 * calls initializeSdk with a token, which picks the local camera and microphone and then creates
 * the Stage with this view as both its publish strategy and its renderer; joinStage, leaveStage
 * and the two toggles come after that. The SDK's renderer callbacks fill the participants map and
 * creatorParticipantId, and most changes then run rebuildParticipantUI, rebuildBottomSlots or
 * updateParticipantView to swap live previews or profile cards into the containers. Stage
 * creation, join, leave and slot rebuilding are moved onto the main looper through mainHandler,
 * and results and failures go back to JS as map events with numeric codes.
 */
package expo.modules.ivsstagemodule

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.amazonaws.ivs.broadcast.AudioDevice
import com.amazonaws.ivs.broadcast.AudioLocalStageStream
import com.amazonaws.ivs.broadcast.AudioStageStream
import com.amazonaws.ivs.broadcast.BroadcastException
import com.amazonaws.ivs.broadcast.Device
import com.amazonaws.ivs.broadcast.DeviceDiscovery
import com.amazonaws.ivs.broadcast.ImageDevice
import com.amazonaws.ivs.broadcast.ImageLocalStageStream
import com.amazonaws.ivs.broadcast.ImageStageStream
import com.amazonaws.ivs.broadcast.LocalStageStream
import com.amazonaws.ivs.broadcast.ParticipantInfo
import com.amazonaws.ivs.broadcast.Stage
import com.amazonaws.ivs.broadcast.StageRenderer
import com.amazonaws.ivs.broadcast.StageStream

import expo.modules.kotlin.AppContext
import expo.modules.kotlin.viewevent.MapEventDispatcher
import expo.modules.kotlin.views.ExpoView

import java.net.URL

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class IvsStageViewLandscape @JvmOverloads constructor(context: Context, appContext: AppContext, attrs: AttributeSet? = null) : ExpoView(context, appContext), Stage.Strategy, StageRenderer {
    /**
     * Each delegated dispatcher sends a map payload to JS under the property's name, so these
     * names are the events JS can listen for.
     */
    private val onParticipantJoin by MapEventDispatcher()
    private val onParticipantLeave by MapEventDispatcher()
    private val onAddVideoView by MapEventDispatcher()
    private val onRemoveVideoView by MapEventDispatcher()
    private val onConnectionChange by MapEventDispatcher()
    private val onError by MapEventDispatcher()
    private val onLoad by MapEventDispatcher()
    private val onTagSet by MapEventDispatcher()
    private val onVideoStateChange by MapEventDispatcher()
    private val onAudioStateChange by MapEventDispatcher()


    private var viewTag: String = ""
    /**
     * Overloads View.setTag with a String version that stores any value but fires onTagSet only
     * for a non-empty tag, so clearing the tag sends no event.
     */
    fun setTag(tag: String) {
        viewTag = tag
        if (tag?.isNotEmpty() == true) {
            onTagSet(mapOf("tag" to tag))
        }
    }

    /**
     * Overrides View.getTag so the view's tag is read from viewTag, and an empty viewTag reads as
     * null.
     */
    override fun getTag(): String? = if (viewTag?.isNotEmpty() == true) viewTag else null

    /**
     * Must run before joinStage, since it fills localStreams and creates the Stage; an empty token
     * emits 1006 and leaves any existing stage as it was.
     */
    fun initializeSdk(accessToken: String) {
        if (accessToken.isEmpty()) {
            emitError("Access token is required", 1006)
            return
        }
        stageToken = accessToken
        // Devices come first so localStreams already holds the camera and microphone when the
        // Stage asks the strategy what to publish.
        setupDevices()
        setupStage()
    }

    /**
     * Read by setupStage and set only by initializeSdk after the empty-token check.
     */
    private var stageToken: String? = null

    private var stage: Stage? = null
    private var publishEnabled = false
    /**
     * Handed to the SDK by reference from stageStreamsToPublishForParticipant; setupDevices
     * rebuilds it to hold at most one camera stream and one microphone stream.
     */
    private var localStreams: MutableList<LocalStageStream> = mutableListOf()
    /**
     * Kept apart from localStreams so the toggles can flip mute directly without searching the
     * list.
     */
    private var cameraStream: ImageLocalStageStream? = null
    private var micStream: AudioLocalStageStream? = null

    /**
     * Participant id to StageParticipant in insertion order; entries are added in onStreamsAdded,
     * not on join, and rebuildBottomSlots relies on this order to choose which two non-creator
     * participants are shown.
     */
    private val participants = LinkedHashMap<String, StageParticipant>()
    /**
     * Set when a joining participant's attributes carry userType "CREATOR"; that participant goes
     * to topContainer instead of a bottom slot, and a later creator replaces an earlier one.
     */
    private var creatorParticipantId: String? = null

    /**
     * Every public entry that touches the stage or views checks Looper.myLooper and runs inline
     * when already on the main thread, otherwise posts through this handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Updated by onConnectionStateChanged; joinStageOnMainThread reads it to decide whether to
     * leave before joining, and connectionState exposes it read-only.
     */
    private val _connectionState = MutableStateFlow(Stage.ConnectionState.DISCONNECTED)
    val connectionState = _connectionState.asStateFlow()

    // UI
    private val rootContainer: ConstraintLayout
    private val topContainer: FrameLayout
    private val bottomContainer: LinearLayout
    private val bottomSlot1: FrameLayout
    private val bottomSlot2: FrameLayout

    /**
     * The layout is inflated with attachToRoot true, so rootView is this view itself and each
     * lookup searches its newly added children; the black background shows around letterboxed
     * slots.
     */
    init {
        // Inflate the landscape layout and look up its containers
        val inflater = LayoutInflater.from(context)
        val rootView = inflater.inflate(R.layout.ivs_stage_view_landscape, this, true)
        rootContainer = rootView.findViewById(R.id.rootContainer)
        topContainer = rootView.findViewById(R.id.topContainer)
        bottomContainer = rootView.findViewById(R.id.bottomContainer)
        bottomSlot1 = rootView.findViewById(R.id.bottomSlot1)
        bottomSlot2 = rootView.findViewById(R.id.bottomSlot2)
        rootContainer.setBackgroundColor(Color.BLACK)
    }

    private var deviceDiscovery: DeviceDiscovery? = null

    /**
     * Created at construction so setupDevices can list devices; released and cleared in
     * onDetachedFromWindow.
     */
    init {
        deviceDiscovery = DeviceDiscovery(context)
    }

    /**
     * The stage is released on the main thread, posting when needed, while device discovery is
     * released at once; after this, setupDevices returns early because discovery is null.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            stage?.release()
            stage = null
        } else {
            mainHandler.post {
                stage?.release()
                stage = null
            }
        }
        deviceDiscovery?.release()
        deviceDiscovery = null
    }

    private fun setupDevices() {
        // With discovery released this returns without touching localStreams or either stream
        // field.
        val discovery = deviceDiscovery ?: return

        // Cleared first so a repeated initializeSdk does not add a second camera or microphone
        // stream.
        localStreams.clear()

        val devices = discovery.listLocalDevices()

        // --- Camera ---
        val cameras = devices.filter { it.descriptor.type == Device.Descriptor.DeviceType.CAMERA }
        // Front cameras score 1 and others 0, and maxByOrNull keeps the first element with the top
        // score, so [back, front] picks front and [back1, back2] picks back1.
        val camera =
            cameras.maxByOrNull { if (it.descriptor.position == Device.Descriptor.Position.FRONT) 1 else 0 }
        val cameraStream = camera?.let { ImageLocalStageStream(it) }
        this.cameraStream = cameraStream
        if (cameraStream != null) {
            localStreams.add(cameraStream)
        } else {
            // A missing camera emits 1003 but microphone setup still runs, so localStreams may end
            // up with only a microphone.
            emitError("No camera device found", 1003)
        }

        // --- Microphone ---
        val mics = devices.filter { it.descriptor.type == Device.Descriptor.DeviceType.MICROPHONE }
        // Same scoring for the microphone marked default; when none is, the first microphone
        // listed is used.
        val mic = mics.maxByOrNull { if (it.descriptor.isDefault) 1 else 0 }
        val micStream = mic?.let { AudioLocalStageStream(it) }
        this.micStream = micStream
        if (micStream != null) {
            localStreams.add(micStream)
        } else {
            emitError("No microphone device found", 1004)
        }
    }

    /**
     * Stops with 1006 when no token has been stored, then moves Stage creation onto the main
     * thread.
     */
    private fun setupStage() {
        val token = stageToken
        if (token == null) {
            emitError("Access token is required", 1006)
            return
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setupStageOnMainThread(token)
        } else {
            mainHandler.post { setupStageOnMainThread(token) }
        }
    }

    /**
     * Releases any earlier stage before building a new one, so initializeSdk called twice leaves
     * one live Stage; onLoad is sent only after the new stage is stored, and a BroadcastException
     * sends 1003 with no onLoad.
     */
    private fun setupStageOnMainThread(token: String) {
        try {
            stage?.release()
            val stage = Stage(context, token, this)
            stage.addRenderer(this)
            this.stage = stage
            onLoad(mapOf("status" to "initialized"))
        } catch (e: BroadcastException) {
            emitError("Failed to setup stage: ${e.message}", 1003)
        }
    }

    /**
     * Checks localStreams rather than the fields; a missing microphone reports 1007 before the
     * camera is checked, and a missing camera reports 1008.
     */
    fun joinStage() {
        val micStream =
            localStreams.firstOrNull { it is AudioLocalStageStream } as? AudioLocalStageStream
        val cameraStream =
            localStreams.firstOrNull { it is ImageLocalStageStream } as? ImageLocalStageStream

        // Validate streams before attempting to join
        if (micStream == null) {
            emitError("Microphone stream not available. Cannot join stage.", 1007)
            return
        }
        if (cameraStream == null) {
            emitError("Camera stream not available. Cannot join stage.", 1008)
            return
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            joinStageOnMainThread()
        } else {
            mainHandler.post { joinStageOnMainThread() }
        }
    }

    /**
     * Any state other than DISCONNECTED, such as CONNECTING or CONNECTED, leads to leave before
     * join, so a second joinStage restarts the session.
     */
    private fun joinStageOnMainThread() {
        val stage = this.stage
        if (_connectionState.value != Stage.ConnectionState.DISCONNECTED) {
            stage?.leave()
        }

        try {
            // When no stage has been created the ?. call skips the join and no event is sent.
            stage?.join()
        } catch (e: BroadcastException) {
            emitError("Failed to join stage: ${e.message}", 1003)
        }
    }

    /**
     * Can be called from any thread; the resulting disconnect reaches JS through
     * onConnectionStateChanged, not from here.
     */
    fun leaveStage() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            leaveStageOnMainThread()
        } else {
            mainHandler.post { leaveStageOnMainThread() }
        }
    }

    private fun leaveStageOnMainThread() {
        stage?.leave()
    }

    /**
     * Every error goes out as one event with message, numeric code and a fixed domain; codes are
     * shared across causes, e.g. 1003 covers stage setup, join and SDK errors, and 1004 covers a
     * missing microphone and both toggles.
     */
    private fun emitError(message: String, code: Int) {
        onError(
            mapOf(
                "error" to message,
                "code" to code,
                "domain" to "IvsStageModule"
            )
        )
    }

    /**
     * Flips the microphone stream's muted flag and sends an isMuted string built from the new
     * flag; with no microphone stream it emits 1004.
     */
    fun toggleAudio() {
        val micStream = this.micStream;
        if (micStream != null) {
            val currentMicStatus = micStream.muted
            micStream.muted = !currentMicStatus

            onAudioStateChange(mapOf("isMuted" to (!micStream.muted).toString()))
        } else {
            emitError("Unable to mute mic", 1004)
        }
    }

    /**
     * Same flip for the camera stream; the SDK publishes the muted state, which reaches other
     * participants through their onStreamsMutedChanged.
     */
    fun toggleVideo() {
        val cameraStream = this.cameraStream;

        if (cameraStream != null) {
            val currentCameraStatus = cameraStream.muted;
            cameraStream.muted = !currentCameraStatus

            onVideoStateChange(mapOf("isMuted" to (!cameraStream.muted).toString()))
        } else {
            emitError("Unable to mute camera", 1004)
        }
    }

    /**
     * IVS STRATEGY IMPLEMENTATION
     **/

    override fun stageStreamsToPublishForParticipant(
        stage: Stage,
        participantInfo: ParticipantInfo
    ): List<LocalStageStream> = localStreams

    /**
     * The local participant always publishes; remote participants only when publishEnabled is
     * true.
     */
    override fun shouldPublishFromParticipant(
        stage: Stage,
        participantInfo: ParticipantInfo
    ): Boolean = publishEnabled || participantInfo.isLocal

    /**
     * Every participant is subscribed for both audio and video.
     */
    override fun shouldSubscribeToParticipant(
        stage: Stage,
        participantInfo: ParticipantInfo
    ): Stage.SubscribeType = Stage.SubscribeType.AUDIO_VIDEO

    /**
     * STAGE RENDERER IMPLEMENTATION
     **/

    override fun onError(exception: BroadcastException) {
        // SDK errors are forwarded to JS with code 1003 and the exception's message.
        emitError("Unknown error: ${exception.message}", 1003)
    }

    /**
     * Stores the state first so joinStageOnMainThread sees it, then sends the enum name in
     * lowercase, e.g. CONNECTED becomes "connected"; an exception adds its message, or "Unknown"
     * when that is null, and code 1003.
     */
    override fun onConnectionStateChanged(
        stage: Stage,
        connectionState: Stage.ConnectionState,
        exception: BroadcastException?
    ) {
        _connectionState.value = connectionState

        val stateString = connectionState.name.lowercase()
        val eventData = mutableMapOf<String, Any>(
            "connectionState" to stateString
        )

        exception?.let {
            eventData["error"] = it.message ?: "Unknown"
            eventData["code"] = 1003
        }

        onConnectionChange(eventData)
    }

    override fun onParticipantJoined(
        stage: Stage,
        participantInfo: ParticipantInfo
    ) {
        // Only a creator triggers a UI rebuild here; at that point the creator is usually not yet
        // in participants, so the top area fills when onStreamsAdded runs rebuildParticipantUI.
        if (participantInfo.attributes["userType"] == "CREATOR") {
            creatorParticipantId = participantInfo.participantId
            rebuildParticipantUI()
        }
        onParticipantJoin(mapOf("participantId" to participantInfo.participantId))
    }

    override fun onParticipantLeft(
        stage: Stage,
        participantInfo: ParticipantInfo
    ) {
        // Removed before the rebuild so the leaving participant is not placed again; the rebuild
        // runs only if the participant had been tracked.
        val removed = participants.remove(participantInfo.participantId)
        if (participantInfo.participantId == creatorParticipantId) {
            creatorParticipantId = null
            // Posted so the clearing happens on the main thread in order with other posted view
            // work.
            topContainer.post { topContainer.removeAllViews() }
        }
        if (removed != null) {
            rebuildParticipantUI()
        }

        onParticipantLeave(mapOf("participantId" to participantInfo.participantId))
    }

    override fun onStreamsAdded(
        stage: Stage,
        participantInfo: ParticipantInfo,
        streams: List<StageStream>
    ) {
        // getOrPut creates the participant on its first stream batch, with the profilePicUrl
        // attribute or an empty string, and later batches reuse it.
        val stableID = participantInfo.participantId
        val participant = participants.getOrPut(stableID) {
            StageParticipant(
                participantInfo.isLocal,
                participantInfo.attributes["profilePicUrl"] ?: "",
                stableID
            )
        }
        // Skips streams already held, by equals, so a repeated callback does not duplicate
        // entries.
        streams.forEach { stream ->
            if (!participant.getStreams().contains(stream)) {
                participant.getStreams().add(stream)
            }
        }

        // Rebuilt before the events so the layout already reflects the new streams when JS hears
        // about them.
        rebuildParticipantUI()


        // One onAddVideoView per image stream in the batch, each carrying the total stream count
        // after adding; a new participant arriving with one video and one audio stream sends one
        // event with streamCount 2.
        streams.forEach { stream ->
            val hasImageStream =
                stream is ImageStageStream || (stream is ImageLocalStageStream && stream.device is ImageDevice)

            if (hasImageStream) {
                onAddVideoView(
                    mapOf(
                        "participantId" to stableID,
                        "streamCount" to participant.getStreams().size
                    )
                )
            }
        }
    }

    /**
     * An untracked participant skips the removal but still rebuilds; the participant stays in the
     * map even with no streams left, and one onRemoveVideoView is sent if any removed stream
     * carried video.
     */
    override fun onStreamsRemoved(
        stage: Stage,
        participantInfo: ParticipantInfo,
        streams: List<StageStream>
    ) {
        val stableID = participantInfo.participantId
        val participant = participants[stableID]
        participant?.getStreams()?.removeAll(streams)

        rebuildParticipantUI()

        val hasImageStream = streams.any { stream ->
            stream is ImageStageStream || (stream is ImageLocalStageStream && stream.device is ImageDevice)
        }
        if (hasImageStream) {
            onRemoveVideoView(mapOf("participantId" to stableID))
        }
    }

    /**
     * Each changed stream is handled on its own: an audio change refreshes that participant's
     * view, a video change of a non-creator rebuilds the bottom slots, and a video change of the
     * creator swaps the top area between profile card and live preview.
     */
    override fun onStreamsMutedChanged(
        stage: Stage,
        participantInfo: ParticipantInfo,
        streams: List<StageStream>
    ) {
        val stableID = participantInfo.participantId

        streams.forEach { stream ->
            val hasAudioStream = stream is AudioStageStream ||
                    (stream is AudioLocalStageStream && stream.device is AudioDevice)

            if (hasAudioStream) {
                updateParticipantView(stableID)
            }

            val hasImageStream = stream is ImageStageStream ||
                    (stream is ImageLocalStageStream && stream.device is ImageDevice)

            if (hasImageStream) {
                if (stableID != creatorParticipantId) {
                    rebuildBottomSlots()
                    // Moves on to the next stream in the batch, so creator handling below is
                    // skipped for this stream only.
                    return@forEach
                }

                // A muted creator video shows the profile card; unmuted uses the live preview and
                // falls back to the card when none exists.
                if (stream.muted) {
                    // This clear is immediate, while the attach is posted and clears the container
                    // again before adding the new view.
                    topContainer.removeAllViews()
                    val itemView =
                        createParticipantItemView(R.layout.item_stage_participant, creatorParticipantId ?: "")
                    attachPreviewToContainer(topContainer, itemView)
                } else {
                    topContainer.removeAllViews()
                    val participant = creatorParticipantId?.let { participants[it] }
                    val preview = participant?.getPrimaryPreviewView(context)
                    if (preview != null) {
                        attachPreviewToContainer(topContainer, preview)
                    } else {
                        val itemView =
                            createParticipantItemView(R.layout.item_stage_participant, creatorParticipantId ?: "")
                        attachPreviewToContainer(topContainer, itemView)
                    }
                }
            }
        }
    }

    /**
     * Depth-first search that checks each child's tag before descending into it, returning the
     * first match by equals or null.
     */
    private fun findViewWithTagRecursive(parent: ViewGroup, tag: Any?): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.tag == tag) {
                return child
            }
            if (child is ViewGroup) {
                val found = findViewWithTagRecursive(child, tag)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    /**
     * Does nothing while no participant has streams; the top area is filled only when it is empty
     * and the creator is tracked, so an existing creator view is left alone, and the bottom slots
     * are rebuilt on every path.
     */
    private fun rebuildParticipantUI() {
        val participantList = participants.values.toList()
        if (participantList.isEmpty()) return

        // Update top container
        if (topContainer.childCount == 0 && creatorParticipantId?.let { participants[it] } != null) {
            val participant = creatorParticipantId?.let { participants[it] }
            val preview = participant?.getPrimaryPreviewView(context)

            // The preview branch returns early after the same slot rebuild and layout calls the
            // fall-through path makes.
            if (preview != null) {
                attachPreviewToContainer(topContainer, preview)
                rebuildBottomSlots()
                rootContainer.requestLayout()
                rootContainer.invalidate()
                return
            } else {
                val itemView =
                    createParticipantItemView(R.layout.item_stage_participant, creatorParticipantId ?: "")
                attachPreviewToContainer(topContainer, itemView)
            }
        }
        rebuildBottomSlots()
        rootContainer.requestLayout()
        rootContainer.invalidate()
    }

    /**
     * The lookup comes first so an unknown id returns without posting anything to the main thread.
     */
    private fun updateParticipantView(participantId: String) {
        val participant = participants[participantId] ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            updateParticipantViewOnMainThread(participantId)
        } else {
            mainHandler.post { updateParticipantViewOnMainThread(participantId) }
        }
    }

    /**
     * The creator gets a card when video is muted, otherwise its preview or a card fallback,
     * attached through a post; any other participant triggers a full rebuild of both bottom slots.
     */
    private fun updateParticipantViewOnMainThread(participantId: String) {
        val participant = participants[participantId] ?: return
        val isCreator = (participantId == creatorParticipantId)

        if (isCreator) {
            val view: View
            if (participant.isVideoMuted())
                view = createParticipantItemView(R.layout.item_stage_participant, participantId);
            else {
                val preview = participant.getPrimaryPreviewView(context)

                view = preview ?: createParticipantItemView(R.layout.item_stage_participant, participantId)
            }

            topContainer.post {
                attachPreviewToContainer(topContainer, view)
            }
        } else {
            rebuildBottomSlots()
        }
    }

    /**
     * Re-posts itself when called off the main thread so every view change below runs on the main
     * thread.
     */
    private fun rebuildBottomSlots() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { rebuildBottomSlots() }
            return
        }

        // The copy keeps the map's order; dropping the creator and taking two means order [A,
        // C(creator), B, D] shows A and B, and D is not shown.
        val remoteParticipants = participants.toMutableMap()
        creatorParticipantId?.let { creatorId ->
            if (remoteParticipants.containsKey(creatorId)) {
                remoteParticipants.remove(creatorId)
            }
        }
        val remoteList = remoteParticipants.keys.toList().take(2)

        if (remoteList.isNotEmpty()) {
            bottomContainer.visibility = View.VISIBLE

            // Handle single participant case - hide bottom container
            if (remoteList.size == 1) {
                bottomContainer.visibility = View.GONE
            }

            // Layout slots
            if (remoteList.size >= 1) {
                bottomSlot1.visibility = View.VISIBLE
                val participant1 = participants[remoteList[0]]
                // Each slot uses a card when the participant's video is muted, otherwise the live
                // preview, and a card when there is no preview or the participant is gone.
                val view1 = if (participant1 != null && participant1.isVideoMuted()) {
                    createParticipantItemView(R.layout.item_stage_participant, remoteList[0])
                } else if (participant1 != null) {
                    val preview = participant1.getPrimaryPreviewView(context)
                    preview ?: createParticipantItemView(R.layout.item_stage_participant, remoteList[0])
                } else {
                    createParticipantItemView(R.layout.item_stage_participant, remoteList[0])
                }
                attachPreviewToSlot(bottomSlot1, view1)
            } else {
                bottomSlot1.visibility = View.GONE
            }

            if (remoteList.size >= 2) {
                bottomSlot2.visibility = View.VISIBLE
                val participant2 = participants[remoteList[1]]
                val view2 = if (participant2 != null && participant2.isVideoMuted()) {
                    createParticipantItemView(R.layout.item_stage_participant, remoteList[1])
                } else if (participant2 != null) {
                    val preview = participant2.getPrimaryPreviewView(context)
                    preview ?: createParticipantItemView(R.layout.item_stage_participant, remoteList[1])
                } else {
                    createParticipantItemView(R.layout.item_stage_participant, remoteList[1])
                }
                attachPreviewToSlot(bottomSlot2, view2)
            } else {
                bottomSlot2.visibility = View.GONE
            }

            // Posted so the 16:9 sizing runs after the layout requested below has given
            // bottomContainer a size.
            bottomContainer.post { updateSlotLayoutWithMeasureSpec() }
        } else {
            bottomContainer.visibility = View.GONE
            bottomSlot1.visibility = View.GONE
            bottomSlot2.visibility = View.GONE
        }

        bottomContainer.invalidate()
        bottomContainer.requestLayout()
    }


    /**
     * Acts only when the second slot is visible: sizes it to the largest 16:9 box that fits the
     * container and centres it; a 1000x300 container gives 533x300 at offset (233, 0), and a
     * 400x300 one gives 400x225 at offset (0, 37).
     */
    private fun updateSlotLayoutWithMeasureSpec() {
        if (bottomContainer.visibility == View.GONE) return

        val containerWidth = bottomContainer.width
        val containerHeight = bottomContainer.height

        // Re-posts itself until the container has a positive width and height, with no cap on
        // retries.
        if (containerWidth <= 0 || containerHeight <= 0) {
            bottomContainer.post { updateSlotLayoutWithMeasureSpec() }
            return
        }

        when (bottomSlot2.visibility) {
            View.VISIBLE -> {
                // Two slots - side by side, fitted to 16:9
                val maxHeight = containerHeight
                var newWidth = (maxHeight * 16f / 9f).toInt()
                val newHeight: Int

                if (newWidth > containerWidth) {
                    newWidth = containerWidth
                    val calculatedHeight = (newWidth * 9f / 16f).toInt()
                    // coerceAtLeast keeps the height at least 1 pixel for very narrow containers,
                    // e.g. a width of 1 would otherwise give 0.
                    newHeight = calculatedHeight.coerceAtLeast(1)
                } else {
                    newHeight = maxHeight
                }

                val offsetX = (containerWidth - newWidth) / 2
                val offsetY = (containerHeight - newHeight) / 2

                bottomSlot2.measure(
                    View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY)
                )

                bottomSlot2.layout(
                    offsetX,
                    offsetY,
                    offsetX + newWidth,
                    offsetY + newHeight
                )
            }
        }

        bottomContainer.invalidate()
        bottomContainer.requestLayout()
    }

    /**
     * Runs inside a post so the swap happens on the main thread after pending layout; the preview
     * replaces the slot's content at full size and is measured and laid out by hand when the slot
     * size is known, with one more post otherwise.
     */
    private fun attachPreviewToSlot(slot: FrameLayout, preview: View) {
        slot.post {
            try {
                slot.removeAllViews()
                preview.layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                // If the preview still belongs to another parent, addView throws
                // IllegalStateException, which the catch below only prints.
                slot.addView(preview)

                val slotWidth = slot.width
                val slotHeight = slot.height

                if (slotWidth > 0 && slotHeight > 0) {
                    preview.measure(
                        View.MeasureSpec.makeMeasureSpec(slotWidth, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(slotHeight, View.MeasureSpec.EXACTLY)
                    )
                    preview.layout(0, 0, slotWidth, slotHeight)
                } else {
                    slot.post {
                        val w = slot.width;
                        val h = slot.height
                        if (w > 0 && h > 0) {
                            preview.measure(
                                View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
                            )
                            preview.layout(0, 0, w, h)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same steps as attachPreviewToSlot for any container, always with FrameLayout.LayoutParams,
     * which fits topContainer being a FrameLayout.
     */
    private fun attachPreviewToContainer(container: ViewGroup, preview: View) {
        container.post {
            try {
                container.removeAllViews()
                preview.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                container.addView(preview)

                val containerWidth = container.width
                val containerHeight = container.height

                if (containerWidth > 0 && containerHeight > 0) {
                    preview.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            containerWidth,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            containerHeight,
                            View.MeasureSpec.EXACTLY
                        )
                    )
                    preview.layout(0, 0, containerWidth, containerHeight)
                } else {
                    container.post {
                        val w = container.width
                        val h = container.height
                        if (w > 0 && h > 0) {
                            preview.measure(
                                View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
                            )
                            preview.layout(0, 0, w, h)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a detached profile card for a participant, used whenever there is no live preview or
     * video is muted; the card tag ends in the participant's stable id, or "null" when the
     * participant is not tracked.
     */
    private fun createParticipantItemView(layoutResId: Int, participantStableId: String): View {
        val inflater = LayoutInflater.from(context)
        // Use null root since we'll embed this view and position it via code
        val itemView = inflater.inflate(layoutResId, null, false)

        // Tag the container with the participant's stable id
        val containerTag = "participant_container_${participants[participantStableId]?.getStableID()}"
        itemView.tag = containerTag

        // The microphone overlay shows only while the participant's audio is muted, and is hidden
        // when the participant is not tracked.
        itemView.findViewById<FrameLayout>(R.id.mic_overlay)?.let { micOverlay ->
            micOverlay.visibility =
                if (participants[participantStableId]?.isAudioMuted() == true) View.VISIBLE else View.GONE
        }

        val imageView = itemView.findViewById<ImageView>(R.id.profile_image)
        // Untracked participants or a missing attribute give an empty URL, which makes
        // loadImageFromUrl show the error drawable at once.
        val imageUrl = participants[participantStableId]?.getProfilePicUrl() ?: ""
        loadImageFromUrl(
            imageView,
            imageUrl,
            R.drawable.user_profile_placeholder, // placeholder drawable
            R.drawable.user_profile_placeholder  // error drawable
        )
        return itemView
    }

    /**
     * Shows the placeholder at once, then downloads and decodes on a new thread for each call with
     * no cache; null or empty URLs, failed decodes and any exception all end on errorRes.
     */
    fun loadImageFromUrl(
        imageView: ImageView,
        imageUrl: String?,
        placeholderRes: Int,
        errorRes: Int
    ) {
        // Set placeholder while loading
        imageView.setImageResource(placeholderRes)

        if (!imageUrl.isNullOrEmpty()) {
            // The network read runs off the main thread, since blocking network I/O on the main
            // thread is not allowed on Android.
            Thread {
                try {
                    val url = URL(imageUrl)
                    val connection = url.openConnection()
                    connection.connect()
                    val inputStream = connection.getInputStream()
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    inputStream.close()

                    // Results are posted back because views may only be changed on the main
                    // thread; decodeStream returns null for data it cannot decode, which lands on
                    // errorRes.
                    imageView.post {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap)
                        } else {
                            imageView.setImageResource(errorRes)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    imageView.post {
                        imageView.setImageResource(errorRes)
                    }
                }
            }.start()
        } else {
            // imageUrl is null or empty, set error drawable
            imageView.setImageResource(errorRes)
        }
    }
}
