/*
 * Abstract and empty, so it has no members and cannot be instantiated directly.
 */
package o;

abstract class post {
}
