/*
 * Stream wrapper whose skip keeps going until n bytes are passed or the stream ends.
 */
package com.mivorio.dev295341.app303729;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class FullySkippingInputStream extends FilterInputStream {
	public FullySkippingInputStream(final InputStream in) {
		super(in);
	}

	@Override
	public final long skip(final long n) throws IOException {
		long totalSkipped = 0L;
		while (totalSkipped < n) {
			long skipped = this.in.skip(n - totalSkipped);
			// A zero skip is ambiguous, so reading one byte tells end of stream apart; near the
			// end the returned total may be below n.
			if (skipped == 0L) {
				if (this.read() < 0) {
					break;
				}
				skipped = 1L;
			}
			totalSkipped += skipped;
		}
		return totalSkipped;

	}
}
