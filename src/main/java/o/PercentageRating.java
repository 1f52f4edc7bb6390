/*
 * A marker type that narrows RatingCompat and adds no members of its own.
 */
package o;

public interface PercentageRating extends RatingCompat {
}
