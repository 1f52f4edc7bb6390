/*
 * Holds a nullable Flow that starts null and can be assigned only inside this class.
 */
package o

import kotlinx.coroutines.flow.Flow

class FlowHolder() {
    var flow: Flow<Unit>? = null
        private set
}
