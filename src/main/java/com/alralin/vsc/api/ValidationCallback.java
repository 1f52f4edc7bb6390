/*
 * Callback pair signalling success with no data, or failure with its Throwable.
 */
package com.alralin.vsc.api;

public interface ValidationCallback {
  void onSuccess();
  void onFailure(Throwable error);
}
