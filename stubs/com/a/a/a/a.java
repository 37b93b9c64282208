// Replacement, written for this project, for an outside XML rule library that no registry serves:
// the rule base. A path is "/rss/channel/item/[namespace-uri]local", a bare name having no
// namespace; attribute names may carry "[namespace-uri]" too. Subclasses override the callback of
// their kind; the others do nothing.
package com.a.a.a;

public abstract class a {
    final c type;
    final String path;
    final String[] attributes;

    public a(c type, String path, String... attributes) {
        this.type = type;
        this.path = path;
        this.attributes = attributes;
    }

    /** ATTRIBUTE: once per named attribute, in the order given, with null for one that is absent. */
    public void a(int attrIndex, String value, Object target) {
    }

    /** TEXT: the element's trimmed text, when it has any. */
    public void a(String text, Object target) {
    }

    /** ELEMENT: true at the element's start, false at its end. */
    public void a(boolean start, Object target) {
    }
}
