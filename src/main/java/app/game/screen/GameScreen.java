/*
 * Owns the root of the widget tree, turns raw touches into clicks on it, and draws it through a
 * fit viewport. touchDown remembers the widget under the finger. touchUp clicks only when the same
 * widget is under the release, after converting the point into that widget's own coordinates.
 * Opening and closing the BetScreen popup also goes through here, and sysaRioJoined records which
 * of the two was done last.
 */
package app.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.game.GameApp;
import app.game.ui.Panel;
import app.game.ui.TouchEvent;
import app.game.ui.Widget;
import app.sysario.BetScreen;

/**
 * The game's one screen, 960×540. A touch down and up on the same widget clicks it.
 */
public final class GameScreen extends InputAdapter implements Screen
{
  public static final float WIDTH = 960.0F;
  public static final float HEIGHT = 540.0F;
  final GameApp game;
  public final Panel root = new Panel();
  /**
   * Keeps the 960×540 world and letterboxes it in any window size. Touches are unprojected through
   * it.
   */
  private final Viewport viewport = new FitViewport(WIDTH, HEIGHT);
  private SpriteBatch batch;
  /**
   * The widget under the last press. It is cleared on every release.
   */
  private Widget pressed;
  public BetScreen betScreen;
  public boolean sysaRioJoined;

  public GameScreen(GameApp game)
  {
    this.game = game;
    this.root.setSize(WIDTH, HEIGHT);
  }

  public void openSysaRio()
  {
    // Made once and reused, so reopening shows the same already built popup.
    if (this.betScreen == null)
      this.betScreen = new BetScreen(this.game, this);
    this.betScreen.show();
    this.sysaRioJoined = true;
  }

  public void closeSysaRio()
  {
    // Precondition: openSysaRio has run, since betScreen is only made there.
    this.betScreen.close();
    this.sysaRioJoined = false;
  }

  @Override
  public boolean touchDown(int screenX, int screenY, int pointer, int button)
  {
    // unproject flips y from screen-down to world-up and removes the letterbox offset. In an exact
    // 960×540 window, screen (100, 40) becomes world (100, 500).
    Vector2 point = this.viewport.unproject(new Vector2(screenX, screenY));
    this.pressed = this.root.hit(point.x, point.y);
    // Returning true consumes the press. A press on empty space returns false.
    return this.pressed != null;
  }

  @Override
  public boolean touchUp(int screenX, int screenY, int pointer, int button)
  {
    Vector2 point = this.viewport.unproject(new Vector2(screenX, screenY));
    Widget target = this.root.hit(point.x, point.y);
    // A release on another widget, or on nothing, is not a click.
    boolean clicked = (target != null) && (target == this.pressed);
    this.pressed = null;
    if (clicked)
    {
      // Subtracts each ancestor's offset to get the point in the target's own coordinates. For
      // example, world x 500 over a button at x 40 in a panel at x 400 gives 60.
      for (Widget widget = target; widget != null; widget = widget.parent)
        point.sub(widget.x, widget.y);
      // fireClick adds the offsets back as the click bubbles up, so each handler gets the point in
      // its own widget's space.
      target.fireClick(new TouchEvent(target), point.x, point.y);
    }
    return clicked;
  }

  @Override
  public void show()
  {
    // Game.setScreen calls show, which routes all input to this screen.
    Gdx.input.setInputProcessor(this);
  }

  @Override
  public void render(float delta)
  {
    // Actions run before drawing, so a change made this frame is drawn this frame.
    this.root.act(delta);
    ScreenUtils.clear(0.0F, 0.0F, 0.0F, 1.0F);
    // Made on the first frame, so that the screen can be built without drawing.
    if (this.batch == null)
      this.batch = new SpriteBatch();
    // Sets the letterboxed GL viewport before the camera's matrix is handed to the batch.
    this.viewport.apply();
    this.batch.setProjectionMatrix(this.viewport.getCamera().combined);
    this.batch.begin();
    this.root.draw(this.batch, 0.0F, 0.0F);
    this.batch.end();
  }

  @Override
  public void resize(int width, int height)
  {
    // Passing true centres the camera on the world, so world (0, 0) is the bottom-left of the
    // letterboxed area.
    this.viewport.update(width, height, true);
  }

  @Override
  public void pause()
  {
  }

  @Override
  public void resume()
  {
  }

  @Override
  public void hide()
  {
  }

  @Override
  public void dispose()
  {
    // The batch exists only if at least one frame was rendered.
    if (this.batch != null)
      this.batch.dispose();
  }
}
