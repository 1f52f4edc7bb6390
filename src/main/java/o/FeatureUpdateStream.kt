package o

import com.app.dream11.model.FeatureUpdate
import common.FeatureUpdates
import io.reactivex.Observable

/** The app-wide updates (common.FeatureUpdates), as the screens that make one to follow them read them. */
class FeatureUpdateStream {
    fun observe(): Observable<FeatureUpdate> = FeatureUpdates.observe()
}
