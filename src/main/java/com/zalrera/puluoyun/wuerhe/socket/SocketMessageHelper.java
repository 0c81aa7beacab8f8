/*
 * Keeps one process-wide STOMP-over-WebSocket connection for the signed-in customer and turns
 * pushes on the customer's topic into in-app events, activity launches and system notifications.
 * create() builds the client and watches its lifecycle. When the connection opens, it starts
 * SocketService. When it closes or misses a server heartbeat, it schedules another create() five
 * seconds later. topic() and send() call create() themselves when no connection is open. Incoming
 * pushes are skipped if their pushId was seen before, then routed by type. All subscriptions share
 * one CompositeDisposable, which onDestroy() disposes.
 */
package com.zalrera.puluoyun.wuerhe.socket;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.dorsavex.platform.library.util.util.GsonUtils;
import cn.dorsavex.platform.library.util.util.LogUtils;
import cn.dorsavex.platform.library.util.util.NotificationUtils;
import cn.dorsavex.platform.library.util.util.Utils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalrera.puluoyun.wuerhe.R;
import com.zalrera.puluoyun.wuerhe.data.socket.PushResult;
import com.zalrera.puluoyun.wuerhe.data.socket.PushType;
import com.zalrera.puluoyun.wuerhe.data.travel.Msg;
import com.zalrera.puluoyun.wuerhe.taxi.ui.ConversationActivity;
import com.zalrera.puluoyun.wuerhe.taxi.ui.MessageCenterActivity;
import com.zalrera.puluoyun.wuerhe.taxi.ui.TaxiRouteActivity;
import com.tortetro.service.common.env.HostConfig;
import com.tortetro.service.common.user.UserStateHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.OkHttpClient;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public final class SocketMessageHelper {
    public static final String TAG = "SocketMessageHelper";

    public final static int CODE_EXIT = -1;

    public final static long TIME_OUT_S = 15;

    private static final SocketMessageHelper INSTANCE = new SocketMessageHelper();

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Ids of pushes already handled, kept in insertion order and checked by the topic handler
     * before any routing.
     */
    private final LinkedHashSet<String> pushIdSet = new LinkedHashSet<>();
    /**
     * Lifecycle subscription of the newest client. Disposing it before a rebuild stops an older
     * client's CLOSED events from scheduling more reconnects.
     */
    private Disposable connectDispose;
    private StompClient mClient;
    /**
     * Set true on OPENED and false on CLOSED or heartbeat failure. create(), topic() and send()
     * read it to decide whether a new client is needed.
     */
    private boolean socketConnectSuccess = false;
    /**
     * Pre-incremented for each notification, so ids and PendingIntent request codes start at 1 and
     * differ per notification.
     */
    private int notificationId = 0;

    private SocketMessageHelper() {
    }

    public static SocketMessageHelper instance() {
        return INSTANCE;
    }

    /**
     * Returns the live set rather than a copy, and reads through it are not synchronized.
     */
    public Set<String> getPushIdSet() {
        return pushIdSet;
    }

    public synchronized void addPushId(String pushId) {
        // The set is cleared wholesale instead of trimming the oldest ids. For example, the 302nd
        // add finds 301 entries, clears them and keeps only the new id, so a redelivered older
        // push would then be handled again.
        if (pushIdSet.size() > 300) {
            pushIdSet.clear();
        }
        pushIdSet.add(pushId);
    }

    public void create() {
        // A delayed reconnect that fires after the connection has already reopened returns here
        // without doing anything.
        if (socketConnectSuccess) {
            LogUtils.e("想要重建连接，但是 socketConnectSuccess 为true");
            return;
        }
        if (connectDispose != null && !connectDispose.isDisposed()) {
            connectDispose.dispose();
        }
        // 创建STOMP客户端
        mClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP,
                HostConfig.socketUrl("wss://socket.example/tour-wss/websocket/websocket"),
                null, new OkHttpClient.Builder().build());
        // Both heartbeats are 1000 ms. A lapsed server heartbeat surfaces as
        // FAILED_SERVER_HEARTBEAT below.
        mClient.withClientHeartbeat(1000).withServerHeartbeat(1000);
        List<StompHeader> headers = new ArrayList<>();
        // The token is read on every create(), so each reconnect sends the current login token.
        headers.add(new StompHeader("customer-token", UserStateHelper.getToken()));

        mClient.connect(headers);
        connectDispose = mClient.lifecycle()
                .subscribe(new Consumer<LifecycleEvent>() {
                    @Override
                    public void accept(LifecycleEvent lifecycleEvent) throws Exception {
                        switch (lifecycleEvent.getType()) {
                            case OPENED:
                                LogUtils.i("SocketMessageHelper", "accept: openned ");
                                socketConnectSuccess = true;
                                // The service subscribes the user's topic on each new connection.
                                Utils.getApp().startService(new Intent(Utils.getApp(), SocketService.class));
                                break;
                            case ERROR:
                                // ERROR only logs and leaves the flag as it is. Only CLOSED and
                                // FAILED_SERVER_HEARTBEAT schedule a rebuild.
                                LogUtils.e("SocketMessageHelper accept: error ", lifecycleEvent.getException());
                                break;
                            case CLOSED:
                                LogUtils.i("SocketMessageHelper", "accept: closed - msg");
                                socketConnectSuccess = false;
                                reconnectSocket();
                                break;
                            case FAILED_SERVER_HEARTBEAT:
                                socketConnectSuccess = false;
                                reconnectSocket();
                                LogUtils.i("SocketMessageHelper", "accept: FAILED_SERVER_HEARTBEAT");
                                break;
                        }
                    }
                });
        // Kept in the shared composite so onDestroy() also ends the lifecycle subscription.
        mCompositeDisposable.add(connectDispose);
    }

    public void reconnectSocket() {
        // Runs create() on the main looper after 5000 ms. Each close or heartbeat failure posts
        // one such call.
        new Handler(Looper.getMainLooper()).postDelayed(this::create, 5000);
    }

    /**
     * The active topic subscription. subscribedClient records which client it was made on, so
     * startSocketService() can tell whether it still belongs to mClient.
     */
    Disposable subscribe;
    private StompClient subscribedClient;

    /**
     * Keeps a live subscription on the current connection (replacing it would drop the pushes that
     * arrive in between); otherwise replaces it, so only one handler listens on the user's topic.
     * Each push is dispatched once by pushId, then routed by type.
     */
    public void startSocketService() {
        if (subscribe != null && !subscribe.isDisposed()) {
            if (subscribedClient == mClient) {
                return;
            }
            subscribe.dispose();
        }
        subscribedClient = mClient;
        // The subscription goes into the shared composite, so onDestroy() ends it as well.
        add(subscribe = instance()
                .topicOrderOrChatMessage(UserStateHelper.INSTANCE.getUserInfo().getUid().toString())
                .subscribe(
                        result -> {
                            LogUtils.i(TAG, "收到新消息", result.toString());
                            String pushId = result.getPushId();
                            if (pushIdSet.contains(pushId)) {
                                LogUtils.i(TAG, "已处理过此条消息", result.toString());
                                return;
                            }
                            addPushId(pushId);

                            // Each type is tested on its own rather than with else-if. A type
                            // matching none of these is still recorded as handled but otherwise
                            // ignored.
                            if (result.getType() == PushType.TYPE_TAXI_CHART.getType()) {
                                LiveEventBus.get("TYPE_TAXI_CHART").post(result.getData());
                                notificationDriverMessage(result.getData());
                            }

                            // When a driver takes the order, listeners refresh and the route
                            // screen opens. It is started from the application context, which is
                            // why FLAG_ACTIVITY_NEW_TASK is needed.
                            if (result.getType() == PushType.TYPE_TAXI_DRIVER_GET_ORDER.getType()) {
                                LiveEventBus.get("TYPE_TAXI_REFRESH_ORDER").post(new Object());
                                Intent intentOne = new Intent(Utils.getApp(), TaxiRouteActivity.class);
                                intentOne.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intentOne.putExtra("orderSeqId", result.getOrderNo());
                                Utils.getApp().startActivity(intentOne);
                            }
                            // Boarding, cancellation and completion only broadcast a refresh and
                            // leave reloading to listeners.
                            if (result.getType() == PushType.TYPE_TAXI_DRIVER_CONFIRM_ON_CAR.getType()) {
                                LiveEventBus.get("TYPE_TAXI_REFRESH_ORDER").post(new Object());
                            }
                            if (result.getType() == PushType.TYPE_TAXI_DRIVER_CANCEL.getType()) {
                                LiveEventBus.get("TYPE_TAXI_REFRESH_ORDER").post(new Object());
                            }
                            if (result.getType() == PushType.TYPE_TAXI_FINISH.getType()) {
                                LiveEventBus.get("TYPE_TAXI_REFRESH_ORDER").post(new Object());
                            }
                            if (result.getType() == PushType.TYPE_TAXI_DRIVER_LOCATION.getType()) {
                                // The location payload is forwarded unchanged.
                                LiveEventBus.get("TYPE_TAXI_DRIVER_LOCATION").post(result.getData());
                            }
                            if (result.getType() == PushType.TYPE_TAXI_NOTIFICATION.getType()) {
                                notificationMsg(result.getData(), result.getOrderNo());
                            }
                        }
                ));
    }

    private void notificationMsg(Object data, String orderNo) {
        try {
            // Payloads that are not strings are dropped without a notification.
            if (data instanceof String) {
                // i is captured by the lambda. The same value serves as notification id and
                // PendingIntent request code, so FLAG_UPDATE_CURRENT only rewrites this
                // notification's intent.
                int i = ++notificationId;
                NotificationUtils.notify(i, new NotificationUtils.ChannelConfig("打车通知", "通知消息", NotificationManager.IMPORTANCE_HIGH), builder -> {
                    Intent intent = new Intent(Utils.getApp(), MessageCenterActivity.class);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("id", i);
                    builder.setSmallIcon(R.mipmap.ic_launch)
                            .setContentTitle("打车通知")
                            .setContentText((String) data)
                            .setContentIntent(PendingIntent.getActivity(Utils.getApp(), i, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)).build();
                });
            }
        } catch (Exception e) {
            // A failure is printed only. The pushId was already recorded, so the push is not
            // retried.
            e.printStackTrace();
        }
    }

    /**
     * 打车消息
     */
    private void notificationDriverMessage(Object data) {
        try {
            // A JSON round trip converts whatever object the generic PushResult parse produced
            // into a Msg.
            Msg msg = GsonUtils.fromJson(GsonUtils.toJson(data), Msg.class);
            int i = ++notificationId;
            // The channel id is "" + i, so every chat notification creates its own channel. For
            // example, the third notification uses channel "3".
            NotificationUtils.notify(i, new NotificationUtils.ChannelConfig("" + i, "通知消息", NotificationManager.IMPORTANCE_HIGH), builder -> {
                Intent intent = new Intent(Utils.getApp(), ConversationActivity.class);
                intent.putExtra("EXTRA_ORDER_ID", msg.getOrderSeqId());
                intent.putExtra("id", i);
                builder.setSmallIcon(R.mipmap.ic_launch)
                        .setContentTitle("来自小禾司机的消息")
                        .setContentText(msg.getMsg())
                        .setContentIntent(PendingIntent.getActivity(Utils.getApp(), i, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)).build();
            });
        } catch (Exception e) {
            // Conversion or notify failures are printed only, and the push still counts as
            // handled.
            e.printStackTrace();
        }
    }

    public void sendLocation(String msg) {
        // Goes through send(), which may start a connection and does nothing when no client
        // exists.
        send("/app/customer/location", msg);
    }

    public void sendCustomerChat(String msg) {
        send("/app/customer/chat", msg);
    }

    public Flowable<PushResult<Object>> topicOrderOrChatMessage(String customerId) {
        // For customerId "42" the path is "/user/customer-42/chat". Each payload string is then
        // parsed into a PushResult<Object>.
        return topic("/user/customer-" + customerId + "/chat")
                .map(new StompMessageToStringFunction())
                .map(new JsonParserFun<PushResult<Object>>() {
                });
    }

    public Flowable<StompMessage> topic(String topicPath) {
        if (!socketConnectSuccess) {
            // create() returns before the connection opens, so the topic below is requested on a
            // client that may not be connected yet.
            create();
        }
        if (mClient == null) {
            // Emits a single empty frame instead of failing.
            return Flowable.just(StompMessageToStringFunction.EMPTY_MESSAGE);
        }
        // Subscription runs on the io scheduler and delivery on the main thread, which lets
        // startSocketService's handler start activities and post events directly.
        return mClient.topic(topicPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(message ->
                        LogUtils.i(TAG, "topicPath: [" + topicPath + "], topicJson: [" + message.getPayload() + "]"));
    }

    public void send(String topicPath, String mes) {
        if (!socketConnectSuccess) {
            create();
        }
        if (mClient == null) {
            return;
        }
        // Fire-and-forget: the returned subscription is not kept or tracked.
        mClient.send(topicPath, mes)
                .subscribe();
    }

    public void add(Disposable disposable) {
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    public void remove(Disposable disposable) {
        if (disposable != null) {
            mCompositeDisposable.remove(disposable);
        }
    }

    public void onDestroy() {
        // After dispose, the composite disposes anything passed to add() straight away, so the
        // singleton cannot hold new subscriptions afterwards.
        mCompositeDisposable.dispose();
        mClient.disconnect();
    }

}
