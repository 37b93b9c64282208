/*
 * Input stream wrapper whose skip retries until n bytes are skipped or the end is reached.
 */
package com.mivorio.dev295341.app303729;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class FullySkippingStream extends FilterInputStream {
	public FullySkippingStream(final InputStream in) {
		super(in);
	}

	@Override
	public final long skip(final long n) throws IOException {
		long totalSkipped = 0L;
		while (totalSkipped < n) {
			long skipped = this.in.skip(n - totalSkipped);
			// When the inner skip makes no progress, one byte is read instead; -1 means end of
			// stream, so the loop stops short.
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
