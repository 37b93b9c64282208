/*
 * Callback that answers a single yes-or-no visibility query for share code.
 */
package com.mivorio.dev295341.app303729;

public interface ShareVisibilityListener
{
    public abstract boolean isVisible();
}
