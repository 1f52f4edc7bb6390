/*
 * Combines chain-node and descending-cursor roles with access to requests, the previous node,
 * cursors and inflaters.
 */
package o

interface InflaterHost : ChainNode, DescendingCursor {
    fun requests(): List<InflationRequest>

    fun previous(): ChainNode

    fun ascending(): AscendingCursor

    fun inflater(): ViewInflater

    fun onActivityResized(): ViewInflater

    fun onMessageChannelReady(): Boolean
}
