/*
 * Pairs a content modifier with its source, exposed only as text.
 */
package types

class SourcedModifier(
  private val source: Source,
  val contentModifier: ContentModifier
) {

  fun sourceString(): String =
    source.asString()

}
