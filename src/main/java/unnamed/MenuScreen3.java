package unnamed;

import javax.microedition.lcdui.Graphics;

// Popup menu với header & nội dung
public final class MenuScreen3 extends BaseScreen {
    public int x, y, width, height;
    public String title;
    public Item content;
    /** The field of the content that keys go to (the top-up form's focused field). */
    public InputField activeInputTarget;
    public int state;
    public BaseScreen parent;
    
    public static MenuScreen3 instance;
    
    /**
     * One shared popup, created on first use; each open overwrites its state.
     */
    public static MenuScreen3 getInstance() {
        if (instance == null) {
            instance = new MenuScreen3();
        }
        return instance;
    }
    
    // Mở popup
    public final void open(int px, int py, int w, int h, String txt, MenuItem rightBtn) {
        // State 0 selects the small title font in paint.
        state = 0; // normal
        x = px;
        y = py;
        width = w;
        height = h;
        title = txt;
        closeCommand = rightBtn;
        okCommand = new MenuItem("\u0110\u00f3ng", new TickAdapter(this));
    }
    
    public final void exit() {
        // The parent exits only when it is not the top screen.
        if (parent != Game.currentScreen) {
            parent.exit();
        }
        if (content != null) {
            content.update();
        }
    }
    
    // Vẽ popup
    public final void paint(Graphics canvas) {
        // Vẽ màn hình dưới
        parent.paint(canvas);
        Game.paintBackground(canvas);
        
        // Vẽ popup frame
        canvas.translate(x, y);
        GameData.drawFrame(canvas, 0, 0, width, height);
        
        // Vẽ header
        if (state == 0) {
            TextUtil.smallFont.drawString(canvas, title, width / 2, 3, 2);
        } else {
            // Other states use a different font, 3 pixels lower.
            TextUtil.fontsById[0].drawString(canvas, title, width / 2, 6, 2);
        }
        
        // Vẽ nội dung
        if (content != null) {
            content.paint(canvas);
        }
        canvas.translate(-x, -y);
        canvas.setClip(0, 0, Game.screenWidth, Game.screenHeight);
        
        super.paint(canvas);
    }
    
    public static BaseScreen getParent(MenuScreen3 screen) {
        return screen.parent;
    }
    
    // Xử lý phím
    public final boolean isFullScreen(int key) {
        // content must be set; always returns false.
        content.handleKey(key);
        if (key >= '0' && key <= '9') {
            // a digit typed into the form is text, not the Up/Down (2/8) that moves between fields
            Game.flags[key - '0'] = false;
        }
        return false;
    }
    
    // Lưu màn hình cha rồi hiển thị
    public final void show(BaseScreen p) {
        parent = p;
        super.show(p);
    }
    
    // Lưu parent
    public final void enter() {
        // Re-entering itself keeps the old parent, so the popup never becomes its own parent.
        if (Game.currentScreen != this) {
            parent = Game.currentScreen;
        }
        super.enter();
    }

    /** Closes the popup: back to the screen it was opened over. */
    public final void close() {
        if (parent != null) {
            parent.show(this);
        }
    }
}
