/*
 * Builds a chain of scopes that map type parameter names to ids, all sharing the same transition,
 * animation and refresh tables and values. withTypeParameters creates a child scope whose parent
 * is the current one. find checks the child first, then each ancestor outward.
 */
package o

import dagger.spi.internal.shaded.kotlinx.metadata.internal.metadata.ProtoBuf

class ExperimentalAnimatableApi(
    val transition: InfiniteTransition,
    val animations: AnimationTable,
    val needed: RefreshTable,
    private val parent: ExperimentalAnimatableApi? = null,
    private val values: List<Any> = emptyList(),
) {
    /**
     * Insertion-ordered. If a list repeats a name, the later id overwrites the earlier one.
     */
    private val ids: MutableMap<Int, Int> = LinkedHashMap()

    val dampingRatios: List<MetadataExtension> = MetadataExtension.create()

    fun nameAt(index: Int): String = transition.invoke(index)
    fun labelAt(index: Int): String = TransitionNames.create(transition, index)

    // Falls back to the enclosing scopes when the id is not declared here.
    fun find(name: Int): Int? = ids[name] ?: parent?.find(name)

    fun withTypeParameters(typeParameterList: List<ProtoBuf.TypeParameter>): ExperimentalAnimatableApi =
        ExperimentalAnimatableApi(transition, animations, needed, this, values).apply {
            typeParameterList.forEach { typeParameter ->
                ids[typeParameter.name] = typeParameter.id
            }
        }
}
