/*
 * An Expo native view that joins an Amazon IVS real-time stage, publishes the device's camera and
 * microphone, and shows remote video in a fixed layout: one "creator" participant in a top
 * container and up to two other participants in two bottom slots. The caller runs initializeSdk
 * first, which picks devices into localStreams and builds a Stage that uses this view as both its
 * publish/subscribe strategy and its renderer; only then does joinStage find the streams it
 * requires. Stage callbacks keep the insertion-ordered participants map up to date and trigger
 * layout rebuilds, and each change is reported to JS through the map-based event dispatchers. SDK
 * and view work is moved onto the main thread through mainHandler or View.post, so many updates
 * take effect one or more loop turns after the callback that caused them.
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

/**
 * The Stage built in setupStageOnMainThread receives this instance both as its Strategy (which
 * streams to publish and subscribe) and as a renderer (participant, stream and connection
 * callbacks).
 */
class IvsStageView @JvmOverloads constructor(context: Context, appContext: AppContext, attrs: AttributeSet? = null) :
    ExpoView(context, appContext),
    StageRenderer, Stage.Strategy {

    /**
     * Each dispatcher sends a map payload to JS under the event named by its property; the payload
     * keys are set at each call site below.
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

    /**
     * Only a non-empty value counts as a tag: getTag reports null until setTag receives a
     * non-empty string.
     */
    private var viewTag: String = ""

    private var stage: Stage? = null
    /**
     * The same list instance is handed to the SDK in stageStreamsToPublishForParticipant;
     * setupDevices clears and refills it, and joinStage reads it to decide whether joining is
     * allowed.
     */
    private var localStreams: MutableList<LocalStageStream> = mutableListOf()
    /**
     * Keyed by participant id and kept in insertion order, which decides which two non-creator
     * participants get the bottom slots; entries are added only in onStreamsAdded and removed only
     * in onParticipantLeft.
     */
    private val participants = LinkedHashMap<String, StageParticipant>()
    private var deviceDiscovery: DeviceDiscovery? = null
    /**
     * Used to hop onto the main thread when a public method or callback arrives on another thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Additional variables for layout management
    private var creatorParticipantId: String? = null

    // Toggle publish behavior
    private var publishEnabled: Boolean = false

    /**
     * Kept apart from localStreams so toggleAudio and toggleVideo can flip the mute flag without
     * searching the list.
     */
    private var cameraStream: ImageLocalStageStream? = null
    private var micStream: AudioLocalStageStream? = null

    private var stageToken: String?  = null

    /**
     * Mirrors the last state reported to onConnectionStateChanged; joinStageOnMainThread reads it
     * to decide whether to leave before joining again.
     */
    private val _connectionState = MutableStateFlow(Stage.ConnectionState.DISCONNECTED)
    val connectionState = _connectionState.asStateFlow()

    /**
     * These views come from the inflated layout and must exist under these ids, or findViewById
     * fails during construction.
     */
    private val rootContainer: ConstraintLayout
    private val topContainer: FrameLayout
    private val bottomContainer: LinearLayout
    private val bottomSlot1: FrameLayout
    private val bottomSlot2: FrameLayout

    init {
        val layoutView = LayoutInflater.from(context)
            .inflate(R.layout.ivs_stage_view, this, true)

        rootContainer = layoutView.findViewById(R.id.rootContainer)
        topContainer = layoutView.findViewById(R.id.topContainer)
        bottomContainer = layoutView.findViewById(R.id.bottomContainer)
        bottomSlot1 = layoutView.findViewById(R.id.bottomSlot1)
        bottomSlot2 = layoutView.findViewById(R.id.bottomSlot2)

        rootContainer.setBackgroundColor(Color.BLACK)

        // Released in onDetachedFromWindow; once it is null, setupDevices returns at once and
        // leaves localStreams untouched.
        deviceDiscovery = DeviceDiscovery(context)
    }

    /**
     * Overloads View.setTag(Object) with a String version; onTagSet fires only for a non-empty
     * tag, while an empty string still clears the stored value.
     */
    fun setTag(tag: String) {
        viewTag = tag
        if (tag.isNotEmpty()) {
            onTagSet(mapOf("tag" to tag))
        }
    }

    /**
     * Returns this view's own string tag; the child-view tags set in createParticipantItemView are
     * separate and are read through child.tag.
     */
    override fun getTag(): String? {
        return viewTag.takeIf { it.isNotEmpty() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stage must be released on the main thread, so off-main callers post the release; device
        // discovery below is released immediately on the calling thread.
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

    /**
     * Devices are set up before the stage so that localStreams is already filled when the SDK
     * first asks the strategy what to publish.
     */
    fun initializeSdk(accessToken: String) {
        if (accessToken.isEmpty()) {
            emitError("Access token is required", 1006)
            return
        }

        this.stageToken = accessToken

        setupDevices()
        setupStage()
    }

    private fun setupDevices() {

        // Returns before clearing, so when discovery is gone any earlier streams stay in
        // localStreams.
        val discovery = deviceDiscovery ?: return
        localStreams.clear()

        // --- Camera selection (prefer front) ---
        val devices = discovery.listLocalDevices()
        val cameras = devices.filter { it.descriptor.type == Device.Descriptor.DeviceType.CAMERA }
        // maxByOrNull keeps the first element with the highest key, so with cameras [back, front,
        // front2] (keys 0, 1, 1) it picks front; with only back cameras it picks the first listed;
        // with none it yields null.
        val selectedCamera = cameras.maxByOrNull { dev ->
            if (dev.descriptor.position == Device.Descriptor.Position.FRONT) 1 else 0
        }
        cameraStream = selectedCamera?.let { ImageLocalStageStream(it) }
        // MutableList.add returns true, so the elvis branch runs only when no camera stream was
        // created; the error is reported but setup goes on to the microphone.
        cameraStream?.let { localStreams.add(it) } ?: emitError("No camera device found", 1003)

        // --- Microphone selection (prefer default) ---
        val mics = devices.filter { it.descriptor.type == Device.Descriptor.DeviceType.MICROPHONE }
        // Same rule as the camera: the first microphone marked default, else the first microphone
        // listed, else null.
        val selectedMic = mics.maxByOrNull { dev ->
            if (dev.descriptor.isDefault) 1 else 0
        }
        micStream = selectedMic?.let { AudioLocalStageStream(it) }
        micStream?.let { localStreams.add(it) } ?: emitError("No microphone device found", 1004)
    }

    private fun setupStage() {

        // stageToken is set by initializeSdk just before this runs, so this branch guards against
        // a direct call with no token.
        val token = stageToken ?: run {
            emitError("Access token is required",1006)
            return
        }

        if(Looper.myLooper() == Looper.getMainLooper()){
            setupStageOnMainThread(token)
        } else {
            mainHandler.post {
                setupStageOnMainThread(token)
            }
        }
    }

    private fun setupStageOnMainThread(token: String) {
        try {
            // Any previous stage is released before a new one is built, so repeated initializeSdk
            // calls hold at most one stage at a time.
            stage?.release()

            val newStage = Stage(context, token, this)
            // Registering this view as renderer is what routes participant, stream and connection
            // callbacks into the overrides below.
            newStage.addRenderer(this)
            stage = newStage

            // onLoad fires only when construction and renderer registration both succeed; a
            // BroadcastException is reported as error 1003 instead and leaves stage as it was
            // after release.
            onLoad(mapOf("status" to "initialized"))
        } catch (e: BroadcastException) {
            emitError("Failed to setup stage: ${e.message}",1003)
        }
    }

    fun joinStage() {

        // Checks the list rather than the cameraStream and micStream fields; the microphone is
        // checked first, so with neither stream the caller sees code 1007.
        val hasMic = localStreams.any{ it is AudioLocalStageStream }
        val hasCamera = localStreams.any{ it is ImageLocalStageStream }

        if(!hasMic) {
            emitError("Microphone stream not available. Cannot join stage.",1007)
            return
        }

        if(!hasCamera){
            emitError("Camera stream not available. Cannot join stage.",1008)
            return
        }

        if(Looper.myLooper() == Looper.getMainLooper()) {
            joinStageOnMainThread()
        } else {
            mainHandler.post {
                joinStageOnMainThread()
            }
        }
    }

    private fun joinStageOnMainThread(){

        // The flow holds the last reported state, so a stage that is connecting or connected is
        // left before joining again; with a null stage both calls do nothing and no error is
        // raised.
        if (connectionState.value != Stage.ConnectionState.DISCONNECTED) {
            stage?.leave()
        }

        // Only a BroadcastException from join is reported (as 1003); connection progress arrives
        // later through onConnectionStateChanged.
        try {
            stage?.join()
        } catch (e: BroadcastException) {
            emitError("Failed to join stage: ${e.message}",1003)
        } 
    }
   
    fun leaveStage() {
        if(Looper.myLooper() == Looper.getMainLooper()) {
            leaveStageOnMainThread()
        } else {
            mainHandler.post {
                leaveStageOnMainThread()
            }
        }
    }

    fun toggleAudio(){
        micStream?.let{
            // Flips the SDK mute flag on the local microphone stream in place; nothing is done on
            // the stage object itself.
            it.muted = !it.muted

            // The payload carries the inverted new flag as a string: going from unmuted to muted
            // sets muted to true and sends "false".
            onAudioStateChange(
                mapOf("isMuted" to (!it.muted).toString())
            )
        } ?: emitError("Unable to mute mic",1004)
    }
    fun toggleVideo(){
        cameraStream?.let{
            // Same pattern as toggleAudio for the camera; a missing camera stream is also reported
            // with code 1004.
            it.muted = !(it.muted)

            onVideoStateChange(
                mapOf("isMuted" to (!it.muted).toString())
            )
        } ?: emitError("Unable to mute camera",1004)
    }

    private fun leaveStageOnMainThread() {
        stage?.leave()
    }

    /**
     * All errors share this shape: message, numeric code (1003, 1004, 1006, 1007 or 1008 in this
     * class) and a fixed domain string.
     */
    private fun emitError(message: String, code: Int) {
        // Resolves to the onError dispatcher property because the argument is a map; the override
        // below takes a BroadcastException and is a different member.
        onError(
            mapOf(
                "error" to message,
                "code" to code,
                "domain" to "IvsStageModule"
            )
        )
    }

    /**
     * Every participant gets the same local list; whether anything is actually published is
     * decided by shouldPublishFromParticipant.
     */
    override fun stageStreamsToPublishForParticipant(
        stage: Stage,
        participantInfo: ParticipantInfo
    ): List<LocalStageStream> = localStreams

    /**
     * With publishEnabled false, only the local participant publishes.
     */
    override fun shouldPublishFromParticipant(stage: Stage, participantInfo: ParticipantInfo): Boolean {
        // Publish when enabled, and always for the local participant
        return publishEnabled || participantInfo.isLocal
    }

    /**
     * Every remote participant is subscribed for both audio and video.
     */
    override fun shouldSubscribeToParticipant(
        stage: Stage,
        participantInfo: ParticipantInfo
    ): Stage.SubscribeType = Stage.SubscribeType.AUDIO_VIDEO

    /**
     * SDK errors delivered to the renderer are forwarded to JS with code 1003 and a generic
     * prefix.
     */
    override fun onError(exception: BroadcastException) {
        emitError("Unknown error: ${exception.message}", 1003)
    }
    
    override fun onConnectionStateChanged(
        stage: Stage,
        connectionState: Stage.ConnectionState,
        exception: BroadcastException?
    ) {
        // Stored before the event is sent, so a joinStage posted right after a state change sees
        // the new value.
        _connectionState.value = connectionState

        // The enum name is lowercased, so CONNECTED is sent as "connected".
        val data = mutableMapOf<String, Any>(
            "connectionState" to connectionState.name.lowercase()
        )

        // When the state change carries an exception, its message (or "Unknown") and code 1003 go
        // into the same event.
        exception?.let {
            data["error"] = it.message ?: "Unknown"
            data["code"] = 1003
        }

        onConnectionChange(data)
    }

    override fun onParticipantJoined(stage: Stage, participantInfo: ParticipantInfo) {
        // Set creator participant ID and rebuild UI
        if (participantInfo.attributes["userType"] == "CREATOR") {
            // Only the id is recorded here; the creator enters the participants map once its
            // streams arrive in onStreamsAdded, so this rebuild may clear the containers or show
            // only the bottom slots until then.
            creatorParticipantId = participantInfo.participantId
            rebuildParticipantUI()
        }

        onParticipantJoin(mapOf("participantId" to participantInfo.participantId))
    }

    override fun onParticipantLeft(stage: Stage, participantInfo: ParticipantInfo) {
        // Participants that never sent streams are not in the map, so for them removal returns
        // null and no rebuild runs.
        val removing = participants.remove(participantInfo.participantId)

        // The top container is emptied even when the creator had no map entry, so a placeholder
        // shown for it disappears.
        if (participantInfo.participantId == creatorParticipantId) {
            creatorParticipantId = null
            topContainer.removeAllViews()
        }

        if (removing != null) {
            // Rebuild participants view
            rebuildParticipantUI()
        }

        // Sent for every participant who leaves, whether or not they were ever shown.
        onParticipantLeave(mapOf("participantId" to participantInfo.participantId))
    }

    override fun onStreamsAdded(
        stage: Stage,
        participantInfo: ParticipantInfo,
        streams: MutableList<StageStream>
    ) {
        // The wrapper is created on the first stream batch with isLocal, the profilePicUrl
        // attribute (or an empty string) and the id, then stored so later batches reuse it.
        val id = participantInfo.participantId

        // Get or create our custom participant wrapper
        val me = participants[id] ?: StageParticipant(
            isLocal = participantInfo.isLocal,
            profilePicUrl = participantInfo.attributes["profilePicUrl"] ?: "",
            participantId = id
        ).also { participants[id] = it }

        // Add streams to participant
        streams.forEach { stream ->
            if (me.streams?.contains(stream) == false) {
                // The contains check skips streams already held, so repeated callbacks with the
                // same stream leave one copy.
                me.streams.add(stream)
            }
        }

        // Rebuilds with the updated stream list, so a creator whose top container is still empty
        // is placed now.
        rebuildParticipantUI()

        // Notify once for every camera stream
        streams.forEach { stream ->
            if (stream is ImageStageStream || (stream is ImageLocalStageStream && stream.device is ImageDevice)) {
                // Fires once per image stream in this batch and reports the participant's total
                // stream count after the batch: a new participant adding one audio and one video
                // stream gives one event with streamCount 2.
                onAddVideoView(mapOf(
                    "participantId" to id,
                    "streamCount" to me.streams.size
                ))
            }
        }
    }

    override fun onStreamsRemoved(
        stage: Stage,
        participantInfo: ParticipantInfo,
        streams: MutableList<StageStream>
    ) {
        val id = participantInfo.participantId

        // The participant stays in the map even when its stream list becomes empty; only
        // onParticipantLeft removes it.
        participants[id]?.streams?.removeAll(streams)

        // The rebuild runs before the empty check, so even an empty batch refreshes the layout.
        rebuildParticipantUI()

        if (streams.isEmpty()) return

        // At most one onRemoveVideoView is sent per batch, however many image streams it held.
        if (streams.any {
                it is ImageStageStream || (it is ImageLocalStageStream && it.device is ImageDevice)
            }) {
            onRemoveVideoView(mapOf(
                "participantId" to id,
            ))
        }
    }
    
    override fun onStreamsMutedChanged(
        stage: Stage,
        participantInfo: ParticipantInfo,
        changedStreams: MutableList<StageStream>
    ) {
        // One batch can hold both audio and video streams; each matching stream triggers its own
        // update, so the creator's top view may be replaced more than once.
        val id = participantInfo.participantId

        changedStreams.forEach { stream ->
            // Handle audio changes
            if (stream is AudioStageStream || (stream is AudioLocalStageStream && stream.device is AudioDevice)) {
                // Audio mute changes only affect the mic overlay drawn by
                // createParticipantItemView, so the participant's view is rebuilt to refresh it.
                updateParticipantView(id)
            }

            // Handle video changes
            if (stream is ImageStageStream || (stream is ImageLocalStageStream && stream.device is ImageDevice)) {
                // Handle swapping based on video mute state
                if(id != creatorParticipantId){
                        // Regular participant - always rebuild bottom slots to show correct state
                        rebuildBottomSlots()
                } else {
                    // Creator participant - handle swapping based on actual mute state
                    if (stream.muted) {
                        // Creator's video is muted - show placeholder
                        topContainer.removeAllViews()
                        // removeAllViews runs at once while attachPreviewToContainer posts its
                        // work and clears the container again, so the placeholder appears one loop
                        // turn later.
                        attachPreviewToContainer(topContainer, createParticipantItemView(R.layout.item_stage_participant, creatorParticipantId ?: ""))
                    } else {
                        // Creator's video is unmuted - show actual video stream
                        topContainer.removeAllViews()
                        // The stream's own muted flag is used here, whereas
                        // updateParticipantViewOnMainThread and rebuildBottomSlots use the
                        // wrapper's isVideoMuted.
                        participants[creatorParticipantId]?.getPrimaryPreviewView(context)?.let { preview ->
                            attachPreviewToContainer(topContainer, preview)
                        } ?: run {
                            // If no preview available, show placeholder
                            attachPreviewToContainer(topContainer, createParticipantItemView(R.layout.item_stage_participant, creatorParticipantId ?: ""))
                        }
                    }
                }
            }
        }
    }

    // Helper: Find a descendant with specific tag, searching nested groups
    private fun findViewWithTagRecursive(parent: ViewGroup, tag: Any): View? {
        // Depth-first in child order: each child is checked before its descendants, and the first
        // match wins.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Compared with ==, so a string tag matches any equal string, such as the
            // "participant_container_..." tags set in createParticipantItemView.
            if (child.tag == tag) return child
            if (child is ViewGroup) {
                val found = findViewWithTagRecursive(child, tag)
                if (found != null) return found
            }
        }
        return null
    }

    private fun rebuildParticipantUI() {
        // Clear the containers and return early if no participants
        if (participants.values.toList().isEmpty()) {
            // All three containers are emptied, and rebuildBottomSlots then hides the bottom row
            // because no non-creator participant is left.
            topContainer.removeAllViews()
            bottomSlot1.removeAllViews()
            bottomSlot2.removeAllViews()
            rebuildBottomSlots()
            return
        }

        // Always ensure creator is properly set in top container
        if (topContainer.childCount == 0 && participants[creatorParticipantId] != null) {
            // Try to find and set up existing creator view
            val creator = participants[creatorParticipantId]
            // The top view is built only while the container is empty; once it holds a child,
            // later rebuilds leave it alone and mute changes replace it elsewhere. Because
            // attaching is posted, childCount stays 0 until that task runs, so two rebuilds in one
            // loop turn both queue an attach and the last one queued remains, since each attach
            // clears the container first.
            creator?.getPrimaryPreviewView(context)?.let { preview ->
                attachPreviewToContainer(topContainer, preview)
                // Rebuild bottom slots
                rebuildBottomSlots()

                // Force layout
                rootContainer?.requestLayout()
                rootContainer?.invalidate()
                // Returns after the bottom slots are rebuilt so the placeholder fallback below is
                // skipped.
                return
            }

            // Fallback: create new creator view if needed
            attachPreviewToContainer(topContainer, createParticipantItemView(R.layout.item_stage_participant, creatorParticipantId ?: ""));
        }

        // Rebuild bottom slots
        rebuildBottomSlots()

        // Force layout
        rootContainer.requestLayout()
        // Reached after the placeholder fallback, or when no creator is known; in that case the
        // top container is left unchanged and only the bottom slots are refreshed.
        rootContainer.invalidate()
    }

    private fun updateParticipantView(participantId: String) {

        // Returns early for ids not in the map, so mute changes from participants without streams
        // change nothing.
        val participant = participants[participantId] ?: return

        // Ensure all UI updates are on main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            updateParticipantViewOnMainThread(participantId)
        } else {
            mainHandler.post {
                updateParticipantViewOnMainThread(participantId)
            }
        }
    }

    private fun updateParticipantViewOnMainThread(participantId: String) {
        // Looked up again because the participant may have left between the post and this run.
        val participant = participants[participantId] ?: return

        // A creator's audio or video change replaces only the top view; any other participant
        // refreshes both bottom slots.
        if (participantId == creatorParticipantId) {
            // Creator participant - check if video is muted
            val newView = if (participant.isVideoMuted) {
                // Video is muted, show placeholder
                createParticipantItemView(R.layout.item_stage_participant, participantId)
            } else {
                // Video is unmuted, show actual video stream
                participant.getPrimaryPreviewView(context) ?: createParticipantItemView(R.layout.item_stage_participant, participantId)
            }
            // Replace the top container content with either video or placeholder
            topContainer.post {
                // Posted to topContainer and then posted again inside attachPreviewToContainer, so
                // the swap lands two loop turns later.
                attachPreviewToContainer(topContainer, newView)
            }
        } else {
            // Regular participant - rebuild bottom slots
            rebuildBottomSlots()
        }
    }

    private fun rebuildBottomSlots() {
        // Ensure this runs on main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Reposts itself to the main thread and returns, so all view changes below run on the
            // main thread.
            mainHandler.post {
                rebuildBottomSlots()
            }
            return
        }

        // Get all participants except the creator
        val nonCreatorParticipants = participants.toMutableMap()
        // Remove creator from the map
        if (creatorParticipantId?.let { nonCreatorParticipants.containsKey(it) } == true) {
            // toMutableMap copies into a LinkedHashMap, so removing the creator keeps the other
            // ids in join order.
            creatorParticipantId?.let { nonCreatorParticipants.remove(it) }
        }

        // Get at most 2 participants for the bottom slots
        val slotParticipants = nonCreatorParticipants.keys.toList().take(2)

        // If we have participants for bottom slots, show them
        if (slotParticipants.isNotEmpty()) {
            // Make bottom container visible
            bottomContainer.visibility = View.VISIBLE

            // Handle first slot
            if (slotParticipants.size >= 1) {
                // Inside this branch the list holds one or two ids, so slot 1 is always filled.
                // With map order A (creator), B, C, D the slots show B and C; D appears only after
                // B or C leaves.
                bottomSlot1.visibility = View.VISIBLE
                // Show placeholder if video is muted, otherwise show actual video
                val participant = nonCreatorParticipants[slotParticipants[0]]
                // A fresh placeholder is inflated on every rebuild, which also restarts its
                // profile image download.
                val slotView = if (participant?.isVideoMuted == true) {
                    // Show placeholder for muted video
                    createParticipantItemView(R.layout.item_stage_participant, slotParticipants[0])
                } else {
                    // Show actual video stream or fallback to placeholder
                    participant?.getPrimaryPreviewView(context) ?: createParticipantItemView(R.layout.item_stage_participant, slotParticipants[0])
                }
                // Attachment is posted, while the visibility change above takes effect at once.
                attachPreviewToSlot(bottomSlot1, slotView)
            } else {
                bottomSlot1.visibility = View.GONE
            }

            // Handle second slot
            if (slotParticipants.size >= 2) {
                bottomSlot2.visibility = View.VISIBLE
                // Show placeholder if video is muted, otherwise show actual video
                val participant = nonCreatorParticipants[slotParticipants[1]]
                val slotView = if (participant?.isVideoMuted == true) {
                    // Show placeholder for muted video
                    createParticipantItemView(R.layout.item_stage_participant, slotParticipants[1])
                } else {
                    // Show actual video stream or fallback to placeholder
                    participant?.getPrimaryPreviewView(context) ?: createParticipantItemView(R.layout.item_stage_participant, slotParticipants[1])
                }
                attachPreviewToSlot(bottomSlot2, slotView)
            } else {
                // With a single non-creator participant, slot 2 is hidden and the measure step
                // below gives slot 1 the full width.
                bottomSlot2.visibility = View.GONE
            }

            // Update the layout distribution
            bottomContainer.post {
                // Posted after the slot attachments, so the manual sizing runs once the visibility
                // changes and new children are in place.
                updateSlotLayoutWithMeasureSpec()
            }
        } else {
            // No non-creator participants, hide bottom container
            bottomContainer.visibility = View.GONE
            // Also hide individual slots to ensure they don't retain any old content
            bottomSlot1.visibility = View.GONE
            // Hidden slots keep their old child views; only their visibility changes here.
            bottomSlot2.visibility = View.GONE
        }

        // Force layout refresh
        bottomContainer.invalidate()
        bottomContainer.requestLayout()
    }

    private fun updateSlotLayoutWithMeasureSpec() {
        // Width and height stay 0 until the container has been laid out, for example just after it
        // was switched from GONE to VISIBLE.
        val containerWidth = bottomContainer.width
        val containerHeight = bottomContainer.height

        if (containerWidth > 0 && containerHeight > 0) {
            // Counts the visible slots; with zero, no branch of the when matches and only the
            // invalidate and requestLayout below run.
            val visibleSlots = listOf(bottomSlot1, bottomSlot2).filter { it.visibility == View.VISIBLE }.size

            when (visibleSlots) {
                1 -> {
                    // Single slot should take full container dimensions
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(containerWidth, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(containerHeight, View.MeasureSpec.EXACTLY)

                    // When one slot is visible it is measured and placed to fill the whole
                    // container, whichever slot it is.
                    if (bottomSlot1.visibility == View.VISIBLE) {
                        bottomSlot1.measure(widthSpec, heightSpec)
                        bottomSlot1.layout(0, 0, containerWidth, containerHeight)
                    } else if (bottomSlot2.visibility == View.VISIBLE) {
                        bottomSlot2.measure(widthSpec, heightSpec)
                        bottomSlot2.layout(0, 0, containerWidth, containerHeight)
                    }
                }
                // Each slot is measured at half the width using integer division: with 1080 px
                // both get 540, and with 1081 px halfWidth is 540 while the second slot is laid
                // out from 540 to 1081.
                2 -> {
                    // Two slots each take half
                    val halfWidth = containerWidth / 2

                    // First slot measurement
                    val widthSpec1 = View.MeasureSpec.makeMeasureSpec(halfWidth, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(containerHeight, View.MeasureSpec.EXACTLY)
                    bottomSlot1.measure(widthSpec1, heightSpec)
                    bottomSlot1.layout(0, 0, halfWidth, containerHeight)

                    // Second slot measurement
                    val widthSpec2 = View.MeasureSpec.makeMeasureSpec(halfWidth, View.MeasureSpec.EXACTLY)
                    bottomSlot2.measure(widthSpec2, heightSpec)
                    bottomSlot2.layout(halfWidth, 0, containerWidth, containerHeight)
                }
            }
        } else {
            // Keeps reposting itself each loop turn until the container has a non-zero size, then
            // sizes the slots once.
            bottomContainer.post {
                updateSlotLayoutWithMeasureSpec()
            }
            return
        }

        // Invalidate for layout refresh
        bottomContainer.invalidate()
        bottomContainer.requestLayout()
    }

    private fun attachPreviewToSlot(slot: FrameLayout, preview: View) {
        // All work is posted so it runs on the main thread after any pending layout; the slot is
        // cleared inside the task, so the latest queued preview wins.
        slot.post {
            try {
                // Clean any existing child views
                slot.removeAllViews()

                // Configure layout params
                preview.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

                // Add the preview to the slot
                slot.addView(preview)

                // Force the view to measure and layout itself properly
                val width = slot.width
                // Read after addView; if the slot has no size yet, sizing is retried once on the
                // next loop turn and then left to normal layout.
                val height = slot.height

                if (width > 0 && height > 0) {
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    preview.measure(widthSpec, heightSpec)
                    preview.layout(0, 0, width, height)
                } else {
                    // If dimensions aren't available yet, measure after layout
                    slot.post {
                        val w = slot.width
                        val h = slot.height
                        if (w > 0 && h > 0) {
                            val ws = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY)
                            val hs = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
                            preview.measure(ws, hs)
                            preview.layout(0, 0, w, h)
                        }
                    }
                }
            } catch (e: Exception) {
                // addView throws if the preview still has another parent; the slot was already
                // cleared, so it stays empty and only the stack trace is printed.
                e.printStackTrace()
            }
        }
    }

    private fun attachPreviewToContainer(container: ViewGroup, preview: View) {
        // Same steps as attachPreviewToSlot for any container; callers pass topContainer, a
        // FrameLayout, which matches the FrameLayout params set below.
        container.post {
            try {
                // Clean any existing child views
                container.removeAllViews()

                // Configure layout params
                preview.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

                // Add the preview to the container
                container.addView(preview)

                // Force the view to measure and layout itself properly
                val width = container.width
                val height = container.height

                // Sizes the preview to the container at once when the container already has a
                // size, otherwise tries once more on the next loop turn.
                if (width > 0 && height > 0) {
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    preview.measure(widthSpec, heightSpec)
                    preview.layout(0, 0, width, height)
                } else {
                    // If dimensions aren't available yet, measure after layout
                    container.post {
                        val w = container.width
                        val h = container.height
                        if (w > 0 && h > 0) {
                            val ws = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY)
                            val hs = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
                            preview.measure(ws, hs)
                            preview.layout(0, 0, w, h)
                        }
                    }
                }
            } catch (e: Exception) {
                // Attach failures are ignored
            }
        }
    }

    private fun createParticipantItemView(layoutRes: Int, participantId: String): View {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so root layout params from the XML are dropped; the attach
        // helpers then give the view MATCH_PARENT params.
        val view = inflater.inflate(layoutRes, null, false)

        // Set tag for participant container to help with view finding
        view.tag = "participant_container_${participants[participantId]?.stableID}"
        
        // Set mic overlay visibility
        val micOverlay = view.findViewById<FrameLayout>(R.id.mic_overlay)
        // The mic overlay shows only when the participant is known and its audio is muted; unknown
        // ids hide it.
        micOverlay?.visibility = if (participants[participantId]?.isAudioMuted == true) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Load profile image
        val profileImage = view.findViewById<ImageView>(R.id.profile_image)!!
         // The placeholder image serves both as the loading image and the failure image.
         loadImageFromUrl(profileImage, participants[participantId]?.profilePicUrl ?: "",R.drawable.user_profile_placeholder, R.drawable.user_profile_placeholder)

        return view
    }

    fun loadImageFromUrl(imageView: ImageView, imageUrl: String?, placeholderRes: Int, errorRes: Int) {
        // Set placeholder while loading
        imageView.setImageResource(placeholderRes)

        // A null or empty URL leaves the error image and starts no thread.
        if (imageUrl.isNullOrEmpty()) {
            // No URL provided, show default image
            imageView.setImageResource(errorRes)
            return
        }

        // Each call starts its own thread, so every placeholder inflation downloads the image
        // again.
        val imageLoadThread = Thread {
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection()
                connection.connect()
                // use closes the stream after decoding; decodeStream returns null for data it
                // cannot decode, which is handled below.
                val bitmap = connection.getInputStream().use { inputStream ->
                    BitmapFactory.decodeStream(inputStream)
                }

                // The bitmap is set through post because the ImageView may be touched only on the
                // main thread.
                imageView.post {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap)
                    } else {
                        imageView.setImageResource(errorRes)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including a malformed URL or a network error, falls back to the
                // error image on the main thread.
                imageView.post {
                    imageView.setImageResource(errorRes)
                }
            }
        }
        imageLoadThread.start()
    }
}
