/*
 * Collects a description into an Appendable, a StringBuilder by default, and returns the text
 * through toString. describeToString runs one object through a fresh instance.
 */
package description;

import java.io.IOException;

public class StringDescription extends BaseDescription {
    private final Appendable output;

    public StringDescription() {
        this(new StringBuilder());
    }

    public static String describe(SelfDescribing selfDescribing) {
        return describeToString(selfDescribing);
    }

    public static String describeToString(SelfDescribing selfDescribing) {
        return new StringDescription().describeTo(selfDescribing).toString();
    }

    @Override
    protected void appendChar(char c) {
        // Appendable declares IOException, so a write failure is rethrown unchecked with the cause
        // attached.
        try {
            this.output.append(c);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    protected void appendText(String str) {
        try {
            this.output.append(str);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    public String toString() {
        // Returns whatever the Appendable holds; for the default StringBuilder, that is all the
        // text written so far.
        return this.output.toString();
    }

    public StringDescription(Appendable appendable) {
        this.output = appendable;
    }
}
