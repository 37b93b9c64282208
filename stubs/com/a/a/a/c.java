// Replacement, written for this project, for an outside XML rule library that no registry serves:
// the kinds of rule. ATTRIBUTE rules get the named attributes of a matching element, TEXT rules its
// text, ELEMENT rules its start and end.
package com.a.a.a;

public enum c {
    ATTRIBUTE,
    TEXT,
    ELEMENT
}
