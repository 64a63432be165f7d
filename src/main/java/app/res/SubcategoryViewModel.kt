/*
 * Holds subcategory names in LiveData, starting empty, and republishes the same list after each
 * add or remove so observers see the change.
 */
package app.res

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SubcategoryViewModel : ViewModel() {
    private val _subcategories = MutableLiveData<MutableList<String>>()
    val subcategories: LiveData<MutableList<String>> = _subcategories

    init {
        _subcategories.value = mutableListOf()
    }

    fun addSubcategory(subcategoryName: String) {
        val currentList = _subcategories.value ?: mutableListOf()
        // Duplicates are kept; the list is changed in place and then reassigned to notify
        // observers.
        currentList.add(subcategoryName)
        _subcategories.value = currentList
    }

    fun removeSubcategory(subcategoryName: String) {
        val currentList = _subcategories.value ?: mutableListOf()
        // Removes only the first equal entry; an absent name changes nothing but still notifies.
        currentList.remove(subcategoryName)
        _subcategories.value = currentList
    }

    fun containsSubcategory(subcategoryName: String): Boolean {
        val currentList = _subcategories.value
        return currentList?.contains(subcategoryName) ?: false
    }

    fun getSubcategoryCollection(): Collection<String> {
        // Returns the held list itself, so later adds and removes show through it.
        return _subcategories.value ?: setOf()
    }
}
