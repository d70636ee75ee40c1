/*
 * Offers a layout with a plain-text name whose keys are escapes from one character block, with a
 * single key list serving both cases. Geometry, compactness and labels are delegated to Defaults
 * with this instance.
 */
package app.emoji;

public class HindiLayout implements EmojiProvider {

  @Override
  public String getName() {
    return "HindiKeyboard";
  }

  @Override
  public CharSequence[] getLowerKeys() {
    // Most entries are one escape, but some near the end join two or three escapes into one key,
    // as at index 44.
    return new CharSequence[] {"\u0905", "\u0906", "\u0907", "\u0908", "\u0909", "\u090a", "\u090b", "\u090f", "\u0910", "\u0913", "\u0914", "\u0915", "\u0916", "\u0917", "\u0918", "\u0919", "\u091a", "\u091b", "\u091c", "\u091d", "\u091e", "\u091f", "\u0920", "\u0921", "\u0922", "\u0923", "\u0924", "\u0925", "\u0926", "\u0927", "\u0928", "\u092a", "\u092b", "\u092c", "\u092d", "\u092e", "\u092f", "\u0930", "\u0932", "\u0935", "\u0936", "\u0937", "\u0938", "\u0939", "\u0915\u094d\u0937", "\u0924\u094d\u0930", "\u091c\u094d\u091e", "\u0903", "\u0964", "\u0902", "\u0905\u0902", "\u0905\u0903"};
  }

  @Override
  public CharSequence[] getUpperKeys() {
    // Reuses getLowerKeys, so shift changes nothing, and each caller still gets its own new array.
    return getLowerKeys();
  }

  @Override
  public float getKeyWidth() {
    return Defaults.getKeyWidth(this);
  }

  @Override
  public float getKeyHeight() {
    return Defaults.getKeyHeight(this);
  }

  @Override
  public float getKeySpacing() {
    return Defaults.getKeySpacing(this);
  }

  @Override
  public boolean isCompact() {
    return Defaults.isCompact(this);
  }

  @Override
  public CharSequence getKeyLabel(int primaryCode, boolean lowercase) {
    return Defaults.getKeyLabel(this, primaryCode, lowercase);
  }
}
