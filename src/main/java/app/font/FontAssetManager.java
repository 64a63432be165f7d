/*
 * Resolves a font description to a Typeface, caching at two levels. getTypeface first looks up a
 * family-plus-style key; on a miss, loadTypeface finds a base typeface by family, taking a cached
 * one, then one carried by the descriptor, then loading fonts/<family><extension> from the app
 * assets, or Typeface.DEFAULT when no asset manager exists. applyStyle then derives the bold or
 * italic variant named in the style string.
 */
package app.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import n.FontAssetDelegate;

import s.FontDescriptor;
import s.FontKeyHolder;

import y.Logger;

public class FontAssetManager  {
  private final FontKeyHolder<String> tempKey = new FontKeyHolder<>();

  private final Map<FontKeyHolder<String>, Typeface> fontCache = new HashMap<>();
  private final Map<String, Typeface> fontsByFamily = new HashMap<>();

  @Nullable private final AssetManager assetManager;

  /**
   * Appended to the family name to build the asset path, so family Serif gives fonts/Serif.ttf; a
   * change affects only families not yet loaded.
   */
  private String fileExtension = ".ttf";

  public FontAssetManager(Drawable.Callback callback, @Nullable FontAssetDelegate delegate) {
    // Assets come from the context of the View the callback belongs to; any other callback leaves
    // the asset manager null, so uncached loads return Typeface.DEFAULT unless the descriptor
    // carries its own typeface.
    if (!(callback instanceof View)) {
      assetManager = null;
      Logger.warning("LottieDrawable must be inside of a view for images to work.");
      return;
    }

    assetManager = ((View) callback).getContext().getAssets();
  }


  private Typeface loadTypeface(FontDescriptor fontDescriptor) {
    String family = fontDescriptor.getFamily();

    Typeface typeface = fontsByFamily.get(family);
    if (typeface != null) {
      return typeface;
    }

    fontDescriptor.getStyle();
    fontDescriptor.getName();

    if (fontDescriptor.getTypeface() != null) {
      return fontDescriptor.getTypeface();
    }

    if (assetManager == null) {
      return Typeface.DEFAULT;
    }
    String fontPath = "fonts/" + family + fileExtension;
    typeface = Typeface.createFromAsset(assetManager, fontPath);
    fontsByFamily.put(family, typeface);
    return typeface;
  }

  private Typeface applyStyle(Typeface typeface, String style) {
    // Matching is a case-sensitive substring search, so "Bold Italic" yields BOLD_ITALIC while
    // "bold" stays NORMAL.
    boolean italic = style.contains("Italic");
    boolean bold = style.contains("Bold");

    int styleValue = Typeface.NORMAL;
    if (italic && bold) {
      styleValue = Typeface.BOLD_ITALIC;
    } else if (italic) {
      styleValue = Typeface.ITALIC;
    } else if (bold) {
      styleValue = Typeface.BOLD;
    }

    if (typeface.getStyle() == styleValue) {
      return typeface;
    }

    return Typeface.create(typeface, styleValue);
  }


  public Typeface getTypeface(FontDescriptor fontDescriptor) {
    tempKey.set(fontDescriptor.getFamily(), fontDescriptor.getStyle());
    Typeface typeface = fontCache.get(tempKey);
    if (typeface != null) {
      return typeface;
    }

    Typeface defaultTypeface = loadTypeface(fontDescriptor);
    typeface = applyStyle(defaultTypeface, fontDescriptor.getStyle());
    fontCache.put(tempKey, typeface);
    return typeface;
  }

  public void setFileExtension(String fileExtension) {
    this.fileExtension = fileExtension;
  }

  public void setDelegate(@Nullable FontAssetDelegate assetDelegate) {
    // The delegate is not used.
  }
}
