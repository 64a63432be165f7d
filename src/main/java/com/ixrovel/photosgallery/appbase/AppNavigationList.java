/*
 * Builds drawer row lists by pairing the photo_nav_menu_items titles with icon arrays by index.
 * getNavigationAdapter can add a sticker entry, switches to light icons in night or gradient mode,
 * and applies per-index checked, visibility and count values plus a divider.
 * getNavigationAdapterItem pairs the titles with the new-UI icons only. The icon array used must
 * have at least as many entries as there are titles.
 */
package com.ixrovel.photosgallery.appbase;

import android.content.Context;
import android.util.SparseIntArray;

import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class AppNavigationList {


    public static List<AppNavigationItemAdapter> getNavigationAdapter(Context context, List<Integer> checked, SparseIntArray count,
                                                                      List<Integer> isVisible, boolean isSticker)
    {

        List<AppNavigationItemAdapter> list = new ArrayList<>();

        // Only index 2 gets a divider.
        int[] dividerPos={2};

        String[] menu = context.getResources().getStringArray(R.array.photo_nav_menu_items);
        // The sticker title and each sticker icon insertion below use the same index 8, so titles
        // and icons stay aligned.
        if(isSticker){
            menu = AppNavUtils.insertString(menu.length, menu, "sticker", 8);
        }

        int[] icons = AppNavUtils.iconNavigation_Dark_Inline;
        if(isSticker){
            icons = AppNavUtils.insertInt(icons.length, icons, R.drawable.sticker_b_l, 8);
        }
        // The light set replaces the dark icons entirely, so the sticker icon is inserted again,
        // this time in its white variant.
        if(ThemeUtils.checkNightMode(context) ||  ThemeUtils.checkGradientMode(context)){
            icons=AppNavUtils.iconNavigationLight_Inline;
            if(isSticker){
                icons = AppNavUtils.insertInt(icons.length, icons, R.drawable.sticker_w_l, 8);
            }
        }

        // These defaults apply to every row when the matching source is null. For example, a null
        // count leaves countNum at -1 for all rows.
        boolean itemChecked = false;
        boolean itemVisible = false;
        int countNum = -1;

        for(int i = 0 ; i < menu.length ; i++)
        {
            String title = menu[i];

            if(count != null){
                // Indexes missing from the SparseIntArray read as -1.
                countNum = count.get(i, -1);
            }

            if(checked != null){
                itemChecked = checked.contains(i);
            }

            if(isVisible != null){
                itemVisible = isVisible.contains(i);
            }

            boolean show = false;

            if(i == dividerPos[0]){
                show = true;
            }

            // Visibility is inverted. An index listed in isVisible produces a row whose isVisible
            // flag is false. For example, a list of [4] hides row 4 and leaves every other row
            // visible.
            AppNavigationItemAdapter rowItem = new AppNavigationItemAdapter(title, icons[i], itemChecked, countNum, !itemVisible, show);
            list.add(rowItem);

        }
        return list;
    }

    public static List<AppNavigationItemAdapter> getNavigationAdapterItem(Context context)
    {
        List<AppNavigationItemAdapter> itemList = new ArrayList<>();
        // Titles and icons match by position. An icon array shorter than the menu throws
        // ArrayIndexOutOfBoundsException.
        int[] icons = AppNavUtils.iconNavigation_new_ui;
        String[] menu = context.getResources().getStringArray(R.array.photo_nav_menu_items);
        for(int i = 0 ; i < menu.length ; i++)
        {
            AppNavigationItemAdapter rowItem = new AppNavigationItemAdapter(menu[i], icons[i]);
            itemList.add(rowItem);
        }
        return itemList;
    }

}
