/*
 * Turns an eight-character UPC-E digit string into 51 on/off modules. It writes a start pattern,
 * then six digit patterns, then an end pattern. A parity mask picks which pattern set each digit
 * is drawn from. encode only checks the format before passing everything to the parent writer.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Map;

import app.common.BitMatrix;

/**
 * This object renders a UPC-E code as a {@link BitMatrix}.
 */
public final class UpcEWriter extends OneDimensionalCodeWriter {

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) {
    // Any format other than UPC_E is refused here, before the parent writer is reached.
    if (format != BarcodeFormat.UPC_E) {
      throw new IllegalArgumentException("Can only encode UPC_E, but got " + format);
    }
    return super.encode(contents, format, width, height, hints);
  }

  @Override
  public boolean[] encodeContent(String contents) {
    int length = contents.length();
    if (length != 8) {
      throw new IllegalArgumentException(
          "Requested contents should be 8 digits long, but got " + length);
    }

    // The eighth character, not the first, picks the parity mask. The first character is only
    // counted in the length check and is never encoded. A non-digit character throws
    // NumberFormatException.
    int firstDigit = Integer.parseInt(contents.substring(7, 8));
    int parities = UpcEParityTable.CHECK_DIGIT_PARITIES[firstDigit];
    boolean[] result = new boolean[51];

    int pos = PatternAppender.appendPattern(result, 0, UpcPatterns.START_PATTERN, true);

    // Characters 1 to 6 are encoded, and character i tests mask bit 6 - i. So the second character
    // tests bit 5 and the seventh tests bit 0.
    for (int i = 1; i <= 6; i++) {
      int digit = Integer.parseInt(contents.substring(i, i + 1));
      // a set parity bit selects the alternate pattern set for this digit
      if ((parities >> (6 - i) & 1) == 1) {
        digit += 10;
      }
      // pos advances by the width that appendPattern returns, so each pattern starts where the
      // previous one ended.
      pos += PatternAppender.appendPattern(result, pos, UpcPatterns.DIGIT_PATTERNS[digit], false);
    }

    PatternAppender.appendPattern(result, pos, UpcPatterns.END_PATTERN, false);

    return result;
  }

}
