/*
 * Wipes the VideoCache folder under the app cache directory as a WorkManager job, then broadcasts
 * a cache-clean report to a receiver class in the same package. WorkerId and ScheduleDays come
 * from the input data, default to 0 when absent, and are echoed in the report extras; the job
 * returns success whether or not any delete worked.
 */
package com.alneren.video.players.alneren.network.cache;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.File;

public class CacheCleanWorker extends Worker {
    private int workerId = 0;
    private int scheduleDays = 0;
    public CacheCleanWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        workerId = workerParams.getInputData().getInt("WorkerId",0);
        scheduleDays = workerParams.getInputData().getInt("ScheduleDays",0);
    }

    @NonNull
    @Override
    public Result doWork() {
        File cacheDir = new File(getApplicationContext().getCacheDir(), "VideoCache");
        // The VideoCache folder itself is removed as well, not just emptied.
        if (cacheDir.exists() && cacheDir.isDirectory()) {
            deleteRecursively(cacheDir);
        }
        sendReport();
        return Result.success();
    }

    /**
     * Removes children before the node itself, because File.delete fails on a non-empty directory;
     * a null listFiles result skips straight to the delete, and failed deletes are ignored.
     */
    private void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        file.delete();
    }

    public void sendReport() {
        Intent broadCastIntent = new Intent();
        broadCastIntent.setClassName(getApplicationContext().getPackageName(), "com.alneren.analytics.EventsBroadcastReceiver");
        broadCastIntent.setAction("com.alneren.analytics.SEND_EVENT");
        broadCastIntent.putExtra("eventType","AppSizeReport");
        broadCastIntent.putExtra("reportType","VideoCacheClean");
        broadCastIntent.putExtra("ScheduleDays",scheduleDays);
        broadCastIntent.putExtra("WorkerId",workerId);
        getApplicationContext().sendBroadcast(broadCastIntent);
    }
}
