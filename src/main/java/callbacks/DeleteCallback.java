package callbacks;

/** Answer of DeleteDialog: true = delete permanently, false = move to the bin. */
public interface DeleteCallback {
    void onResult(Boolean isDeletePermanent);
}
