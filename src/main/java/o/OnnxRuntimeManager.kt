/*
 * Runs on-device models with ONNX Runtime. start takes the shared environment and the app's files
 * directory. loadModel builds a session from a model file and keeps it under an id. runModel
 * converts input number lists into typed tensors, runs the session, and returns each output as a
 * list of doubles with its shape and type name. closeModel and closeAll release sessions. start
 * must be called before loading a model or building tensors, which throw otherwise. Sessions are
 * kept in a concurrent map, and loading an id again closes the session it replaces.
 */
package o

import ai.onnxruntime.OnnxJavaType
import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtException
import ai.onnxruntime.OrtSession
import android.content.Context
import com.app.dream11.mledge.RuntimeIOOptions
import com.app.dream11.mledge.RuntimeOutputOptions
import com.app.dream11.react.InHouseMLException
import java.io.File
import java.io.Serializable
import java.net.URI
import java.nio.DoubleBuffer
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.nio.LongBuffer
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's ML runtime manager over ONNX Runtime: each model artifact (an .onnx file, by a file: uri or a path, a
 * relative one under the app's files) is loaded as a session under its id and run on the JavaScript's tensors.
 */
class OnnxRuntimeManager : MLRuntimeManager {
    private var listener: MLRuntimeListener? = null
    private var environment: OrtEnvironment? = null
    private var filesDir: File? = null
    private val sessions = ConcurrentHashMap<String, OrtSession>()

    override fun setListener(listener: MLRuntimeListener) {
        this.listener = listener
    }

    override fun start(context: Context) {
        filesDir = context.filesDir
        environment = OrtEnvironment.getEnvironment()
    }

    /**
     * Both loading and tensor creation go through this accessor, so using the runtime before start
     * fails with a plain message.
     */
    private fun environment(): OrtEnvironment = environment ?: throw InHouseMLException("The ML runtime is not started")

    override fun closeAll() {
        // Keys are copied first, so the loop walks a fixed snapshot while closeModel removes
        // entries from the map.
        sessions.keys.toList().forEach { closeModel(it) }
    }

    override fun isModelLoaded(modelId: String): Boolean = sessions.containsKey(modelId)

    override fun closeModel(modelId: String): Boolean {
        // An unknown id returns false. A failed close is reported to the listener but still
        // returns true, because the session is already out of the map.
        val session = sessions.remove(modelId) ?: return false
        try {
            session.close()
        } catch (e: OrtException) {
            listener?.recordException("Error in closing the session of model $modelId: ", e)
        }
        return true
    }

    override fun loadModel(modelId: String, uri: String, sessionOptions: HashMap<String, Serializable>): Map<String, Any?> {
        val file = if (uri.startsWith("file:")) File(URI(uri)) else File(uri).let { if (it.isAbsolute) it else File(filesDir, uri) }
        // Each option value is stored in its string form, and the options object is closed once
        // the session is created.
        val session = OrtSession.SessionOptions().use { options ->
            sessionOptions.forEach { (key, value) -> options.addConfigEntry(key, value.toString()) }
            environment().createSession(file.path, options)
        }
        // put returns the session previously held under this id, if any, and that session is
        // closed here so reloading an id frees the old one.
        sessions.put(modelId, session)?.close()
        return mapOf("key" to modelId, "inputNames" to ArrayList(session.inputNames), "outputNames" to ArrayList(session.outputNames))
    }

    override fun runModel(modelId: String, inputs: Map<String, RuntimeIOOptions>, requestedOutputs: Set<String>,
                         runOptions: Map<String, Serializable>): Map<String, RuntimeOutputOptions> {
        val session = sessions[modelId] ?: throw InHouseMLException("Model $modelId is not loaded")
        val tensors = LinkedHashMap<String, OnnxTensor>()
        try {
            // Tensors are built in input order; if one fails, the finally block still closes the
            // ones already made.
            inputs.forEach { (name, input) -> tensors[name] = tensor(input) }
            return OrtSession.RunOptions().use { options ->
                runOptions.forEach { (key, value) -> options.addRunConfigEntry(key, value.toString()) }
                // An empty request asks for every output the model declares. The result is closed
                // after its values have been copied into lists.
                session.run(tensors, requestedOutputs.ifEmpty { session.outputNames }, options).use { result ->
                    result.associateTo(LinkedHashMap()) { (name, value) -> name to output(value as OnnxTensor) }
                }
            }
        } finally {
            // Input tensors hold native memory, so they are closed on both success and failure.
            tensors.values.forEach { it.close() }
        }
    }

    private fun tensor(input: RuntimeIOOptions): OnnxTensor {
        // Every element must be a Number, and each is narrowed to the tensor's type; for example,
        // 2.7 becomes 2 for int32, because toInt truncates.
        val data = (input.data as List<*>).map { it as Number }
        val env = environment()
        // The type name comes from MlEdgeSupport. Only four names are accepted, and any other name
        // throws.
        return when (MlEdgeSupport.tensorTypeName(input.type)) {
            "float32" -> OnnxTensor.createTensor(env, FloatBuffer.wrap(data.map { it.toFloat() }.toFloatArray()), input.dims)
            "float64" -> OnnxTensor.createTensor(env, DoubleBuffer.wrap(data.map { it.toDouble() }.toDoubleArray()), input.dims)
            "int32" -> OnnxTensor.createTensor(env, IntBuffer.wrap(data.map { it.toInt() }.toIntArray()), input.dims)
            "int64" -> OnnxTensor.createTensor(env, LongBuffer.wrap(data.map { it.toLong() }.toLongArray()), input.dims)
            else -> throw InHouseMLException("Unsupported tensor type ${MlEdgeSupport.tensorTypeName(input.type)}")
        }
    }

    private fun output(tensor: OnnxTensor): RuntimeOutputOptions {
        val info = tensor.info
        // Whatever the tensor type, its values come back as doubles with the type's name
        // alongside, so callers can still tell int32 from float32. int64 values above 2^53 lose
        // precision in the conversion.
        val (data, type) = when (info.type) {
            // Absolute get(i) reads each element without moving the buffer's position.
            OnnxJavaType.FLOAT -> tensor.floatBuffer.let { b -> (0 until b.remaining()).mapTo(ArrayList()) { b.get(it).toDouble() } } to "float32"
            OnnxJavaType.DOUBLE -> tensor.doubleBuffer.let { b -> (0 until b.remaining()).mapTo(ArrayList()) { b.get(it) } } to "float64"
            OnnxJavaType.INT32 -> tensor.intBuffer.let { b -> (0 until b.remaining()).mapTo(ArrayList()) { b.get(it).toDouble() } } to "int32"
            OnnxJavaType.INT64 -> tensor.longBuffer.let { b -> (0 until b.remaining()).mapTo(ArrayList()) { b.get(it).toDouble() } } to "int64"
            else -> throw InHouseMLException("Unsupported output type ${info.type}")
        }
        return RuntimeOutputOptions(info.shape, data, type)
    }
}
