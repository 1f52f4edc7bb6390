/*
 * Holds one dependency definition: its factory function, kind, scope, optional qualifier, extra
 * bound types and mutable callbacks. Equality and hashing use only type, qualifier and scope, so
 * definitions that differ just in kind, function or bindings count as the same entry.
 */
package app

import kotlin.reflect.KClass
import org.koin.core.definition.Kind

/**
 * Describes how instances of [clazz] are created by [definition] within [scope], optionally under a [qualifier],
 * and which [secondaryTypes] they are also bound to.
 */
class InstanceDefinition<T> (
    val scope: TypeQualifier,
    val clazz: KClass<*>,
    var qualifier: TypeQualifier?,
    val definition: Function2<ResolutionScope, DefinitionArgs, T>,
    val kind: Kind,
    var secondaryTypes: List<KClass<*>>
) {
    /**
     * Starts as a fresh empty callbacks object for each definition and may be replaced later.
     */
    var callbacks = DefinitionCallbacks<T>()

    override fun toString(): String {
        val typeString = clazz.kFullName
        val qualifierString = qualifier?.let { ",qualifier:$qualifier" } ?: ""
        val scopeString =
            if (scope != ScopeDefaults.root()) ",scope:$scope" else ""
        val secondary = if (secondaryTypes.isEmpty()) ""
        else ",binds:${secondaryTypes.joinToString(",") { it.kFullName }}"
        // Empty parts add nothing, so an unqualified root-scope definition with no bindings prints
        // just kind and type name in brackets.
        return "[${kind}:'$typeString'" + qualifierString + scopeString + secondary + "]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        other as InstanceDefinition<*>

        if (clazz != other.clazz) return false
        if (qualifier != other.qualifier) return false
        if (scope != other.scope) return false

        return true
    }

    /**
     * Hashes the same three fields equals compares, with a null qualifier counted as 0, keeping
     * hash-based lookups consistent with equality.
     */
    override fun hashCode(): Int {
        var result = qualifier?.hashCode() ?: 0
        result = 31 * result + clazz.hashCode()
        result = 31 * result + scope.hashCode()
        return result
    }
}
