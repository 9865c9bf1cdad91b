package app.ui.filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter that keeps only those characters of the inserted text that each match
 * allowedPattern on their own. Both fields must be assigned before the first filter call.
 */
public final class CharacterFilter implements InputFilter {
   public StringBuilder buffer;
   public Pattern allowedPattern;

   @Override
   public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      buffer.setLength(0);

      // Scans the whole source, not just start to end, and tests one-character subsequences; for
      // example, with pattern [0-9] the text "a1b2" becomes "12".
      for (int index = 0, length = source.length(); index < length; index++) {
         CharSequence character = source.subSequence(index, index + 1);
         if (allowedPattern.matcher(character).matches()) {
            buffer.append(character);
         }
      }

      return buffer.toString();
   }
}
