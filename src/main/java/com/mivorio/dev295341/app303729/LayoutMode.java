/*
 * Five named layout modes: Center, Move, Zoom, Layout and Reset.
 */
package com.mivorio.dev295341.app303729;

public enum LayoutMode {
    Center,
    Move,
    Zoom,
    Layout,
    Reset;
}
