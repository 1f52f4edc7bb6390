package com.app.dream11.model;

/** The user's event data (attribution and the like) that requests and events carry; IAppDataProvider gives it. */
public interface IEventDataProvider {
}
