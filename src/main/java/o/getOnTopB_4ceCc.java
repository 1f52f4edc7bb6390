/*
 * Returns one fixed result from every override, whatever arguments are passed. The value is set
 * once in a constructor, and is null when the no-argument one is used. Each method returns it
 * through getValue, so a subclass can change every result in one place.
 */
package o;

import org.openjdk.javax.lang.model.SourceVersion;

@AndroidEdgeEffectOverscrollEffectapplyToFling1(invokeSuspend = SourceVersion.RELEASE_6)
public class getOnTopB_4ceCc<R, P> extends r8lambdaAMDemm66Pp6C0TxiGRBxdMef3FA<R, P> {
    protected final R value;

    @Deprecated
    protected getOnTopB_4ceCc() {
        this.value = null;
    }

    @Deprecated
    protected getOnTopB_4ceCc(R r) {
        this.value = r;
    }

    /**
     * Every override below ignores its arguments and calls this method, so overriding it changes
     * all of their results at once.
     */
    protected R getValue() {
        return this.value;
    }

    @Override // o.r8lambdaAMDemm66Pp6C0TxiGRBxdMef3FA
    public R create(surfaceDestroyed surfacedestroyed, P p) {
        return getValue();
    }

    @Override // o.r8lambdaAMDemm66Pp6C0TxiGRBxdMef3FA
    public R create() {
        return getValue();
    }

    @Override // o.r8lambdaAMDemm66Pp6C0TxiGRBxdMef3FA
    public R FloatingActionButtonContentKtFloatingActionButtonContent41111(setLastWidth setlastwidth, P p) {
        return getValue();
    }

    @Override // o.r8lambdaAMDemm66Pp6C0TxiGRBxdMef3FA
    public R invokeSuspend(surfaceChanged surfacechanged, P p) {
        return getValue();
    }

    @Override // o.r8lambdaAMDemm66Pp6C0TxiGRBxdMef3FA
    public R invoke(P p) {
        return getValue();
    }

    @Override // o.r8lambdaAMDemm66Pp6C0TxiGRBxdMef3FA
    public R invokeSuspend(getBehindB_4ceCc getbehindb_4ccc, P p) {
        return getValue();
    }

    @Override // o.r8lambdaAMDemm66Pp6C0TxiGRBxdMef3FA
    public R invoke() {
        return getValue();
    }

    @Override // o.r8lambdaAMDemm66Pp6C0TxiGRBxdMef3FA
    public R invokeSuspend() {
        return getValue();
    }

    @Override // o.r8lambdaAMDemm66Pp6C0TxiGRBxdMef3FA
    public R FloatingActionButtonContentKtFloatingActionButtonContent41211(P p) {
        return getValue();
    }
}
