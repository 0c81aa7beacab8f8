// Stand-in for the app's own backend: its payment API, where every order stays unpaid until test code pays it.
package stubs.server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import static stubs.server.StubServer.NONE;
import static stubs.server.StubServer.fail;

/**
 * Pre-payment for taxi and rental orders. No payment completes by itself: only {@link #markPaid}
 * (reached through StubServer.markPaid, which tests call) marks an order paid.
 */
final class Pay {
    private final StubServer s;

    Pay(StubServer s) {
        this.s = s;
        String v1 = "/tour-payment-api/v1/payment";
        s.post(v1 + "/orderPrePay", this::prePay);
        // The app calls this after Alipay reports success; it only reads the order's state.
        s.post(v1 + "/alipay/notify", r -> {
            r.uid();
            return NONE;
        });
    }

    private Object prePay(StubServer.Req r) {
        long uid = r.uid();
        String orderNo = r.need("orderNo");
        int channel = (int) r.lng("payChannel", 0);
        if (channel != 1 && channel != 2) throw fail("不支持的支付方式");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.need("amount"));
        } catch (NumberFormatException e) {
            throw fail("金额格式错误");
        }
        Travel.TaxiOrder taxi = s.travel.taxiOrders.get(orderNo);
        Travel.RentalOrder rental = s.travel.rentalOrders.get(orderNo);
        if (taxi != null && taxi.uid == uid) {
            if (taxi.payState == 2 || taxi.state != 0) throw fail("订单状态不可支付");
            if (taxi.price.compareTo(amount) != 0) throw fail("支付金额与订单不符");
            taxi.payState = 1;
            taxi.payType = channel;
        } else if (rental != null && rental.uid == uid) {
            if (rental.state != 0) throw fail("订单状态不可支付");
            if (new BigDecimal(rental.payAmount).compareTo(amount) != 0) throw fail("支付金额与订单不符");
            rental.payType = channel;
        } else {
            throw fail("订单不存在");
        }
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject out = new JsonObject();
        if (channel == 2) {
            String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + amount.toPlainString() + "\",\"subject\":\"" + orderNo + "\"}";
            // The order string is signed with the fixed value stub under app_id stub, so the
            // Alipay SDK cannot complete a real payment with it; Alipay app payment needs an order
            // string carrying a genuine RSA2 signature.
            out.addProperty("body", "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + ts
                    + "&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8) + "&sign_type=RSA2&sign=stub");
        } else {
            JsonObject body = new JsonObject();
            body.addProperty("appid", "stub-wechat-app");
            body.addProperty("partnerId", "stub-partner");
            body.addProperty("packageValue", "Sign=WXPay");
            body.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            body.addProperty("timestamp", ts);
            body.addProperty("prepayId", prepayId);
            // The WeChat Pay parameters carry the fixed sign stub and made-up app and partner ids,
            // so WeChat cannot open a real payment with them; a real request must be signed by the
            // merchant.
            body.addProperty("sign", "stub");
            body.addProperty("h5Url", "");
            body.addProperty("codeUrl", "");
            out.add("body", body);
        }
        StubServer.log("prepay " + orderNo + " " + amount.toPlainString() + " via " + (channel == 2 ? "alipay" : "wechat") + " (stays unpaid until markPaid)");
        return out;
    }

    boolean markPaid(String orderNo) {
        Travel.TaxiOrder taxi = s.travel.taxiOrders.get(orderNo);
        if (taxi != null) {
            if (taxi.state != 0) return false;
            taxi.payState = 2;
            taxi.state = 1;
            taxi.paidAt = System.currentTimeMillis();
            if (taxi.payType == null) taxi.payType = 1;
            return true;
        }
        Travel.RentalOrder rental = s.travel.rentalOrders.get(orderNo);
        if (rental != null) {
            if (rental.state != 0) return false;
            rental.state = 2;
            rental.payTime = StubServer.now();
            if (rental.payType == null) rental.payType = 1;
            return true;
        }
        return false;
    }
}
