/*
 * A read-only property delegate that reads an Int property of the node and looks it up in
 * keyframes. It returns the enum entry at the result's number.
 */
package o

import kotlin.enums.EnumEntries
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty

class TargetBasedAnimation<Node, E : Enum<E>>(
    private val accessor: KMutableProperty1<Node, Int>,
    private val keyframes: keyframesWithSpline.invokeSuspend<out ArcAnimationSpec.NumberedValue>,
    private val entries: EnumEntries<E>,
    private val timings: List<getDurationMillis>,
) {
    operator fun getValue(thisRef: Node, property: KProperty<*>): E {
        val attr = keyframes.lookup(accessor.get(thisRef).toInt())
        return entries[attr.number]
    }
}
