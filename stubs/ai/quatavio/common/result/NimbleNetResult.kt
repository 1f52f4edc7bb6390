// Stand-in for the NimbleNet ML SDK (ai.quatavio), which no registry serves: a call's result, its data or its error,
// with the prediction's guid.
package ai.quatavio.common.result

import ai.quatavio.common.util.Status

/** A call's error: its code and message. */
data class NimbleNetError(val code: Int, val message: String)

sealed class NimbleNetResult<out T>(val status: Status, val guid: String?, val errorData: NimbleNetError?) {
    class Success<T>(val data: T, guid: String? = null) : NimbleNetResult<T>(Status.Success, guid, null)

    class Failure(error: NimbleNetError, guid: String? = null, status: Status = Status.Failure) :
        NimbleNetResult<Nothing>(status, guid, error)

    class Exception(error: NimbleNetError, guid: String? = null) : NimbleNetResult<Nothing>(Status.Exception, guid, error)
}
