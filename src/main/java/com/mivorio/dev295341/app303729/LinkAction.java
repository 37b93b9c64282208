/*
 * The three ways a link can be handled inside this app.
 */
package com.mivorio.dev295341.app303729;

public enum LinkAction {
    SHOW_RSS_CONTENT,
    OPEN_LINK_IN_APP,
    OPEN_LINK_IN_BROWSER
}
