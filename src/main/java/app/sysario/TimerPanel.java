/*
 * A panel showing the timer_panel image, drawn shifted up by offsetY.
 */
package app.sysario;

import com.badlogic.gdx.graphics.g2d.Batch;

import app.game.assets.Assets;
import app.game.ui.ImageWidget;
import app.game.ui.Panel;

/**
 * Drawn offsetY higher than where it stands.
 */
public final class TimerPanel extends Panel
{
  public float offsetY;

  public TimerPanel()
  {
    ImageWidget background = new ImageWidget(Assets.get().atlas.findRegion("timer_panel"));
    addActor(background);
    setSize(background.width, background.height);
  }

  @Override
  public void draw(Batch batch, float parentX, float parentY)
  {
    // Only the drawing moves. hit still uses y, so touches follow the unshifted box.
    super.draw(batch, parentX, parentY + this.offsetY);
  }
}
