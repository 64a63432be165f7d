package com.ixrovel;

/** The older name of callbacks.DeleteCallback, the answer of DeleteDialog. */
public interface DeleteDialogListener extends callbacks.DeleteCallback {
}
