/*
 * Single-method callback interface: perform takes no arguments and returns nothing.
 */
package o;

public interface Action {

    void perform();
}
