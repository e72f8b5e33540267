package com.velmebex.nflguide.beans;

/**
 * A position of a formation drawing, in grid units. FormationView keeps the screen coordinates of
 * the last draw and the touch state in the public fields.
 */
public class DataItemFormationPosition {
    private final String label;
    private final String key;
    private final int x;
    private final int y;

    public float xReal;
    public float yReal;
    public boolean isTouched;

    public DataItemFormationPosition(String label, String key, int x, int y) {
        this.label = label;
        this.key = key;
        this.x = x;
        this.y = y;
    }

    public String getLabel() {
        return label;
    }

    public String getKey() {
        return key;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
