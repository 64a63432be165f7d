/*
 * Holds the views of activity_resize, each looked up with findViewById in the constructor.
 * Creation goes through the static inflate methods, which hand inflation to
 * ViewDataBinding.inflateInternal with the LayoutIds.activity_resize id. The two seek bars are
 * IndicatorSeekBar widgets; the rest are platform views plus one RecyclerView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.warkiz.widget.IndicatorSeekBar;

import com.ixrovel.photosgallery.R;
import app.ids.LayoutIds;

/** Views of layout activity_resize. */
public class ActivityResizeBinding extends PlainBinding {
  /**
   * Every field is set once, in the constructor, to findViewById's result, which is null when
   * root's hierarchy lacks that id.
   */
  public final LinearLayout contentLayout;
  public final ImageView mLargePreview;
  public final ImageView previewImage;
  public final ImageView originalImage;
  public final TextView originalSize;
  public final TextView compressedSize;
  public final TextView percentText;
  public final TextView sizeText;
  public final TextView resolutionText;
  public final RecyclerView resizeRecyclerView;
  public final TextView saveButton;
  public final TextView doneButton;
  public final IndicatorSeekBar percentSeekBar;
  public final IndicatorSeekBar sizeSeekBar;
  public final TextView viewOriginal;
  public final TextView viewCompressed;
  public final LinearLayout percentOption;
  public final LinearLayout resolutionOption;
  public final LinearLayout fileSizeOption;
  public final LinearLayout customResolutionOption;
  public final ProgressBar progressBar;

  public ActivityResizeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // findViewById is generic, so each result is cast to its field's type on assignment; a view of
    // another class throws ClassCastException here.
    contentLayout = root.findViewById(R.id.contentLayout);
    mLargePreview = root.findViewById(R.id.mLargePreview);
    previewImage = root.findViewById(R.id.previewImage);
    originalImage = root.findViewById(R.id.originalImage);
    originalSize = root.findViewById(R.id.originalSize);
    compressedSize = root.findViewById(R.id.compressedSize);
    percentText = root.findViewById(R.id.percentText);
    sizeText = root.findViewById(R.id.sizeText);
    resolutionText = root.findViewById(R.id.resolutionText);
    resizeRecyclerView = root.findViewById(R.id.resizeRecyclerView);
    saveButton = root.findViewById(R.id.saveButton);
    doneButton = root.findViewById(R.id.doneButton);
    percentSeekBar = root.findViewById(R.id.percentSeekBar);
    sizeSeekBar = root.findViewById(R.id.sizeSeekBar);
    viewOriginal = root.findViewById(R.id.viewOriginal);
    viewCompressed = root.findViewById(R.id.viewCompressed);
    percentOption = root.findViewById(R.id.percentOption);
    resolutionOption = root.findViewById(R.id.resolutionOption);
    fileSizeOption = root.findViewById(R.id.fileSizeOption);
    customResolutionOption = root.findViewById(R.id.customResolutionOption);
    progressBar = root.findViewById(R.id.progressBar);
  }

  /**
   * No parent: the root's XML layout params are not applied and the view is not attached.
   */
  public static ActivityResizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed straight to the library call, with a null binding component; the
    // generic result is cast to this class on return.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_resize, parent, attachToParent, null);
  }
}
