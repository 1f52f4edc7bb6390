package com.app.dream11.chat.interfaces;

/** A text message (also the base of contest and team-share cards). */
public interface ITextMessage extends IMessage {

}
