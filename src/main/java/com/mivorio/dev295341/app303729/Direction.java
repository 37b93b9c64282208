/*
 * Horizontal direction values, with NONE for no direction.
 */
package com.mivorio.dev295341.app303729;

enum Direction {
    NONE,
    LEFT,
    RIGHT;
}
