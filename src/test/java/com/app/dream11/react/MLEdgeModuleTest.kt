/*
 * Loads a small ONNX model through the ML edge module, runs it on a tensor map, and runs it again
 * on rows fed through the feature compute. It also checks the refusals for an unknown model, a
 * missing file, a feature query that finds no rows, and an artifact download answered with 404.
 * Tensors go in and come out as maps of flat data, dims and a type string. Promise outcomes are
 * read through ReactModulesTest's RecordingPromise, and the module comes from a React context
 * created for each test instance.
 */
package com.app.dream11.react

import backend.LocalBackend
import com.app.dream11.react.ReactModulesTest.RecordingPromise
import com.facebook.react.ReactApplication
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import testing.AppTestRunner

/** The ML edge module (over ONNX Runtime and the app's feature compute), called as the JavaScript calls it. */
@RunWith(AppTestRunner::class)
class MLEdgeModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val module = (app as ReactApplication).reactNativeHost.reactInstanceManager.createReactContextInBackground()
        .getNativeModule("D11MLEdgeModule") as D11MLEdgeModuleImpl

    /**
     * The data is flat and row-major, and dims gives its shape, so 4 values with dims [2, 2] are
     * two rows of 2; numbers are doubles because the bridge passes them that way.
     */
    private fun tensor(data: List<Double>, dims: List<Double>) = mapOf("data" to data, "dims" to dims, "type" to "float32")

    @Test
    fun theJavaScriptLoadsAModelAndRunsItOnItsTensorsAndOnTheFeatureCompute() {
        // the model squares its input x (float, rows of 2) into y
        val model = File(app.filesDir, "square.onnx").apply { writeBytes(MLEdgeModuleTest::class.java.getResourceAsStream("/mledge/square.onnx")!!.readBytes()) }
        // The model is given as a file URI, and the resolved map lists its input names.
        val loaded = RecordingPromise().also { module.loadModelAsync("square", model.toURI().toString(), JavaOnlyMap(), it) }.resolved as ReadableMap
        assertEquals(listOf("x"), loaded.getArray("inputNames").toArrayList())
        assertEquals(true, module.isModelLoaded("square"))

        val inputs = JavaOnlyMap.from(mapOf("x" to tensor(listOf(1.0, 2.0, 3.0, 4.0), listOf(2.0, 2.0))))
        val y = (RecordingPromise().also { module.runModelAsync("square", inputs, JavaOnlyArray.of("y"), JavaOnlyMap(), it) }.resolved as ReadableMap).getMap("y")
        // Each element is squared in place, 1,2,3,4 to 1,4,9,16, and the [2, 2] shape is kept.
        assertEquals(listOf(1.0, 4.0, 9.0, 16.0), y.getArray("data").toArrayList())
        assertEquals(listOf(2.0, 2.0), y.getArray("dims").toArrayList())
        assertEquals("float32", y.getString("type"))

        // the feature compute: the processors' rows into a temp table, the model's input x from a query over it
        assertEquals(true, RecordingPromise().also {
            // Maps the model's input x to a SQL query; the rows passed in the later run become the
            // table player_stats.
            module.initFeatureComputeMap("square", JavaOnlyMap.from(mapOf("x" to "SELECT runs, wickets FROM player_stats ORDER BY runs")), it)
        }.resolved)
        val rows = JavaOnlyMap.from(mapOf("player_stats" to listOf(mapOf("runs" to 3.0, "wickets" to 1.0), mapOf("runs" to 2.0, "wickets" to 0.0))))
        val computed = RecordingPromise().also { module.runModelWithFeatureComputeAsync("square", rows, JavaOnlyArray.of(), JavaOnlyMap(), it) }
        // Trace: ORDER BY runs puts the row (2, 0) before (3, 1), so x is [2, 0, 3, 1], and
        // squaring gives [4, 0, 9, 1].
        assertEquals(listOf(4.0, 0.0, 9.0, 1.0), (computed.resolved as ReadableMap).getMap("y").getArray("data").toArrayList())

        // Destroying the session unloads the model, as isModelLoaded then reports.
        assertEquals(true, RecordingPromise().also { module.destroyModelSessionAsync("square", it) }.resolved)
        assertEquals(false, module.isModelLoaded("square"))
    }

    @Test
    fun anUnknownModelAMissingArtifactAndAnEmptyFeatureMatrixAreRefused() {
        val inputs = JavaOnlyMap.from(mapOf("x" to tensor(listOf(1.0, 2.0), listOf(1.0, 2.0))))
        // The rejection message names the model that is not loaded.
        assertEquals("Model unknown is not loaded",
            RecordingPromise().also { module.runModelAsync("unknown", inputs, JavaOnlyArray.of(), JavaOnlyMap(), it) }.rejected)
        val missing = RecordingPromise().also { module.loadModelAsync("missing", File(app.filesDir, "missing.onnx").path, JavaOnlyMap(), it) }
        // Here a plain path is passed rather than a URI, and the rejection names the missing file.
        assertTrue(missing.rejected!!.contains("missing.onnx"))

        // no feature query of the model finds rows: the run is refused before the runtime
        val rows = JavaOnlyMap.from(mapOf("innings" to listOf(mapOf("runs" to 1.0))))
        // The only row has runs = 1, so WHERE runs > 10 selects nothing.
        module.initFeatureComputeMap("empty", JavaOnlyMap.from(mapOf("x" to "SELECT runs FROM innings WHERE runs > 10")), RecordingPromise())
        assertEquals("In house Feature Compute Matrix is Empty for empty",
            RecordingPromise().also { module.runModelWithFeatureComputeAsync("empty", rows, JavaOnlyArray.of(), JavaOnlyMap(), it) }.rejected)

        // the runtime's native library for the device's architecture is not on the backend
        ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a"))
        // With the ABI set to arm64-v8a, the download asks for that architecture's library, which
        // this local backend does not serve.
        val backend = LocalBackend.startForApp()
        try {
            // await blocks for up to 10 seconds until the download settles the promise.
            val download = RecordingPromise().also { module.loadSOArtifacts(it) }.await()
            assertTrue(download.rejected!!.startsWith("Artifact download failed: HTTP 404"))
            // A failed download leaves no library file behind at the target path.
            assertFalse(File(app.filesDir, "artifacts/arm64-v8a/libonnxruntime.so").exists())
        } finally {
            backend.stop()
        }
    }
}
