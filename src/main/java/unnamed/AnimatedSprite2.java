/*
 * Animates a strip of equal-height frames stacked vertically in one image. updateBubble steps the
 * frame index on every third tick of Game.frameCounter, and drawSprite cuts that frame out of the
 * image and draws it. The two methods share currentFrame, frameCount and offsetY, which serves as
 * the frame height. Drawing is skipped while image is null.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class AnimatedSprite2 extends GameObject {
	private static int[] constants;
	public byte startFrame;
	public byte currentFrame;
	public byte frameCount;
	public byte speed3;
	public Image image;

	@Override
	public final void drawBubble(final Graphics graphics) {
	}

	public AnimatedSprite2() {
		// The first table entry evaluates to 100.
		this.actorType = (byte) AnimatedSprite2.constants[0];
	}

	@Override
	public final void updateBubble() {
		// advance one frame every third tick
		if (isZero(Game.frameCounter % AnimatedSprite2.constants[4])) {
			// Wraps to 0 after the last frame, so 3 frames go 0, 1, 2, 0. frameCount must be
			// non-zero, because a modulo by 0 throws ArithmeticException.
			this.currentFrame = (byte) ((this.currentFrame + 1) % this.frameCount);
		}
	}

	private static void initConstants46() {
		(AnimatedSprite2.constants = new int[6])[0] = (46 + 140 - 145 + 128 ^ (0x5d ^ 0x56) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		AnimatedSprite2.constants[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa7 ^ 0x8a)) & ((0xb2 ^ 0x8d) << " ".length() ^ (0x7d ^ 0x3e) ^ -" ".length());
		AnimatedSprite2.constants[2] = " ".length() << "   ".length();
		AnimatedSprite2.constants[3] = 117 + 18 - 70 + 120 ^ (0x71 ^ 0x62) << "   ".length();
		AnimatedSprite2.constants[4] = "   ".length();
		AnimatedSprite2.constants[5] = " ".length();
	}

	private static boolean isNotNull(final Object obj) {
		return obj != null;
	}

	@Override
	public final void drawSprite(final Graphics graphics) {
		if (isNotNull(this.image)) {
			// The source row is currentFrame times the frame height, so frame 2 at height 16
			// starts at y 32. Entry 1 is 0, so the frame is drawn untransformed at x+8, y+8, and
			// anchor 33 is Graphics.HCENTER | Graphics.BOTTOM.
			graphics.drawRegion(this.image, AnimatedSprite2.constants[1], this.currentFrame * this.offsetY, this.image.getWidth(), this.offsetY, AnimatedSprite2.constants[1], this.x + AnimatedSprite2.constants[2], this.y + AnimatedSprite2.constants[2], AnimatedSprite2.constants[3]);
		}
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	static {
		initConstants46();
	}

	@Override
	public final void moveTo(final short x, final short y) {
		this.x = x;
		this.y = y;
	}
}
