package com.ixrovel.themelibrary;

public class BR {
    // These constants correspond to the IDs used in data binding
    public static final int _all = 0;
    /**
     * Each binding variable needs a distinct number. _all is 0.
     */
    public static final int checkVisibility = 1;
    public static final int id = 2;
    public static final int viewModal = 3;
    public static final int viewModel = 4;
}
