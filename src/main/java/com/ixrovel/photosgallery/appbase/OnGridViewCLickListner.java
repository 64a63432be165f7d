/*
 * Callback the hosting activity implements to receive the tapped section's name.
 */
package com.ixrovel.photosgallery.appbase;

public interface OnGridViewCLickListner{
    void onClickLastPosition(String item);
}
