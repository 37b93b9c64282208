/*
 * BaseEntry subtype with no members and only a public no-argument constructor.
 */
package com.mivorio.dev295341.app303729;

public final class LinkEntry extends BaseEntry {
    public LinkEntry() {
    }
}
