/*
 * Exposes stage views to JavaScript by storing each view under its string tag. The async functions
 * look a view up by tag and forward the call, throwing if the lookup finds no view. The tag prop
 * re-registers a view, a props-update hook re-adds a missing entry, and destroying the module
 * empties the map.
 */
package expo.modules.ivsstagemodule

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import expo.modules.kotlin.views.decorators.UseCSSProps

class IvsStageModule : Module() {
  /**
   * Tag-to-view registry used by the async functions below; entries are removed when a view's tag
   * changes, and by cleanup when the module is destroyed.
   */
  private val stageViews = mutableMapOf<String, IvsStageView>()

  override fun definition() = ModuleDefinition {
    Name("IvsStageModule")

    OnDestroy {
      cleanup()
    }

    AsyncFunction("initializeSdk") { tag: String, appId: String ->
      val view = getViewByTag(tag)
      view?.initializeSdk(appId)
        ?: throw Exception("Stage view with tag '$tag' not found")
    }

    AsyncFunction("joinStage") { tag: String ->
      val view = getViewByTag(tag)
      view?.joinStage()
        ?: throw Exception("Stage view with tag '$tag' not found")
    }

    AsyncFunction("leaveStage") { tag: String ->
      val view = getViewByTag(tag)
      view?.leaveStage()
        ?: throw Exception("Stage view with tag '$tag' not found")
    }

    AsyncFunction("toggleAudio") { tag: String ->
      val view = getViewByTag(tag)
      view?.toggleAudio()
        ?: throw Exception("Stage view with tag '$tag' not found")
    }

    AsyncFunction("toggleVideo") { tag: String ->
      val view = getViewByTag(tag)
      view?.toggleVideo()
        ?: throw Exception("Stage view with tag '$tag' not found")
    }

    View(IvsStageView::class) {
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

      Prop("tag") { view: IvsStageView, tag: String ->
        unregisterView(view)
        view.setTag(tag)
        // An empty tag leaves the view unregistered, matching getViewByTag, which never looks up
        // "".
        if (tag.isNotEmpty()) {
          stageViews[tag] = view
        }
      }

      OnViewDidUpdateProps { view: IvsStageView ->
        view.tag?.let { tag ->
          if (tag.isNotEmpty() && !stageViews.containsKey(tag)) {
            stageViews[tag] = view
          }
        }
      }
    }
  }

  private fun getViewByTag(tag: String): IvsStageView? {
    return if (tag.isEmpty()) null else stageViews[tag]
  }

  private fun unregisterView(view: IvsStageView) {
    // The identity check removes every entry pointing at this instance, even under several tags.
    stageViews.values.removeAll { it === view }
  }

  private fun cleanup() {
    stageViews.clear()
  }
}
