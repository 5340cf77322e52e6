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
  public final BitmapFont numberFont = new BitmapFont();
  public final BitmapFont titleFont = new BitmapFont();
  public final BitmapFont betFont = new BitmapFont();
  public final BitmapFont playerCountFont = new BitmapFont();
  public final BitmapFont bowlFont = new BitmapFont();
  public final BitmapFont chipFont = new BitmapFont();

  private Assets()
  {
    this.atlas = new TextureAtlas(Gdx.files.internal("ui/ui.atlas"));
  }

  public static Assets get()
  {
    if (instance == null)
      instance = new Assets();
    return instance;
  }
}
