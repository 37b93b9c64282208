// Replacement, written for this project, for an outside XML rule library that no registry serves:
// the parser. It runs a list of rules over an XML stream with a target object, handing the XML work
// to the platform's XmlPullParser.
package com.a.a.a;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class b {
    private final List rules;

    public b(List rules) {
        this.rules = rules;
    }

    private static String name(String namespace, String local) {
        return namespace == null || namespace.equals("") ? local : "[" + namespace + "]" + local;
    }

    public void a(InputStream in, Object target) throws IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(in, null);
            ArrayList paths = new ArrayList();
            ArrayList texts = new ArrayList();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String parent = paths.isEmpty() ? "" : (String) paths.get(paths.size() - 1);
                    String path = parent + "/" + name(parser.getNamespace(), parser.getName());
                    paths.add(path);
                    texts.add(new StringBuilder());
                    for (Object item : rules) {
                        a rule = (a) item;
                        if (!rule.path.equals(path)) {
                            continue;
                        }
                        if (rule.type == c.ELEMENT) {
                            rule.a(true, target);
                        } else if (rule.type == c.ATTRIBUTE) {
                            for (int i = 0; i < rule.attributes.length; i++) {
                                rule.a(i, attribute(parser, rule.attributes[i]), target);
                            }
                        }
                    }
                } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                    ((StringBuilder) texts.get(texts.size() - 1)).append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    String path = (String) paths.remove(paths.size() - 1);
                    String text = texts.remove(texts.size() - 1).toString().trim();
                    for (Object item : rules) {
                        a rule = (a) item;
                        if (rule.path.equals(path) && rule.type == c.TEXT && !text.equals("")) {
                            rule.a(text, target);
                        } else if (rule.path.equals(path) && rule.type == c.ELEMENT) {
                            rule.a(false, target);
                        }
                    }
                }
            }
        } catch (XmlPullParserException e) {
            throw new IOException(e);
        }
    }

    private static String attribute(XmlPullParser parser, String name) {
        if (name.startsWith("[")) {
            int end = name.indexOf(']');
            return parser.getAttributeValue(name.substring(1, end), name.substring(end + 1));
        }
        return parser.getAttributeValue("", name);
    }
}
