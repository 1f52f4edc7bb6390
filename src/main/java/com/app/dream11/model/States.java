package com.app.dream11.model;

import java.io.Serializable;

/** A state of the country, as the quick check lists it. */
public class States implements Serializable {
    private int id;
    private String name;

    public States(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
