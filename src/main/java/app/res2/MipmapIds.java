/*
 * Holds four launcher-named int constants with consecutive values 2131689476 to 2131689479,
 * inlined into callers at compile time.
 */
package app.res2;

public final class MipmapIds {
    public static final int ic_launcher = 2131689476;
    public static final int ic_launcher_background = 2131689477;
    public static final int ic_launcher_foreground = 2131689478;
    public static final int ic_launcher_round = 2131689479;
}
