/*
 * Names a check and reports through a boolean whether it passes.
 */
package o;

public interface Checkable {

  String name();

  boolean check();
}
