/*
 * Abstract base with a package-private constructor, so only classes in package o can extend it.
 */
package o;

public abstract class SearchView {
  SearchView() {}
}
