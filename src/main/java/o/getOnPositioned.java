/*
 * Exposes the inherited invoke field through getFile and shows it as FileObjectWithLocation[...]
 * in toString; the protected constructor passes null to the superclass.
 */
package o;

public class getOnPositioned<F extends r8lambdaPo52e376OGEWgUJLWuiPbYzDX6M> extends AndroidEmbeddedExternalSurfacesv6N_fY<F> {
    public r8lambdaPo52e376OGEWgUJLWuiPbYzDX6M getFile() {
        return this.invoke;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileObjectWithLocation[");
        sb.append(this.invoke);
        sb.append("]");
        return sb.toString();
    }

    protected getOnPositioned() {
        super(null);
    }
}
