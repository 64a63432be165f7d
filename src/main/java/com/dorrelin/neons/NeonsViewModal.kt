/*
 * Supplies data binding with one NeonsAdapter and a three-column GridLayoutManager built from the
 * base class's context.
 */
package com.dorrelin.neons

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrovel.themelibrary.binds.BaseViewModal

class NeonsViewModal: BaseViewModal() {
    val neonsAdapter: NeonsAdapter by lazy {
        NeonsAdapter()
    }
    /**
     * Reading neonsAdapter here creates the lazy adapter during construction.
     */
    val adapterObservable: ObservableField<NeonsAdapter> = ObservableField(neonsAdapter)
    val layoutManagerObservable = ObservableField(GridLayoutManager(context, 3))
}
