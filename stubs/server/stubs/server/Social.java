// Stand-in for the app's own backend: its social API (notes, comments, likes, follows, activities).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubs.server.StubServer.GSON;
import static stubs.server.StubServer.NONE;
import static stubs.server.StubServer.fail;

/** Notes, channels, comments and replies, likes, collects, follows, topics, activities, dynamics. */
final class Social {
    static final class Note {
        long id, authorId;
        Integer channelId;
        String title, content, topic, address, noteType = "1", url, videoUrl, audioUrl, createTime, updateTime;
        Double latitude, longitude;
        boolean publicState = true;
        final Set<Long> likes = new LinkedHashSet<>(), favorites = new LinkedHashSet<>();
    }

    /** A comment on a note ("0") or an activity ("1"), with its replies. */
    static final class Comment {
        int id;
        String bizType;
        long subjectId, uid;
        String content, createTime;
        final Map<Long, Integer> likes = new LinkedHashMap<>();
        final List<Reply> replies = new ArrayList<>();
    }

    static final class Reply {
        int id, replyType;
        Comment comment;
        long fromUid, toUid;
        String content, createTime;
        final Map<Long, Integer> likes = new LinkedHashMap<>();
    }

    static final class Activity {
        int id;
        boolean sys;
        long uid;
        String title, content, cover, createTime, updateTime;
        long start, end;
        final Set<Long> participants = new LinkedHashSet<>();
    }

    private static final class Follow {
        int id;
        long uid, followee;
        String createTime;
    }

    private static final class Dyn {
        int id, type;
        long toUid, fromUid, bizId, at;
        String bizType, content, extra;
        boolean read;
    }

    private final StubServer s;
    private final List<JsonObject> channels = new ArrayList<>();
    final Map<Long, Note> notes = new LinkedHashMap<>();
    private final Map<Integer, Comment> comments = new LinkedHashMap<>();
    private final Map<Integer, Reply> replies = new LinkedHashMap<>();
    private final Map<Integer, Object> likesById = new LinkedHashMap<>();
    final Map<Integer, Activity> activities = new LinkedHashMap<>();
    private final List<Follow> follows = new ArrayList<>();
    private final List<Dyn> dynamics = new ArrayList<>();
    private final Map<String, Integer> topics = new LinkedHashMap<>();
    private long nextNote = 1;
    private int nextId = 1;

    Social(StubServer s) {
        this.s = s;
        s.seed.getAsJsonArray("channels").forEach(e -> channels.add(e.getAsJsonObject()));
        for (JsonElement e : s.seed.getAsJsonArray("notes")) {
            Note n = GSON.fromJson(e, Note.class);
            n.id = nextNote++;
            n.createTime = n.updateTime = StubServer.time(System.currentTimeMillis() - (100 - n.id) * 3_600_000L);
            notes.put(n.id, n);
            if (n.topic != null) topic(n.topic);
        }
        for (JsonElement e : s.seed.getAsJsonArray("activities")) {
            JsonObject o = e.getAsJsonObject();
            Activity a = new Activity();
            a.id = nextId++;
            a.sys = true;
            a.uid = o.get("uid").getAsLong();
            a.title = o.get("title").getAsString();
            a.content = o.get("content").getAsString();
            a.cover = o.get("cover").getAsString();
            a.start = System.currentTimeMillis() + o.get("startDays").getAsLong() * 86_400_000L;
            a.end = System.currentTimeMillis() + o.get("endDays").getAsLong() * 86_400_000L;
            a.createTime = a.updateTime = StubServer.time(a.start);
            activities.put(a.id, a);
        }
        routes();
    }

    // ---------------------------------------------------------------- views

    private Accounts.User user(long uid) {
        Accounts.User u = s.accounts.user(uid);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    private String nick(long uid) {
        Accounts.User u = s.accounts.user(uid);
        return u == null ? null : u.nickname;
    }

    private String avatar(long uid) {
        Accounts.User u = s.accounts.user(uid);
        return u == null ? null : u.avatar;
    }

    boolean follows(long uid, long other) {
        for (Follow f : follows) if (f.uid == uid && f.followee == other) return true;
        return false;
    }

    /** 0 none, 1 following, 2 mutual, 3 followed by them only, 4 yourself. */
    private int relation(Long viewer, long other) {
        if (viewer == null) return 0;
        if (viewer == other) return 4;
        boolean a = follows(viewer, other), b = follows(other, viewer);
        return a && b ? 2 : a ? 1 : b ? 3 : 0;
    }

    private int commentCount(String bizType, long subjectId) {
        int n = 0;
        for (Comment c : comments.values()) if (c.bizType.equals(bizType) && c.subjectId == subjectId) n += 1 + c.replies.size();
        return n;
    }

    private boolean visible(Note n, Long viewer) {
        return n.publicState || (viewer != null && viewer == n.authorId);
    }

    JsonObject noteJson(Note n, Long viewer) {
        JsonObject o = GSON.toJsonTree(n).getAsJsonObject();
        o.remove("likes");
        o.remove("favorites");
        o.addProperty("nickname", nick(n.authorId));
        o.addProperty("avatar", avatar(n.authorId));
        o.addProperty("isLike", viewer != null && n.likes.contains(viewer));
        o.addProperty("isFavorite", viewer != null && n.favorites.contains(viewer));
        o.addProperty("likes", n.likes.size());
        o.addProperty("noteLikeCountHits", n.likes.size());
        o.addProperty("noteFavoritesCountHits", n.favorites.size());
        o.addProperty("noteCommentCountHits", commentCount("0", n.id));
        o.addProperty("following", viewer != null && follows(viewer, n.authorId) ? 1 : 0);
        return o;
    }

    private Note note(long id, Long viewer) {
        Note n = notes.get(id);
        if (n == null || !visible(n, viewer)) throw fail("笔记不存在或已删除");
        return n;
    }

    private JsonObject replyJson(Reply r, Long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("commentId", r.comment.id);
        o.addProperty("subjectId", r.comment.subjectId);
        o.addProperty("noteId", r.comment.subjectId);
        o.addProperty("content", r.content);
        o.addProperty("createTime", r.createTime);
        o.addProperty("updateTime", r.createTime);
        o.addProperty("fromUid", r.fromUid);
        o.addProperty("fromNickName", nick(r.fromUid));
        o.addProperty("fromAvatar", avatar(r.fromUid));
        o.addProperty("toUid", r.toUid);
        o.addProperty("toNickName", nick(r.toUid));
        o.addProperty("replyType", r.replyType);
        o.addProperty("flag", r.fromUid == ownerOf(r.comment));
        o.addProperty("likes", r.likes.size());
        o.addProperty("likeState", viewer != null && r.likes.containsKey(viewer) ? "1" : "0");
        if (viewer != null && r.likes.containsKey(viewer)) o.addProperty("likeId", r.likes.get(viewer));
        return o;
    }

    private JsonObject commentJson(Comment c, Long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("subjectId", c.subjectId);
        o.addProperty("noteId", c.subjectId);
        o.addProperty("uid", c.uid);
        o.addProperty("nickname", nick(c.uid));
        o.addProperty("avatar", avatar(c.uid));
        o.addProperty("content", c.content);
        o.addProperty("createTime", c.createTime);
        o.addProperty("updateTime", c.createTime);
        o.addProperty("likes", c.likes.size());
        o.addProperty("likeState", viewer != null && c.likes.containsKey(viewer) ? "1" : "0");
        if (viewer != null && c.likes.containsKey(viewer)) o.addProperty("likeId", c.likes.get(viewer));
        o.addProperty("replyTotal", c.replies.size());
        JsonObject page = new JsonObject();
        JsonArray records = new JsonArray();
        if (!c.replies.isEmpty()) {
            JsonObject first = replyJson(c.replies.get(0), viewer);
            o.add("latestReply", first);
            records.add(first);
        }
        page.add("records", records);
        page.addProperty("total", c.replies.size());
        page.addProperty("current", 1);
        page.addProperty("size", 1);
        page.addProperty("pages", c.replies.size());
        o.add("reply", page);
        return o;
    }

    private long ownerOf(Comment c) {
        if ("1".equals(c.bizType)) {
            Activity a = activities.get((int) c.subjectId);
            return a == null ? 0 : a.uid;
        }
        Note n = notes.get(c.subjectId);
        return n == null ? 0 : n.authorId;
    }

    private String status(Activity a) {
        long now = System.currentTimeMillis();
        return now < a.start ? "0" : now < a.end ? "1" : "2";
    }

    private JsonObject activityJson(Activity a, Long viewer, boolean detail) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("title", a.title);
        o.addProperty("cover", a.cover);
        o.addProperty("avatar", avatar(a.uid));
        o.addProperty("nickname", nick(a.uid));
        o.addProperty("createTime", a.createTime);
        o.addProperty("endTime", StubServer.time(a.end));
        o.addProperty("status", status(a));
        o.addProperty("timeLeft", String.valueOf(a.end - System.currentTimeMillis()));
        o.addProperty("participated", viewer != null && a.participants.contains(viewer));
        if (detail) {
            o.addProperty("content", a.content);
            o.addProperty("startTime", StubServer.time(a.start));
            o.addProperty("counts", String.valueOf(a.participants.size()));
            o.addProperty("uid", a.uid);
            o.addProperty("updateTime", a.updateTime);
        } else {
            o.addProperty("start_time", StubServer.time(a.start));
            o.addProperty("count", String.valueOf(a.participants.size()));
            o.addProperty("commentCounts", commentCount("1", a.id));
            o.addProperty("uid", String.valueOf(a.uid));
        }
        return o;
    }

    private Activity activity(int id) {
        Activity a = activities.get(id);
        if (a == null) throw fail("活动不存在或已删除");
        return a;
    }

    private void dynamic(int type, long to, long from, long bizId, String bizType, String content, Integer commentId, Note note) {
        if (to == from || to == 0) return;
        Dyn d = new Dyn();
        d.id = nextId++;
        d.type = type;
        d.toUid = to;
        d.fromUid = from;
        d.bizId = bizId;
        d.bizType = bizType;
        d.content = content;
        d.at = System.currentTimeMillis();
        JsonObject extra = new JsonObject();
        if (note != null) {
            extra.addProperty("url", note.url == null ? "" : note.url);
            extra.addProperty("noteType", note.noteType);
        }
        if (commentId != null) extra.addProperty("commentId", commentId);
        d.extra = extra.size() == 0 ? "" : extra.toString();
        dynamics.add(0, d);
    }

    private JsonObject dynJson(Dyn d, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("type", d.type);
        o.addProperty("bizId", d.bizId);
        o.addProperty("bizType", d.bizType);
        o.addProperty("content", d.content);
        o.addProperty("createTime", StubServer.time(d.at));
        o.addProperty("extra", d.extra);
        int rel = relation(viewer, d.fromUid);
        o.addProperty("followStatus", rel == 2 ? "2" : rel == 1 ? "1" : "0");
        o.addProperty("fromUid", d.fromUid);
        o.addProperty("toUid", d.toUid);
        o.addProperty("nickname", nick(d.fromUid));
        o.addProperty("avatar", avatar(d.fromUid));
        return o;
    }

    private List<JsonObject> dyns(long uid, Predicate<Dyn> p) {
        List<JsonObject> out = new ArrayList<>();
        for (Dyn d : dynamics) if (d.toUid == uid && p.test(d)) out.add(dynJson(d, uid));
        return out;
    }

    private static long monthStart() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private int topic(String name) {
        return topics.computeIfAbsent(name.trim(), k -> nextId++);
    }

    private JsonObject topicJson(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("topicName", name);
        o.addProperty("id", topics.get(name));
        return o;
    }

    /** uid query: empty means the signed-in user. */
    private long target(StubServer.Req r, String name) {
        String v = r.q(name);
        if (v == null || v.isEmpty() || v.equals("0")) return r.uid();
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw fail("参数错误: " + name);
        }
    }

    private List<JsonObject> noteList(Long viewer, Predicate<Note> p) {
        List<JsonObject> out = new ArrayList<>();
        List<Note> all = new ArrayList<>(notes.values());
        all.sort(Comparator.comparingLong((Note n) -> n.id).reversed());
        for (Note n : all) if (visible(n, viewer) && p.test(n)) out.add(noteJson(n, viewer));
        return out;
    }

    private void fillNote(Note n, StubServer.Req r) {
        JsonObject b = r.json();
        if (b.has("title")) n.title = r.str("title");
        if (b.has("content")) n.content = r.str("content");
        if (b.has("topic")) n.topic = r.str("topic");
        if (b.has("address")) n.address = r.str("address");
        if (b.has("url")) n.url = r.str("url");
        if (b.has("videoUrl")) n.videoUrl = r.str("videoUrl");
        if (b.has("audioUrl")) n.audioUrl = r.str("audioUrl");
        if (b.has("noteType") || b.has("type")) n.noteType = r.str(b.has("noteType") ? "noteType" : "type");
        if (b.has("channelId") && r.str("channelId") != null) n.channelId = (int) r.lng("channelId", 1);
        if (b.has("latitude") && r.str("latitude") != null) n.latitude = Double.valueOf(r.str("latitude"));
        if (b.has("longitude") && r.str("longitude") != null) n.longitude = Double.valueOf(r.str("longitude"));
        if (b.has("publicState") && r.str("publicState") != null) n.publicState = Boolean.parseBoolean(r.str("publicState"));
        if ((n.title == null || n.title.trim().isEmpty()) && (n.content == null || n.content.trim().isEmpty())) throw fail("标题和内容不能都为空");
        if (!"0".equals(n.noteType) && !"1".equals(n.noteType)) throw fail("noteType 需为 0（视频）或 1（图片）");
        if (n.topic != null && n.topic.trim().startsWith("[")) {
            // the app sends its chosen topics as a JSON list of {topicName, id}
            for (JsonElement e : JsonParser.parseString(n.topic).getAsJsonArray())
                if (e.isJsonObject() && e.getAsJsonObject().has("topicName")) topic(e.getAsJsonObject().get("topicName").getAsString());
        } else if (n.topic != null && !n.topic.trim().isEmpty()) for (String t : n.topic.split("[,#\\s]+")) if (!t.isEmpty()) topic(t);
        n.updateTime = StubServer.now();
    }

    // ---------------------------------------------------------------- comments (shared by notes and activities)

    private long subjectOwner(String bizType, long subjectId, Long viewer) {
        if ("1".equals(bizType)) return activity((int) subjectId).uid;
        return note(subjectId, viewer).authorId;
    }

    private void commentRoutes(String base, String bizType) {
        s.get(base + "/comment/list", r -> {
            Long viewer = r.optUid();
            long subject = r.qLong("subjectId");
            subjectOwner(bizType, subject, viewer);
            String first = r.q("commentId");
            List<JsonObject> out = new ArrayList<>();
            List<Comment> list = new ArrayList<>(comments.values());
            list.sort(Comparator.comparingInt((Comment c) -> c.id).reversed());
            for (Comment c : list) {
                if (!c.bizType.equals(bizType) || c.subjectId != subject) continue;
                if (first != null && first.equals(String.valueOf(c.id))) out.add(0, commentJson(c, viewer));
                else out.add(commentJson(c, viewer));
            }
            return r.page(out);
        });
        s.post(base + "/comment/post", r -> {
            long uid = r.uid();
            long subject = r.lng("subjectId", -1);
            String content = r.need("content");
            long owner = subjectOwner(bizType, subject, uid);
            Comment c = new Comment();
            c.id = nextId++;
            c.bizType = bizType;
            c.subjectId = subject;
            c.uid = uid;
            c.content = content;
            c.createTime = StubServer.now();
            comments.put(c.id, c);
            dynamic(1, owner, uid, subject, bizType, content, c.id, "0".equals(bizType) ? notes.get(subject) : null);
            return commentJson(c, uid);
        });
        s.post(base + "/comment/reply", r -> {
            long uid = r.uid();
            Comment c = comments.get((int) r.lng("commentId", -1));
            if (c == null || !c.bizType.equals(bizType)) throw fail("评论不存在或已删除");
            Reply to = r.lng("replyType", 0) == 1 ? replies.get((int) r.lng("id", 0)) : null;
            Reply rp = new Reply();
            rp.id = nextId++;
            rp.comment = c;
            rp.fromUid = uid;
            rp.toUid = to != null ? to.fromUid : c.uid;
            rp.replyType = to != null ? 1 : 0;
            rp.content = r.need("content");
            rp.createTime = StubServer.now();
            c.replies.add(rp);
            replies.put(rp.id, rp);
            dynamic(1, rp.toUid, uid, c.subjectId, bizType, rp.content, c.id, "0".equals(bizType) ? notes.get(c.subjectId) : null);
            return replyJson(rp, uid);
        });
        s.post(base + "/comment/like", r -> {
            long uid = r.uid();
            int id = (int) r.lng("commentOrReplyId", -1);
            boolean reply = r.lng("replyType", 0) == 1;
            Map<Long, Integer> likes;
            long author;
            Comment c;
            if (reply) {
                Reply rp = replies.get(id);
                if (rp == null || !rp.comment.bizType.equals(bizType)) throw fail("回复不存在或已删除");
                likes = rp.likes;
                author = rp.fromUid;
                c = rp.comment;
            } else {
                c = comments.get(id);
                if (c == null || !c.bizType.equals(bizType)) throw fail("评论不存在或已删除");
                likes = c.likes;
                author = c.uid;
            }
            if (!likes.containsKey(uid)) {
                int likeId = nextId++;
                likes.put(uid, likeId);
                likesById.put(likeId, reply ? replies.get(id) : c);
                dynamic(2, author, uid, c.subjectId, bizType, "赞了你的评论", c.id, "0".equals(bizType) ? notes.get(c.subjectId) : null);
            }
            return reply ? replyJson(replies.get(id), uid) : commentJson(c, uid);
        });
        s.post(base + "/comment/unlike", r -> {
            long uid = r.uid();
            int likeId = (int) r.lng("id", -1);
            Object target = likesById.get(likeId);
            Map<Long, Integer> likes = target instanceof Reply ? ((Reply) target).likes : target instanceof Comment ? ((Comment) target).likes : null;
            if (likes == null || !Integer.valueOf(likeId).equals(likes.get(uid))) throw fail("未点赞");
            likes.remove(uid);
            likesById.remove(likeId);
            return likes.size();
        });
        s.post(base + "/comment/delete", r -> {
            long uid = r.uid();
            int id = (int) r.qLong("commentOrReplyId");
            if ("1".equals(r.q("commentType"))) {
                Reply rp = replies.get(id);
                if (rp == null || !rp.comment.bizType.equals(bizType)) throw fail("回复不存在或已删除");
                if (rp.fromUid != uid && ownerOf(rp.comment) != uid) throw fail("无权删除");
                rp.comment.replies.remove(rp);
                replies.remove(id);
            } else {
                Comment c = comments.get(id);
                if (c == null || !c.bizType.equals(bizType)) throw fail("评论不存在或已删除");
                if (c.uid != uid && ownerOf(c) != uid) throw fail("无权删除");
                deleteComment(c);
            }
            return NONE;
        });
        s.get(base + "/comment/reply/more/{commentId}", r -> {
            Long viewer = r.optUid();
            Comment c = comments.get((int) r.varLong("commentId"));
            if (c == null || !c.bizType.equals(bizType)) throw fail("评论不存在或已删除");
            int after = r.qInt("replyId", 0), limit = Math.max(1, r.qInt("limit", 5));
            List<JsonObject> out = new ArrayList<>();
            for (Reply rp : c.replies) if (rp.id > after && out.size() < limit) out.add(replyJson(rp, viewer));
            return out;
        });
    }

    private void deleteComment(Comment c) {
        comments.remove(c.id);
        for (Reply rp : c.replies) replies.remove(rp.id);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        String v1 = "/tour-social-api/v1/social";
        s.get(v1 + "/channel/list", r -> channels);
        s.get(v1 + "/index/found/{id}", r -> {
            long ch = r.varLong("id");
            boolean all = channels.stream().anyMatch(c -> c.get("id").getAsLong() == ch && c.has("all") && c.get("all").getAsBoolean());
            return r.page(noteList(r.optUid(), n -> n.publicState && (all || (n.channelId != null && n.channelId == ch))));
        });
        s.get(v1 + "/index/video", r -> r.page(noteList(r.optUid(), n -> n.publicState && "0".equals(n.noteType))));
        s.post(v1 + "/note/add", r -> {
            Note n = new Note();
            n.authorId = r.uid();
            n.id = nextNote++;
            n.createTime = StubServer.now();
            fillNote(n, r);
            notes.put(n.id, n);
            return NONE;
        });
        s.post(v1 + "/note/edit", r -> {
            long uid = r.uid();
            Note n = note(r.lng("id", -1), uid);
            if (n.authorId != uid) throw fail("只能编辑自己的笔记");
            fillNote(n, r);
            return NONE;
        });
        s.post(v1 + "/note/delete/{id}", r -> {
            long uid = r.uid();
            Note n = note(r.varLong("id"), uid);
            if (n.authorId != uid) throw fail("只能删除自己的笔记");
            notes.remove(n.id);
            new ArrayList<>(comments.values()).stream().filter(c -> c.bizType.equals("0") && c.subjectId == n.id).forEach(this::deleteComment);
            return NONE;
        });
        s.post(v1 + "/note/setup", r -> {
            long uid = r.uid();
            long id = r.str("noteId") != null ? r.lng("noteId", -1) : r.lng("id", -1);
            Note n = note(id, uid);
            if (n.authorId != uid) throw fail("只能设置自己的笔记");
            String st = r.str("publicState") != null ? r.str("publicState") : r.str("status");
            n.publicState = "true".equals(st) || "1".equals(st);
            return NONE;
        });
        s.post(v1 + "/note/like", r -> {
            long uid = r.uid();
            Note n = note(r.bodyLong(), uid);
            if (n.likes.add(uid)) dynamic(2, n.authorId, uid, n.id, "0", "赞了你的笔记", null, n);
            return NONE;
        });
        s.post(v1 + "/note/unlike", r -> {
            long uid = r.uid();
            note(r.bodyLong(), uid).likes.remove(uid);
            return NONE;
        });
        s.post(v1 + "/note/collect", r -> {
            long uid = r.uid();
            Note n = note(r.bodyLong(), uid);
            if (n.favorites.add(uid)) dynamic(2, n.authorId, uid, n.id, "0", "收藏了你的笔记", null, n);
            return NONE;
        });
        s.post(v1 + "/note/uncollect", r -> {
            long uid = r.uid();
            note(r.bodyLong(), uid).favorites.remove(uid);
            return NONE;
        });
        s.get(v1 + "/note/detail/{id}", r -> noteJson(note(r.varLong("id"), r.optUid()), r.optUid()));
        s.post(v1 + "/note/count/{id}", r -> {
            Note n = note(r.varLong("id"), r.optUid());
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id);
            o.addProperty("noteId", n.id);
            o.addProperty("noteCommentCount", commentCount("0", n.id));
            o.addProperty("noteFavoritesCount", n.favorites.size());
            o.addProperty("noteLikeCount", n.likes.size());
            return o;
        });
        s.get(v1 + "/note/count", r -> {
            long uid = target(r, "uid");
            Long viewer = r.optUid();
            return String.valueOf(notes.values().stream().filter(n -> n.authorId == uid && visible(n, viewer))
                    .mapToInt(n -> n.likes.size() + n.favorites.size()).sum());
        });
        s.get(v1 + "/note/tab/publish", r -> {
            long uid = target(r, "uid");
            return r.page(noteList(r.optUid(), n -> n.authorId == uid));
        });
        s.get(v1 + "/note/tab/liked", r -> {
            long uid = target(r, "uid");
            return r.page(noteList(r.optUid(), n -> n.likes.contains(uid)));
        });
        s.get(v1 + "/note/tab/collect", r -> {
            long uid = target(r, "uid");
            return r.page(noteList(r.optUid(), n -> n.favorites.contains(uid)));
        });
        commentRoutes(v1 + "/note", "0");
        commentRoutes(v1 + "/activity", "1");

        // follows
        s.post(v1 + "/follow/add", r -> {
            long uid = r.uid();
            long other = r.lng("followerId", -1);
            user(other);
            if (other == uid) throw fail("不能关注自己");
            if (!follows(uid, other)) {
                Follow f = new Follow();
                f.id = nextId++;
                f.uid = uid;
                f.followee = other;
                f.createTime = StubServer.now();
                follows.add(f);
                dynamic(0, other, uid, uid, "2", "关注了你", null, null);
            }
            return NONE;
        });
        s.post(v1 + "/follow/cancel/{followId}", r -> {
            long uid = r.uid();
            long id = r.varLong("followId");
            boolean removed = follows.removeIf(f -> f.uid == uid && f.followee == id);
            if (!removed) removed = follows.removeIf(f -> f.uid == uid && f.id == id);
            if (!removed) throw fail("未关注该用户");
            return NONE;
        });
        s.get(v1 + "/follow/show", r -> relation(r.uid(), r.qLong("followerId")));
        s.get(v1 + "/follow/count", r -> {
            long uid = target(r, "uid");
            JsonObject fans = new JsonObject(), followers = new JsonObject(), o = new JsonObject();
            fans.addProperty("attention", "粉丝");
            fans.addProperty("nums", follows.stream().filter(f -> f.followee == uid).count());
            followers.addProperty("attention", "关注");
            followers.addProperty("nums", follows.stream().filter(f -> f.uid == uid).count());
            o.add("fans", fans);
            o.add("followers", followers);
            return o;
        });
        s.get(v1 + "/follow/list", r -> {
            long uid = target(r, "uid");
            Long viewer = r.optUid();
            List<JsonObject> out = new ArrayList<>();
            for (int i = follows.size() - 1; i >= 0; i--) {
                Follow f = follows.get(i);
                if (f.uid != uid) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("uid", f.uid);
                o.addProperty("followerId", f.followee);
                o.addProperty("followerName", nick(f.followee));
                o.addProperty("followerAvatar", avatar(f.followee));
                Accounts.User u = s.accounts.user(f.followee);
                o.addProperty("followerSignature", u == null ? null : u.signature);
                o.addProperty("followStatus", String.valueOf(relation(viewer, f.followee)));
                o.addProperty("createTime", f.createTime);
                out.add(o);
            }
            return r.page(out);
        });
        s.get(v1 + "/follow/fan/list", r -> {
            long uid = target(r, "uid");
            Long viewer = r.optUid();
            List<JsonObject> out = new ArrayList<>();
            for (int i = follows.size() - 1; i >= 0; i--) {
                Follow f = follows.get(i);
                if (f.followee != uid) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", f.id);
                o.addProperty("uid", f.followee);
                o.addProperty("fansId", f.uid);
                o.addProperty("fansName", nick(f.uid));
                o.addProperty("fansAvatar", avatar(f.uid));
                Accounts.User u = s.accounts.user(f.uid);
                o.addProperty("fansSignature", u == null ? null : u.signature);
                o.addProperty("followStatus", String.valueOf(relation(viewer, f.uid)));
                o.addProperty("createTime", f.createTime);
                out.add(o);
            }
            return r.page(out);
        });

        // topics
        s.post(v1 + "/topic/add", r -> {
            r.uid();
            List<JsonObject> out = new ArrayList<>();
            JsonElement b = r.body();
            if (b.isJsonArray()) for (JsonElement e : b.getAsJsonArray()) {
                String name = e.getAsString().trim();
                if (name.isEmpty()) continue;
                topic(name);
                out.add(topicJson(name));
            }
            return out;
        });
        s.get(v1 + "/topic/search", r -> {
            String q = r.q("topicName") == null ? "" : r.q("topicName").trim();
            List<JsonObject> out = new ArrayList<>();
            for (String name : topics.keySet()) if (name.contains(q)) out.add(topicJson(name));
            return out;
        });

        // activities
        s.get(v1 + "/activity/sys/list", r -> {
            Long viewer = r.optUid();
            List<JsonObject> out = new ArrayList<>();
            for (Activity a : activities.values()) if (a.sys) out.add(activityJson(a, viewer, false));
            return r.page(out);
        });
        s.get(v1 + "/activity/sys/detail/{id}", r -> activityJson(activity((int) r.varLong("id")), r.optUid(), true));
        s.get(v1 + "/activity/detail/{id}", r -> activityJson(activity((int) r.varLong("id")), r.optUid(), true));
        s.get(v1 + "/activity/user/list", r -> {
            Long viewer = r.optUid();
            List<JsonObject> out = new ArrayList<>();
            List<Activity> list = new ArrayList<>(activities.values());
            for (int i = list.size() - 1; i >= 0; i--) if (!list.get(i).sys) out.add(activityJson(list.get(i), viewer, false));
            return r.page(out);
        });
        s.post(v1 + "/activity/add", r -> {
            Activity a = new Activity();
            a.uid = r.uid();
            a.title = r.need("title");
            a.content = r.need("content");
            a.cover = r.str("cover");
            a.id = nextId++;
            a.start = System.currentTimeMillis();
            a.end = a.start + 30 * 86_400_000L;
            a.createTime = a.updateTime = StubServer.now();
            activities.put(a.id, a);
            return NONE;
        });
        StubServer.Handler delete = r -> {
            long uid = r.uid();
            Activity a = activity((int) r.varLong("id"));
            if (a.sys || a.uid != uid) throw fail("只能删除自己发起的活动");
            activities.remove(a.id);
            new ArrayList<>(comments.values()).stream().filter(c -> c.bizType.equals("1") && c.subjectId == a.id).forEach(this::deleteComment);
            return NONE;
        };
        s.post(v1 + "/activity/user/delete/{id}", delete);
        s.get(v1 + "/activity/delete/{id}", delete);
        s.post(v1 + "/activity/participate/{id}", r -> {
            long uid = r.uid();
            Activity a = activity((int) r.varLong("id"));
            if ("2".equals(status(a))) throw fail("活动已结束");
            if (!a.participants.add(uid)) throw fail("您已参加该活动");
            return NONE;
        });
        s.get(v1 + "/activity/comment/count/{id}", r -> commentCount("1", activity((int) r.varLong("id")).id));

        // dynamics (messages about me)
        s.get(v1 + "/dynamics/comment", r -> r.page(dyns(r.uid(), d -> d.type == 1)));
        s.get(v1 + "/dynamics/likeAndFavorite", r -> r.page(dyns(r.uid(), d -> d.type == 2)));
        s.get(v1 + "/dynamics/follow", r -> r.page(dyns(r.uid(), d -> d.type == 0)));
        s.get(v1 + "/dynamics/all", r -> dyns(r.uid(), d -> d.at >= monthStart()));
        s.get(v1 + "/dynamics/early/all", r -> r.page(dyns(r.uid(), d -> d.at < monthStart())));
        s.get(v1 + "/dynamics/all/count", r -> dyns(r.uid(), d -> !d.read).size());
        s.get(v1 + "/dynamics/all/follow/count", r -> {
            int type = r.qInt("type", 0);
            return dyns(r.uid(), d -> !d.read && d.type == type).size();
        });
        s.post(v1 + "/dynamics/unread/{type}", r -> {
            long uid = r.uid();
            long type = r.varLong("type");
            for (Dyn d : dynamics) if (d.toUid == uid && d.type == type) d.read = true;
            return NONE;
        });
    }
}
