/*
 * Exposes an Expo native module that keeps a map from string tags to landscape stage views and
 * routes tag-addressed async calls from JavaScript to the matching view. Views enter the map when
 * a non-empty tag prop is set, or after a props update if their tag is not yet stored. Each async
 * function looks up its view and throws if none is found. The map is cleared only on module
 * destroy, so a view must receive its tag before any call names it.
 */
package expo.modules.ivsstagemodule

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.views.decorators.UseCSSProps

class IvsStageModuleLandscape : Module() {
  /**
   * An entry stays under its old key when a view's tag changes, and a reused tag replaces the
   * earlier view.
   */
  private val stageViews = mutableMapOf<String, IvsStageViewLandscape>()

  override fun definition() = ModuleDefinition {
    Name("IvsStageModuleLandscape")

    OnDestroy {
      cleanup()
    }

    // Every function below resolves the view by tag first, so an empty or unregistered tag rejects
    // the promise before any view method runs.
    AsyncFunction("initializeSdk") { tag: String, authToken: String ->
      val stageView = getViewByTag(tag) ?: throw Exception("Stage view with tag '$tag' not found")
      stageView.initializeSdk(authToken)
    }

    AsyncFunction("joinStage") { tag: String ->
      val stageView = getViewByTag(tag) ?: throw Exception("Stage view with tag '$tag' not found")
      stageView.joinStage()
    }

    AsyncFunction("leaveStage") { tag: String ->
      val stageView = getViewByTag(tag) ?: throw Exception("Stage view with tag '$tag' not found")
      stageView.leaveStage()
    }

    AsyncFunction("toggleAudio") { tag: String ->
      val stageView = getViewByTag(tag) ?: throw Exception("Stage view with tag '$tag' not found")
      stageView.toggleAudio()
    }

    AsyncFunction("toggleVideo") { tag: String ->
      val stageView = getViewByTag(tag) ?: throw Exception("Stage view with tag '$tag' not found")
      stageView.toggleVideo()
    }

    View(IvsStageViewLandscape::class) {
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

      Prop("tag") { view: IvsStageViewLandscape, tag: String ->
        view.setTag(tag)

        // Register the view when tag prop is set
        if (tag.isNotEmpty()) {
          stageViews[tag] = view
        }
      }

      // Register the view after a props update if its tag is not registered yet
      OnViewDidUpdateProps { view ->
        val viewTag = view.tag
        // The containsKey check leaves an existing entry alone, even one holding another view,
        // unlike the tag prop, which overwrites.
        if (!viewTag.isNullOrEmpty() && !stageViews.containsKey(viewTag)) {
          stageViews[viewTag] = view
        }
      }
    }
  }

  private fun getViewByTag(tag: String): IvsStageViewLandscape? {
    // Empty tags are never stored, so returning null early leads to the same "not found" error.
    if (tag.isEmpty()) return null
    return stageViews[tag]
  }

  private fun cleanup() {
    // Only the references are removed; no view method such as leaveStage is called here.
    stageViews.clear()
  }
}
