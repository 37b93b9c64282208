package com.mivorio.dev295341.app303729;

/**
 * What a SlidingPanel is shown for.
 */
public interface PanelHost {
}
