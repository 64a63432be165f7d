/*
 * Data binding mapper for this module that registers no layouts of its own. tagCounts and the
 * layout-name map start empty and nothing here fills them, so getDataBinder returns null for every
 * id and getLayoutId returns 0. The BR id table holds only id 0 as _all. collectDependencies
 * returns two other mappers, a new instance of each, on every call.
 */
package metrics.burhanrashid52.photoeditor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty, so get returns SparseIntArray's default of 0 for any layout id.
     */
    private static final SparseIntArray tagCounts = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        if (tagCounts.get(i) <= 0) {
            return null;
        }
        if (view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // A null or empty view array returns null before any lookup.
        if (!(viewArr == null || viewArr.length == 0)) {
            if (tagCounts.get(i) <= 0) {
                return null;
            }
            if (viewArr[0].getTag() != null) {
                return null;
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // Both a null name and a name absent from the map give 0.
        if (str == null || (num = LayoutIds.idByName.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public String convertBrIdToString(int i) {
        // Any id other than 0 gives null, which is SparseArray's result for a missing key.
        return BrIds.nameById.get(i);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.ixrovel.themelibrary.DataBinderMapperImpl());
        return arrayList;
    }

    private static class BrIds {
        static final SparseArray<String> nameById = new SparseArray<>(1);

        static {
            nameById.put(0, "_all");
        }
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> idByName = new HashMap<>(0);
    }
}
