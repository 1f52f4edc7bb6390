// Stand-in for React Native (com.facebook.react.bridge), which no registry serves: the host of the app's JavaScript.
package com.facebook.react.bridge;

/** A promise over two callbacks: resolve hands on the value; reject an error map (code, message). */
public class PromiseImpl implements Promise {
  private Callback resolve;
  private Callback reject;

  public PromiseImpl(Callback resolve, Callback reject) {
    this.resolve = resolve;
    this.reject = reject;
  }

  @Override
  public void resolve(Object value) {
    if (resolve != null) {
      resolve.invoke(value);
    }
    resolve = null;
    reject = null;
  }

  @Override
  public void reject(String code, String message) {
    reject(code, message, null);
  }

  @Override
  public void reject(String code, Throwable throwable) {
    reject(code, throwable.getMessage(), throwable);
  }

  @Override
  public void reject(String code, String message, Throwable throwable) {
    if (reject != null) {
      JavaOnlyMap error = new JavaOnlyMap();
      error.putString("code", code);
      error.putString("message", message);
      reject.invoke(error);
    }
    resolve = null;
    reject = null;
  }

  @Override
  public void reject(Throwable throwable) {
    reject("E_UNKNOWN", throwable.getMessage(), throwable);
  }
}
