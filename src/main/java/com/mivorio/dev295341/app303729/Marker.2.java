package com.mivorio.dev295341.app303729;

/**
 * Has no state or behavior, only a default constructor.
 */
public final class Marker {
    public Marker() {
    }
}
