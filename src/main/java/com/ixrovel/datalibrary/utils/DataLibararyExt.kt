package com.ixrovel.datalibrary.utils

/**
 * Only holds listener interfaces, which callers implement without creating an instance.
 */
class DataLibararyExt {

    interface OnRenameListener {
        fun onClickCancel()
        fun onClickRename(editName: String)
    }


    interface OnCreateFolderListener {
        fun onClickCancel()
        fun onClickOk(editName: String)
    }
}
