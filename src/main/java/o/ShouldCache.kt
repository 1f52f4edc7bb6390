/*
 * Classifies a Mapping by testing either its concrete subtype or its scope. The two type checks
 * use `is` against SyntheticLambda and LookaheadCoordinates. Each scope check compares
 * mapping.scope() with a key from Scope.Keys, and most also accept a second, related key through
 * invoke. The functions keep no state, can be called in any order, and each calls scope() at most
 * twice.
 */
package o

fun isSyntheticLambda(mapping: Mapping): Boolean {
    return mapping is SyntheticLambda
}
fun isLookaheadCoordinates(mapping: Mapping): Boolean {
    return mapping is LookaheadCoordinates
}
// Each scope check accepts the exact key, or a scope that the mapping's scope accepts through invoke.
fun isSharedScope(mapping: Mapping): Boolean {
    return mapping.scope() == Scope.Keys.shared() || mapping.scope().invoke(Scope.Keys.sharedLike())
}

fun isNestedScope(mapping: Mapping): Boolean {
    return mapping.scope() == Scope.Keys.nested() || mapping.scope().invoke(Scope.Keys.nestedLike())
}
/**
 * Only exact equality with the outer key counts here; no related key is tried through invoke.
 */
fun isOuterScope(mapping: Mapping): Boolean {
    return mapping.scope() == Scope.Keys.outer()
}
/**
 * Relies on invoke alone, with no equality check against a key.
 */
fun matchesDefaultExtra(mapping: Mapping): Boolean {
    return mapping.scope().invoke(Extra.defaultScope())
}


fun matchesFallbackExtra(mapping: Mapping): Boolean {
    return mapping.scope().invoke(Extra.fallbackScope())
}

fun isInnerScope(mapping: Mapping): Boolean {
    return mapping.scope() == Scope.Keys.inner() || mapping.scope().invoke(Scope.Keys.primary())
}
fun isLocalScope(mapping: Mapping): Boolean {
    return mapping.scope() == Scope.Keys.local() || mapping.scope().invoke(Scope.Keys.localLike())
}
fun isGlobalScope(mapping: Mapping): Boolean {
            return mapping.scope() == Scope.Keys.global() || mapping.scope().invoke(Scope.Keys.globalLike())
}
    fun isModuleScope(mapping: Mapping): Boolean {
        return mapping.scope() == Scope.Keys.module() || mapping.scope().invoke(Scope.Keys.moduleLike())
    }


fun isFileScope(mapping: Mapping): Boolean {
    return mapping.scope() == Scope.Keys.file() || mapping.scope().invoke(Scope.Keys.fileLike())
}

fun isTypeScope(mapping: Mapping): Boolean {
    return mapping.scope() == Scope.Keys.type() || mapping.scope().invoke(Scope.Keys.secondary())
}
