package com.app.dream11.chat.interfaces

/**
 * A chat message as the screens show it (text, file, GIF, contest card, admin message); made from a
 * Sendbird message by ISendbirdDataExtractor.getMessage.
 */
interface IMessage
