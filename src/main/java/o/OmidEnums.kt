/*
 * Maps camel-case text names onto the Open Measurement ad-session enum constants for creatives,
 * impressions, owners, player state, interactions, ad positions and friendly obstructions. Each
 * parser is an exact-match lookup with no trimming or case folding, so "Video" or " video" is
 * rejected. Any unmatched name throws IllegalArgumentException naming the enum kind and the input,
 * so callers must catch it or pass only known names.
 */
package o

import com.iab.omid.library.dream11.adsession.CreativeType
import com.iab.omid.library.dream11.adsession.FriendlyObstructionPurpose
import com.iab.omid.library.dream11.adsession.ImpressionType
import com.iab.omid.library.dream11.adsession.Owner
import com.iab.omid.library.dream11.adsession.media.InteractionType
import com.iab.omid.library.dream11.adsession.media.PlayerState
import com.iab.omid.library.dream11.adsession.media.Position

fun parseCreativeType(name: String): CreativeType {
  return when (name) {
    "htmlDisplay" -> CreativeType.HTML_DISPLAY
    "nativeDisplay" -> CreativeType.NATIVE_DISPLAY
    "video" -> CreativeType.VIDEO
    "audio" -> CreativeType.AUDIO
    "definedByJavascript" -> CreativeType.DEFINED_BY_JAVASCRIPT
    else -> throw IllegalArgumentException("Unknown creativeType: $name")
  }
}

/**
 * The name definedByJavascript is accepted here and by parseCreativeType, and each returns its own
 * enum's constant.
 */
fun parseImpressionType(name: String): ImpressionType {
  return when (name) {
    "beginToRender" -> ImpressionType.BEGIN_TO_RENDER
    "onePixel" -> ImpressionType.ONE_PIXEL
    "viewable" -> ImpressionType.VIEWABLE
    "definedByJavascript" -> ImpressionType.DEFINED_BY_JAVASCRIPT
    else -> throw IllegalArgumentException("Unknown impressionType: $name")
  }
}

/**
 * The name none is a valid input that yields Owner.NONE rather than an exception.
 */
fun parseOwner(name: String): Owner {
  return when (name) {
    "native" -> Owner.NATIVE
    "javascript" -> Owner.JAVASCRIPT
    "none" -> Owner.NONE
    else -> throw IllegalArgumentException("Unknown owner: $name")
  }
}

fun parsePlayerState(name: String): PlayerState {
  return when (name) {
    "expanded" -> PlayerState.EXPANDED
    "fullscreen" -> PlayerState.FULLSCREEN
    "normal" -> PlayerState.NORMAL
    "collapsed" -> PlayerState.COLLAPSED
    "minimized" -> PlayerState.MINIMIZED
    else -> throw IllegalArgumentException("Unknown playerState: $name")
  }
}

/**
 * Only two names are accepted, and the text invitationAccept maps to INVITATION_ACCEPTED, so the
 * input lacks the trailing -ed.
 */
fun parseInteractionType(name: String): InteractionType {
  return when (name) {
    "click" -> InteractionType.CLICK
    "invitationAccept" -> InteractionType.INVITATION_ACCEPTED
    else -> throw IllegalArgumentException("Unknown interactionType: $name")
  }
}

fun parsePosition(name: String): Position {
  return when (name) {
    "standalone" -> Position.STANDALONE
    "preRoll" -> Position.PREROLL
    "midRoll" -> Position.MIDROLL
    "postRoll" -> Position.POSTROLL
    else -> throw IllegalArgumentException("Unknown position: $name")
  }
}

/**
 * The text mediaControls maps to VIDEO_CONTROLS, so the enum constant's own name is not an
 * accepted input.
 */
fun parseFriendlyObstructionPurpose(name: String): FriendlyObstructionPurpose {
  return when (name) {
    "notVisible" -> FriendlyObstructionPurpose.NOT_VISIBLE
    "closeAd" -> FriendlyObstructionPurpose.CLOSE_AD
    "mediaControls" -> FriendlyObstructionPurpose.VIDEO_CONTROLS
    "other" -> FriendlyObstructionPurpose.OTHER
    else -> throw IllegalArgumentException("Unknown friendlyObstructionPurpose: $name")
  }
}
