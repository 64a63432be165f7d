/*
 * Holds typed, final references to the nine views of a native ad layout: the ad view, its media
 * view, the call-to-action button, the body text, an image with rounded corners, two card views
 * and two linear layouts. A concrete subclass passes the views it has found into the protected
 * constructor. That constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view once. No inflate method is declared, so instances come only
 * from a concrete subclass.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {

  @NonNull

  public final com.ixrovel.themelibrary.RoundRectCornerImageView imageView;

  @NonNull

  public final androidx.cardview.widget.CardView cardView;

  @NonNull

  public final android.widget.LinearLayout container;

  @NonNull

  public final com.google.android.gms.ads.nativead.NativeAdView adView;

  @NonNull

  public final androidx.cardview.widget.CardView mediaCardView;

  @NonNull

  public final android.widget.Button callToActionButton;

  @NonNull

  public final com.google.android.gms.ads.nativead.MediaView mediaView;

  @NonNull

  public final android.widget.TextView bodyText;

  @NonNull

  public final android.widget.LinearLayout contentLayout;

  /**
   * cardView and mediaCardView share a type, as do container and contentLayout, so passing either
   * pair in the wrong order still compiles but swaps the views behind those fields.
   */
  protected NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ixrovel.themelibrary.RoundRectCornerImageView imageView,
      androidx.cardview.widget.CardView cardView, android.widget.LinearLayout container,
      com.google.android.gms.ads.nativead.NativeAdView adView,
      androidx.cardview.widget.CardView mediaCardView, android.widget.Button callToActionButton,
      com.google.android.gms.ads.nativead.MediaView mediaView, android.widget.TextView bodyText,
      android.widget.LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.container = container;
    this.adView = adView;
    this.mediaCardView = mediaCardView;
    this.callToActionButton = callToActionButton;
    this.mediaView = mediaView;
    this.bodyText = bodyText;
    this.contentLayout = contentLayout;
  }
}
