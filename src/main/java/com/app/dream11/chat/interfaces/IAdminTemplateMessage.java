package com.app.dream11.chat.interfaces;

import com.app.dream11.chat.models.AdminMessageTemplate;

/** An automated admin message laid out from a template (title, text, icon, call to action). */
public interface IAdminTemplateMessage extends IMessage {
    AdminMessageTemplate getAdminMessageTemplateMessage();
    boolean getShouldShowPush();
    boolean isAutomaticContestAdminMessage();
}
