/*
 * Immutable data class implementing LayoutSource that pairs three PlaneSize values with three
 * libyuv RowStride values; equality, hashing and copy cover all six.
 */
package o

import io.github.crow_misia.libyuv.RowStride

data class LayoutBounds(
    val first: PlaneSize,
    val second: PlaneSize,
    val third: PlaneSize,
    val fourth: RowStride,
    val fifth: RowStride,
    val sixth: RowStride,
) : LayoutSource {

    /**
     * Replaces the generated toString: it prints the six properties in declaration order, under
     * fixed labels that differ from the property names.
     */
    override fun toString(): String =
        "r8lambdatiLP9z6A7DDBAjB0_RfB1ici0Qk(create=$first, invoke=$second, " +
            "FloatingActionButtonContentKtFloatingActionButtonContent41111=$third, " +
            "invokeSuspend=$fourth, " +
            "FloatingActionButtonContentKtFloatingActionButtonContent41211=$fifth, " +
            "ICustomTabsCallback=$sixth)"
}
