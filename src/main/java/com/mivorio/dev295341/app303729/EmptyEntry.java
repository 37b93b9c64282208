/*
 * BaseEntry subtype with no members and only a public no-argument constructor.
 */
package com.mivorio.dev295341.app303729;

public final class EmptyEntry extends BaseEntry {
    public EmptyEntry() {
    }
}
