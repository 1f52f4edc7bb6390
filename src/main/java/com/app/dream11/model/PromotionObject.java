package com.app.dream11.model;

import java.io.Serializable;

/** A promotion (coupon) that a contest's entry may use: its id, its text, the amount it takes off, and its selection. */
public class PromotionObject implements Serializable {
    private final int promotionId;
    private final String promotionText;
    private final double promotionAmount;
    private boolean selected;

    public PromotionObject(int promotionId, String promotionText, double promotionAmount) {
        this.promotionId = promotionId;
        this.promotionText = promotionText;
        this.promotionAmount = promotionAmount;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public String getPromotionText() {
        return promotionText;
    }

    public double getPromotionAmount() {
        return promotionAmount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
