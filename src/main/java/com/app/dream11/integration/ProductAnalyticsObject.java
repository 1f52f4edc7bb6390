package com.app.dream11.integration;

import java.io.Serializable;

/** A product (a contest) as an analytics event's item: its id, name, category and price. */
public class ProductAnalyticsObject implements Serializable {
    private final String id;
    private final String name;
    private final String category;
    private final double price;

    public ProductAnalyticsObject(String id, String name, String category, double price) {
        this.id = id;
        this.name = name;
        this.category = category;
        this.price = price;
    }

    @Override
    public String toString() {
        return "{id=" + id + ", name=" + name + ", category=" + category + ", price=" + price + "}";
    }
}
