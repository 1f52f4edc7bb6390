/*
 * Checks that a result list holds exactly expectedSize items and reports through Diagnostics when
 * it does not.
 */
package app

public class SizedResult(
    items: List<Any>?,
    private val expectedSize: Int,
    private val errorMessage: String
): BaseResult<List<Any>>(items, expectedSize, errorMessage) {
    private val values: List<Any>? = items

    /**
     * A null list gives a null size, which never equals expectedSize, so it fails.
     */
    override fun isValid(): Boolean =
        when (values?.size == expectedSize) {
            false -> report()
            else -> true
        }

    private fun report(): Boolean =
        false.also {
            Diagnostics.report()
        }
}
