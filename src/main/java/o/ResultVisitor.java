/*
 * Visitor over several node types, with each method returning R and most taking an extra argument
 * P.
 */
package o;

public interface ResultVisitor<R, P> {
    R visit(P p);

    R create();

    R create(accessgetBehindcp node, P p);

    R create(accessgetOnTopcp node, P p);

    R create(surfaceDestroyed node, P p);

    default R create(accessgetOnTopcp node) {
        // Forwards to invoke with a null argument.
        return invoke(node, null);
    }

    R invoke();

    R invoke(P p);

    R invoke(AndroidExternalSurfaceZOrderCompanion node, P p);

    R invoke(accessgetOnTopcp node, P p);

    R invokeSuspend();

    R invokeSuspend(getBehindB_4ceCc node, P p);

    R invokeSuspend(surfaceChanged node, P p);

    R visit(setLastWidth node, P p);
}
