/*
 * Watches system setting changes and reports a calculated volume to a listener on the handler's
 * thread whenever that value changes. b() reads once and starts observing, c() stops observing.
 * Each read runs on a single background thread, and a pending flag collapses bursts of changes so
 * only one read is queued at a time.
 */
package com.iab.omid.library.inmobi.devicevolume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class d extends ContentObserver {

    private final Handler a;
    private final Context b;
    private final AudioManager c;
    private final a d_3;
    private final c e;
    /**
     * Last reported volume; starting at -1 means the first read is posted unless the calculator
     * itself returns -1.
     */
    private final AtomicReference<Float> f = new AtomicReference<>(-1f);
    /**
     * True while a read is queued and not yet taken.
     */
    private final AtomicBoolean g = new AtomicBoolean(false);
    private final ExecutorService h = Executors.newSingleThreadExecutor();

    public d(
            Handler handler, Context context, a volumeCalculator, c listener) {
        super(handler);
        this.a = handler;
        this.b = context;
        this.c = (AudioManager) this.b.getSystemService(Context.AUDIO_SERVICE);
        this.d_3 = volumeCalculator;
        this.e = listener;
    }

    @Override
    public void onChange(boolean selfChange) {
        // getAndSet checks and sets in one step, so two quick changes queue only one read.
        if (g.getAndSet(true)) {
            return;
        }

        d();
    }

    /**
     * Stops observing system setting changes.
     */
    public void c() {
        this.b.getContentResolver().unregisterContentObserver(this);
    }

    /**
     * Reports the current volume and starts observing system setting changes.
     */
    public void b() {
        // Reads first so the listener gets the current volume even if no setting changes
        // afterwards.
        d();
        this.b
                .getContentResolver()
                .registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    /**
     * Reads the volume off the main thread and posts it to the listener when it changed.
     */
    private void d() {
        h.submit(new Runnable() {
            @Override
            public void run() {
                final float volume = a();
                // Cleared only after the read, so later changes schedule a new read.
                g.set(false);
                // Posts only when the value differs from the last one; for example 0.5 after 0.5
                // is dropped.
                if (f.getAndSet(volume) != volume) {
                    a.post(new Runnable() {
                        @Override
                        public void run() {
                            e.a(volume);
                        }
                    });
                }
            }
        });
    }

    /**
     * Volume of stream 3 relative to its maximum, as computed by the calculator.
     */
    private float a() {
        int streamVolume = this.c.getStreamVolume(3);
        int streamMaxVolume = this.c.getStreamMaxVolume(3);
        return this.d_3.a(streamVolume, streamMaxVolume);
    }
}
