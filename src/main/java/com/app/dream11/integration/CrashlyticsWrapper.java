/*
 * Static front for crash reporting: each method looks up a CrashReporter from FirebaseApp and
 * forwards a log line, exception or custom key to it, doing nothing when no reporter is available.
 * Exceptions that are ErrorModel instances are filtered out before any reporting. recordException
 * also sends the throwable to ReportingHelper when that is enabled, and it swallows any exception
 * thrown along the way, so it can be called from catch blocks such as the one in AppStatsWorker.
 */
package com.app.dream11.integration;

import android.content.Context;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.ErrorModel;
import com.google.firebase.FirebaseApp;

import o.CrashReporter;
import o.NullChecks;
import o.ReportingHelper;

public final class CrashlyticsWrapper {
  
  public static CrashReporter getCrashReporter() {
    FirebaseApp firebaseApp;
    try {
      firebaseApp = FirebaseApp.getInstance();
    } catch (IllegalStateException illegalStateException) {
      firebaseApp = FirebaseApp.initializeApp(DreamApplication.applicationContext());
    } 
    if (firebaseApp != null) {
      return firebaseApp.get(CrashReporter.class);
    } 
    return null;
  }
  
  /**
   * ErrorModel throwables return false here, so none of the three exception methods report them.
   */
  private static boolean shouldReport(Throwable paramThrowable) {
    return !(paramThrowable instanceof ErrorModel);
  }
  
  public static final void log(String paramString) {
    // A null message is ignored instead of being passed to the reporter.
    if (paramString != null) {
      CrashReporter crashReporter = getCrashReporter();
      if (crashReporter != null) {
        crashReporter.log(paramString);
        return;
      } 
    } 
  }
  
  private CrashlyticsWrapper() {}
  
  static {
    new CrashlyticsWrapper();
  }
  
  public static final void logException(Throwable paramThrowable) {
    NullChecks.checkParameter(paramThrowable, "");
    if (!shouldReport(paramThrowable))
      return; 
    CrashReporter crashReporter = getCrashReporter();
    if (crashReporter != null)
      crashReporter.recordException(paramThrowable); 
  }
  
  public static final void recordException(Throwable paramThrowable) {
    NullChecks.checkParameter(paramThrowable, "");
    try {
      if (!shouldReport(paramThrowable))
        return; 
      CrashReporter crashReporter = getCrashReporter();
      if (crashReporter != null)
        crashReporter.recordException(paramThrowable); 
      if (ReportingHelper.isEnabled()) {
        ReportingHelper.report(paramThrowable);
        return;
      } 
    } catch (Exception exception) {}
  }
  
  public static final void reportException(Throwable paramThrowable) {
    NullChecks.checkParameter(paramThrowable, "");
    if (!shouldReport(paramThrowable))
      return; 
    CrashReporter crashReporter = getCrashReporter();
    if (crashReporter != null)
      crashReporter.recordException(paramThrowable); 
  }
  
  public static final void setCustomKey(String paramString1, String paramString2) {
    NullChecks.checkParameter(paramString1, "");
    NullChecks.checkParameter(paramString2, "");
    CrashReporter crashReporter = getCrashReporter();
    if (crashReporter != null)
      crashReporter.setKey(paramString1, paramString2); 
  }
}
