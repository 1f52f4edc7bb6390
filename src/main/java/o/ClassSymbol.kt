/*
 * Declares the interface for a class symbol that reports its kind, an optional supertype, members,
 * modifiers and locality.
 */
package o

import com.google.devtools.ksp.symbol.ClassKind

interface ClassSymbol : Symbol, SymbolOwner {
  fun kind(): ClassKind
  fun superType(): TypeReference?
  fun members(): Sequence<MemberSymbol>
  fun modifiers(): Modifiers
  fun isLocal(): Boolean
}
