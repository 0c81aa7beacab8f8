package com.zalrera.puluoyun.wuerhe.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.tortetro.urho.databinding.ActivityHomeStayOrderDetailBinding;
import com.tortetro.urho.databinding.ActivityOrderListBinding;
import com.zalrera.puluoyun.wuerhe.host.AppDriver;
import com.zalrera.puluoyun.wuerhe.host.AppTest;
import com.zalrera.puluoyun.wuerhe.order.vm.OrderListViewModel;
import com.alipay.sdk.app.PayTask;
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource;
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCarOrder;
import com.zalrera.puluoyun.wuerhe.order.dialog.BasePayDialog;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;

/** The order screens that nothing in the app opens yet, and the pay dialogs' base. */
public class OrderTest extends AppTest {

  protected Activity start() {
    consent();
    login("13800000013");
    return app.launch();
  }

  @Test
  public void orderListAndHomeStayOrderDetailOpen() {
    Activity main = start();

    main.startActivity(new Intent(main, OrderListActivity.class));
    OrderListActivity list = (OrderListActivity) app.follow();
    assertTrue(list.getMBinding() instanceof ActivityOrderListBinding);
    assertNotNull(list.getMBinding().rvOrderList);
    assertTrue(list.getMViewModel() instanceof OrderListViewModel);
    list.finish();

    HomeStayOrderDetailActivity.start(main);
    HomeStayOrderDetailActivity stay = (HomeStayOrderDetailActivity) app.follow();
    assertTrue(stay.getMBinding() instanceof ActivityHomeStayOrderDetailBinding);
    List<String> shown = AppDriver.visibleText(stay.getWindow().getDecorView());
    assertTrue(shown.containsAll(List.of("预订成功", "实付 ¥838")));
  }

  /** The billing stand-in leaves a payment unpaid: the pay dialog hears failure, the order stays unpaid. */
  @Test
  public void payDialogLeftUnpaidShowsFailure() {
    Activity main = start();
    TravelRemoteDataSource travel = new TravelRemoteDataSource();
    int car = travel.getHotCarRentalList().blockingFirst().get(0).getId();
    RentalCarOrder order =
        travel.addCarRentalOrder(car, "2027-01-03 10:00", "2027-01-02 10:00").blockingFirst();
    List<Object> heard = new ArrayList<>();
    BasePayDialog dialog = new BasePayDialog(main);
    dialog.show();
    dialog.confirmPayResult((channel, paid) -> {
      heard.add(channel);
      heard.add(paid);
      return Unit.INSTANCE;
    });

    dialog.orderPrePay(order.getPayAmount(), order.getOrderNo(), 2);
    AppDriver.await(() -> !heard.isEmpty());
    assertEquals(List.of(2, false), heard);
    assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    assertNotEquals(2, travel.getCarRentalOrderDetail(order.getOrderNo()).blockingFirst().getState());

    PayTask.testPaid = true;
    try {
      heard.clear();
      dialog.orderPrePay(order.getPayAmount(), order.getOrderNo(), 2);
      AppDriver.await(() -> !heard.isEmpty());
      assertEquals(List.of(2, true), heard);
      assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    } finally {
      PayTask.testPaid = false;
    }
  }
}
