// API stand-in: a small in-process replacement for the app's calendar server (not the real service).
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorsania.aicalendar.util.AESEncryption;
import com.nlf.calendar.EightChar;
import com.nlf.calendar.Lunar;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves every call of the app's ApiService on 127.0.0.1 (a free port), computing each answer from
 * the request and the state kept here. Calendar data comes from {@link Almanac}.
 */
public class ApiServer {
    /** The app encrypts anonymous tokens with this key (util.AESEncryption); the server decrypts. */
    static final String AES_KEY = AESEncryption.KEY;
    static final String APK = "apk/AiCalendar.apk";
    static final String AVATAR = "img/9e9e9e.png";

    /** One archive row; the field names are the JSON keys of the app's archive and user beans. */
    static class Archive {
        String uid, username = "", zodiac = "", relation, gender = "", imageurl, datebirth = "0", timestamp = "", eight = "";
    }

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Long> anonymous = new HashMap<>();      // token -> expiry (ms)
    private final Map<String, String> codes = new HashMap<>();        // phone -> SMS code
    private final Map<String, String> sessions = new HashMap<>();     // login token -> phone
    private final Map<String, List<Archive>> users = new HashMap<>(); // phone -> archives, own first
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextUid = 1000;
    private String latestVersion = "V1.0";
    private int latestCode = 1;
    private boolean forceUpgrade;
    /** Lifetime of an anonymous token. */
    public volatile long anonymousTtlMillis = 30 * 60_000L;
    /** While set, anonymous tokens are refused with this message (code 500). */
    public volatile String tokenRefusal;
    /** How many calendar calls were refused for an unknown or expired anonymous token. */
    public volatile int refusedAnonymous;

    public ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last SMS code made for this phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Every anonymous token issued so far is expired from now on. */
    public synchronized void expireAnonymousTokens() {
        anonymous.replaceAll((k, v) -> 0L);
    }

    /** The version that aiVersionDetection compares the app's own against (default "V1.0", code 1, as the app's). */
    public synchronized void setLatestVersion(String version, int versionCode, boolean force) {
        latestVersion = version;
        latestCode = versionCode;
        forceUpgrade = force;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ApiServer().start().baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Object res;
            byte[] bytes = null;
            synchronized (this) {
                if (path.startsWith("files/")) bytes = files.get(path);
                else if (path.matches("img/[0-9a-f]{6}\\.png")) bytes = Almanac.png(path.substring(4, 10));
                else if (path.equals(APK)) bytes = apk();
                res = bytes != null ? null : answer(path, query(ex.getRequestURI().getRawQuery()), ex.getRequestHeaders(), body);
            }
            if (bytes != null) send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/png", bytes);
            else if (res == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            else send(ex, 200, "application/json;charset=UTF-8", gson.toJson(res).getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    private Object answer(String path, Map<String, String> q, Headers h, byte[] body) {
        List<Archive> mine = users.get(sessions.get(h.getFirst("vouchervalue")));
        if (path.startsWith("api/aiUser") || path.equals("api/aiCaldeLgdata")) {
            if (mine == null) return err(401, "登录已失效，请重新登录");
        }
        switch (path) {
            case "api/aireqToken": {
                if (tokenRefusal != null) return map("code", "500", "result", tokenRefusal);
                String t = token();
                anonymous.put(t, System.currentTimeMillis() + anonymousTtlMillis);
                return map("code", "200", "result", "成功", "token", t);
            }
            case "api/aiCaldeData":
                if (!anonymousOk(decrypt(h.getFirst("token")))) {
                    refusedAnonymous++;
                    return err(400, "token已失效");
                }
                return week(q, false, null);
            case "api/aiCaldeLgdata": {
                Archive chosen = find(mine, h.getFirst("uid")), p = chosen != null ? chosen : mine.get(0);
                return week(q, true, p.timestamp.isEmpty() ? null : p);
            }
            case "api/aicalendarTaboo": {
                List<Map<String, Object>> hours = Almanac.hours(q.getOrDefault("gid", ""), q.getOrDefault("today", ""));
                return hours == null ? map("code", "601", "result", "日期有误", "jsonarr", List.of())
                        : map("code", "200", "result", "成功", "jsonarr", hours);
            }
            case "api/aiCalendarVCode": {
                if (!anonymousOk(decrypt(h.getFirst("token")))) return err(400, "token已失效");
                String phone = h.getFirst("phone");
                if (phone == null || phone.isBlank()) return map("code", 601, "result", "请输入手机号码");
                String code = String.format("%06d", rnd.nextInt(1_000_000));
                codes.put(phone, code);
                // The code is only printed to standard output here and no SMS is sent, though the
                // answer says it was; tests read it back through lastCode.
                System.out.println("[ApiServer] SMS code for " + phone + ": " + code);
                return map("code", 200, "result", "验证码已发送");
            }
            case "api/aiCalendarLog": {
                String phone = h.getFirst("phone"), code = q.get("pcode");
                if (phone == null || code == null || code.isEmpty()) return map("code", 601, "result", "请先传递参数");
                if (!code.equals(codes.get(phone))) return map("code", 402, "result", "验证码错误");
                codes.remove(phone);
                boolean first = !users.containsKey(phone);
                if (first) {
                    Archive self = new Archive();
                    self.uid = String.valueOf(nextUid++);
                    self.relation = "本人";
                    self.imageurl = baseUrl() + AVATAR;
                    users.put(phone, new ArrayList<>(List.of(self)));
                }
                String t = token();
                sessions.put(t, phone);
                return map("code", 200, "result", "登录成功", "vouchervalue", t, "firstTime", first ? "1" : "0");
            }
            case "apifileUpload/p/file!upload": {
                Map<String, byte[]> parts = multipart(h, body);
                byte[] img = parts.get("img"), t = parts.get("token");
                if (t == null || !anonymousOk(new String(t, UTF_8).trim())) return err(400, "token已失效");
                if (img == null || img.length == 0) return map("code", 601, "result", "请选择图片");
                String name = "files/" + token().substring(0, 16) + ".png";
                files.put(name, img);
                return map("code", 200, "result", "上传成功", "imageurl", baseUrl() + name);
            }
            case "api/aiUserPerslinfor": {
                JsonObject o = gson.toJsonTree(mine.get(0)).getAsJsonObject();
                o.addProperty("code", 200);
                o.addProperty("result", "成功");
                return o;
            }
            case "api/aiUserList":
                return map("code", 200, "result", "成功", "jsonarr", mine);
            case "api/aiUserMeansAdd": {
                Archive a = new Archive();
                if (!fill(a, q)) return map("code", 601, "result", "请先传递参数");
                a.uid = String.valueOf(nextUid++);
                mine.add(a);
                return map("code", 303, "result", "添加成功");
            }
            case "api/aiUserMeans": {
                Archive a = find(mine, q.get("uid"));
                if (a == null) return map("code", 402, "result", "档案不存在");
                return fill(a, q) ? map("code", 304, "result", "修改成功") : map("code", 601, "result", "请先传递参数");
            }
            case "api/aiUserMeansDel": {
                Archive a = find(mine, q.get("uid"));
                if (a == null) return map("code", 402, "result", "档案不存在");
                if (a == mine.get(0)) return map("code", 402, "result", "本人信息不可以删除");
                mine.remove(a);
                return map("code", 200, "result", "删除成功");
            }
            case "api/aiVersionDetection": {
                boolean newer = compare(latestVersion, q.getOrDefault("pversion", "")) > 0;
                return map("code", newer ? 10002 : 200, "result", newer ? "发现新版本" : "已是最新版本",
                        "url", baseUrl() + APK, "forceupgrade", forceUpgrade ? "1" : "0",
                        "explain", "Ai日历 " + latestVersion + " 已发布", "version", latestCode,
                        "versioname", latestVersion);
            }
            default:
                return null;
        }
    }

    private Map<String, Object> week(Map<String, String> q, boolean loggedIn, Archive person) {
        int slither;
        try {
            slither = Integer.parseInt(q.getOrDefault("slither", "0"));
        } catch (NumberFormatException e) {
            return err(601, "参数错误");
        }
        EightChar eight = person == null ? null : Lunar.fromDate(new Date(Long.parseLong(person.timestamp))).getEightChar();
        Map<String, Object> r = map("code", 200, "msg", "成功");
        List<Map<String, Object>> days = Almanac.week(slither, loggedIn, eight, baseUrl());
        for (int i = 0; i < 7; i++) r.put("week" + (i + 1), days.get(i));
        return r;
    }

    /**
     * Fills an archive from the add/edit query; names, relation and lunar dates arrive as \\uXXXX
     * runs. A lunar date (type 1) is written with 年, a solar one (type 0) is not.
     */
    private static boolean fill(Archive a, Map<String, String> q) {
        String name = unicode(q.get("username")), relation = unicode(q.get("relation")), ts = q.getOrDefault("timestamp", "");
        if (name.isEmpty() || relation.isEmpty() || !ts.matches("-?\\d+")) return false;
        if ("1".equals(q.get("type")) != unicode(q.get("datebirth")).contains("年")) return false;
        Lunar l = Lunar.fromDate(new Date(Long.parseLong(ts)));
        EightChar e = l.getEightChar();
        a.username = name;
        a.relation = relation;
        a.imageurl = q.getOrDefault("imageurl", "");
        a.gender = q.getOrDefault("gender", "");
        a.datebirth = unicode(q.get("datebirth"));
        a.timestamp = ts;
        a.zodiac = l.getYearShengXiao();
        a.eight = String.join(";", e.getYear(), e.getMonth(), e.getDay(), e.getTime());
        return true;
    }

    private static Archive find(List<Archive> list, String uid) {
        return list.stream().filter(a -> a.uid.equals(uid)).findFirst().orElse(null);
    }

    private boolean anonymousOk(String token) {
        Long expiry = token == null ? null : anonymous.get(token);
        return expiry != null && expiry > System.currentTimeMillis();
    }

    private static String decrypt(String header) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(UTF_8), "AES"));
            return new String(c.doFinal(Base64.getDecoder().decode(header.trim())), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private String token() {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The package served here is a zip holding one plain-text AndroidManifest.xml with the
        // latest version name, not a built and signed APK, so Android cannot install it.
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            z.write(("<manifest package=\"com.lorsania.aicalendar\" android:versionName=\"" + latestVersion + "\"/>").getBytes(UTF_8));
        }
        return out.toByteArray();
    }

    static int compare(String a, String b) {
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = num(x, i) - num(y, i);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String[] parts, int i) {
        return i < parts.length && !parts[i].isEmpty() ? Integer.parseInt(parts[i]) : 0;
    }

    /** Undoes the app's cnToUnicode: each \\uXXXX run becomes its character. */
    static String unicode(String s) {
        if (s == null) return "";
        Matcher m = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
        return m.appendTail(b).toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> r = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) r.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        return r;
    }

    private static Map<String, byte[]> multipart(Headers h, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        String type = String.join(";", h.getOrDefault("Content-Type", List.of()));
        int i = type.indexOf("boundary=");
        if (i < 0) return parts;
        String boundary = type.substring(i + 9).split(";")[0].replace("\"", "").trim();
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (!m.find()) continue;
            String v = part.substring(end + 4);
            parts.put(m.group(1), (v.endsWith("\r\n") ? v.substring(0, v.length() - 2) : v).getBytes(ISO_8859_1));
        }
        return parts;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Error answers carry "msg" too: the app's AuthInterceptor logs out on 401 only when both code and msg appear. */
    private static Map<String, Object> err(int code, String msg) {
        return map("code", code, "result", msg, "msg", msg);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }
}
