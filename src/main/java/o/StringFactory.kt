/*
 * Checks Java identifiers via SourceVersion, falling back to positional names.
 */
package o

import javax.lang.model.SourceVersion

internal fun nameOrDefault(name: String?, position: Int): String {
  // For example, null or "class" at position 2 yields "p2".
  if (name == null || !SourceVersion.isName(name)) {
    return "p$position"
  }
  return name
}

internal actual fun isJavaName(name: String): Boolean {
  return SourceVersion.isName(name)
}
