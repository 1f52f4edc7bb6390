/*
 * Holds split info for three CPU architectures, ARMv8, ARMv7 and x86, as independent slots with
 * plain getters and setters. Each field carries a SerializedKey annotation with a short key such
 * as armv8. Nothing fills in defaults, so any getter returns null until its setter has been
 * called.
 */
package com.app.dream11.model;

import java.io.Serializable;

import o.SerializedKey;

/**
 * This is a model class which holds Split apk config and architecture wise split info
 *
 */

public final class SplitApkConfig implements Serializable {

  /**
   * Java serialization of this object fails with NotSerializableException if a non-null
   * ArchitectureSplitAppInfo in these fields is not itself Serializable.
   */
  @SerializedKey("armv8")
  private ArchitectureSplitAppInfo armV8SplitInfo;

  @SerializedKey("armv7")
  private ArchitectureSplitAppInfo armV7SplitInfo;

  @SerializedKey("x86")
  private ArchitectureSplitAppInfo x86SplitInfo;

  public final ArchitectureSplitAppInfo getArmV8SplitInfo() {
    return armV8SplitInfo;
  }

  public final void setArmV8SplitInfo(
      ArchitectureSplitAppInfo armV8SplitInfo) {
    this.armV8SplitInfo = armV8SplitInfo;
  }

  public final ArchitectureSplitAppInfo getArmV7SplitInfo() {
    return armV7SplitInfo;
  }

  public final void setArmV7SplitInfo(
      ArchitectureSplitAppInfo armV7SplitInfo) {
    this.armV7SplitInfo = armV7SplitInfo;
  }

  public final ArchitectureSplitAppInfo getX86SplitInfo() {
    return x86SplitInfo;
  }

  public final void setX86SplitInfo(
      ArchitectureSplitAppInfo x86SplitInfo) {
    this.x86SplitInfo = x86SplitInfo;
  }
}
