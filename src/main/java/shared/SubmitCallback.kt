package shared

import com.app.dream11.core.event.EventType
import com.app.dream11.core.event.FeatureUpdate
import com.app.dream11.dream11.DreamApplication

/** A submitted team is complete: the screens of its making hear CREATE_TEAM_COMPLETED (and close). */
open class SubmitCallback {
    open fun onSubmitted(teamId: Int, primaryIndex: Int, secondaryIndex: Int) {
        DreamApplication.instance.appComponent.publishFeatureUpdate(FeatureUpdate(EventType.CREATE_TEAM_COMPLETED, teamId))
    }
}
