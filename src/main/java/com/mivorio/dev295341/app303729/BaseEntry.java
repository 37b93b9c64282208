/*
 * Abstract supertype with no members, extended by EmptyEntry, LinkEntry and ListEntry.
 */
package com.mivorio.dev295341.app303729;

public abstract class BaseEntry {
}
