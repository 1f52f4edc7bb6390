/*
 * Abstract provider whose subclasses supply an Enforcer and a TaskExecutor.
 */
package app;

public abstract class AccessibilityPopulator extends BaseProvider {
  public abstract Enforcer createEnforcer();

  public abstract TaskExecutor getExecutor();
}
