// Stand-in for vectormaster's PathModel (library not served): a named path's fill and stroke colours and trim.
package com.sdsmdg.harjot.vectormaster.models;

import android.graphics.Color;

public class PathModel {
    private final String name;
    private int fillColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private float trimPathEnd = 1f;

    public PathModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    /** How much of the path is drawn, from 0 (none) to 1 (all). */
    public float getTrimPathEnd() {
        return trimPathEnd;
    }

    public void setTrimPathEnd(float trimPathEnd) {
        this.trimPathEnd = trimPathEnd;
    }

    /** The colour a one-colour rendering uses: the fill if set, else the stroke. */
    public int getColor() {
        return fillColor != Color.TRANSPARENT ? fillColor : strokeColor;
    }
}
