package app

class WrapperBlock<E> internal constructor(
        private val ended: SynchronizedList<E>,
        private val function: (ListAccess<E>) -> Any?
) : Function0<Any?> {

    /**
     * If function throws, replaceList is never called and the access stays attached.
     */
    override fun invoke(): Any? {
        return ListAccess<E>(ended.delegate).let {
            // Detach the access object from the backing list once the block has run
            function(it).apply { it.replaceList(ArrayList()) }
        }
    }
}
