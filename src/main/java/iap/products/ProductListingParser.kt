/*
 * Turns a JSON string into a list of ProductListingData. The value under the top-level "data" key
 * is turned back into text and parsed by Gson. Empty input, or any exception along the way, gives
 * an empty list.
 */
package iap.products

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlalin.core_pulgin.payment.in_app_purchase.data.model.ProductListingData
import org.json.JSONObject

class ProductListingParser {
     /**
      * The subclass keeps the list's element type at runtime, so Gson can build ProductListingData
      * items instead of untyped maps.
      */
     class ProductListTypeToken : TypeToken<List<ProductListingData>>()

    fun parseProducts(defaultLocalPackJson: String) :  List<ProductListingData>{
       return try {
            if (!TextUtils.isEmpty(defaultLocalPackJson)) {
                val jsonObject = JSONObject(defaultLocalPackJson)
                val dataString = jsonObject["data"]
                val gson = Gson()
                val listType = ProductListTypeToken().type
                gson.fromJson(dataString.toString(), listType)

            } else {
                emptyList()
            }
        }
        catch (ex:Exception)
        {
            emptyList()
        }
    }
}
