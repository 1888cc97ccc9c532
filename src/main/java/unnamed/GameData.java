package unnamed;

import java.util.Hashtable;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Static game data: the monster/NPC templates (sheets, filled from the server), the image cache
 * (images arrive from the server by id; the fixed images are blank placeholders, the jar carries
 * no art), random numbers and the shared drawing helpers.
 */
public class GameData {
    public static Random rnd = new Random(System.currentTimeMillis());
    /** Monster and NPC templates by type index (ChaserSprite.typeIdx, Creature.typeIndex). */
    public static AnimationSheet[] sheets = new AnimationSheet[512];
    /**
     * A map change ("Load Map", ApplySettingTask): the templates of the map left are dropped; the
     * new map's monsters and NPCs ask the server for theirs again (Creature, SPRITE_REQUEST).
     */
    public static void reload() {
        sheets = new AnimationSheet[sheets.length];
    }

    /** Images by id, as the server sends them (putImage: the map objects' pictures). */
    public static Hashtable imageCache = new Hashtable();

    /** Map decorations (trees) by id; the server sends their image and offsets (TreeInfo.load). */
    public static Hashtable trees = new Hashtable();

    // The fixed images: the jar carries no art, so they are blank (transparent) placeholders.
    public static Image blankImage = blank(1, 1);
    public static Image shadowImage = blank(16, 8);
    public static Image spriteSheet = blank(256, 64);
    public static Image icons = blank(256, 64);
    public static Image backgroundImage = blank(64, 64);
    public static Image bubbleImage = blank(32, 32);
    public static Image trailImage = blank(16, 16);
    public static Image projectileImage = blank(16, 16);
    public static Image image = blank(64, 64);
    /** The character class icons of the select screen (20 px rows). */
    public static Image iconSheet = blank(20, 200);
    /** The bar painted at the foot of every full screen. */
    public static Image footerImage = blank(240, 24);

    private static Image blank(int w, int h) {
        return Image.createRGBImage(new int[w * h], w, h, true);
    }

    /** The decoration id's info; an empty one (no image yet) until the server sends it. */
    public static TreeInfo getTreeInfo(int id) {
        TreeInfo info = (TreeInfo) trees.get(new Integer(id));
        if (info == null) {
            info = new TreeInfo();
            trees.put(new Integer(id), info);
        }
        return info;
    }

    /** 0..n-1 (n > 0). */
    public static int random(int n) {
        return n <= 0 ? 0 : (rnd.nextInt() & 0x7fffffff) % n;
    }

    /** a..b inclusive. */
    public static int randomRange(int a, int b) {
        return a + random(b - a + 1);
    }

    /** The image with this id, or null while the server has not sent it (effect art: never). */
    public static Image getImage(int id) {
        return (Image) imageCache.get(new Integer(id));
    }

    /** Stores an image the server sent (PNG bytes). */
    public static void putImage(int id, byte[] png) {
        Image img = decodeImage(png);
        if (img != null) {
            imageCache.put(new Integer(id), img);
        }
    }

    public static Image decodeImage(byte[] png) {
        try {
            return Image.createImage(png, 0, png.length);
        } catch (Exception e) {
            return null;
        }
    }

    /** An image stored as a header part and a pixel part (archive entries "<id>_h" and "data"). */
    public static Image loadImage(byte[] header, byte[] pixels) {
        byte[] all = new byte[header.length + pixels.length];
        System.arraycopy(header, 0, all, 0, header.length);
        System.arraycopy(pixels, 0, all, header.length, pixels.length);
        return decodeImage(all);
    }

    /** Draws a region of image imageId; nothing while the image is missing. */
    public static void drawRegion(Graphics g, int imageId, int srcX, int srcY, int w, int h, int x, int y, int anchor) {
        Image img = getImage(imageId);
        if (img != null && srcX + w <= img.getWidth() && srcY + h <= img.getHeight()) {
            g.drawRegion(img, srcX, srcY, w, h, 0, x, y, anchor);
        }
    }

    /** Draws item icon iconId (Drawer's image of that id) at x, y with the given anchor. */
    public static void drawIcon(Graphics g, int iconId, int x, int y, int anchor) {
        g.drawImage(Drawer.getTile((short) iconId).image, x, y, anchor);
    }

    /** Axis-aligned boxes [minx1,maxx1]x[miny1,maxy1] and [minx2,maxx2]x[miny2,maxy2] intersect. */
    public static boolean overlaps(int minx1, int maxx1, int minx2, int maxx2, int miny1, int maxy1, int miny2, int maxy2) {
        return maxx1 >= minx2 && maxx2 >= minx1 && maxy1 >= miny2 && maxy2 >= miny1;
    }

    /** The head of a walked path (PathAnimator): four 16 px frames, a blank placeholder. */
    public static GlyphRenderer markerSprite = new GlyphRenderer(blank(16, 64), 16, 16);
    /** A creature's falling shot (Bullet2): four 13x15 cells, a blank placeholder. */
    public static SpriteSheet shotSheet = new SpriteSheet();
    static {
        shotSheet.images[0] = blank(13, 60);
    }
    /** The path's points: image prepare(id) made once the server has sent it. */
    public static GlyphRenderer pointSprite;

    /** Makes the path point sprite of image id (16 px frames) once that image has arrived. */
    public static void prepare(int id) {
        if (pointSprite == null && getImage(id) != null) {
            pointSprite = new GlyphRenderer(getImage(id), 16, 16);
        }
    }

    /** A grey copy of img (SpinEffect's stone look): each pixel's mean of red, green and blue. */
    public static Image toGrayscale(Image img) {
        int w = img.getWidth();
        int h = img.getHeight();
        int[] rgb = new int[w * h];
        img.getRGB(rgb, 0, w, 0, 0, w, h);
        for (int i = 0; i < rgb.length; i++) {
            int p = rgb[i];
            int v = (((p >> 16) & 0xff) + ((p >> 8) & 0xff) + (p & 0xff)) / 3;
            rgb[i] = (p & 0xff000000) | (v << 16) | (v << 8) | v;
        }
        return Image.createRGBImage(rgb, w, h, true);
    }

    /** A scene monster's blow begins (GameScene.setEffects): the view shakes for strength × 4 frames. */
    public static void select(int strength) {
        if (World.instance != null) {
            World.instance.shakeTime = strength * 4;
        }
    }

    // ---- UI skin (chat tabs, countdown): border shades and frame images, blank placeholders ----
    /** Panel border shades, outer to inner. */
    public static int[] colors = {0x3a2410, 0x6b4a22, 0xa07a3c, 0xd8b870, 0xf0e0a0};
    /** Frame pieces (corner, tab, ...) by index; the jar carries no art, so these are blank (transparent). */
    public static Image[] images = new Image[8];

    static {
        for (int i = 0; i < images.length; i++) {
            images[i] = Image.createRGBImage(new int[20 * 20], 20, 20, true);
        }
    }

    // ---- item templates (PANELS: shop, bag and crafting panels) ----
    /** The names of gold (the repair with gold, RepairAction) and of money (xu) in prices. */
    public static String currency = "l\u01b0\u1ee3ng";
    public static String currencyName = "xu";
    /** Item templates by id (StatsBlock.width is the id, label the name). */
    public static Hashtable templates = new Hashtable();

    /** The template of an item id; an unknown id gets a plain one named after it. */
    public static StatsBlock getTemplate(int id) {
        StatsBlock t = (StatsBlock) templates.get(Integer.valueOf(id));
        if (t == null) {
            t = new StatsBlock();
            t.width = (short) id;
            t.label = "V\u1eadt ph\u1ea9m " + id;
            templates.put(Integer.valueOf(id), t);
        }
        return t;
    }

    public static StatsBlock createItem(short id) {
        return getTemplate(id);
    }

    // ---- panel drawing (item grids, popups, the channel list) ----
    /** Cell frame colours of item grids (normal, selected). */
    public static int[] highlightColors = {0x806040, 0xffe080};

    /** The selection frame of a grid cell. */
    public static void drawCursor(Graphics g, int x, int y, int w, int h) {
        g.setColor(highlightColors[1]);
        g.drawRect(x, y, w, h);
        g.drawRect(x + 1, y + 1, w - 2, h - 2);
    }

    /** A popup frame: border shades outside in, dark inside. */
    public static void drawFrame(Graphics g, int x, int y, int w, int h) {
        g.setColor(0x201408);
        g.fillRect(x, y, w, h);
        for (int i = 0; i < 3; i++) {
            g.setColor(colors[i + 1]);
            g.drawRect(x + i, y + i, w - 2 * i - 1, h - 2 * i - 1);
        }
    }

    /** The selected row of a list. */
    public static void drawHighlight(Graphics g, int x, int y, int w, int h) {
        g.setColor(0x6b4a22);
        g.fillRect(x, y, w, h);
    }

    // ---- lucky-spin pieces (ItemRenderer) ----
    /** Shop item definitions by id. */
    public static Hashtable itemTable = new Hashtable();

    public static ItemDef2 findItem(int id) {
        ItemDef2 def = (ItemDef2) itemTable.get(Integer.valueOf(id));
        if (def == null) {
            def = new ItemDef2();
            itemTable.put(Integer.valueOf(id), def);
        }
        return def;
    }

    /** The template a record piece shows (its icon). */
    public static StatsBlock findRecord(short id) {
        return getTemplate(id);
    }

    /** An item icon (image id) centred on x, y. */
    public static void drawIcon(Graphics g, short icon, int x, int y) {
        Drawer.drawImage(g, icon, x, y);
    }

    /** Text lines centred on x, downwards from y. */
    public static void drawLines(Graphics g, String[] lines, int x, int y, int anchor) {
        if (lines == null) {
            return;
        }
        g.setColor(0xffffff);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], x, y + i * g.getFont().getHeight(), Graphics.TOP | Graphics.HCENTER);
        }
    }

    /** A display id in 0..n-1 (chat tabs start their blink at different frames). */
    public static int createId(int n) {
        return random(n);
    }

    /** The panel of dialogs and text screens: a dark fill with a light border. */
    public static void drawPanel(Graphics g, int x, int y, int w, int h) {
        g.setColor(0x202840);
        g.fillRect(x, y, w, h);
        g.setColor(0xc0c0ff);
        g.drawRect(x, y, w - 1, h - 1);
    }

    // ---- travel (the coachman, ShowItemList) ----
    /** The coachman's offer: firstArray the maps, secondArray their names (itemNames), thirdArray the fares. */
    public static IntArrayHolder shop;
    public static String[] itemNames = new String[0];

    public static IntArrayHolder getShop() {
        return shop;
    }

    /** The 16 px cell of SelectMenu's 10x10 number grid (no art in the jar: blank). */
    public static Image tileImage = blank(16, 16);

    /** GetTemplate under the names the item cells use (TextItem, AnimatedItem, LevelBadge). */
    public static StatsBlock getItemInfo(int id) {
        return getTemplate(id);
    }

    public static StatsBlock findItemInfo(int id) {
        return getTemplate(id);
    }

    public static StatsBlock itemAt(int id) {
        return getTemplate(id);
    }

    /** GetTemplate under the names of a dropped item's label (PageLabel: by id, or by index). */
    public static StatsBlock findById(int id) {
        return getTemplate(id);
    }

    public static StatsBlock findByIndex(int index) {
        return getTemplate(index);
    }

    /** DrawIcon under the name AnimatedItem uses: an item icon centred on x, y. */
    public static void drawItemIcon(Graphics g, short icon, int x, int y) {
        drawIcon(g, icon, x, y);
    }

    /**
     * A light running round a w x h cell (AnimatedItem's glowing item): the cell's border in
     * color, the light in glow at perimeter position pos (0 up to 2(w+h)-1, clockwise from the
     * top-left corner; a 17 px cell has 68 positions).
     */
    public static void drawEffect(Graphics g, int x, int y, int w, int h, int pos, int glow, int color) {
        g.setColor(color);
        g.drawRect(x, y, w, h);
        int px = x;
        int py = y;
        if (pos < w) {
            px = x + pos;
        } else if (pos < w + h) {
            px = x + w;
            py = y + pos - w;
        } else if (pos < 2 * w + h) {
            px = x + w - (pos - w - h);
            py = y + h;
        } else {
            py = y + h - (pos - 2 * w - h);
        }
        g.setColor(glow);
        g.fillRect(px - 1, py - 1, 3, 3);
    }

    /** The name of item template id (JumpAction, TeleportAction, WalkAction show it over the player). */
    public static String getItem(int id) {
        return getTemplate(id).label;
    }

    /** The same name under SendCodeTask's name. */
    public static String codeFor(int id) {
        return getTemplate(id).label;
    }

    /** Reload() under the name of the other travel list's task (SetTextTask). */
    public static void refresh() {
        reload();
    }

    /** The character sprites (32 px frames) of a group (2: the looks TileRow draws); blank placeholders, no sprite art in the jar. */
    private static GlyphRenderer characterSprite;

    /** Sprite id of group; every id is the same blank 32 px placeholder. */
    public static GlyphRenderer getSprite(int group, int id) {
        if (characterSprite == null) {
            characterSprite = new GlyphRenderer(blank(32, 32), 32, 32);
        }
        return characterSprite;
    }

    /** The animation strip of a map gate (RisingBars, two frames stacked); blank, the jar carries no art. */
    public static Image effectImage = blank(40, 48);

    /** The gate's animation strip. */
    public static Image getEffectImage() {
        return effectImage;
    }

    /** The network pass-throughs of the mod's poller (PendingActionLoop): a pointer tap at x, y. */
    public static void sendPointer(int x, int y) {
        ManagedSender.getInstance().sendPointer(x, y);
    }

    /** A pointer drag to x, y in the session given. */
    public static void sendDrag(int x, int y, int sessionId) {
        ManagedSender.getInstance().sendDrag(x, y, sessionId);
    }

    /** A command: a one-byte request (ManagedSender.sendRaw). */
    public static void sendCommand(int command) throws java.io.IOException {
        ManagedSender.getInstance().sendRaw(command);
    }

    /** A key code. */
    public static void sendKey(int key) {
        ManagedSender.getInstance().sendKey(key);
    }
}
