package common

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates
import com.app.dream11.utils.toFlowState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The flows that wait for the native home screen, by name (as the JavaScript names them): the home routes each one
 * while it shows (observeFlowStates), and forgets them when it goes (clear). The flows are the app's, so every
 * repository hands on the same ones.
 */
class HomeRepository {
    fun observeFlowStates(): Observable<String> = flows

    /** The flow of the name (HOME for a name that is no flow). */
    fun toFlowState(name: String): FlowState =
        (FlowStates.findFlowStateFromString(name) ?: FlowStates.HOME).toFlowState()

    fun clear() {
        val old = flows
        flows = PublishSubject.create()
        old.onComplete()
    }

    companion object {
        private var flows: PublishSubject<String> = PublishSubject.create()
    }
}
