package shared

/** What the app's list-row view models are made with: the app-wide defaults (they need no services of their own). */
object DefaultViewModelDependencies
