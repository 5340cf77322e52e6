/*
 * Groups widgets that share its coordinate space. Children act and draw in list order and are
 * hit-tested in reverse, so the last one added is on top. A child has at most one parent, and
 * addActor keeps that true by first taking the child from its old parent.
 */
package app.game.ui;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * A widget holding children, drawn in the order they were added, in the panel's coordinates.
 */
public class Panel extends Widget
{
  final List<Widget> children = new ArrayList<>();

  /**
   * Adding a child the panel already holds moves it to the top.
   */
  public final void addActor(Widget child)
  {
    if (child.parent != null)
      child.parent.removeActor(child);
    child.parent = this;
    this.children.add(child);
  }

  public final void removeActor(Widget child)
  {
    if (this.children.remove(child))
      child.parent = null;
  }

  @Override
  public void act(float delta)
  {
    super.act(delta);
    for (Widget child : this.children)
      child.act(delta);
  }

  @Override
  public void draw(Batch batch, float parentX, float parentY)
  {
    for (Widget child : this.children)
    {
      if (child.visible)
        child.draw(batch, parentX + this.x, parentY + this.y);
    }
  }

  /**
   * Children are tested even outside the panel's own bounds, the topmost first.
   */
  @Override
  public Widget hit(float x, float y)
  {
    // A hidden or disabled panel hides all its children from touches. childrenOnly still tests the
    // children, but Widget.hit then refuses the panel itself.
    if (!this.visible || (this.touchable == Touchable.disabled))
      return null;
    for (int i = this.children.size() - 1; i >= 0; i--)
    {
      Widget hit = this.children.get(i).hit(x - this.x, y - this.y);
      if (hit != null)
        return hit;
    }
    // When no child is hit, the panel's own box is tested, in the parent's coordinates.
    return super.hit(x, y);
  }
}
