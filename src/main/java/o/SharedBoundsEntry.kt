/*
 * An overlay clip entry that also hands back a ShapeBasedClip.
 */
package o

interface SharedBoundsEntry : DefaultClipInOverlay {
	fun clip(): ShapeBasedClip
}
