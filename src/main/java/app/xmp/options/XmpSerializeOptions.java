/*
 * Serialization option set with valid mask 13168 plus layout settings for base indent, indent,
 * newline and padding. The no-argument constructor leaves the strings null and the ints 0.
 */
package app.xmp.options;

import com.itextpdf.kernel.xmp.XMPException;

public final class XmpSerializeOptions extends XmpOptionBits {
   public int baseIndent;
   public String indent;
   public String newline;
   public int padding;

   public XmpSerializeOptions() {
   }

   public XmpSerializeOptions(int options) throws XMPException {
      super(options);
   }

   @Override
   public final Object clone() {
      XmpSerializeOptions copy;
      try {
         copy = new XmpSerializeOptions(this.options);
         // The defaults are set first and then overwritten by this object's values, so the copy
         // carries this object's settings, null strings included.
         copy.padding = 2048;
         copy.newline = "\n";
         copy.indent = "  ";
         copy.baseIndent = 0;
         copy.baseIndent = this.baseIndent;
         copy.indent = this.indent;
         copy.newline = this.newline;
         copy.padding = this.padding;
      } catch (XMPException e) {
         // The copy revalidates the flags, and a failure returns null instead of throwing.
         return null;
      }

      return copy;
   }

   @Override
   public final int getValidMask() {
      return 13168;
   }
}
