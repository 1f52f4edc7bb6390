/*
 * Holds an optional Uri and label that can only be set from inside the class, and compares
 * instances by both.
 */
package common

import android.net.Uri

class UriData {
    var uri: Uri? = null
        private set
    var label: String? = null
        private set
    override fun equals(o: Any?): Boolean {
        // The null-safe == means two instances whose fields are both null compare equal.
        return o != null && o is UriData && uri == o.uri && label == o.label
    }

    companion object
}
