/*
 * Works out the name of the current process and caches it in a static field, so the process checks
 * can compare against it cheaply. From API 28 the name comes from Application.getProcessName().
 * Below that it is read from /proc/<pid>/cmdline and trimmed. Any failure while reading yields
 * null. The checks then treat null as "not a push process" and as "main process".
 */
package com.app.dream11.chat;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Reader;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProcessUtils {
  public static final ProcessUtils INSTANCE = new ProcessUtils();
  private static final String D11_PUSH_PROCESS = "D11PushProcess";
  private static final String XIAOMI_PROCESS = "pushservice";
  /**
   * Only a non-null name stays cached, so a lookup that returned null is tried again on the next
   * call.
   */
  private static String currentProcessFullNameInternal = null;

  private ProcessUtils() {}

  public static final boolean isPushProcess() {
    String current = getCurrentProcessFullName();
    // The match is case-sensitive and uses a substring, so any process whose name contains the
    // marker counts, e.g. "com.app:D11PushProcess".
    return current != null ? StringsKt.contains((CharSequence) current, (CharSequence) D11_PUSH_PROCESS, false) : false;
  }

  public static final boolean isXIAOMIProcess() {
    String current = getCurrentProcessFullName();
    return current != null ? StringsKt.contains((CharSequence) current, (CharSequence) XIAOMI_PROCESS, false) : false;
  }

  public static final boolean isMainProcess(String packageName) {
    Intrinsics.checkNotNullParameter((Object) packageName, "packageName");
    String current = getCurrentProcessFullName();
    // An unknown name (null) counts as the main process, so callers run main-process setup unless
    // the name is known to differ.
    return current != null ? Intrinsics.areEqual((Object) current, (Object) packageName) : true;
  }

  public static final String getCurrentProcessFullName() {
    ProcessUtils processUtils = INSTANCE;
    if (currentProcessFullNameInternal == null) {
      currentProcessFullNameInternal = processUtils.getProcessName();
    }
    return currentProcessFullNameInternal;
  }

  public final String getProcessName() {
    if (Build.VERSION.SDK_INT >= 28) {
      return Application.getProcessName();
    }
    int pid = android.os.Process.myPid();
    // A non-positive pid cannot form a valid /proc path, so no read is attempted.
    if (pid <= 0) {
      return null;
    }
    Object obj;
    try {
      Result.Companion companion = Result.Companion;
      // Disk reads are allowed under StrictMode only while the reader is being opened. The finally
      // block restores the caller's policy even if opening throws.
      StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
      BufferedReader bufferedReader;
      try {
        bufferedReader = new BufferedReader((Reader) new FileReader(
            "/proc/" + pid + "/cmdline"));
      } finally {
        StrictMode.setThreadPolicy(threadPolicy);
      }
      String line = bufferedReader.readLine();
      // An empty file makes readLine return null, so this check throws. The outer catch then turns
      // that into a null result.
      Intrinsics.checkNotNullExpressionValue(line, "bufferedReader.readLine()");
      CharSequence charSequence = (CharSequence) line;
      // trim leading and trailing whitespace and control characters (including NULs)
      int start = 0;
      int end = charSequence.length() - 1;
      boolean startFound = false;
      while (start <= end) {
        // Any char at or below 32 (space), including the NUL separators in cmdline, is trimmed
        // from both ends. For example, "com.app:pushservice\0" becomes "com.app:pushservice".
        boolean isBlank = Intrinsics.compare(charSequence.charAt(startFound ? end : start), 32) <= 0;
        if (startFound) {
          if (isBlank) {
            end--;
          } else {
            break;
          }
        } else if (isBlank) {
          start++;
        } else {
          startFound = true;
        }
      }
      String processName = charSequence.subSequence(start, end + 1).toString();
      // A failure while closing is caught and dropped, so the name that was already read is still
      // returned.
      try {
        Result.Companion unused = Result.Companion;
        bufferedReader.close();
        Result.constructor_impl(Unit.INSTANCE);
      } catch (Throwable th) {
        Result.Companion unused2 = Result.Companion;
        Result.constructor_impl(ResultKt.createFailure(th));
      }
      obj = Result.constructor_impl(processName);
    } catch (Throwable th2) {
      Result.Companion companion2 = Result.Companion;
      obj = Result.constructor_impl(ResultKt.createFailure(th2));
    }
    // A failed Result is returned as null; on success the boxed value is the trimmed name.
    return (String) (!Result.isFailure_impl(obj) ? obj : null);
  }

  public static void getCurrentProcessFullName$annotations() {
  }

  private static void getCurrentProcessFullNameInternal$annotations() {
  }
}
