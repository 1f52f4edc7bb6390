/*
 * An Expo native view that connects to an Amazon IVS real-time stage and lays out participant
 * video in landscape. A creator participant goes in a top container and up to two other
 * participants go in bottom slots. initializeSdk stores the token, picks a camera and microphone
 * from DeviceDiscovery as local streams, and builds a Stage that uses this view as both its
 * publish strategy and its renderer; joinStage must come after it. Renderer callbacks update the
 * shared participants map and creatorParticipantId, then rebuild the containers on the main
 * thread. Every outcome, including errors with numeric codes, is reported to JavaScript through
 * the event dispatchers.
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Implements Stage.Strategy and StageRenderer itself, so the Stage built in setupStageOnMainThread
 * calls back into this same object for publish decisions and for participant and stream events.
 */
class IvsStageViewLandscapeV2 @JvmOverloads constructor(context: Context, appContext: AppContext, attrs: AttributeSet? = null) : ExpoView(context, appContext), Stage.Strategy, StageRenderer {
    
    // SDK components
    private var stage: Stage? = null
    /**
     * Created in init and released in onDetachedFromWindow. After detaching, setupDevices returns
     * early with no local streams, and joinStage then refuses to join.
     */
    private var deviceDiscovery: DeviceDiscovery? = null
    private var cameraStream: ImageLocalStageStream? = null
    private var micStream: AudioLocalStageStream? = null
    /**
     * Handed to the SDK as-is by stageStreamsToPublishForParticipant. joinStage needs both an
     * audio entry and an image entry here before it will join.
     */
    private var localStreams = mutableListOf<LocalStageStream>()
    /**
     * Insertion-ordered, so the bottom slots show the first two non-creator participants in the
     * order their streams first arrived. Entries are created in onStreamsAdded and removed only in
     * onParticipantLeft.
     */
    private val participants = linkedMapOf<String, StageParticipant>()
    private var stageToken: String? = null
    /**
     * While false, shouldPublishFromParticipant allows publishing only for the local participant.
     */
    private var publishEnabled = false
    /**
     * Set by onParticipantJoined when the userType attribute equals CREATOR; a later creator
     * overwrites it. The participant with this id goes in topContainer and is left out of the
     * bottom slots.
     */
    private var creatorParticipantId: String? = null
    
    // Main handler for posting to the main thread
    private val mainHandler = Handler(Looper.getMainLooper())
    
    // Connection state
    private val _connectionState = MutableStateFlow(Stage.ConnectionState.DISCONNECTED)
    /**
     * Written only by onConnectionStateChanged. joinStageOnMainThread reads it to decide whether
     * to leave before joining.
     */
    val connectionState: StateFlow<Stage.ConnectionState> = _connectionState.asStateFlow()
    
    // UI Container references
    private val rootContainer: ConstraintLayout
    /**
     * Bound in init from the inflated landscape layout. topContainer holds the creator, and
     * bottomSlot1 and bottomSlot2 inside bottomContainer hold the other participants.
     */
    private val topContainer: FrameLayout
    private val bottomContainer: LinearLayout
    private val bottomSlot1: FrameLayout
    private val bottomSlot2: FrameLayout
    
    // Init event dispatchers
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
     * An empty string means no tag is set.
     */
    private var viewTag: String = ""

    /**
     * An empty tag clears the stored value without raising onTagSet. Only a non-empty tag is
     * announced.
     */
    fun setTag(tag: String) {
        viewTag = tag
        if (tag.isNotEmpty()) {
            onTagSet(mapOf("tag" to tag))
        }
    }

    /**
     * Overrides View.getTag, so this view reports viewTag, and returns null instead of an empty
     * string when no tag is set.
     */
    override fun getTag(): String? {
        return if (viewTag.isNotEmpty()) viewTag else null
    }

    init {
        // Inflate the landscape V2 layout
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot true adds the layout under this view, so the findViewById
        // calls below search this view's own children.
        val view = inflater.inflate(R.layout.ivs_stage_view_landscape_v2, this, true)
        
        // Find container references
        rootContainer = view.findViewById(R.id.rootContainer)
        topContainer = view.findViewById(R.id.topContainer)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        bottomSlot1 = view.findViewById(R.id.bottomSlot1)
        bottomSlot2 = view.findViewById(R.id.bottomSlot2)
        
        // Configure the container with black background
        rootContainer.setBackgroundColor(Color.BLACK)
        
        // Created eagerly so setupDevices can list local devices as soon as initializeSdk runs.
        deviceDiscovery = DeviceDiscovery(context)
    }

    /**
     * Stage.release runs on the main thread, posted there when needed. Device discovery is
     * released immediately, which leaves this view unable to pick devices again.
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

    /**
     * Order matters: the token must be stored before setupStage reads it, and devices are chosen
     * before the Stage asks for streams to publish. An empty token emits 1006 and leaves any
     * existing stage untouched.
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
        val dd = deviceDiscovery ?: return
        // Cleared so that a repeated initializeSdk replaces the streams instead of adding
        // duplicates.
        localStreams.clear()
        
        val devices = dd.listLocalDevices()
        
        // Setup camera
        val cameras = devices.filter { it.descriptor.type == Device.Descriptor.DeviceType.CAMERA }
        // Scores front cameras 1 and others 0. maxByOrNull keeps the first highest score, so
        // [back, front] picks front and [backA, backB] picks backA.
        val camera = cameras.maxByOrNull { 
            if (it.descriptor.position == Device.Descriptor.Position.FRONT) 1 else 0
        }
        cameraStream = camera?.let { ImageLocalStageStream(it) }
        // A missing camera emits 1003 but setup continues with the microphone. The missing image
        // stream later makes joinStage fail with 1008.
        cameraStream?.let { localStreams.add(it) } ?: emitError("No camera device found", 1003)

        // Setup microphone
        val microphones = devices.filter { it.descriptor.type == Device.Descriptor.DeviceType.MICROPHONE }
        // Scores the default microphone 1 so it wins; with no default, the first microphone listed
        // is used.
        val microphone = microphones.maxByOrNull { 
            if (it.descriptor.isDefault) 1 else 0
        }
        micStream = microphone?.let { AudioLocalStageStream(it) }
        micStream?.let { localStreams.add(it) } ?: emitError("No microphone device found", 1004)
    }

    private fun setupStage() {
        // The token is null only when setupStage runs before initializeSdk has stored one.
        val token = stageToken ?: run {
            emitError("Access token is required", 1006)
            return
        }
        
        // The Stage is created and released on the main thread. Calls from other threads are
        // posted to mainHandler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setupStageOnMainThread(token)
        } else {
            mainHandler.post { setupStageOnMainThread(token) }
        }
    }
    
    private fun setupStageOnMainThread(token: String) {
        try {
            // Releases any earlier stage first, so calling initializeSdk again replaces the
            // session rather than leaving two alive.
            stage?.release()
            stage = Stage(context, token, this)
            stage?.addRenderer(this)
            // Reported only after construction succeeds. A BroadcastException sends error 1003
            // instead, and stage then stays null.
            onLoad(mapOf("status" to "initialized"))
        } catch (e: BroadcastException) {
            emitError("Failed to setup stage: ${e.message}", 1003)
        }
    }

    /**
     * Checks localStreams rather than the cameraStream and micStream fields. Off the main thread,
     * both setupStage and joinStage post to the same handler, so a join posted after initializeSdk
     * runs after the stage has been built. If stage is null, stage?.join does nothing and no error
     * is raised.
     */
    fun joinStage() {
        val micStream = localStreams.firstOrNull { it is AudioLocalStageStream }
        val camStream = localStreams.firstOrNull { it is ImageLocalStageStream }
        if (micStream == null) {
            emitError("Microphone stream not available. Cannot join stage.", 1007)
            return
        }
        if (camStream == null) {
            emitError("Camera stream not available. Cannot join stage.", 1008)
            return
        }
        
        if (Looper.myLooper() == Looper.getMainLooper()) {
            joinStageOnMainThread()
        } else {
            mainHandler.post { joinStageOnMainThread() }
        }
    }
    
    private fun joinStageOnMainThread() {
        // Leave stage first if not disconnected
        if (_connectionState.value != Stage.ConnectionState.DISCONNECTED) {
            stage?.leave()
        }
        
        try {
            stage?.join()
        } catch (e: BroadcastException) {
            emitError("Failed to join stage: ${e.message}", 1003)
        }
    }

    /**
     * Hops to the main thread like the other stage calls. With no stage, nothing happens.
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
     * Flips the muted flag on the chosen local microphone stream. Emits 1004 when setupDevices
     * found no microphone or has not run yet.
     */
    fun toggleAudio() {
        val mic = micStream
        if (mic != null) {
            mic.muted = !mic.muted
            onAudioStateChange(mapOf("isMuted" to mic.muted.not().toString()))
        } else {
            emitError("Unable to mute mic", 1004)
        }
    }

    /**
     * Same flow as toggleAudio, applied to the local camera stream.
     */
    fun toggleVideo() {
        val cam = cameraStream
        if (cam != null) {
            cam.muted = !cam.muted
            onVideoStateChange(mapOf("isMuted" to cam.muted.not().toString()))
        } else {
            emitError("Unable to mute camera", 1004)
        }
    }

    /**
     * Every error event carries the same domain string together with a numeric code chosen by the
     * caller.
     */
    private fun emitError(message: String, code: Int) {
        val payload = mapOf("error" to message, "code" to code, "domain" to "IvsStageModule")
        onError(payload)
    }

    // Stage.Strategy implementation
    override fun stageStreamsToPublishForParticipant(stage: Stage, participantInfo: ParticipantInfo): MutableList<LocalStageStream> = localStreams
    
    /**
     * Remote participants publish only if publishEnabled is true; the local participant always
     * may.
     */
    override fun shouldPublishFromParticipant(stage: Stage, participantInfo: ParticipantInfo) = publishEnabled || participantInfo.isLocal
    
    /**
     * Every participant is subscribed for both audio and video, with no filtering.
     */
    override fun shouldSubscribeToParticipant(stage: Stage, participantInfo: ParticipantInfo) = Stage.SubscribeType.AUDIO_VIDEO

    // StageRenderer implementation
    override fun onError(exception: BroadcastException) {
        // All renderer-level SDK errors are reported under code 1003.
        emitError("Unknown error: ${exception.message}", 1003)
    }

    /**
     * The event carries the enum name in lowercase, e.g. CONNECTED becomes "connected". When an
     * exception is attached, error and code 1003 are added to the same payload.
     */
    override fun onConnectionStateChanged(stage: Stage, connectionState: Stage.ConnectionState, exception: BroadcastException?) {
        _connectionState.value = connectionState
        val payload = mutableMapOf<String, Any>("connectionState" to connectionState.name.lowercase())
        if (exception != null) {
            payload["error"] = exception.message ?: "Unknown"
            payload["code"] = 1003
        }
        onConnectionChange(payload)
    }

    /**
     * Only a creator join triggers a rebuild here; other joiners appear once their streams arrive
     * in onStreamsAdded. The rebuild shows the creator only if an entry already exists in
     * participants; otherwise topContainer is cleared.
     */
    override fun onParticipantJoined(stage: Stage, participantInfo: ParticipantInfo) {
        // Store the creator participant ID if userType is "CREATOR"
        if (participantInfo.attributes["userType"] == USER_TYPE_CREATOR) {
            creatorParticipantId = participantInfo.participantId
            // Creator joined - show preview immediately
            rebuildParticipantUI()
        }
        onParticipantJoin(mapOf("participantId" to participantInfo.participantId))
    }

    /**
     * The UI is rebuilt only when an entry was actually removed. creatorParticipantId is kept, so
     * when the creator leaves, the failed lookup clears the top container.
     */
    override fun onParticipantLeft(stage: Stage, participantInfo: ParticipantInfo) {
        val participantId = participantInfo.participantId
        if (participants.remove(participantId) != null) {
            rebuildParticipantUI()
        }
        onParticipantLeave(mapOf("participantId" to participantId))
    }

    override fun onStreamsAdded(stage: Stage, participantInfo: ParticipantInfo, streams: List<StageStream>) {
        val pid = participantInfo.participantId
        // A participant entry is created on its first stream batch. The profile picture comes from
        // the profilePicUrl attribute, or "" when the attribute is absent.
        val participant = participants.getOrPut(pid) {
            StageParticipant(participantInfo.isLocal, participantInfo.attributes[PROFILE_PIC_URL] ?: "", pid)
        }
        
        for (stream in streams) {
            // Skips streams already held, so repeated callbacks for the same stream don't
            // duplicate entries.
            if (!participant.streams.contains(stream)) {
                participant.streams.add(stream)
            }
        }
        
        rebuildParticipantUI()
        
        for (stream in streams) {
            // Fires once per video stream in the batch. streamCount is the total held after
            // adding, so a new participant arriving with audio plus video sends one event with
            // streamCount 2.
            if (stream is ImageStageStream || (stream is ImageLocalStageStream && stream.device is ImageDevice)) {
                onAddVideoView(mapOf("participantId" to pid, "streamCount" to participant.streams.size))
            }
        }
    }

    override fun onStreamsRemoved(stage: Stage, participantInfo: ParticipantInfo, streams: List<StageStream>) {
        val pid = participantInfo.participantId
        // The entry stays even when its list empties, so the participant keeps a placeholder until
        // onParticipantLeft.
        participants[pid]?.streams?.removeAll(streams)
        
        rebuildParticipantUI()
        
        // Sends a single event per batch, however many video streams the batch contains.
        if (streams.any { it is ImageStageStream || (it is ImageLocalStageStream && it.device is ImageDevice) }) {
            onRemoveVideoView(mapOf("participantId" to pid))
        }
    }

    /**
     * Audio mute changes refresh the participant's view. Video mute changes swap the creator's top
     * view between preview and placeholder, or rebuild the bottom slots for anyone else.
     */
    override fun onStreamsMutedChanged(stage: Stage, participantInfo: ParticipantInfo, streams: List<StageStream>) {
        val pid = participantInfo.participantId
        for (stream in streams) {
            if (stream is AudioStageStream || (stream is AudioLocalStageStream && stream.device is AudioDevice)) {
                updateParticipantView(pid!!)
            }
            if (stream is ImageStageStream || (stream is ImageLocalStageStream && stream.device is ImageDevice)) {
                // Check if this is the creator
                if (pid == creatorParticipantId) {
                    val creatorId = creatorParticipantId ?: ""
                    // While muted, the avatar placeholder is shown in place of the video preview,
                    // with its mic overlay set from the current audio state.
                    if (stream.muted) {
                        // Camera muted - show placeholder in top container
                        topContainer.removeAllViews()
                        val placeholderView = createParticipantItemView(R.layout.item_stage_participant, creatorId)
                        attachPreviewToContainer(topContainer, placeholderView)
                    } else {
                        // Camera unmuted - show video preview in top container
                        topContainer.removeAllViews()
                        val participant = creatorParticipantId?.let { participants[it] }
                        val previewView = participant?.getPrimaryPreviewView(context)
                        if (previewView != null) {
                            attachPreviewToContainer(topContainer, previewView)
                        } else {
                            // No preview available, show placeholder
                            val placeholderView = createParticipantItemView(R.layout.item_stage_participant, creatorId)
                            attachPreviewToContainer(topContainer, placeholderView)
                        }
                    }
                } else {
                    // Non-creator participant - just rebuild bottom slots
                    rebuildBottomSlots()
                }
            }
        }
    }

    /**
     * Depth-first search that matches by equals on each child's tag and returns the first hit. The
     * parent's own tag is not checked.
     */
    private fun findViewWithTagRecursive(parent: ViewGroup, tag: Any): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.tag == tag) return child
            if (child is ViewGroup) {
                val found = findViewWithTagRecursive(child, tag)
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * Recomputes both regions from participants and creatorParticipantId. It is called after
     * joins, leaves, and stream additions or removals.
     */
    private fun rebuildParticipantUI() {
        if (participants.isEmpty()) {
            // Clearing is posted, so it queues behind any attach that attachPreviewToContainer has
            // already posted instead of being undone by it.
            topContainer.post { topContainer.removeAllViews() }
            rebuildBottomSlots()
            return
        }
        
        val creatorParticipant = creatorParticipantId?.let { participants[it] }
        
        // Always prioritize the creator participant
        if (creatorParticipant == null) {
            topContainer.post { topContainer.removeAllViews() }
        } else {
            // A muted video track goes straight to the avatar placeholder without asking for a
            // preview view.
            val previewView = if (creatorParticipant.isVideoMuted) null else creatorParticipant.getPrimaryPreviewView(context)
            if (previewView != null) {
                attachPreviewToContainer(topContainer, previewView)
            } else {
                // Creator exists but preview not ready yet, show placeholder
                val placeholderView = createParticipantItemView(R.layout.item_stage_participant, creatorParticipantId ?: "")
                attachPreviewToContainer(topContainer, placeholderView)
            }
        }
        
        // Always rebuild bottom slots to show all other participants
        // This ensures new joiners are shown even if creator is already displayed
        rebuildBottomSlots()
        rootContainer.requestLayout()
        rootContainer.invalidate()
    }
    
    /**
     * Unknown ids are ignored. Only participants with an entry in participants have a view to
     * refresh.
     */
    private fun updateParticipantView(participantId: String) {
        participants[participantId] ?: return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            updateParticipantViewOnMainThread(participantId)
        } else {
            mainHandler.post { updateParticipantViewOnMainThread(participantId) }
        }
    }
    
    private fun updateParticipantViewOnMainThread(participantId: String) {
        val participant = participants[participantId] ?: return
        
        if (participantId == creatorParticipantId) {
            val viewToAdd = if (participant.isVideoMuted) {
                createParticipantItemView(R.layout.item_stage_participant, participantId)
            } else {
                val previewView = participant.getPrimaryPreviewView(context)
                previewView ?: createParticipantItemView(R.layout.item_stage_participant, participantId)
            }
            // Posted here, and attachPreviewToContainer posts again, so the swap runs two
            // main-loop turns later.
            topContainer.post { attachPreviewToContainer(topContainer, viewToAdd) }
        } else {
            rebuildBottomSlots()
        }
    }

    /**
     * Re-posts itself when called off the main thread, because it changes view visibility and
     * children.
     */
    private fun rebuildBottomSlots() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { rebuildBottomSlots() }
            return
        }
        
        // Works on a copy, so removing the creator here does not touch the shared participants
        // map.
        val allParticipantsMap = participants.toMutableMap()
        
        // Exclude the creator, who is shown in the top container
        creatorParticipantId?.let { creatorId ->
            allParticipantsMap.remove(creatorId)
        }
        
        // Get all participant IDs (excluding creator to avoid duplicates in top container)
        val allParticipantIds = allParticipantsMap.keys.toList()
        
        // Take first 2 participants for bottom slots (excluding creator)
        val otherIds = allParticipantIds.take(2)

        if (otherIds.isNotEmpty()) {
            bottomContainer.visibility = View.VISIBLE
            
            if (otherIds.size == 1) {
                bottomContainer.visibility = View.GONE
            }
            // Setup first participant if available
            if (otherIds.size >= 1) {
                bottomSlot1.visibility = View.VISIBLE
                val participant1 = allParticipantsMap[otherIds[0]]
                val view1 = if (participant1 == null) {
                    createParticipantItemView(R.layout.item_stage_participant, otherIds[0])
                } else if (participant1.isVideoMuted) {
                    createParticipantItemView(R.layout.item_stage_participant, otherIds[0])
                } else {
                    // Fall back to the avatar item when no preview view is available
                    participant1.getPrimaryPreviewView(context)
                        ?: createParticipantItemView(R.layout.item_stage_participant, otherIds[0])
                }
                attachPreviewToSlot(bottomSlot1, view1)
            } else {
                bottomSlot1.visibility = View.GONE
            }
            
            // Setup second participant if available
            if (otherIds.size >= 2) {
                bottomSlot2.visibility = View.VISIBLE
                val participant2 = allParticipantsMap[otherIds[1]]
                val view2 = if (participant2 == null) {
                    createParticipantItemView(R.layout.item_stage_participant, otherIds[1])
                } else if (participant2.isVideoMuted) {
                    createParticipantItemView(R.layout.item_stage_participant, otherIds[1])
                } else {
                    // Fall back to the avatar item when no preview view is available
                    participant2.getPrimaryPreviewView(context)
                        ?: createParticipantItemView(R.layout.item_stage_participant, otherIds[1])
                }
                attachPreviewToSlot(bottomSlot2, view2)
            } else {
                bottomSlot2.visibility = View.GONE
            }
            
            // Posted so the slot geometry is computed after the visibility changes above have been
            // laid out.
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
     * Only bottomSlot2 is repositioned, as the largest centered 16:9 box that fits. For a 1000x500
     * container, 500*16/9=888 fits, giving 888x500 at x 56, y 0. For an 800x600 container,
     * 1066>800, so the box is 800x450 at x 0, y 75.
     */
    private fun updateSlotLayoutWithMeasureSpec() {
        if (bottomContainer.visibility == View.GONE) return
        
        val containerWidth = bottomContainer.width
        val containerHeight = bottomContainer.height
        
        // Re-posts itself on every pass until the container has a size, with no limit while it
        // stays visible.
        if (containerWidth <= 0 || containerHeight <= 0) {
            // Container not measured yet, retry on a later pass
            bottomContainer.post { updateSlotLayoutWithMeasureSpec() }
            return
        }
        
        val slotWidth: Int
        val slotHeight: Int
        val xOffset: Int
        val yOffset: Int
        
        if (bottomSlot2.visibility == View.VISIBLE) {
            // Fit a centered 16:9 slot into the container
            if((containerHeight * 16f / 9f).toInt() > containerWidth){
                // coerceAtLeast(1) keeps the height positive for very narrow containers, e.g. a
                // width of 1 gives 0.56, which truncates to 0.
                slotHeight = (containerWidth * 9f / 16f).toInt().coerceAtLeast(1)
                slotWidth = containerWidth

            }else{
                slotHeight = containerHeight
                slotWidth = (containerHeight * 16f / 9f).toInt()
            }
            xOffset = (containerWidth - slotWidth) / 2
            yOffset = (containerHeight - slotHeight) / 2
            
            // Use MeasureSpec to ensure view measurement matches the slot dimensions exactly
            val slot2WidthSpec = MeasureSpec.makeMeasureSpec(slotWidth, MeasureSpec.EXACTLY)
            val slot2HeightSpec = MeasureSpec.makeMeasureSpec(slotHeight, MeasureSpec.EXACTLY)
            bottomSlot2.measure(slot2WidthSpec, slot2HeightSpec)
            bottomSlot2.layout(xOffset, yOffset, xOffset + slotWidth, yOffset + slotHeight)
        }
        
        bottomContainer.invalidate()
        bottomContainer.requestLayout()
    }

    /**
     * Posted work swaps the slot's child. The preview is measured and laid out at once to the slot
     * size, so it has dimensions before the next layout pass. When the slot is not yet sized, it
     * retries only once.
     */
    private fun attachPreviewToSlot(slot: FrameLayout, preview: View) {
        // Use slot.post to run on the main thread after pending layout work
        slot.post {
            try {
                slot.removeAllViews()
                
                // Set layout params to match slot size
                preview.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                
                // addView throws if the preview still has another parent. The catch below then
                // prints the error and leaves the slot empty, since it was already cleared.
                slot.addView(preview)
                
                val width = slot.width
                val height = slot.height
                
                if (width > 0 && height > 0) {
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    preview.measure(widthSpec, heightSpec)
                    preview.layout(0, 0, width, height)
                } else {
                    // Size not ready yet, retry once on a later pass
                    slot.post {
                        val retryWidth = slot.width
                        val retryHeight = slot.height
                        if (retryWidth > 0 && retryHeight > 0) {
                            val widthSpec = View.MeasureSpec.makeMeasureSpec(retryWidth, View.MeasureSpec.EXACTLY)
                            val heightSpec = View.MeasureSpec.makeMeasureSpec(retryHeight, View.MeasureSpec.EXACTLY)
                            preview.measure(widthSpec, heightSpec)
                            preview.layout(0, 0, retryWidth, retryHeight)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    /**
     * Same flow as attachPreviewToSlot for any container, but exceptions are swallowed without
     * logging.
     */
    private fun attachPreviewToContainer(container: ViewGroup, preview: View) {
        // Use container.post to run on the main thread after pending layout work
        container.post {
            try {
                container.removeAllViews()
                
                // Set layout params to match container size
                preview.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                
                container.addView(preview)
                
                val width = container.width
                val height = container.height
                
                if (width > 0 && height > 0) {
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    preview.measure(widthSpec, heightSpec)
                    preview.layout(0, 0, width, height)
                } else {
                    // Size not ready yet, retry once on a later pass
                    container.post {
                        val retryWidth = container.width
                        val retryHeight = container.height
                        if (retryWidth > 0 && retryHeight > 0) {
                            val widthSpec = View.MeasureSpec.makeMeasureSpec(retryWidth, View.MeasureSpec.EXACTLY)
                            val heightSpec = View.MeasureSpec.makeMeasureSpec(retryHeight, View.MeasureSpec.EXACTLY)
                            preview.measure(widthSpec, heightSpec)
                            preview.layout(0, 0, retryWidth, retryHeight)
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Inflated with no parent, so the caller's attach step supplies the layout params. For an
     * unknown id the tag ends in "null", the mic overlay stays hidden, and no URL is loaded.
     */
    private fun createParticipantItemView(resId: Int, participantId: String): View {
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(resId, null, false)
        
        val participant = participants[participantId]
        itemView.tag = "participant_container_${participant?.stableID}"
        
        val micPlaceholder = itemView.findViewById<FrameLayout?>(R.id.mic_overlay)
        // The overlay is visible only when the participant exists and its audio is muted.
        micPlaceholder?.visibility = if (participant?.isAudioMuted == true) View.VISIBLE else View.GONE
        
        val imageView = itemView.findViewById<ImageView>(R.id.profile_image)
        loadImageFromUrl(
            imageView,
            participant?.profilePicUrl ?: "",
            R.drawable.user_profile_placeholder,
            R.drawable.user_profile_placeholder
        )
        return itemView
    }

    /**
     * Shows the placeholder at once, then downloads on a new thread for each call; there is no
     * caching, so every rebuild fetches again. A failed decode or any exception posts errorRes. An
     * empty or null URL sets errorRes straight away.
     */
    fun loadImageFromUrl(imageView: ImageView, imageUrl: String?, placeholderRes: Int, errorRes: Int) {
        imageView.setImageResource(placeholderRes)
        
        if (!imageUrl.isNullOrEmpty()) {
            Thread {
                try {
                    val url = URL(imageUrl)
                    val connection = url.openConnection()
                    connection.connect()
                    val input = connection.getInputStream()
                    val bitmap = BitmapFactory.decodeStream(input)
                    input.close()
                    
                    // The result is posted back to the ImageView's thread, since views can only be
                    // updated on the main thread.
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
            imageView.setImageResource(errorRes)
        }
    }
    
    /**
     * Participant attribute key for the avatar URL, and the userType value that marks the creator.
     */
    companion object {
        private const val PROFILE_PIC_URL = "profilePicUrl"
        private const val USER_TYPE_CREATOR = "CREATOR"
    }
}
