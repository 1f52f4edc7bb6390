package o

import com.apollographql.apollo.api.CustomTypeAdapter
import com.app.dream11.core.service.graphql.GraphQlService
import java.util.Date

/** The schema's Date scalar, as the app's GraphQL client reads and writes it. */
class DateScalarAdapter : CustomTypeAdapter<Date> by GraphQlService.DateAdapter
