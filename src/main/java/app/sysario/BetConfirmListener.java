/*
 * Click handler for the bet box that opens the result panel, fills its input field from
 * inputLabel's current text, moves the cursor to the end and gives it focus. It reads the label's
 * text rather than the bet field.
 */
package app.sysario;

import app.game.ui.ClickHandler;
import app.game.ui.TouchEvent;

final class BetConfirmListener extends ClickHandler
{
  final BetScreen screen;

  BetConfirmListener(BetScreen screen)
  {
    this.screen = screen;
  }

  @Override
  public final void clicked(TouchEvent event, float x, float y)
  {
    super.clicked(event, x, y);
    ResultPanel panel = this.screen.resultPanel;
    panel.input.setText(panel.betScreen.inputLabel.text.toString());
    panel.input.setCursorPosition(panel.input.getText().length());
    panel.input.focused = true;
    panel.setVisible(true);
  }
}
