/*
 * Stand-in for the AndroidWM watermark library (com.watermark.androidwm; not served by any
 * registry). Holds only the members the app calls: the text and how it is drawn. Positions are
 * fractions of the image's width and height, the size is in dp, the rotation in degrees.
 */
package com.watermark.androidwm.bean;

import android.graphics.Color;

public class WatermarkText {

    private final String text;
    private double positionX;
    private double positionY;
    private int textColor = Color.BLACK;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;
    private int textAlpha = 255;
    private double rotation;
    private double textSize = 20;

    public WatermarkText(String text) {
        this.text = text;
    }

    public WatermarkText setPositionX(double positionX) {
        this.positionX = positionX;
        return this;
    }

    public WatermarkText setPositionY(double positionY) {
        this.positionY = positionY;
        return this;
    }

    public WatermarkText setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public WatermarkText setTextShadow(float radius, float dx, float dy, int color) {
        this.shadowRadius = radius;
        this.shadowDx = dx;
        this.shadowDy = dy;
        this.shadowColor = color;
        return this;
    }

    /** 0 (invisible) to 255 (opaque). */
    public WatermarkText setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
        return this;
    }

    public WatermarkText setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    public WatermarkText setTextSize(double textSize) {
        this.textSize = textSize;
        return this;
    }

    public String getText() {
        return text;
    }

    public double getPositionX() {
        return positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public float getShadowDx() {
        return shadowDx;
    }

    public float getShadowDy() {
        return shadowDy;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public double getRotation() {
        return rotation;
    }

    public double getTextSize() {
        return textSize;
    }
}
