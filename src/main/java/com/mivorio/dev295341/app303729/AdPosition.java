/*
 * Three placements, tested by AdManager.addAdView to choose a panel.
 */
package com.mivorio.dev295341.app303729;

/**
 * Where a panel sits in its container; NONE has no slide-out.
 */
public enum AdPosition {
    NONE,
    UP,
    DOWN
}
