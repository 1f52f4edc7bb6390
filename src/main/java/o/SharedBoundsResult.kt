/*
 * The outcome of resolving bounds, split into exit and enter mapping lists.
 */
package o

interface SharedBoundsResult {

	fun exit(): List<BoundsMapping>

	fun enter(): List<BoundsMapping>

}
