/*
 * Lays the amount entry over its background: the datcuoc image centred on it, and a TextInput
 * placed exactly over that image. Clicks bubble up, so the handler on the panel sees every click
 * inside it and hides the panel unless the input itself was hit.
 */
package app.sysario;

import app.game.assets.Assets;
import app.game.ui.ClickHandler;
import app.game.ui.ImageWidget;
import app.game.ui.Panel;
import app.game.ui.TextInput;
import app.game.ui.TouchEvent;

/**
 * The amount entry, covering the whole screen. A click outside the input hides it.
 */
public final class ResultPanel extends Panel
{
  final BetScreen betScreen;
  final TextInput input;

  ResultPanel(BetScreen betScreen)
  {
    this.betScreen = betScreen;
    ImageWidget background = new ImageWidget(Assets.get().atlas.findRegion("result_panel"));
    addActor(background);
    setSize(background.width, background.height);
    ImageWidget inputBox = new ImageWidget(Assets.get().atlas.findRegion("datcuoc"));
    inputBox.setPosition(this.width / 2.0F - inputBox.width / 2.0F, this.height / 2.0F - inputBox.height / 2.0F);
    addActor(inputBox);
    this.input = new TextInput(Assets.get().numberFont);
    this.input.setSize(inputBox.width, inputBox.height);
    this.input.setPosition(inputBox.x, inputBox.y);
    // Added last, so hit tests it before the image beneath it.
    addActor(this.input);
    addListener(new ClickHandler()
    {
      @Override
      public void clicked(TouchEvent event, float x, float y)
      {
        // event.target is the innermost widget hit, so a click on the datcuoc image or on the
        // background also hides the panel.
        if (event.target != ResultPanel.this.input)
          setVisible(false);
      }
    });
  }
}
