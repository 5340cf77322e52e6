/*
 * Base for buttons. It draws its region stretched over its box, draws any children on top, and
 * turns every click on itself or a child into a call to onClick. The one-name constructor looks
 * the region up in the shared atlas. The four-argument one adds a centred, coloured label that
 * covers the whole button.
 */
package app.game.widget;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

import app.game.assets.Assets;
import app.game.ui.ClickHandler;
import app.game.ui.Panel;
import app.game.ui.TextLabel;
import app.game.ui.TouchEvent;

/**
 * A button drawn from an atlas region, stretched to its size, under its children.
 */
public abstract class GameButton extends Panel
{
  final TextureRegion region;

  public GameButton(String name)
  {
    // The name must exist in the atlas, because the next constructor reads the region's size.
    this(name, Assets.get().atlas.findRegion(name));
  }

  public GameButton(String name, TextureRegion region)
  {
    this.region = region;
    setSize(region.getRegionWidth(), region.getRegionHeight());
    // Children's clicks bubble up to this handler, so every click anywhere on the button reaches
    // onClick.
    addListener(new ClickHandler()
    {
      @Override
      public void clicked(TouchEvent event, float x, float y)
      {
        onClick();
      }
    });
  }

  public GameButton(String text, TextureRegion region, BitmapFont font, Color color)
  {
    this(text, region);
    TextLabel label = new TextLabel(text, font);
    label.setSize(this.width, this.height);
    label.setAlignment(Align.center);
    label.setColor(color);
    // The label is not touchable, so a press on the text hits the button itself.
    label.touchable = Touchable.disabled;
    addActor(label);
  }

  public abstract void onClick();

  @Override
  public void draw(Batch batch, float parentX, float parentY)
  {
    batch.setColor(this.color);
    batch.draw(this.region, parentX + this.x, parentY + this.y, this.width, this.height);
    batch.setColor(Color.WHITE);
    // Children draw after the region so that they appear over it.
    super.draw(batch, parentX, parentY);
  }
}
