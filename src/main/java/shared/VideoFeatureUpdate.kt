package shared

import com.app.dream11.core.event.EventType
import com.app.dream11.leaguelisting.brightcovepip.VideoEventType
import com.app.dream11.model.FeatureUpdate

/** A video player's update on the app's feature updates: what the picture-in-picture window's action asked for. */
class VideoFeatureUpdate(val videoEventType: VideoEventType, eventType: EventType) : FeatureUpdate(eventType)
