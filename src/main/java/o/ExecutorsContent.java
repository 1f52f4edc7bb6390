/*
 * Supplies whatever ExecutorsRegistrar.invoke() returns from create, ignoring the builder argument
 * it is given.
 */
package o;

import com.google.firebase.concurrent.ExecutorsRegistrar;

/** Factory that delegates to ExecutorsRegistrar. */
public final class ExecutorsContent implements SlicedContent {

  @Override
  public final Object create(SlicedContentBuilder callback) {
    return ExecutorsRegistrar.invoke();
  }
}
