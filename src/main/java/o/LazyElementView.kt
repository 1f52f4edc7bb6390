/*
 * Wraps an element resolved from a source and key, and derives its name, details and member values
 * from it. Every property is lazy, so nothing is resolved until first use.
 */
package o

class LazyElementView(
    private val data: ElementSource,
    private val nodemeasure: ElementKey
) : ElementView() {
    /**
     * Every method below goes through this property, so a null result throws on the first call to
     * any of them.
     */
    val animationSpec: ResolvedElement by lazy {
        data.create(nodemeasure.create())
            ?: throw IllegalArgumentException("Required value was null.")
    }

    override fun declaration(): ElementDeclaration {
        return animationSpec as ElementDeclaration
    }

    override fun create(): String = animationSpec.displayName()

    override operator fun invoke(): String = animationSpec.qualifiedName()

    override fun details(): ElementDetails = animationSpec.details() as ElementDetails

    override fun values(): List<MemberValue> = resolvedValues

    /**
     * Each member becomes a key. It maps to null when the key's member map has no value under its
     * name, and the BindableMember cast runs only for members that do have a value.
     */
    private val animDataMap: Map<ElementMember, MemberValue?> by lazy {
        val listme = animationSpec.members()
        val curve = nodemeasure.membersIn(data)
        listme.associateWith {
            curve[it.name()]?.let { scan ->
                val animData = it as BindableMember
                MemberBinding(animData = animData, start = scan)
            }
        }
    }

    private val boundValues: List<MemberValue> by lazy {
        animDataMap.values.filterNotNull()
    }

    /** Bound values, falling back to each member's own value where none is bound. */
    private val resolvedValues: List<MemberValue> by lazy {
        // For example, member a with a binding and member b with no binding and a null fallback
        // yield only a's binding, because mapNotNull drops b.
        animDataMap.mapNotNull { (map, animData) ->
            animData ?: map.fallback()
        }
    }

    /**
     * The non-null fallback values of all members.
     */
    val scopes: List<FallbackValue> by lazy {
        animationSpec.members().mapNotNull {
            it.fallback()
        }
    }
}
