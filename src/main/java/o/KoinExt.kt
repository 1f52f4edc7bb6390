package o

// Identifier of the form "<class name>@<hash code>".
fun <T : Any> describe(o: T) = "${ClassNames.invoke(o::class)}@${o.hashCode()}"

fun <T : Any> keyOf(o: T) = ClassQualifier(o::class)

// Creates a new scope identified by this component.
fun <T : ScopeAware> T.resolveWith(
    source: Any? = null
): DependencyScope =
    getKoin().createScope(
        describe(this),
        keyOf(this),
        source
    )

/**
 * Looks up by describe(this), so null until resolveWith has created the scope.
 */
fun <T : ScopeAware> T.resolve(): DependencyScope? =
    getKoin().invoke(describe(this))
