/*
 * Defines a tree node whose readers all work by casting rawValue(). The single-value readers cast
 * it straight to the target type. The list readers get the children through asNodeList and convert
 * each child with the matching single reader. The is... checks, label, entry and rawValue have no
 * body here, so each implementation must supply them.
 */
package o

/**
 * A node holding a raw value that can be read as one of several types, or as a list of child nodes.
 */
interface TreeNode {
    /**
     * Throws ClassCastException when rawValue holds anything other than a NodeEntry.
     */
    fun asEntry(): NodeEntry = rawValue() as NodeEntry

    /**
     * Three child nodes give three entries in the same order, and one child whose value is not a
     * NodeEntry makes the whole call throw.
     */
    fun asEntryList(): List<NodeEntry> = asNodeList().map { it.asEntry() }

    fun asGroup(): NodeGroup = rawValue() as NodeGroup

    fun asGroupList(): List<NodeGroup> = asNodeList().map { it.asGroup() }

    fun asReference(): NodeReference = rawValue() as NodeReference

    fun asString(): String = rawValue() as String

    fun asStringList(): List<String> = asNodeList().map { it.asString() }

    fun asInt(): Int = rawValue() as Int

    fun asIntList(): List<Int> = asNodeList().map { it.asInt() }

    fun asChar(): Char = rawValue() as Char

    /**
     * Only the outer List type is checked, so an element that is not a TreeNode fails later, when
     * a list reader touches it.
     */
    @Suppress("UNCHECKED_CAST")
    fun asNodeList(): List<TreeNode> = rawValue() as List<TreeNode>

    fun isNull(): Boolean

    fun isBoolean(): Boolean

    fun isByte(): Boolean

    fun isShort(): Boolean

    fun isInt(): Boolean

    fun isLong(): Boolean

    fun entry(): NodeEntry

    fun isFloat(): Boolean

    fun isDouble(): Boolean

    fun isChar(): Boolean

    fun isString(): Boolean

    fun isList(): Boolean

    fun isEntry(): Boolean

    fun isEntryList(): Boolean

    fun isGroup(): Boolean

    fun isGroupList(): Boolean

    fun isReference(): Boolean

    fun isStringList(): Boolean

    fun isIntList(): Boolean

    fun isEmpty(): Boolean

    fun isLeaf(): Boolean

    fun isRoot(): Boolean

    fun isNumber(): Boolean

    fun isObject(): Boolean

    fun isArray(): Boolean

    fun label(): String

    /**
     * Every as... reader reads this value, so it must hold an object of the requested type.
     */
    fun rawValue(): Any?

    fun isPrimitive(): Boolean
}
