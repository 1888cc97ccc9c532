package unnamed;

import javax.microedition.lcdui.Image;

/**
 * Named images of the program ("/<name>.png" in the jar). The jar carries no art, so a missing
 * image is a blank (transparent) 16x16 placeholder.
 */
public final class ImageLoader {
    public static Image load(String name) {
        try {
            return Image.createImage("/" + name + ".png");
        } catch (Exception e) {
            return Image.createRGBImage(new int[16 * 16], 16, 16, true);
        }
    }
}
