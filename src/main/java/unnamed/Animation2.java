/*
 * Holds one frame animation. loadData parses a packed byte block into three things: regions of a
 * tile image, frames made of positioned cells, and a sequence of frame indices. The paint methods
 * draw one frame's cells with Graphics.drawRegion. Each constructor looks the raw bytes up in the
 * static animDataCache by the decimal id string, picks a play mode and parses the bytes at once,
 * so the cache must be filled before an instance is built. advance steps sequenceIndex and
 * currentFrame on each call and sets finished, and the current-frame paint methods then draw
 * whatever frame it selected.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Animation2
{
	/**
	 * Position within sequence; in the endless mode advance can leave it one or two past the last
	 * entry while it waits out the delay.
	 */
	public byte sequenceIndex;
	/**
	 * Filled by loadData, one entry per frame; entries are appended, so a second load adds after
	 * the existing frames.
	 */
	public Vector frames = new Vector();//vector of ItemListState
	/**
	 * Set by advance when a play-once run ends or a deadline passes; advance never clears it.
	 */
	public boolean finished;
	public int id;
	/**
	 * Chooses how advance steps: 0 or 1 play once, 2 loops until deadline, 3 loops forever with a
	 * pause, and any other value makes advance do nothing.
	 */
	public byte playMode;
	/**
	 * Frame indices in play order, read by loadData; each value is used as an index into frames.
	 */
	public byte[] sequence;
	/**
	 * Table read in place of literals: [0]=4, [1]=0, [2]=1, [3]=2, [4]=3, [5]=6, [6]=1000.
	 */
	private static int[] constants;
	/**
	 * Must be filled before construction, since the constructors read it; a missing key leaves the
	 * animation with no frames.
	 */
	public static Hashtable animDataCache;// <String(id), FrameCell holding the animation data>
	public long startTime;
	public boolean reverse;
	/**
	 * Time in ms of the last restart in the endless mode; the pause is measured from it.
	 */
	public long lastTime;
	/**
	 * Pause in seconds before each restart in the endless mode; advance multiplies it by 1000, and
	 * zero or a negative value means restart at once.
	 */
	public byte delay;
	/**
	 * Source rectangles in the tile image, indexed by each cell's regionIndex.
	 */
	public Region[] regions;
	public byte speed;
	/**
	 * Absolute time in ms compared with System.currentTimeMillis() in the loop-until-deadline
	 * mode; the values -1 and 0 select the other modes instead.
	 */
	public long deadline;
	/**
	 * Index into frames drawn by the current-frame paint methods; it starts at 0, not at
	 * sequence[0], and the first advance moves to sequence[1].
	 */
	public byte currentFrame;
	/**
	 * Four byte blocks, each a one-byte array until loadData replaces blocks 0, 1 and 3.
	 */
	public byte[][] data;

	static
	{
		// constants is built first, since everything else, the constructors included, indexes it.
		initConstants();
		animDataCache = new Hashtable();
	}

	public final void paintPrimaryAt(Graphics g, int x, int y)
	{
		// A frame number beyond the loaded frames, including when nothing was loaded, draws
		// nothing.
		if (currentFrame < frames.size())
		{
			ItemListState states = (ItemListState)frames.elementAt(currentFrame);
			// One try covers the whole loop, so an exception on any cell, such as a regionIndex
			// outside regions, skips the rest of this frame.
			try
			{
				// Only cells whose extra byte was zero are in first.
				for (int i = constants[1]; i < states.first.size(); i++)
				{
					FrameCell fr = ((FrameCell)(states.first.elementAt(i)));
					Region rrr = regions[fr.regionIndex];
					Tile test;
					// The image comes from the tile fetched by this animation's id; a cell is
					// skipped while that tile or its image is null.
					if (null != (test = Drawer.getTile((short) this.id)) &&
							null != test.image)
					{
						short offsetX = fr.offsetX;
						int rw = rrr.width;
						int rh = rrr.height;
						int rx = rrr.x;
						int ry = rrr.y;
						
						int imgW = test.image.getWidth();
						int imgH = test.image.getHeight();
						
						// Clamps the region to the image: an origin past the edge restarts at 0,
						// then width and height are cut to what remains. Example: image 64 wide,
						// rx 60, rw 10 gives rw 4.
						if (rx > imgW)
						{
							rx = constants[1];
						}
						if (ry > imgH)
						{
							ry = constants[1];
						}
						
						if (rx + rw > imgW)
						{
							rw = imgW - rx;
						}
						if (ry + rh > imgH)
						{
							rh = imgH - ry;
						}
						
						Image image = test.image;
						// A flip byte of 1 selects transform 2, the mirror, and any other value
						// selects 0.
						int mirrorConst = (fr.flip == constants[2]) ? constants[3] : constants[1];
						// The cell lands at the caller's point plus its own offsets, with anchor
						// 0.
						g.drawRegion(image,
								rx,
								ry,
								rw,
								rh,
								mirrorConst,//TRANS_MIRROR
								x + offsetX,
								y + fr.offsetY,
								constants[1]);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	private static boolean isNegative(int one)
	{
		return one < 0;
	}
	
	/**
	 * Each call is one step through sequence, chosen by playMode; it updates currentFrame and may
	 * set finished, and any exception is swallowed.
	 */
	public final void advance()
	{
		try
		{
			byte mode = playMode;
			// Modes 0 and 1 take the play-once branch at the bottom, 2 the deadline branch and 3
			// the pause branch.
			if (mode != constants[1] && mode != constants[2])
			{
				if (mode != constants[3])
				{
					if (mode != constants[4])
					{
						return;
					}
					// endless loop, waiting delay seconds before each restart
					if (sequenceIndex <= sequence.length)
					{
						sequenceIndex += constants[2];
					}
					if (sequenceIndex < sequence.length)
					{
						currentFrame = sequence[sequenceIndex];
					}
					if (sequenceIndex > sequence.length)
					{
						if (!isPositive(delay))
						{
							sequenceIndex = (byte) (constants[1]);
							return;
						}
						// Restarts once strictly more than delay*1000 ms have passed since
						// lastTime, then restarts the timing from now.
						if (isPositive(compareElapsed(System.currentTimeMillis() - lastTime, delay * constants[6])))
						{
							sequenceIndex = (byte) (constants[1]);
							lastTime = System.currentTimeMillis();
							return;
						}
					}
				}
				else
				{
					// loops until the deadline has passed
					sequenceIndex += constants[2];
					// Wraps straight after the last entry: with length 3, index 2 becomes 3 and is
					// reset to 0, so sequence[0] is shown.
					if (sequenceIndex > sequence.length - constants[2])
					{
						sequenceIndex = (byte) (constants[1]);
					}
					if (sequenceIndex < sequence.length)
					{
						currentFrame = sequence[sequenceIndex];
					}
					// Once the current time is past deadline, finished is set; later calls keep
					// looping the sequence.
					if (isNegative(compareElapsed(deadline - System.currentTimeMillis(), 0L)))
					{
						// constants[2] is 1, so this sets finished to true.
						finished = constants[2] != 0;
						return;
					}
				}
			}
			else
			{
				// plays the sequence once
				sequenceIndex += constants[2];
				// With length 3 the calls show sequence[1], then sequence[2]; the third call
				// resets the index to 0 and sets finished, while currentFrame stays sequence[2].
				if (sequenceIndex < sequence.length)
				{
					currentFrame = sequence[sequenceIndex];
				}
				if (sequenceIndex >= sequence.length)
				{
					sequenceIndex = (byte) (constants[1]);
					finished = constants[2] != 0;
					return;
				}
			}
		}
		catch (Exception e)
		{
			// errors while advancing are ignored
		}
	}
	
	private static boolean isAtLeast(int one, int another)
	{
		return one >= another;
	}
	
	/**
	 * Draws the secondary cells of the given frame rather than currentFrame, flipping them
	 * horizontally when transform is 2 or 6.
	 */
	public final void paintSecondaryMirroredAt(Graphics g, int x, int y, int frame, int transform)
	{
		if (frame < frames.size())
		{
			ItemListState states = (ItemListState)frames.elementAt(frame);
			try
			{
				for (int i = constants[1]; i < states.second.size(); i++)
				{
					FrameCell fr = ((FrameCell)(states.second.elementAt(i)));
					Region region = regions[fr.regionIndex];
					Tile test;
					if (null != (test = Drawer.getTile((short) this.id)) &&
							null != test.image)
					{
						int offsetX = fr.offsetX;
						int rw = region.width;
						int rh = region.height;
						int rx = region.x;
						int ry = region.y;
						
						int imgW = test.image.getWidth();
						int imgH = test.image.getHeight();
						
						if (rx > imgW)
						{
							rx = constants[1];
						}
						if (ry > imgH)
						{
							ry = constants[1];
						}
						
						if (rx + rw > imgW)
						{
							rw = imgW - rx;
						}
						if (ry + rh > imgH)
						{
							rh = imgH - ry;
						}
						
						int mirrorConst = (fr.flip == constants[2]) ? constants[3] : constants[1];
						
						// a mirroring transform flips the cell's own mirroring and its x offset
						if (transform == constants[3] || transform == constants[5])
						{
							mirrorConst = ((mirrorConst == constants[3]) ? constants[1] : constants[3]);
							// Reflects the cell about the anchor x: a cell at offset 5 and width
							// 10 spans 5..15, and after the flip it spans -15..-5.
							offsetX = -(offsetX + rw);
						}
						
						g.drawRegion(test.image,
								rx,
								ry,
								rw,
								rh,
								mirrorConst,//TRANS_MIRROR
								x + offsetX,
								y + fr.offsetY,
								constants[1]);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	private static boolean isEqual(int one, int another)
	{
		return one == another;
	}
	
	/**
	 * Three-way comparison giving -1, 0 or 1; the constructor only tests it for zero, meaning
	 * equal.
	 */
	private static int compareDeadline(long one, long another)
	{
		return (one < another) ? -1 : ((one == another) ? 0 : 1);
	}
	
	private static boolean isZero(int one)
	{
		return one == 0;
	}
	
	/**
	 * Works like paintPrimaryAt with the point fixed at 0,0, so cell offsets act as absolute
	 * positions.
	 */
	public final void paintPrimary(Graphics g)
	{
		if (currentFrame < frames.size())
		{
			ItemListState states = (ItemListState)frames.elementAt(currentFrame);
			try
			{
				for (int i = constants[1]; i < states.first.size(); i++)
				{
					FrameCell fr = ((FrameCell)(states.first.elementAt(i)));
					Region region = regions[fr.regionIndex];
					Tile test;
					if (null != (test = Drawer.getTile((short) this.id)) &&
							null != test.image)
					{
						short offsetX = fr.offsetX;
						int rw = region.width;
						int rh = region.height;
						int rx = region.x;
						int ry = region.y;
						
						int imgW = test.image.getWidth();
						int imgH = test.image.getHeight();
						
						if (rx > imgW)
						{
							rx = constants[1];
						}
						if (ry > imgH)
						{
							ry = constants[1];
						}
						
						if (rx + rw > imgW)
						{
							rw = imgW - rx;
						}
						if (ry + rh > imgH)
						{
							rh = imgH - ry;
						}
						
						int mirrorConst = (fr.flip == constants[2]) ? constants[3] : constants[1];
						
						g.drawRegion(test.image,
								rx,
								ry,
								rw,
								rh,
								mirrorConst,//TRANS_MIRROR
								offsetX + constants[1],
								constants[1] + fr.offsetY,
								constants[1]);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	private static boolean isLessThan(int one, int another)
	{
		return one < another;
	}
	
	/**
	 * Three-way comparison used by advance for timing; only the sign of the result matters.
	 */
	private static int compareElapsed(long one, long another)
	{
		return (one < another) ? -1 : ((one == another) ? 0 : 1);
	}
	
	private static boolean isNotEqual(int one, int another)
	{
		return one != another;
	}
	
	/**
	 * Reads this layout in order. First a signed byte region count, then five unsigned bytes per
	 * region. Next a short frame count; each frame has a signed byte cell count, and each cell has
	 * two shorts and a byte for FrameCell, then a flip byte and an extra byte. Then an unsigned
	 * byte sequence length with one short per entry, one ignored byte, and three length-prefixed
	 * byte blocks.
	 */
	public void loadData(byte[] data1)
	{
		try
		{
			DataInputStream dis = new DataInputStream(new ByteArrayInputStream(data1));
			//regions
			byte regionCount = dis.readByte();
			// The count is a signed byte, so at most 127 regions fit here.
			regions = new Region[regionCount];
			for (int i = constants[1]; i < regionCount; i++)
			{
				regions[i] = new Region(dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte(), 
						dis.readUnsignedByte());
			}
			
			//frames
			byte frameStatesCount;
			Vector first = null, second = null;
			short frameCount = dis.readShort();
			for (int i = constants[1]; i < frameCount; i++)
			{
				frameStatesCount = dis.readByte();
				first = new Vector();
				second = new Vector();
				FrameCell rcc;
				for (int j = constants[1]; j < frameStatesCount; j++)
				{
					rcc = new FrameCell(dis.readShort(), dis.readShort(), dis.readByte());
					rcc.flip = dis.readByte();
					rcc.extra = dis.readByte();
					// Cells with extra 0 go to the primary list and every other value to the
					// secondary list; each list keeps the data order.
					if (isZero(rcc.extra))
					{
						first.addElement(rcc);
					}
					else
					{
						second.addElement(rcc);
					}
				}
				// Appended, so any frames already present stay in front of the new ones.
				frames.addElement(new ItemListState(first, second));
			}
			
			//sequence
			short sequenceLength = (short) dis.readUnsignedByte();
			
			sequence = new byte[sequenceLength];
			for (int i = constants[1]; i < sequenceLength; i++)
			{
				// Each entry is read as a short, but only its low byte is kept.
				sequence[i] = (byte) dis.readShort();
			}
			
			//skipped byte
			dis.readByte();
			
			//data blocks 0, 1 and 3
			byte dataLength = dis.readByte();
			// The blocks go to data[0], data[1] and data[3]; data[2] keeps the one-byte array from
			// the constructor.
			data[constants[1]] = new byte[dataLength];
			for (int i = constants[1]; i < dataLength; i++)
			{
				data[constants[1]][i] = dis.readByte();
			}
			
			dataLength = dis.readByte();
			data[constants[2]] = new byte[dataLength];
			for (int i = constants[1]; i < dataLength; i++)
			{
				data[constants[2]][i] = dis.readByte();
			}
			
			dataLength = dis.readByte();
			data[constants[4]] = new byte[dataLength];
			for (int i = constants[1]; i < dataLength; i++)
			{
				data[constants[4]][i] = dis.readByte();
			}
		}
		catch (Exception e)
		{
			// A failure part way through leaves what was already assigned, for example regions set
			// but sequence still unread.
			e.printStackTrace();
		}
	}
	
	/**
	 * Secondary counterpart of paintPrimaryAt: it draws the cells whose extra byte was nonzero.
	 */
	public final void paintSecondaryAt(Graphics g, int x, int y)
	{
		if (currentFrame < frames.size())
		{
			ItemListState states = (ItemListState)frames.elementAt(currentFrame);
			try
			{
				for (int i = constants[1]; i < states.second.size(); i++)
				{
					FrameCell fr = ((FrameCell)(states.second.elementAt(i)));
					Region region = regions[fr.regionIndex];
					Tile test;
					if (null != (test = Drawer.getTile((short) this.id)) &&
							null != test.image)
					{
						short offsetX = fr.offsetX;
						int rw = region.width;
						int rh = region.height;
						int rx = region.x;
						int ry = region.y;
						
						int imgW = test.image.getWidth();
						int imgH = test.image.getHeight();
						
						if (rx > imgW)
						{
							rx = constants[1];
						}
						if (ry > imgH)
						{
							ry = constants[1];
						}
						
						if (rx + rw > imgW)
						{
							rw = imgW - rx;
						}
						if (ry + rh > imgH)
						{
							rh = imgH - ry;
						}
						
						Image image = test.image;
						
						int mirrorConst = (fr.flip == constants[2]) ? constants[3] : constants[1];
						
						g.drawRegion(image,
								rx,
								ry,
								rw,
								rh,
								mirrorConst,//TRANS_MIRROR
								x + offsetX,
								y + fr.offsetY,
								constants[1]);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	private static boolean isPositive(int one)
	{
		return one > 0;
	}
	
	private static boolean isGreater(int one, int another)
	{
		return one > another;
	}
	
	private static int compareDeadlineValue(long one, long another)
	{
		return (one < another) ? -1 : ((one == another) ? 0 : 1);
	}
	
	/**
	 * Stores deadline and derives playMode from it: -1 gives mode 3, 0 gives mode 1 and any other
	 * value gives mode 2. The id goes through a short cast, keeping only its low 16 bits.
	 */
	public Animation2(int animId, long deadline)
	{
		// data gets four entries, each a one-byte array until loadData replaces it.
		data = new byte[constants[0]][];
		data[constants[1]] = new byte[constants[2]];
		data[constants[2]] = new byte[constants[2]];
		data[constants[3]] = new byte[constants[2]];
		data[constants[4]] = new byte[constants[2]];
		this.id = constants[1];
		playMode = (byte) constants[1];
		this.deadline = deadline;
		this.id = (short) animId;
		// -1: endless loop, 0: play once, otherwise loop until the deadline
		if (isZero(compareDeadline(deadline, -1L)))
		{
			playMode = (byte) constants[4];
		}
		else if (isZero(compareDeadline(deadline, 0L)))
		{
			playMode = (byte) constants[2];
		}
		else
		{
			playMode = (byte) constants[3];
		}
		FrameCell fc;
		// The cache key is the id in decimal, such as "12"; without an entry the animation stays
		// empty and the paint methods draw nothing.
		if (isNotNull(fc = (FrameCell) animDataCache.get(new StringBuffer(String.valueOf(animId)).toString())))
		{
			loadData(fc.data);
		}
	}
	
	private static boolean isNotNull(Object one)
	{
		return one != null;
	}
	
	/**
	 * Draws the primary cells of the given frame. When transform is 2 or 6 it toggles each cell's
	 * mirroring and reflects its x offset; any other transform value draws the cells as stored.
	 */
	public final void paintMirroredAt(Graphics g, int x, int y, int frame, int transform)
	{
		if (frame < frames.size())
		{
			ItemListState states = (ItemListState)frames.elementAt(frame);
			try
			{
				for (int i = constants[1]; i < states.first.size(); i++)
				{
					FrameCell fr = ((FrameCell)(states.first.elementAt(i)));
					Region region = regions[fr.regionIndex];
					Tile test;
					if (null != (test = Drawer.getTile((short) this.id)) &&
							null != test.image)
					{
						int offsetX = fr.offsetX;
						int rw = region.width;
						int rh = region.height;
						int rx = region.x;
						int ry = region.y;
						
						int imgW = test.image.getWidth();
						int imgH = test.image.getHeight();
						
						if (rx > imgW)
						{
							rx = constants[1];
						}
						if (ry > imgH)
						{
							ry = constants[1];
						}
						
						if (rx + rw > imgW)
						{
							rw = imgW - rx;
						}
						if (ry + rh > imgH)
						{
							rh = imgH - ry;
						}
						
						int mirrorConst = (fr.flip == constants[2]) ? constants[3] : constants[1];
						
						// a mirroring transform flips the cell's own mirroring and its x offset
						if (transform == constants[3] || transform == constants[5])
						{
							mirrorConst = ((mirrorConst == constants[3]) ? constants[1] : constants[3]);
							offsetX = -(offsetX + rw);
						}
						
						g.drawRegion(test.image,
								rx,
								ry,
								rw,
								rh,
								mirrorConst,//TRANS_MIRROR
								x + offsetX,
								y + fr.offsetY,
								constants[1]);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Runs from the static initializer before any other member uses the table.
	 */
	private static void initConstants()
	{
		constants = new int[7];
		constants[0] = 4;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 3;
		constants[5] = 6;
		constants[6] = 1000;
	}
	
	/**
	 * Secondary counterpart of paintPrimary, drawing at 0,0.
	 */
	public final void paintSecondary(Graphics g)
	{
		if (currentFrame < frames.size())
		{
			ItemListState states = (ItemListState)frames.elementAt(currentFrame);
			try
			{
				for (int i = constants[1]; i < states.second.size(); i++)
				{
					FrameCell fr = ((FrameCell)(states.second.elementAt(i)));
					Region region = regions[fr.regionIndex];
					Tile test;
					if (null != (test = Drawer.getTile((short) this.id)) &&
							null != test.image)
					{
						short offsetX = fr.offsetX;
						int rw = region.width;
						int rh = region.height;
						int rx = region.x;
						int ry = region.y;
						
						int imgW = test.image.getWidth();
						int imgH = test.image.getHeight();
						
						if (rx > imgW)
						{
							rx = constants[1];
						}
						if (ry > imgH)
						{
							ry = constants[1];
						}
						
						if (rx + rw > imgW)
						{
							rw = imgW - rx;
						}
						if (ry + rh > imgH)
						{
							rh = imgH - ry;
						}
						
						int mirrorConst = (fr.flip == constants[2]) ? constants[3] : constants[1];
						
						g.drawRegion(test.image,
								rx,
								ry,
								rw,
								rh,
								mirrorConst,//TRANS_MIRROR
								offsetX + constants[1],
								constants[1] + fr.offsetY,
								constants[1]);
					}
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Only affects the endless mode, where advance reads it as seconds.
	 */
	public final void setDelay(byte delay)
	{
		this.delay = delay;
	}
	
	/**
	 * Leaves playMode at 0, so advance plays the sequence once, and leaves deadline at 0; the id
	 * is kept as a full int here.
	 */
	public Animation2(int animId)
	{
		data = new byte[constants[0]][];
		data[constants[1]] = new byte[constants[2]];
		data[constants[2]] = new byte[constants[2]];
		data[constants[3]] = new byte[constants[2]];
		data[constants[4]] = new byte[constants[2]];
		this.id = constants[1];
		playMode = (byte) constants[1];
		this.id = animId;
		FrameCell fc;
		if (isNotNull(fc = (FrameCell) animDataCache.get(new StringBuffer(String.valueOf(animId)).toString())))
		{
			loadData(fc.data);
		}
	}
	
	/**
	 * Picks playMode from deadline the same way as the two-argument form, and also stores speed
	 * and sets reverse from reverseH.
	 */
	public Animation2(int animId, long deadline, boolean forward, boolean reverseH, boolean reverseV, int n, byte speed)
	{
		data = new byte[constants[0]][];
		data[constants[1]] = new byte[constants[2]];
		data[constants[2]] = new byte[constants[2]];
		data[constants[3]] = new byte[constants[2]];
		data[constants[4]] = new byte[constants[2]];
		this.id = constants[1];
		playMode = (byte) constants[1];
		this.deadline = deadline;
		this.id = (short) animId;
		this.speed = speed;
		// -1: endless loop, 0: play once, otherwise loop until the deadline
		if (isZero(compareDeadlineValue(deadline, -1L)))
		{
			playMode = (byte) constants[4];
		}
		else if (isZero(compareDeadlineValue(deadline, 0L)))
		{
			playMode = (byte) constants[2];
		}
		else
		{
			playMode = (byte) constants[3];
		}
		reverse = reverseH;
		FrameCell fc;
		if (isNotNull(fc = (FrameCell) animDataCache.get(new StringBuffer(String.valueOf(animId)).toString())))
		{
			loadData(fc.data);
		}
	}
}
