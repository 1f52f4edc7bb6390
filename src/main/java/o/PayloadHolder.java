/*
 * A Holder specialised to Payload, which passes the payload straight to the Holder constructor.
 */
package o;

public class PayloadHolder extends Holder<Payload> {
    public PayloadHolder(Payload payload) {
        super(payload);
    }
}
