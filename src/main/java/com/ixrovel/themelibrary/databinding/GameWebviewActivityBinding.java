/*
 * Gives typed access to four views of the game_webview_activity layout: a LinearLayout, a
 * TextView, a WebView and an ImageView. The inflate overloads turn the layout into a view tree,
 * and bind wraps it in a GameWebviewActivityBindingImpl. That subclass finds each view and passes
 * it to the protected constructor, which keeps it in a final field.
 */
package com.ixrovel.themelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrovel.themelibrary.R;

/** Data-binding base of game_webview_activity: its views by id. */
public abstract class GameWebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout mToolbar;

  @NonNull
  public final android.widget.TextView mWebTitle;

  @NonNull
  public final android.webkit.WebView webView;

  @NonNull
  public final android.widget.ImageView mCloseGame;

  protected GameWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout mToolbar, android.widget.TextView mWebTitle, android.webkit.WebView webView, android.widget.ImageView mCloseGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
    this.mWebTitle = mWebTitle;
    this.webView = webView;
    this.mCloseGame = mCloseGame;
  }

  @NonNull
  public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameWebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Always inflates with attachToRoot false so the returned view is the layout's own top view.
    // The root, if given, only lends layout parameters until the next line attaches the view.
    View view = inflater.inflate(R.layout.game_webview_activity, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return bind(view);
  }

  /** Builds the binding itself, so it needs no module mapper. */
  public static GameWebviewActivityBinding bind(@NonNull View view) {
    return new GameWebviewActivityBindingImpl(null, view);
  }
}
