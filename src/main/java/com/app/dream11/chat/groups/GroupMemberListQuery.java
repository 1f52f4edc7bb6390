/*
 * Wraps a Sendbird MemberListQuery as the app's group member source. fetchMemberList turns one
 * call to the query's next into an Observable of IGroupUser lists, and each Sendbird member is
 * converted through the data extractor. hasMoreMember reports the query's own has-next flag. Every
 * subscription calls next on the same query object, so any paging state that query keeps is shared
 * across fetches.
 */
package com.app.dream11.chat.groups;

import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.interfaces.IChatGroupMemberList;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.query.MemberListQuery;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import o.CollectionUtils;
import o.NullChecks;

public final class GroupMemberListQuery implements IChatGroupMemberList {

  private final MemberListQuery query;
  private final ISendbirdDataExtractor dataExtractor;

  public GroupMemberListQuery(MemberListQuery query, ISendbirdDataExtractor dataExtractor) {
    NullChecks.checkParameter(query, "query");
    NullChecks.checkParameter(dataExtractor, "dataExtractor");
    this.query = query;
    this.dataExtractor = dataExtractor;
  }

  @Override
  public Observable<List<IGroupUser>> fetchMemberList() {
    GroupMemberListQuery query = this;
    // Nothing is requested until subscription. The callback then emits one list and completes, or
    // maps the Sendbird error through the extractor, and emits nothing once the emitter is
    // disposed.
    Observable observable = Observable.create((ObservableOnSubscribe<Object>) emitter -> {
      NullChecks.checkParameter(query, "this$0");
      NullChecks.checkParameter(emitter, "emitter");
      query.query.next((list, e) -> {
        NullChecks.checkParameter(emitter, "$emitter");
        NullChecks.checkParameter(query, "this$0");
        if (e != null && !emitter.isDisposed()) {
          emitter.onError((Throwable) query.dataExtractor.mapErrorFromSendbird((Throwable) e));
          emitter.onComplete();
        } else if (list != null) {
          if (!emitter.isDisposed()) {
            // Members are converted in the order Sendbird returns them, one IGroupUser each.
            AbstractCollection collection = new ArrayList();
            for (Member member : list) {
              collection.add(query.dataExtractor.getGroupUser(member));
            }
            emitter.onNext(collection);
            emitter.onComplete();
          }
        } else if (!emitter.isDisposed()) {
          emitter.onNext(CollectionUtils.emptyList());
          emitter.onComplete();
        }
      });
    });
    NullChecks.checkNotNullValue(observable,
        "create { emitter ->\n    …}\n            }\n        }");
    return observable;
  }

  @Override
  public boolean hasMoreMember() {
    return query.getHasNext();
  }
}
