/*
 * Holds list state, where only cursor and impressions can be reassigned.
 */
package o

internal data class ItemsState(
    var cursor: PageCursor?,
    var impressions: ImpressionStore?,
    val icon: ButtonIcon,
    val adapter: ItemAdapter,
    val cancelable: CancelToken
)
