/*
 * Marker interface that declares no methods for its implementers.
 */
package com.mivorio.dev295341.app303729;

public interface Loadable {
}
