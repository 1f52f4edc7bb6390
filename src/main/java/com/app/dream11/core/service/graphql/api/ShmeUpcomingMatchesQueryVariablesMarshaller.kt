/*
 * Writes the variables of a ShmeUpcomingMatchesQuery into an Apollo input writer when a request
 * body is built. slug, wlsId, pageCount, matchSection and page are written on every call, while
 * the remaining variables are Input wrappers checked one at a time. The three id and filter lists
 * are not written inline but handed to their own list writer helpers.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class ShmeUpcomingMatchesQueryVariablesMarshaller(
  private val query: ShmeUpcomingMatchesQuery
) : InputFieldMarshaller {
  // Optional variables are only written when they have been defined.
  override fun marshal(writer: InputFieldWriter) {
    writer.writeString("slug", query.slug)
    writer.writeInt("wlsId", query.wlsId)
    writer.writeInt("pageCount", query.pageCount)
    // A defined Input whose value is null still writes the key, because value?.let yields null and
    // writeList receives no list writer; an explicit null is therefore sent, unlike an undefined
    // Input, which is left out.
    if (query.excludedTourIdsForPromotionalTourMatches.defined) {
      writer.writeList("excludedTourIdsForPromotionalTourMatches", query.excludedTourIdsForPromotionalTourMatches.value?.let { PromotionalTourIdsWriter(it) })
    }
    if (query.filterValues.defined) {
      writer.writeList("filterValues", query.filterValues.value?.let { FilterValuesWriter(it) })
    }
    if (query.filterFetch.defined) {
      writer.writeBoolean("filterFetch", query.filterFetch.value)
    }
    if (query.personalizedVariant.defined) {
      writer.writeString("personalizedVariant", query.personalizedVariant.value)
    }
    // matchSection is an enum, so its rawValue string is sent rather than the Kotlin constant
    // name.
    writer.writeString("matchSection", query.matchSection.rawValue)
    writer.writeInt("page", query.page)
    if (query.showCustomMatches.defined) {
      writer.writeBoolean("showCustomMatches", query.showCustomMatches.value)
    }
    if (query.shouldShowMarqueePlayers.defined) {
      writer.writeBoolean("shouldShowMarqueePlayers", query.shouldShowMarqueePlayers.value)
    }
    if (query.pageSize.defined) {
      writer.writeInt("pageSize", query.pageSize.value)
    }
    if (query.excludedTourIdsForSuggestedTourMatches.defined) {
      writer.writeList("excludedTourIdsForSuggestedTourMatches", query.excludedTourIdsForSuggestedTourMatches.value?.let { SuggestedTourIdsWriter(it) })
    }
    if (query.shouldShowSuggestedTours.defined) {
      writer.writeBoolean("shouldShowSuggestedTours", query.shouldShowSuggestedTours.value)
    }
  }
}
