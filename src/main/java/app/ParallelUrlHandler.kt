/*
 * Runs button.handle on every URL of a batch in parallel, with one async per URL inside a
 * coroutine launched on installed.dispatcher(), and calls successBlock for a URL once its handle
 * returns.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class ParallelUrlHandler(
    val button: UrlHandler,
    private val installed: DispatcherProvider = DefaultDispatcherProvider(),
) : UrlBatchHandler {

    private val jobs = mutableListOf<Job>()

    override fun handleAll(
        urls: List<String>,
        successBlock: (String) -> Unit,
    ) {
        // handleAll returns at once while the work continues in this new scope; a throw for any
        // URL cancels the URLs of the batch that are still running.
        val job = CoroutineScope(installed.dispatcher()).launch {
            val jobs = mutableListOf<Deferred<Unit>>()
            urls.forEach { url ->
                jobs.add(
                    async {
                        button.handle(url)
                        successBlock(url)
                    }
                )
            }
            jobs.awaitAll()
        }
        this.jobs.add(job)
    }
}
