package o

import com.google.gson.Gson
import org.json.JSONObject

/** The events plugin's factory: its provider, and the JavaScript's event read into Java maps and lists. */
object PluginFactory {
    @JvmStatic
    fun createSubmit(): Any = SubmitHandler()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun parse(gson: Gson, json: JSONObject): HashMap<String, Any?> =
        gson.fromJson(json.toString(), HashMap::class.java) as HashMap<String, Any?>
}
