/*
 * Turns a share menu click into an intent from ShareIntentFactory, keyed by the provider's context
 * and history file name and chosen by the item's id.
 */
package com.mivorio.dev295341.app303729;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements MenuItem.OnMenuItemClickListener
{
    final ShareActionProvider provider;
    
    ShareMenuItemClickListener(final ShareActionProvider provider) {
        this.provider = provider;
    }
    
    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        final Intent intent = ShareIntentFactory.get(this.provider.context, this.provider.historyFileName).createIntent(menuItem.getItemId());
        if (intent != null) {
            this.provider.context.startActivity(intent);
        }
        // Returns true even when no intent was built, so the click always counts as handled.
        return true;
    }
}
