/*
 * Keeps a single picked colour as a boxed Integer that stays null until setColor, and compares
 * ints against it by value after unboxing.
 */
package com.syvavo.master.vo;

/**
 * The colour picked in a colour grid; the grid passes the same instance to every cell.
 */
public class ColorVO {
    private Integer color;

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * False while no colour has been picked.
     */
    public boolean isEqual(int color) {
        return this.color != null && this.color == color;
    }
}
