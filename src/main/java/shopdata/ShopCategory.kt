package shopdata

/** A shop category tile of the home page (JSON: bundled shoprcdata.json or remote config). */
data class ShopCategory(
    val id: Int? = null,
    val parentId: Int? = null,
    val name: String? = null,
    val imageUrl: String? = null,
)
