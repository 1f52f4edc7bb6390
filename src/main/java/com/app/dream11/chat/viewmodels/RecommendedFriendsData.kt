package com.app.dream11.chat.viewmodels

import common.ViewModelHost

/**
 * What a list's zero state hands to its recommended-friends component: where it shows (for the component's
 * events) and the screen that hosts it (its warnings, errors and progress).
 */
class RecommendedFriendsData(val source: String, val host: ViewModelHost?)
