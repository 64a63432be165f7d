package callbacks

/** Answer of the delete dialog: true when the user confirmed. */
fun interface DeleteCallback {
    fun onResult(isDeletePermanent: Boolean?)
}
