/*
 * Option set whose valid mask depends on variant: 7680 for variant 0 and 61 for any other. The int
 * constructor always validates against 7680, because the parent constructor runs while variant
 * still holds its default 0.
 */
package app.xmp.options;

import com.itextpdf.kernel.xmp.XMPException;

public final class XmpParseOptions extends XmpOptionBits {
   public final int variant;

   public XmpParseOptions(int options) throws XMPException {
      super(options);
      this.variant = 0;
   }

   @Override
   public final int getValidMask() {
      switch (this.variant) {
         default:
            return 61;
         case 0:
            return 7680;
      }
   }

   // Creates empty options without validation.
   public XmpParseOptions(int variant, byte unused) {
      super();
      this.variant = variant;
   }
}
