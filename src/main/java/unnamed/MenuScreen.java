/*
 * Two-field entry item that labels its fields "Seri" and "Mã thẻ" and forwards every key delta to
 * both InputFields. When either of two key codes is pressed, it swaps focus between the fields and
 * points MenuScreen3's activeInputTarget at the newly focused field's input target. Each update
 * refreshes both fields after any swap.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class MenuScreen extends Item
{

	public MenuScreen(Logger t, InputField p1, InputField p2)
	{
		secondaryPanel = p1;
		primaryPanel = p2;
	}

	public final void handleKey(int delta)
	{
		secondaryPanel.handleKey(delta);
		primaryPanel.handleKey(delta);
	}
	public final void paint(Graphics g)
	{
		TextUtil.font.drawString(g, "Seri", constants[4], constants[5], constants[2]);
		TextUtil.font.drawString(g, "M\u00e3 th\u1ebb", constants[4], constants[6], constants[2]);
		secondaryPanel.paint(g);
		// Only primaryPanel is drawn inside this 140 x 100 clip at the origin, and the clip is not
		// restored afterwards.
		g.setClip(constants[2], constants[2], constants[7], constants[8]);
		primaryPanel.paint(g);
	}

	public final void update()
	{
		// either key moves the focus to the other field
		if(!isZero(Game.isKeyPressed(constants[0]) ? 1 : 0) || isNonZero(Game.isKeyPressed(constants[1]) ? 1 : 0))
		{
			if(isNonZero(secondaryPanel.focused ? 1 : 0))
			{
				secondaryPanel.focused = constants[2] != 0;
				primaryPanel.focused = constants[3] != 0;
				MenuScreen3.getInstance().activeInputTarget = primaryPanel.inputTarget;
			} else
			{
				// This branch also runs when neither field is focused, so a key press then gives
				// focus to secondaryPanel.
				secondaryPanel.focused = constants[3] != 0;
				primaryPanel.focused = constants[2] != 0;
				MenuScreen3.getInstance().activeInputTarget = secondaryPanel.inputTarget;
			}
		}
		secondaryPanel.refresh();
		primaryPanel.refresh();
	}


	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	public final InputField secondaryPanel;
	public final InputField primaryPanel;
	private static int[] constants;
	static 
	{
		initConstants();
	}

	private static void initConstants()
	{
		constants = new int[9];
		constants[0] = 2;
		constants[1] = 8;
		constants[2] = 0;
		constants[3] = 1;
		constants[4] = 10;
		constants[5] = 26;
		constants[6] = 61;
		constants[7] = 140;
		constants[8] = 100;
	}




}
