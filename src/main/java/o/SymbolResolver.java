/*
 * Resolver callback that ignores its diagnostics and environment and returns the symbol from
 * Resolve.invokeSuspend().
 */
package o;

import org.openjdk.tools.javac.code.Symbol;
import org.openjdk.tools.javac.comp.Resolve;

public final class SymbolResolver implements Resolve.access000 {
    @Override
    public final Symbol invokeSuspend(DiagnosticLog diags, ResolveEnvironment env) {
        return Resolve.invokeSuspend();
    }
}
