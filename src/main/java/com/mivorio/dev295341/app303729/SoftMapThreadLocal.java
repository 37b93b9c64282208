/*
 * Gives each thread its own empty HashMap, held through a SoftReference so memory pressure can
 * clear it.
 */
package com.mivorio.dev295341.app303729;

import java.lang.ref.SoftReference;
import java.util.HashMap;

final class SoftMapThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return new SoftReference(new HashMap());
    }
}
