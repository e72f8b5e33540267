/*
 * Kinds a data item can have; items typed TEAM are also indexed by key.
 */
package com.velmebex.nflguide.beans;

public enum DataItemType {
    INFO,
    PENALTY,
    FORMATION,
    PLAYER_TYPE, TEAM
}
