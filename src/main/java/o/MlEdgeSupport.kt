package o

import android.content.Context
import android.os.Build
import android.util.Log
import com.app.dream11.core.service.graphql.GraphQlService
import com.app.dream11.dream11.PlatformArchitecture
import com.app.dream11.mledge.RuntimeIOOptions
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import java.io.Serializable

/**
 * The ML edge module's converters (the JavaScript's tensors, outputs and options as the runtime takes them) and its
 * events (the device's architecture, the model runs' status), which go to the app's log.
 */
object MlEdgeSupport {
    private const val TAG = "MLEdge"

    /** The tensors' element types: the JavaScript's names and the runtime's (ONNX) numbers. */
    private val TYPES = mapOf("float32" to 1, "uint8" to 2, "int8" to 3, "int32" to 6, "int64" to 7, "bool" to 9, "float64" to 11)

    @JvmStatic
    fun tensorType(name: String): Int = TYPES[name] ?: throw IllegalArgumentException("Unknown tensor type $name")

    @JvmStatic
    fun tensorTypeName(type: Int): String = TYPES.entries.firstOrNull { it.value == type }?.key ?: type.toString()

    /** Where the ML artifacts are downloaded from: the app's backend (its setting), under /artifacts. */
    @JvmStatic
    fun artifactsBaseUrl(context: Context): String = GraphQlService.backendUrl(context).trimEnd('/') + "/artifacts"

    /** No base URL is set: the artifacts can't be downloaded. */
    @JvmStatic
    fun logMissingBaseUrl(context: Context) {
        Log.w(TAG, "No ML artifacts base URL for ${context.packageName}")
    }

    /** A failure as text: its message and where it came from. */
    @JvmStatic
    fun errorText(t: Throwable): String = "${t.message} ${Log.getStackTraceString(t)}"

    /** The device's architecture: its first supported ABI. */
    @JvmStatic
    fun processorAbi(context: Context): String = Build.SUPPORTED_ABIS.firstOrNull().orEmpty()

    @JvmStatic
    fun logArchitecture(architecture: PlatformArchitecture, architectureName: String, supportedABIs: String, nativeLibraryDir: String?) {
        Log.i(TAG, "Architecture $architectureName ($architecture), ABIs $supportedABIs, native libraries at $nativeLibraryDir")
    }

    /** The device's architecture has no artifacts. */
    @JvmStatic
    fun logUnknownArchitecture(processorAbi: String, supportedABIs: String) {
        Log.w(TAG, "Unknown platform architecture: processor $processorAbi, ABIs $supportedABIs")
    }

    /** A model's session options. */
    @JvmStatic
    fun toSessionOptions(sessionOptions: ReadableMap): HashMap<String, Serializable> = ReactMapConverter.toRouteParams(sessionOptions.toHashMap())

    /** The JavaScript's input tensors, each {data: [numbers], dims: [numbers], type: "float32" ...}. */
    @JvmStatic
    fun toInputTensors(inputs: ReadableMap): HashMap<String, RuntimeIOOptions> = HashMap<String, RuntimeIOOptions>().apply {
        inputs.toHashMap().forEach { (name, value) ->
            val tensor = value as Map<*, *>
            put(name, RuntimeIOOptions(
                (tensor["dims"] as List<*>).map { (it as Number).toLong() }.toLongArray(),
                (tensor["data"] as List<*>).mapTo(ArrayList()) { (it as Number).toDouble() },
                tensorType(tensor["type"] as String)))
        }
    }

    /** A feature matrix per input (its rows of features) as float tensors of rows by features. */
    @JvmStatic
    fun toFeatureTensors(featureMatrix: Map<String, List<List<Double>>>): HashMap<String, RuntimeIOOptions> = HashMap<String, RuntimeIOOptions>().apply {
        featureMatrix.forEach { (name, rows) ->
            put(name, RuntimeIOOptions(longArrayOf(rows.size.toLong(), rows.first().size.toLong()),
                rows.flatMapTo(ArrayList()) { it }, tensorType("float32")))
        }
    }

    /** The outputs asked for (none: all of the model's). */
    @JvmStatic
    fun toOutputNames(requestedOutputs: ReadableArray): LinkedHashSet<String> = requestedOutputs.toArrayList().mapTo(LinkedHashSet()) { it as String }

    @JvmStatic
    fun toOutputNames(requestedOutputs: ArrayList<String>): LinkedHashSet<String> = LinkedHashSet(requestedOutputs)

    /** A run's options. */
    @JvmStatic
    fun toRunOptions(runOptions: ReadableMap): HashMap<String, Serializable> = ReactMapConverter.toRouteParams(runOptions.toHashMap())

    @JvmStatic
    fun toRunOptions(runOptions: HashMap<String, Serializable>): HashMap<String, Serializable> = HashMap(runOptions)

    /** A model run over the feature compute: its status and the feature matrix it ran on. */
    @JvmStatic
    fun logModelRun(modelData: HashMap<String, Serializable>, modelId: String, featureMatrix: String, status: String) {
        Log.i(TAG, "Model $modelId $status $modelData features $featureMatrix")
    }

    @JvmStatic
    fun logModelRun(modelData: HashMap<String, Serializable>, modelId: String, featureMatrix: String, status: String, errorMessage: String?, errorType: String) {
        Log.w(TAG, "Model $modelId $status $modelData features $featureMatrix: $errorType $errorMessage")
    }
}
