/*
 * Subtype of BaseProvider that declares no members of its own.
 */
package o;

public interface TextProvider extends BaseProvider {
}
