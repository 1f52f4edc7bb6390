package o

import com.app.dream11.dream11.DreamApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.Serializable

/** The sports and features that the home screen's JavaScript tabs are set up with. */
class HomeTabsConfig private constructor() {
    private val storage get() = DreamApplication.valueOf().getStorage()

    /** Whether the chat list is a native screen (then the chat list's link opens no home tab). */
    fun isNativeChatList(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("native_chat_list")

    /** The sports that the app offers, by slug (the app's remote setting, comma-separated). */
    fun sports(): Serializable =
        ArrayList(FirebaseRemoteConfig.getInstance().getString("sports").split(',').map { it.trim() }.filter { it.isNotEmpty() })

    /** The feature switches and experiment values that the JavaScript app reads, as kept in the app's storage. */
    fun flags(): Flags = Flags(storage.getString(KEY_FLAGS, null))

    class Flags(private val json: String?) {
        private val extra = HashMap<String, Serializable>()

        /** Adds the values (those that can travel) to the flags' map. */
        fun putAll(map: Map<String, Any?>) = extra.putAll(ReactMapConverter.toRouteParams(map))

        /** The switches by name (empty when none are kept), with the values added. */
        fun toMap(): HashMap<String, Serializable> = HashMap<String, Serializable>().apply {
            val obj = json?.let { runCatching { org.json.JSONObject(it) }.getOrNull() }
            obj?.keys()?.forEach { key -> (obj.get(key) as? Serializable)?.let { put(key, it) } }
            putAll(extra)
        }
    }

    companion object {
        const val KEY_FLAGS = "feature_and_drs_flags"

        @JvmField
        val instance = HomeTabsConfig()

        /** Runs a flow that goes on to a next one. */
        @JvmField
        val multiFlow = MultiFlow()
    }

    class MultiFlow {
        /**
         * A flow with a next flow is run by the screen in front (which starts the first flow's screen, the flow
         * carrying the next one): true. A single flow, or no screen that runs flows, gives false.
         */
        fun runChained(flow: com.app.dream11.model.FlowState, activity: android.app.Activity?): Boolean {
            if (flow.nextFlowState == null) return false
            val screen = activity as? com.app.dream11.dream11.BaseActivity ?: return false
            screen.performFlowOperation(flow)
            return true
        }
    }
}
