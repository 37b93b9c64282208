/*
 * Forwards visibility queries to the provider's visibilityListener, read anew on each call, and
 * answers false when none is set.
 */
package com.mivorio.dev295341.app303729;

final class ShareVisibilityAdapter implements ShareVisibilityListener
{
    final ShareActionProvider provider;
    
    ShareVisibilityAdapter(final ShareActionProvider provider) {
        this.provider = provider;
    }
    
    @Override
    public final boolean isVisible() {
        boolean visible = false;
        if (this.provider.visibilityListener != null) {
            visible = this.provider.visibilityListener.isVisible();
        }
        return visible;
    }
}
