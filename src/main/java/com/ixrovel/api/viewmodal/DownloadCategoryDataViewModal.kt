/*
 * Holds a CategoryDataAdapter in an observable field, plus download progress state whose
 * visibility starts false and whose value starts at 0.
 */
package com.ixrovel.api.viewmodal

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ixrovel.api.adatpter.CategoryDataAdapter
import com.ixrovel.api.base.BaseViewModal

class DownloadCategoryDataViewModal : BaseViewModal() {
     val categoryDataAdapter by lazy {
        CategoryDataAdapter()
    }
    /**
     * Reading categoryDataAdapter here creates the lazy adapter as soon as this view model is
     * built.
     */
    val categoryDataAdapterObserver = ObservableField<CategoryDataAdapter>(categoryDataAdapter)
    val downloadProgressVisibility = ObservableBoolean(false)
    val downloadProgress = ObservableInt(0)
}
