package o

/**
 * Delegates everything to [inflater] but reports [remover] as the parent.
 */
internal class Slide(
    private val inflater: SymbolNode,
    private val remover: NodeParent
) :
    SymbolNode by inflater {

        /**
         * Only the parent is replaced; every other call goes to the wrapped node.
         */
        override fun parent(): NodeParent = remover

    }
