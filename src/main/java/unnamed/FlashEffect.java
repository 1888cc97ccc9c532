package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws and animates one of two short-lived effects, chosen by spriteId. Kind 0 stays in place and
 * counts frames until it removes itself from both effect lists. Kind 1 falls with growing speed
 * and removes itself from the background list once it passes limitY. Each update call advances the
 * state, and render draws the current state centred on x, y.
 */
public final class FlashEffect extends AnimatedSprite {
	/**
	 * Sprite transform, applied only when drawing kind 0.
	 */
	public int transform;
	/**
	 * Frame counter for kind 0. Render skips drawing while it is 0, so nothing shows before the
	 * first update.
	 */
	public int frame;
	public int x;
	public int y;
	public int limitY;
	public int speedY;
	private static int[] constants23;
	
	private static boolean isPositive(int value) {
		return value > 0;
	}
	
	private static boolean isZero(int value) {
		return value == 0;
	}
	
	private static boolean isGreater(int first, int second) {
		return first > second;
	}
	
	private static boolean isNotNull(Object value) {
		return value != null;
	}
	
	public final void render(Graphics g) {
		if (isZero(spriteId)) {
			Image effectSprite;
			// Draws the 20 by 18 region at (0, 38) of the image. Anchor 3 is HCENTER | VCENTER, so
			// x, y is the centre.
			if (isPositive(frame) && isNotNull((effectSprite = GameData.getImage(constants23[5])))) {
				g.drawRegion(effectSprite, constants23[1], constants23[6], constants23[7], constants23[8], transform, x, y, constants23[9]);
			}
		} else {
			Image effectSprite;
			if (isNotNull((effectSprite = GameData.getImage(constants23[10])))) {
				// Two 32 by 32 frames, at source rows 0 and 32, are drawn over each other at x, y,
				// then again 2 pixels down and right.
				g.drawRegion(effectSprite, constants23[1], constants23[1], constants23[11], constants23[11], constants23[1], x, y, constants23[9]);
				g.drawRegion(effectSprite, constants23[1], constants23[11], constants23[11], constants23[11], constants23[1], x, y, constants23[9]);
				g.drawRegion(effectSprite, constants23[1], constants23[1], constants23[11], constants23[11], constants23[1], x + constants23[4], y + constants23[4], constants23[9]);
				g.drawRegion(effectSprite, constants23[1], constants23[11], constants23[11], constants23[11], constants23[1], x + constants23[4], y + constants23[4], constants23[9]);
			}
		}
	}
	
	public final void update() {
		if (isZero(spriteId)) {
			frame += constants23[2];
			// With a step of 1 and a limit of 50, frame reaches 51 on the 51st update. The effect
			// then unlists itself and resets frame to 0.
			if (isGreater(frame, constants23[3])) {
				EffectList.backgroundEffects.removeElement(this);
				EffectList.foregroundEffects.removeElement(this);
				frame = constants23[1];
			}
		} else {
			// falls with increasing speed until it passes limitY
			y += speedY;
			// Starting from 0, the drops are 0, 2 and 4, so y gains 6 over three updates.
			speedY += constants23[4];
			if (isGreater(y, limitY)) {
				// Only the background list is cleared here, unlike kind 0.
				speedY = constants23[1];
				EffectList.backgroundEffects.removeElement(this);
			}
		}
	}
	
	public FlashEffect(int centerX, int centerY, int transform) {
		// Scatters the effect within 10 pixels of the centre on each axis via Game.randomRange.
		// spriteId 0 selects the stationary kind.
		x = Game.randomRange(centerX - constants23[0], centerX + constants23[0]);
		y = Game.randomRange(centerY - constants23[0], centerY + constants23[0]);
		this.transform = transform;
		spriteId = (short) constants23[1];
	}
	
	/**
	 * speedY starts at 0, and limitY copies source.y at construction.
	 */
	public FlashEffect(int x, int y, Actor source) {
		this.x = x;
		this.y = y;
		limitY = source.y;
		// spriteId 1 selects the falling kind.
		spriteId = (short) constants23[2];
	}
	
	static {
		initConstants32();
	}
	
	private static void initConstants32() {
		constants23 = new int[12];
		constants23[0] = (0x67 ^ 0x62) << " ".length();
		constants23[1] = (0x3c ^ 0x7d) & ~(0x1f ^ 0x5e);
		constants23[2] = " ".length();
		constants23[3] = (0x1b ^ 0x2) << " ".length();
		constants23[4] = " ".length() << " ".length();
		constants23[5] = 5 ^ 0x48 ^ (0x31 ^ 0x14) << " ".length();
		constants23[6] = (0x20 ^ 0x33) << " ".length();
		constants23[7] = (0xe ^ 0x7 ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants23[8] = (0x9a ^ 0x93) << " ".length();
		constants23[9] = "   ".length();
		constants23[10] = 0xa2 ^ 0xa7;
		constants23[11] = " ".length() << (0x13 ^ 0x16);
	}
}
