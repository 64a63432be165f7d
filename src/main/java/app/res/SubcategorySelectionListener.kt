/*
 * Declares a callback receiving the name of a selected subcategory.
 */
package app.res

interface SubcategorySelectionListener {
    fun onSubcategorySelected(subcategoryName: String)
}
