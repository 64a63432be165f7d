/*
 * Builds one pager page per category, plus a final "all" page. The categories and the template
 * type are swapped together through setTemplates, followed by a refresh.
 */
package story

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixrovel.story.data.DataCategoriesList
import com.ixrovel.story.ui.TemplateItemsFragment

class TemplatePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm)
{
    private var categories: MutableList<DataCategoriesList> = ArrayList()
    private var templateType: String = "Portrait"

    fun setTemplates(items: MutableList<DataCategoriesList>, type: String) {
        // When a different list is passed, the previously held list object is emptied before it is
        // replaced; passing the same list keeps its contents.
        if (categories !== items) categories.clear()
        categories = items
        templateType = type
        notifyDataSetChanged()
    }


    override fun getItem(position: Int): Fragment {
        // The extra last page gets index -2 and the "all" filter.
        return if (position == categories.size) {
            TemplateItemsFragment.newInstanceForType(categories, -2, templateType, "all")
        } else TemplateItemsFragment.newInstance(categories, position, templateType)
    }

    override fun getCount(): Int {
        // Always one more than the number of categories, so an empty list still yields the single
        // "all" page.
        return categories.size + 1
    }
}
