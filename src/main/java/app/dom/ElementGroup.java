package app.dom;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.b_2;
import org.jsoup.nodes.h_2;
import org.jsoup.parser.f_2;
import org.jsoup.select.Elements;

public class ElementGroup extends Element {

    /**
     * Kept apart from the child nodes: adding here does not attach the element as a child.
     */
    private final Elements elements = new Elements();

    public ElementGroup(f_2 tag, String baseUri, b_2 attributes) {
        super(tag, baseUri, attributes);
    }

    /**
     * Returns this so calls can be chained.
     */
    public ElementGroup addElement(Element it) {
        elements.add(it);
        return this;
    }

    // Keeps the tracked elements in sync when a child node is removed.
    @Override
    protected void K(h_2 out) {
        super.K(out);
        elements.remove(out);
    }
}
