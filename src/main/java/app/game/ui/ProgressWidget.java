/*
 * Fills its box minus the padding on every side, cut from the left to the progress fraction. The
 * tint is set only for this draw.
 */
package app.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

/**
 * Fills the part of its box inside the padding from the left, as far as the progress (0 to 1).
 */
public final class ProgressWidget extends Widget
{
  final TextureRegion fill;
  public float padding;
  public float progress;

  public ProgressWidget(TextureRegion fill)
  {
    this.fill = fill;
  }

  public void setPadding(float padding)
  {
    this.padding = padding;
  }

  public void setProgress(float progress)
  {
    // Clamped so the bar never goes past its box or below zero; 1.5 becomes 1 and -0.2 becomes 0.
    this.progress = MathUtils.clamp(progress, 0.0F, 1.0F);
  }

  @Override
  public void draw(Batch batch, float parentX, float parentY)
  {
    batch.setColor(this.color);
    // With width 200, padding 10 and progress 0.5, the fill starts 10 in and is 90 wide. Its
    // height is the box height minus 20.
    batch.draw(this.fill, parentX + this.x + this.padding, parentY + this.y + this.padding, (this.width - 2.0F * this.padding) * this.progress, this.height - 2.0F * this.padding);
    batch.setColor(Color.WHITE);
  }
}
