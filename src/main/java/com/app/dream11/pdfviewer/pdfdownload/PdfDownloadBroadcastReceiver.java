/*
 * Turns download broadcasts into an RxJava stream of download IDs. onReceive reads the
 * "extra_download_id" long extra and publishes it to a PublishSubject that asObservable exposes.
 * complete ends the stream and drops the subject; getSubject then lazily creates a fresh one for
 * later publish or asObservable calls.
 */
package com.app.dream11.pdfviewer.pdfdownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import o.KotlinChecks;

public final class PdfDownloadBroadcastReceiver extends BroadcastReceiver {
    private PublishSubject<Long> subject = PublishSubject.create();

    @Override
    public void onReceive(Context context, Intent intent) {
        Long downloadId;
        if (intent != null) {
            // -1 is the fallback when the extra is absent, and such intents publish nothing.
            downloadId = Long.valueOf(intent.getLongExtra("extra_download_id", -1));
        } else {
            downloadId = null;
        }
        if (downloadId != null && downloadId.longValue() != -1) {
            publish(downloadId.longValue());
        }
    }

    private final PublishSubject<Long> getSubject() {
        if (this.subject == null) {
            this.subject = PublishSubject.create();
        }
        return this.subject;
    }

    public final void publish(long j) {
        PublishSubject<Long> subject2 = getSubject();
        if (subject2 != null) {
            subject2.onNext(Long.valueOf(j));
        }
    }

    public final Observable<Long> asObservable() {
        PublishSubject<Long> subject2 = getSubject();
        KotlinChecks.checkNotNull(subject2);
        return subject2;
    }

    public final void complete() {
        PublishSubject<Long> subject2 = getSubject();
        if (subject2 != null) {
            // Current subscribers receive onComplete, and later subscriptions attach to a new
            // subject.
            subject2.onComplete();
        }
        this.subject = null;
    }
}
