/*
 * Supplies one shared MarkerAnnotation instance and a helper that makes sure an annotation array
 * contains it. Because the annotation has no members, every MarkerAnnotation counts as equal and
 * the hash is 0.
 */
package o;

import java.lang.annotation.Annotation;

final class MarkerAnnotationImpl implements MarkerAnnotation {
  // Returns the array unchanged if the marker is present, otherwise a copy with the marker prepended
  static Annotation[] addIfMissing(Annotation[] annotations) {
    if (AnnotationUtils.isAnnotationPresent(annotations, MarkerAnnotation.class)) {
      return annotations;
    }
    // For example, [A, B] becomes [marker, A, B], a length of 3, and the caller's array is left
    // untouched.
    Annotation[] newAnnotations = new Annotation[annotations.length + 1];
    newAnnotations[0] = instance;
    System.arraycopy(annotations, 0, newAnnotations, 1, annotations.length);
    return newAnnotations;
  }

  private static final MarkerAnnotation
      instance = new MarkerAnnotationImpl();

  @Override public Class<? extends Annotation> annotationType() {
    return MarkerAnnotation.class;
  }

  @Override public boolean equals(Object o) {
    return o instanceof MarkerAnnotation;
  }

  @Override public String toString() {
    return "@" + MarkerAnnotation.class.getName() + "()";
  }

  /**
   * An annotation's hash is the sum of its member hashes, which is zero when there are no members.
   */
  @Override public int hashCode() {
    return 0;
  }
}
