/*
 * Builds a table from each LinkAction ordinal to a case number from 1 to 3, so code can switch on
 * a plain int; any slot never assigned stays 0.
 */
package com.mivorio.dev295341.app303729;

// Maps LinkAction ordinals to switch case numbers.
final class ContentActionSwitch {
    static final int[] linkActionCases = new int[LinkAction.values().length];

    static {
        // Each assignment has its own catch, so a constant that is absent at run time leaves only
        // its own slot at 0 and the rest are still filled.
        try {
            linkActionCases[LinkAction.SHOW_RSS_CONTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            linkActionCases[LinkAction.OPEN_LINK_IN_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            linkActionCases[LinkAction.OPEN_LINK_IN_BROWSER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
