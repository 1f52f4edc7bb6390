/*
 * Joins the bounds-owner, layout and observer contracts and adds access to bounds, mappings,
 * entries and their resolution.
 */
package o

interface ShapeBasedClip : SharedBoundsOwner, TransitionLayout, ObserverBase {
	fun boundsImpl(): SharedBoundsImpl
	fun resolve(mapping: BoundsMapping): SharedBoundsResult
	fun sharedResult(): SharedBoundsResult
	fun navigationEvent(): String
	fun mappings(): List<BoundsMapping>
	fun entries(): List<SharedBoundsEntry>
}
