/*
 * A dialog built lazily through Popup.build. The atlas "dialog" region sets its size, the title
 * fills a 40-unit band along the top edge, and one handler on the whole dialog closes it.
 */
package app.game.screen;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

import app.game.GameApp;
import app.game.assets.Assets;
import app.game.ui.ClickHandler;
import app.game.ui.ImageWidget;
import app.game.ui.TextLabel;
import app.game.ui.TouchEvent;

/**
 * One of the game's dialogs: a background and a title. A click on it closes it.
 */
public final class Dialog extends Popup
{
  final String title;

  public Dialog(GameApp game, GameScreen gameScreen, String title)
  {
    super(game, gameScreen);
    this.title = title;
  }

  @Override
  public void build()
  {
    ImageWidget background = new ImageWidget(Assets.get().atlas.findRegion("dialog"));
    addActor(background);
    // The size must be set before the title is placed, because the label's width and y are read
    // from it.
    setSize(background.width, background.height);
    TextLabel titleLabel = new TextLabel(this.title, Assets.get().titleFont);
    titleLabel.setSize(this.width, 40.0F);
    titleLabel.setAlignment(Align.center);
    titleLabel.setPosition(0.0F, this.height - 40.0F);
    // Because the title is not touchable, a press on it hits the background. That click still
    // bubbles up to this dialog's handler, so it closes the dialog.
    titleLabel.touchable = Touchable.disabled;
    addActor(titleLabel);
    addListener(new ClickHandler()
    {
      @Override
      public void clicked(TouchEvent event, float x, float y)
      {
        close();
      }
    });
  }
}
