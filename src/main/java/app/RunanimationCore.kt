/*
 * Keeps names, protobuf class records and an InfiniteTransition in private fields that have no
 * accessors.
 */
package app

import androidx.compose.animation.core.InfiniteTransition
import dagger.spi.internal.shaded.kotlinx.metadata.internal.metadata.ProtoBuf

class RunanimationCore(
  private val names: List<String>,
  private val classes: List<ProtoBuf.Class>,
  private val transition: InfiniteTransition,
)
