/*
 * Short-lived effect at a fixed position that steps through an eight-entry frame sequence, one
 * frame every two advance calls, and marks itself expired when the sequence wraps back to frame 0.
 * draw cuts the current frame from sprite sheet 15, using AnimatedSprite's size tables for that
 * sheet.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class Animation extends Expirable
{

	public final void advance()
	{
		frameTick += constants[0];
		// move to the next frame every second tick
		if(frameTick % constants[4] == 0)
		{
			frameIndex += constants[0];
			if(isAtLeast(frameIndex, frames[state].length))
			{
				frameIndex = constants[1];
				// After 16 ticks the eight frames have played once, so expired becomes true.
				expired = constants[0] != 0;
			}
		}
	}

	public Animation(int x, int y, int k)
	{
		this.x = x;
		this.y = y;
		state = (byte)constants[1];
	}

	private static boolean isAtLeast(int i, int j)
	{
		return i >= j;
	}

	public final void draw(Graphics g)
	{
		// The source y offset is the frame number times the sheet's frame height, so entry 2 gives
		// 2 * frameHeights[15].
		GameData.drawRegion(g, frameOrder[state], constants[1], frames[state][frameIndex] * AnimatedSprite.frameHeights[frameOrder[state]], AnimatedSprite.frameWidths[frameOrder[state]], AnimatedSprite.frameHeights[frameOrder[state]], x, y, constants[8]);
	}

	public static final byte frames[][];
	public static byte frameOrder[];

	public byte state;
	public int frameIndex;
	public int frameTick;
	private static int[] constants;
	
	static 
	{
		initConstants();
		frameOrder = new byte[] {
			(byte) constants[2]
		};
		frames = new byte[][] {
			{
				0, 1, 2, 1, 0, 1, 2, 0
			}
		};
	}

	private static void initConstants()
	{
		constants = new int[9];
		constants[0] = 1;
		constants[1] = 0;
		constants[2] = 15;
		constants[3] = 1 << 3;
		constants[4] = 1 << 1;
		constants[5] = 3;
		constants[6] = 5;
		constants[7] = 3 << 1;
		constants[8] = 33;
	}

}
