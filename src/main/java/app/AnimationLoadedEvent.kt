/*
 * A React Native UI event, tied to a view tag and surface id, sent under the name
 * topAnimationLoaded with an empty payload map.
 */
package app

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

class AnimationLoadedEvent(
  viewTag: Int,
  surfaceId: Int,
) : Event<AnimationLoadedEvent>(viewTag, surfaceId) {

  override fun getEventName(): String = "topAnimationLoaded"

  public override fun getEventData(): WritableMap = Arguments.createMap()

  public companion object
}
