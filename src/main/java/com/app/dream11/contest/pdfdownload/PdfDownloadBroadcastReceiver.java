/*
 * Turns download broadcasts into a stream of download ids. onReceive reads the "extra_download_id"
 * long and drops a null intent or the -1 default, then pushes the id into a PublishSubject.
 * Subscribers see only ids emitted after they subscribe. clearSubject completes the subject and
 * drops it, and the next emit or subscription lazily creates a new one, which earlier subscribers
 * never see.
 */
package com.app.dream11.contest.pdfdownload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import o.NullChecks;

public final class PdfDownloadBroadcastReceiver extends BroadcastReceiver {
    private PublishSubject<Long> subject = PublishSubject.create();

    @Override
    public void onReceive(Context context, Intent intent) {
        Long l;
        if (intent == null) {
            l = null;
        } else {
            // The -1 default stands for an intent without the extra, so such broadcasts emit
            // nothing.
            l = Long.valueOf(intent.getLongExtra("extra_download_id", -1L));
        }
        if (l != null && l.longValue() != -1L) {
            emitDownloadId(l.longValue());
        }
    }

    /**
     * Recreates the subject after clearSubject nulled it, so calls after a clear still work on a
     * new, empty stream.
     */
    private final PublishSubject<Long> ensureSubject() {
        if (this.subject == null) {
            this.subject = PublishSubject.create();
        }
        return this.subject;
    }

    public final void emitDownloadId(long j) {
        PublishSubject<Long> ensureSubject = ensureSubject();
        if (ensureSubject != null) {
            ensureSubject.onNext(Long.valueOf(j));
        }
    }

    public final Observable<Long> getDownloadIds() {
        PublishSubject<Long> ensureSubject = ensureSubject();
        NullChecks.checkNotNull(ensureSubject);
        return ensureSubject;
    }

    public final void clearSubject() {
        PublishSubject<Long> ensureSubject = ensureSubject();
        if (ensureSubject != null) {
            ensureSubject.onComplete();
        }
        // Clearing twice completes two different subjects, since ensureSubject makes a new one
        // first.
        this.subject = null;
    }
}
