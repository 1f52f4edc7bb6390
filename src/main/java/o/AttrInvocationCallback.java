/*
 * Stores nine values at construction and, once inference supplies its state, calls
 * Attr.invokeSuspend with them in the order they were given. The instance only holds final
 * references and keeps no mutable state, so it can be invoked more than once with different
 * inference states.
 */
package o;

import org.openjdk.tools.javac.code.Kinds;
import org.openjdk.tools.javac.comp.Attr;
import org.openjdk.tools.javac.comp.Infer;
import org.openjdk.tools.javac.tree.JCTree;

/** Hands the captured arguments back to Attr together with the inference state.
 */
public final class AttrInvocationCallback implements Infer.ICustomTabsCallback {

    /**
     * Arguments are stored unchanged, and no null checks are made here.
     */
    public AttrInvocationCallback(Attr attr, JCTree.requestPostMessageChannelWithExtras tree,
                           JCTree.ICustomTabsCallbackStubProxy proxy,
                           Attr.ICustomTabsCallback callback, JCTree.onPostMessage message,
                           AttrTarget border, AttrOperand first, AttrOperand second,
                           Kinds.invokeSuspend kinds) {
        this.attr = attr;
        this.tree = tree;
        this.proxy = proxy;
        this.callback = callback;
        this.message = message;
        this.border = border;
        this.first = first;
        this.second = second;
        this.kinds = kinds;
    }

    public final Attr attr;
    public final JCTree.requestPostMessageChannelWithExtras tree;
    public final JCTree.ICustomTabsCallbackStubProxy proxy;
    public final Attr.ICustomTabsCallback callback;
    public final JCTree.onPostMessage message;
    public final AttrTarget border;
    public final AttrOperand first;
    public final AttrOperand second;
    public final Kinds.invokeSuspend kinds;

    /**
     * The argument order must match Attr.invokeSuspend's parameter list, with the inference state
     * appended last.
     */
    @Override
    public final void FloatingActionButtonContentKtFloatingActionButtonContent41211(InferenceState inferenceContext) {
        this.attr.invokeSuspend(tree, proxy, callback, message, border, first, second, kinds, inferenceContext);
    }
}
