/*
 * Exposes stage controls to JavaScript by routing each async call to a native stage view chosen by
 * a string tag. Views enter a shared tag-to-view map when their tag prop is set or after props
 * update, and every async function looks its view up there before delegating. The map is emptied
 * on module destroy, so a view must receive a non-empty tag before any function addressing it is
 * called.
 */
package expo.modules.ivsstagemodule

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.views.decorators.UseCSSProps

class IvsStageModuleLandscapeV2 : Module() {
    private val stageViews = mutableMapOf<String, IvsStageViewLandscapeV2>()

    override fun definition() = ModuleDefinition {
        Name("IvsStageModuleLandscapeV2")

        OnDestroy { cleanup() }

        AsyncFunction("initializeSdk") { tag: String, participantId: String ->
            val view = getViewByTag(tag) ?: throw Exception("Stage view with tag '$tag' not found")
            view.initializeSdk(participantId)
        }

        AsyncFunction("joinStage") { tag: String ->
            val view = getViewByTag(tag) ?: throw Exception("Stage view with tag '$tag' not found")
            view.joinStage()
        }

        AsyncFunction("leaveStage") { tag: String ->
            val view = getViewByTag(tag) ?: throw Exception("Stage view with tag '$tag' not found")
            view.leaveStage()
        }

        AsyncFunction("toggleAudio") { tag: String ->
            val view = getViewByTag(tag) ?: throw Exception("Stage view with tag '$tag' not found")
            view.toggleAudio()
        }

        AsyncFunction("toggleVideo") { tag: String ->
            val view = getViewByTag(tag) ?: throw Exception("Stage view with tag '$tag' not found")
            view.toggleVideo()
        }

        View(IvsStageViewLandscapeV2::class) {
            UseCSSProps()
            Events(
                    "onParticipantJoin",
                    "onParticipantLeave",
                    "onAddVideoView",
                    "onRemoveVideoView",
                    "onConnectionChange",
                    "onVideoStateChange",
                    "onAudioStateChange",
                    "onError",
                    "onLoad",
                    "onTagSet"
            )

            Prop("tag") { view: IvsStageViewLandscapeV2, tag: String ->
                view.setTag(tag)
                if (tag.isNotEmpty()) {
                    // A second view given the same tag replaces the first in the map.
                    stageViews[tag] = view
                }
            }

            OnViewDidUpdateProps { view: IvsStageViewLandscapeV2 ->
                val tag = view.tag
                // Only fills a missing entry; an existing mapping for this tag is left in place.
                if (!tag.isNullOrEmpty() && !stageViews.containsKey(tag)) {
                    stageViews[tag] = view
                }
            }
        }
    }

    private fun getViewByTag(tag: String): IvsStageViewLandscapeV2? {
        if (tag.isEmpty()) return null
        return stageViews[tag]
    }

    private fun cleanup() {
        // Afterwards every lookup fails until views register again through their props.
        stageViews.clear()
    }
}
