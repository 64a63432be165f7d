/*
 * Data holder for one drawer row: title, icon resource id, counter, checked, visibility and
 * divider flags. The shorter constructors chain to the full one and fill in defaults.
 */
package com.ixrovel.photosgallery.appbase;

public class AppNavigationItemAdapter {

    public String title;
    public int icon;
    public boolean isVisible =true;
    public int counter;
    public boolean checked= false;
    public boolean showDivider;


    public AppNavigationItemAdapter(String title, int icon, boolean checked, int count, boolean isVisible, boolean showDivider )
    {
        this.title = title;
        this.icon = icon;
        this.counter = count;
        this.checked = checked;
        this.isVisible = isVisible;
        this.showDivider=showDivider;

    }

    /**
     * Defaults to counter 0, visible, and no divider.
     */
    public AppNavigationItemAdapter(String title, int icon, boolean checked)
    {
        this(title, icon, checked,0, true,false);
    }

    /**
     * Also unchecked.
     */
    public AppNavigationItemAdapter(String title, int icon)
    {
        this(title, icon,false);
    }

}
