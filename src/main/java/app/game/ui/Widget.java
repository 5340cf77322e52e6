/*
 * Base of the widget tree: a box with position, size, scale, tint, visibility and touchability,
 * plus click handlers and per-frame actions. Panel adds children and sets parent. GameScreen
 * drives act and draw each frame and calls hit and fireClick for touches. Coordinates are always
 * relative to the parent, so draw receives the parent's screen corner, and clicks add offsets as
 * they go up.
 */
package app.game.ui;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

/**
 * A box on the screen. x and y are its bottom-left corner in its parent's coordinates.
 */
public class Widget
{
  public float x;
  public float y;
  public float width;
  public float height;
  /**
   * The scale pivot used by ImageWidget. centerOrigin moves it to the middle of the box.
   */
  public float originX;
  public float originY;
  public float scaleX = 1.0F;
  public float scaleY = 1.0F;
  public boolean visible = true;
  /**
   * Only enabled lets hit return this widget. Panel also lets childrenOnly reach its children.
   */
  public Touchable touchable = Touchable.enabled;
  /**
   * Each widget has its own copy of white, so changing one widget's tint never changes another's.
   */
  public final Color color = new Color(Color.WHITE);
  /**
   * Set by Panel.addActor and cleared by removeActor. It is null for the root and for a detached
   * widget.
   */
  public Panel parent;
  private final List<ClickHandler> listeners = new ArrayList<>();
  private final List<Action> actions = new ArrayList<>();

  public final void setPosition(float x, float y)
  {
    this.x = x;
    this.y = y;
  }

  public final void setSize(float width, float height)
  {
    this.width = width;
    this.height = height;
  }

  public final void centerOrigin()
  {
    this.originX = this.width / 2.0F;
    this.originY = this.height / 2.0F;
  }

  public final float getX(int align)
  {
    // Right wins over left, and with neither flag the centre is returned. For example, x 100 and
    // width 50 with Align.center gives 125.
    if ((align & Align.right) != 0)
      return this.x + this.width;
    if ((align & Align.left) == 0)
      return this.x + this.width / 2.0F;
    return this.x;
  }

  public final float getY(int align)
  {
    // The same rule on y, with top taking priority over bottom.
    if ((align & Align.top) != 0)
      return this.y + this.height;
    if ((align & Align.bottom) == 0)
      return this.y + this.height / 2.0F;
    return this.y;
  }

  public final void setScale(float scale)
  {
    this.scaleX = scale;
    this.scaleY = scale;
  }

  public final void setVisible(boolean visible)
  {
    this.visible = visible;
  }

  public final void addListener(ClickHandler listener)
  {
    this.listeners.add(listener);
  }

  public final void addAction(Action action)
  {
    this.actions.add(action);
  }

  public final void clearActions()
  {
    this.actions.clear();
  }

  /**
   * Runs each action once; an action that reports it is finished is dropped.
   */
  public void act(float delta)
  {
    // removeIf runs each action once per call, including one that finishes this frame.
    this.actions.removeIf(action -> action.act(delta));
  }

  /**
   * Draws the widget, with parentX and parentY the parent's corner on the screen.
   */
  public void draw(Batch batch, float parentX, float parentY)
  {
  }

  /**
   * Returns the topmost widget under the point, given in the parent's coordinates, or null.
   */
  public Widget hit(float x, float y)
  {
    if (!this.visible || (this.touchable != Touchable.enabled))
      return null;
    // The bounds are half-open: a box at x 0 with width 10 takes x from 0 up to just under 10.
    // Scale is ignored, so only the unscaled box counts.
    if ((x < this.x) || (x >= this.x + this.width) || (y < this.y) || (y >= this.y + this.height))
      return null;
    return this;
  }

  /**
   * Hands a click at (x, y), in this widget's coordinates, to its handlers, then to its parents'.
   */
  public final void fireClick(TouchEvent event, float x, float y)
  {
    // Handlers run in the order they were added.
    for (ClickHandler listener : this.listeners)
      listener.clicked(event, x, y);
    if (this.parent != null)
      this.parent.fireClick(event, x + this.x, y + this.y);
  }
}
