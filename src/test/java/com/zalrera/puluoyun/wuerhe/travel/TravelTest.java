/*
 * Exercises the travel tab's rental car, home stay and scenic ticket flows under Robolectric,
 * starting each from the launched app and driving views by tap, touch and drag as a person would.
 * Most tests log in a fresh numbered user from newMobile, while car browsing uses the fixed
 * account in rentalCarList. order() sets up rental orders on the server directly: it creates a
 * two-day booking and walks it through payment, pickup, return and receipt, after which the UI is
 * checked against the state the server reports. Row helpers scroll the RecyclerView to a position
 * and idle the main looper before reading the row, and a popup is taken to be the newest root view
 * in WindowManagerGlobal.
 */
package com.zalrera.puluoyun.wuerhe.travel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.recyclerview.widget.RecyclerView;
import com.alipay.sdk.app.PayTask;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalrera.puluoyun.wuerhe.R;
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource;
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCarOrder;
import com.zalrera.puluoyun.wuerhe.host.AppDriver;
import com.zalrera.puluoyun.wuerhe.host.AppTest;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The travel tab's jobs: rental cars, home stays and scenic-spot tickets, from the app's start. */
public class TravelTest extends AppTest {
  /**
   * Static, so it counts across all tests of the class; newMobile increments it before use, so the
   * first number ends in 0001.
   */
  private static int nextUser = 0;
  /**
   * Formats the pickup and return times that order() sends to the server.
   */
  private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  @After
  public void unpaid() {
    // Resets the payment flag so that a later test's pay attempt fails again unless it sets the
    // flag itself.
    PayTask.testPaid = false;
  }

  // ------------------------------------------------------------------ jobs

  @Test
  public void travelTabShowsTheHotRentalCarAndOpensIt() {
    // null asks for a new user.
    Activity main = travelTab(null);
    RecyclerView rv = main.findViewById(R.id.rvTravel);
    // The hot car row arrives after the tab opens, so the test waits before reading the list.
    AppDriver.await(() -> rowWith(rv, "大众朗逸") != null);
    assertTrue(listText(rv).containsAll(List.of("网约车", "景区门票", "民宿", "购物", "租车", "热门租车", "168.00元/日")));

    // Opening the row leads to the rental company's detail screen.
    tap(rowWith(rv, "大众朗逸"));
    Activity detail = app.follow();
    assertTrue(detail instanceof RentalCarDetailActivity);
    AppDriver.await(() -> AppDriver.visibleText(detail.getWindow().getDecorView()).contains("风城租车"));
  }

  @Test
  public void rentalCarsNeedAVerifiedIdentity() {
    // A new user has no verified identity.
    Activity main = travelTab(null);
    tap(find(main.findViewById(R.id.rvTravel), "租车"));
    // The 租车 tap opens a notice window and starts no activity.
    assertTrue(AppDriver.visibleText(lastWindow()).contains("您还未进行实名认证"));
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  @Test
  public void browseRentalCarsByPickUpLocation() {
    Activity list = rentalCarList();
    assertTrue(AppDriver.visibleText(list.getWindow().getDecorView()).contains("租车"));
    RecyclerView rv = list.findViewById(R.id.rvList);
    AppDriver.await(() -> listText(rv).containsAll(List.of("大众朗逸", "丰田汉兰达", "比亚迪秦PLUS", "吉普牧马人")));
    // A pull-up finds no further car: each car stays once, and the footer comes back to rest.
    SmartRefreshLayout refresh = list.findViewById(R.id.smartRefresh);
    // Dragging -600 pulls the list up to load a further page.
    AppDriver.drag(refresh, -600);
    AppDriver.await(() -> refresh.getState() == RefreshState.None);
    // With no further page the count stays 4, so no car is added twice.
    assertEquals(4, rv.getAdapter().getItemCount());

    tap(list.findViewById(R.id.tvLocation));
    View popup = lastWindow();
    // The location popup lists 全部 and each pick-up place.
    assertTrue(AppDriver.visibleText(popup).containsAll(List.of("全部", "乌尔禾区游客中心", "克拉玛依机场")));
    tap(find(popup, "克拉玛依机场"));
    // Choosing a place filters the list down to that place's two cars.
    AppDriver.await(() -> rv.getAdapter().getItemCount() == 2);
    assertTrue(listText(rv).containsAll(List.of("比亚迪秦PLUS", "吉普牧马人")));
    assertEquals("克拉玛依机场", ((TextView) list.findViewById(R.id.tvLocation)).getText().toString());
  }

  @Test
  public void theRentalPriceFollowsTheChosenDays() throws Exception {
    Activity detail = carDetail("大众朗逸");
    // By default the rental is one day at 168.0.
    assertEquals("共1天", text(detail, R.id.tvDayCount));
    assertEquals("168.0", text(detail, R.id.tvPriceCount));

    // Each wheel turned on by one with a finger: the return is a day and an hour later.
    Calendar later = Calendar.getInstance();
    // The end field shows no year, so the current year is prepended before parsing.
    later.setTime(new SimpleDateFormat("yyyy MM月dd日 HH:mm").parse(later.get(Calendar.YEAR) + " " + text(detail, R.id.tvEndTime)));
    later.add(Calendar.DAY_OF_MONTH, 1);
    // The hour wraps without touching the date: 23:00 becomes 00:00 on the same day, as a spinner
    // wheel wraps.
    later.set(Calendar.HOUR_OF_DAY, (later.get(Calendar.HOUR_OF_DAY) + 1) % 24);
    View end = detail.findViewById(R.id.tvEndTime);
    // Scrolls the field into view so the touch lands on it.
    end.requestRectangleOnScreen(new Rect(0, 0, end.getWidth(), end.getHeight()), true);
    AppDriver.touch(end);
    View popup = lastWindow();
    // The date picker's day spinner, found by the platform's own "day" id.
    View day = first(popup, DatePicker.class).findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
    // Dragging up by half the spinner's height moves it on by one.
    AppDriver.drag(day, -day.getHeight() / 2);
    View hour = first(popup, TimePicker.class).findViewById(Resources.getSystem().getIdentifier("hour", "id", "android"));
    AppDriver.drag(hour, -hour.getHeight() / 2);
    AppDriver.touch(find(popup, "确定"));
    // The field must show exactly the day and hour the wheels were turned to.
    assertEquals(new SimpleDateFormat("MM月dd日 HH:mm").format(later.getTime()), text(detail, R.id.tvEndTime));

    Calendar back = Calendar.getInstance();
    // Three days minus one hour from now counts as 3 days: 3 × 168 = 504.0.
    back.add(Calendar.DAY_OF_MONTH, 3);
    back.add(Calendar.HOUR_OF_DAY, -1);
    pick(detail, R.id.tvEndTime, back, 0);
    assertEquals("共3天", text(detail, R.id.tvDayCount));
    assertEquals("504.0", text(detail, R.id.tvPriceCount));

    // From a time tomorrow to the same time two days later is two days, whenever the taps fall.
    Calendar start = Calendar.getInstance();
    start.add(Calendar.DAY_OF_MONTH, 1);
    // Start tomorrow, tapped 100 ms into a second; the end is two days later, tapped 600 ms in: 2
    // × 168 = 336.0.
    pick(detail, R.id.tvStartTime, start, 100);
    start.add(Calendar.DAY_OF_MONTH, 2);
    pick(detail, R.id.tvEndTime, start, 600);
    assertEquals("共2天", text(detail, R.id.tvDayCount));
    assertEquals("336.0", text(detail, R.id.tvPriceCount));
  }

  @Test
  public void bookARentalCarAndPayForIt() {
    Activity detail = carDetail("大众朗逸");
    tap(detail.findViewById(R.id.tvToPay));
    // The pay dialog shows the one-day price.
    AppDriver.await(() -> AppDriver.visibleText(app.screen()).contains("确认支付168.00元"));
    View dialog = app.screen();
    // The booking just made is the newest order, so it comes first.
    String orderNo = rentals().get(0).getOrderNo();

    // The billing stand-in answers unpaid: the order stays unpaid, and my orders offer to pay or cancel it.
    tap(dialog.findViewById(R.id.cbAliPay));
    tap(find(dialog, "确认支付168.00元"));
    AppDriver.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    tap(dialog.findViewById(R.id.ivClose));
    RecyclerView rv = orderList();
    AppDriver.await(() -> orderNo.equals(rentals().get(0).getOrderNo()) && status(rv, 0) != null);
    // The unpaid order offers 去支付 and can be cancelled.
    assertRow(rv, 0, "未支付", "去支付", true);

    // 去支付 reopens the pay dialog for the same order.
    tap(row(rv, 0).findViewById(R.id.tvOperate));
    View again = app.screen();
    tap(again.findViewById(R.id.cbAliPay));
    // Set before confirming, so this time PayTask reports success.
    PayTask.testPaid = true;
    tap(find(again, "确认支付168.00元"));
    AppDriver.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
    // The server is told the order is paid and answers true; the row then shows 待取车.
    assertTrue(server.markPaid(orderNo));
    AppDriver.await(() -> "待取车".equals(status(rv, 0)));
  }

  @Test
  public void readAndLikeACarsComments() {
    login(newMobile());
    // Creates a finished order for car 2 and posts a comment on it as the new user.
    finishedOrderWithComment(2, "车况很好，推荐");
    Activity detail = carDetail("丰田汉兰达");
    tap(detail.findViewById(R.id.slCommentCount));
    Activity comments = app.follow();
    RecyclerView rv = comments.findViewById(R.id.rvCommentList);
    AppDriver.await(() -> rowWith(rv, "车况很好，推荐") != null);
    View row = rowWith(rv, "车况很好，推荐");
    // The row's like count starts at 0.
    assertEquals("0", text(row, R.id.tvGreatNum));

    tap(row.findViewById(R.id.ivGreat));
    // The row is looked up again after each tap, since the list may bind a new view for it.
    AppDriver.await(() -> "1".equals(text(rowWith(rv, "车况很好，推荐"), R.id.tvGreatNum)));
    // A second tap takes the like back: 1 goes back to 0.
    tap(rowWith(rv, "车况很好，推荐").findViewById(R.id.ivGreat));
    AppDriver.await(() -> "0".equals(text(rowWith(rv, "车况很好，推荐"), R.id.tvGreatNum)));
  }

  @Test
  public void aCompanyWithoutCommentsShowsAnEmptyList() {
    Activity detail = carDetail("比亚迪秦PLUS");
    tap(detail.findViewById(R.id.slCommentCount));
    Activity comments = app.follow();
    // With no comments the list shows its empty text, and the total reads 全部0条.
    AppDriver.await(() -> AppDriver.visibleText(comments.getWindow().getDecorView()).contains("暂无评论"));
    assertTrue(AppDriver.visibleText(comments.getWindow().getDecorView()).contains("评价"));
    assertEquals("全部0条", text(comments, R.id.tvAllCommentCount));
  }

  @Test
  public void eachRentalOrderStateOffersOnlyItsOwnActions() {
    login(newMobile());
    // Orders are made oldest first, so in the newest-first list the unpaid one is row 0 and the
    // cancelled one row 3.
    String cancelled = order(3, 6);
    String returning = order(3, 3);
    String paid = order(3, 2);
    String unpaid = order(3, 0);
    RecyclerView rv = orderList();
    AppDriver.await(() -> rv.getAdapter().getItemCount() == 4);
    // A pull-up finds no further order: the footer comes back to rest.
    SmartRefreshLayout refresh = rv.getRootView().findViewById(R.id.smartRefresh);
    // Keeps dragging until the list cannot scroll further down; the drag after that asks for the
    // next page.
    AppDriver.await(() -> {
      AppDriver.drag(refresh, -600);
      return !rv.canScrollVertically(1);
    });
    AppDriver.drag(refresh, -600);
    // With no further page the footer settles back to rest.
    AppDriver.await(() -> refresh.getState() == RefreshState.None);
    assertRow(rv, 0, "未支付", "去支付", true);
    assertRow(rv, 1, "待取车", "确认取到车", true);
    assertRow(rv, 2, "待还车", "确认还车", false);
    assertRow(rv, 3, "已取消", null, false);

    // Confirming pickup on the paid order moves it to state 3, and the row shows 待还车.
    tap(row(rv, 1).findViewById(R.id.tvOperate));
    AppDriver.await(() -> state(paid) == 3);
    AppDriver.await(() -> "待还车".equals(status(rv, 1)));
    // Confirming return moves it to state 4, and the row shows 待收车 with no action.
    tap(row(rv, 2).findViewById(R.id.tvOperate));
    AppDriver.await(() -> state(returning) == 4);
    AppDriver.await(() -> "待收车".equals(status(rv, 2)));
    // Cancelling the unpaid order moves it to state 6.
    tap(row(rv, 0).findViewById(R.id.tvCancel));
    AppDriver.await(() -> state(unpaid) == 6);
    AppDriver.await(() -> "已取消".equals(status(rv, 0)));
    assertRow(rv, 2, "待收车", null, false);
    assertEquals(6, state(cancelled));
  }

  @Test
  public void theOrderDetailPicksUpACarAndCancelsAnUnpaidOne() {
    login(newMobile());
    String unpaid = order(1, 0);
    // Made second, so the paid order is row 0.
    String paid = order(2, 2);
    RecyclerView rv = orderList();
    AppDriver.await(() -> rv.getAdapter().getItemCount() == 2);

    tap(row(rv, 0));
    Activity detail = app.follow();
    assertTrue(text(detail, R.id.tvOrderDetail).contains("订单号：" + paid));
    assertTrue(AppDriver.visibleText(detail.getWindow().getDecorView()).contains("订单详情"));
    assertEquals("确认取到车", text(detail, R.id.tvOperate));
    tap(detail.findViewById(R.id.tvOperate));
    // The detail screen closes after confirming pickup.
    AppDriver.await(detail::isFinishing);
    assertEquals(3, state(paid));

    tap(row(rv, 1));
    Activity detail2 = app.follow();
    assertEquals("去支付", text(detail2, R.id.tvOperate));
    tap(detail2.findViewById(R.id.tvCancel));
    // Cancelling from the detail closes it, and the order is in state 6.
    AppDriver.await(detail2::isFinishing);
    assertEquals(6, state(unpaid));
  }

  @Test
  public void reviewAReturnedCarAndAddToTheReview() {
    login(newMobile());
    // An order in state 5 offers 去评价.
    String orderNo = order(1, 5);
    RecyclerView rv = orderList();
    AppDriver.await(() -> "去评价".equals(text(row(rv, 0), R.id.tvOperate)));

    tap(row(rv, 0).findViewById(R.id.tvOperate));
    View popup = lastWindow();
    // Stars, a tag and text make up the first review.
    first(popup, RatingBar.class).setRating(4f);
    tap(find(popup, "服务态度好"));
    first(popup, EditText.class).setText("提车很快");
    tap(find(popup, "提交评价"));
    // After the review the action turns into 去追评.
    AppDriver.await(() -> "去追评".equals(text(row(rv, 0), R.id.tvOperate)));

    // Real time passes before the same button is tapped again.
    sleep(700);
    tap(row(rv, 0).findViewById(R.id.tvOperate));
    View again = lastWindow();
    first(again, EditText.class).setText("还车也顺利");
    tap(find(again, "提交评价"));
    // After the follow-up the action button is hidden.
    AppDriver.await(() -> row(rv, 0).findViewById(R.id.tvOperate).getVisibility() != View.VISIBLE);

    // The company of the newest order; its comments are fetched with page size 1000, page 1.
    int company = rentals().get(0).getCompanyInfo().getId();
    String comment = new TravelRemoteDataSource().getCarRentalCommentList(company, 1000, 1).blockingFirst()
        .getItems().stream().filter(c -> c.getContent().contains("提车很快")).findFirst().get().toString();
    // The comment's toString must hold the tag joined to the first text, and the follow-up; on
    // failure the message shows that string.
    assertTrue(comment, comment.contains("服务态度好 提车很快") && comment.contains("还车也顺利"));
    assertEquals(5, state(orderNo));
  }

  @Test
  public void browseHomeStaysTheirRoomsAndComments() {
    Activity main = travelTab(null);
    tap(find(main.findViewById(R.id.rvTravel), "民宿"));
    Activity list = app.follow();
    assertTrue(AppDriver.visibleText(list.getWindow().getDecorView()).contains("民宿"));
    RecyclerView rv = list.findViewById(R.id.rvList);
    assertTrue(listText(rv).containsAll(List.of("克拉玛依乌尔禾和一丽呈华廷酒店雅致别墅套房", "¥388")));
    tap(rowWith(rv, "克拉玛依乌尔禾国际房车露营公园网红圆形木屋"));
    Activity detail = app.follow();
    ImageView top = detail.findViewById(R.id.ivTop);
    // The top image must have been made from this stay's mipmap resource.
    assertEquals(R.mipmap.img_home_stay_2, shadowOf(top.getDrawable()).getCreatedFromResId());

    RecyclerView rooms = detail.findViewById(R.id.rvRoomList);
    assertTrue(listText(rooms).containsAll(List.of("雅致别墅套房", "¥838", "观景私家别墅")));
    tap(rowWith(rooms, "观景私家别墅"));
    // Booking a room shows 暂未开通 only.
    assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
    assertTrue(listText(detail.findViewById(R.id.rvCommentList)).contains("房间卫生干净,下次还住这里。推荐给大家"));

    tap(detail.findViewById(R.id.tvAllCommentCount));
    Activity all = app.follow();
    assertTrue(AppDriver.visibleText(all.getWindow().getDecorView()).contains("住客评价"));
    RecyclerView comments = all.findViewById(R.id.rvCommentList);
    // The full comment list holds five comments.
    assertEquals(5, comments.getAdapter().getItemCount());
  }

  @Test
  public void browseScenicSpotTickets() {
    Activity main = travelTab(null);
    tap(find(main.findViewById(R.id.rvTravel), "景区门票"));
    Activity list = app.follow();
    assertTrue(AppDriver.visibleText(list.getWindow().getDecorView()).contains("景区门票"));
    RecyclerView rv = list.findViewById(R.id.rvTicketList);
    assertTrue(listText(rv).containsAll(List.of("世界魔鬼城", "独子山大峡谷", "乌尔禾影视城")));
    tap(rowWith(rv, "独子山大峡谷"));
    Activity detail = app.follow();
    assertEquals("独子山大峡谷", text(detail, R.id.tvName));
    RecyclerView prices = detail.findViewById(R.id.rvList);
    // The adult and senior prices are listed, with no child ticket.
    assertTrue(listText(prices).containsAll(List.of("成人票", "¥ 30", "老人票", "¥ 15")));
    assertFalse(listText(prices).contains("儿童票"));
    tap(rowWith(prices, "成人票"));
    // Booking a ticket shows 敬请期待 only.
    assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
  }

  // ------------------------------------------------------------------ paths

  /** Logs in (a new user unless mobile is given), starts the app and opens the 出行 tab. */
  private Activity travelTab(String mobile) {
    // consent runs before login and launch.
    consent();
    login(mobile != null ? mobile : newMobile());
    Activity main = app.launch();
    tap(find(main.findViewById(R.id.navigationView), "出行"));
    return main;
  }

  /** The rental car list through the tab's 租车 button, as the verified seed user. */
  private Activity rentalCarList() {
    // A fixed account, not a numbered one from newMobile.
    Activity main = travelTab("13900000000");
    tap(find(main.findViewById(R.id.rvTravel), "租车"));
    Activity list = app.follow();
    assertTrue(list instanceof RentalCarListActivity);
    return list;
  }

  /** A car's detail screen, opened from the rental car list, once its detail has loaded. */
  private Activity carDetail(String car) {
    Activity list = rentalCarList();
    RecyclerView rv = list.findViewById(R.id.rvList);
    AppDriver.await(() -> rowWith(rv, car) != null);
    tap(rowWith(rv, car));
    Activity detail = app.follow();
    // The comment count text ends in 条评价 once the detail has loaded.
    AppDriver.await(() -> text(detail, R.id.tvCommentCount).endsWith("条评价"));
    return detail;
  }

  /** My rental orders through the Mine tab, for the user logged in last. */
  private RecyclerView orderList() {
    // Relaunches the app without logging in, so the orders belong to whoever logged in last.
    consent();
    Activity main = app.launch();
    tap(main.findViewById(R.id.llMyOrder));
    return app.follow().findViewById(R.id.rvRentalCarList);
  }

  // ------------------------------------------------------------------ server state

  private static String newMobile() {
    // Four zero-padded digits: nextUser 1 gives 13812000001.
    return String.format("1381200%04d", ++nextUser);
  }

  /** The logged-in user's rental orders, newest first. */
  private static List<RentalCarOrder> rentals() {
    // Page size 100, page 1: one page covers a test's few orders.
    return new TravelRemoteDataSource().getCarRentalOrderList(100, 1).blockingFirst().getItems();
  }

  private static int state(String orderNo) {
    return new TravelRemoteDataSource().getCarRentalOrderDetail(orderNo).blockingFirst().getState();
  }

  /** Books a car for two days for the logged-in user and brings the order to the given state. */
  private static String order(int carId, int state) {
    TravelRemoteDataSource source = new TravelRemoteDataSource();
    // Pickup is an hour from now; the return is two days later (86,400,000 ms a day), and the
    // later time is passed first.
    long take = System.currentTimeMillis() + 3_600_000L;
    String no = source.addCarRentalOrder(carId, TIME.format(new Date(take + 2 * 86_400_000L)),
        TIME.format(new Date(take))).blockingFirst().getOrderNo();
    // Cancelling happens straight from unpaid, before any payment step.
    if (state == 6) {
      source.cancelRentalOrder(no).blockingFirst();
      return no;
    }
    // Each step needs the ones before it: order(3, 3) marks the order paid and confirms pickup;
    // state 5 runs all four steps.
    if (state >= 2) server.markPaid(no);
    if (state >= 3) source.confirmCarRentalPickup(no).blockingFirst();
    if (state >= 4) source.backCarRental(no).blockingFirst();
    if (state >= 5) server.receiveRentalCar(no);
    return no;
  }

  private static void finishedOrderWithComment(int carId, String content) {
    order(carId, 5);
    // The order just finished is the newest, so it is first in the list.
    RentalCarOrder o = rentals().get(0);
    new TravelRemoteDataSource().postCarRentalComment(0, carId, content, new String[0],
        String.valueOf(o.getId()), 0, "5").blockingFirst();
  }

  // ------------------------------------------------------------------ views

  private static void assertRow(RecyclerView rv, int position, String status, String action, boolean cancel) {
    // A row not laid out yet is null here, and the next line then throws.
    View row = row(rv, position);
    assertEquals(status, text(row, R.id.tvOrderStatus));
    View operate = row.findViewById(R.id.tvOperate);
    // A null action means the operate button must be hidden.
    assertEquals(action != null, operate.getVisibility() == View.VISIBLE);
    if (action != null) assertEquals(action, ((TextView) operate).getText().toString());
    assertEquals(cancel, row.findViewById(R.id.tvCancel).getVisibility() == View.VISIBLE);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private static String text(View root, int id) {
    // A null root gives null, so await lambdas can poll before the row exists.
    return root == null ? null : ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The row at a list position, scrolled into view as a finger would. */
  /** The order status that the list's row at position shows, or null while it is not laid out. */
  private static String status(RecyclerView rv, int position) {
    // null while the row is not laid out, so awaits keep polling.
    View row = row(rv, position);
    return row == null ? null : text(row, R.id.tvOrderStatus);
  }

  private static View row(RecyclerView rv, int position) {
    // Scrolling only requests a layout; idling lays it out so the holder can be found.
    rv.scrollToPosition(position);
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
    return holder == null ? null : holder.itemView;
  }

  /** The first row of a list that shows the given text, or null. */
  private static View rowWith(RecyclerView rv, String text) {
    // Visits every position in turn, scrolling each into view, since off-screen rows have no view.
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
      View row = row(rv, i);
      if (row != null && AppDriver.visibleText(row).contains(text)) return row;
    }
    return null;
  }

  /** The texts of all rows of a list, scrolling through it. */
  private static List<String> listText(RecyclerView rv) {
    List<String> texts = new ArrayList<>();
    // Rows that still have no view are skipped.
    for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
      View row = row(rv, i);
      if (row != null) texts.addAll(AppDriver.visibleText(row));
    }
    return texts;
  }

  /** The first shown view under root whose text is the given one. */
  private static View find(View root, String text) {
    View found = findOrNull(root, text);
    if (found == null) throw new AssertionError("no \"" + text + "\" in " + AppDriver.visibleText(root));
    return found;
  }

  private static View findOrNull(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    // Trimmed, exact match; hidden subtrees were skipped above.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findOrNull(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Depth-first, parent first; null when no view under root has the type.
   */
  private static <T> T first(View view, Class<T> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = first(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Taps the view, or the nearest of its parents that answers taps, as a finger would. */
  private static void tap(View view) {
    // Climbs to the nearest ancestor with a click listener; if there is none, the topmost view in
    // the chain is clicked.
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performClick();
    // Runs pending main-looper work so the tap's effects are done.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Opens the time popup of the field, sets its day, hour and minute to time's, and taps 确定 once
   * the clock is ms to ms + 200 into a second (a person's tap falls at any instant). Taps on a field
   * are further apart than the 600 ms in which the app ignores a second one.
   */
  private static void pick(Activity detail, int field, Calendar time, int ms) {
    // 700 ms of real time clears the 600 ms in which the field ignores a repeated tap.
    sleep(700);
    tap(detail.findViewById(field));
    View popup = lastWindow();
    first(popup, DatePicker.class).updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
    first(popup, TimePicker.class).setHour(time.get(Calendar.HOUR_OF_DAY));
    first(popup, TimePicker.class).setMinute(time.get(Calendar.MINUTE));
    while (System.currentTimeMillis() % 1000 < ms || System.currentTimeMillis() % 1000 > ms + 200) sleep(5);
    // Reached once the clock's millisecond within its second lies between ms and ms + 200, polled
    // every 5 ms: with ms 600 the tap falls 600 to 800 ms into a second.
    tap(find(popup, "确定"));
  }

  /** The newest window on the screen: a popup shown over the activity. */
  @SuppressWarnings("unchecked")
  private static View lastWindow() {
    try {
      Class<?> global = Class.forName("android.view.WindowManagerGlobal");
      Object instance = global.getMethod("getInstance").invoke(null);
      Field views = global.getDeclaredField("mViews");
      views.setAccessible(true);
      List<View> roots = (List<View>) views.get(instance);
      // The last root is the newest window; an empty list would throw.
      return roots.get(roots.size() - 1);
    } catch (ReflectiveOperationException e) {
      // Reflection failures surface as an unchecked exception, so callers need no throws clause.
      throw new IllegalStateException(e);
    }
  }

  private static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      // An interrupt surfaces as an unchecked exception and stops the test.
      throw new IllegalStateException(e);
    }
  }
}
