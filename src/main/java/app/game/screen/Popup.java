/*
 * Base for overlays on the game screen. Subclasses fill in build. show runs build once, then
 * centres the panel and attaches it to the root; close detaches it.
 */
package app.game.screen;

import app.game.GameApp;
import app.game.ui.Panel;

/**
 * A panel shown over the game screen, built on its first show and centred on the screen.
 */
public abstract class Popup extends Panel
{
  public final GameApp game;
  public final GameScreen gameScreen;
  private boolean built;

  public Popup(GameApp game, GameScreen gameScreen)
  {
    this.game = game;
    this.gameScreen = gameScreen;
  }

  public abstract void build();

  public final void show()
  {
    if (!this.built)
    {
      build();
      this.built = true;
    }
    // Centres using the size that build set. For example, a 400×300 popup lands at (280, 120).
    setPosition(GameScreen.WIDTH / 2.0F - this.width / 2.0F, GameScreen.HEIGHT / 2.0F - this.height / 2.0F);
    // Adding it again moves it to the end of the root's list, so it draws on top and is hit first.
    this.gameScreen.root.addActor(this);
  }

  public void close()
  {
    this.gameScreen.root.removeActor(this);
  }
}
