/*
 * Declares an empty marker interface; types that implement it gain no members.
 */
package o;

public interface Tagged {
}
