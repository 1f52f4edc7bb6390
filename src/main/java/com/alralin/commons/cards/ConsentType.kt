package com.alralin.commons.cards

/** Whether saving (tokenising) a card needs the user's consent: none offered, implied, or a ticked box. */
enum class ConsentType {
    NONE, IMPLICIT, EXPLICIT
}
