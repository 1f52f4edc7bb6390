// Stand-in for the GIPHY SDK's media kinds and content ratings (com.giphy.sdk.core.models.enums), which no registry
// serves. Called members only.
package com.giphy.sdk.core.models.enums

enum class MediaType { gif, sticker, emoji }

enum class RatingType { g, pg, pg13, r }
