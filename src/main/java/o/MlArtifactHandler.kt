package o

import android.content.Context
import com.app.dream11.dream11.ArtifactMetaData
import java.io.File
import java.io.Serializable
import java.util.concurrent.Executors

/**
 * The ML artifacts' handler: downloads each artifact that the app does not have yet, from
 * `<baseUrl>/<type>/<abi>/<app version>/<name>.<type>` into the app's files (artifacts/<storage path>/), and loads the
 * native libraries that it was told to load. It works on its own thread; the result comes to the callbacks there.
 */
class MlArtifactHandler(private val context: Context, private val downloadAPI: ArtifactDownloadApi, private val baseUrl: String) {
    private val libraries = LinkedHashSet<String>()
    private val executor = Executors.newSingleThreadExecutor()

    /** The native library (by artifact name) to load once it is downloaded. */
    fun addNativeLibrary(libraryName: String) {
        synchronized(libraries) { libraries.add(libraryName) }
    }

    fun download(artifacts: List<ArtifactMetaData>, query: HashMap<String, Serializable>, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) {
        executor.execute {
            try {
                artifacts.forEach { artifact ->
                    val type = artifact.artifactType.type
                    val file = File(File(context.filesDir, "artifacts/${artifact.storagePath}"), "${artifact.artifactName}.$type")
                    if (!file.exists()) {
                        val bytes = downloadAPI.download("$baseUrl/$type/${artifact.platformArchitecture.abiName}/${artifact.appVersion}/${file.name}", query)
                        file.parentFile?.mkdirs()
                        val part = File(file.path + ".part").apply { writeBytes(bytes) }
                        if (!part.renameTo(file)) throw java.io.IOException("Can't keep ${file.name}")
                    }
                    artifact.storagePath = file.path
                    artifact.isDownloaded = true
                    if (synchronized(libraries) { artifact.artifactName in libraries }) {
                        System.load(file.path)
                        artifact.isInstalled = true
                    }
                }
                onSuccess("Artifacts loaded: ${artifacts.joinToString { it.artifactName }}")
            } catch (t: Throwable) {
                onFailure(t)
            }
        }
    }
}
