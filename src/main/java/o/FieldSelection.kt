/*
 * Selection node holding a name, a TypeNode, an optional description, field entries, arguments and
 * child selections. Builder starts the description at null and every list empty, and its setters
 * return the same Builder so calls can be chained before build.
 */
package o

class FieldSelection(
    @JvmField val name: String, @JvmField val callback: TypeNode,
    @JvmField val description: String?,
    @JvmField val fields: List<FieldEntry>,
    @JvmField val values: List<FieldArgument>,
    @JvmField val children: List<SelectionNode>
) :
    SelectionNode() {

    class Builder constructor(
        private val name: String,
        private val callback: TypeNode
    ) {
        private var description: String? = null
        /**
         * No Builder setter writes this, so build always passes an empty fields list.
         */
        private var fields: List<FieldEntry> = emptyList()
        private var values: List<FieldArgument> = emptyList()
        private var children: List<SelectionNode> = emptyList()

        fun description(description: String?): Builder = apply { this.description = description }
        fun values(values: List<FieldArgument>): Builder = apply { this.values = values }
        fun children(children: List<SelectionNode>): Builder =
            apply { this.children = children }

        /**
         * Each call makes a new FieldSelection holding the same list references the Builder has at
         * that moment.
         */
        fun build(): FieldSelection = FieldSelection(
            name = name,
            callback = callback,
            description = description,
            fields = fields,
            values = values,
            children = children
        )
    }
}
