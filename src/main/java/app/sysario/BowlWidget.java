/*
 * Stacks three layers of one size: the bowl image, a progress fill over it, and a percentage label
 * on top that ignores touches. setProgress keeps the fill and the text in step.
 */
package app.sysario;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

import app.game.assets.Assets;
import app.game.ui.ImageWidget;
import app.game.ui.Panel;
import app.game.ui.ProgressWidget;
import app.game.ui.TextLabel;

/**
 * The bowl with its progress, shown as a whole percentage.
 */
public final class BowlWidget extends Panel
{
  public final ProgressWidget content;
  final TextLabel percentLabel;

  public BowlWidget(float width, float height, BitmapFont font)
  {
    setSize(width, height);
    ImageWidget background = new ImageWidget(Assets.get().atlas.findRegion("bowl"));
    background.setSize(width, height);
    addActor(background);
    this.content = new ProgressWidget(Assets.get().atlas.findRegion("progress"));
    this.content.setSize(width, height);
    addActor(this.content);
    this.percentLabel = new TextLabel("0%", font);
    this.percentLabel.setSize(width, height);
    this.percentLabel.setAlignment(Align.center);
    // Not touchable, so a touch on the bowl reaches the fill or the image below it.
    this.percentLabel.touchable = Touchable.disabled;
    addActor(this.percentLabel);
  }

  public void setProgress(float progress)
  {
    this.content.setProgress(progress);
    // Reads the clamped value back, so 1.4 shows 100% and 0.127 shows 13%.
    this.percentLabel.setText(Math.round(this.content.progress * 100.0F) + "%");
  }
}
