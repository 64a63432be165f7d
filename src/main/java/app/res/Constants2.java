/*
 * Holds one shared integer constant, public and static, for other code.
 */
package app.res;

public class Constants2 {
    public static final int ZERO = 0;
}
