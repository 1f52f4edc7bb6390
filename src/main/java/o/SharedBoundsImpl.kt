/*
 * A bounds observer whose label depends on whether it is a ParentClip.
 */
package o

interface SharedBoundsImpl : ObserverBase {

	override val label: String
		get() {
			// For anything other than a ParentClip, first() throws when labels() is empty.
			return when (this) {
				is ParentClip -> label
				else -> disposedState.labels().first()
			}
		}

	val disposedState: DisposedState

	val navigationEvent: NavigationEvent?

	val mapping: BoundsMapping?

	val isValid: Boolean

}
