package com.app.dream11.core.event

/** What an app-wide update (FeatureUpdate) tells the screens that follow them. */
enum class EventType {
    /** A team was made and saved: the screens of its making close. */
    CREATE_TEAM_COMPLETED,
}
