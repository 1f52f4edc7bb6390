// Stand-in for the GIPHY SDK's content types (com.giphy.sdk.ui.GPHContentType), which no registry serves: the
// kinds of media the GIF sheet offers; the chat reads a GIF message's kind by the name.
package com.giphy.sdk.ui

enum class GPHContentType { gif, sticker, emoji, recents }
