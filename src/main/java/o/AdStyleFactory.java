/*
 * On each call, builds an AdStyleBuilder from a fresh anonymous AdItem and the AdItem class.
 */
package o;

public class AdStyleFactory {

    public static AdStyleBuilder<?> create() {
        return  AdStyleBuilder.of(new AdItem() {
        }, AdItem.class);
    }

}
