// Stand-in for the NimbleNet ML SDK (ai.quatavio), which no registry serves. Its native on-device ML runtime (which
// downloads and runs models) is not rebuilt: the client starts from its JSON config, keeps the events it is given
// in their tables, and keeps each prediction's inputs under its guid; no model is ever loaded, so a prediction ends
// in Failure (the model is not available) and a model's status is a Failure.
package o

import ai.quatavio.common.result.NimbleNetError
import ai.quatavio.common.result.NimbleNetResult
import ai.quatavio.common.util.Status
import android.app.Application
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

object NimbleNetClient {
    @Volatile
    private var config: JSONObject? = null
    private val tables = ConcurrentHashMap<String, MutableList<Map<String, Any>>>()
    private val inputs = ConcurrentHashMap<String, Map<String, Any?>>()

    fun initialize(context: Application, configJson: String, callback: InitCallback) {
        try {
            config = JSONObject(configJson)
            callback.onSuccess()
        } catch (e: JSONException) {
            callback.onException(NimbleNetResult.Exception(NimbleNetError(400, "The config is not JSON: ${e.message}")))
        }
    }

    /** Keeps the event in its table; false before the client started. */
    fun addEvent(event: Map<String, Any>, tableName: String): Boolean {
        if (config == null) return false
        tables.getOrPut(tableName) { java.util.Collections.synchronizedList(ArrayList()) }.add(HashMap(event))
        return true
    }

    fun predict(modelId: String, guid: String?, modelInputs: Map<String, Any>, userInputs: Map<String, List<Map<String, String>>>): NimbleNetResult<Map<String, Any?>> {
        val id = guid ?: UUID.randomUUID().toString()
        inputs[id] = HashMap<String, Any?>(modelInputs).apply { put("userInputs", userInputs) }
        if (config == null) return NimbleNetResult.Failure(NimbleNetError(500, "NimbleNet is not initialized"), id)
        return NimbleNetResult.Failure(NimbleNetError(404, "Model $modelId is not available"), id, Status.Failure)
    }

    /** The inputs of the prediction with the guid. */
    fun getInputs(guid: String): NimbleNetResult<Map<String, Any?>> =
        inputs[guid]?.let { NimbleNetResult.Success(it, guid) } ?: NimbleNetResult.Failure(NimbleNetError(404, "No prediction $guid"), guid)

    fun getModelStatus(modelId: String): NimbleNetResult<Map<String, Any?>> =
        NimbleNetResult.Failure(NimbleNetError(404, "Model $modelId is not available"))
}
