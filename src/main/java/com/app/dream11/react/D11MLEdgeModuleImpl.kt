/*
 * Exposes an on-device model runtime to React Native JavaScript. Promise-based methods load, run
 * and close model sessions through a runtime manager that is built on first use. A feature-compute
 * path fills temporary tables from JS input, builds a feature matrix for a model id, runs the
 * model on that matrix and then drops the tables. Native runtime libraries are downloaded on
 * request by an artifact handler, which exists only when an artifact base URL is configured. The
 * runtime manager reports exceptions and opens and closes traces through this module as its
 * listener, and onHostDestroy closes all of its sessions.
 */
package com.app.dream11.react

import com.app.dream11.dream11.ArtifactMetaDataImpl
import com.app.dream11.dream11.ArtifactType
import com.app.dream11.dream11.PlatformArchitecture
import com.app.dream11.mledge.MLTrace
import com.garmeza.react.InstabugCustomTrace
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import java.io.Serializable
import o.MlArtifactHandler
import o.MlFeatureCompute
import o.FailureKind
import o.WorkRunner
import o.AppTracing
import o.TensorDims
import o.PairMaps
import o.NativeModuleName
import o.MlEdgeSupport
import o.HttpArtifactDownloader
import o.DeviceProvider
import o.ArtifactDownloadApi
import o.ReactMapConverter
import o.NonFatalReporter
import o.MLRuntimeListener
import o.MLRuntimeManager
import o.OnnxRuntimeManager

/**
 * The module is registered under the same string as NAME, and it also receives host lifecycle
 * events and runtime callbacks.
 */
@NativeModuleName(InstrumentAction = "D11MLEdgeModule")
class D11MLEdgeModuleImpl(context: ReactApplicationContext?): ReactContextBaseJavaModule(context),
    LifecycleEventListener, MLRuntimeListener {

    companion object {
        /**
         * getName returns this value, and JavaScript finds the module by it. The annotation above
         * repeats the literal, so the two must change together.
         */
        const val NAME = "D11MLEdgeModule"
    }

    /**
     * The downloader is created on first access and is only handed to the artifact handler.
     */
    val downloadAPI: ArtifactDownloadApi by lazy {
        HttpArtifactDownloader()
    }

    /**
     * The URL is read once from the application context. An empty value makes dynamicModuleHandler
     * null.
     */
    val baseUrl: String by lazy {
        MlEdgeSupport.artifactsBaseUrl(this.reactApplicationContext)
    }

    /**
     * The first access to this property builds the manager, registers this module as its listener
     * and starts it with the application context. If the constructor context was null, a non-fatal
     * report is sent and the manager is returned without being started.
     */
    private val runtimeManager: MLRuntimeManager by lazy {
        OnnxRuntimeManager().apply {
            setListener(this@D11MLEdgeModuleImpl)
            context?.let {
                start(it.applicationContext)
            } ?: run {
                NonFatalReporter.report(InHouseMLException("Error in Initialising Runtime Manager, Context is null"))
            }
        }
    }

    /**
     * The handler is null when baseUrl is empty, so every caller must handle null. loadSOArtifacts
     * rejects in that case.
     */
    val dynamicModuleHandler: MlArtifactHandler? by lazy {
        val context = this.reactApplicationContext
        if(baseUrl.isNotEmpty()) {
            MlArtifactHandler(
                context.applicationContext,
                downloadAPI,
                baseUrl
            )
        }
        else {
            MlEdgeSupport.logMissingBaseUrl(context)
            null
        }
    }

    /**
     * The method is blocking and synchronous, so JavaScript receives the Boolean directly. A
     * runtime pointer of 0 means no JS runtime is available yet: the method returns false and
     * installs nothing.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    fun installJSIModule(): Boolean{
        return reactApplicationContext.javaScriptContextHolder.run {
            if (get() == 0L) {
                false
            } else {
                nativeInstall(get())
                true
            }
        }
    }

    /**
     * The event goes to JS listeners of the device event emitter under eventName.
     */
    private fun emitEvent(eventName: String, payload: WritableMap) {
        reactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(eventName, payload)
    }

    // Installs the JSI bindings into the JS runtime behind the given pointer.
    private external fun nativeInstall(jsiPointer: Long)

    override fun getName(): String = NAME

    /**
     * The resume and pause callbacks only send a non-fatal record that they were called; they do
     * no runtime work.
     */
    override fun onHostResume() {
        NonFatalReporter.report(InHouseMLException("D11MLEdgeModuleImpl onHostResume Called"))
    }

    override fun onHostPause() {
        NonFatalReporter.report(InHouseMLException("D11MLEdgeModuleImpl onHostPause Called"))
    }

    /**
     * Because runtimeManager is lazy, a first access here would create and start the manager just
     * before closing it.
     */
    override fun onHostDestroy() {
        runtimeManager.closeAll()
    }

    fun loadModel(
        modelId: String,
        uri: String,
        sessionOptions: HashMap<String, Serializable>
    ): HashMap<String, Serializable> {
        return HashMap()
    }

    fun runModel(
        modelId: String,
        inputs: HashMap<String, Serializable>,
        requestedOutputs: ArrayList<String>,
        runOptions: HashMap<String, Serializable>
    ): HashMap<String, Serializable> {
        return HashMap()
    }

    /**
     * Any call that touches runtimeManager triggers its lazy creation.
     */
    fun isModelLoaded(modelId: String): Boolean? {
        return runtimeManager.isModelLoaded(modelId)
    }

    /**
     * Any Throwable is reported and turned into false, so callers get a value instead of an
     * exception.
     */
    fun destroyModelSession(modelId: String): Boolean? {
        return try {
            runtimeManager.closeModel(modelId)
        } catch (t: Throwable) {
            NonFatalReporter.report(InHouseMLException("Error in destroying model session ${MlEdgeSupport.errorText(t)}"))
            false
        }
    }

    /**
     * The session options are converted, the manager's result map becomes a WritableMap and
     * resolves the promise. A failure is reported with the model id and uri and then rejects the
     * promise.
     */
    @ReactMethod
    fun loadModelAsync(
        modelId: String,
        uri: String,
        sessionOptions: ReadableMap,
        callback: Promise
    ) {
        try {
            ReactMapConverter.toWritableMap(
                runtimeManager.loadModel(
                    modelId,
                    uri,
                    MlEdgeSupport.toSessionOptions(sessionOptions)
                )
            ).apply {
                callback.resolve(this)
            }
        } catch (t: Throwable) {
            NonFatalReporter.report(InHouseMLException("Error in loading model with id $modelId and uri $uri - ${MlEdgeSupport.errorText(t)}"))
            callback.reject(t)
        }
    }

    /**
     * The promise resolves true once setFeatureQueries returns without throwing.
     */
    @ReactMethod
    fun initFeatureComputeMap(modelId: String, featureComputeData: ReadableMap, callback: Promise) {
        try {
            MlFeatureCompute.setFeatureQueries(featureComputeData, modelId)
            callback.resolve(true)
        }
        catch(t: Throwable) {
            NonFatalReporter.report(InHouseMLException("Error in initFeatureComputeMap ${MlEdgeSupport.errorText(t)}"))
            callback.reject(t)
        }
    }

    /**
     * Downloads the runtime native library built for this device's processor ABI. A null handler,
     * an unknown architecture or an unknown artifact type each ends in a rejected promise.
     */
    @ReactMethod
    fun loadSOArtifacts(callback: Promise) {
        dynamicModuleHandler?.let { dynamicModuleHandler->
            try {
                val device = DeviceProvider.get(reactApplicationContext)
                // The ABI name is mapped to a PlatformArchitecture. A null result sends control to
                // the unknown-architecture branch below.
                val architectureName = MlEdgeSupport.processorAbi(reactApplicationContext)
                val architecture = PlatformArchitecture.Companion.fromAbi(architectureName)
                architecture?.run {
                    val androidArtifactType = ArtifactType.Companion.fromType("so")
                    androidArtifactType?.run {
                        // The ABIs are joined with commas only for logging, for example
                        // "arm64-v8a,armeabi-v7a".
                        val supportedABIs = device.supportedAbis().joinToString(",")
                        MlEdgeSupport.logArchitecture(
                            architecture,
                            architectureName,
                            supportedABIs,
                            reactApplicationContext.applicationInfo.nativeLibraryDir
                        )

                        val versionName = device.getVersionName()
                        // The metadata names the library, the app version, the architecture, the
                        // "so" artifact type and the architecture's ABI name.
                        val artifactMetaData = ArtifactMetaDataImpl(
                            "libonnxruntime",
                            versionName,
                            architecture,
                            androidArtifactType,
                            architecture.abiName
                        )

                        // Every exit after this line stops the trace: the success callback, the
                        // failure callback or the catch.
                        AppTracing.Traces.start(InstabugCustomTrace.MLElvaRaArtifactDownloadTrace)
                        // The library name is registered with the handler before the download that
                        // fetches it.
                        dynamicModuleHandler.addNativeLibrary(
                            "libonnxruntime"
                        )
                        // The promise is settled only inside these callbacks, possibly after this
                        // method has returned.
                        dynamicModuleHandler
                            .download(
                                listOf(
                                    artifactMetaData
                                ), PairMaps.of(), { message ->
                                    AppTracing.Traces.stop(InstabugCustomTrace.MLElvaRaArtifactDownloadTrace)
                                    callback.resolve(message)
                                }, { exception ->
                                    AppTracing.Traces.stop(InstabugCustomTrace.MLElvaRaArtifactDownloadTrace)
                                    callback.reject(exception)
                                }
                            )
                    } ?: throw InHouseMLException("Error in loading SO Artifacts, Unknown Artifact Type")
                } ?: run {
                    // The device details are logged on a background worker. The throw below does
                    // not wait for that work, and the outer catch turns it into a rejection.
                    WorkRunner.runInBackground {
                        val processorAbi = device.getProcessorArch()
                        val supportedABIs = device.supportedAbis().joinToString(",")
                        MlEdgeSupport.logUnknownArchitecture(processorAbi, supportedABIs)
                    }
                    throw InHouseMLException("Error in loading SO Artifacts, Unknown Platform Architecture")
                }
            } catch (t: Throwable) {
                AppTracing.Traces.stop(InstabugCustomTrace.MLElvaRaArtifactDownloadTrace)
                callback.reject(t)
            }
        } ?: run {
            // This branch runs when baseUrl was empty at the handler's first access.
            callback.reject(InHouseMLException("Error in loading SO Artifacts, DynamicModuleHandler is null"))
        }
    }

    /**
     * Converts the JS inputs, requested output names and run options, runs the model, and resolves
     * with one map per output. Any failure is reported and rejects the promise.
     */
    @ReactMethod
    fun runModelAsync(
        modelId: String,
        inputs: ReadableMap,
        requestedOutputs: ReadableArray,
        runOptions: ReadableMap,
        callback: Promise
    ) {
        try {
            runtimeManager.runModel(
                modelId,
                MlEdgeSupport.toInputTensors(inputs),
                MlEdgeSupport.toOutputNames(requestedOutputs),
                MlEdgeSupport.toRunOptions(runOptions)
            ).let { outputs ->
                val outputsArray = Arguments.createMap()
                // Each output key maps to data, dims and type. For example, an output "probs"
                // becomes {"probs": {"data": …, "dims": …, "type": …}}, with dims converted by
                // TensorDims.toJsList.
                outputs.forEach { outputData ->
                    outputsArray.putMap(
                        outputData.key,
                        ReactMapConverter.serializablesToWritableMap(
                            mapOf(
                                "data" to outputData.value.data,
                                "dims" to TensorDims.toJsList(outputData.value.dims),
                                "type" to (outputData.value.type as Serializable)
                            )
                        ) as ReadableMap
                    )
                }
                callback.resolve(outputsArray)
            }
        } catch (t: Throwable) {
            NonFatalReporter.report(InHouseMLException("Error in Run model Async ${MlEdgeSupport.errorText(t)}"))
            callback.reject(t)
        }
    }

    /**
     * The promise resolves with closeModel's return value. A throw is reported and rejects
     * instead.
     */
    @ReactMethod
    fun destroyModelSessionAsync(
        modelId: String,
        callback: Promise
    ) {
        try {
            callback.resolve(runtimeManager.closeModel(modelId))
        } catch (t: Throwable) {
            NonFatalReporter.report(InHouseMLException("Error in destroying model session ${MlEdgeSupport.errorText(t)}"))
            callback.reject(t)
        }
    }

    /**
     * Synchronous counterpart of runModelWithFeatureComputeAsync that also logs each run. The
     * finally block drops the temp tables on every path. The trace is stopped exactly once,
     * whether the method returns outputs, rethrows, or falls through to the empty result at the
     * end.
     */
    @Throws(InHouseMLException::class, Exception::class)
    fun predictWithFC(modelId: String, processorInputTempTableMapping: HashMap<String, Serializable>, requestedOutputs: ArrayList<String>, runOptions: HashMap<String, Serializable>, modelData: HashMap<String, Serializable>): HashMap<String, Serializable> {
        AppTracing.Traces.start(InstabugCustomTrace.MLElvaRaPredictWithFCNative)
        try {
            // A false result throws below. The catch then reports it, logs an ERROR run and
            // rethrows.
            if(MlFeatureCompute.putTempTables(processorInputTempTableMapping)) {
                val modelFeatureMatrixMap = MlFeatureCompute.featureMatrix(modelId)
                if(modelFeatureMatrixMap.isNotEmpty()) {
                    // The matrix's toString form is used only for the SUCCESS log entry.
                    val modelFeatureMatrix = modelFeatureMatrixMap.toString()
                    MlEdgeSupport.logModelRun(modelData, modelId, modelFeatureMatrix, "SUCCESS")
                    val modelInputs = MlEdgeSupport.toFeatureTensors(modelFeatureMatrixMap)
                    val outputs = runtimeManager.runModel(
                        modelId,
                        modelInputs,
                        MlEdgeSupport.toOutputNames(requestedOutputs),
                        MlEdgeSupport.toRunOptions(runOptions)
                    )
                    // The outputs are converted while the temp tables still exist. The finally
                    // block drops them after this return value is computed.
                    val ret = MlFeatureCompute.toJsOutputs(outputs)
                    AppTracing.Traces.stop(InstabugCustomTrace.MLElvaRaPredictWithFCNative)
                    return ret
                }
            }
            else {
                throw InHouseMLException("Error in inserting data into temp table")
            }
        } catch (t: Throwable) {
            NonFatalReporter.report(InHouseMLException("Error in Run model with feature compute Async ${MlEdgeSupport.errorText(t)}"))
            MlEdgeSupport.logModelRun(modelData, modelId, "", "ERROR", t.localizedMessage, FailureKind.nameOf(t))
            AppTracing.Traces.stop(InstabugCustomTrace.MLElvaRaPredictWithFCNative)
            // The original Throwable reaches the caller after the report, the log and the trace
            // stop.
            throw t
        } finally {
            MlFeatureCompute.dropTempTables(modelId)
        }
        // Control reaches here only when the feature matrix was empty. The run is logged as an
        // error, and an empty map is returned instead of throwing.
        AppTracing.Traces.stop(InstabugCustomTrace.MLElvaRaPredictWithFCNative)
        MlEdgeSupport.logModelRun(modelData, modelId, "", "ERROR", "Error in predictWithFC function", "predictWithFC failed")
        return HashMap()
    }

    /**
     * Same feature-compute flow as predictWithFC, but results go back through the promise and no
     * run is logged. Each branch stops the trace and drops the tables itself instead of relying on
     * a finally block.
     */
    @ReactMethod
    fun runModelWithFeatureComputeAsync(
        modelId: String,
        processorInputTempTableMapping: ReadableMap,
        requestedOutputs: ReadableArray,
        runOptions: ReadableMap,
        callback: Promise
    ) {
        try {
            AppTracing.Traces.start(InstabugCustomTrace.MLElvaRaRunModelWithFeatureComputeAsyncNative)
            // The temporary tables are filled from the JS map. A false result rejects with an
            // insertion error.
            if(MlFeatureCompute.putTempTables(processorInputTempTableMapping)) {
                val modelFeatureMatrixMap = MlFeatureCompute.featureMatrix(modelId)
                // An empty matrix rejects with a message that includes the model id, and the model
                // is not run.
                if(modelFeatureMatrixMap.isNotEmpty()) {
                    val modelInputs = MlEdgeSupport.toFeatureTensors(modelFeatureMatrixMap)
                    val outputs = runtimeManager.runModel(
                        modelId,
                        modelInputs,
                        MlEdgeSupport.toOutputNames(requestedOutputs),
                        MlEdgeSupport.toRunOptions(runOptions)
                    )
                    val outputsArray = Arguments.createMap()
                    outputs.forEach { outputData ->
                        outputsArray.putMap(
                            outputData.key,
                            ReactMapConverter.serializablesToWritableMap(
                                mapOf(
                                    "data" to outputData.value.data,
                                    "dims" to TensorDims.toJsList(outputData.value.dims),
                                    "type" to (outputData.value.type as Serializable)
                                )
                            ) as ReadableMap
                        )
                    }
                    AppTracing.Traces.stop(InstabugCustomTrace.MLElvaRaRunModelWithFeatureComputeAsyncNative)
                    callback.resolve(outputsArray)
                    // The cleanup runs after a successful resolve and on the rejection paths
                    // below. The catch block skips it.
                    MlFeatureCompute.dropTempTables(modelId)
                } else {
                    // In this branch the tables are dropped before the rejection, unlike the
                    // success branch, which resolves first.
                    AppTracing.Traces.stop(InstabugCustomTrace.MLElvaRaRunModelWithFeatureComputeAsyncNative)
                    MlFeatureCompute.dropTempTables(modelId)
                    callback.reject(InHouseMLException("In house Feature Compute Matrix is Empty for $modelId"))
                }
            }
            else {
                AppTracing.Traces.stop(InstabugCustomTrace.MLElvaRaRunModelWithFeatureComputeAsyncNative)
                MlFeatureCompute.dropTempTables(modelId)
                callback.reject(InHouseMLException("Error in inserting data into temp table"))
            }
        } catch (t: Throwable) {
            NonFatalReporter.report(InHouseMLException("Error in Run model with feature compute Async ${MlEdgeSupport.errorText(t)}"))
            AppTracing.Traces.stop(InstabugCustomTrace.MLElvaRaRunModelWithFeatureComputeAsyncNative)
            callback.reject(t)
        }
    }

    /**
     * The message and the throwable's localized message are joined with no separator, for example
     * "Load failed: " plus "bad shape". A null localized message appends the text "null".
     */
    override fun recordException(message: String, throwable: Throwable) {
        NonFatalReporter.report(InHouseMLException(message.plus(throwable.localizedMessage)))
    }

    /**
     * The trace is looked up by the MLTrace constant's name. An enum valueOf throws if no constant
     * has that name.
     */
    override fun startExecutionTrace(instaBugCustomMLTrace: MLTrace) {
        AppTracing.Traces.start(InstabugCustomTrace.valueOf(instaBugCustomMLTrace.name))
    }

    /**
     * The stop uses the same name lookup as startExecutionTrace, so each start is paired with the
     * stop of the same trace.
     */
    override fun endExcecutionTrace(instaBugCustomMLTrace: MLTrace) {
        AppTracing.Traces.stop(InstabugCustomTrace.valueOf(instaBugCustomMLTrace.name))
    }
}
