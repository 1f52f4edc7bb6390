package com.app.dream11.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The quick check's lists: the states a user can pick, and those whose players are not eligible. */
public class QuickCheckResponse implements Serializable {
    private List<States> states = new ArrayList<>();
    private List<States> banned = new ArrayList<>();

    public List<States> getStates() {
        return states;
    }

    public List<States> getBanned() {
        return banned;
    }
}
