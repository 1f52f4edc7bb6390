package o

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.ScalarType

/** A custom scalar of the schema and the adapter that reads and writes it. */
class CustomScalarAdapter(val type: ScalarType, val adapter: CustomTypeAdapter<*>)
