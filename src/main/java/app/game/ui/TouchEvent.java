/*
 * Carries the innermost clicked widget, unchanged, while the click bubbles up through its parents.
 */
package app.game.ui;

public final class TouchEvent
{
  /** The widget that was clicked, which may be a child of the one handling the click. */
  public final Widget target;

  public TouchEvent(Widget target)
  {
    this.target = target;
  }
}
