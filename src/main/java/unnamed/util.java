package unnamed;

/**
 * The jar resource names of the body-part sprites (PartSprite.loadPart): the prefix of each part
 * stream, followed by the part's number. The jar ships no part files, so loading falls back to
 * PartSprite's placeholder.
 */
public final class util {
    public static String[] resourcePrefixes = {"/part/0_", "/part/1_", "/part/2_", "/part/3_"};
}
