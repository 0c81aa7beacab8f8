/*
 * Checks which screen the launch reaches, depending on the stored user state. With no consent
 * stored, the splash shows the consent dialog. With consent, the app goes on to the mobile-number
 * screen. With a stored login, it reaches MainActivity.
 */
package com.zalrera.puluoyun.wuerhe.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.tortetro.service.common.user.UserStateHelper;
import com.zalrera.puluoyun.wuerhe.host.AppDriver;
import com.zalrera.puluoyun.wuerhe.host.AppTest;
import com.zalrera.puluoyun.wuerhe.user.ui.activity.InputMobileActivity;
import org.junit.Test;

public class StartTest extends AppTest {

  @Test
  public void firstStartAsksForConsentAndRefusingClosesTheApp() {
    Activity splash = app.launch();
    assertTrue(String.valueOf(splash), splash instanceof SplashActivity);
    assertTrue(AppDriver.visibleText(app.screen()).contains("用户协议和隐私政策提示"));

    // Refusing finishes the splash without storing consent.
    AppDriver.click(app.screen(), "拒绝");

    assertTrue(splash.isFinishing());
    assertFalse(UserStateHelper.INSTANCE.isAcceptUserPrivacyProtection());
  }

  @Test
  public void consentIsKeptAndTheNextStartGoesStraightToLogin() {
    app.launch();
    AppDriver.click(app.screen(), "同意");
    assertTrue(app.follow() instanceof InputMobileActivity);
    assertTrue(UserStateHelper.INSTANCE.isAcceptUserPrivacyProtection());

    // A fresh driver relaunches in the same process. The stored consent means the dialog is
    // skipped.
    Activity again = new AppDriver().launch();

    assertTrue(again instanceof InputMobileActivity);
  }

  @Test
  public void aLoggedInUserArrivesAtTheMainScreen() {
    consent();
    login("13800000001");

    Activity main = app.launch();

    assertTrue(main instanceof MainActivity);
    // After starting the main screen, the first activity started is finishing.
    assertTrue(app.first().isFinishing());
  }
}
