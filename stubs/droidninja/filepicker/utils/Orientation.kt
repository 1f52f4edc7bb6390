// Stand-in for the droidninja file picker's orientations (droidninja.filepicker.utils), which no registry serves.
package droidninja.filepicker.utils

enum class Orientation { PORTRAIT_ONLY, LANDSCAPE_ONLY, UNSPECIFIED }
