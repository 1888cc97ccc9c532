package unnamed;

/**
 * The caption of a panel's icon cell (icon 1600 + its index): AnimatedLabel, MenuItemPainter and
 * ScrollingLabel draw it beside the icon, scrolling it when it is wider than the cell
 * (World.slots).
 */
public class IconCaption {
    public String text;

    public IconCaption(String text) {
        this.text = text;
    }
}
