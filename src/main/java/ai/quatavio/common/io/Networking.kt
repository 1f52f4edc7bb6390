/*
 * Sends HTTP traffic through OkHttp: downloads to a file, JSON-configured GET or gzip-compressed
 * POST requests, and newline-joined log uploads. All calls share one client. Each call derives a
 * builder from it, disables read and write timeouts, and sets its own call timeout. downloadFile
 * streams into a "temp" file and renames it onto the target, storing any exception message in
 * lastExceptionMessage. sendRequest turns a JSON header string into Headers and maps every
 * outcome, including failures, to a NetworkResponse. logLibraryDownloadStatus builds its headers
 * as JSON text for sendRequest.
 */
package ai.quatavio.common.io

import ai.quatavio.common.datamodels.NetworkResponse
import ai.quatavio.common.datamodels.emptyNetworkResponse
import ai.quatavio.common.datamodels.toNetworkResponse
import ai.quatavio.nimblenet_android_dl.common.interfaces.LogSendCallback

import java.io.File
import java.util.concurrent.TimeUnit

import o.`R$style`
import o.createDouble
import o.readShort
import o.readUTF
import o.setLatLong

import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.BufferedSink
import okio.GzipSink
import okio.buffer

import org.json.JSONObject

class Networking {
    companion object {
        /**
         * Shared by every call; per-call timeouts are applied to a newBuilder copy, so this
         * client's own settings stay untouched.
         */
        private val client: OkHttpClient = OkHttpClient.Builder().build()
        /**
         * Only downloadFile's catch writes this; it can become null when the caught exception has
         * no message.
         */
        var lastExceptionMessage: String? = ""
        /**
         * Each top-level JSON key becomes a header name and its value the header value.
         */
        private fun toHeaders(header: String): Headers {
            var jsonHeader: readUTF
            try {
                jsonHeader = setLatLong.Instrument.valueOf(header)
            } catch (e: Exception) {
                `R$style`.InstrumentAction(e, "Unable to parse object to JSON")
                jsonHeader = createDouble().Instrument()
            }
            val headersTemp = readShort.valueOf(jsonHeader).toMap()
            val headersStrings = ArrayList<String>()
            for ((key, value) in headersTemp) {
                // String primitives contribute their raw content, anything else its JSON text
                val header = if (readShort.values(value).valueOf()) readShort.values(value).`$values`() else value.toString()
                // Key then value is appended, so the array alternates names and values as
                // headersOf needs; {"Accept":"json"} yields ["Accept","json"].
                headersStrings.addAll(listOf(key, header))
            }
            return Headers.headersOf(*headersStrings.toTypedArray())
        }

        /**
         * Each map needs "key" and "value" entries; a missing one makes the cast throw, which
         * downloadFile's catch turns into false. add keeps repeated names as separate headers.
         */
        private fun listToHeaders(headers: List<Map<String, String>>): Headers {
            val headerBuilder = Headers.Builder()
            for (header in headers) {
                val key = header["key"] as String
                val value = header["value"] as String
                headerBuilder.add(key, value)
            }
            return headerBuilder.build()
        }

        /**
         * Returns true only after the body is copied and renamed. queryString is appended
         * verbatim, so it must carry its own "?", and timeout is in milliseconds.
         */
        fun downloadFile(
            filePath: String,
            url: String,
            fileName: String,
            headers: List<Map<String, String>>,
            queryString: String,
            timeout: Long
        ): Boolean {
            try {
                `R$style`.values("Timeout available for: $fileName is $timeout ms")
                val request =
                    Request.Builder().url("$url$queryString").headers(listToHeaders(headers))
                        .build()
                // Read and write timeouts of 0 mean none, so only callTimeout bounds the whole
                // download.
                val response = client.newBuilder().readTimeout(0, TimeUnit.SECONDS)
                    .writeTimeout(0, TimeUnit.SECONDS).callTimeout(timeout, TimeUnit.MILLISECONDS)
                    .build().newCall(request).execute()
                val responseBody = response.body ?: return false.also { response.close() }

                val temp = File(filePath, "temp")
                temp.delete()
                val to = File(filePath, fileName)

                if (!response.isSuccessful) {
                    response.close()
                    return false
                }

                // The body goes to the temp file first, so an exception mid-copy leaves the target
                // file untouched.
                temp.outputStream().use { out ->
                    responseBody.byteStream().use { input ->
                        input.copyTo(out)
                    }
                }

                temp.renameTo(to)
                return true
            } catch (e: Exception) {
                `R$style`.InstrumentAction(e)
                lastExceptionMessage = e.message
                return false
            }
        }

        val JSON: MediaType = "application/json; charset=utf-8".toMediaType()

        @JvmStatic
        fun sendRequest(
            url: String,
            requestHeaders: String,
            requestBody: String,
            compressedData: ByteArray?,
            method: String,
            REQUEST_TIME_OUT: Int
        ): NetworkResponse {
            try {
                val headers = toHeaders(requestHeaders)
                val request: Request
                // Only the exact string "POST" sends a body; any other value, including "post",
                // issues a GET.
                if (method == "POST") {
                    // compressedData wins over requestBody when present, and either one is
                    // gzip-wrapped again below.
                    val body = if (compressedData == null) {
                        requestBody.toRequestBody(JSON)
                    } else {
                        compressedData.toRequestBody(JSON)
                    }
                    request = Request.Builder().headers(headers).addHeader("Content-Encoding", "gzip").url(url)
                        .post(gzip(body)).build()
                } else {
                    request = Request.Builder().headers(headers).url(url).get().build()
                }
                try {
                    // REQUEST_TIME_OUT is in seconds here, and 0 sets no call timeout.
                    val response =
                        client.newBuilder().readTimeout(0, TimeUnit.SECONDS).writeTimeout(0, TimeUnit.SECONDS)
                            .callTimeout(REQUEST_TIME_OUT.toLong(), TimeUnit.SECONDS).build().newCall(request)
                            .execute()
                    // Error codes are only logged; the response is still returned, so callers must
                    // check its status.
                    if (response.code in 400..599) {
                        `R$style`.`$values`("message request failed $response")
                    }
                    return response.toNetworkResponse()
                } catch (e: Exception) {
                    // Catches execution failures; the outer catch covers header parsing and
                    // request building.
                    `R$style`.InstrumentAction(e)
                    return e.emptyNetworkResponse()
                }
            } catch (e: Exception) {
                `R$style`.InstrumentAction(e)
                return e.emptyNetworkResponse()
            }
        }

        private fun gzip(body: RequestBody): RequestBody {
            return object : RequestBody() {
                override fun contentType(): MediaType? {
                    return body.contentType()
                }

                /**
                 * -1 marks the length as unknown, so OkHttp sends the body with chunked transfer
                 * encoding.
                 */
                override fun contentLength(): Long {
                    return -1 // We don't know the compressed length in advance!
                }

                override fun writeTo(sink: BufferedSink) {
                    val gzipSink: BufferedSink = GzipSink(sink).buffer()
                    body.writeTo(gzipSink)
                    // Closing the gzip sink flushes buffered data and writes the gzip trailer;
                    // without it the body would be truncated.
                    gzipSink.close()
                }
            }
        }

        fun logLibraryDownloadStatus(
            logs: MutableList<String?>,
            clientId: String,
            deviceId: String,
            deviceArch: String,
            callback: LogSendCallback
        ) {
            // An empty list sends nothing.
            if (logs.isEmpty()) {
                return
            }
            var s = ""
            // Each entry is followed by a newline, and a null entry becomes the text "null"; ["a",
            // null] gives "a\nnull\n".
            for (l in logs) s += l + "\n"
            val headers = mapOf(
                "Content-Type" to "application/octet-stream",
                "Secret-Key" to "YOUR_SECRET_KEY",
                "Accept" to "application/json",
                "ddsource" to "android_$deviceArch",
                "clientId" to clientId,
                "deviceID" to deviceId,
            )
            // Serialized to JSON because sendRequest accepts headers only as a JSON string and
            // parses them back.
            val headersJson = JSONObject(headers).toString()
            `R$style`.values("logs:$s")
            val sendRequest = sendRequest(
                "https://logsv2.example/v2/",
                headersJson,
                s,
                null,
                "POST",
                0
            )
            // Status codes outside 200..300 only log the response body.
            if (sendRequest.statusCode !in 200..300) {
                `R$style`.`$values`(sendRequest.body.toString())
            }
        }
    }
}
