package viewpump;

/** Resource ids used by ViewPump. */
public final class ViewPumpIds {
  /**
   * Copies the generated resource id; the value always equals R.id.viewpump_tag_id.
   */
  public static final int viewpump_tag_id = R.id.viewpump_tag_id;
  public static final int viewpump_layout_res = R.id.viewpump_layout_res;
}
