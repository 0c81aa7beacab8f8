package com.zalrera.puluoyun.wuerhe.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.tortetro.urho.databinding.ActivityHomeStayOrderDetailBinding;
import com.tortetro.urho.databinding.ActivityOrderListBinding;
import com.zalrera.puluoyun.wuerhe.host.AppDriver;
import com.zalrera.puluoyun.wuerhe.host.AppTest;
import com.zalrera.puluoyun.wuerhe.order.vm.OrderListViewModel;
import java.util.List;
import org.junit.Test;

/** The order screens that nothing in the app opens yet: they open with their bindings. */
public class OrderTest extends AppTest {

  @Test
  public void orderListAndHomeStayOrderDetailOpen() {
    consent();
    login("13800000013");
    Activity main = app.launch();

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
}
