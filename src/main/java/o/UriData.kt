package o

import android.net.Uri

/**
 * A [Uri] with string extras and an optional string.
 */
class UriData {
    val uri: Uri
    val extras: Map<String, String>
    val locale: String?

    constructor(uri: Uri, extras: Map<String, String>, locale: String?) {
        this.uri = uri
        this.extras = extras
        this.locale = locale
    }
}
