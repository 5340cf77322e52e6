/*
 * Runs the real GameApp in a headless libGDX app with mock graphics and a GL stub, then simulates
 * touches at screen pixels on the BetScreen popup. It checks chip totals, doubling, clearing,
 * press and release matching, bet frames read from a local socket, the amount entry, closing,
 * dialogs, reset and money formatting. The helpers turn a point in a widget into y-down screen
 * pixels by summing ancestor offsets, and find reads Panel's package-private child list by
 * reflection. Each test gets a fresh game and closes the shared connection afterwards.
 */
package app.sysario;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.DecimalFormatSymbols;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Align;

import app.game.GameApp;
import app.game.net.Connection;
import app.game.screen.GameScreen;
import app.game.ui.Panel;
import app.game.ui.TextLabel;
import app.game.ui.Widget;

/**
 * Runs the game as the desktop start does, without drawing, and clicks through the game screen.
 */
final class BetScreenTest
{
  private GameApp game;
  private GameScreen screen;
  private BetScreen betScreen;

  @BeforeAll
  static void startHeadless()
  {
    // Provides Gdx.app and Gdx.files, which the atlas and settings loading read from.
    new HeadlessApplication(new ApplicationAdapter()
    {
    });
    // Game.setScreen passes these sizes to resize, so the fit viewport matches 960×540 exactly and
    // unproject becomes a plain y flip.
    Gdx.graphics = new MockGraphics()
    {
      @Override
      public int getWidth()
      {
        return 960;
      }

      @Override
      public int getHeight()
      {
        return 540;
      }
    };
    // Textures are made but never drawn: every GL call does nothing.
    Gdx.gl = Gdx.gl20 = (GL20)Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
      (proxy, method, args) -> (method.getReturnType() == int.class) ? (Object)0 : (method.getReturnType() == boolean.class) ? (Object)false : null);
  }

  @BeforeEach
  void startGame()
  {
    this.game = new GameApp();
    // create is called directly, so the assets, screen, dialogs and opened popup are all real.
    // Tests that need a server connect afterwards, and connect first closes any earlier socket.
    this.game.create();
    this.screen = this.game.gameScreen;
    // openSysaRio in create has already made this.
    this.betScreen = this.screen.betScreen;
  }

  @AfterEach
  void disconnect()
  {
    // The connection is one shared instance, so each test's socket must be closed before the next
    // test starts.
    Connection.get().close();
  }

  @Test
  void startShowsThePopupCentred()
  {
    assertSame(this.screen.root, this.betScreen.parent);
    assertTrue(this.screen.sysaRioJoined);
    // A centred popup's centre is half of 960 by 540, whatever its own size.
    assertEquals(480.0F, this.betScreen.getX(Align.center));
    assertEquals(270.0F, this.betScreen.getY(Align.center));
  }

  @Test
  void chipsAddTheirValues()
  {
    // Running totals after each chip: 1000, then +10000, +100000, +500000 and +1000000.
    String[] shown = { "1000", "11000", "111000", "611000", "1611000" };
    Class<?>[] chips = { Chip1kButton.class, Chip10kButton.class, Chip100kButton.class, Chip500kButton.class, Chip1mButton.class };
    for (int i = 0; i < chips.length; i++)
    {
      click(find(this.betScreen.chipPanel, chips[i]));
      // The amount label is expected to show the bare number, without digit grouping.
      assertEquals(shown[i], this.betScreen.inputLabel.text.toString());
    }
    assertEquals(1611000L, this.betScreen.bet);
  }

  @Test
  void doubleKeepsZeroAndDoubles()
  {
    // Doubling 0 stays 0. After one 1000 chip, doubling gives 2000.
    click(find(this.betScreen.chipPanel, DoubleButton.class));
    assertEquals("0", this.betScreen.inputLabel.text.toString());
    click(this.betScreen.chipPanel.chip1kButton);
    click(find(this.betScreen.chipPanel, DoubleButton.class));
    assertEquals(2000L, this.betScreen.bet);
    assertEquals("2000", this.betScreen.inputLabel.text.toString());
  }

  @Test
  void clearGoesBackToZero()
  {
    click(this.betScreen.chipPanel.chip10kButton);
    click(find(this.betScreen, ClearButton.class));
    assertEquals(0L, this.betScreen.bet);
    assertEquals("0", this.betScreen.inputLabel.text.toString());
  }

  @Test
  void pressAndReleaseOnDifferentWidgetsIsNoClick()
  {
    // (5, 5) in each chip's own space. The press starts on one chip and the release lands on the
    // other, so touchUp clicks nothing.
    int[] from = point(this.betScreen.chipPanel.chip1kButton, 5.0F, 5.0F);
    int[] to = point(this.betScreen.chipPanel.chip10kButton, 5.0F, 5.0F);
    this.screen.touchDown(from[0], from[1], 0, 0);
    this.screen.touchUp(to[0], to[1], 0, 0);
    assertEquals(0L, this.betScreen.bet);
  }

  @Test
  void taiBetSendsSideOneAndNothingForZero() throws Exception
  {
    // Port 0 picks a free port. The accepted peer reads whatever the client wrote.
    try (ServerSocket server = new ServerSocket(0))
    {
      Connection.get().connect("localhost", server.getLocalPort());
      DataInputStream in = accept(server);
      // With the bet still 0, this first Tài click is expected to send nothing, so the first frame
      // read must be the 1000 bet.
      click(this.betScreen.bet100kLabel);
      click(this.betScreen.chipPanel.chip1kButton);
      click(this.betScreen.bet100kLabel);
      // -40 is BetRequests.PLACE_BET.
      assertEquals(-40, in.readByte());
      // Payload length 9 is one side byte plus an eight-byte long.
      assertEquals(9, in.readInt());
      assertEquals(1, in.readByte());
      assertEquals(1000L, in.readLong());
    }
  }

  @Test
  void xiuBetSendsSideTwo() throws Exception
  {
    try (ServerSocket server = new ServerSocket(0))
    {
      Connection.get().connect("localhost", server.getLocalPort());
      DataInputStream in = accept(server);
      click(this.betScreen.chipPanel.chip10kButton);
      click(this.betScreen.bet200kLabel);
      assertEquals(-40, in.readByte());
      assertEquals(9, in.readInt());
      assertEquals(2, in.readByte());
      assertEquals(10000L, in.readLong());
    }
  }

  @Test
  void amountBoxOpensTheEntryAndAClickOutsideHidesIt()
  {
    click(this.betScreen.chipPanel.chip1kButton);
    click(this.betScreen.chipPanel.chip10kButton);
    // The entry is expected to open holding 11000, with the cursor after its five digits and the
    // input focused.
    click(this.betScreen.inputLabel);
    ResultPanel panel = this.betScreen.resultPanel;
    assertTrue(panel.visible);
    assertEquals("11000", panel.input.getText());
    assertEquals(5, panel.input.getCursorPosition());
    assertTrue(panel.input.focused);
    // A click on the input itself must leave the panel up. (5, 5) in the panel falls on something
    // else and must hide it.
    click(panel.input);
    assertTrue(panel.visible);
    clickAt(panel, 5.0F, 5.0F);
    assertFalse(panel.visible);
  }

  @Test
  void closeSendsLeaveWhenJoined() throws Exception
  {
    try (ServerSocket server = new ServerSocket(0))
    {
      Connection.get().connect("localhost", server.getLocalPort());
      DataInputStream in = accept(server);
      click(find(this.betScreen, CloseButton.class));
      // The close is expected to send command byte -41 with an empty payload.
      assertEquals(-41, in.readByte());
      assertEquals(0, in.readInt());
    }
    // Checked once the server socket is closed: the popup is off the root and the joined flag is
    // false.
    assertNull(this.betScreen.parent);
    assertFalse(this.screen.sysaRioJoined);
  }

  @Test
  void closeStillClosesWithoutAServer()
  {
    // Drops the connection, so the close click's send finds nothing connected.
    Connection.get().close();
    click(find(this.betScreen, CloseButton.class));
    assertNull(this.betScreen.parent);
  }

  @Test
  void guideButtonShowsTheGuideDialog()
  {
    click(find(this.betScreen, GuideButton.class));
    assertSame(this.screen.root, this.game.dialogs.guideDialog.parent);
    // A click anywhere on a dialog closes it.
    click(this.game.dialogs.guideDialog);
    assertNull(this.game.dialogs.guideDialog.parent);
  }

  @Test
  void historyButtonShowsTheHistoryDialog()
  {
    click(find(this.betScreen, HistoryButton.class));
    assertSame(this.screen.root, this.game.dialogs.historyDialog.parent);
  }

  @Test
  void resetPutsTheTableBack()
  {
    BetScreen table = this.betScreen;
    // Dirties the table by hand: the texts, the bowl, the Tài fill, panel visibility, and an
    // action that keeps fading and scaling taiImage.
    table.bet100kLabel.setText("5000");
    table.bowlWidget.setProgress(0.5F);
    assertEquals("50%", table.bowlWidget.percentLabel.text.toString());
    table.taiPanel.content.setProgress(0.7F);
    table.taiPanel.setVisible(true);
    table.xiuPanel.setVisible(true);
    table.timerPanel.setVisible(true);
    table.dicePanel.setVisible(true);
    table.taiImage.addAction(delta ->
    {
      table.taiImage.color.a = 0.3F;
      table.taiImage.setScale(2.0F);
      return false;
    });
    // One act runs the action, so taiImage really is faded and scaled before reset.
    this.screen.root.act(0.1F);
    table.reset();
    // Acting again after reset shows the action no longer runs, because alpha and scale stay at 1.
    this.screen.root.act(0.1F);
    for (TextLabel label : List.of(table.taiCountLabel, table.xiuCountLabel, table.bet100kLabel, table.bet200kLabel, table.bet300kLabel, table.bet400kLabel))
      assertEquals("0", label.text.toString());
    assertEquals("0%", table.bowlWidget.percentLabel.text.toString());
    assertEquals(0.0F, table.taiPanel.content.progress);
    for (Widget panel : List.of(table.taiPanel, table.xiuPanel, table.timerPanel, table.dicePanel))
      assertFalse(panel.visible);
    assertEquals(1.0F, table.taiImage.color.a);
    assertEquals(1.0F, table.taiImage.scaleX);
  }

  @Test
  void formatMoneyGroupsDigits()
  {
    // Grouping follows the default locale, so the expected text is built with its separator.
    char separator = DecimalFormatSymbols.getInstance().getGroupingSeparator();
    assertEquals("0", BetScreen.formatMoney(0L));
    // Negative amounts are expected to show as 0.
    assertEquals("0", BetScreen.formatMoney(-5L));
    assertEquals("1" + separator + "234" + separator + "567", BetScreen.formatMoney(1234567L));
  }

  private static DataInputStream accept(ServerSocket server) throws Exception
  {
    Socket peer = server.accept();
    // A read that gets no data for 5 seconds fails with a timeout instead of hanging the test.
    peer.setSoTimeout(5000);
    return new DataInputStream(peer.getInputStream());
  }

  private void click(Widget widget)
  {
    // The centre of the widget, in its own coordinates.
    clickAt(widget, widget.width / 2.0F, widget.height / 2.0F);
  }

  private void clickAt(Widget widget, float x, float y)
  {
    int[] point = point(widget, x, y);
    // A press and release at the same point, which GameScreen counts as a click on whatever widget
    // is there.
    this.screen.touchDown(point[0], point[1], 0, 0);
    this.screen.touchUp(point[0], point[1], 0, 0);
  }

  /** The screen point, y down, of (x, y) in the widget. */
  private static int[] point(Widget widget, float x, float y)
  {
    // Adds each ancestor's offset up to the root to reach world coordinates. For example, 5 in a
    // widget at 40 inside a panel at 400 is world 445.
    for (Widget w = widget; w != null; w = w.parent)
    {
      x += w.x;
      y += w.y;
    }
    // Flips to y-down screen pixels, which works because the window and the world are both
    // 960×540. World y 100 becomes screen y 440.
    return new int[] { Math.round(x), Math.round(540.0F - y) };
  }

  /** The first child of the panel of that type, read from the panel's own list. */
  private static Widget find(Panel panel, Class<?> type)
  {
    try
    {
      // children is package-private in app.game.ui, so this test can only reach it through
      // reflection.
      Field children = Panel.class.getDeclaredField("children");
      children.setAccessible(true);
      for (Object child : (List<?>)children.get(panel))
      {
        if (type.isInstance(child))
          return (Widget)child;
      }
      // A missing child fails the test and names the type that was looked for.
      throw new AssertionError("No " + type.getSimpleName());
    }
    catch (ReflectiveOperationException e)
    {
      throw new AssertionError(e);
    }
  }
}
