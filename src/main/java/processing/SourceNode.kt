/*
 * Presents a Source as a Node with no parent or fallback, never in an error or none state, and
 * with unknown nullability. Child nodes are wrapped eagerly when the object is built. The
 * provider, handle and listener are built lazily on first use, and the handle is taken from the
 * provider. Hashing uses only the source, so instances over equal sources hash alike.
 */
package processing

import dagger.spi.internal.shaded.androidx.room.compiler.processing.XNullability
import dagger.spi.internal.shaded.androidx.room.compiler.processing.ksp.KspProcessingEnv

internal class SourceNode(
    env: KspProcessingEnv,
    private val source: Source,
) : ProcessingBase(env, 0.toByte()), SyntheticCallback, ValuesProvider {

    /**
     * Calling handle() first also forces providerLazy, since the handle comes from the provider.
     */
    private val handleLazy = lazy {
        provider().handle()
    }

    /**
     * Built once; both factories receive the same source and env.onActivityLayout() result, plus
     * nullability(), which is always UNKNOWN here.
     */
    private val providerLazy = lazy {
        Provider.Factory.build(
            DecayFactory.create(source(), env.onActivityLayout()),
            ValueFactory.create(source(), env.onActivityLayout()),
            nullability()
        )
    }
    /**
     * Each source item is wrapped through env once, at construction, keeping the item order.
     */
    private val nodeList: List<Node> = source.items()
        .map { env.wrap(it) }
        .toList()
    private val listenerLazy = lazy {
        // Forwards to this node's handle() and provider(), so the listener shares the same lazily
        // built values.
        object : Listener {
            override fun handle(): Handle {
                return this@SourceNode.handle()
            }

            override fun provider(): Provider {
                return this@SourceNode.provider()
            }
        }
    }

    // The node from Provider.Factory.create() goes first, unless it already is the only node.
    private val extraNodes: Lazy<List<Node>> = lazy {
        val body = env.invokeSuspend(Provider.Factory.create())
            .asNullable()
        // Example: nodes() = [body] gives [body]; nodes() = [a] gives [body, a]; an empty nodes()
        // gives [body].
        if (nodes().size == 1 && nodes().single() == body) {
            nodes()
        } else {
            listOf(body) + nodes()
        }
    }

    // Values that equals and hashCode are based on.
    private val valuesLazy = lazy {
        arrayOf(source())
    }

    fun source(): Source {
        return source
    }

    override fun fallback(): Node? {
        return null
    }

    override fun parent(): Parent? {
        return null
    }

    override fun handle(): Handle {
        return handleLazy.value
    }

    override fun isError(): Boolean {
        return false
    }

    override fun isNone(): Boolean {
        return false
    }

    override fun provider(): Provider {
        return providerLazy.value
    }

    override fun nodes(): List<Node> {
        return nodeList
    }

    fun asSourceNode(): SourceNode {
        return this
    }

    override fun entries(): Sequence<Entry> {
        return source.sequence()
    }

    override fun listener(): Listener {
        return listenerLazy.value
    }

    override fun nullability(): XNullability {
        return XNullability.UNKNOWN
    }

    override fun noNodes(): List<Node> {
        return emptyList()
    }

    override fun matches(node: Node): Boolean {
        // Only a Wrapper or a SourceNode yields a source; any other node yields null, which never
        // equals the non-null source.
        val inflater = when (node) {
            is Wrapper -> {
                node.source
            }

            is SourceNode -> {
                node.source
            }

            else -> null
        }
        return this.source == inflater
    }

    override fun matchesSource(node: Node): Boolean {
        // Same comparison as matches().
        val inflater = when (node) {
            is Wrapper -> {
                node.source
            }

            is SourceNode -> {
                node.source
            }

            else -> null
        }
        return this.source == inflater
    }

    /**
     * asNode, asNullable and asNonNullable all return this instance unchanged.
     */
    override fun asNode(): Node {
        return asSourceNode()
    }

    override fun asNullable(): Node {
        return this
    }

    override fun asNonNullable(): Node {
        return this
    }

    override fun getValues(): Array<out Any> {
        return valuesLazy.value
    }

    override fun equals(other: Any?): Boolean {
        return ValuesProvider.Helper.equal(this, other)
    }

    /**
     * Hash depends only on the source held in getValues().
     */
    override fun hashCode(): Int {
        return ValuesProvider.Helper.hash(getValues())
    }

    override fun toString(): String {
        return source.toString()
    }
}
