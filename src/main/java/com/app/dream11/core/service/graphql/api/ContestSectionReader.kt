/*
 * Extension form of building a ContestSection, where the receiver reader is handed unchanged to
 * ContestSection.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal fun (ResponseReader).ContestSectionReader():ContestSectionDetailsQuery.ContestSection {
   return ContestSectionDetailsQuery.ContestSection.invoke(this)
}
