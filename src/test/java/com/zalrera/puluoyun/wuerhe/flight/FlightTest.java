/*
 * Drives the flight tab end to end on a 400 by 1300 dp screen, using the AppTest helpers consent,
 * login, launch and follow. flightTab is the shared entry; route reads the two place names by
 * on-screen order, so the result does not depend on which field sits on top after a swap.
 * inWindows searches every window root, newest first, to reach popups and dialogs, and tapDay
 * turns a day of the current month into touch coordinates on the calendar.
 */
package com.zalrera.puluoyun.wuerhe.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.haibin.calendarview.CalendarView;
import com.zalrera.puluoyun.wuerhe.R;
import com.zalrera.puluoyun.wuerhe.host.AppDriver;
import com.zalrera.puluoyun.wuerhe.host.AppTest;
import com.zalrera.puluoyun.wuerhe.order.FlightOrderDetailActivity;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The private flight tab (私人飞行): route and date search, flight browsing, order entry. */
@Config(qualifiers = "w400dp-h1300dp")
public class FlightTest extends AppTest {

  /** Starts the app logged in and taps the 私人飞行 tab; returns the tab's view. */
  protected View flightTab() {
    consent();
    login("13800000013");
    FragmentActivity main = (FragmentActivity) app.launch();
    // The navigation view's first child holds the item views; index 2 is taken as the flight tab,
    // which the fragment search below confirms.
    ViewGroup nav = main.findViewById(R.id.navigationView);
    ((ViewGroup) nav.getChildAt(0)).getChildAt(2).performClick();
    // Runs the main looper 100 ms ahead so the fragment shown by the click is attached.
    idle(Duration.ofMillis(100));
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f instanceof FlightFragment) {
        return f.requireView();
      }
    }
    throw new AssertionError("no flight tab");
  }

  @Test
  public void chooseRouteSwapDateAndSearch() throws InterruptedException {
    View tab = flightTab();
    assertEquals(List.of("乌尔禾", "那拉提"), route(tab));

    tab.findViewById(R.id.slEndLocation).performClick();
    tapInWindow(R.id.gridLayout, 1); // 喀纳斯
    assertEquals(List.of("乌尔禾", "喀纳斯"), route(tab));

    tab.findViewById(R.id.slExchange).performClick();
    idle(Duration.ofMillis(500));
    assertEquals(List.of("喀纳斯", "乌尔禾"), route(tab));
    // After the swap the upper row is still the start: choosing a start changes it.
    tab.findViewById(R.id.slStartLocation).performClick();
    tapInWindow(R.id.gridLayout, 0); // 那拉提
    assertEquals(List.of("那拉提", "乌尔禾"), route(tab));
    // Sleeps in real time, 50 ms past the window, so the second swap tap is not swallowed.
    Thread.sleep(650); // the swap button takes one tap in 600 ms
    tab.findViewById(R.id.slExchange).performClick();
    idle(Duration.ofMillis(500));
    assertEquals(List.of("乌尔禾", "那拉提"), route(tab));

    tab.findViewById(R.id.llTime).performClick();
    idle(Duration.ofMillis(100));
    CalendarView calendar = (CalendarView) inWindows(R.id.calendarView);
    tapDay(calendar, 15);
    // Only the day is fixed in the pattern, because the year and month shown come from today's
    // calendar.
    assertTrue(ShadowToast.getTextOfLatestToast().matches("\\d+年\\d+月15日"));
    inWindows(R.id.tvConfirm).performClick();
    idle(Duration.ofMillis(100));
    // tvConfirm closes the calendar popup, which detaches the calendar view.
    assertFalse(calendar.isAttachedToWindow());

    tab.findViewById(R.id.slSearch).performClick();
    Activity list = app.follow();
    assertTrue(list instanceof ScheduledFlightActivity);
    List<String> shown = AppDriver.visibleText(list.getWindow().getDecorView());
    assertTrue(shown.containsAll(List.of("通航固定航班", "08:30", "乌尔禾", "那拉提", "￥680")));
    RecyclerView rows = list.findViewById(R.id.rvFlightInfoList);
    rows.getChildAt(1).performClick();
    assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void browseFlightsAndBuy() {
    View tab = flightTab();
    RecyclerView rows = tab.findViewById(R.id.rvPrivateFlight);
    List<String> shown = AppDriver.visibleText(rows);
    assertTrue(shown.containsAll(List.of("私人包机", "￥28600", "观光专线航班", "￥3800", "其他飞行任务")));

    // Each list screen is finished before the next tap, so every following screen is opened from
    // the tab again.
    rows.getChildAt(2).performClick();
    assertTrue(app.follow() instanceof PrivateFlightListActivity2);
    assertTrue(AppDriver.visibleText(app.top().getWindow().getDecorView()).contains("观光专线航班"));
    app.top().finish();
    rows.getChildAt(4).performClick();
    assertTrue(app.follow() instanceof PrivateFlightListActivity3);
    assertTrue(AppDriver.visibleText(app.top().getWindow().getDecorView()).contains("其他飞行任务"));
    app.top().finish();
    rows.getChildAt(0).performClick();
    Activity list = app.follow();
    assertTrue(list instanceof PrivateFlightListActivity);
    assertTrue(AppDriver.visibleText(list.getWindow().getDecorView()).contains("私人包机"));

    list.findViewById(R.id.slFlight).performClick();
    Activity detail = app.follow();
    assertTrue(detail instanceof PrivateFlightDetailActivity);
    // Buying goes through two popups, pay then confirm, and ends in a toast instead of a payment.
    detail.findViewById(R.id.tvBuy).performClick();
    idle(Duration.ofMillis(100));
    inWindows(R.id.tvPay).performClick();
    idle(Duration.ofMillis(100));
    inWindows(R.id.tvConfirm).performClick();
    assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void enterOrderPayAndSeeTheOrder() {
    flightTab();
    EnterOrderActivity.start(app.top());
    Activity order = app.follow();
    assertTrue(AppDriver.visibleText(order.getWindow().getDecorView()).contains("添加乘机人"));
    order.findViewById(R.id.tvAdd).performClick();
    assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());

    order.findViewById(R.id.tvPay).performClick();
    idle(Duration.ofMillis(100));
    View confirm = inWindows(R.id.tvConfirm);
    assertEquals("确认支付", ((TextView) confirm).getText().toString());
    confirm.performClick();
    Activity detail = app.follow();
    assertTrue(detail instanceof FlightOrderDetailActivity);
    // One confirm both dismisses the pay popup and opens the order detail.
    assertFalse(confirm.isAttachedToWindow());
    assertTrue(AppDriver.visibleText(detail.getWindow().getDecorView()).contains("订单详情"));
  }

  /** The start and the destination names in the order the rows are drawn, upper first. */
  private static List<String> route(View tab) {
    TextView start = tab.findViewById(R.id.etStartName);
    TextView end = tab.findViewById(R.id.etDestinationName);
    // getY includes translation, so a row moved by an animation counts where it is drawn.
    boolean startUp = start.getY() < end.getY();
    TextView upper = startUp ? start : end;
    TextView lower = startUp ? end : start;
    return List.of(upper.getText().toString(), lower.getText().toString());
  }

  private static void idle(Duration time) {
    shadowOf(Looper.getMainLooper()).idleFor(time);
  }

  private static void tapInWindow(int groupId, int child) {
    // Idles before the tap so the popup is laid out, and after it so the choice reaches the tab.
    idle(Duration.ofMillis(100));
    ((ViewGroup) inWindows(groupId)).getChildAt(child).performClick();
    idle(Duration.ofMillis(500));
  }

  /** The view with this id in the newest window that has one (popups and dialogs included). */
  private static View inWindows(int id) {
    try {
      // WindowManagerGlobal is a hidden platform class, so it is reached by reflection; it names
      // the root of every window, activity and popup alike.
      Class<?> global = Class.forName("android.view.WindowManagerGlobal");
      Object wm = global.getMethod("getInstance").invoke(null);
      String[] names = (String[]) global.getMethod("getViewRootNames").invoke(wm);
      Method root = global.getMethod("getRootView", String.class);
      // Walks the roots from the end, taking the last as the newest, so a view in the top popup
      // wins over one beneath it.
      for (int i = names.length - 1; i >= 0; i--) {
        View found = find((View) root.invoke(wm, names[i]), id);
        if (found != null) {
          return found;
        }
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    throw new AssertionError("nothing shown with id " + id);
  }

  private static View find(View view, int id) {
    // A view that is not VISIBLE is skipped with all its children, so views inside hidden layouts
    // are never returned.
    if (view.getVisibility() != View.VISIBLE) {
      return null;
    }
    if (view.getId() == id) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = find(((ViewGroup) view).getChildAt(i), id);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Taps a day of the shown month where the calendar draws it. */
  private static void tapDay(CalendarView calendar, int day) {
    java.util.Calendar c = java.util.Calendar.getInstance();
    c.set(java.util.Calendar.DAY_OF_MONTH, 1);
    // cell is the 0-based grid index with Sunday in column 0, since DAY_OF_WEEK of the 1st minus 1
    // is its column. If the 1st is a Wednesday (4), day 15 gives 3 + 14 = 17, that is row 2,
    // column 3.
    int cell = c.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1;
    float cw = calendar.getWidth() / 7f;
    float x = cw * (cell % 7) + cw / 2;
    // Rows are taken as 0.8 cell widths tall with two rows above the first week, and the added 0.4
    // aims at a row's middle. With width 700, cw is 100, so cell 17 gives x = 300 + 50 = 350 and y
    // = 80 * 4 + 40 = 360.
    float y = cw * 0.8f * (2 + cell / 7) + cw * 0.4f;
    long t = SystemClock.uptimeMillis();
    // A down and an up 50 ms later at the same point form a single tap.
    calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
  }
}
