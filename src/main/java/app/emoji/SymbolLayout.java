/*
 * Provides a layout whose keys are single characters, with lower and upper arrays holding the same
 * entries in the same order, and a name repeating the first key twice. Sizes, compactness and
 * labels are delegated to Defaults with this instance.
 */
package app.emoji;

public class SymbolLayout implements EmojiProvider {

  @Override
  public String getName() {
    return "\ua2ec\ua2ec";
  }

  @Override
  public CharSequence[] getLowerKeys() {
    // Every entry is one char: the first 26 are escapes, and from index 26 on come letters,
    // starting with a plain "I".
    return new CharSequence[] {"\ua2ec", "\ua249", "\u2103", "\ua31b", "\u212e", "\u2109", "\ua34c", "\ua21a", "\ua29b", "\ua2d2", "\u33cd", "\ua164", "\ua02a", "\ua063", "\ua1e9", "\ua006", "\ua1b0", "\ua2ea", "\ua21b", "\ua4c4", "\ua000", "\u2123", "\ua0b8", "\ua2a9", "\ua326", "\ua348", "I", "\u011e", "\u00dc", "\u00c5", "\u00d1", "\u00c7", "\u00cb", "\u015e", "\u00d6", "\u00c4"};
  }

  @Override
  public CharSequence[] getUpperKeys() {
    // Matches getLowerKeys entry for entry, so an edit here must be made there too to keep both
    // cases alike.
    return new CharSequence[] {"\ua2ec", "\ua249", "\u2103", "\ua31b", "\u212e", "\u2109", "\ua34c", "\ua21a", "\ua29b", "\ua2d2", "\u33cd", "\ua164", "\ua02a", "\ua063", "\ua1e9", "\ua006", "\ua1b0", "\ua2ea", "\ua21b", "\ua4c4", "\ua000", "\u2123", "\ua0b8", "\ua2a9", "\ua326", "\ua348", "I", "\u011e", "\u00dc", "\u00c5", "\u00d1", "\u00c7", "\u00cb", "\u015e", "\u00d6", "\u00c4"};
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
