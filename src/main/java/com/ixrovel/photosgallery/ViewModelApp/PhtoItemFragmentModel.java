/*
 * Declares an empty package-private class whose constructor does nothing.
 */
package com.ixrovel.photosgallery.ViewModelApp;

class PhtoItemFragmentModel
{
    public PhtoItemFragmentModel()
    {

    }
}
