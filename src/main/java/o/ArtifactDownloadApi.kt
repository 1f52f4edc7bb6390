package o

import java.io.Serializable

/** The ML artifacts' download API: an artifact's bytes from its URL. */
interface ArtifactDownloadApi {
    fun download(url: String, query: Map<String, Serializable>): ByteArray
}
