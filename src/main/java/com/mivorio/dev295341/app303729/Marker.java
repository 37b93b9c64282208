/*
 * Empty interface with no members.
 */
package com.mivorio.dev295341.app303729;

public interface Marker {
}
