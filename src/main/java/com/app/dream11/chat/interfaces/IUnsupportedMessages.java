package com.app.dream11.chat.interfaces;

/** A message of a kind that this app doesn't show (it shows a placeholder instead). */
public interface IUnsupportedMessages extends IMessage {

}
