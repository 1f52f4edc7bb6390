/*
 * Runs a request on a new IO-dispatcher coroutine through the handler returned by
 * RequestHandlerProvider, and forwards the handler's result or exception to the caller's lambdas.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RequestLauncher {
    // Sends the request on the IO dispatcher and reports the outcome through the callbacks
    @JvmStatic
    fun create(
        request: Request,
        onSuccess: (RequestResult) -> Unit,
        onFailure: (Exception) -> Unit
    ) {
        // The scope is not kept, so the job cannot be cancelled from here, and both callbacks run
        // on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                RequestHandlerProvider.create.invoke().invokeSuspend(request, object : RequestCallback {
                    override fun create(filter: RequestResult) {
                        onSuccess(filter)
                    }

                    override fun create(e: Exception) {
                        onFailure(e)
                    }
                })
            } catch (e: Exception) {
                e.message
                onFailure(e)
            }
        }
    }
}
