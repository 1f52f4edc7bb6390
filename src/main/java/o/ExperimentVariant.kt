package o

import com.google.gson.JsonObject

/** The variant of an experiment that the user is in, and its variables. */
data class ExperimentVariant(val name: String, val variables: JsonObject)
