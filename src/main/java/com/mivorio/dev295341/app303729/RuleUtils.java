/*
 * Appends to a list one rule made for a path. The rule's callback casts its target to FeedEntry
 * and stores the text under the given field name.
 */
package com.mivorio.dev295341.app303729;

import java.util.ArrayList;

final class RuleUtils {
	/**
	 * Adds a rule that hands the text of the element at path to FeedEntry.setField(field, text).
	 */
	static void addTextRule(final ArrayList rules, final String field, final String path) {
		rules.add(new com.a.a.a.a(com.a.a.a.c.TEXT, path) {
			@Override
			public final void a(final String text, final Object target) {
				((FeedEntry) target).setField(field, text);
			}
		});
	}
}
