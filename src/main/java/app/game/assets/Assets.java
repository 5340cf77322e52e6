/*
 * Holds the texture atlas and the fonts in one shared instance that is made on first use. Every
 * widget reaches them through get(). All six font fields point at one BitmapFont, so a colour set
 * through any field is seen through all of them.
 */
package app.game.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * The game's art and fonts, loaded on first use.
 */
public final class Assets
{
  private static Assets instance;
  public final TextureAtlas atlas;
  public final BitmapFont numberFont;
  public final BitmapFont titleFont;
  public final BitmapFont betFont;
  public final BitmapFont playerCountFont;
  public final BitmapFont bowlFont;
  public final BitmapFont chipFont;

  /**
   * The six fonts are one built-in font, loaded once; each label sets its colour before drawing.
   */
  private Assets()
  {
    this.atlas = new TextureAtlas(Gdx.files.internal("ui/ui.atlas"));
    BitmapFont font = new BitmapFont();
    this.numberFont = font;
    this.titleFont = font;
    this.betFont = font;
    this.playerCountFont = font;
    this.bowlFont = font;
    this.chipFont = font;
  }

  public static Assets get()
  {
    // Checks and creates with no lock. Loading textures needs the GL thread, which is where
    // GameApp.create makes the first call.
    if (instance == null)
      instance = new Assets();
    return instance;
  }
}
