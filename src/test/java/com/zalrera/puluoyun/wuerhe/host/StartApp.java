package com.zalrera.puluoyun.wuerhe.host;

import java.io.File;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the app from its launcher intent with the stand-in server
 * running, prints the visible text of the screen it reaches and saves a screenshot of it as
 * target/start-screen.png. With -Dstart.login=MOBILE it starts as a consenting, logged-in user.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

  @Test
  public void start() throws Exception {
    String mobile = System.getProperty("start.login", "");
    if (!mobile.isEmpty()) {
      consent();
      login(mobile);
    }
    app.launch();
    AppDriver.await(() -> app.top() != null);
    System.out.println("Server: " + server.url());
    System.out.println("Screen: " + app.top().getClass().getSimpleName());
    for (String text : AppDriver.visibleText(app.screen())) {
      System.out.println("  " + text);
    }
    File png = new File("target/start-screen.png");
    app.screenshot(png);
    System.out.println("Screenshot: " + png.getAbsolutePath());
  }
}
