package com.mivorio.dev295341.app303729;

final class ShareVisibilityAdapter implements ShareVisibilityListener
{
    final ShareActionProvider provider;
    
    private ShareVisibilityAdapter(final ShareActionProvider provider) {
        this.provider = provider;
    }
    
    /**
     * The byte argument is ignored; it only selects this constructor.
     */
    ShareVisibilityAdapter(final ShareActionProvider provider, final byte b) {
        this(provider);
    }
    
    @Override
    public final boolean isVisible() {
        // Reports not visible when the provider has no listener set.
        boolean visible = false;
        if (this.provider.visibilityListener != null) {
            visible = this.provider.visibilityListener.isVisible();
        }
        return visible;
    }
}
