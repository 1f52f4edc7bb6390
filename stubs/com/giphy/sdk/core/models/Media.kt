// Stand-in for the GIPHY SDK's media model (com.giphy.sdk.core.models), which no registry serves: a GIF, sticker or
// emoji with its original rendition (address and size). Called members only.
package com.giphy.sdk.core.models

import com.giphy.sdk.core.models.enums.MediaType

class Image(val gifUrl: String?, val width: Int, val height: Int)

class Images(val original: Image?)

class Media(val id: String, val type: MediaType?, val images: Images)
