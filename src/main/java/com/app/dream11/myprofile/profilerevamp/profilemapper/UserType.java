package com.app.dream11.myprofile.profilerevamp.profilemapper;

/** The kind of account a profile belongs to (the schema's UserType): a player, or a page. */
public enum UserType {
    NORMAL,
    PAGE;

}
