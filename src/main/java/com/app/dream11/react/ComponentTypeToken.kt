package com.app.dream11.react

import com.app.dream11.sdui.Component
import com.google.gson.reflect.TypeToken

// Keeps the generic Component type argument available at runtime.
class ComponentTypeToken internal constructor() : TypeToken<Component>() {
}
