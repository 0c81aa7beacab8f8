// Stand-in for the app's own backend: accounts, SMS codes, profiles, areas, uploads, announcements, version.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import static stubs.server.StubServer.GSON;
import static stubs.server.StubServer.NONE;
import static stubs.server.StubServer.fail;

/** Accounts, SMS codes, passwords, tokens, profiles, areas, uploads, announcements, app version. */
final class Accounts {
    static final class User {
        long uid;
        String mobile, password, nickname, avatar, signature, introduction, birthday, areaCode, areaName, name, identity;
        int sex, state = 1, identityState;
        Integer age, idType;
        String createTime = StubServer.now();
    }

    private static final class Code {
        final String code;
        final long at = System.currentTimeMillis();

        Code(String code) {
            this.code = code;
        }
    }

    private static final class Upload {
        final String name, type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, String> tickets = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Upload> files = new HashMap<>();
    private final List<JsonObject> areas = new ArrayList<>();
    private final List<JsonObject> announcements = new ArrayList<>();
    private JsonObject version;
    private long nextUid = 10001;
    private int nextFile = 1;

    Accounts(StubServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class);
            users.put(u.uid, u);
            nextUid = Math.max(nextUid, u.uid + 1);
        }
        s.seed.getAsJsonArray("areas").forEach(e -> areas.add(e.getAsJsonObject()));
        s.seed.getAsJsonArray("announcements").forEach(e -> announcements.add(e.getAsJsonObject()));
        version = s.seed.getAsJsonObject("appVersion").deepCopy();
        routes();
    }

    User user(long uid) {
        return users.get(uid);
    }

    Long uidOf(String token) {
        return tokens.get(token);
    }

    String lastSmsCode(String mobile) {
        Code c = codes.get(mobile);
        return c == null ? null : c.code;
    }

    void setVersion(int code, String name, boolean force, String updateAt, String url) {
        version = new JsonObject();
        version.addProperty("versionCode", code);
        version.addProperty("versionName", name);
        version.addProperty("force", force);
        version.addProperty("updateAt", updateAt);
        version.addProperty("internalAndroidUrl", url);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String phone(StubServer.Req r) {
        String p = r.str("phone") != null ? r.str("phone") : r.str("mobile");
        if (p == null || !p.trim().matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return p.trim();
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    private User register(String mobile) {
        User u = new User();
        u.uid = nextUid++;
        u.mobile = mobile;
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        users.put(u.uid, u);
        StubServer.log("new user " + u.uid + " for " + mobile);
        return u;
    }

    private JsonObject token(User u) {
        String t = hex(16);
        tokens.put(t, u.uid);
        JsonObject o = new JsonObject();
        o.addProperty("t", t);
        return o;
    }

    /** Checks and uses up the code last sent to a mobile (valid 10 minutes). */
    private void checkCode(String mobile, String code) {
        Code c = codes.get(mobile);
        if (code == null || c == null || !c.code.equals(code.trim()) || System.currentTimeMillis() - c.at > 600_000) {
            throw fail("验证码错误或已过期");
        }
        codes.remove(mobile);
    }

    private static void checkPassword(String pwd) {
        if (pwd == null || pwd.length() < 6 || pwd.length() > 20) throw fail("密码需为6-20位");
    }

    JsonObject userJson(User u, boolean self) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("mobile", self ? u.mobile : u.mobile.substring(0, 3) + "****" + u.mobile.substring(7));
        o.addProperty("state", u.state);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("identityState", u.identityState);
        o.addProperty("passwordState", u.password == null ? 0 : 1);
        o.addProperty("sex", u.sex);
        o.addProperty("age", u.age);
        o.addProperty("signature", u.signature);
        o.addProperty("introduction", u.introduction);
        if (self) {
            o.addProperty("identity", u.identity);
            o.addProperty("idType", u.idType);
            o.addProperty("name", u.name);
        }
        return o;
    }

    private JsonObject detailJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("mobile", u.mobile);
        o.addProperty("nickName", u.nickname);
        o.addProperty("avatar", u.avatar);
        o.addProperty("sex", u.sex);
        o.addProperty("age", u.age);
        o.addProperty("birthday", u.birthday);
        o.addProperty("areaCode", u.areaCode);
        o.addProperty("areaName", u.areaName);
        o.addProperty("introduction", u.introduction);
        o.addProperty("signature", u.signature);
        return o;
    }

    /** 18-character resident identity number with its check digit. */
    static boolean validIdentity(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** Stores an upload and answers its URL on this server. */
    String store(String name, String type, byte[] bytes) {
        String id = String.valueOf(nextFile++);
        String clean = name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(id + "/" + clean, new Upload(clean, type, bytes));
        return s.url() + "files/" + id + "/" + clean;
    }

    /** Multipart parts of a request: name → (filename, content type, bytes). */
    static Map<String, Object[]> multipart(StubServer.Req r) throws Exception {
        String ct = r.header("Content-Type");
        int b = ct == null ? -1 : ct.indexOf("boundary=");
        if (b < 0) throw fail("需要 multipart/form-data");
        String boundary = ct.substring(b + 9).replace("\"", "").split(";")[0];
        Map<String, Object[]> parts = new LinkedHashMap<>();
        try (MultipartReader reader = new MultipartReader(new Buffer().write(r.bytes()), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disp = part.headers().get("Content-Disposition");
                String name = param(disp, "name"), filename = param(disp, "filename");
                parts.put(name, new Object[]{filename, part.headers().get("Content-Type"), part.body().readByteArray()});
            }
        }
        return parts;
    }

    private static String param(String disp, String key) {
        if (disp == null) return null;
        for (String p : disp.split(";")) {
            String t = p.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private void routes() {
        String v1 = "/tour-api/v1";
        s.post(v1 + "/login/validate/sms", r -> ticket(phone(r)));
        s.post(v1 + "/findPwd/validate/sms", r -> {
            String p = phone(r);
            if (byMobile(p) == null) throw fail("该手机号未注册");
            return ticket(p);
        });
        s.post(v1 + "/sms/send", r -> {
            String t = r.str("t");
            String mobile = t != null ? tickets.get(t) : null;
            if (mobile == null && t == null) mobile = phone(r);
            if (mobile == null) throw fail("请求已失效，请重新获取验证码");
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(mobile, new Code(code));
            StubServer.log("SMS to " + mobile + " (type " + r.str("smsType") + "): code " + code);
            return NONE;
        });
        s.post(v1 + "/smsLogin", r -> {
            String mobile = phone(r);
            checkCode(mobile, r.str("smsCode"));
            User u = byMobile(mobile);
            return token(u != null ? u : register(mobile));
        });
        s.post(v1 + "/login", r -> {
            User u = byMobile(phone(r));
            if (u == null || u.password == null || !u.password.equals(r.str("password"))) throw fail("账号或密码错误");
            return token(u);
        });
        s.get(v1 + "/logout", r -> {
            r.uid();
            tokens.remove(r.header("token"));
            return NONE;
        });
        s.post(v1 + "/pwd/setup", r -> {
            User u = users.get(r.uid());
            checkPassword(r.str("password"));
            u.password = r.str("password");
            return NONE;
        });
        s.post(v1 + "/findPwd/setup", r -> {
            String mobile = phone(r);
            User u = byMobile(mobile);
            if (u == null) throw fail("该手机号未注册");
            checkPassword(r.str("password"));
            checkCode(mobile, r.str("smsCode"));
            u.password = r.str("password");
            return NONE;
        });
        s.get(v1 + "/user/info", r -> {
            JsonObject o = userJson(users.get(r.uid()), true);
            o.addProperty("token", r.header("token"));
            return o;
        });
        s.get(v1 + "/user/info/{uid}", r -> {
            User u = users.get(r.varLong("uid"));
            if (u == null) throw fail("用户不存在");
            Long me = r.optUid();
            return userJson(u, me != null && me == u.uid);
        });
        s.get(v1 + "/user/detail", r -> detailJson(users.get(r.uid())));
        s.post(v1 + "/user/edit", r -> {
            User u = users.get(r.uid());
            JsonObject b = r.json();
            if (b.has("nickName") || b.has("nickname")) {
                String n = r.str(b.has("nickName") ? "nickName" : "nickname");
                if (n == null || n.trim().isEmpty() || n.length() > 20) throw fail("昵称需为1-20个字");
                u.nickname = n.trim();
            }
            if (r.str("avatar") != null) u.avatar = r.str("avatar");
            if (r.str("sex") != null) u.sex = (int) r.lng("sex", 0);
            if (r.str("birthday") != null) u.birthday = r.str("birthday");
            if (r.str("areaCode") != null) u.areaCode = r.str("areaCode");
            if (r.str("areaName") != null) u.areaName = r.str("areaName");
            if (r.str("introduction") != null) u.introduction = r.str("introduction");
            if (r.str("signature") != null) u.signature = r.str("signature");
            if (u.birthday != null && u.birthday.matches("\\d{4}-.*")) {
                u.age = java.time.Year.now().getValue() - Integer.parseInt(u.birthday.substring(0, 4));
            }
            return NONE;
        });
        s.post(v1 + "/user/editIntro", r -> {
            User u = users.get(r.uid());
            String intro = r.str("introduction");
            if (intro != null && intro.length() > 200) throw fail("简介不能超过200字");
            u.introduction = intro;
            return NONE;
        });
        s.get(v1 + "/verified/checkIdentity", r -> {
            long uid = r.uid();
            String id = r.q("identity");
            if (!validIdentity(id)) throw fail("身份证号码格式不正确");
            for (User o : users.values()) if (o.uid != uid && id.equalsIgnoreCase(o.identity) && o.identityState == 2) throw fail("该身份证已被认证");
            return NONE;
        });
        s.post(v1 + "/verified/add", r -> {
            User u = users.get(r.uid());
            String name = r.need("name"), id = r.need("identity");
            if (!validIdentity(id)) throw fail("身份证号码格式不正确");
            u.name = name;
            u.identity = id.toUpperCase();
            u.idType = 1;
            if (u.identityState != 2) u.identityState = 1;
            return NONE;
        });
        s.get(v1 + "/baidu/verified/getToken", r -> {
            r.uid();
            return hex(12);
        });
        s.post(v1 + "/baidu/verified/faceRecognition", r -> {
            User u = users.get(r.uid());
            Map<String, Object[]> parts = multipart(r);
            String name = text(parts.get("realName")), id = text(parts.get("identity"));
            Object[] face = parts.get("faceFile");
            if (face == null || ((byte[]) face[2]).length == 0) throw fail("缺少人脸照片");
            if (name == null || !validIdentity(id)) throw fail("姓名或身份证号码不正确");
            if (u.identity != null && !u.identity.equalsIgnoreCase(id)) throw fail("身份证号码与提交的不一致");
            // Any non-empty photo passes. The stub stores it and sets identity state 2 without
            // comparing the face with the given identity, which a face-recognition check would do.
            store((String) face[0], (String) face[1], (byte[]) face[2]);
            u.name = name;
            u.identity = id.toUpperCase();
            u.idType = 1;
            u.identityState = 2;
            return true;
        });
        s.get(v1 + "/chain/areaList", r -> areas);
        s.get(v1 + "/chain/province", r -> {
            JsonObject map = new JsonObject();
            for (JsonObject a : areas) if ("000000".equals(a.get("parentCode").getAsString())) map.add(a.get("areaCode").getAsString(), a);
            return map;
        });
        s.post(v1 + "/upload", r -> {
            Object[] f = multipart(r).get("file");
            if (f == null) throw fail("缺少文件 file");
            JsonObject o = new JsonObject();
            o.addProperty("full_path", store((String) f[0], (String) f[1], (byte[]) f[2]));
            return o;
        });
        s.get("/files/{id}/{name}", r -> {
            Upload u = files.get(r.var("id") + "/" + r.var("name"));
            if (u == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", u.type == null ? "application/octet-stream" : u.type)
                    .setBody(new Buffer().write(u.bytes));
        });
        s.get(v1 + "/app/version", r -> version);
        s.get("/tour-api/announcement/list", r -> {
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject a : announcements) if (!a.has("isShow") || a.get("isShow").getAsInt() == 1) shown.add(a);
            shown.sort((a, b) -> Integer.compare(b.has("isTop") ? b.get("isTop").getAsInt() : 0, a.has("isTop") ? a.get("isTop").getAsInt() : 0));
            return r.page(shown);
        });
    }

    private static String text(Object[] part) {
        return part == null ? null : new String((byte[]) part[2], java.nio.charset.StandardCharsets.UTF_8).trim();
    }

    private JsonObject ticket(String mobile) {
        String t = hex(8);
        tickets.put(t, mobile);
        JsonObject o = new JsonObject();
        o.addProperty("t", t);
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
