package o

/**
 * Holds a [ceil] scope, two [supportRemove] values and the items, children,
 * decorated items and extras that belong to them.
 */
class TargetData(
    val scope: ceil,
    val primary: supportRemove,
    val secondary: supportRemove = primary,
    val items: List<SplineBasedFloatDecayAnimationSpec_androidKt>? = null,
    val children: List<TargetData> = listOf(),
    val decorated: List<SplineBasedFloatDecayAnimationSpec_androidKt> = emptyList(),
    val extras: List<AsyncLayoutInflater1> = listOf(),
) {
    /**
     * Read from secondary once at construction; copies read it again from their own secondary.
     */
    val backing = secondary.invoke()

    /**
     * Returns a copy with [remove] as the secondary value.
     */
    fun create(remove: supportRemove) =
        copy(
            primary = primary,
            secondary = remove,
        )

    /**
     * Returns a copy with the given [items].
     */
    fun withItems(items: List<SplineBasedFloatDecayAnimationSpec_androidKt>) = copy(
        items = items,
    )

    /**
     * Returns a new [TargetData] in the same scope; unspecified values are taken from this one.
     */
    fun copy(
        primary: supportRemove = this.primary,
        secondary: supportRemove = this.secondary,
        items: List<SplineBasedFloatDecayAnimationSpec_androidKt>? = this.items,
        children: List<TargetData> = this.children,
        decorated: List<SplineBasedFloatDecayAnimationSpec_androidKt> = this.decorated,
        extras: List<AsyncLayoutInflater1> = this.extras,
    ): TargetData = TargetData(scope, primary, secondary, items, children, decorated, extras)

    /**
     * Computed on first access and kept for this instance; copies compute their own.
     */
    val resolvedItems: List<SplineBasedFloatDecayAnimationSpec_androidKt> by lazy {
        // When the scope reports minimized, even explicit items are dropped.
        if (scope.onMinimized()) return@lazy emptyList()
        // Without explicit items, one item is built per entry of the secondary's list.
        val items = items ?: secondary.create().indices
            .map {
                val callback = secondary.create()[it]
                val callbackTyped = secondary.invoke()
                // The same index is used in the onPostMessage list, which must be at least as long
                // as the secondary's list.
                val infoProvider = callbackTyped.onPostMessage()[it]
                SplineBasedFloatDecayAnimationSpec_androidKt(callback, scope = scope, info = infoProvider)
            }

        // Each item is copied with the children plus this target, the decorated items and the extras.
        items.map { item ->
            item.copy(
                targets = children + this,
                innerItems = decorated,
                extraInflaters = extras,
            )
        }
    }

    fun onActivityLayout(): Boolean = getPlatformFlingScrollFriction.invokeSuspend(primary)

    fun extraCallback(): Boolean = getPlatformFlingScrollFriction.isSet(primary)

    /**
     * Reading resolvedItems forces the lazy list; each item's onMinimized runs only for its
     * effect.
     */
    fun onMinimized(): supportRemove {
        // The mapped items are not used further.
        resolvedItems.map { it.onMinimized() }
        return secondary.onNavigationEvent()
    }

    override fun toString() = buildString {
        // Labels are written only when present, followed by a space.
        if (primary.labels().toList().isNotEmpty()) {
            append("${primary.labels().toList()} ")
        }
        append(secondary.invoke().onRelationshipValidationResult().create())
        // Items follow in angle brackets, comma separated, e.g. "<a, b>"; this forces
        // resolvedItems.
        if (resolvedItems.isNotEmpty()) {
            append("<${resolvedItems.joinToString(", ")}>")
        }
    }
}
