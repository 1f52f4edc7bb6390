/*
 * Recolors a parsed androidsvg SVG to one color int. applyToSvg recolors the style of each entry
 * in an optional list from the SVG and both style slots of the element extraCallbackWithResult
 * returns, then passes each of that element's children to applyToCallback. applyToCallback
 * recolors an element's two style slots, adds a paint through setStyleValue when neither it nor an
 * ancestor has a style, and recurses into containers. A styled flag travels down the tree so that,
 * once one element is styled, none of its descendants gets an added paint. applyToStyle sends six
 * style slots through applyValue, which changes only SVG.create values.
 */
@file:JvmName("SvgTint")

package o

import com.caverock.androidsvg.SVG

/**
 * A null style is a no-op; create_4 needs a cast to SVG.receiveFile? to go through applyValue.
 */
fun applyToStyle(style: SVG.Style?, color: Int) {
    if (style == null) {
        return
    }
    applyValue(style.create_4 as SVG.receiveFile?, color)
    applyValue(style.onActivityLayout, color)
    applyValue(style.access000, color)
    applyValue(style.onTransact, color)
    applyValue(style.ICustomTabsCallbackStubProxy, color)
    applyValue(style.requestPostMessageChannel, color)
}

/**
 * Null and other subtypes are left as they are.
 */
fun applyValue(file: SVG.receiveFile?, color: Int) {
    // The shared constant instance is never modified.
    if (file is SVG.create && file !== SVG.create.invoke) {
        file.FloatingActionButtonContentKtFloatingActionButtonContent41111 = color
    }
}

/**
 * True when either style slot sets any of the six slots. For example, both slots null gives false
 * at once, and asInterface with only onTransact set gives true.
 */
fun hasStyle(command: SVG.extraCommand): Boolean {
    if (command.asInterface == null && command.ICustomTabsCallbackDefault == null) {
        return false
    }
    if (command.asInterface?.create_4 != null || command.asInterface?.onActivityLayout != null
        || command.asInterface?.access000 != null || command.asInterface?.requestPostMessageChannel != null
        || command.asInterface?.onTransact != null || command.asInterface?.ICustomTabsCallbackStubProxy != null
    ) {
        return true
    }
    if (command.ICustomTabsCallbackDefault == null) {
        return false
    }
    if (command.ICustomTabsCallbackDefault?.create_4 != null || command.ICustomTabsCallbackDefault?.onActivityLayout != null
        || command.ICustomTabsCallbackDefault?.access000 != null || command.ICustomTabsCallbackDefault?.requestPostMessageChannel != null
        || command.ICustomTabsCallbackDefault?.onTransact != null || command.ICustomTabsCallbackDefault?.ICustomTabsCallbackStubProxy != null
    ) {
        return true
    }
    return false
}

// Gives an element without a styled paint of its own, or inherited, the color as its own paint.
fun setStyleValue(command: SVG.extraCommand, color: Int, styled: Boolean) {
    // Once styled is true, no Style is created or attached either.
    if (styled) {
        return
    }
    // Attaches a new empty Style when the element has none, so later styling reaches it.
    val style =
        if (command.asInterface != null) command.asInterface!! else SVG.Style().also {
            command.asInterface = it
        }
    val paint = SVG.create(color)
    // For these element types the color goes into onActivityLayout and getInterfaceDescriptor is
    // set to 1L.
    if (command is SVG.ICustomTabsCallbackDefault || command is SVG.invoke || command is SVG.extraCallbackWithResult || command is SVG.access100 || command is SVG.writeTypedObject || command is SVG.onNavigationEvent || command is SVG.ICustomTabsCallback_Parcel || command is SVG.getInterfaceDescriptor) {
        style.onActivityLayout = paint
        style.getInterfaceDescriptor = 1L
        return
    }
    // SVG.IEngagementSignalsCallback gets the color in create_4 with 4096L; every other type keeps
    // only the attached empty Style.
    if (command is SVG.IEngagementSignalsCallback) {
        style.create_4 = paint
        style.getInterfaceDescriptor = 4096L
    }
}

fun applyToCallback(callback: SVG.setEngagementSignalsCallback, color: Int, styled: Boolean) {
    // styled can only turn true on the way down, so every descendant of a styled element is passed
    // true.
    var styled = styled
    // SVG.onUnminimized elements and their whole subtrees are skipped.
    if (callback !is SVG.onUnminimized) {
        if (callback is SVG.extraCommand) {
            if (styled || hasStyle(callback)) {
                styled = true
            }
            applyToStyle((callback as SVG.extraCommand).ICustomTabsCallbackDefault, color)
            applyToStyle((callback as SVG.extraCommand).asInterface, color)
            setStyleValue(callback as SVG.extraCommand, color, styled)
        }
        // Each child gets the flag as updated for this element.
        if (callback is SVG.mayLaunchUrl) {
            for (callback in callback.FloatingActionButtonContentKtFloatingActionButtonContent41111()) {
                applyToCallback(callback, color, styled)
            }
        }
    }
}

fun applyToSvg(svg: SVG, color: Int) {
    // setStyleValue is never called on typed itself; hasStyle(typed) only seeds the flag for its
    // children.
    val typed = svg.extraCallbackWithResult()
    // The list may be null, in which case only typed and its children are recolored.
    svg.FloatingActionButtonContentKtFloatingActionButtonContent41211()?.let {
        for (ready in it) {
            applyToStyle(ready.create, color)
        }
    }
    applyToStyle(typed.ICustomTabsCallbackDefault, color)
    applyToStyle(typed.asInterface, color)
    val hasStyle = hasStyle(typed as SVG.extraCommand)
    for (element in typed.extraCallbackWithResult) {
        applyToCallback(element, color, hasStyle)
    }
}
