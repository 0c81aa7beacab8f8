/*
 * Drives MainActivity through the app's own launch path against the test server, as a user who has
 * consented and logged in. Each test logs in through the server before launching, because the app
 * reads the stored login at start. Tabs are switched by clicking bottom-bar items and waiting for
 * the ViewPager's current item. Page texts are read from the pager child laid out at that page's
 * offset, since the pager also holds neighbouring pages and decor views. The version test changes
 * the server's newest-version record and resets it in a finally block, because every test in the
 * sandbox shares that server.
 */
package com.zalrera.puluoyun.wuerhe.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.tortetro.service.common.user.UserStateHelper;
import com.tortetro.urho.BuildConfig;
import com.zalrera.puluoyun.wuerhe.R;
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource;
import com.zalrera.puluoyun.wuerhe.host.AppDriver;
import com.zalrera.puluoyun.wuerhe.host.AppTest;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** MainActivity: the five tabs with what the server holds, the bottom bar's badge, the version check. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1300dp")
public class MainScreenTest extends AppTest {

  /**
   * Consent and login must both be stored before launch. Without consent the first start stops at
   * the consent dialog. The cast assumes a logged-in launch ends on a FragmentActivity.
   */
  private FragmentActivity startLoggedIn(String mobile) {
    consent();
    login(mobile);
    return (FragmentActivity) app.launch();
  }

  /**
   * The first child of navigationView is taken as the group holding one item per tab, in the same
   * order as the pager's pages.
   */
  private static ViewGroup bar(FragmentActivity main) {
    return (ViewGroup) ((ViewGroup) main.findViewById(R.id.navigationView)).getChildAt(0);
  }

  /**
   * performClick only asks for the switch. The await keeps running the main looper until the pager
   * reports the index, so a following read sees that page.
   */
  private static void tab(FragmentActivity main, int index) {
    bar(main).getChildAt(index).performClick();
    AppDriver.await(() -> ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem() == index);
  }

  /** The texts shown by the page at index of the main view pager. */
  private static List<String> page(FragmentActivity main, int index) {
    // The pager's children are not kept in page order, so each page is found by its left edge
    // instead.
    ViewPager pager = main.findViewById(R.id.viewPager);
    for (int i = 0; i < pager.getChildCount(); i++) {
      View child = pager.getChildAt(i);
      ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
      // For example, in a pager 1080 px wide, page 2 sits at left 2160. Decor children are skipped
      // even if one happens to share that left edge.
      if (child.getLeft() == index * pager.getWidth() && !params.isDecor) {
        return AppDriver.visibleText(child);
      }
    }
    // Only pages near the current one are laid out, so asking for a distant page fails here rather
    // than returning an empty list.
    throw new AssertionError("page " + index + " is not laid out");
  }

  private static void awaitPage(FragmentActivity main, int index, String text) {
    try {
      AppDriver.await(() -> page(main, index).contains(text));
    } catch (AssertionError e) {
      // page() is called again to put the last texts into the message. If the page is still not
      // laid out, page()'s own error is thrown instead.
      throw new AssertionError("no " + text + " in " + page(main, index));
    }
  }

  @Test
  public void eachTabShowsWhatTheServerHoldsAndTheBarShowsFiveTabs() throws Exception {
    FragmentActivity main = startLoggedIn("13800000201");
    // The nickname is read after login, so the check on the last tab uses whatever name the server
    // assigned.
    String nickname = UserStateHelper.INSTANCE.getUserInfo().getNickname();

    assertEquals(List.of("首页", "出行", "私人飞行", "活动", "我的"), AppDriver.visibleText(bar(main)));
    for (int i = 0; i < 5; i++) {
      // Each bar item is assumed to wrap a group whose first child is the icon. A null drawable
      // means the icon did not load.
      ImageView icon = (ImageView) ((ViewGroup) ((ViewGroup) bar(main).getChildAt(i)).getChildAt(0)).getChildAt(0);
      assertNotNull(icon.getDrawable());
    }
    // Page 0 fills in only after the server answers on another thread, hence the await.
    awaitPage(main, 0, "风景");

    tab(main, 1);
    awaitPage(main, 1, "大众朗逸");
    tab(main, 2);
    awaitPage(main, 2, "乌尔禾");
    tab(main, 3);
    awaitPage(main, 3, "白杨河徒步日");
    tab(main, 4);
    awaitPage(main, 4, nickname);

    // The screenshot is taken after the last tab, so it shows that page. Decoding the file and
    // checking for width above 0 proves a PNG was written, which needs native graphics.
    File png = new File("target/main-screen.png");
    app.screenshot(png);
    assertTrue(BitmapFactory.decodeFile(png.getPath()).getWidth() > 0);
  }

  @Test
  public void theMineTabCarriesTheUnreadCountAsABadge() {
    // The first account logs in only so its uid can be read. The second login makes the follow
    // call come from another account, giving the first account one unread item.
    login("13800000202");
    long me = UserStateHelper.INSTANCE.getUserInfo().getUid();
    login("13800000203");
    new SocialRemoteDataSource().addSocialFollow((int) me, "粉丝", "").blockingFirst();

    FragmentActivity main = startLoggedIn("13800000202");

    // The badge arrives asynchronously and is found as the text "1" under the last tab's item.
    AppDriver.await(() -> AppDriver.visibleText(bar(main).getChildAt(4)).contains("1"));
    tab(main, 4);
    assertEquals(4, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    // The same text must not appear under the first tab, so the badge belongs to the last tab
    // only.
    assertFalse(AppDriver.visibleText(bar(main).getChildAt(0)).contains("1"));
  }

  @Test
  public void aNewerVersionOnTheServerShowsTheUpdateDialogAndTheSameShowsNone() {
    try {
      // The server reports the app's own version code, so no update dialog is expected.
      server.setNewestVersion(BuildConfig.VERSION_CODE, "9.9.9", false, "<p>同一版本</p>", "");
      FragmentActivity same = startLoggedIn("13800000204");
      awaitPage(same, 0, "风景");
      // This await serves as a one-second wait that keeps the looper running. It gives a late
      // version check time to show a dialog before the check that none exists.
      long settled = System.currentTimeMillis() + 1000;
      AppDriver.await(() -> System.currentTimeMillis() > settled);
      assertNull(same.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog"));

      server.setNewestVersion(BuildConfig.VERSION_CODE + 1, "9.9.10", false, "<p>修复了问题</p>", "");
      // A second driver launches again. Its top activity is the newly started screen.
      FragmentActivity main = (FragmentActivity) new AppDriver().launch();

      AppDriver.await(() -> main.getSupportFragmentManager().findFragmentByTag("AppUpdateDialog") != null);
      // screen() looks at the latest dialog shown anywhere, so it finds the one over the second
      // launch.
      AppDriver.await(() -> AppDriver.visibleText(app.screen()).contains("修复了问题"));
    } finally {
      // The version is reset so later tests sharing the server do not see an update.
      server.setNewestVersion(1, "1.0.0", false, "<p>当前已是最新版本</p>", "");
    }
  }
}
