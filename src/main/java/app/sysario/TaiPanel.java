/*
 * Lays a progress fill over the tai_panel image, both at the image's full size. Callers move the
 * fill through content.
 */
package app.sysario;

import app.game.assets.Assets;
import app.game.ui.ImageWidget;
import app.game.ui.Panel;
import app.game.ui.ProgressWidget;

public final class TaiPanel extends Panel
{
  public final ProgressWidget content;

  public TaiPanel()
  {
    ImageWidget background = new ImageWidget(Assets.get().atlas.findRegion("tai_panel"));
    addActor(background);
    setSize(background.width, background.height);
    this.content = new ProgressWidget(Assets.get().atlas.findRegion("progress"));
    // No padding is set, so progress 1 covers the whole image.
    this.content.setSize(this.width, this.height);
    addActor(this.content);
  }
}
