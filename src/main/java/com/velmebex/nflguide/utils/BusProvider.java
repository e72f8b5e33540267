package com.velmebex.nflguide.utils;

import com.squareup.otto.Bus;

/**
 * The one event bus of the app: MainActivity posts filter changes, GlossaryFragment subscribes.
 */
public final class BusProvider {
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }

    private BusProvider() {
    }
}
