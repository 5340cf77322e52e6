/*
 * A step that Widget.act runs each frame; returning true removes it from the widget.
 */
package app.game.ui;

/**
 * A change that a widget runs every frame until it returns true.
 */
public interface Action
{
  boolean act(float delta);
}
