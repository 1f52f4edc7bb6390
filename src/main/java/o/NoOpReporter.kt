/*
 * Implements Reporter as a reporter that never reports: isEnabled is false for every category, and
 * both report methods do nothing.
 */
package o

object NoOpReporter : Reporter {

  override fun isEnabled(category: ReportCategory) = false

  override fun report(
    category: ReportCategory,
    name: String,
  ) {
  }

  override fun reportFormatted(
    category: ReportCategory,
    format: String,
    vararg args: Any,
  ) {
  }
}
