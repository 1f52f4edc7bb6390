/*
 * Holds four collaborators passed to its constructor and implements
 * FrameworkFieldInitializer.invokeSuspend. The first collaborator is stored as the result of
 * ForwardingListener.invoke rather than as passed, and the other three are stored unchanged.
 */
package app;

import dagger.internal.codegen.writing.ComponentImplementation;
import dagger.internal.codegen.writing.FrameworkFieldInitializer;

final class SessionDependencies implements FrameworkFieldInitializer.invokeSuspend {
  private final CustomAttrsSourceProvider googleEventCustomAttrsSourceProvider;
  private final ComponentImplementation componentImplementation;
  private final SessionIdHelper sessionizerSessionIdHelper1Invoke;
  private final InstallationsClientProvider sessionsInstalationsClientProvider2;

  SessionDependencies(
      CustomAttrsSourceProvider googleEventCustomAttrsSourceProvider,
      ComponentImplementation componentImplementation,
      SessionIdHelper sessionizerSessionIdHelper1Invoke,
      InstallationsClientProvider sessionsInstalationsClientProvider2) {
    this.googleEventCustomAttrsSourceProvider = ForwardingListener.invoke(googleEventCustomAttrsSourceProvider);
    this.componentImplementation = componentImplementation;
    this.sessionizerSessionIdHelper1Invoke = sessionizerSessionIdHelper1Invoke;
    this.sessionsInstalationsClientProvider2 = sessionsInstalationsClientProvider2;
  }

  /**
   * create takes no arguments, so an implementation has to obtain the four constructor values on
   * its own.
   */
  interface Factory {
    SessionDependencies create();
  }
}
