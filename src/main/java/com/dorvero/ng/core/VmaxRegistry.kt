/*
 * Keeps process-wide registrations of ad classes and of one viewability class, and resolves both
 * through reflection. Each registered ad class is read through a static getSignatures method that
 * returns a String array. getAllSignatures merges every such array, and getClassNameForSignature
 * finds the first class whose array lists a given signature. The viewability class is read through
 * a static INSTANCE field, the form a Kotlin object declaration produces. All of this state lives
 * in the companion, so it is shared by the single instance.
 */
package com.dorvero.ng.core

import com.dorvero.ng.interfaces.viewability.VmaxViewability
import com.dorvero.ng.utilities.VmaxLogger

import java.lang.reflect.Field
import java.lang.reflect.Method

class VmaxRegistry private constructor(){
    companion object {
        private var singleton: VmaxRegistry? = null
        /**
         * Created on the first add; null and empty both mean no ad classes are registered. Entries
         * keep insertion order, and duplicates are allowed.
         */
        private var classNames: ArrayList<Class<*>>? = null
        private var viewabilityClass: Class<*>? = null

        @JvmStatic
        val instance: VmaxRegistry
            @Synchronized get() {
                if (singleton == null) {
                    singleton = VmaxRegistry()
                }
                return singleton!!
            }
    }

    public fun registerViewability(viewabilityCls: Class<*>) {
        // Replaces any earlier registration, so only the last class passed in is used.
        viewabilityClass = viewabilityCls
    }

    public val vmaxViewabilityInstance: VmaxViewability? get() {
        var vmaxViewability: VmaxViewability? = null
        try {
            VmaxLogger.showDebugLog("Attempting to retrieve VmaxViewability instance")
            val currentClass = viewabilityClass
            if (currentClass != null) {
                // The assignability check runs first, so an unrelated class is rejected before any
                // reflective read.
                if (VmaxViewability::class.java.isAssignableFrom(currentClass)) {
                    val field: Field = currentClass.getDeclaredField("INSTANCE")
                    // Passing null reads the field statically. An instance field or a missing
                    // INSTANCE field throws here, and the exception is caught below.
                    val instance: Any? = field[null]
                    // The safe cast turns a value of any other type into null instead of throwing.
                    vmaxViewability = instance as? VmaxViewability
                    VmaxLogger.showDebugLog(if (vmaxViewability != null) "Successfully retrieved VmaxViewability instance: $vmaxViewability" else "Failed to retrieve VmaxViewability instance: INSTANCE field is null")
                } else {
                    VmaxLogger.showDebugLog("Class is not assignable from VmaxViewability")
                }
                if (vmaxViewability != null) {
                    return vmaxViewability
                }
            }
            VmaxLogger.showDebugLog("viewabilityClass is null")
        } catch (e: Exception) {
            VmaxLogger.showDebugLog("Exception while retrieving VmaxViewability instance: " + e.message)
            e.printStackTrace()
        }
        return vmaxViewability
    }

    public fun addVmaxAd(signature: Class<*>) {
        if (classNames == null) {
            classNames = ArrayList<Class<*>>()
        }
        classNames!!.add(signature)
    }

    public fun addVmaxAds(signatures: List<Class<*>>) {
        if (classNames == null) {
            classNames = ArrayList<Class<*>>()
        }
        classNames!!.addAll(signatures)
    }

    public fun removeVmaxAd(signature: Class<*>) {
        // ArrayList.remove drops only the first matching entry, so a class added twice stays
        // registered once.
        classNames?.remove(signature)
    }

    public fun getAllSignatures(): Array<String> {
        val listOfSignatures: MutableList<String> = ArrayList()
        if (classNames != null) {
            for (classVar in classNames!!) {
                try {
                    val getSignatureMethod: Method = classVar.getDeclaredMethod("getSignatures")
                    // invoke(null) works only for a static method. Any reflection failure, or a
                    // null or non-array result that makes the cast throw, skips this class
                    // silently.
                    val obj: Any? = getSignatureMethod.invoke(null)
                    val tempArray = obj as Array<String>
                    if (tempArray != null) {
                        listOfSignatures.addAll(listOf(*tempArray))
                    }
                } catch (ex: Exception) {
                }
            }
        }
        // Order follows the registration order, then each class's array order. Signatures repeated
        // across classes are all kept.
        return listOfSignatures.toTypedArray<String>()
    }

    public fun getClassNameForSignature(signature: String?): Class<*>? {
        if (classNames != null) {
            for (classVar in classNames!!) {
                try {
                    val getSignatureMethod: Method = classVar.getDeclaredMethod("getSignatures")
                    val obj: Any? = getSignatureMethod.invoke(null)
                    val tempArray = obj as Array<String>
                    // The first class in registration order whose array contains the signature
                    // wins, so earlier registrations shadow later ones for shared signatures.
                    if (tempArray != null && tempArray.contains(signature)) {
                        VmaxLogger.showDebugLog("Template name found in class : $classVar")
                        return classVar
                    }
                } catch (ex: Exception) {
                }
            }
        }
        return null
    }
}
