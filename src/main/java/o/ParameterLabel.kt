/*
 * Wraps a parameter element as a label in its parent's scope, using the parent as clip, observer
 * and scope holder. The label comes from the resolved signature or the element's name and is
 * computed once. The displayed name changes when the parameter is the return slot of a shared
 * owner.
 */
package o

import javax.lang.model.element.VariableElement

class ParameterLabel(
    data: LabelData,
    val parent: Owner,
    parameter: VariableElement,
    fn: () -> Signature?,
    val index: Int
) : LabelBase(data, parameter), LabelScope {

    /**
     * The supplier is called only on first access, and its result, which may be null, is cached.
     */
    val signature by lazy { fn() }

    /**
     * This cast throws if the parent is not a ShapeClip, and the same holds for the Observer cast
     * below.
     */
    override val clip: ShapeClip
        get() = parent as ShapeClip

    override val owner: Observer
        get() = parent as Observer

    private val scopeHolder by lazy { parent.typedValue }

    override val scaleModifier
        get() = signature?.scaleModifier

    //<set-?> is the name Kotlin gives to a setter's parameter, so a positional name is used instead.
    override val label by lazy {
        when{
            // If the parent label is "foo", this gives "$this$foo".
            isFirstChild() && parent.observerIsReady -> "\$this\$${parent.label}"
            else -> (signature?.name ?: parameter.simpleName.toString()).run { "p$index".takeIf { this == "<set-?>" } ?: this }
        }
    }

    private val string by lazy { StringFactory.create(label, index) }

    override val name: String
        get() = when{
            // This applies only to the last child when the owner allows it; every other case reads
            // "label in parent name".
            parent is SharedOwner && parent.isLastAllowed && (this === parent.children.last()) -> "return type of ${parent.name}"
            else -> "$label in ${parent.name}"
        }

    fun isFirstChild() = with(parent){
        this is SharedOwner && isEnabled && (children.first() == this@ParameterLabel)
    }

    /**
     * This throws unless the parent's typedValue is a SharedBoundsImpl.
     */
    override fun sharedImpl() = scopeHolder as SharedBoundsImpl<*>
}
