/*
 * Drives the stage modules through the Expo host as JavaScript would. Stage views are created on
 * an activity and named by a tag prop, and functions are called by module name and tag. Every
 * emitted event is recorded together with its source view. The tests add a front camera and a
 * built-in microphone, give each participant a token built from claims, and join a creator and a
 * viewer to one stage. They then check the events and which child views fill the top and bottom
 * slots as participants mute, stop video and leave. A last test checks the errors when there is no
 * view, no device or an unusable token.
 */
package expo.modules.ivsstagemodule

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.TextureView
import com.facebook.react.ReactApplication
import expo.modules.ExpoModulesPackage
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers
import testing.AppTestRunner
import java.util.Base64

/** The IVS stage modules, called through the Expo host as the JavaScript calls them, on the stage engine's stand-in. */
@RunWith(AppTestRunner::class)
class IvsStageModuleTest {
    /**
     * A getter, so each use asks Robolectric for the current application instead of keeping one
     * from when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Shared by every AppContext that expo() makes, so events from all views land here in arrival
     * order; eventsOf splits them by source.
     */
    private val events = mutableListOf<Triple<Any, String, Map<String, Any?>?>>()

    private fun expo(): AppContext {
        val ctx = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        val expo = (ctx.getNativeModule(ExpoModulesPackage.NAME) as ExpoModulesPackage.ExpoModulesHost).appContext
        // The listener is set before any view exists, so each view's first event, onTagSet, is
        // recorded too.
        expo.eventListener = AppContext.EventListener { source, name, body -> events += Triple(source, name, body) }
        return expo
    }

    /** Runs a module function; returns the rejection, if any. */
    private fun AppContext.call(module: String, function: String, vararg args: Any?): String? {
        // Only the rejection message is kept, which errorsReachJavaScript compares; resolved
        // values are dropped.
        var error: String? = null
        callAsync(module, function, args.toList(), object : Promise {
            override fun resolve(value: Any?) {}
            override fun reject(code: String, message: String?, cause: Throwable?) { error = message }
        })
        // Idling the main looper runs work the module posted there, so the call's events are
        // already in the list when it returns.
        shadowOf(Looper.getMainLooper()).idle()
        return error
    }

    /**
     * Lazy, so all views in one test share a single activity, set up on first use.
     */
    private val screen by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** A view of the module as JavaScript renders it on the screen, with its tag prop. */
    private fun AppContext.stageView(module: String, tag: String): View {
        val definition = definitionNamed(module)!!.views.single()
        return definition.createView(screen, this).also {
            // Full width and a height of 800 give the view a size on screen; the tag prop set
            // afterwards is what later calls name, and an unknown tag is rejected.
            screen.addContentView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 800))
            definition.updateProps(it, mapOf("tag" to tag))
        }
    }

    /**
     * Compares sources by identity, so views with equal content stay apart; each entry becomes a
     * pair of event name and body.
     */
    private fun eventsOf(view: View) = events.filter { it.first === view }.map { it.second to it.third }

    /** A stage token (JWT) as the app's backend hands it out. */
    private fun token(stage: String, participant: String, attributes: Map<String, String>): String {
        // The claims carry the participant (jti), the stage (topic), attributes such as userType,
        // and both publish and subscribe rights; the participantId in join events matches jti.
        val claims = JSONObject(mapOf("jti" to participant, "topic" to stage, "user_id" to "user-$participant",
            "attributes" to JSONObject(attributes), "capabilities" to JSONObject(mapOf("allow_publish" to true, "allow_subscribe" to true))))
        val encoder = Base64.getUrlEncoder().withoutPadding()
        // Header, claims and the literal word signature are each Base64 URL-encoded without
        // padding and joined with dots, in the JWT layout.
        return listOf("""{"alg":"ES384","typ":"JWT"}""", claims.toString(), "signature").joinToString(".") { encoder.encodeToString(it.toByteArray()) }
    }

    /** A front camera and the built-in microphone on the device. */
    private fun addCameraAndMicrophone() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_ORIENTATION, 270)
        shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(1280, 720)).build())
        // Registering the camera with the CameraManager shadow is what lets initializeSdk find
        // one; errorsReachJavaScript calls before any camera or microphone is added and gets
        // device errors.
        shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("1", characteristics)
        // Robolectric's builder stores the public type in the port, where SDK 35 reads the audio HAL's (AUDIO_DEVICE_IN_BUILTIN_MIC)
        val mic = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_MIC).build()
        // The hex literal exceeds Int's range, so Kotlin makes it a Long; toInt() keeps its low 32
        // bits, giving the negative Int the field holds.
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(mic, "mPort"), "mType", 0x80000004.toInt())
        // The microphone is the only input device handed to the AudioManager shadow.
        shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setInputDevices(listOf(mic))
    }

    @Test
    fun creatorAndViewerMeetOnTheStageAndSeeEachOthersMuteAndLeave() {
        addCameraAndMicrophone()
        val expo = expo()
        val creator = expo.stageView("IvsStageModule", "creator")
        val viewer = expo.stageView("IvsStageModule", "viewer")
        val stage = "arn:aws:ivs:stage/match-1"

        // A null from each call means only that it did not reject; the exact order of events, from
        // tag set through the creator's own video view with streamCount 2, is checked next.
        assertEquals(null, expo.call("IvsStageModule", "initializeSdk", "creator", token(stage, "c1", mapOf("userType" to "CREATOR"))))
        assertEquals(null, expo.call("IvsStageModule", "joinStage", "creator"))
        assertEquals(listOf("onTagSet" to mapOf("tag" to "creator"), "onLoad" to mapOf("status" to "initialized"),
            "onConnectionChange" to mapOf("connectionState" to "connecting"), "onConnectionChange" to mapOf("connectionState" to "connected"),
            "onParticipantJoin" to mapOf("participantId" to "c1"), "onAddVideoView" to mapOf("participantId" to "c1", "streamCount" to 2)),
            eventsOf(creator))

        // The viewer's token carries no userType attribute, and the results of these calls are not
        // checked.
        expo.call("IvsStageModule", "initializeSdk", "viewer", token(stage, "v1", mapOf("profilePicUrl" to "")))
        expo.call("IvsStageModule", "joinStage", "viewer")
        // the viewer subscribes to the creator, whose video fills its top; the creator gets the viewer's streams
        assertTrue(eventsOf(viewer).toString(), eventsOf(viewer).containsAll(listOf("onParticipantJoin" to mapOf("participantId" to "c1"),
            "onAddVideoView" to mapOf("participantId" to "c1", "streamCount" to 2))))
        assertTrue(eventsOf(creator).containsAll(listOf("onParticipantJoin" to mapOf("participantId" to "v1"),
            "onAddVideoView" to mapOf("participantId" to "v1", "streamCount" to 2))))
        // The viewer's topContainer holds the creator's video, while the creator shows the viewer
        // in bottomSlot1, which must also be made visible.
        val top = viewer.findViewById<ViewGroup>(R.id.topContainer)
        assertTrue(top.getChildAt(0) is TextureView)
        val bottom = creator.findViewById<ViewGroup>(R.id.bottomSlot1)
        assertEquals(View.VISIBLE, bottom.visibility)
        assertTrue(bottom.getChildAt(0) is TextureView)

        // the creator mutes its microphone, then stops its camera: the viewer shows its picture, marked muted
        expo.call("IvsStageModule", "toggleAudio", "creator")
        expo.call("IvsStageModule", "toggleVideo", "creator")
        // Here it.first is the event name, since eventsOf returns pairs of name and body.
        assertTrue(eventsOf(creator).map { it.first }.containsAll(listOf("onAudioStateChange", "onVideoStateChange")))
        val placeholder = top.getChildAt(0)
        assertEquals(View.VISIBLE, placeholder.findViewById<View>(R.id.mic_overlay).visibility)
        assertTrue(placeholder.findViewById<View>(R.id.profile_image) != null)

        expo.call("IvsStageModule", "leaveStage", "creator")
        // Disconnected must be the creator's last event, and the viewer must get both the video
        // view removal and the leave for c1, in either order.
        assertEquals("onConnectionChange" to mapOf("connectionState" to "disconnected"), eventsOf(creator).last())
        assertTrue(eventsOf(viewer).containsAll(listOf("onRemoveVideoView" to mapOf("participantId" to "c1"),
            "onParticipantLeave" to mapOf("participantId" to "c1"))))
    }

    @Test
    fun theCreatorLeavingEmptiesTheViewersTop() {
        addCameraAndMicrophone()
        val expo = expo()
        expo.stageView("IvsStageModule", "creator")
        val viewer = expo.stageView("IvsStageModule", "viewer")
        val stage = "arn:aws:ivs:stage/match-3"
        expo.call("IvsStageModule", "initializeSdk", "creator", token(stage, "c1", mapOf("userType" to "CREATOR")))
        expo.call("IvsStageModule", "joinStage", "creator")
        expo.call("IvsStageModule", "initializeSdk", "viewer", token(stage, "v1", mapOf("profilePicUrl" to "")))
        expo.call("IvsStageModule", "joinStage", "viewer")
        val top = viewer.findViewById<ViewGroup>(R.id.topContainer)
        assertTrue(top.getChildAt(0) is TextureView)

        expo.call("IvsStageModule", "leaveStage", "creator")
        // Idling again lets any work still queued on the main looper run before the top is checked
        // to be empty.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, top.childCount)
    }

    @Test
    fun landscapeViewsShowTheCreatorOnTopAndItsStoppedCamera() {
        addCameraAndMicrophone()
        val expo = expo()
        val creator = expo.stageView("IvsStageModuleLandscape", "host")
        val viewer = expo.stageView("IvsStageModuleLandscapeV2", "fan")
        val stage = "arn:aws:ivs:stage/match-2"
        // Host and fan use two different modules but the same stage name, and each sees the other:
        // both tops and the host's bottom slot get video.
        expo.call("IvsStageModuleLandscape", "initializeSdk", "host", token(stage, "h1", mapOf("userType" to "CREATOR")))
        expo.call("IvsStageModuleLandscape", "joinStage", "host")
        expo.call("IvsStageModuleLandscapeV2", "initializeSdk", "fan", token(stage, "f1", emptyMap()))
        expo.call("IvsStageModuleLandscapeV2", "joinStage", "fan")

        val hostTop = creator.findViewById<ViewGroup>(R.id.topContainer)
        val fanTop = viewer.findViewById<ViewGroup>(R.id.topContainer)
        assertTrue(hostTop.getChildAt(0) is TextureView)
        assertTrue(fanTop.getChildAt(0) is TextureView)
        assertTrue(creator.findViewById<ViewGroup>(R.id.bottomSlot1).getChildAt(0) is TextureView)

        expo.call("IvsStageModuleLandscape", "toggleVideo", "host")
        // Stopping the host's video puts a placeholder with profile_image in the fan's top, as the
        // portrait module does.
        assertTrue(fanTop.getChildAt(0).findViewById<View>(R.id.profile_image) != null)
        expo.call("IvsStageModuleLandscapeV2", "leaveStage", "fan")
        assertTrue(eventsOf(creator).contains("onParticipantLeave" to mapOf("participantId" to "f1")))
    }

    @Test
    fun errorsReachJavaScript() {
        val expo = expo()
        // A tag with no view rejects the promise itself; the later failures arrive as onError
        // events instead, so their rejections are not checked.
        assertEquals("Stage view with tag 'nobody' not found", expo.call("IvsStageModule", "joinStage", "nobody"))

        // no camera or microphone on this device: initializing says so, and joining is refused
        val view = expo.stageView("IvsStageModule", "t")
        // An empty token, then a valid token on a device with no camera or microphone, then a
        // join: the codes 1006, 1003, 1004 and 1007 must come in that order.
        expo.call("IvsStageModule", "initializeSdk", "t", "")
        expo.call("IvsStageModule", "initializeSdk", "t", token("arn:aws:ivs:stage/x", "p", emptyMap()))
        expo.call("IvsStageModule", "joinStage", "t")
        assertEquals(listOf(1006, 1003, 1004, 1007), eventsOf(view).filter { it.first == "onError" }.map { it.second!!["code"] })

        // a token that is no stage token: the stage refuses the join
        addCameraAndMicrophone()
        val other = expo.stageView("IvsStageModule", "u")
        expo.call("IvsStageModule", "initializeSdk", "u", "not-a-token")
        expo.call("IvsStageModule", "joinStage", "u")
        assertEquals(listOf(mapOf("error" to "Failed to join stage: Invalid stage token", "code" to 1003, "domain" to "IvsStageModule")),
            eventsOf(other).filter { it.first == "onError" }.map { it.second })
    }
}
