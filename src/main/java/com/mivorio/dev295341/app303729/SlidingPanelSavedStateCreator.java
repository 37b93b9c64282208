/*
 * Parcelable.Creator that rebuilds SlidingPanel.SavedState from a Parcel and allocates typed
 * arrays of it, as Android requires for restoring saved state.
 */
package com.mivorio.dev295341.app303729;

import android.os.Parcel;
import android.os.Parcelable;

final class SlidingPanelSavedStateCreator implements
		Parcelable.Creator<SlidingPanel.SavedState> {
	@Override
	public final SlidingPanel.SavedState createFromParcel(final Parcel parcel) {
		return new SlidingPanel.SavedState(parcel);
	}

	@Override
	public final SlidingPanel.SavedState[] newArray(final int size) {
		return new SlidingPanel.SavedState[size];
	}
}
