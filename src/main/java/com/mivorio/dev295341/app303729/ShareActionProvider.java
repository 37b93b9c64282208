/*
 * Share action for the content screen. setShareIntent stores the intent through ShareIntentFactory
 * under historyFileName. Each time the sub menu opens, it is rebuilt from that intent's current
 * targets, with each item's id and order equal to its target index. Whether a sub menu exists at
 * all is left to ShareVisibilityAdapter.
 */
package com.mivorio.dev295341.app303729;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * A share item whose sub menu lists the targets of its share intent; a tapped target gets the
 * intent through ShareMenuItemClickListener.
 */
public final class ShareActionProvider extends ActionProvider {
	final Context context;
	String historyFileName = "share_history.xml";
	ShareVisibilityListener visibilityListener;

	public ShareActionProvider(final Context context) {
		super(context);
		this.context = context;
	}

	final void setShareIntent(final Intent intent) {
		ShareIntentFactory.get(context, historyFileName).setIntent(intent);
	}

	@Override
	public final View onCreateActionView() {
		// No custom view is supplied, so the item shows as a plain menu item with a sub menu.
		return null;
	}

	@Override
	public final boolean hasSubMenu() {
		return new ShareVisibilityAdapter(this).isVisible();
	}

	@Override
	public final void onPrepareSubMenu(final SubMenu subMenu) {
		subMenu.clear();
		final PackageManager packageManager = context.getPackageManager();
		final List<ResolveInfo> targets = ShareIntentFactory.get(context, historyFileName).getTargets();
		for (int i = 0; i < targets.size(); i++) {
			subMenu.add(0, i, i, targets.get(i).loadLabel(packageManager)).setIcon(targets.get(i).loadIcon(packageManager))
					.setOnMenuItemClickListener(new ShareMenuItemClickListener(this));
		}
	}
}
