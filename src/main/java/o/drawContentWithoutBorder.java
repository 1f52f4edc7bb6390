/*
 * Defers an Attr.create call: the constructor stores its five arguments, and the Infer callback
 * method runs the call later.
 */
package o;

import org.openjdk.tools.javac.code.Kinds;
import org.openjdk.tools.javac.code.Type;
import org.openjdk.tools.javac.comp.Attr;
import org.openjdk.tools.javac.comp.Infer;
import org.openjdk.tools.javac.tree.JCTree;

public final class drawContentWithoutBorder implements Infer.ICustomTabsCallback {
    
    public final Attr attr;
    public final Attr.ICustomTabsCallback callback;
    
    /**
     * This stored env, not the context given to the callback, is what Attr.create receives.
     */
    public final CanvasKtExternalSyntheticLambda0 env;
    
    public final JCTree tree;
    
    public final Type type;
    
    public final Kinds.invokeSuspend kind;

    
    public drawContentWithoutBorder(Attr attr, Attr.ICustomTabsCallback callback, CanvasKtExternalSyntheticLambda0 env, JCTree tree, Type type, Kinds.invokeSuspend kind) {
        this.attr = attr;
        this.callback = callback;
        this.env = env;
        this.tree = tree;
        this.type = type;
        this.kind = kind;
    }

    
    @Override
    public final void FloatingActionButtonContentKtFloatingActionButtonContent41211(CanvasKtExternalSyntheticLambda0 context) {
        // The context parameter is unused, so every call repeats the same create with the captured
        // values.
        this.attr.create(this.callback, this.env, this.tree, this.type, this.kind);
    }
}
