/*
 * Builds text descriptions of values and self-describing objects on top of appendText and
 * appendChar, which subclasses implement. appendValue picks a format by runtime type. Arrays are
 * written element by element through appendIterable and appendJoined, which call back into
 * describeTo.
 */
package description;

import java.util.Iterator;

import iterators.ArrayDescription;
import iterators.IterableDescription;

public abstract class BaseDescription implements Description {
    /**
     * Writes start, then each item with the separator only between items, then end. With "[", ",
     * ", "]", items a and b give [a, b], and no items give [].
     */
    private Description appendJoined(String start, String separator, String end, Iterator<? extends SelfDescribing> it) {
        appendText(start);
        boolean started = false;
        while (it.hasNext()) {
            if (started) {
                appendText(separator);
            } else {
                started = true;
            }
            describeTo(it.next());
        }
        appendText(end);
        return this;
    }

    protected abstract void appendChar(char c);

    private <T> Description appendIterable(String start, String separator, String end, Iterator<T> it) {
        return appendJoined(start, separator, end, new IterableDescription<>(it));
    }

    protected abstract void appendText(String str);

    /**
     * If toString throws, the text falls back to the class name, @ and the hex hash code.
     */
    private String safeToString(Object obj) {
        try {
            return String.valueOf(obj);
        } catch (Exception e) {
            return obj.getClass().getName() + "@" + Integer.toHexString(obj.hashCode());
        }
    }

    /**
     * Tab, newline, carriage return and double quote become two-character escapes, and every other
     * char passes through unchanged, so a"b is written as "a\"b".
     */
    private void appendEscapedChar(char c) {
        if (c == '\t') {
            appendText("\\t");
        } else if (c == '\n') {
            appendText("\\n");
        } else if (c == '\r') {
            appendText("\\r");
        } else if (c != '\"') {
            appendChar(c);
        } else {
            appendText("\\\"");
        }
    }

    private void appendQuoted(String str) {
        appendChar('\"');
        int i = 0;
        while (i < str.length()) {
            appendEscapedChar(str.charAt(i));
            i++;
        }
        appendChar('\"');
    }

    @Override
    public Description append(String str) {
        appendText(str);
        return this;
    }

    @Override
    public Description appendValue(Object obj) {
        // Short, Long and Float get an s, L or F suffix inside angle brackets, so a boxed 5L
        // prints as <5L>. Integer, Double and other non-array objects fall to the plain <value>
        // form.
        if (obj == null) {
            appendText("null");
        } else if (obj instanceof String) {
            appendQuoted((String) obj);
        } else if (obj instanceof Character) {
            appendChar('\"');
            appendEscapedChar(((Character) obj).charValue());
            appendChar('\"');
        } else if (obj instanceof Short) {
            appendChar('<');
            appendText(safeToString(obj));
            appendText("s>");
        } else if (obj instanceof Long) {
            appendChar('<');
            appendText(safeToString(obj));
            appendText("L>");
        } else if (obj instanceof Float) {
            appendChar('<');
            appendText(safeToString(obj));
            appendText("F>");
        } else if (obj.getClass().isArray()) {
            appendIterable("[", ", ", "]", new ArrayDescription(obj));
        } else {
            appendChar('<');
            appendText(safeToString(obj));
            appendChar('>');
        }
        return this;
    }

    /**
     * Lets the object write itself into this description and returns this, so calls can be
     * chained.
     */
    public Description describeTo(SelfDescribing selfDescribing) {
        selfDescribing.describeTo(this);
        return this;
    }
}
