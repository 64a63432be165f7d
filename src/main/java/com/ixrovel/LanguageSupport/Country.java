/*
 * A simple model for one language choice in a picker, holding a native name, an English name, a
 * colour int and a code. The names and colour can be changed later, the code is fixed at
 * construction, and the flag drawable is only exposed through a getter.
 */
package com.ixrovel.LanguageSupport;

import android.graphics.drawable.Drawable;

public class Country {

    public String realName;
    public String englishName;
    public Drawable flag;
    /**
     * Set only in the constructor; there is no setter.
     */
    private String code;
    public int color;

    public Country(String realName, String englishName, int color, String code) {
        super();
        this.realName       = realName;
        this.englishName    = englishName;
        this.color          = color;
        this.code           = code;
    }

    public String getName() {
        return realName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public Drawable getFlag() {
        return flag;
    }

    public String getCode() {
        return code;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setEnglishName(String englishName) {this.englishName = englishName;}

    public void setRealName(String realName) {this.realName = realName;}

    public String getRealName() {
        return realName;
    }
}
