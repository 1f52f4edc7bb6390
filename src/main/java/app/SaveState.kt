/*
 * SaveState turns a callback-driven request into a Flow. Each collection wraps the request and the
 * producer channel in a listener, obtains a result from impl, and registers the listener on that
 * result. When the collector stops, awaitClose hands the request back to the same result. factory
 * and impl both start as null and must be set before either invoke runs, or the !! asserts throw.
 */
package app

import java.io.IOException
import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose

public class SaveState : OnRetainCustomNonConfigurationInstance {
  private var factory: CreatorFactory? = null

  private var impl: ComponentActivityApi33Impl? = null

  @Throws(IOException::class)
  override fun invoke() {
    impl!!.clear()
  }

  override fun <D : Operation.Create> invoke(
    request: IResultReceiver2Stub<D>,
  ): Flow<IResultReceiver2Default<D>> {
    // Shared by all collections: every collection after the first sends the request under a fresh UUID.
    var renewUuid = false
    return callbackFlow<IResultReceiver2Default<D>> {
        val updatedRequest =
          if (renewUuid) {
            request.onRelationshipValidationResult()
              .withUuid(UUID.randomUUID())
              .invokeSuspend()
          }
          else request

        renewUuid = true

        val listener = RemoveOnPictureInPictureModeChangedListener(
          request = updatedRequest,
          channel = this,
          creator = factory!!.create(),
        )
        val result = impl!!.invoke(
          updatedRequest.invoke().orEmpty()
        )

        result.invokeSuspend(updatedRequest, listener)

        awaitClose {
          result.invoke(updatedRequest)
        }
      }
      .buffer(
        capacity = Channel.UNLIMITED,
      )
  }

  public class Marker
}
