/*
 * Button that doubles the screen's bet and shows the result in inputLabel.
 */
package app.sysario;

import app.game.widget.GameButton;

final class DoubleButton extends GameButton
{
  final ChipPanel chipPanel;

  DoubleButton(ChipPanel chipPanel, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, BetScreen screen)
  {
    super(text, region, font, color);
    this.chipPanel = chipPanel;
  }

  @Override
  public final void onClick()
  {
    // Adding bet to itself doubles it, e.g. 15000 becomes 30000. At 0 it stays 0, so the button
    // does nothing until a chip has been added.
    this.chipPanel.screen.bet += this.chipPanel.screen.bet;
    this.chipPanel.screen.inputLabel.setText(""+this.chipPanel.screen.bet);
  }
}
