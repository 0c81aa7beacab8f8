/*
 * Drives the app's activities tab end to end under Robolectric. Tests log in by mobile number and
 * seed data through SocialRemoteDataSource calls that block on the first emission, then launch the
 * app and act on views: they tap, type and wait for visible text. Views are found by a depth-first
 * walk of the visible tree for a TextView with matching text, then by climbing to the row, card or
 * clickable ancestor. Screens a click opens are picked up with app.follow(), and the main looper
 * is idled after taps so posted work runs before the asserts. Picture picking reads files from a
 * temp folder named by the "picker.dir" system property.
 */
package com.zalrera.puluoyun.wuerhe.travel_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;
import com.zalrera.puluoyun.wuerhe.R;
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource;
import com.zalrera.puluoyun.wuerhe.data.activity.SocialActivity;
import com.zalrera.puluoyun.wuerhe.host.AppDriver;
import com.zalrera.puluoyun.wuerhe.host.AppTest;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The activities tab (活动): browse, join, comment, delete and publish, from the app's start. A tall
 * screen lets the lists lay out all the rows a test looks for.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class ActivityTabTest extends AppTest {
  /**
   * Created by picture() on a test's first picture and reused for its later ones; JUnit makes a
   * new instance per test, so it starts null each time.
   */
  private File pickerDir;

  /**
   * Clears the property so a later test in the same JVM does not pick from an earlier test's
   * folder.
   */
  @After
  public void forgetThePickerFolder() {
    System.clearProperty("picker.dir");
  }

  // ------------------------------------------------------------------ jobs

  @Test
  public void browsesUsersAndOfficialActivities() {
    // Published by one user and browsed by another, so the activity appears as someone else's.
    publishAs("13814000001", "沙漠星空露营", "带上睡袋");
    View tab = openTab("13814000002");
    // Waits until both the user list and the official list have loaded before anything is checked.
    AppDriver.await(() -> has(tab, "沙漠星空露营") && has(tab, "风城摄影大赛"));
    assertNotNull(bannerCard(tab, "白杨河徒步日"));
    assertTrue(has(tab.findViewById(R.id.rvActivityList), "沙漠星空露营"));
    // Paged to either end of the loop and back, each card reads as its own: an open one never as ended.
    Banner<?, ?> banner = tab.findViewById(R.id.banner);
    // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so reading that
    // child's children sees every card laid out, not just the current one.
    RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
    for (int page : new int[] {2, 3, 0, 4, 2, 3, 0, 4, 2}) {
      // Passing false jumps straight to the index; idling 500 ms of looper time lets the banner
      // rebind the cards around it before they are read.
      banner.setCurrentItem(page, false);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
      for (int i = 0; i < pages.getChildCount(); i++) {
        List<String> card = AppDriver.visibleText(pages.getChildAt(i));
        // The ended activity is exempt; every other card in view must show both the countdown
        // label and the join label.
        if (!card.contains("去年的冬季冰雪节")) assertTrue(card.toString(), card.containsAll(List.of("距活动结束", "立即参与")));
      }
    }
  }

  /** The join buttons are drawn in their colours (white text on teal, grey once joined), so they can be read. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void joinsAnOfficialActivity() {
    View tab = openTab("13814000003");
    AppDriver.await(() -> tab.findViewById(R.id.banner).getVisibility() == View.VISIBLE);
    // parentWith climbs from the title until an ancestor also holds slJoin, which gives the card
    // containing both.
    View card = parentWith(bannerCard(tab, "白杨河徒步日"), R.id.slJoin);
    // Opaque ARGB teal, expected before the user has joined.
    assertEquals(0xFF44C6B3, colourBeside(card.findViewById(R.id.tvJoin)));
    card.findViewById(R.id.slJoin).performClick();
    // The activity the click started, checked to be the official detail screen.
    Activity detail = app.follow();
    assertTrue(detail instanceof SysActivityDetailActivity);
    // Waits for the detail to load before tapping join, so the tap acts on loaded data.
    AppDriver.await(() -> "白杨河徒步日".contentEquals(((TextView) detail.findViewById(R.id.tvActivityName)).getText()));
    detail.findViewById(R.id.slJoin).performClick();
    TextView join = detail.findViewById(R.id.tvJoin);
    AppDriver.await(() -> "已参与".contentEquals(join.getText()));
    assertEquals("参与成功", ShadowToast.getTextOfLatestToast());
    assertEquals(detail.getColor(R.color.library_resource_color_grey_300), colourBeside(join));
    SocialActivity sys = sysActivity("白杨河徒步日");
    // Confirms on the server, as the still logged-in user, that the join was recorded.
    assertEquals(Boolean.TRUE, new SocialRemoteDataSource().getSocialSysActivityDetail(sys.getId()).blockingFirst().getParticipated());
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void anEndedOrAlreadyJoinedOfficialActivityCannotBeJoined() {
    // Joined through the data source before the UI opens, so the app first sees this activity
    // already joined.
    login("13814000017");
    new SocialRemoteDataSource().participateSocialActivity(sysActivity("白杨河徒步日").getId()).blockingFirst();
    View tab = openTab("13814000017");
    AppDriver.await(() -> tab.findViewById(R.id.banner).getVisibility() == View.VISIBLE);
    // The ended activity's card offers 查看 instead of a join label.
    View ended = parentWith(bannerCard(tab, "去年的冬季冰雪节"), R.id.slJoin);
    assertEquals("查看", ((TextView) ended.findViewById(R.id.tvJoin)).getText().toString());
    ended.findViewById(R.id.slJoin).performClick();
    Activity detail = app.follow();
    AppDriver.await(() -> "活动已结束".contentEquals(((TextView) detail.findViewById(R.id.tvJoin)).getText()));
    assertFalse(detail.findViewById(R.id.slJoin).isClickable());
    assertEquals(detail.getColor(R.color.library_resource_color_grey_300), colourBeside(detail.findViewById(R.id.tvJoin)));

    // Finishing the detail and returning to the main screen lets the tab view found earlier be
    // reused.
    detail.finish();
    AppDriver.backTo(app.follow());
    // bannerCard pages the banner again until the joined activity's card is in view.
    parentWith(bannerCard(tab, "白杨河徒步日"), R.id.slJoin).findViewById(R.id.slJoin).performClick();
    Activity joined = app.follow();
    AppDriver.await(() -> "已参与".contentEquals(((TextView) joined.findViewById(R.id.tvJoin)).getText()));
    assertFalse(joined.findViewById(R.id.slJoin).isClickable());
    assertEquals(joined.getColor(R.color.library_resource_color_grey_300), colourBeside(joined.findViewById(R.id.tvJoin)));
  }

  @Test
  public void opensAnActivityWithItsComments() {
    // The author is still logged in, so the comment below is posted as that user.
    int id = publishAs("13814000004", "魔鬼城夜游会", "夜里看雅丹");
    new SocialRemoteDataSource().postActivityComment("一起去！", id).blockingFirst();
    Activity detail = openActivity("13814000005", "魔鬼城夜游会");
    AppDriver.await(() -> has(detail.getWindow().getDecorView(), "一起去！"));
    // The count includes this single comment.
    AppDriver.await(() -> "回复1".contentEquals(((TextView) detail.findViewById(R.id.tvReplyCount)).getText()));
    assertEquals("魔鬼城夜游会", ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
  }

  @Test
  public void commentsAndRepliesToACommentAndToAReply() {
    publishAs("13814000006", "乌尔禾骑行", "环湖一圈");
    Activity detail = openActivity("13814000007", "乌尔禾骑行");
    RecyclerView list = detail.findViewById(R.id.rvCommentList);
    // The screen has loaded, its empty comment list shown, before a person comments.
    AppDriver.await(() -> has(list, "暂无数据"));
    // Opens the comment popup that send() then fills.
    detail.findViewById(R.id.tvToComment).performClick();
    send("第一条评论");
    AppDriver.await(() -> has(list, "第一条评论"));
    AppDriver.await(() -> "回复1".contentEquals(((TextView) detail.findViewById(R.id.tvReplyCount)).getText()));

    // Tapping a comment's row opens a reply popup for that comment.
    row(find(list, text("第一条评论"))).performClick();
    send("回复评论");
    AppDriver.await(() -> has(list, "回复评论"));
    // The first nested reply list under the comment list, belonging to the only comment.
    RecyclerView replies = list.findViewById(R.id.rvReplyCommentList);
    row(find(replies, text("回复评论"))).performClick();
    send("回复回复");
    // A reply to a reply carries a prefix naming the user replied to.
    AppDriver.await(() -> has(list, "回复 用户0007: 回复回复"));
    // The count covers the comment and both replies: 1 + 2 = 3.
    AppDriver.await(() -> "回复3".contentEquals(((TextView) detail.findViewById(R.id.tvReplyCount)).getText()));
  }

  @Test
  public void likesUnlikesAndLoadsMoreReplies() {
    int id = publishAs("13814000008", "白碱滩观鸟", "带望远镜");
    SocialRemoteDataSource source = new SocialRemoteDataSource();
    int comment = source.postActivityComment("鸟真多", id).blockingFirst().getId();
    for (int i = 1; i <= 3; i++) {
      // Three replies from the author, so the row has more replies than it shows at first.
      source.replyActivityComment(comment, "回复" + i, 0L, 0, 0).blockingFirst();
    }
    Activity detail = openActivity("13814000009", "白碱滩观鸟");
    RecyclerView list = detail.findViewById(R.id.rvCommentList);
    // With three replies the row shows one and offers the other two.
    AppDriver.await(() -> has(list, "展开2条回复"));
    tap(list, "展开2条回复");
    AppDriver.await(() -> has(list, "回复2") && has(list, "回复3"));

    // findViewById returns the first ivLike in the list, which is the only comment's.
    list.findViewById(R.id.ivLike).performClick();
    AppDriver.await(() -> "1".contentEquals(((TextView) list.findViewById(R.id.tvLikeCount)).getText()));
    // commentLikes reads the server's count for the first comment.
    assertEquals("1", commentLikes(id));
    list.findViewById(R.id.ivLike).performClick();
    // At zero likes the count is hidden, not shown as "0".
    AppDriver.await(() -> list.findViewById(R.id.tvLikeCount).getVisibility() == View.GONE);
    assertEquals("0", commentLikes(id));
  }

  @Test
  public void deletesOnlyOnesOwnComment() {
    int id = publishAs("13814000010", "石油小镇漫步", "老井架");
    new SocialRemoteDataSource().postActivityComment("别人的评论", id).blockingFirst();
    Activity detail = openActivity("13814000011", "石油小镇漫步");
    RecyclerView list = detail.findViewById(R.id.rvCommentList);
    AppDriver.await(() -> has(list, "别人的评论"));
    detail.findViewById(R.id.tvToComment).performClick();
    send("我的评论");
    AppDriver.await(() -> has(list, "我的评论"));
    // Two comments now: the other user's and this one.
    AppDriver.await(() -> "回复2".contentEquals(((TextView) detail.findViewById(R.id.tvReplyCount)).getText()));

    row(find(list, text("别人的评论"))).findViewById(R.id.ivMore).performClick();
    // popup() returns the latest popup, the menu of the other user's comment, which must lack 删除.
    assertFalse(has(popup(), "删除"));
    // Opening this menu makes it the latest popup, so popup() below returns it.
    row(find(list, text("我的评论"))).findViewById(R.id.ivMore).performClick();
    tap(popup(), "删除");
    AppDriver.await(() -> !has(list, "我的评论"));
    AppDriver.await(() -> "回复1".contentEquals(((TextView) detail.findViewById(R.id.tvReplyCount)).getText()));
    assertTrue(has(list, "别人的评论"));
    // Only the other user's comment is left on the server.
    assertEquals(1, new SocialRemoteDataSource().getActivityCommentList(id, 20, 1).blockingFirst().getItems().size());
  }

  @Test
  public void deletesOnesOwnActivityOnlyFromItsMenu() {
    publishAs("13814000012", "他人的活动", "不能删");
    Activity other = openActivity("13814000013", "他人的活动");
    AppDriver.await(() -> "他人的活动".contentEquals(((TextView) other.findViewById(R.id.tvTitle)).getText()));
    ViewGroup bar = other.findViewById(R.id.titleBar);
    assertTrue(has(bar, "活动详情"));
    // On another user's activity the title bar's last child, its menu image, is hidden.
    assertEquals(View.GONE, bar.getChildAt(bar.getChildCount() - 1).getVisibility());

    publishAs("13814000014", "我的活动", "我来删");
    // The same user who published opens it, so the menu image is shown.
    Activity mine = openActivity("13814000014", "我的活动");
    AppDriver.await(() -> "我的活动".contentEquals(((TextView) mine.findViewById(R.id.tvTitle)).getText()));
    rightImage(mine.findViewById(R.id.titleBar)).performClick();
    tap(popup(), "删除");
    AppDriver.await(mine::isFinishing);
    // The activity is gone from the server's user list.
    assertNull(userActivity("我的活动"));
  }

  @Test
  public void publishesAnActivityWithAPicture() throws Exception {
    View tab = openTab("13814000015");
    Activity publish = openPublish(tab);
    // Written before the tap so the picker finds the file in its folder.
    picture("a.png");
    // Touching focuses the field, and type() writes into the focused field.
    AppDriver.touch(publish.findViewById(R.id.etTitle));
    type(publish, "风城日落");
    EditText content = publish.findViewById(R.id.etContent);
    AppDriver.touch(content);
    // Proves the focus moved, so the next text lands in the content, not the title.
    assertSame(content, publish.getWindow().getDecorView().findFocus());
    type(publish, "傍晚集合");
    assertTrue(publish.findViewById(R.id.ivImageSelect).isShown());
    publish.findViewById(R.id.ivImageSelect).performClick();
    // Waits until the upload's HTML image tag, pointing at the test server, is inserted into the
    // content.
    AppDriver.await(() -> content.getText().toString().contains("<img src=\"" + server.url()));
    // Typed right after the picture, the text stays text: the picture covers its tag alone.
    type(publish, "到了");
    Editable text = content.getText();
    // The span must end before the two typed characters: with length L, "到了" takes 2, so the end
    // is L - 2.
    assertEquals(text.length() - 2, text.getSpanEnd(text.getSpans(0, text.length(), ImageSpan.class)[0]));
    publish.findViewById(R.id.tvPublish).performClick();
    AppDriver.await(publish::isFinishing);
    assertEquals("发布活动成功", ShadowToast.getTextOfLatestToast());
    // Back on the main screen, the tab should list the new activity.
    AppDriver.backTo(app.follow());
    AppDriver.await(() -> has(tab.findViewById(R.id.rvActivityList), "风城日落"));
    assertNotNull(userActivity("风城日落"));
  }

  @Test
  public void refusesAnEmptyActivityAndKeepsTheTextWhenAPictureFails() throws Exception {
    View tab = openTab("13814000016");
    Activity publish = openPublish(tab);
    publish.findViewById(R.id.tvPublish).performClick();
    // Runs the click's posted work so its toast exists before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("请输入主题或内容", ShadowToast.getTextOfLatestToast());
    assertFalse(publish.isFinishing());

    File picture = picture("b.png");
    EditText content = publish.findViewById(R.id.etContent);
    AppDriver.touch(content);
    type(publish, "没有图");
    assertTrue(publish.findViewById(R.id.ivImageSelect).isShown());
    publish.findViewById(R.id.ivImageSelect).performClick();
    // Deleting the file after the tap makes the picture unreadable when the pick is handled.
    assertTrue(picture.delete());
    // Clears earlier toasts so the wait below sees only the failure's toast.
    ShadowToast.reset();
    AppDriver.await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertTrue(ShadowToast.getTextOfLatestToast().contains("b.png"));
    // The typed text survives the failed picture.
    assertEquals("没有图", content.getText().toString());
    assertFalse(publish.isFinishing());
  }

  // ------------------------------------------------------------------ helpers

  /** Publishes through the app's data source as the given user; returns the new activity's id. */
  private static int publishAs(String mobile, String title, String content) {
    // Leaves this user logged in for the caller's next data-source calls.
    login(mobile);
    new SocialRemoteDataSource().publishSocialActivity(title, content).blockingFirst();
    return userActivity(title).getId();
  }

  private static SocialActivity userActivity(String title) {
    // Searches the first page, up to 200 items, by title; returns null when absent and the first
    // match if titles repeat.
    for (SocialActivity a : new SocialRemoteDataSource().getSocialUserActivityList(200, 1).blockingFirst().getItems()) {
      if (title.equals(a.getTitle())) return a;
    }
    return null;
  }

  private static SocialActivity sysActivity(String title) {
    // Same lookup in the official list, which takes no paging arguments.
    for (SocialActivity a : new SocialRemoteDataSource().getSocialSysActivityList().blockingFirst().getItems()) {
      if (title.equals(a.getTitle())) return a;
    }
    return null;
  }

  private static String commentLikes(int activityId) {
    // Likes of the first comment on page 1, up to 20 comments.
    return String.valueOf(new SocialRemoteDataSource().getActivityCommentList(activityId, 20, 1).blockingFirst().getItems().get(0).getLikes());
  }

  /** Logs in, starts the app and selects the 活动 tab; returns the tab's view. */
  private View openTab(String mobile) {
    // consent() and login() come from AppTest and run before the app is launched.
    consent();
    login(mobile);
    Activity main = app.launch();
    tap(main.findViewById(R.id.navigationView), "活动");
    // Finds the tab's fragment after the tap; requireView throws if it has no view.
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (f instanceof ActivityFragment) return f.requireView();
    }
    throw new AssertionError("no activities tab");
  }

  private Activity openActivity(String mobile, String title) {
    View tab = openTab(mobile);
    RecyclerView list = tab.findViewById(R.id.rvActivityList);
    // The list loads asynchronously, so the row is clicked only once its title shows.
    AppDriver.await(() -> has(list, title));
    row(find(list, text(title))).performClick();
    Activity detail = app.follow();
    assertTrue(detail instanceof ActivityDetailActivity);
    return detail;
  }

  private Activity openPublish(View tab) {
    // The tab's title bar image opens the publish screen.
    rightImage(tab.findViewById(R.id.titleBar)).performClick();
    Activity publish = app.follow();
    assertTrue(publish instanceof PublishActivity);
    return publish;
  }

  /** The banner's card with the title, paging the banner as a finger would until it shows. */
  private static View bannerCard(View tab, String title) {
    Banner<?, ?> banner = tab.findViewById(R.id.banner);
    // A one-element array lets the lambda hand the found card back out.
    View[] card = new View[1];
    AppDriver.await(() -> {
      card[0] = find(banner, text(title));
      // Each failed check advances one page without animation, and await retries the check.
      if (card[0] == null) banner.setCurrentItem(banner.getCurrentItem() + 1, false);
      return card[0] != null;
    });
    return card[0];
  }

  /** The title bar's right image (its last child). */
  private static View rightImage(View titleBar) {
    ViewGroup bar = (ViewGroup) titleBar;
    View image = bar.getChildAt(bar.getChildCount() - 1);
    // A hidden image could not be tapped by a user, so the tap is refused.
    assertEquals(View.VISIBLE, image.getVisibility());
    return image;
  }

  /** Types the text as a keyboard does: into the field that has the focus. */
  private static void type(Activity activity, String text) {
    ((EditText) activity.getWindow().getDecorView().findFocus()).getText().append(text);
    // Runs work posted by text watchers before the caller checks the field.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A small picture in the picker stand-in's folder. */
  private File picture(String name) throws Exception {
    if (pickerDir == null) {
      pickerDir = Files.createTempDirectory("picker").toFile();
      System.setProperty("picker.dir", pickerDir.getPath());
    }
    File file = new File(pickerDir, name);
    // An 8×8 RGB image, just enough to be a valid PNG.
    ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
    return file;
  }

  /** Types into the shown comment popup and sends. */
  private static void send(String text) {
    View popup = popup();
    ((EditText) popup.findViewById(R.id.etComment)).setText(text);
    // Confirms, sending the text set just above.
    popup.findViewById(R.id.tvConfirm).performClick();
  }

  private static View popup() {
    // Idling first lets a popup shown by posted work exist before it is looked up.
    shadowOf(Looper.getMainLooper()).idle();
    // The most recently shown popup window's content; fails with a NullPointerException if none
    // was shown.
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
  }

  private static Predicate<View> text(String text) {
    // Matches only TextViews (EditText included) whose full text equals the string.
    return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
  }

  private static boolean has(View root, String text) {
    return find(root, text(text)) != null;
  }

  private static View find(View view, Predicate<View> p) {
    // Invisible or gone subtrees are skipped, so hidden text never matches; the first match in
    // depth-first order wins.
    if (view == null || view.getVisibility() != View.VISIBLE) return null;
    if (p.test(view)) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), p);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Taps the shown text under root as a finger would: on the nearest view that takes clicks. */
  private static void tap(View root, String text) {
    View view = find(root, text(text));
    // The failure message lists the visible text under root.
    if (view == null) throw new AssertionError("no \"" + text + "\" in " + AppDriver.visibleText(root));
    while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
    // Clicks the nearest view with a click listener, climbing from the text itself.
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The colour drawn at the left end of the text's line, where no letter is. */
  private static int colourBeside(TextView text) {
    // Draws the parent into a bitmap of its size; getLeft and getTop are relative to that parent.
    View button = (View) text.getParent();
    Bitmap picture = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
    button.draw(new Canvas(picture));
    // For a text at left 10 and top 4 with height 20, the pixel read is (12, 14): 2 px inside the
    // left edge, at mid-height.
    return picture.getPixel(text.getLeft() + 2, text.getTop() + text.getHeight() / 2);
  }

  /** The list row that holds the view. */
  private static View row(View view) {
    while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
    // The direct child of a RecyclerView, that is, the list row.
    return view;
  }

  private static View parentWith(View view, int id) {
    while (view.findViewById(id) == null) view = (View) view.getParent();
    // The view itself or its nearest ancestor whose subtree contains the id.
    return view;
  }
}
