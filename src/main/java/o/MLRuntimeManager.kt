package o

import android.content.Context
import com.app.dream11.mledge.RuntimeIOOptions
import com.app.dream11.mledge.RuntimeOutputOptions
import java.io.Serializable

/** The app's on-device ML runtime: the models it has loaded, by id, and their runs. */
interface MLRuntimeManager {
    /** Who hears of the runtime's failures and timed steps. */
    fun setListener(listener: MLRuntimeListener)

    /** Starts the runtime for the app. */
    fun start(context: Context)

    /** Closes every loaded model. */
    fun closeAll()

    /** Whether the model is loaded. */
    fun isModelLoaded(modelId: String): Boolean

    /** Closes the model; false when it was not loaded. */
    fun closeModel(modelId: String): Boolean

    /** Loads the model artifact at the uri under the id: its input and output names. */
    fun loadModel(modelId: String, uri: String, sessionOptions: HashMap<String, Serializable>): Map<String, Any?>

    /** Runs the loaded model on the inputs: the outputs asked for (none: all), by name. */
    fun runModel(modelId: String, inputs: Map<String, RuntimeIOOptions>, requestedOutputs: Set<String>,
                runOptions: Map<String, Serializable>): Map<String, RuntimeOutputOptions>
}
