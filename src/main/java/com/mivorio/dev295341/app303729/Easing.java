/*
 * Cubic ease-out from 0 to end: time 0 gives 0, half the duration gives 0.875 times end, the full
 * duration gives end.
 */
package com.mivorio.dev295341.app303729;

public final class Easing {

    public static float ease(float time, float end, float duration) {
        return ((time / duration - 1.0F) * ((time / duration - 1.0F) * (time / duration - 1.0F)) + 1.0F) * end;
    }
}
