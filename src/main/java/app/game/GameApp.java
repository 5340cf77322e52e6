/*
 * Starts the game. It loads the shared assets, tries to connect to the server given in the
 * settings file, and then builds the one screen, its dialogs and the Tài/Xỉu popup. The screen has
 * to exist before the dialogs, which take it, and before openSysaRio, which adds the popup to the
 * screen's root.
 */
package app.game;

import java.io.Reader;
import java.util.Properties;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import app.game.assets.Assets;
import app.game.net.Connection;
import app.game.screen.Dialogs;
import app.game.screen.GameScreen;

/**
 * Loads the assets, connects to the game server named in server.properties, and opens the Tài/Xỉu
 * popup. Without a server the game still runs.
 */
public final class GameApp extends Game
{
  public Dialogs dialogs;
  public GameScreen gameScreen;

  @Override
  public void create()
  {
    // Loads the atlas and font here, on the render thread, before any widget asks for them.
    Assets.get();
    try (Reader reader = Gdx.files.internal("server.properties").reader("UTF-8"))
    {
      Properties settings = new Properties();
      settings.load(reader);
      Connection.get().connect(settings.getProperty("host"), Integer.parseInt(settings.getProperty("port")));
    }
    catch (Exception e)
    {
      // A missing file, a missing or bad port (parseInt throws) or a refused socket all end here.
      // The game runs unconnected, and each later send fails and is logged.
      Gdx.app.error("GameApp", "No game server: " + e);
    }
    this.gameScreen = new GameScreen(this);
    this.dialogs = new Dialogs(this, this.gameScreen);
    setScreen(this.gameScreen);
    this.gameScreen.openSysaRio();
  }

  @Override
  public void dispose()
  {
    super.dispose();
    this.gameScreen.dispose();
    Connection.get().close();
  }
}
