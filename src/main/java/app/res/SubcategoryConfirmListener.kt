/*
 * Declares a callback receiving the name of a confirmed subcategory.
 */
package app.res

interface SubcategoryConfirmListener {
    fun onSubcategoryConfirmed(subcategoryName: String)
}
