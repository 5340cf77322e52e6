/*
 * A panel sized to, and filled by, the bet_amount_panel atlas image. It keeps the GameApp passed
 * in.
 */
package app.sysario;

import app.game.GameApp;
import app.game.assets.Assets;
import app.game.ui.ImageWidget;
import app.game.ui.Panel;

public final class BetAmountPanel extends Panel
{
  final GameApp game;

  public BetAmountPanel(GameApp game)
  {
    this.game = game;
    ImageWidget background = new ImageWidget(Assets.get().atlas.findRegion("bet_amount_panel"));
    addActor(background);
    setSize(background.width, background.height);
  }
}
