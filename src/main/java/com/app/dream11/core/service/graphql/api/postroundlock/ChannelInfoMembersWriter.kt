/*
 * Writes each Member of a list as one object through its marshaller; a null list writes nothing,
 * and a null element passes null to writeObject.
 */
package com.app.dream11.core.service.graphql.api.postroundlock

import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.postroundlock.HeadToHeadRematchQuery.Member

internal object ChannelInfoMembersWriter : Function2<List<Member?>?, ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(`value`: List<Member?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
    value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
  }
}
