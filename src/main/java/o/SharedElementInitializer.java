/*
 * Framework-field initializer that keeps a binding key, its internal state and a binding handle
 * from the component implementation. The key and state go through ForwardingListener.invoke before
 * being stored. Factory produces instances without arguments.
 */
package o;

import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;

final class SharedElementInitializer implements FrameworkFieldInitializer.invokeSuspend {
  private final BindingKey key;
  private final ComponentImplementation.invoke invokeBinding;
  private final SharedElementInternalState internalState;

  SharedElementInitializer(
      BindingKey key,
      ComponentImplementation componentImplementation,
      SharedElementInternalState internalState) {
    this.key = ForwardingListener.invoke(key);
    // The handle is looked up with the constructor's key argument, not the stored field.
    invokeBinding = componentImplementation.create(key);
    this.internalState = ForwardingListener.invoke(internalState);
  }

  interface Factory {
    SharedElementInitializer create();
  }
}
