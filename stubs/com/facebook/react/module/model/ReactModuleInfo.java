// Stand-in for React Native (com.facebook.react.module.model), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.module.model;

/** What the host knows of a module before it is made. */
public class ReactModuleInfo {
  private final String name;
  private final String className;
  private final boolean canOverrideExistingModule;
  private final boolean needsEagerInit;
  private final boolean isCxxModule;
  private final boolean isTurboModule;

  public ReactModuleInfo(String name, String className, boolean canOverrideExistingModule, boolean needsEagerInit,
      boolean isCxxModule, boolean isTurboModule) {
    this.name = name;
    this.className = className;
    this.canOverrideExistingModule = canOverrideExistingModule;
    this.needsEagerInit = needsEagerInit;
    this.isCxxModule = isCxxModule;
    this.isTurboModule = isTurboModule;
  }

  /** The older form, which also says whether the module exports constants. */
  public ReactModuleInfo(String name, String className, boolean canOverrideExistingModule, boolean needsEagerInit,
      boolean hasConstants, boolean isCxxModule, boolean isTurboModule) {
    this(name, className, canOverrideExistingModule, needsEagerInit, isCxxModule, isTurboModule);
  }

  public String name() {
    return name;
  }

  public String className() {
    return className;
  }

  public boolean isTurboModule() {
    return isTurboModule;
  }
}
