/*
 * Callback given the detector at the start of a pinch; it answers with a boolean.
 */
package com.mivorio.dev295341.app303729;

public interface PinchListener {

    boolean onPinchStart(PinchDetector detector);
}
