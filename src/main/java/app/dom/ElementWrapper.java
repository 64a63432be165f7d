/*
 * An Attribute whose key is the given string and whose value is null.
 */
package app.dom;

import org.jsoup.nodes.Attribute;

public class ElementWrapper extends Attribute {
    public ElementWrapper(String location) {
        super(location, null);
    }
}
