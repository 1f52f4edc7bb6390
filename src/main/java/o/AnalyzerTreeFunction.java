/*
 * Adapts a stored analyzer and content pair into a Function. apply casts its argument to a tree,
 * ignores it, and returns the analyzer's invokeSuspend result for the stored content.
 */
package o;

import java.util.function.Function;

import org.openjdk.tools.javac.comp.Analyzer;
import org.openjdk.tools.javac.tree.JCTree;

public final class AnalyzerTreeFunction implements Function {
    public final Analyzer analyzer;
    public final Analyzer.FloatingActionButtonContentKtFloatingActionButtonContent41111 content;

    public AnalyzerTreeFunction(Analyzer analyzer, Analyzer.FloatingActionButtonContentKtFloatingActionButtonContent41111 content) {
        this.analyzer = analyzer;
        this.content = content;
    }

    @Override
    public final Object apply(Object object) {
        Analyzer analyzer = this.analyzer;
        Analyzer.FloatingActionButtonContentKtFloatingActionButtonContent41111 content = this.content;
        // the argument must be a tree, although it is not used
        JCTree tree = (JCTree) object;
        // A non-tree argument fails the cast above with ClassCastException before invokeSuspend
        // runs.
        return analyzer.invokeSuspend(content);
    }
}
