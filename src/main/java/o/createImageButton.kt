package o

import com.app.dream11.dream11.DreamApplication
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.Serializable

/** The sports and features that the home screen's JavaScript tabs are set up with. */
class createImageButton private constructor() {
    private val storage get() = DreamApplication.valueOf().`R$bool`()

    /** Whether the chat list is a native screen (then the chat list's link opens no home tab). */
    fun valueOf(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("native_chat_list")

    /** The sports that the app offers, by slug (the app's remote setting, comma-separated). */
    fun `$values`(): Serializable =
        ArrayList(FirebaseRemoteConfig.getInstance().getString("sports").split(',').map { it.trim() }.filter { it.isNotEmpty() })

    /** The feature switches and experiment values that the JavaScript app reads, as kept in the app's storage. */
    fun Instrument(): Flags = Flags(storage.getString(KEY_FLAGS, null))

    class Flags(private val json: String?) {
        /** The switches by name (empty when none are kept). */
        fun values(): Serializable = HashMap<String, Serializable>().apply {
            val obj = json?.let { runCatching { org.json.JSONObject(it) }.getOrNull() } ?: return@apply
            obj.keys().forEach { key -> (obj.get(key) as? Serializable)?.let { put(key, it) } }
        }
    }

    companion object {
        const val KEY_FLAGS = "feature_and_drs_flags"

        @JvmField
        val valueOf = createImageButton()
    }
}
