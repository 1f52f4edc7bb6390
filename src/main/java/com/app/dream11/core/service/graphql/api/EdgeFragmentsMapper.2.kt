/*
 * Implements Apollo's ResponseFieldMapper for the Fragments of a JoinedContestsQuery edge by
 * passing the reader straight to the Fragments constructor.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.JoinedContestsQuery.Edge.Fragments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class EdgeFragmentsMapper : ResponseFieldMapper<Fragments> {
  public override fun map(reader: ResponseReader): Fragments = Fragments(reader)
}
