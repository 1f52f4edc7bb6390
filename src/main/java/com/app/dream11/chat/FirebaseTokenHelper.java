/*
 * Turns the Firebase Messaging token request into an RxJava Observable that emits a non-empty
 * token. It fails with one of the two message constants when the token is null or empty or the
 * task is cancelled, or with the task's own exception when it fails. The stream never calls
 * onComplete.
 */
package com.app.dream11.chat;

import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class FirebaseTokenHelper {
  static final String TASK_CANCELLED = "TASK_CANCELLED";
  static final String TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL = "TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL";

  public static Observable<String> getToken() {
    return Observable.create(
        (ObservableOnSubscribe<String>) emitter -> {
          FirebaseMessaging.getInstance()
              .getToken()
              .addOnCompleteListener(
                  task -> {
                    // Null and empty results are treated alike. An unsuccessful task emits nothing
                    // here and is left to the failure and cancel listeners, so each outcome sends
                    // a single signal.
                    if (task.isSuccessful() && task.getResult() != null && !task.getResult().isEmpty()) {
                      emitter.onNext(task.getResult());
                    } else if (task.isSuccessful()) {
                      emitter.onError(new Exception(TOKEN_EMPTY_OR_TASK_UNSUCCESSFUL));
                    }
                  })
              .addOnFailureListener(e -> emitter.onError(e))
              .addOnCanceledListener(() -> emitter.onError(new Exception(TASK_CANCELLED)));
        });
  }
}
