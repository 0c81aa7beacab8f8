/*
 * Pays a new car-rental order through BasePayDialog on channel 2, then checks what the dialog
 * reports through its result callback and its toast. PayTask.testPaid chooses the outcome: false
 * gives failure and true gives success. The flag is static, so it is reset in a finally block for
 * the other tests in the sandbox.
 */
package com.zalrera.puluoyun.wuerhe.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import com.zalrera.puluoyun.wuerhe.host.AppDriver;
import com.zalrera.puluoyun.wuerhe.host.AppTest;
import com.alipay.sdk.app.PayTask;
import com.zalrera.puluoyun.wuerhe.data.TravelRemoteDataSource;
import com.zalrera.puluoyun.wuerhe.data.travel.RentalCarOrder;
import com.zalrera.puluoyun.wuerhe.order.dialog.BasePayDialog;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;

/** The pay dialogs' base. */
public class OrderTest extends AppTest {

  protected Activity start() {
    consent();
    login("13800000013");
    return app.launch();
  }

  /** The billing stand-in leaves a payment unpaid: the pay dialog hears failure, the order stays unpaid. */
  @Test
  public void payDialogLeftUnpaidShowsFailure() {
    Activity main = start();
    TravelRemoteDataSource travel = new TravelRemoteDataSource();
    int car = travel.getHotCarRentalList().blockingFirst().get(0).getId();
    RentalCarOrder order =
        travel.addCarRentalOrder(car, "2027-01-03 10:00", "2027-01-02 10:00").blockingFirst();
    // The callback adds the channel and then the paid flag, so a failed payment on channel 2
    // leaves heard as [2, false].
    List<Object> heard = new ArrayList<>();
    BasePayDialog dialog = new BasePayDialog(main);
    dialog.show();
    dialog.confirmPayResult((channel, paid) -> {
      heard.add(channel);
      heard.add(paid);
      return Unit.INSTANCE;
    });

    dialog.orderPrePay(order.getPayAmount(), order.getOrderNo(), 2);
    // The result comes back from another thread and is posted to the main thread, so the looper
    // must run until it arrives.
    AppDriver.await(() -> !heard.isEmpty());
    assertEquals(List.of(2, false), heard);
    assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    // After the failure, the server's order must not be in state 2.
    assertNotEquals(2, travel.getCarRentalOrderDetail(order.getOrderNo()).blockingFirst().getState());

    PayTask.testPaid = true;
    try {
      // The list is cleared so the await below waits for the second result, not the first.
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
