package o

import java.io.IOException
import java.io.Serializable
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** The artifacts' download API over the app's HTTP client: a GET of the URL with the query; an answer other than 2xx fails. */
class HttpArtifactDownloader : ArtifactDownloadApi {
    override fun download(url: String, query: Map<String, Serializable>): ByteArray {
        val httpUrl = url.toHttpUrl().newBuilder().apply { query.forEach { (key, value) -> addQueryParameter(key, value.toString()) } }.build()
        HttpClientProvider.INSTANCE.client.newCall(Request.Builder().url(httpUrl).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Artifact download failed: HTTP ${response.code} for ${httpUrl.encodedPath}")
            return response.body!!.bytes()
        }
    }
}
