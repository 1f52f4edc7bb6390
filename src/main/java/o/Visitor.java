/*
 * Declares a generic visitor over many node types. Each visit overload takes one node type plus a
 * caller-chosen argument of type P and returns a result of type R. Three overloads take tree
 * interfaces from the org.openjdk.source.tree API, and the rest take types from this package.
 */
package o;

import org.openjdk.source.tree.LambdaExpressionTree;
import org.openjdk.source.tree.MemberReferenceTree;
import org.openjdk.source.tree.ModuleTree;

/**
 * Implementations pick R and P; a visitor that needs no result or argument can use Void for either
 * and return null.
 */
public interface Visitor<R, P> {
    /**
     * All methods share the name visit, so which one runs is decided at compile time from the
     * argument's static type. An argument whose static type matches no overload, or several
     * equally well, fails to compile.
     */
    R visit(destretchMultiplierGyEprt8 node, P p);

    /**
     * A non-abstract implementer must define every overload, and adding one here breaks each such
     * implementer until it adds the new method.
     */
    R visit(LambdaExpressionTree node, P p);
    R visit(BackgroundKtbackgroundinlineddebugInspectorInfo1 node, P p);
    R visit(BackgroundNode node, P p);
    R visit(BaseAndroidExternalSurfaceStatedispatchSurfaceCreated1receiver1 node, P p);
    R visit(BaseAndroidExternalSurfaceState node, P p);
    R visit(dispatchSurfaceChanged node, P p);
    R visit(ModuleTree node, P p);

    R visit(setShape node, P p);
    R visit(accessdestretchMultiplierGyEprt8 node, P p);
    R visit(drawRect node, P p);
    R visit(AndroidOverscroll_androidKt node, P p);
    R visit(r8lambdaKcvXG22a4rRt6CKr32crVmFegXs node, P p);

    R visit(setColor8_81llA node, P p);
    R visit(createMarqueeAnimationSpecZ4HSEVQ node, P p);

    R visit(BackgroundKtbackgroundbw27NRUinlineddebugInspectorInfo1 node, P p);
    R visit(rememberPlatformOverscrollEffect node, P p);
    R visit(BackgroundElement node, P p);
    R visit(getOutlinelambda2 node, P p);
    R visit(accessgetDefaultGlowColorp node, P p);
    R visit(MemberReferenceTree node, P p);

    R visit(accessgetJobp node, P p);
    R visit(MarqueeSpacing0680j_4 node, P p);
    R visit(drawOutline node, P p);
    R visit(defaultOverscrollFactory node, P p);
    R visit(backgrounddefault node, P p);
    R visit(AndroidExternalSurface_androidKtExternalSyntheticLambda6 node, P p);
    R visit(AndroidExternalSurface_androidKtExternalSyntheticLambda0 node, P p);

    R visit(BasicMarqueeKt node, P p);
    R visit(basicMarquee1Mj1MLw node, P p);
    R visit(backgroundbw27NRUdefault node, P p);
    R visit(BackgroundKt node, P p);

    R visit(getCoroutineContext node, P p);
    R visit(AndroidExternalSurface_androidKtExternalSyntheticLambda1 node, P p);
    R visit(BackgroundNodeExternalSyntheticLambda0 node, P p);
    R visit(getColor0d7_KjU node, P p);

    R visit(AndroidExternalSurface_androidKtExternalSyntheticLambda4 node, P p);

    R visit(AndroidExternalSurface_58FFMhAlambda8 node, P p);
    R visit(AndroidExternalSurface_androidKtExternalSyntheticLambda5 node, P p);
    R visit(AndroidExternalSurface_androidKtExternalSyntheticLambda3 node, P p);
    R visit(AndroidExternalSurface_androidKtExternalSyntheticLambda7 node, P p);
    R visit(MarqueeSpacing_0680j_4lambda1 node, P p);
    R visit(AndroidExternalSurface_androidKtExternalSyntheticLambda2 node, P p);

    R visit(dispatchSurfaceDestroyed node, P p);
    R visit(BaseAndroidExternalSurfaceStatedispatchSurfaceCreated1 node, P p);

    R visit(isImportantForBounds node, P p);

    R visit(rememberAndroidExternalSurfaceState node, P p);

    R visit(rememberAndroidEmbeddedExternalSurfaceState node, P p);

    R visit(accesscreateMarqueeAnimationSpecZ4HSEVQ node, P p);

    R visit(rememberPlatformOverscrollFactory3JVO9M node, P p);
    R visit(accessgetDefaultGlowPaddingValuesp node, P p);

    R visit(onPullDistance node, P p);

    R visit(getShape node, P p);

    R visit(getBrush node, P p);
    R visit(r8lambdaPoAPxduRyc_O6lY_eAYqo9nqqIg node, P p);
}
