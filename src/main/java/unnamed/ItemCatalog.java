package unnamed;

/**
 * GameData under the name some callers use (it adds nothing): the templates, images and drawing
 * helpers are GameData's statics.
 */
public class ItemCatalog extends GameData {
}
