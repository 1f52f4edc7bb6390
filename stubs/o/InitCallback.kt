// Stand-in for the NimbleNet ML SDK (ai.quatavio), which no registry serves: hears how its start ended.
package o

import ai.quatavio.common.result.NimbleNetResult

interface InitCallback {
    fun onSuccess()

    fun onFailure(failure: NimbleNetResult.Failure)

    fun onException(exception: NimbleNetResult.Exception)
}
