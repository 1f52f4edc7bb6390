package com.app.dream11.dream11

/** How the JavaScript app's navigator opens a route that the native side asks for (FLIP_NAVIGATE's "navigate"). */
enum class FlipNavigate(val rawValue: String) {
    NAVIGATE("navigate"),
    PUSH("push"),
    RESET("reset"),
    CLEAR_STACK("clearStack"),
}
