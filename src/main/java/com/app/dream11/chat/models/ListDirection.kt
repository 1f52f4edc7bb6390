package com.app.dream11.chat.models

/** Where a page of messages goes in the window: above what is shown (older) or below it (newer). */
enum class ListDirection { TOP, BOTTOM }
