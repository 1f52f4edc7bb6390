/*
 * Finds record sources by type key. findAll keeps the entries whose summary equals the key's name,
 * and the has and findFirst helpers are built on that result. hasAnnotation has no default, so
 * each implementer must supply it.
 */
package app

import kotlin.reflect.KClass

public interface EntryFinder {

    val entries: List<RecordSource>

    public fun hasAnnotation(annotation: KClass<out Annotation>): Boolean

    fun findAll(key: TypeKey): List<RecordSource> {
        return entries
                .filter { key.name() == it.summary() }
    }

    fun hasAny(key: TypeKey): Boolean {
        return findAll(key).isNotEmpty()
    }

    fun hasAnyOf(vararg keys: TypeKey): Boolean {
        return keys.any { hasAny(it) }
    }

    fun hasAnyAnnotation(vararg annotation: KClass<out Annotation>): Boolean {
        return annotation.any { hasAnnotation(it) }
    }

    fun findFirst(key: TypeKey): RecordSource? {
        return findAll(key).firstOrNull()
    }

    fun findAllMatchingExtra(key: TypeKey): Set<RecordSource> {
        return entries
                .filter {
                    // Entries whose callbacks have no declaration are left out, because a null
                    // result compared with true is false.
                    it.callbacks().declaration()
                            ?.matches(key) == true
                }
                .toSet()
    }
}
