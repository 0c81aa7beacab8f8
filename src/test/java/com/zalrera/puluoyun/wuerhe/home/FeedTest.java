/*
 * Exercises the social feed against the app's own SocialRemoteDataSource: a test first logs in as
 * one user and publishes notes or comments through api(), then opens the app, often as another
 * user, and drives the screens. Data arrives asynchronously, so UI checks wait with
 * AppDriver.await, and notes are looked up by title, which publish makes unique with a random
 * suffix. The helpers find fragments in nested managers, pick a channel page, scroll rows into
 * view, space taps out around the app's click throttle, pull to refresh with synthetic touches,
 * and reach popups by reflection on their windows.
 */
package com.zalrera.puluoyun.wuerhe.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.gson.Gson;
import com.zalrera.puluoyun.wuerhe.R;
import com.zalrera.puluoyun.wuerhe.data.SocialRemoteDataSource;
import com.zalrera.puluoyun.wuerhe.data.social.NoteComment;
import com.zalrera.puluoyun.wuerhe.data.social.SocialFound;
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PersonHomePageActivity;
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PictureDynamicsDetailActivity;
import com.zalrera.puluoyun.wuerhe.home.ui.activity.PublishDynamicActivity;
import com.zalrera.puluoyun.wuerhe.home.ui.activity.VideoDynamicActivity;
import com.zalrera.puluoyun.wuerhe.home.ui.activity.VideoDynamicDetailFragment;
import com.zalrera.puluoyun.wuerhe.home.ui.activity.VideoDynamicFragment;
import com.zalrera.puluoyun.wuerhe.home.ui.fragment.FindChildFragment;
import com.zalrera.puluoyun.wuerhe.home.ui.fragment.FindFragment;
import com.zalrera.puluoyun.wuerhe.home.ui.fragment.HomeFragment;
import com.zalrera.puluoyun.wuerhe.home.ui.fragment.PersonalDynamicFragment;
import com.zalrera.puluoyun.wuerhe.home.ui.fragment.VideoFragment;
import com.zalrera.puluoyun.wuerhe.host.AppDriver;
import com.zalrera.puluoyun.wuerhe.host.AppTest;
import com.tortetro.service.common.user.UserStateHelper;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.UUID;
import java.util.function.Predicate;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import razerdp.basepopup.BasePopupWindow;

/** The social feed: discovery by channel, likes, note detail, comments, follows, the video feed. */
public class FeedTest extends AppTest {
  /**
   * Two accounts reused across tests; most tests let OTHER author a note and ME view it, so likes
   * and follows land on another user's note.
   */
  static final String ME = "13800000091";
  static final String OTHER = "13900000002";

  // ---------------------------------------------------------------- helpers

  /** Starts the app logged in as mobile and returns the screen that holds the home tab. */
  protected Activity openApp(String mobile) {
    // Consent and login run before launch, so the app opens with this user already logged in.
    consent();
    login(mobile);
    return launch();
  }

  protected Activity launch() {
    return app.launch();
  }

  static SocialRemoteDataSource api() {
    return new SocialRemoteDataSource();
  }

  static long uid() {
    return UserStateHelper.INSTANCE.getUserInfo().getUid();
  }

  /** Publishes a note as the logged-in user through the app's data source; returns its title. */
  static String publish(String noteType, String channelId) {
    return publish(noteType, channelId, null);
  }

  /** The same with the note's url: its pictures, or a video's cover. */
  static String publish(String noteType, String channelId, String url) {
    // Eight hex characters of a random UUID make the title unique, so note() and indexOf find this
    // note among those of earlier tests.
    String title = "t" + UUID.randomUUID().toString().substring(0, 8);
    // The JSON is built by hand and read into SocialFound with Gson; every note gets authorId 0
    // and videoUrl v.mp4, url is added only when given, and channelId is written unquoted, so "3"
    // becomes the number 3. blockingFirst waits for the server's answer, so the note exists before
    // the caller goes on.
    api().addNote(new Gson().fromJson("{\"authorId\":0,\"noteType\":\"" + noteType + "\",\"channelId\":"
        + channelId + ",\"title\":\"" + title + "\",\"content\":\"c #风城#\",\"videoUrl\":\"v.mp4\""
        + (url == null ? "" : ",\"url\":\"" + url + "\"") + "}", SocialFound.class)).blockingFirst();
    return title;
  }

  static SocialFound note(String title) {
    // Returns the first note with this title from what one getDynamicList call returns, or null; a
    // private note is absent from it, as the private-state test shows.
    for (SocialFound f : api().getDynamicList(1, 200, 1).blockingFirst().getItems()) {
      if (title.equals(f.getTitle())) return f;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  static <T extends Fragment> T find(FragmentManager fm, Class<T> type, Predicate<T> p) {
    for (Fragment f : fm.getFragments()) {
      if (type.isInstance(f) && p.test((T) f)) return (T) f;
      // Depth first: each fragment is tested before its children, and child managers are searched
      // only for fragments that are added.
      T in = f.isAdded() ? find(f.getChildFragmentManager(), type, p) : null;
      if (in != null) return in;
    }
    return null;
  }

  static <T extends Fragment> T find(Activity a, Class<T> type) {
    FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
    // Waits until a fragment of the type has a view, then searches again to return it, because the
    // awaited lambda only reports whether one exists.
    AppDriver.await(() -> find(fm, type, f -> f.getView() != null) != null);
    return find(fm, type, f -> f.getView() != null);
  }

  /** The discovery page of the channel at tab index, once its first page has arrived. */
  static FindChildFragment channel(Activity main, int index) {
    FindFragment find = find(main, FindFragment.class);
    // Tabs arrive with the channel list, so it waits until index exists before selecting it.
    AppDriver.await(() -> find.getMBinding().tabLayout.getTabCount() > index);
    find.getMBinding().tabLayout.getTabAt(index).select();
    // The page is taken from the pager adapter's list rather than the fragment manager, so it is
    // found even before its view exists; the await below then waits for its view and its first
    // rows.
    FindChildFragment child = (FindChildFragment)
        ((FindFragment.MyFragmentPagerAdapter) find.getMBinding().viewPager.getAdapter()).getList().get(index);
    AppDriver.await(() -> child.getView() != null && list(child).getAdapter().getItemCount() > 0);
    return child;
  }

  static RecyclerView list(FindChildFragment f) {
    return f.getMBinding().rvFind;
  }

  static RecyclerView list(PersonalDynamicFragment f) {
    return f.getView().findViewById(R.id.rvList);
  }

  static int indexOf(RecyclerView rv, String title) {
    // Rows that are not SocialFound are skipped; the result is the adapter position, or -1 when
    // the title is not shown.
    List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    for (int i = 0; i < data.size(); i++) {
      if (data.get(i) instanceof SocialFound && title.equals(((SocialFound) data.get(i)).getTitle())) return i;
    }
    return -1;
  }

  /** The row view at position, scrolled into view. */
  static View row(RecyclerView rv, int position) {
    // scrollToPosition only requests a layout, so the await lets it run until the holder at that
    // position is bound.
    rv.scrollToPosition(position);
    AppDriver.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  /** A tap as a person makes it: not within the 600 ms the app's click throttle ignores. */
  static void tap(View v) throws InterruptedException {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    // Idles 700 ms of looper time, then, if this same view was tapped before, sleeps until 650 ms
    // of wall time have passed since that earlier call. Tapped at 1000 ms and again at 1200 ms, it
    // sleeps 1000 + 650 - 1200 = 450 ms.
    Long last = tapped.put(v, System.currentTimeMillis());
    if (last != null) Thread.sleep(Math.max(0, last + 650 - System.currentTimeMillis()));
    v.performClick();
  }

  /**
   * Last tap time per view, shared by all tests; weak keys let views of closed screens be
   * collected.
   */
  static final Map<View, Long> tapped = new WeakHashMap<>();

  /** Pulls the list down with a finger, well past the refresh header, and lets go. */
  static void pull(View layout) {
    long t = SystemClock.uptimeMillis();
    float x = layout.getWidth() / 2f;
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
    // Each move is 20 pixels lower and its event time y ms after the down, so the finger travels
    // from 10 to 790 and lifts at 800, 800 ms in.
    for (int y = 10; y <= 800; y += 20) {
      layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
    }
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, 800, 0));
    // Two seconds of looper time let the refresh request and its animation finish.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
  }

  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** Opens the note with this title from the first discovery channel. */
  Activity openNote(Activity main, String title) throws InterruptedException {
    // Uses tab 0, which the discovery test shows also lists notes published in other channels.
    RecyclerView rv = list(channel(main, 0));
    AppDriver.await(() -> indexOf(rv, title) >= 0);
    tap(row(rv, indexOf(rv, title)));
    return app.follow();
  }

  /** The content of the newest popup showing (BasePopupWindow shows in a window of its own). */
  static View popup() {
    // Robolectric's shadow of the window manager lists every view added as a window, oldest first.
    ShadowWindowManagerImpl wm = Shadow.extract(
        RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
    List<View> views = wm.getViews();
    for (int i = views.size() - 1; i >= 0; i--) {
      try {
        // A BasePopupWindow's window view holds mHelper, whose mPopupWindow leads back to the
        // popup; other window roots lack the field, throw, and are skipped.
        Field helper = views.get(i).getClass().getDeclaredField("mHelper");
        helper.setAccessible(true);
        Object h = helper.get(views.get(i));
        Field window = h.getClass().getDeclaredField("mPopupWindow");
        window.setAccessible(true);
        BasePopupWindow popup = (BasePopupWindow) window.get(h);
        // Only a popup that is still showing counts, so a dismissed one left in the list is passed
        // over.
        if (popup.isShowing()) return popup.getContentView();
      } catch (ReflectiveOperationException e) {
        // an activity's window
      }
    }
    // With no popup showing, falls back to the newest window of any kind.
    return views.get(views.size() - 1);
  }

  /** Types text into the comment dialog now showing and sends it. */
  static void send(String text) throws InterruptedException {
    // Waits for the input to appear, then reads popup() again to get the dialog itself.
    AppDriver.await(() -> popup().findViewById(R.id.etComment) != null);
    View dialog = popup();
    ((EditText) dialog.findViewById(R.id.etComment)).setText(text);
    tap(dialog.findViewById(R.id.tvConfirm));
  }

  static RecyclerView comments(Activity detail) {
    return ((PictureDynamicsDetailActivity) detail).getMBinding().rvCommentList;
  }

  static List<NoteComment> commentData(Activity detail) {
    // Reads the adapter's data rather than the views, so the counts include rows off screen.
    return ((PictureDynamicsDetailActivity) detail).getDynamicCommentAdapter().getData();
  }

  static void comment(long noteId, String text) {
    // Comments as whoever is logged in at the time; blockingFirst makes the comment exist before
    // the test goes on.
    api().postNoteComment(text, noteId).blockingFirst();
  }

  // ---------------------------------------------------------------- jobs

  @Test
  public void discoveryShowsOneTabPerChannelAndEachChannelsNotes() throws Exception {
    consent();
    login(OTHER);
    String food = publish("1", "3");
    // openApp logs in again, so ME replaces OTHER before the app starts.
    Activity main = openApp(ME);
    FindFragment find = find(main, FindFragment.class);
    // Tab positions are not channel ids: the note published with channel id 3 is expected under
    // tab index 2.
    AppDriver.await(() -> find.getMBinding().tabLayout.getTabCount() == 4);
    assertEquals("美食", text(find.getMBinding().tabLayout.getTabAt(2).getCustomView(), R.id.radio_one));
    assertTrue(indexOf(list(channel(main, 2)), food) >= 0);
    assertEquals(-1, indexOf(list(channel(main, 1)), food));
    assertTrue(indexOf(list(channel(main, 0)), food) >= 0);
  }

  @Test
  public void refreshShowsNewNotesAndLoadMoreAddsTheNextPageThenNothing() throws Exception {
    Activity main = openApp(ME);
    FindChildFragment all = channel(main, 0);
    int total = api().getDynamicList(1, 500, 1).blockingFirst().getItems().size();
    // Tops the total up to at least 21 notes so a first page of 20 is full and a second page
    // exists; with 5 notes already, the loop publishes 16.
    for (int i = total; i < 21; i++) publish("1", "9");
    String fresh = publish("1", "2");
    RecyclerView rv = list(all);
    // The new note is not shown before the pull, so the list does not refresh on its own.
    assertEquals(-1, indexOf(rv, fresh));
    pull(all.getMBinding().smartRefresh);
    // A refresh reloads the first page, with the newest note at position 0.
    AppDriver.await(() -> indexOf(rv, fresh) == 0);
    // The layout is at rest again: a second pull refreshes too.
    String fresher = publish("1", "2");
    pull(all.getMBinding().smartRefresh);
    AppDriver.await(() -> indexOf(rv, fresher) == 0);
    int now = api().getDynamicList(1, 500, 1).blockingFirst().getItems().size();
    // After a refresh the adapter holds one page of 20 rows.
    assertEquals(20, rv.getAdapter().getItemCount());
    all.getMViewModel().tryToLoadNext();
    // One load-more adds the second page: 40 rows, or every note if there are fewer; with 25 notes
    // the count stops at 25.
    AppDriver.await(() -> rv.getAdapter().getItemCount() == Math.min(40, now));
    int shown = rv.getAdapter().getItemCount();
    // Calls load-more many times over; the await below requires the count to end at exactly the
    // total, so no rows are repeated.
    for (int i = shown; i < now; i++) all.getMViewModel().tryToLoadNext();
    AppDriver.await(() -> rv.getAdapter().getItemCount() == now);
    all.getMViewModel().tryToLoadNext();
    // The call past the last page must leave the count unchanged once the view model stops
    // refreshing.
    AppDriver.await(() -> Boolean.FALSE.equals(all.getMViewModel().getRefreshing().getValue()));
    assertEquals(now, rv.getAdapter().getItemCount());
  }

  @Test
  public void likeFromTheFeedCountsUpAndUnlikeTakesItBack() throws Exception {
    consent();
    login(ME);
    // ME both publishes and views here, so this is a like on the viewer's own note.
    String title = publish("1", "4");
    Activity main = launch();
    FindChildFragment all = channel(main, 0);
    RecyclerView rv = list(all);
    AppDriver.await(() -> indexOf(rv, title) >= 0);
    // The like count starts at 0 for a freshly published note.
    View like = row(rv, indexOf(rv, title)).findViewById(R.id.tvLike);
    assertEquals("0", ((TextView) like).getText().toString());
    // Index 0 of getCompoundDrawables is the left drawable; non-zero bounds mean the heart icon
    // has a real size.
    Rect heart = ((TextView) like).getCompoundDrawables()[0].getBounds();
    assertTrue(heart.width() > 0 && heart.height() > 0);
    tap(like);
    // The row is fetched again inside the wait because the list may rebind and replace the earlier
    // view.
    AppDriver.await(() -> "1".equals(((TextView) row(rv, indexOf(rv, title)).findViewById(R.id.tvLike)).getText().toString()));
    // The like is read back from the server through note(), so it is not only a change on screen.
    assertTrue(note(title).isLike());
    // The like refreshes the liked note, and no failure is shown.
    AppDriver.await(() -> all.getMPictureDynamicViewModel().getSocialNote().getValue() != null);
    assertEquals(title, all.getMPictureDynamicViewModel().getSocialNote().getValue().getTitle());
    assertNotEquals("笔记不存在或已删除", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    tap(row(rv, indexOf(rv, title)).findViewById(R.id.tvLike));
    AppDriver.await(() -> "0".equals(((TextView) row(rv, indexOf(rv, title)).findViewById(R.id.tvLike)).getText().toString()));
    assertFalse(note(title).isLike());
  }

  @Test
  public void pictureNoteShowsTextCountsFollowStateAndComments() throws Exception {
    consent();
    login("13809000001");
    // url holds two pictures joined by a comma, which the banner below shows as two pages.
    String title = publish("1", "2", "a.jpg,b.jpg");
    comment(note(title).getId(), "好地方");
    // A second account opens the note, so the follow button shows its not-yet-followed text.
    Activity detail = openNote(openApp("13809000002"), title);
    assertTrue(detail instanceof PictureDynamicsDetailActivity);
    PictureDynamicsDetailActivity d = (PictureDynamicsDetailActivity) detail;
    // Waits for the comments, the follow state and the title together before the exact checks
    // below.
    AppDriver.await(() -> commentData(detail).size() == 1 && "关注".equals(d.getMBinding().tvFollow.getText().toString())
        && title.equals(d.getMBinding().tvTitle.getText().toString()));
    assertEquals(2, d.getMBinding().banner.getRealCount());
    assertEquals("1", d.getMBinding().tvComment.getText().toString());
    assertEquals("共1条评论", d.getMBinding().tvCommentCount.getText().toString());
    assertEquals("好地方", commentData(detail).get(0).getContent());
  }

  @Test
  public void likeAndCollectInTheDetail() throws Exception {
    consent();
    login(OTHER);
    String title = publish("1", "2");
    Activity detail = openNote(openApp(ME), title);
    PictureDynamicsDetailActivity d = (PictureDynamicsDetailActivity) detail;
    // Waiting for 0 first makes the later 1 a change caused by the tap, not the initial load.
    AppDriver.await(() -> "0".equals(d.getMBinding().tvLike.getText().toString()));
    tap(d.getMBinding().tvLike);
    AppDriver.await(() -> "1".equals(d.getMBinding().tvLike.getText().toString()));
    tap(d.getMBinding().tvFav);
    AppDriver.await(() -> "1".equals(d.getMBinding().tvFav.getText().toString()));
    SocialFound n = note(title);
    assertTrue(n.isLike() && n.isFavorite());
    tap(d.getMBinding().tvFav);
    AppDriver.await(() -> "0".equals(d.getMBinding().tvFav.getText().toString()));
    assertFalse(note(title).isFavorite());
  }

  @Test
  public void commentOnANoteFromTheDetail() throws Exception {
    consent();
    login(OTHER);
    String title = publish("1", "2");
    comment(note(title).getId(), "楼主");
    Activity detail = openNote(openApp(ME), title);
    PictureDynamicsDetailActivity d = (PictureDynamicsDetailActivity) detail;
    // Starts from the single comment OTHER left before the app opened.
    AppDriver.await(() -> commentData(detail).size() == 1 && "共1条评论".equals(d.getMBinding().tvCommentCount.getText().toString()));
    tap(d.getMBinding().tvToComment);
    send("第一条评论");
    AppDriver.await(() -> commentData(detail).size() == 2);
    // New comments go to the top: index 0 holds the latest.
    assertEquals("第一条评论", commentData(detail).get(0).getContent());
    AppDriver.await(() -> "共2条评论".equals(d.getMBinding().tvCommentCount.getText().toString()));
    // After a like on a comment, the bottom bar's comment icon still comments on the note.
    tap(row(comments(detail), 1).findViewById(R.id.ivLike));
    AppDriver.await(() -> "1".equals(commentData(detail).get(1).getLikeState()));
    tap(d.getMBinding().tvComment);
    send("第三条评论");
    AppDriver.await(() -> commentData(detail).size() == 3);
    assertEquals("第三条评论", commentData(detail).get(0).getContent());
    // The server lists all three comments, so both sends reached it.
    assertEquals(3, api().getNoteCommentList(note(title).getId(), 20, 1, null).blockingFirst().getItems().size());
  }

  @Test
  public void replyToACommentAndToAReplyThenLoadMoreReplies() throws Exception {
    consent();
    login(OTHER);
    String title = publish("1", "2");
    long id = note(title).getId();
    comment(id, "楼主");
    Activity main = openApp(ME);
    Activity detail = openNote(main, title);
    AppDriver.await(() -> commentData(detail).size() == 1);
    // Tapping the comment row itself opens the reply dialog.
    tap(row(comments(detail), 0));
    send("回复评论");
    AppDriver.await(() -> commentData(detail).get(0).getReply().getRecords().size() == 1);
    RecyclerView replies = row(comments(detail), 0).findViewById(R.id.rvReplyCommentList);
    // A reply to a reply is added to the same comment's reply list.
    tap(row(replies, 0));
    send("回复回复");
    AppDriver.await(() -> commentData(detail).get(0).getReply().getRecords().size() == 2);
    NoteComment c = api().getNoteCommentList(id, 20, 1, null).blockingFirst().getItems().get(0);
    assertEquals(2, (int) c.getReplyTotal());
    // A fresh screen shows the first reply and offers the other one.
    detail.finish();
    Activity again = openNote(main, title);
    AppDriver.await(() -> commentData(again).size() == 1);
    TextView more = row(comments(again), 0).findViewById(R.id.tvReplyMore);
    assertEquals("展开1条回复", more.getText().toString());
    tap(more);
    AppDriver.await(() -> commentData(again).get(0).getReply().getRecords().size() == 2);
    assertEquals("回复回复", commentData(again).get(0).getReply().getRecords().get(1).getContent());
  }

  @Test
  public void likeAndUnlikeACommentAndAReply() throws Exception {
    consent();
    login(OTHER);
    String title = publish("1", "2");
    long id = note(title).getId();
    comment(id, "评论");
    int commentId = api().getNoteCommentList(id, 20, 1, null).blockingFirst().getItems().get(0).getId();
    // The reply is made straight through the API with the comment id, the text, the logged-in
    // user's uid and two zeros passed as they stand.
    api().replyNoteComment(commentId, "回复", uid(), 0, 0).blockingFirst();
    Activity detail = openNote(openApp(ME), title);
    AppDriver.await(() -> commentData(detail).size() == 1);
    tap(row(comments(detail), 0).findViewById(R.id.ivLike));
    // The comment's like count is read from its row, the reply's like from the data, where "1"
    // marks it liked.
    AppDriver.await(() -> "1".equals(text(row(comments(detail), 0), R.id.tvLikeCount)));
    RecyclerView replies = row(comments(detail), 0).findViewById(R.id.rvReplyCommentList);
    tap(row(replies, 0).findViewById(R.id.ivLike));
    AppDriver.await(() -> "1".equals(commentData(detail).get(0).getReply().getRecords().get(0).getLikeState()));
    NoteComment c = api().getNoteCommentList(id, 20, 1, null).blockingFirst().getItems().get(0);
    assertEquals(1, (int) c.getLikes());
    // The server keeps the reply's like count on the comment's latest reply.
    assertEquals(1, (int) c.getLatestReply().getLikes());
    tap(row(comments(detail), 0).findViewById(R.id.ivLike));
    AppDriver.await(() -> "0".equals(commentData(detail).get(0).getLikeState()));
    assertEquals(0, (int) api().getNoteCommentList(id, 20, 1, null).blockingFirst().getItems().get(0).getLikes());
  }

  @Test
  public void ownCommentAndReplyCanBeDeletedAnotherUsersCommentOnlyCopied() throws Exception {
    consent();
    login(OTHER);
    String title = publish("1", "2");
    long id = note(title).getId();
    comment(id, "别人的评论");
    int others = api().getNoteCommentList(id, 20, 1, null).blockingFirst().getItems().get(0).getId();
    login(ME);
    comment(id, "我的评论");
    // ME replies to OTHER's comment, so ME owns one comment and one reply but not the comment the
    // reply hangs on.
    api().replyNoteComment(others, "我的回复", uid(), 0, 0).blockingFirst();
    Activity detail = openNote(launch(), title);
    AppDriver.await(() -> commentData(detail).size() == 2);
    // Row 1 is OTHER's older comment; its menu hides delete and offers copy.
    tap(row(comments(detail), 1).findViewById(R.id.ivMore));
    AppDriver.await(() -> popup().findViewById(R.id.tvCopy) != null);
    assertEquals(View.GONE, popup().findViewById(R.id.tvDelete).getVisibility());
    tap(popup().findViewById(R.id.tvCopy));
    ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    // Copy puts the comment text on the system clipboard.
    assertEquals("别人的评论", clip.getPrimaryClip().getItemAt(0).getText().toString());
    tap(row(comments(detail), 0).findViewById(R.id.ivMore));
    AppDriver.await(() -> popup().findViewById(R.id.tvDelete) != null
        && popup().findViewById(R.id.tvDelete).getVisibility() == View.VISIBLE);
    tap(popup().findViewById(R.id.tvDelete));
    // Deleting ME's comment leaves OTHER's, now row 0, still holding ME's reply.
    AppDriver.await(() -> commentData(detail).size() == 1);
    assertEquals("别人的评论", api().getNoteCommentList(id, 20, 1, null).blockingFirst().getItems().get(0).getContent());
    RecyclerView replies = row(comments(detail), 0).findViewById(R.id.rvReplyCommentList);
    tap(row(replies, 0).findViewById(R.id.ivMore));
    AppDriver.await(() -> popup().findViewById(R.id.tvDelete) != null
        && popup().findViewById(R.id.tvDelete).getVisibility() == View.VISIBLE);
    tap(popup().findViewById(R.id.tvDelete));
    AppDriver.await(() -> commentData(detail).get(0).getReply().getRecords().isEmpty());
    assertEquals(0, (int) api().getNoteCommentList(id, 20, 1, null).blockingFirst().getItems().get(0).getReplyTotal());
  }

  @Test
  public void followTheAuthorFromTheDetail() throws Exception {
    consent();
    login("13809000003");
    // The author's uid is read while the author is logged in, to query the follow later.
    String author = String.valueOf(uid());
    String title = publish("1", "2");
    Activity detail = openNote(openApp("13809000004"), title);
    PictureDynamicsDetailActivity d = (PictureDynamicsDetailActivity) detail;
    // The layout says 关注 before the follow state arrives; the button acts once it has.
    AppDriver.await(() -> "关注".equals(d.getMBinding().tvFollow.getText().toString())
        && d.getMBinding().tvFollow.hasOnClickListeners());
    tap(d.getMBinding().tvFollow);
    AppDriver.await(() -> "已关注".equals(d.getMBinding().tvFollow.getText().toString()));
    // Asked as the viewer, showSocialFollow returns 1 once the author is followed.
    assertEquals(1, (int) api().showSocialFollow(author).blockingFirst());
  }

  /** The author's page, reached from the video page: follow, unfollow, and the video note opened from its list. */
  @Test
  public void personPageFollowsUnfollowsAndOpensTheVideoNote() throws Exception {
    consent();
    login("13809000005");
    String author = String.valueOf(uid());
    // noteType "0" makes a video note, which opens in VideoDynamicActivity rather than the picture
    // detail.
    String title = publish("0", "2", "cover.jpg");
    VideoDynamicDetailFragment video = find(openNote(openApp("13809000006"), title), VideoDynamicDetailFragment.class);
    AppDriver.await(video::isResumed);
    tap(video.civAvatar);
    Activity page = app.follow();
    assertTrue(page instanceof PersonHomePageActivity);
    TextView follow = page.findViewById(R.id.tvFollow);
    TextView fans = page.findViewById(R.id.tvFansCount);
    // A fresh author has no fans yet, so the count starts at 0.
    AppDriver.await(() -> follow.isShown() && "关注".contentEquals(follow.getText()) && "0".contentEquals(fans.getText()));
    tap(follow);
    AppDriver.await(() -> "已关注".contentEquals(follow.getText()));
    assertEquals(1, (int) api().showSocialFollow(author).blockingFirst());
    tap(follow);
    AppDriver.await(() -> "关注".contentEquals(follow.getText()));
    assertEquals(0, (int) api().showSocialFollow(author).blockingFirst());
    FragmentManager fm = ((FragmentActivity) page).getSupportFragmentManager();
    // The page holds several PersonalDynamicFragments; the one with EXTRA_TYPE 0 is waited for
    // until its list shows this note.
    AppDriver.await(() -> find(fm, PersonalDynamicFragment.class, f -> f.getView() != null
        && f.requireArguments().getInt("EXTRA_TYPE") == 0 && indexOf(list(f), title) >= 0) != null);
    RecyclerView notes = list(find(fm, PersonalDynamicFragment.class, f -> f.requireArguments().getInt("EXTRA_TYPE") == 0));
    tap(row(notes, indexOf(notes, title)));
    Activity opened = app.follow();
    assertTrue(opened instanceof VideoDynamicActivity);
    assertEquals(title, find(opened, VideoDynamicDetailFragment.class).socialFound.getTitle());
  }

  /** The owner's menu on the picture detail: 编辑 opens the publish screen on the note, which saves it by /note/edit. */
  @Test
  public void ownerEditsAPictureNoteFromItsMenu() throws Exception {
    consent();
    login("13809000007");
    String title = publish("1", "2", "a.jpg,b.jpg");
    long id = note(title).getId();
    PictureDynamicsDetailActivity d = (PictureDynamicsDetailActivity) openNote(launch(), title);
    Activity publish = editFromMenu(more(d));
    assertEquals(title, text(publish.getWindow().getDecorView(), R.id.etTitle));
    ((EditText) publish.findViewById(R.id.etTitle)).setText("改过的标题");
    tap(publish.findViewById(R.id.tvPublish));
    AppDriver.await(() -> "改过的标题".equals(api().getNoteDetail(id).blockingFirst().getTitle()));
    assertEquals("a.jpg,b.jpg", api().getNoteDetail(id).blockingFirst().getUrl());
    // A count of 1 shows the edit replaced the note rather than publishing a second one.
    assertEquals(1, api().getSocialUserNoteList("", 200, 1).blockingFirst().getItems().size());
  }

  /** An edited video note keeps its video, with its cover as the url. */
  @Test
  public void ownerEditsAVideoNoteAndItKeepsItsVideo() throws Exception {
    consent();
    login("13809000008");
    String title = publish("0", "2", "cover.jpg");
    long id = note(title).getId();
    VideoDynamicDetailFragment f = find(openNote(launch(), title), VideoDynamicDetailFragment.class);
    AppDriver.await(f::isResumed);
    // The video detail opens the owner's menu from tvTransferCount, not from a title bar icon.
    Activity publish = editFromMenu(f.tvTransferCount);
    ((EditText) publish.findViewById(R.id.etTitle)).setText("改过的视频");
    tap(publish.findViewById(R.id.tvPublish));
    AppDriver.await(() -> "改过的视频".equals(api().getNoteDetail(id).blockingFirst().getTitle()));
    SocialFound n = api().getNoteDetail(id).blockingFirst();
    assertEquals("v.mp4", n.getVideoUrl());
    assertEquals("cover.jpg", n.getUrl());
    assertEquals("0", n.getNoteType());
  }

  /** The more icon on the picture detail's title bar (its right image), as shown. */
  static View more(PictureDynamicsDetailActivity d) {
    View more = d.getMBinding().titleBar.getChildAt(3);
    assertTrue(more.isShown());
    return more;
  }

  /** Opens the owner's note menu with the given view and taps 编辑; returns the publish screen. */
  Activity editFromMenu(View more) throws InterruptedException {
    tap(more);
    AppDriver.await(() -> popup().findViewById(R.id.llEdit) != null && popup().findViewById(R.id.llEdit).isShown());
    tap(popup().findViewById(R.id.llEdit));
    Activity publish = app.follow();
    assertTrue(publish instanceof PublishDynamicActivity);
    return publish;
  }

  @Test
  public void ownerSetsTheNotePrivateThenDeletesIt() throws Exception {
    consent();
    login(ME);
    String title = publish("1", "2");
    long id = note(title).getId();
    Activity detail = openNote(launch(), title);
    PictureDynamicsDetailActivity d = (PictureDynamicsDetailActivity) detail;
    AppDriver.await(() -> title.equals(d.getMBinding().tvTitle.getText().toString()));
    // The owner gets no follow button on their own note.
    assertFalse(d.getMBinding().tvFollow.isShown());
    tap(more(d));
    AppDriver.await(() -> popup().findViewById(R.id.llPermission) != null);
    tap(popup().findViewById(R.id.llPermission));
    AppDriver.await(() -> popup().findViewById(R.id.tvStateSet) != null);
    // The permission popup offers 仅自己可见 while the note is still public.
    assertEquals("仅自己可见", text(popup(), R.id.tvStateSet));
    tap(popup().findViewById(R.id.tvStateSet));
    AppDriver.await(() -> Boolean.FALSE.equals(d.socialFound.getPublicState()));
    // Once private, the note drops out of the list that note() reads.
    assertNull(note(title));
    tap(more(d));
    AppDriver.await(() -> popup().findViewById(R.id.llDelete) != null);
    tap(popup().findViewById(R.id.llDelete));
    // Deleting closes the detail screen, and the owner's list no longer holds the id.
    AppDriver.await(detail::isFinishing);
    assertTrue(api().getSocialUserNoteList("", 200, 1).blockingFirst().getItems().stream().noneMatch(n -> n.getId() == id));
  }

  @Test
  public void videoTabPlaysTheVideoFeedWithDarkBars() throws Exception {
    consent();
    login(OTHER);
    String title = publish("0", "2");
    Activity main = openApp(ME);
    HomeFragment home = find(main, HomeFragment.class);
    // Child 1 of the home tab layout opens the video feed.
    tap(home.getMBinding().tabLayout.getChildAt(1));
    VideoFragment video = find(main, VideoFragment.class);
    AppDriver.await(() -> video.isResumed() && video.adapter.getMFragments().size() > 0);
    // The pager holds exactly one page per item that getVideoList(50, 1) returns.
    assertEquals(api().getVideoList(50, 1).blockingFirst().getItems().size(), video.adapter.getMFragments().size());
    VideoDynamicFragment first = (VideoDynamicFragment) video.adapter.getMFragments().get(0);
    // The video just published comes first.
    assertEquals(title, first.socialFound.getTitle());
    AppDriver.await(() -> first.isResumed() && first.gsyVideo.getUrl() != null);
    assertEquals("v.mp4", first.gsyVideo.getUrl());
    // A pull refreshes the pages: the new video comes first, the old ones once each.
    int pages = video.adapter.getMFragments().size();
    String fresh = publish("0", "2");
    pull(video.getMBinding().smartRefresh);
    // The refresh adds exactly one page, the new video, without repeating the old ones.
    AppDriver.await(() -> video.adapter.getMFragments().size() == pages + 1);
    VideoDynamicFragment top = (VideoDynamicFragment) video.adapter.getMFragments().get(0);
    assertEquals(fresh, top.socialFound.getTitle());
    AppDriver.await(top::isResumed);
    // The video tab's text is expected to turn white once the refreshed top page is resumed.
    AppDriver.await(() -> ((TextView) home.getMBinding().tabLayout.getChildAt(1)).getCurrentTextColor()
        == main.getColor(R.color.white));
    // Swiped up to the last page, the next batch comes back empty: the pages stay and no toast shows.
    ViewPager2 pager = video.getMBinding().viewPager2;
    // Drags 600 pixels up at a time until the pager rests on the last page; with 3 pages before
    // the refresh there are 4, and the last index is 3.
    AppDriver.await(() -> {
      AppDriver.drag(pager, -600);
      return pager.getCurrentItem() == pages;
    });
    // Waits for the live pair's first value to turn false, then idles so any toast from the empty
    // batch would already be shown.
    AppDriver.await(() -> !video.getMViewModel().getDataListLive().getValue().getFirst());
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(org.robolectric.shadows.ShadowToast.showedToast("暂无视频数据"));
    assertEquals(pages + 1, video.adapter.getMFragments().size());
  }

  @Test
  public void videoNoteOpensInTheVideoPageWhereCommentsAndFollowWork() throws Exception {
    consent();
    login(OTHER);
    String title = publish("0", "2");
    Activity page = openNote(openApp(ME), title);
    assertTrue(page instanceof VideoDynamicActivity);
    VideoDynamicDetailFragment f = find(page, VideoDynamicDetailFragment.class);
    AppDriver.await(() -> f.isResumed() && f.ivAddLike.getVisibility() == View.VISIBLE);
    // With no comments yet, tapping the count opens the input dialog; once there is one, the same
    // tap opens the comment list popup instead.
    tap(f.tvCommentCount);
    send("视频评论");
    AppDriver.await(() -> "1".equals(f.tvCommentCount.getText().toString()));
    tap(f.tvCommentCount);
    AppDriver.await(() -> f.getVideoCommentListPopup() != null && f.getVideoCommentListPopup().isShowing());
    ViewGroup list = (ViewGroup) popup();
    // The list popup's last child opens the input for a second comment.
    tap(list.getChildAt(list.getChildCount() - 1));
    send("第二条");
    AppDriver.await(() -> "2".equals(f.tvCommentCount.getText().toString()));
    assertEquals(2, api().getNoteCommentList(note(title).getId(), 20, 1, null).blockingFirst().getItems().size());
    // Tapping ivAddLike follows the author and hides the icon, which the server's follow state
    // then confirms.
    tap(f.ivAddLike);
    AppDriver.await(() -> f.ivAddLike.getVisibility() == View.INVISIBLE);
    String author = String.valueOf(f.socialFound.getAuthorId());
    AppDriver.await(() -> api().showSocialFollow(author).blockingFirst() != 0);
    // Cancels the follow through the API so ME does not stay a follower of OTHER.
    api().cancelSocialFollow(author).blockingFirst();
  }
}
