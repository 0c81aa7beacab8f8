// Stand-in for the app's own backend: its car API (rental cars, taxi orders, driver chat, notices).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static stubs.server.StubServer.GSON;
import static stubs.server.StubServer.NONE;
import static stubs.server.StubServer.fail;

/**
 * Emergency contacts, rental cars and their orders and comments, taxi orders with the stand-in
 * dispatcher and driver, driver chat and the service notices.
 */
final class Travel {
    static final class Car {
        int id, carCount, state = 1, companyId;
        boolean hot;
        String name, carLocation, desc, mobile, unitPrice, takeTime;
        JsonObject carInfo;
    }

    static final class RentalOrder {
        int id, rentalId, state, commentState = 1;
        long uid;
        Integer payType;
        String orderNo, takeTime, returnTime, rentalTakeTime = "", payTime, payAmount, createTime;
    }

    private static final class RentalComment {
        int id, companyId, rentalId, anonymous;
        boolean followUp;
        long uid;
        String orderNo, content, score, createTime;
        RentalComment additional;
        final Set<Long> likes = new LinkedHashSet<>();
    }

    static final class TaxiOrder {
        String orderSeqId, origin, originName, destination, destinationName, createTime, evaluate, evaluateTag, appeal;
        long uid, paidAt;
        double distance;
        BigDecimal price, star;
        int state, payState;
        Integer payType;
        JsonObject driver;
        double[] driverAt;
    }

    private static final class Msg {
        int id, flag;
        long uid;
        Integer driverId;
        String orderSeqId, msg, createTime;
    }

    private final StubServer s;
    private final Map<Long, String[]> contacts = new LinkedHashMap<>();
    final Map<Integer, Car> cars = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> companies = new LinkedHashMap<>();
    final Map<String, RentalOrder> rentalOrders = new LinkedHashMap<>();
    private final Map<Integer, RentalComment> rentalComments = new LinkedHashMap<>();
    final Map<String, TaxiOrder> taxiOrders = new LinkedHashMap<>();
    private final List<Msg> chat = new ArrayList<>(), notices = new ArrayList<>();
    private final List<JsonObject> drivers = new ArrayList<>();
    private final List<String> driverReplies = new ArrayList<>();
    /** The tags a finished, unrated ride offers to choose from, comma-separated. */
    private final String evaluateTags;
    private int nextId = 1, nextDriver;
    /** Delay before the stand-in driver answers a chat message. */
    long driverReplyMillis = 300;

    Travel(StubServer s) {
        this.s = s;
        s.seed.getAsJsonArray("companies").forEach(e -> companies.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject()));
        for (JsonElement e : s.seed.getAsJsonArray("rentalCars")) {
            Car c = GSON.fromJson(e, Car.class);
            cars.put(c.id, c);
        }
        s.seed.getAsJsonArray("drivers").forEach(e -> drivers.add(e.getAsJsonObject()));
        s.seed.getAsJsonArray("driverReplies").forEach(e -> driverReplies.add(e.getAsString()));
        evaluateTags = s.seed.get("evaluateTags").getAsString();
        routes();
    }

    private String orderNo(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + String.format("%04d", nextId++);
    }

    private Accounts.User me(StubServer.Req r) {
        return s.accounts.user(r.uid());
    }

    // ---------------------------------------------------------------- rental

    private JsonObject companyJson(int id) {
        JsonObject c = companies.get(id);
        if (c == null) return null;
        JsonObject o = c.deepCopy();
        int comments = 0;
        double sum = 0;
        for (RentalComment rc : rentalComments.values()) {
            if (rc.companyId == id && !rc.followUp) {
                comments++;
                sum += Double.parseDouble(rc.score);
            }
        }
        int orders = 0;
        for (RentalOrder ro : rentalOrders.values()) if (cars.get(ro.rentalId).companyId == id && ro.state != 6) orders++;
        o.addProperty("commentNum", comments);
        o.addProperty("orderNum", orders);
        o.addProperty("score", comments == 0 ? "5.0" : String.format("%.1f", sum / comments));
        return o;
    }

    private JsonObject carJson(Car c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("carCount", c.carCount);
        o.add("carInfo", c.carInfo);
        o.addProperty("carLocation", c.carLocation);
        o.add("companyInfo", companyJson(c.companyId));
        o.addProperty("desc", c.desc);
        o.addProperty("mobile", c.mobile);
        o.addProperty("payAmount", c.unitPrice);
        o.addProperty("state", c.carCount > 0 ? c.state : 0);
        o.addProperty("takeTime", c.takeTime);
        o.addProperty("unitPrice", c.unitPrice);
        return o;
    }

    private JsonObject rentalJson(RentalOrder o) {
        Car c = cars.get(o.rentalId);
        Accounts.User u = s.accounts.user(o.uid);
        JsonObject j = new JsonObject();
        j.addProperty("id", o.id);
        j.addProperty("orderNo", o.orderNo);
        j.addProperty("rentalId", o.rentalId);
        j.add("carInfo", c.carInfo);
        j.add("companyInfo", companyJson(c.companyId));
        j.addProperty("commentState", o.commentState);
        j.addProperty("mobile", u.mobile);
        j.addProperty("userName", u.name != null ? u.name : u.nickname);
        j.addProperty("payAmount", o.payAmount);
        j.addProperty("payType", o.payType);
        j.addProperty("payTime", o.payTime);
        j.addProperty("takeTime", o.takeTime);
        j.addProperty("returnTime", o.returnTime);
        j.addProperty("rentalTakeTime", o.rentalTakeTime);
        j.addProperty("state", o.state);
        j.addProperty("unitPrice", c.unitPrice);
        j.addProperty("createTime", o.createTime);
        return j;
    }

    private RentalOrder rental(StubServer.Req r) {
        long uid = r.uid();
        String no = r.str("orderNo") != null ? r.str("orderNo") : r.q("orderNo");
        RentalOrder o = no == null ? null : rentalOrders.get(no);
        if (o == null || o.uid != uid) throw fail("订单不存在");
        return o;
    }

    private static long parseTime(String t) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat p = new SimpleDateFormat(f);
                p.setLenient(false);
                return p.parse(t.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        throw fail("时间格式错误: " + t);
    }

    private JsonObject rentalCommentJson(RentalComment c, Long viewer, boolean withAdditional) {
        Accounts.User u = s.accounts.user(c.uid);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("uid", c.uid);
        o.addProperty("nickname", c.anonymous == 1 ? "匿名用户" : u.nickname);
        o.addProperty("mobile", u.mobile.substring(0, 3) + "****" + u.mobile.substring(7));
        o.addProperty("carName", cars.get(c.rentalId).name);
        o.addProperty("content", c.content);
        o.addProperty("score", c.score);
        o.addProperty("createTime", c.createTime);
        o.add("imgUrl", new JsonArray());
        o.addProperty("likeNum", c.likes.size());
        o.addProperty("liked", viewer != null && c.likes.contains(viewer));
        if (withAdditional) o.add("additionalComment", c.additional == null ? new JsonObject() : rentalCommentJson(c.additional, viewer, false));
        else o.add("additionalComment", new JsonObject());
        return o;
    }

    /** The rental company receives the returned car: 4 → 5. */
    int receiveCar(String orderNo) {
        RentalOrder o = rentalOrders.get(orderNo);
        if (o == null) throw new IllegalArgumentException("no rental order " + orderNo);
        if (o.state == 4) {
            o.state = 5;
            cars.get(o.rentalId).carCount++;
        }
        return o.state;
    }

    // ---------------------------------------------------------------- taxi

    private static double[] point(String lngLat) {
        String[] p = lngLat == null ? new String[0] : lngLat.split(",");
        if (p.length != 2) throw fail("坐标格式应为 经度,纬度");
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (NumberFormatException e) {
            throw fail("坐标格式应为 经度,纬度");
        }
    }

    /** Road distance in metres: great-circle distance times 1.3. */
    private static double distance(double[] a, double[] b) {
        double r = 6_371_000, dLat = Math.toRadians(b[1] - a[1]), dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(2 * r * Math.asin(Math.sqrt(h)) * 1.3);
    }

    /** 8 yuan start (3 km included), then 2.2 yuan per km. */
    private static BigDecimal price(double metres) {
        double km = metres / 1000.0;
        return BigDecimal.valueOf(8 + Math.max(0, km - 3) * 2.2).setScale(2, RoundingMode.HALF_UP);
    }

    private static String human(long seconds) {
        return seconds >= 3600 ? seconds / 3600 + "小时" + (seconds % 3600) / 60 + "分钟" : Math.max(1, seconds / 60) + "分钟";
    }

    private static String where(double[] p) {
        return String.format("%.6f,%.6f", p[0], p[1]);
    }

    JsonObject taxiJson(TaxiOrder o) {
        Accounts.User u = s.accounts.user(o.uid);
        JsonObject j = new JsonObject();
        j.addProperty("orderSeqId", o.orderSeqId);
        j.addProperty("createTime", o.createTime);
        j.addProperty("origin", o.origin);
        j.addProperty("originName", o.originName);
        j.addProperty("destination", o.destination);
        j.addProperty("destinationName", o.destinationName);
        j.addProperty("distance", o.distance);
        j.addProperty("price", o.price);
        j.addProperty("state", o.state);
        j.addProperty("payState", o.payState);
        j.addProperty("payType", o.payType);
        j.addProperty("uid", o.uid);
        j.addProperty("userName", u.name != null ? u.name : u.nickname);
        j.addProperty("userTel", u.mobile);
        j.addProperty("userPhotoUrl", u.avatar);
        j.addProperty("orderWaitTime", o.state == 1 && o.paidAt > 0 ? (System.currentTimeMillis() - o.paidAt) / 1000 : 0);
        j.addProperty("star", o.star);
        j.addProperty("evaluate", o.evaluate);
        j.addProperty("evaluateTag", o.state == 5 && o.star == null ? evaluateTags : o.evaluateTag);
        if (o.driver != null) {
            JsonObject d = o.driver;
            j.addProperty("driverId", d.get("id").getAsInt());
            for (String k : new String[]{"driverName", "driverTel", "driverSex", "driverVaccine", "driverPhotoUrl", "driverAvatar",
                    "driverIdentity", "plateNo", "carColor", "carPhoto", "catModel"}) {
                if (d.has(k)) j.add(k, d.get(k));
            }
            j.add("driverAvgStar", d.get("driverAvgStar"));
            j.add("driverOrderCount", d.get("driverOrderCount"));
            j.add("driverTotalStar", d.get("driverTotalStar"));
            if (o.state == 5) j.addProperty("driverIncome", o.price.multiply(BigDecimal.valueOf(0.8)).setScale(2, RoundingMode.HALF_UP));
        }
        return j;
    }

    private TaxiOrder taxi(StubServer.Req r, String id) {
        long uid = r.uid();
        TaxiOrder o = id == null ? null : taxiOrders.get(id);
        if (o == null || o.uid != uid) throw fail("订单不存在");
        return o;
    }

    private TaxiOrder taxi(String orderNo) {
        TaxiOrder o = taxiOrders.get(orderNo);
        if (o == null) throw new IllegalArgumentException("no taxi order " + orderNo);
        return o;
    }

    private void notice(TaxiOrder o, String text) {
        Msg m = new Msg();
        m.id = nextId++;
        m.uid = o.uid;
        m.orderSeqId = o.orderSeqId;
        m.driverId = o.driver == null ? null : o.driver.get("id").getAsInt();
        m.msg = text;
        m.flag = 0;
        m.createTime = StubServer.now();
        notices.add(0, m);
        s.stomp.push(o.uid, 401, "服务中心打车通知", o.orderSeqId, text);
    }

    private void pushLocation(TaxiOrder o) {
        if (o.driverAt != null) s.stomp.push(o.uid, 309, "向乘客报送司机位置坐标", o.orderSeqId, where(o.driverAt));
    }

    /** The stand-in dispatcher's next step for a paid order; returns the new state. */
    int advance(String orderNo) {
        TaxiOrder o = taxi(orderNo);
        double[] from = point(o.origin), to = point(o.destination);
        switch (o.state) {
            case 0:
                throw new IllegalStateException("order " + orderNo + " is not paid");
            case 1:
                o.driver = drivers.get(nextDriver++ % drivers.size());
                o.driverAt = new double[]{from[0] + 0.008, from[1] + 0.006};
                o.state = 2;
                s.stomp.push(o.uid, 303, "司机已接单", o.orderSeqId, taxiJson(o));
                pushLocation(o);
                notice(o, "司机" + o.driver.get("driverName").getAsString() + "已接单，车牌号" + o.driver.get("plateNo").getAsString() + "，正在赶来");
                break;
            case 2:
                o.driverAt = from;
                o.state = 3;
                s.stomp.push(o.uid, 305, "司机确认乘客已上车", o.orderSeqId, taxiJson(o));
                pushLocation(o);
                notice(o, "司机已确认您上车，行程开始");
                break;
            case 3:
            case 4:
                o.driverAt = to;
                o.state = 5;
                s.stomp.push(o.uid, 308, "订单已完成", o.orderSeqId, taxiJson(o));
                pushLocation(o);
                notice(o, "行程已结束，感谢乘坐，欢迎评价本次服务");
                break;
            default:
                break;
        }
        return o.state;
    }

    int driverCancel(String orderNo) {
        TaxiOrder o = taxi(orderNo);
        if (o.state == 2 || o.state == 3) {
            o.state = 6;
            o.payState = 3;
            s.stomp.push(o.uid, 307, "司机已取消", o.orderSeqId, taxiJson(o));
            notice(o, "司机已取消订单，费用将原路退回");
        }
        return o.state;
    }

    /** Timer step for the start command: moves every paid, running order on, and the driver along. */
    void tick() {
        for (TaxiOrder o : new ArrayList<>(taxiOrders.values())) {
            if (o.state >= 1 && o.state <= 4) advance(o.orderSeqId);
        }
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        String v1 = "/tour-car-api/v1";
        s.get(v1 + "/userContact/detail", r -> {
            Accounts.User u = me(r);
            String[] c = contacts.getOrDefault(u.uid, new String[]{"", ""});
            JsonObject o = new JsonObject();
            o.addProperty("emergencyContact", c[0]);
            o.addProperty("emergencyContactTel", c[1]);
            o.addProperty("tel", u.mobile);
            o.addProperty("uid", u.uid);
            o.addProperty("userName", u.name != null ? u.name : u.nickname);
            return o;
        });
        s.post(v1 + "/userContact/saveOrUpdate", r -> {
            long uid = r.uid();
            String tel = r.need("emergencyContactTel");
            if (!tel.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            contacts.put(uid, new String[]{r.need("emergencyContact"), tel});
            return NONE;
        });

        s.get(v1 + "/carRental/hotCarRentals", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Car c : cars.values()) if (c.hot) out.add(carJson(c));
            return out;
        });
        s.get(v1 + "/carRental/list", r -> {
            String loc = r.q("carLocation");
            List<JsonObject> out = new ArrayList<>();
            for (Car c : cars.values()) if (loc == null || loc.isEmpty() || c.carLocation.equals(loc)) out.add(carJson(c));
            return r.page(out);
        });
        s.get(v1 + "/carRental/detail/{id}", r -> {
            Car c = cars.get((int) r.varLong("id"));
            if (c == null) throw fail("车辆不存在");
            return carJson(c);
        });
        s.get(v1 + "/carRental/locationList", r -> {
            Set<String> locs = new LinkedHashSet<>();
            for (Car c : cars.values()) locs.add(c.carLocation);
            return r.page(new ArrayList<>(locs));
        });
        s.post(v1 + "/carRental/order/add", r -> {
            long uid = r.uid();
            Car c = cars.get((int) r.lng("rentalId", -1));
            if (c == null) throw fail("车辆不存在");
            if (c.carCount <= 0) throw fail("该车型已租完");
            String take = r.need("takeTime"), back = r.need("returnTime");
            long t0 = parseTime(take), t1 = parseTime(back);
            if (t1 <= t0) throw fail("还车时间需晚于取车时间");
            long days = Math.max(1, (t1 - t0 + TimeUnit.DAYS.toMillis(1) - 1) / TimeUnit.DAYS.toMillis(1));
            RentalOrder o = new RentalOrder();
            o.id = nextId++;
            o.orderNo = orderNo("ZC");
            o.uid = uid;
            o.rentalId = c.id;
            o.takeTime = take;
            o.returnTime = back;
            o.payAmount = new BigDecimal(c.unitPrice).multiply(BigDecimal.valueOf(days)).setScale(2, RoundingMode.HALF_UP).toPlainString();
            o.createTime = StubServer.now();
            c.carCount--;
            rentalOrders.put(o.orderNo, o);
            return rentalJson(o);
        });
        s.get(v1 + "/carRental/order/list", r -> {
            long uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            List<RentalOrder> all = new ArrayList<>(rentalOrders.values());
            for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).uid == uid) out.add(rentalJson(all.get(i)));
            return r.page(out);
        });
        s.get(v1 + "/carRental/order/detail", r -> rentalJson(rental(r)));
        s.post(v1 + "/carRental/order/pickup", r -> {
            RentalOrder o = rental(r);
            if (o.state != 2) throw fail("当前订单状态不能取车");
            o.state = 3;
            o.rentalTakeTime = StubServer.now();
            return true;
        });
        s.post(v1 + "/carRental/order/back", r -> {
            RentalOrder o = rental(r);
            if (o.state != 3) throw fail("当前订单状态不能还车");
            o.state = 4;
            return true;
        });
        s.post(v1 + "/carRental/order/cancel", r -> {
            RentalOrder o = rental(r);
            if (o.state > 2) throw fail("当前订单状态不能取消");
            o.state = 6;
            cars.get(o.rentalId).carCount++;
            return true;
        });
        s.get(v1 + "/carRentalComment/list", r -> {
            int company = r.qInt("companyId", -1);
            Long viewer = r.optUid();
            List<JsonObject> out = new ArrayList<>();
            List<RentalComment> all = new ArrayList<>(rentalComments.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                RentalComment c = all.get(i);
                if (c.companyId == company && !c.followUp) out.add(rentalCommentJson(c, viewer, true));
            }
            return r.page(out);
        });
        s.post(v1 + "/carRentalComment/post", r -> {
            long uid = r.uid();
            String id = r.need("orderId");
            RentalOrder o = rentalOrders.values().stream().filter(x -> String.valueOf(x.id).equals(id)).findFirst().orElse(null);
            if (o == null || o.uid != uid) throw fail("订单不存在");
            String no = o.orderNo;
            if (o.state != 5) throw fail("订单完成后才能评价");
            RentalComment c = new RentalComment();
            c.id = nextId++;
            c.uid = uid;
            c.orderNo = no;
            c.rentalId = o.rentalId;
            c.companyId = cars.get(o.rentalId).companyId;
            c.content = r.need("content");
            c.score = r.str("score") == null ? "5" : r.str("score");
            c.anonymous = (int) r.lng("anonymousState", 0);
            c.createTime = StubServer.now();
            if (o.commentState == 1) {
                o.commentState = 2;
            } else if (o.commentState == 2) {
                RentalComment parent = rentalComments.values().stream().filter(p -> p.orderNo.equals(no)).findFirst().orElseThrow();
                parent.additional = c;
                c.followUp = true;
                o.commentState = 3;
            } else {
                throw fail("已追评");
            }
            rentalComments.put(c.id, c);
            return true;
        });
        s.post(v1 + "/carRentalComment/like", r -> {
            long uid = r.uid();
            RentalComment c = rentalComments.get((int) r.lng("commentId", -1));
            if (c == null) throw fail("评论不存在");
            c.likes.add(uid);
            return true;
        });
        s.post(v1 + "/carRentalComment/unlike", r -> {
            long uid = r.uid();
            RentalComment c = rentalComments.get((int) r.lng("commentId", -1));
            if (c == null) throw fail("评论不存在");
            c.likes.remove(uid);
            return true;
        });

        s.get(v1 + "/kuaiOrder/user/estimate", r -> {
            r.uid();
            double[] a = point(r.q("origin")), b = point(r.q("destination"));
            double d = distance(a, b);
            long secs = Math.round(d / (30_000.0 / 3600));
            JsonObject o = new JsonObject();
            o.addProperty("origin", r.q("origin"));
            o.addProperty("originName", r.q("originName"));
            o.addProperty("destination", r.q("destination"));
            o.addProperty("destinationName", r.q("destinationName"));
            o.addProperty("distance", d);
            o.addProperty("price", price(d));
            o.addProperty("distanceByHuman", String.format("%.1f公里", d / 1000));
            o.addProperty("duration", secs);
            o.addProperty("durationByHuman", human(secs));
            o.addProperty("durationToGetInTaxi", 180);
            o.addProperty("durationToGetInTaxiByHuman", "3分钟");
            o.addProperty("waitTime", "3分钟");
            o.addProperty("arriveTime", new SimpleDateFormat("HH:mm").format(new java.util.Date(System.currentTimeMillis() + (secs + 180) * 1000)));
            o.addProperty("speed", 30);
            return o;
        });
        s.post(v1 + "/kuaiOrder/user/create", r -> {
            long uid = r.uid();
            for (TaxiOrder o : taxiOrders.values()) if (o.uid == uid && o.state >= 1 && o.state <= 4) throw fail("您有进行中的订单");
            TaxiOrder o = new TaxiOrder();
            o.origin = r.need("origin");
            o.destination = r.need("destination");
            o.originName = r.str("originName");
            o.destinationName = r.str("destinationName");
            o.distance = distance(point(o.origin), point(o.destination));
            o.price = price(o.distance);
            o.uid = uid;
            o.orderSeqId = orderNo("KC");
            o.createTime = StubServer.now();
            taxiOrders.put(o.orderSeqId, o);
            return taxiJson(o);
        });
        s.post(v1 + "/kuaiOrder/user/cancel", r -> {
            TaxiOrder o = taxi(r, r.str("orderSeqId"));
            if (o.state > 2) throw fail("行程已开始，不能取消");
            o.state = 6;
            if (o.payState == 2) o.payState = 3;
            return NONE;
        });
        s.post(v1 + "/kuaiOrder/user/getInTaxi", r -> {
            TaxiOrder o = taxi(r, r.str("orderSeqId"));
            if (o.state != 2 && o.state != 3) throw fail("司机未到达，不能确认上车");
            o.state = 4;
            return taxiJson(o);
        });
        s.get(v1 + "/kuaiOrder/user/list", r -> {
            long uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            List<TaxiOrder> all = new ArrayList<>(taxiOrders.values());
            for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).uid == uid) out.add(taxiJson(all.get(i)));
            return r.page(out);
        });
        s.get(v1 + "/kuaiOrder/user/detail/{orderSeqId}", r -> taxiJson(taxi(r, r.var("orderSeqId"))));
        s.get(v1 + "/kuaiOrder/user/runningList", r -> {
            long uid = r.uid();
            JsonArray out = new JsonArray();
            List<TaxiOrder> all = new ArrayList<>(taxiOrders.values());
            for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).uid == uid && all.get(i).state <= 4) out.add(taxiJson(all.get(i)));
            return StubServer.pager(out, out.size());
        });
        s.get(v1 + "/kuaiOrder/user/getMsg", r -> messages(taxi(r, r.q("orderSeqId"))));
        s.post(v1 + "/kuaiOrder/user/sendMsg", r -> {
            TaxiOrder o = taxi(r, r.str("orderSeqId"));
            if (o.driver == null || o.state < 2 || o.state > 4) throw fail("当前没有可联系的司机");
            Msg m = new Msg();
            m.id = nextId++;
            m.uid = o.uid;
            m.driverId = o.driver.get("id").getAsInt();
            m.orderSeqId = o.orderSeqId;
            m.msg = r.need("msg");
            m.flag = 1;
            m.createTime = StubServer.now();
            chat.add(m);
            s.timer.schedule(() -> {
                synchronized (s) {
                    driverAnswer(o);
                }
            }, driverReplyMillis, TimeUnit.MILLISECONDS);
            return messages(o);
        });
        s.get(v1 + "/kuaiOrder/user/getNotify", r -> {
            long uid = r.uid();
            List<JsonObject> out = new ArrayList<>();
            for (Msg m : notices) if (m.uid == uid) out.add(GSON.toJsonTree(m).getAsJsonObject());
            return r.page(out);
        });
        s.post(v1 + "/kuaiOrder/user/pay", r -> {
            TaxiOrder o = taxi(r, r.str("orderSeqId"));
            if (o.payState != 2) throw fail("订单未支付");
            return NONE;
        });
        s.post(v1 + "/kuaiOrder/user/star", r -> {
            TaxiOrder o = taxi(r, r.str("orderSeqId"));
            if (o.state != 5) throw fail("行程结束后才能评价");
            if (o.star != null) throw fail("已评价");
            BigDecimal star = new BigDecimal(r.need("star"));
            if (star.compareTo(BigDecimal.ONE) < 0 || star.compareTo(BigDecimal.valueOf(5)) > 0) throw fail("评分需为1-5");
            o.star = star;
            o.evaluate = r.str("evaluate");
            o.evaluateTag = r.str("evaluateTag");
            JsonObject d = o.driver;
            int count = d.get("driverOrderCount").getAsInt() + 1, total = d.get("driverTotalStar").getAsInt() + star.intValue();
            d.addProperty("driverOrderCount", count);
            d.addProperty("driverTotalStar", total);
            d.addProperty("driverAvgStar", Math.round(total * 10.0 / count) / 10.0);
            return taxiJson(o);
        });
        s.post(v1 + "/kuaiOrder/user/appeal", r -> {
            TaxiOrder o = taxi(r, r.str("orderSeqId"));
            if (o.driver == null) throw fail("订单尚无司机");
            o.appeal = r.str("location") + " " + (r.str("msg") == null ? "" : r.str("msg"));
            StubServer.log("appeal on " + o.orderSeqId + ": " + o.appeal);
            return NONE;
        });
    }

    private JsonObject messages(TaxiOrder o) {
        JsonArray list = new JsonArray();
        for (Msg m : chat) if (m.orderSeqId.equals(o.orderSeqId)) list.add(GSON.toJsonTree(m));
        JsonObject out = new JsonObject();
        out.add("msgList", list);
        out.add("orderVo", taxiJson(o));
        return out;
    }

    /** The stand-in driver answers the passenger's last message (push 300). */
    private void driverAnswer(TaxiOrder o) {
        if (o.driver == null) return;
        Msg m = new Msg();
        m.id = nextId++;
        m.uid = o.uid;
        m.driverId = o.driver.get("id").getAsInt();
        m.orderSeqId = o.orderSeqId;
        m.msg = driverReplies.get((int) (chat.stream().filter(x -> x.orderSeqId.equals(o.orderSeqId)).count() % driverReplies.size()));
        m.flag = 0;
        m.createTime = StubServer.now();
        chat.add(m);
        s.stomp.push(o.uid, 300, "打车聊天", o.orderSeqId, GSON.toJsonTree(m));
    }
}
