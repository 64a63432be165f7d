package app.dom;

import org.jsoup.nodes.a_2;

public class ElementWrapper extends a_2 {
    /**
     * Only the location is supplied; the second constructor argument is always null.
     */
    public ElementWrapper(String location) {
        super(location, null);
    }
}
