/*
 * ImageViewTouch adapts ScaleGestureDetector to this, passing ZoomListener each step.
 */
package com.mivorio.dev295341.app303729;

/**
 * Receives each step of a pinch: the scale change and the point between the fingers.
 */
interface OnScaleListener {
    boolean onScale(float scale, float focusX, float focusY);
}
