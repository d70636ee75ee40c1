/*
 * Provides a layout in which every key is one letter wrapped between two copies of the same
 * escape, with paired lower and upper arrays and a name formed the same way. Sizing, compactness
 * and labels are all delegated to Defaults, with this instance passed in.
 */
package app.emoji;

public class BracketedLayout implements EmojiProvider {

  @Override
  public String getName() {
    // The name is the first upper key followed by the first lower key, each wrapped.
    return "\u0fdaA\u0fda\u0fdaa\u0fda";
  }

  @Override
  public CharSequence[] getLowerKeys() {
    // Index 0 is escape, 'a', escape; the first 26 entries run from a to z and the rest wrap
    // further letters written as escapes. A new array is returned on every call.
    return new CharSequence[] {"\u0fdaa\u0fda", "\u0fdab\u0fda", "\u0fdac\u0fda", "\u0fdad\u0fda", "\u0fdae\u0fda", "\u0fdaf\u0fda", "\u0fdag\u0fda", "\u0fdah\u0fda", "\u0fdai\u0fda", "\u0fdaj\u0fda", "\u0fdak\u0fda", "\u0fdal\u0fda", "\u0fdam\u0fda", "\u0fdan\u0fda", "\u0fdao\u0fda", "\u0fdap\u0fda", "\u0fdaq\u0fda", "\u0fdar\u0fda", "\u0fdas\u0fda", "\u0fdat\u0fda", "\u0fdau\u0fda", "\u0fdav\u0fda", "\u0fdaw\u0fda", "\u0fdax\u0fda", "\u0fday\u0fda", "\u0fdaz\u0fda", "\u0fda\u0131\u0fda", "\u0fda\u011f\u0fda", "\u0fda\u00fc\u0fda", "\u0fda\u00e5\u0fda", "\u0fda\u00f1\u0fda", "\u0fda\u00e7\u0fda", "\u0fda\u00eb\u0fda", "\u0fda\u015f\u0fda", "\u0fda\u00f6\u0fda", "\u0fda\u00e4\u0fda"};
  }

  @Override
  public CharSequence[] getUpperKeys() {
    // Entry i pairs with entry i in getLowerKeys, so edits must keep both lists in the same order.
    return new CharSequence[] {"\u0fdaA\u0fda", "\u0fdaB\u0fda", "\u0fdaC\u0fda", "\u0fdaD\u0fda", "\u0fdaE\u0fda", "\u0fdaF\u0fda", "\u0fdaG\u0fda", "\u0fdaH\u0fda", "\u0fdaI\u0fda", "\u0fdaJ\u0fda", "\u0fdaK\u0fda", "\u0fdaL\u0fda", "\u0fdaM\u0fda", "\u0fdaN\u0fda", "\u0fdaO\u0fda", "\u0fdaP\u0fda", "\u0fdaQ\u0fda", "\u0fdaR\u0fda", "\u0fdaS\u0fda", "\u0fdaT\u0fda", "\u0fdaU\u0fda", "\u0fdaV\u0fda", "\u0fdaW\u0fda", "\u0fdaX\u0fda", "\u0fdaY\u0fda", "\u0fdaZ\u0fda", "\u0fdaI\u0fda", "\u0fda\u011e\u0fda", "\u0fda\u00dc\u0fda", "\u0fda\u00c5\u0fda", "\u0fda\u00d1\u0fda", "\u0fda\u00c7\u0fda", "\u0fda\u00cb\u0fda", "\u0fda\u015e\u0fda", "\u0fda\u00d6\u0fda", "\u0fda\u00c4\u0fda"};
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
