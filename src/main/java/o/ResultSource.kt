/*
 * Contract for observing a stub's results as a Flow of events.
 */
package o

import kotlinx.coroutines.flow.Flow

interface ResultSource {
    fun <D : QueryBase.Request> observe(stub: ResultStub<D>): Flow<ResultEvent<D>>
}
