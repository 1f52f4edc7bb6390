/*
 * WorkManager job that first checks the StatsConfig built in the constructor. If it is ready, the
 * job switches the stats monitor session to uploading and recording, then calls Scheduler.await
 * with a 10-second bound and finish() before reporting success. A config that is not ready returns
 * retry, so the job runs again later. Any exception is sent to CrashlyticsWrapper.recordException
 * and ends in failure, which WorkManager does not retry.
 */
package com.app.dream11.dream11;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.app.dream11.integration.CrashlyticsWrapper;

import java.util.concurrent.TimeUnit;

import o.NullChecks;
import o.ObjectFactory;
import o.Scheduler;
import o.StatsConfig;
import o.StatsRegistry;

public final class AppStatsWorker extends Worker {
  private StatsConfig statsConfig;

  static {
    new Marker((byte) 0);
  }

  public ListenableWorker.Result doWork() {
    try {
      if (!this.statsConfig.isReady()) {
        ListenableWorker.Result result1 = ListenableWorker.Result.retry();
        NullChecks.checkExpression(result1, "");
        return result1;
      } 
      // Uploading is enabled before recording, and both flags are set on the same session object
      // fetched from the monitor singleton.
      StatsRegistry.Monitor.getInstance().getSession().setUploading(true);
      StatsRegistry.Monitor.getInstance().getSession().setRecording(true);
      Scheduler.await(10L, TimeUnit.SECONDS).finish();
      ListenableWorker.Result result = ListenableWorker.Result.success();
      NullChecks.checkExpression(result, "");
      return result;
    } catch (Exception exception) {
      CrashlyticsWrapper.recordException((Throwable)exception);
      ListenableWorker.Result result = ListenableWorker.Result.failure();
      NullChecks.checkExpression(result, "");
      return result;
    } 
  }
  
  public static final class Marker {
    private Marker() {}

    public Marker(byte b) {
      this();
    }
  }
  
  public AppStatsWorker(Context context, WorkerParameters workerParameters) {
    super(context, workerParameters);
    NullChecks.checkParameter(context, "");
    NullChecks.checkParameter(workerParameters, "");
    // ObjectFactory builds the StatsConfig from the context, and the result is null-checked before
    // it is stored.
    StatsConfig statsConfig1 = (StatsConfig)ObjectFactory.create(new Object[] { context }, -1851405527, 1851405529, (int)System.currentTimeMillis());
    NullChecks.checkExpression(statsConfig1, "");
    this.statsConfig = statsConfig1;
  }
}
