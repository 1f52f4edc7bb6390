package o

/**
 * Describes itself as the parent clip's name followed by `.<init>(` and
 * its entries, separated by commas.
 */
interface ObserverDescriptor : ShapeBasedClip {
	val parentClip: ParentClip

	override fun describe(): String {
		return buildString {
			append(parentClip.qualifiedName())
			append(".<init>(")
			// Entries appear in entries() order; an empty list gives just "()".
			append(entries().joinToString(", ") {
				it.overlayBounds().bounds().bounds().toString()
			})
			append(")")
		}
	}

}
