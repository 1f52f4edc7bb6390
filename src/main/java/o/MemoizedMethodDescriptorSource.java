/*
 * Caches the superclass's descriptor map on the first call, using double-checked locking on a
 * volatile field so that later calls skip the lock.
 */
package o;

import com.google.common.collect.ImmutableMap;

final class MemoizedMethodDescriptorSource extends MethodDescriptorSource {
  private transient volatile ImmutableMap<String, MethodDescriptor> descriptors;

  MemoizedMethodDescriptorSource(
      AnnotationSet annotations, TypeModel.ReturnType returnType) {
    super(annotations, returnType);
  }

  @Override
  ImmutableMap<String, MethodDescriptor> methodDescriptors() {

    ImmutableMap<String, MethodDescriptor> value;
    if ((value = descriptors) == null) {
      synchronized (this) {
        if ((value = descriptors) == null) {
          descriptors = value = super.methodDescriptors();
          // A null result leaves the field null, so each later call computes the map again and
          // throws again.
          if (value == null) {
            throw new NullPointerException("methodDescriptors() cannot return null");
          }
        }
      }
    }
    return descriptors;
  }

}
