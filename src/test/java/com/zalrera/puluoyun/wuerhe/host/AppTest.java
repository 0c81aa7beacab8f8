package com.zalrera.puluoyun.wuerhe.host;

import com.tortetro.service.common.user.UserStateHelper;
import com.tortetro.service.provider.app.WhRemoteDataSource;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/**
 * The base of the tests that run the app: the stand-in server on 127.0.0.1 (one for the whole
 * run in each Robolectric sandbox, named by the app.host setting before each class starts), and
 * the app's screens closed and Koin stopped after each test, since each test starts the app anew.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected static StubServer server;
  protected final AppDriver app = new AppDriver();

  @BeforeClass
  public static void startServer() {
    if (server == null) {
      server = new StubServer().start(0);
    }
    // A class run in another Robolectric sandbox (another GraphicsMode, say) has its own server.
    server.useAsAppHost();
  }

  @After
  public void leaveTheAppAndStopKoin() {
    app.closeAll();
    GlobalContext.INSTANCE.stop();
  }

  /** The privacy consent that a person gives on the first start. */
  protected static void consent() {
    UserStateHelper.INSTANCE.setAcceptUserPrivacyProtection();
  }

  /** Logs in with an SMS code through the server and stores the login as the login screen does. */
  protected static void login(String mobile) {
    WhRemoteDataSource source = new WhRemoteDataSource();
    source.sendSms(source.loginSms(mobile).blockingFirst().getT(), 3).blockingFirst();
    String token = source.smsLogin(mobile, server.lastSmsCode(mobile)).blockingFirst().getT();
    UserStateHelper.INSTANCE.setLoginState(true);
    UserStateHelper.INSTANCE.setToken(token);
    UserStateHelper.INSTANCE.setUserInfo(source.getUserInfo().blockingFirst());
  }
}
