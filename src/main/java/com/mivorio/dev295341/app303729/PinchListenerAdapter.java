/*
 * Default PinchListener that accepts every pinch start by returning true.
 */
package com.mivorio.dev295341.app303729;

public class PinchListenerAdapter implements PinchListener {

    @Override
    public boolean onPinchStart(PinchDetector detector) {
        return true;
    }
}
