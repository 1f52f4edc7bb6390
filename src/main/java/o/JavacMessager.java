/*
 * Routes annotation-processor messages into javac's Log. printMessage looks up the tree and
 * compilation unit for the optional element, annotation and value, and logs against that unit's
 * source file when it has one. It then reports by kind and counts errors and warnings in
 * errorCount and warningCount.
 */
package o;

import org.openjdk.javax.tools.Diagnostic;
import org.openjdk.javax.tools.JavaFileObject;
import org.openjdk.tools.javac.tree.JCTree;
import org.openjdk.tools.javac.util.JCDiagnostic;
import org.openjdk.tools.javac.util.Log;

public class JavacMessager implements MessagePrinter {
    Log log;
    TreeSourceProvider treeSource;
    int errorCount;
    int warningCount;

    public String toString() {
        return "javac Messager";
    }

    @Override
    public void printMessage(Diagnostic.Kind kind, CharSequence charSequence) {
        printMessage(kind, charSequence, (TargetElement) null, (TargetAnnotation) null, (TargetAnnotationValue) null);
    }

    public void printMessage(Diagnostic.Kind kind, CharSequence charSequence, TargetElement element, TargetAnnotation annotation, TargetAnnotationValue annotationValue) {
        // The pair holds the tree that supplies the position as first and the compilation unit
        // holding the source file as second; null means nothing was found and the message gets no
        // position.
        ValuePair treeAndUnit = this.treeSource.getTreeFinder().findTree(element, annotation, annotationValue);
        JCDiagnostic.FloatingActionButtonContentKtFloatingActionButtonContent41211 position = null;
        JavaFileObject sourceFile;
        JavaFileObject previousSource;
        if (treeAndUnit != null) {
            sourceFile = ((JCTree.onNavigationEvent) treeAndUnit.second).onActivityLayout;
            // If the unit has no source file, the position stays null, so the message is logged
            // without a location even though a tree was found.
            if (sourceFile != null) {
                // Report against the element's source file, restored afterwards
                previousSource = this.log.FloatingActionButtonContentKtFloatingActionButtonContent41111(sourceFile);
                position = ((JCTree) treeAndUnit.first).onNavigationEvent();
            } else {
                previousSource = null;
            }
        } else {
            previousSource = null;
            sourceFile = null;
        }
        try {
            // ERROR counts as an error, and both WARNING and MANDATORY_WARNING count as warnings;
            // any other kind, such as NOTE, goes to create and leaves both counters unchanged.
            switch (kind) {
                case ERROR:
                    this.errorCount++;
                    this.log.invokeSuspend(JCDiagnostic.DiagnosticFlag.MULTIPLE, position, "proc.messager", charSequence.toString());
                    break;
                case WARNING:
                    this.warningCount++;
                    this.log.invokeSuspend(position, "proc.messager", charSequence.toString());
                    break;
                case MANDATORY_WARNING:
                    this.warningCount++;
                    this.log.FloatingActionButtonContentKtFloatingActionButtonContent41111(position, "proc.messager", charSequence.toString());
                    break;
                default:
                    this.log.create(position, "proc.messager", charSequence.toString());
                    break;
            }
        } finally {
            // The restore runs only when a switch happened, and because it sits in finally it runs
            // even if logging throws.
            if (sourceFile != null) {
                this.log.FloatingActionButtonContentKtFloatingActionButtonContent41111(previousSource);
            }
        }
    }
}
