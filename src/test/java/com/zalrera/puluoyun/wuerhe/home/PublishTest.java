/*
 * Drives the app through its screens under Robolectric, as a person would, and checks the results
 * through toasts, on-screen text and reads from SocialRemoteDataSource. Each test begins with
 * start(), which points the picker.dir property at a fresh temporary gallery holding one PNG, then
 * consents, logs in as a new number and launches the app. The helpers below tap views by their
 * shown text, press with a pause between taps, append typed text, drain the main looper, lay out
 * lists to reach a row, and search every window's view tree by id to reach popups. Publishing
 * always runs in the same order: click tvPublish, run the started UploadIntentService with
 * runUpload(), then wait for the result.
 */
package com.zalrera.puluoyun.wuerhe.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zalrera.puluoyun.wuerhe.R;
import com.zalrera.puluoyun.wuerhe.common.UploadIntentService;
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource;
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound;
import com.zalrera.puluoyun.wuerhe.home.ui.activity.FocusActivity;
import com.zalrera.puluoyun.wuerhe.home.ui.fragment.FocusFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.zalrera.puluoyun.wuerhe.home.ui.activity.LocalNoteDraftListActivity;
import com.zalrera.puluoyun.wuerhe.home.ui.activity.MallListActivity;
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PersonHomePageActivity;
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PublishDynamicActivity;
import com.zalrera.puluoyun.wuerhe.host.AppDriver;
import com.zalrera.puluoyun.wuerhe.host.AppTest;
import com.tortetro.service.common.user.UserStateHelper;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Publishing notes, drafts, the person page, the follow lists and the mall. */
public class PublishTest extends AppTest {
  /**
   * A new folder for each test; start() passes its path as picker.dir, and tests add or delete
   * files in it to change what is picked.
   */
  @Rule public TemporaryFolder gallery = new TemporaryFolder();

  /**
   * Shared by every test in the JVM, so each start() logs in with a phone number no earlier test
   * used.
   */
  private static int nextMobile = 0;

  /** Taps the shown text under root as a finger would: the nearest view that listens for it. */
  private static void tap(View root, String text) {
    // The text may be posted after the call that causes it, so this waits and then looks the view
    // up again.
    AppDriver.await(() -> find(root, text) != null);
    // The matched TextView often has no listener of its own, so the loop climbs to the first
    // ancestor that does, such as the row that holds the text.
    View view = find(root, text);
    while (!view.hasOnClickListeners()) view = (View) view.getParent();
    view.performClick();
    // Lets the work the click posted run before the caller goes on.
    idle();
  }

  /**
   * Depth-first, children in index order; a view that is not shown cuts off its whole subtree, and
   * contentEquals also matches spanned text.
   */
  private static View find(View view, String text) {
    if (!view.isShown()) return null;
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** A logged-in new person on the main screen, with a gallery of one picture. */
  private Activity start() throws Exception {
    System.setProperty("picker.dir", gallery.getRoot().getPath());
    // A real decodable 40×30 picture, so the publish screen has one image to pick and upload.
    ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", gallery.newFile("a.png"));
    consent();
    // The counter is padded to three digits: the first call logs in "13855500000", the next
    // "13855500001".
    login(String.format("13855500%03d", nextMobile++));
    return app.launch();
  }

  /** The publish screen, reached from the feed's add button through the picker. */
  private Activity openPublish(Activity main) throws InterruptedException {
    // Uses press so that a second openPublish from the same screen waits out the add button's 600
    // ms tap guard.
    press(main.findViewById(R.id.ivAdd));
    Activity publish = app.follow();
    assertTrue(publish instanceof PublishDynamicActivity);
    return publish;
  }

  /**
   * Holds the time of each view's last press; weak keys let views of finished screens be dropped.
   */
  private static final Map<View, Long> pressed = new WeakHashMap<>();

  /** Taps v as a person does: not within the 600 ms after its last tap, which the app ignores. */
  private static void press(View v) throws InterruptedException {
    Long last = pressed.get(v);
    // Waits until 650 ms have passed since the last press, 50 ms beyond the ignored window: last
    // press at 1000 and now 1200 gives a 450 ms sleep; now 1700 gives max(0, -50) = 0.
    if (last != null) Thread.sleep(Math.max(0, last + 650 - System.currentTimeMillis()));
    v.performClick();
    pressed.put(v, System.currentTimeMillis());
  }

  /**
   * Moves the cursor to the end and inserts there, so text is appended to what the field already
   * holds and text watchers see an insertion, as with typing.
   */
  private static void type(Activity activity, int id, String text) {
    EditText edit = activity.findViewById(id);
    edit.requestFocus();
    edit.setSelection(edit.length());
    edit.getText().insert(edit.getSelectionStart(), text);
    idle();
  }

  /**
   * Runs every task queued on the paused main looper.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Robolectric does not lay a list out by itself, so each try measures it 1080 px wide and up to
   * 1920 px tall and lays it out until the position has a bound holder; only rows that fit in that
   * height can be reached.
   */
  private static View row(RecyclerView list, int position) {
    AppDriver.await(() -> {
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
      list.layout(0, 0, 1080, list.getMeasuredHeight());
      return list.findViewHolderForAdapterPosition(position) != null;
    });
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The shown view of the given id in the newest window that has one: a popup over the screen. */
  private static <T extends View> T inWindow(int id) {
    AppDriver.await(() -> shown(id) != null);
    return shown(id);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T shown(int id) {
    try {
      return windowView(id);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T windowView(int id) throws ReflectiveOperationException {
    // The platform's WindowManagerGlobal singleton keeps the root view of every added window,
    // popups included, in its private mViews list.
    Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
    Field field = global.getClass().getDeclaredField("mViews");
    field.setAccessible(true);
    List<View> roots = (List<View>) field.get(global);
    // Walks from the end of the list so the newest window, such as a popup over the screen, is
    // searched first.
    for (int i = roots.size() - 1; i >= 0; i--) {
      View view = byId(roots.get(i), id);
      if (view != null) return (T) view;
    }
    return null;
  }

  /** Finds by walking the children: a popup's decor does not answer findViewById. */
  private static View byId(View view, int id) {
    // Depth-first like find, but it matches by id and does not skip hidden views.
    if (view.getId() == id) return view;
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        View found = byId(((android.view.ViewGroup) view).getChildAt(i), id);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Runs the upload service the publish screen started, as the device would. */
  private static void runUpload() {
    Application application = RuntimeEnvironment.getApplication();
    // getNextStartedService takes each started service off the queue, so the loop discards the
    // others until it reaches the upload intent.
    Intent intent = shadowOf(application).getNextStartedService();
    while (!UploadIntentService.class.getName().equals(intent.getComponent().getClassName())) {
      intent = shadowOf(application).getNextStartedService();
    }
    // Creates the service and delivers the upload intent to it with start id 1, in place of the
    // device starting it.
    Robolectric.buildIntentService(UploadIntentService.class, intent).create().startCommand(0, 1);
  }

  private static void awaitToast(String text) {
    // Checks only the latest toast, so a matching toast that a later one has already replaced is
    // not seen.
    AppDriver.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
  }

  private static List<SocialFound> myNotes() {
    // Blocks for the first emission; the tests treat item 0 as the note just published.
    return new SocialRemoteDataSource().getSocialUserNoteList("0", 20, 1).blockingFirst().getItems();
  }

  @Test
  public void publishPictureNoteWithTopicAndPlace() throws Exception {
    Activity main = start();
    Activity publish = openPublish(main);
    type(publish, R.id.etTitle, "风城傍晚");
    type(publish, R.id.etContent, "日落 #风城");
    RecyclerView topics = publish.findViewById(R.id.rvTopicList);
    AppDriver.await(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
    // The text deleted back to nothing closes the topics it offered; typed again, they return.
    EditText content = publish.findViewById(R.id.etContent);
    content.getText().delete(0, content.length());
    AppDriver.await(() -> !topics.isShown());
    type(publish, R.id.etContent, "日落 #风城");
    AppDriver.await(() -> topics.isShown());
    // Picks the first suggested topic; the check on the note below expects it to be 风城.
    row(topics, 0).performClick();
    idle();
    // The place search opens in a popup window, so its field is reached with inWindow rather than
    // through the activity.
    publish.findViewById(R.id.tvLocation).performClick();
    idle();
    EditText search = inWindow(R.id.etSearch);
    search.setText("魔鬼城");
    // The search result is tapped by its shown text inside the popup's own view tree.
    tap(search.getRootView(), "世界魔鬼城景区");
    AppDriver.await(() -> "世界魔鬼城景区".contentEquals(((TextView) publish.findViewById(R.id.tvLocation)).getText()));

    publish.findViewById(R.id.tvPublish).performClick();
    // Takes the activity the publish click leads to before running the upload.
    app.follow();
    runUpload();
    awaitToast("发布笔记成功");
    SocialFound note = myNotes().get(0);
    assertEquals("风城傍晚", note.getTitle());
    assertTrue(note.getTopic(), note.getTopic().contains("\"topicName\":\"风城\""));
    assertEquals("世界魔鬼城景区", note.getAddress());
    assertTrue(note.getUrl(), note.getUrl().contains("ratio="));
  }

  @Test
  public void newTopicAddedWhileWritingReachesTheNote() throws Exception {
    Activity publish = openPublish(start());
    // nanoTime makes the topic name new, so the screen offers to add it (clAddTopic) instead of
    // suggesting it.
    String topic = "话题" + System.nanoTime();
    type(publish, R.id.etContent, "去看看 #" + topic);
    AppDriver.await(() -> publish.findViewById(R.id.clAddTopic).isShown());
    publish.findViewById(R.id.tvAdd).performClick();
    AppDriver.await(() -> !publish.findViewById(R.id.clAddTopic).isShown());
    publish.findViewById(R.id.tvPublish).performClick();
    runUpload();
    // No toast is awaited here, so the test waits until the note can be read back.
    AppDriver.await(() -> !myNotes().isEmpty());
    assertTrue(myNotes().get(0).getTopic().contains(topic));
  }

  @Test
  public void failedUploadShowsFailure() throws Exception {
    Activity main = start();
    Activity publish = openPublish(main);
    type(publish, R.id.etContent, "会失败的笔记");
    // Deleting the only picture after it was picked makes the upload fail: the test expects a
    // "上传失败" toast and no stored note.
    new File(gallery.getRoot(), "a.png").delete();
    publish.findViewById(R.id.tvPublish).performClick();
    runUpload();
    // showedToast matches any toast shown so far, not only the latest.
    AppDriver.await(() -> ShadowToast.showedToast("上传失败"));
    assertTrue(myNotes().isEmpty());
  }

  @Test
  public void publishVideoNoteUploadsCoverFirst() throws Exception {
    Activity main = start();
    // With the picture gone, the gallery holds only the video.
    new File(gallery.getRoot(), "a.png").delete();
    File video = gallery.newFile("v.mp4");
    // An eight-byte file starting like an MP4 ftyp box; the retriever frame below supplies the
    // cover.
    java.nio.file.Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
    // A 32×18 frame at time 0 becomes the cover, and 32 / 18 = 1.7778 to four places gives the
    // ratio checked below.
    ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 0,
        Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
    Activity publish = openPublish(main);
    type(publish, R.id.etContent, "一段视频");
    publish.findViewById(R.id.tvPublish).performClick();
    runUpload();
    awaitToast("发布笔记成功");
    SocialFound note = myNotes().get(0);
    // The test expects note type "0" for a note made from a video.
    assertEquals("0", note.getNoteType());
    assertTrue(note.getVideoUrl(), note.getVideoUrl().contains("v.mp4"));
    assertTrue(note.getUrl(), note.getUrl().contains("ratio=1.7778"));
  }

  /** Taps the main screen's bottom tab at index: 1 出行, 4 我的. */
  private static void tab(Activity main, int index) {
    // The tab items are the children of the navigation view's first child.
    android.view.ViewGroup nav = main.findViewById(R.id.navigationView);
    ((android.view.ViewGroup) nav.getChildAt(0)).getChildAt(index).performClick();
    idle();
  }

  /** Mine → my page: counts, the published tab, and the owner's signature edit. */
  private Activity openMyPage(Activity main) throws InterruptedException {
    tab(main, 4);
    // press keeps repeated visits to the photo within the tap guard.
    press(main.findViewById(R.id.llMyPhoto));
    Activity page = app.follow();
    assertTrue(page instanceof PersonHomePageActivity);
    return page;
  }

  @Test
  public void personPageShowsCountsNotesAndEditsSignature() throws Exception {
    Activity main = start();
    long me = UserStateHelper.INSTANCE.getUserInfo().getUid();
    Activity publish = openPublish(main);
    type(publish, R.id.etTitle, "第一篇");
    publish.findViewById(R.id.tvPublish).performClick();
    app.follow();
    runUpload();
    awaitToast("发布笔记成功");
    // Twenty-one more notes from FeedTest, so the page needs more than one load to reach the note
    // published through the screen.
    for (int i = 0; i < 20; i++) FeedTest.publish("1", "2");
    long liked = FeedTest.note(FeedTest.publish("1", "2")).getId();
    // The like and the favourite are both on the same last-published note.
    FeedTest.api().likeNote(liked).blockingFirst();
    FeedTest.api().collectSocialNote(liked).blockingFirst();

    Activity page = openMyPage(app.top());
    // 获赞与收藏: the one like and one favourite that the 22 notes have had.
    TextView likesAndFavourites = page.findViewById(R.id.tvFavCount);
    AppDriver.await(() -> "2".contentEquals(likesAndFavourites.getText()));
    View screen = page.getWindow().getDecorView();
    // The page shows the user's own uid after "ID: ".
    AppDriver.await(() -> AppDriver.visibleText(screen).contains("ID: " + me));
    page.findViewById(R.id.tvPersonalSign).performClick();
    idle();
    EditText sign = inWindow(R.id.etSign);
    sign.setText("爱看日落");
    inWindow(R.id.tvConfirm).performClick();
    AppDriver.await(() -> "爱看日落".contentEquals(((TextView) page.findViewById(R.id.tvPersonalSign)).getText()));
    // The first note is the 21st: swiped up past the 20th, the page loads it.
    AppDriver.await(() -> {
      // Each try drags up by a third of the screen height until the first note's title is shown.
      AppDriver.drag(screen, -screen.getHeight() / 3);
      return AppDriver.visibleText(screen).contains("第一篇");
    });
    // A pull-up past the last note finds no further page: the footer comes back to rest.
    SmartRefreshLayout refresh = page.findViewById(R.id.smartRefresh);
    RecyclerView list = refresh.findViewById(R.id.rvList);
    // Drags until the list cannot scroll further down; the extra drag after it pulls up past the
    // end, and a state of None means the footer settled.
    AppDriver.await(() -> {
      AppDriver.drag(screen, -screen.getHeight() / 3);
      return !list.canScrollVertically(1);
    });
    AppDriver.drag(screen, -screen.getHeight() / 3);
    AppDriver.await(() -> refresh.getState() == RefreshState.None);
  }

  @Test
  public void followListsFollowUnfollowAndOpenPerson() throws Exception {
    Activity main = start();
    // Follows 10001 as the logged-in person before the page opens, so its follow count reads 1.
    new SocialRemoteDataSource().addSocialFollow(10001, "风城旅人", "").blockingFirst();
    Activity page = openMyPage(main);
    AppDriver.await(() -> "1".contentEquals(((TextView) page.findViewById(R.id.tvFocusCount)).getText()));
    page.findViewById(R.id.tvFocusCount).performClick();
    Activity focus = app.follow();
    assertTrue(focus instanceof FocusActivity);
    // Set from inside the lambda; the list is looked up on each try because it may not exist yet.
    AtomicReference<RecyclerView> list = new AtomicReference<>();
    AppDriver.await(() -> {
      list.set(focus.findViewById(R.id.rvList));
      return list.get() != null && list.get().getAdapter() != null && list.get().getAdapter().getItemCount() > 0;
    });
    View first = row(list.get(), 0);
    assertEquals("风城旅人", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
    first.findViewById(R.id.civAvatar).performClick();
    Activity other = app.follow();
    assertTrue(other instanceof PersonHomePageActivity);
    AppDriver.await(() -> AppDriver.visibleText(other.getWindow().getDecorView()).contains("ID: 10001"));

    // first is still the row of the follow list beneath the opened page; its status button
    // unfollows, leaving the list empty.
    first.findViewById(R.id.tvStatus).performClick();
    awaitToast("取消成功");
    assertEquals(0, new SocialRemoteDataSource().getSocialFollowList("0", 20, 1).blockingFirst().getItems().size());
  }

  @Test
  public void fanFollowedBackFromTheFansList() throws Exception {
    // Logs in as the first number to learn its uid, as the second to follow the first, then as the
    // first again, who now has one fan.
    consent();
    login("13809000021");
    long me = UserStateHelper.INSTANCE.getUserInfo().getUid();
    login("13809000022");
    long fan = UserStateHelper.INSTANCE.getUserInfo().getUid();
    new SocialRemoteDataSource().addSocialFollow((int) me, "", "").blockingFirst();
    login("13809000021");
    Activity page = openMyPage(app.launch());
    TextView fans = page.findViewById(R.id.tvFansCount);
    AppDriver.await(() -> "1".contentEquals(fans.getText()));
    fans.performClick();
    FragmentActivity focus = (FragmentActivity) app.follow();
    AtomicReference<RecyclerView> list = new AtomicReference<>();
    AppDriver.await(() -> {
      // The screen holds more than one FocusFragment; the one with argument type 1 and a created
      // view is the fans list reached from tvFansCount.
      for (Fragment f : focus.getSupportFragmentManager().getFragments())
        if (f instanceof FocusFragment && f.requireArguments().getInt("type") == 1 && f.getView() != null)
          list.set(f.getView().findViewById(R.id.rvList));
      return list.get() != null && list.get().getAdapter().getItemCount() > 0;
    });
    TextView status = row(list.get(), 0).findViewById(R.id.tvStatus);
    assertEquals("关注", status.getText().toString());
    status.performClick();
    awaitToast("关注成功");
    AppDriver.await(() -> "互关中".contentEquals(((TextView) row(list.get(), 0).findViewById(R.id.tvStatus)).getText()));
    // After following back, the test expects showSocialFollow to report 2 for the fan.
    assertEquals(2, (int) new SocialRemoteDataSource().showSocialFollow(String.valueOf(fan)).blockingFirst());
    list.get().requestLayout(); // as the screen lays it out, not as row() measures it
    idle();
    // Sent as a touch on the row's status view as the screen laid it out.
    AppDriver.touch(list.get().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus));
    awaitToast("取消成功");
    AppDriver.await(() -> "关注".contentEquals(((TextView) row(list.get(), 0).findViewById(R.id.tvStatus)).getText()));
  }

  @Test
  public void draftSavedOpenedAndPublished() throws Exception {
    Activity main = start();
    Activity publish = openPublish(main);
    type(publish, R.id.etTitle, "草稿一");
    publish.findViewById(R.id.ivSaveDraft).performClick();
    awaitToast("保存草稿成功");
    // Saving leaves a screen on top from which add is pressed again for the second draft.
    publish = openPublish(app.top());
    type(publish, R.id.etTitle, "草稿二");
    // The second save's toast is not awaited; the page's "有2篇笔记待发布" line confirms both drafts.
    publish.findViewById(R.id.ivSaveDraft).performClick();

    Activity page = openMyPage(app.top());
    AppDriver.await(() -> AppDriver.visibleText(page.getWindow().getDecorView()).contains("有2篇笔记待发布"));
    tap(page.getWindow().getDecorView(), "有2篇笔记待发布");
    Activity drafts = app.follow();
    assertTrue(drafts instanceof LocalNoteDraftListActivity);
    RecyclerView list = drafts.findViewById(R.id.rvList);
    // Deletes the draft at position 1, leaving the one at position 0, which the test expects to be
    // 草稿一.
    row(list, 1).findViewById(R.id.ivDelete).performClick();
    awaitToast("删除成功");
    assertEquals(1, list.getAdapter().getItemCount());

    row(list, 0).performClick();
    Activity again = app.follow();
    assertEquals("草稿一", ((TextView) again.findViewById(R.id.etTitle)).getText().toString());
    again.findViewById(R.id.tvPublish).performClick();
    app.follow();
    runUpload();
    awaitToast("发布笔记成功");
    assertEquals("草稿一", myNotes().get(0).getTitle());
    // Publishing the opened draft also removes it from the local draft list.
    assertTrue(com.zalrera.puluoyun.wuerhe.common.LocalNoteDraftManager.INSTANCE.getLocalNoteDraftList().isEmpty());
  }

  @Test
  public void draftLeftOpenStaysWhenAnotherNoteIsPublished() throws Exception {
    Activity main = start();
    Activity publish = openPublish(main);
    type(publish, R.id.etTitle, "留着的草稿");
    publish.findViewById(R.id.ivSaveDraft).performClick();
    Activity page = openMyPage(main);
    tap(page.getWindow().getDecorView(), "有1篇笔记待发布");
    app.follow();
    // Opens the only draft in the publish screen and leaves it open there.
    row(app.top().findViewById(R.id.rvList), 0).performClick();
    assertTrue(app.follow() instanceof PublishDynamicActivity);

    // A second publish screen from the main screen, whose add button waits out its guard since it
    // was pressed earlier in this test.
    Activity other = openPublish(main);
    type(other, R.id.etTitle, "另一篇");
    other.findViewById(R.id.tvPublish).performClick();
    app.follow();
    runUpload();
    awaitToast("发布笔记成功");
    // Publishing a different note keeps the draft still open in the other screen.
    assertEquals(1, com.zalrera.puluoyun.wuerhe.common.LocalNoteDraftManager.INSTANCE.getLocalNoteDraftList().size());
  }

  @Test
  public void mallListShowsFourImages() throws Exception {
    Activity main = start();
    tab(main, 1);
    // The 出行 tab's content may not exist right after the tap, so the test waits for tvShopping.
    AppDriver.await(() -> main.findViewById(R.id.tvShopping) != null);
    main.findViewById(R.id.tvShopping).performClick();
    Activity mall = app.follow();
    assertTrue(mall instanceof MallListActivity);
    assertEquals(4, ((RecyclerView) mall.findViewById(R.id.rvList)).getAdapter().getItemCount());
  }
}
