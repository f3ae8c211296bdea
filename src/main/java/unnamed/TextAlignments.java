/*
 * Finds the Layout.Alignment constants named ALIGN_LEFT and ALIGN_RIGHT once, when the class
 * loads, by passing each constant's name with the target string to MergedFunctions.h, and stores
 * them in leftAlignment and rightAlignment.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
   public static final Layout.Alignment leftAlignment;
   public static final Layout.Alignment rightAlignment;

   static {
      Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
      Layout.Alignment right = Layout.Alignment.ALIGN_NORMAL;

      // Resolved by name; both fall back to ALIGN_NORMAL when the constant is absent
      for (Layout.Alignment alignment : Layout.Alignment.values()) {
         if (MergedFunctions.h(alignment.name(), "ALIGN_LEFT")) {
            left = alignment;
         } else if (MergedFunctions.h(alignment.name(), "ALIGN_RIGHT")) {
            right = alignment;
         }
      }

      leftAlignment = left;
      rightAlignment = right;
   }
}
