/*
 * Resolves a named component from AppParameters.componentList through a process-wide singleton. It
 * returns the caller's default when the feature check is off, nothing matches, or anything throws.
 * Found components are cached by name and alias.
 */
package com.app.dream11.sdui

class SDUIComponentService private constructor() {

    // Cache of resolved components, keyed by "<componentName>_<componentAlias>"
    private val accessedComponentsMap = mutableMapOf<String,Component>()

    companion object {
        @Volatile
        private var instance: SDUIComponentService? = null

        fun getInstance(): SDUIComponentService {
            // Double-checked locking: the volatile read skips the lock once set, and the inner
            // check stops a second construction.
            return instance ?: synchronized(this) {
                instance ?: SDUIComponentService().also { instance = it }
            }
        }
    }
    private val appFeature by lazy { FantasyComponentBridge.getInstance().appFeature }


    /**
     * ignoreCache skips the cache read but still stores a new match, while doNotCache returns a
     * match without storing it. Only non-null matches are cached, so a miss rescans the list on
     * every call.
     */
    fun getComponentLayout(componentName:String,defaultComponent:Component,componentAlias:String = "",ignoreCache:Boolean = false, doNotCache:Boolean = false
    ):Component{
        try {
            if(!appFeature.isSduiEnabled()){
                return defaultComponent
            }
            // Example: name "header" with the default alias gives the key "header_".
            val accessedKey = "${componentName}_${componentAlias}"
            if(!ignoreCache){
                accessedComponentsMap[accessedKey]?.let { return it }
            }
            val foundComponent = findComponentByName(componentName = componentName, componentAlias = componentAlias, componentList = AppParameters.componentList)
            if(foundComponent != null && !doNotCache){
                accessedComponentsMap[accessedKey] = foundComponent
                return foundComponent
            } else {
                return foundComponent ?: defaultComponent
            }
        } catch (ex:Exception){
            ex.caughtException()
            return defaultComponent
        }
    }

    private fun findComponentByName(componentName:String, componentAlias:String,componentList:List<Component>):Component? {
        try {
            for ( componentData in componentList){
                // The first match in list order wins. An entry with no alias key matches any
                // alias, so it can shadow later aliased entries of the same name.
                if( componentData.name.equals(componentName) && isAliasContainAndMatching(componentData.data,componentAlias)){
                    return componentData
                }
            }
        } catch (ex:Exception){
           ex.caughtException()
        }
        return null
    }

    // A component without a "componentAlias" entry matches any alias
    private fun isAliasContainAndMatching(data:Map<String, Any?>?, componentAlias: String):Boolean{
        return if(data?.containsKey("componentAlias") == true){
            // toString turns a null value into "null", so such an entry matches only the alias
            // "null".
            data.get("componentAlias").toString().equals(componentAlias)
        } else {
            true
        }
    }

}
