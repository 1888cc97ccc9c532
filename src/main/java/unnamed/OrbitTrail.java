package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class OrbitTrail extends BaseScreen
{
  // par
  public int row = -1;
  public int col;
  public int index;

  // stu
  public int lastTime;
  public int x;
  public int y;
  public int frame;
  public int dir;
  public int angle;
  public int speed;
  public Vector trail;

  // obj
  public static OrbitTrail instance;

/**
 * Paints data on graphics.
 * @param g Graphics on which data will be painted, must be not null
 */
  public final void paint(Graphics g)
  {
    int i = 0;
    { // Fill background
      g.setColor(0);
      g.fillRect(0, 0, Game.screenWidth, Game.screenHeight);
    }
    for (i = 0; i < trail.size(); i++)
    {
      Marker v = (Marker)trail.elementAt(i);
      if (GameData.getImage(8) != null)
        g.drawRegion(GameData.getImage(8), 0, v.dx / 2 * 10, 10, 10, 0, v.x, v.y, 3);
    }
    if (GameData.getImage(3) != null)
      g.drawRegion(GameData.getImage(3), 0, frame * 24, 24, 24, dir, x, y, 3);
  }

/**
 * Called when this screen enter.
 */
  public final void enter()
  {
    angle = (int)0;
    speed = (int)5;
    trail.removeAllElements();
    lastTime = (int)(System.currentTimeMillis() / 1000);
    super.enter();
  }

/**
 * Advances the orbit animation and ages the trail; resends the selected cell every 30 seconds.
 */
  public final void exit()
  {
    // A row of -1 means no cell was set, so nothing is resent.
    if ((row > -1) && ((System.currentTimeMillis() / 1000 - lastTime) > (int)30))
    {
      lastTime = (int)(System.currentTimeMillis() / 1000);
      ManagedSender.getInstance().sendThreeShortsSelect(row, col, index);
    }
    angle += 15;
    // Keeps angle in 0..359; at 15 degrees per tick one revolution takes 24 ticks.
    if (angle >= ((int)360))
      angle -= ((int)360);
    int next_angle = angle - 15;
    if (next_angle < 0)
      next_angle += (int)360;
    int x1 = (speed * FixedMath.cos(FixedMath.normalizeAngle(angle))) >> 10;
    // Sine is negated because screen y grows downward.
    int y1 = ( -(speed * FixedMath.sin(FixedMath.normalizeAngle(angle)))) >> 10;
    int x2 = (speed * FixedMath.cos(FixedMath.normalizeAngle(next_angle))) >> 10;
    int y2 = ( -(speed * FixedMath.sin(FixedMath.normalizeAngle(next_angle)))) >> 10;
    // Radius grows by 1 per tick from 5 up to 30, so the path spirals outward and then holds a
    // circle.
    if (speed < 30)
      speed += (int)1;
    x = (Game.centerX + x1);
    y = (Game.centerY + y1);
    // Heading points from the previous orbit position (15 degrees back) to the current one, so the
    // sprite faces its direction of travel.
    int k = UnitSprite.findSegment(FixedMath.atan2(x - (Game.centerX + x2), -(y - (Game.centerY + y2))));
    frame = UnitSprite.frameCols[k];
    dir = UnitSprite.frameTransforms[k];
    trail.addElement(new Marker(x, y));
    for (int i = 0; i < trail.size(); i++)
    {
      Marker v = (Marker)trail.elementAt(i);
      v.dx += (int)1;
      if (v.dx >= ((int)20))
        trail.removeElementAt(i--);
    }
  }

/**
 * Set current selection cell.
 * @param row Row of cell.
 * @param col Column of cell.
 * @param index Index of selection.
 */
  public final void setCell(int row, int col, int index)
  {
    this.row = row;
    this.col = col;
    this.index = index;
  }

/**
 * Get instance of OrbitTrail singletone object.
 */
  public static OrbitTrail getInstance()
  {
    if (instance == null)
      instance = new OrbitTrail();
    return instance;
  }

  public OrbitTrail()
  {
    row = -1;
    trail = new Vector();
  }

}
