package com.app.dream11.social.pendingrequest

/** Which of the pending-request bands a list shows (the groups list: the carousel). */
enum class RequestComponentType {
    REQUEST_CAROUSAL,
}
