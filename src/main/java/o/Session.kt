/*
 * Declares access to a runner, a session and a KSP symbol origin.
 */
package o

import com.google.devtools.ksp.symbol.Origin

interface Session {
  fun runner(): Runner

  fun session(): Session

  fun origin(): Origin
}
