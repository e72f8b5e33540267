/*
 * Holds a single compile-time flag, IS_AMAZON, set to false.
 */
package com.velmebex.nflguide.utils;

public class Consts {
    public static final boolean IS_AMAZON = false;
}
