/*
 * Adapts a Sendbird GroupChannelCollection to IChatGroupList. Each subscription to fetchGroupList
 * loads one page with loadMore and converts every GroupChannel through ChatFeatureContants. It
 * then emits a single INSERT ChannelData and completes. Automator builds skip Sendbird and emit
 * the MobitoSendbird chat list instead. dispose releases the collection at most once.
 */
package com.app.dream11.chat.groups

import com.app.dream11.chat.ChatFeatureContants
import com.app.dream11.chat.ISendbirdDataExtractor
import com.app.dream11.chat.MobitoSendbird
import com.app.dream11.chat.interfaces.IChatChannel
import com.app.dream11.chat.interfaces.IChatGroupList
import com.sendbird.android.collection.GroupChannelCollection
import io.reactivex.Observable
import o.BuildFlagValues
import com.app.dream11.chat.MobitoSendbirdImpl

class GroupListQuery constructor(private val query: GroupChannelCollection, private val dataExtractor: ISendbirdDataExtractor): IChatGroupList{

    private var isDisposed: Boolean = false

    /**
     * Built lazily, so it is only created when the automator branch actually runs.
     */
    private val mobitoSendbird by lazy {
        MobitoSendbird(MobitoSendbirdImpl, dataExtractor)
    }

    /**
     * Observable.create is cold, so each new subscriber triggers a fresh loadMore call.
     */
    override fun fetchGroupList(): Observable<ChannelData> =
        Observable.create<ChannelData> {

                // Automator builds read the chat list locally instead of from Sendbird
                if (BuildFlagValues.isAutomatorBuild){
                    val channel = mobitoSendbird.getChatList()
                    it.onNext(
                        ChannelData(
                            channel,
                            ChannelEvent.INSERT
                        )
                    )
                    it.onComplete()
                } else {
                    query.loadMore { channels, e ->
                        if (!it.isDisposed) {
                            if (e == null) {
                                val groupChannels = arrayListOf<IChatChannel>()
                                // A null channel list still produces an empty INSERT emission.
                                channels?.forEach { channel ->
                                    groupChannels.add(
                                        ChatFeatureContants.getChannelFromGroupChannel(
                                            channel,
                                            dataExtractor
                                        )
                                    )
                                }
                                if (!it.isDisposed)
                                    it.onNext(
                                        ChannelData(
                                            groupChannels,
                                            ChannelEvent.INSERT
                                        )
                                    )
                            } else {
                                if (!it.isDisposed)
                                    // The Sendbird exception is converted through dataExtractor.
                                    // RxJava disposes the emitter after onError, so the guard
                                    // below skips onComplete on this path.
                                    it.onError(dataExtractor.mapErrorFromSendbird(e))
                            }
                            if (!it.isDisposed)
                                it.onComplete()
                        }
                    }
                }
            }

    override fun hasMoreGroups(): Boolean {
        return query.hasMore
    }

    override fun dispose() {
        // This class-level flag makes repeated dispose calls harmless. fetchGroupList does not
        // check it, only the emitter's flag.
        if(!isDisposed){
            query.dispose()

            isDisposed = true
        }
    }
}
