/*
 * Minimal chainable output for appending raw text or formatted values.
 */
package description;

public interface Description {
    Description append(String str);

    Description appendValue(Object obj);
}
