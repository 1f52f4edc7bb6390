/*
 * Returns its private string field from create to satisfy executelambda0.
 */
package o;

public final class getOnDrawScheduled implements executelambda0 {
    private String value;

    @Override // o.executelambda0
    public String create() {
        return this.value;
    }
}
