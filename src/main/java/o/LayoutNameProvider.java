/*
 * Reports a layout name as a string through one getter.
 */
package o;

public interface LayoutNameProvider {
  String getLayoutName();
}
