/*
 * Builds a layout where each key is one letter placed between an opening and a closing escape. It
 * keeps parallel lower and upper arrays and a name made of the first upper key followed by the
 * first lower key. All remaining queries are handed to Defaults along with this instance.
 */
package app.emoji;

public class GuillemetLayout implements EmojiProvider {


  @Override
  public String getName() {
    return "\u00abA\u00bb\u00aba\u00bb";
  }

  @Override
  public CharSequence[] getLowerKeys() {
    // Index 0 is opening escape, 'a', closing escape; the first 26 entries follow a to z, and
    // later ones wrap extra letters, some written as a letter plus a mark escape, as at index 27.
    return new CharSequence[] {"\u00aba\u00bb", "\u00abb\u00bb", "\u00abc\u00bb", "\u00abd\u00bb", "\u00abe\u00bb", "\u00abf\u00bb", "\u00abg\u00bb", "\u00abh\u00bb", "\u00abi\u00bb", "\u00abj\u00bb", "\u00abk\u00bb", "\u00abl\u00bb", "\u00abm\u00bb", "\u00abn\u00bb", "\u00abo\u00bb", "\u00abp\u00bb", "\u00abq\u00bb", "\u00abr\u00bb", "\u00abs\u00bb", "\u00abt\u00bb", "\u00abu\u00bb", "\u00abv\u00bb", "\u00abw\u00bb", "\u00abx\u00bb", "\u00aby\u00bb", "\u00abz\u00bb", "\u00ab\u0131\u00bb", "\u00abg\u0306\u00bb", "\u00ab\u00fc\u00bb", "\u00aba\u030a\u00bb", "\u00abn\u0303\u00bb", "\u00ab\u00e7\u00bb", "\u00ab\u00eb\u00bb", "\u00ab\u015f\u00bb", "\u00ab\u00f6\u00bb", "\u00ab\u00e4\u00bb"};
  }

  @Override
  public CharSequence[] getUpperKeys() {
    // Keep position i matched with position i of getLowerKeys; a new array is returned on each
    // call.
    return new CharSequence[] {"\u00abA\u00bb", "\u00abB\u00bb", "\u00abC\u00bb", "\u00abD\u00bb", "\u00abE\u00bb", "\u00abF\u00bb", "\u00abG\u00bb", "\u00abH\u00bb", "\u00abI\u00bb", "\u00abJ\u00bb", "\u00abK\u00bb", "\u00abL\u00bb", "\u00abM\u00bb", "\u00abN\u00bb", "\u00abO\u00bb", "\u00abP\u00bb", "\u00abQ\u00bb", "\u00abR\u00bb", "\u00abS\u00bb", "\u00abT\u00bb", "\u00abU\u00bb", "\u00abV\u00bb", "\u00abW\u00bb", "\u00abX\u00bb", "\u00abY\u00bb", "\u00abZ\u00bb", "\u00abI\u00bb", "\u00ab\u011e\u00bb", "\u00ab\u00dc\u00bb", "\u00abA\u030a\u00bb", "\u00ab\u00d1\u00bb", "\u00ab\u00c7\u00bb", "\u00ab\u00cb\u00bb", "\u00ab\u015e\u00bb", "\u00ab\u00d6\u00bb", "\u00ab\u00c4\u00bb"};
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
