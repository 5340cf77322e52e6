/*
 * Base click listener with an empty clicked method that subclasses override. x and y are in the
 * listening widget's space.
 */
package app.game.ui;

/**
 * Told of a click on its widget or on one of the widget's children.
 */
public class ClickHandler
{
  public void clicked(TouchEvent event, float x, float y)
  {
  }
}
