/*
 * Common observer contract: a label, bounds, text descriptions and an optional parent.
 */
package o

interface ObserverBase: TransitionElement {
	val label: String
	fun bounds(): SharedBoundsImpl
	fun describe(): String
	fun extras(): String
	fun parent(): ObserverBase?
}
