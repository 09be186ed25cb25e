// Stands in for the app's own server (RingApi, ReportApi, NetworkClient's ApiService,
// ApiWallpaperService): a plain HTTP server on com.sun.net.httpserver. It answers from the data
// files in stubs/server/data (ringtones, videos, catalog) and keeps accounts, favourites, ring
// sheets and feedback in memory. Start: AppServer.main(new String[]{"8080"}) or start(port).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes each request by its path with leading slashes stripped: paths under media/ get a 302 to
 * the raw-socket loop in serveMedia, which runs on its own port on a daemon thread, and every
 * other path has its query and form body merged into one map (a body key overrides the same query
 * key, since the body is parsed second) and handed to answer. answer runs under the instance lock,
 * and its result is wrapped as {code: 200, msg: "success", data}; a Fail puts its own code and
 * message there with null data, while the HTTP status stays 200 either way. At load,
 * "{base}media/" in the data files becomes the media socket's address and "{base}" becomes this
 * server's, in that order, so media links skip the redirect. No request names an account: the
 * account-bound endpoints act on current, the account that logged in last, and user/unregister
 * clears it. Ids of accounts, ring sheets and payment orders all come from the one nextId counter,
 * so none of them repeats within a run.
 */
public class AppServer {
    /** Thrown by a handler to answer with a failure code and message. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static class User {
        String id, token, nickname, mobile, password, deviceId, gender, birth, constellation;
        boolean tourist;
        final Set<String> collects = new LinkedHashSet<>(); // "type:id", newest last
    }

    static class Sheet {
        String id, userId, name, desc = "", cover = "";
        final List<String> ringIds = new ArrayList<>();
    }

    private final Gson gson = new Gson();
    private final Path dataDir;
    private final HttpServer http;
    private final String base, mediaBase;
    private final ServerSocket mediaSocket;
    private final JsonArray rings, videos;
    private final JsonObject catalog;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>(); // mobile -> code sent
    private final Map<String, Sheet> sheets = new LinkedHashMap<>();
    final List<Map<String, String>> feedback = new ArrayList<>();
    final List<Map<String, String>> devices = new ArrayList<>();
    private User current; // the account that signed in last
    private int nextId = 1;

    private AppServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        mediaSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        mediaBase = "http://127.0.0.1:" + mediaSocket.getLocalPort() + "/media/";
        rings = load("rings.json").getAsJsonArray();
        videos = load("videos.json").getAsJsonArray();
        catalog = load("catalog.json").getAsJsonObject();
        http.createContext("/", this::serve);
    }

    /** Starts a server on port (0 picks a free one); data from system property server.data or stubs/server/data. */
    public static AppServer start(int port) throws IOException {
        AppServer s = new AppServer(port, Paths.get(System.getProperty("server.data", "stubs/server/data")));
        s.http.start();
        Thread media = new Thread(s::serveMedia, "media");
        media.setDaemon(true);
        media.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App server at " + s.baseUrl());
    }

    /** e.g. http://127.0.0.1:8080/ - the value for the app's "server.url". */
    public String baseUrl() { return base; }

    public void stop() throws IOException { http.stop(0); mediaSocket.close(); }

    private JsonElement load(String name) throws IOException {
        String text = new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{base}media/", mediaBase).replace("{base}", base));
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("media/")) { // served by serveMedia
            ex.getResponseHeaders().set("Location", mediaBase + path.substring("media/".length()));
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        Map<String, String> p = new HashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        JsonObject reply = new JsonObject();
        try {
            JsonElement data;
            synchronized (this) { data = answer(path, p); }
            reply.addProperty("code", 200);
            reply.addProperty("msg", "success");
            reply.add("data", data);
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("msg", f.getMessage());
            reply.add("data", JsonNull.INSTANCE);
        }
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The media files of the data (rings, videos, covers), on a socket of their own: JDK's HttpServer
     * writes its header names as "Content-length", and the app's downloader (Aria) looks the length up
     * as "Content-Length" / "Content-Range", which the header map of Android's HttpURLConnection
     * finds in any case but the JVM's does not. A "Range: bytes=from-[to]" request gets that part (206).
     * A query (each ring's own "?id=") is no part of the file name.
     */
    private void serveMedia() {
        while (!mediaSocket.isClosed()) {
            try (Socket c = mediaSocket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
                String[] request = in.readLine().split(" ");
                String range = null;
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    if (line.regionMatches(true, 0, "Range:", 0, 6)) range = line.substring(6).trim();
                }
                Path file = dataDir.resolve(request[1].replaceFirst("^/+", "").replaceFirst("\\?.*", "")).normalize();
                OutputStream out = c.getOutputStream();
                if (!file.startsWith(dataDir.resolve("media")) || !Files.isRegularFile(file)) {
                    out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    continue;
                }
                byte[] bytes = Files.readAllBytes(file);
                int from = 0, to = bytes.length - 1;
                Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
                boolean part = m.matches();
                if (part) {
                    from = Math.min(Integer.parseInt(m.group(1)), bytes.length);
                    if (!m.group(2).isEmpty()) to = Math.min(Integer.parseInt(m.group(2)), to);
                }
                String name = file.getFileName().toString();
                String head = (part ? "HTTP/1.1 206 Partial Content\r\nContent-Range: bytes " + from + "-" + to + "/" + bytes.length : "HTTP/1.1 200 OK")
                        + "\r\nContent-Type: " + (name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".mp4") ? "video/mp4" : "image/png")
                        + "\r\nAccept-Ranges: bytes\r\nContent-Length: " + Math.max(0, to + 1 - from) + "\r\nConnection: close\r\n\r\n";
                out.write(head.getBytes(StandardCharsets.ISO_8859_1));
                if (!request[0].equals("HEAD")) out.write(bytes, from, Math.max(0, to + 1 - from));
                out.flush();
            } catch (IOException | RuntimeException e) {
                // a client that went away, or a malformed request: serve the next one
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---- endpoints ----

    private JsonElement answer(String path, Map<String, String> p) {
        switch (path) {
            case "ring/getRingList":
            case "ring/getRingListByTag":
            case "ring/getRingListByArtist": // the home tabs ask it with a category id
                return ringList(filter(rings, byId(p)), p);
            case "ring/getRingListBySort":
                return ringList(sorted(rings, "listencount"), p);
            case "ring/getRingListByChart":
                return ringList(filter(rings, byChart(p)), p);
            case "ring/getSpecialList":
                return ringList(list(rings), p);
            case "ring/getRecommend":
                return pageOf(sorted(rings, "listencount"), p, "data");
            case "ring/getRingInfo": {
                JsonObject ring = find(rings, need(p, "id"), "铃声不存在").deepCopy();
                ring.addProperty("isCollect", isCollected("1", str(ring, "id")) ? "1" : "0");
                JsonObject o = new JsonObject();
                o.add("data", ring);
                o.addProperty("total", "1");
                return o;
            }
            case "ring/getCategoryList":
            case "ring/getCategoryTree": {
                JsonObject data = new JsonObject();
                data.addProperty("id", "0");
                data.addProperty("name", "铃声分类");
                data.addProperty("type", "1");
                data.add("cols", catalog.get("categories"));
                JsonObject o = new JsonObject();
                o.add("data", data);
                o.addProperty("total", String.valueOf(catalog.getAsJsonArray("categories").size()));
                return o;
            }
            case "ring/getShowCategories": {
                JsonArray out = new JsonArray();
                for (JsonElement e : catalog.getAsJsonArray("categories")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", str(e, "id"));
                    c.addProperty("name", str(e, "name"));
                    c.addProperty("cate_ids", str(e, "id"));
                    out.add(c);
                }
                return out;
            }
            case "ring/getHomeRank": {
                JsonArray out = new JsonArray();
                for (JsonElement chart : catalog.getAsJsonArray("charts")) {
                    String type = str(chart, "type");
                    JsonObject o = chart.getAsJsonObject().deepCopy();
                    JsonArray top = new JsonArray();
                    filter(rings, r -> str(r, "chart").equals(type)).stream().limit(3).forEach(top::add);
                    o.add("list", top);
                    out.add(o);
                }
                return out;
            }
            case "ring/getLanguages":
                return catalog.get("languages");
            case "colorRing/getList":
                return pageOf(filter(rings, byId(p)), p, "data");
            case "colorRing/getListByRank":
                return pageOf(filter(rings, byChart(p)), p, "data");
            case "colorRing/getSpecialList":
                return pageOf(list(rings), p, "data");
            case "colorRing/getTabs": {
                JsonArray cols = new JsonArray();
                for (JsonElement chart : catalog.getAsJsonArray("charts")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", str(chart, "type"));
                    c.addProperty("name", str(chart, "type_name"));
                    c.addProperty("type", "rank");
                    cols.add(c);
                }
                JsonObject data = new JsonObject();
                data.add("cols", cols);
                JsonObject o = new JsonObject();
                o.add("data", data);
                o.addProperty("total", String.valueOf(cols.size()));
                return o;
            }
            case "sheet/getList": {
                User u = user();
                JsonArray out = new JsonArray();
                for (Sheet s : sheets.values()) if (s.userId.equals(u.id)) out.add(sheetJson(s));
                return out;
            }
            case "sheet/getRings": {
                Sheet s = sheet(need(p, "id"));
                List<JsonObject> items = new ArrayList<>();
                for (String ringId : s.ringIds) {
                    JsonObject r = find(rings, ringId, "铃声不存在");
                    JsonObject o = new JsonObject();
                    o.addProperty("id", s.id + "-" + ringId);
                    o.addProperty("user_id", s.userId);
                    o.addProperty("sheet_id", s.id);
                    o.addProperty("ring_id", ringId);
                    o.addProperty("title", str(r, "title"));
                    o.addProperty("audio_url", str(r, "audiourl"));
                    o.addProperty("singer", str(r, "singer"));
                    o.addProperty("duration", str(r, "duration"));
                    o.addProperty("listen_count", str(r, "listencount"));
                    o.addProperty("desc", str(r, "aword"));
                    o.addProperty("img_url", str(r, "imgurl"));
                    items.add(o);
                }
                return pageOf(items, p, "list");
            }
            case "sheet/create": {
                User u = user();
                Sheet s = new Sheet();
                s.id = String.valueOf(nextId++);
                s.userId = u.id;
                s.name = need(p, "name");
                sheets.put(s.id, s);
                return sheetJson(s);
            }
            case "sheet/edit": {
                // the editor opened for a new sheet (我的 → 新建) sends no id: it makes one, as sheet/create does
                if (blank(p.get("id"))) p.put("id", str(answer("sheet/create", p).getAsJsonObject(), "id"));
                Sheet s = sheet(need(p, "id"));
                if (p.containsKey("name")) s.name = p.get("name");
                if (p.containsKey("desc")) s.desc = p.get("desc");
                if (p.containsKey("coverImg")) s.cover = p.get("coverImg");
                return sheetJson(s);
            }
            case "sheet/delete":
                sheets.remove(sheet(need(p, "id")).id);
                return new JsonObject();
            case "sheet/removeRing": {
                Sheet s = sheet(need(p, "sheetId"));
                if (!s.ringIds.remove(need(p, "id"))) throw new Fail(400, "铃声不在歌单中");
                return sheetJson(s);
            }
            case "sheet/addRing": {
                Sheet s = sheet(need(p, "sheetId"));
                String ringId = str(find(rings, need(p, "id"), "铃声不存在"), "id");
                if (s.ringIds.contains(ringId)) throw new Fail(400, "已在歌单中");
                s.ringIds.add(ringId);
                if (s.cover.isEmpty()) s.cover = str(find(rings, ringId, ""), "imgurl");
                return sheetJson(s);
            }
            case "search/getHotWords": {
                JsonObject o = new JsonObject();
                o.add("data", catalog.get("hotWords"));
                o.addProperty("total", String.valueOf(catalog.getAsJsonArray("hotWords").size()));
                return o;
            }
            case "search/rings": {
                String k = keyword(p);
                return pageOf(filter(rings, r -> str(r, "title").contains(k) || str(r, "singer").contains(k)), p, "data");
            }
            case "search/videos": {
                String k = keyword(p);
                return pageOf(filter(videos, v -> str(v, "nm").contains(k)), p, "data");
            }
            case "scene/getList":
                return catalog.get("scenes");
            case "scene/getRings": {
                String id = need(p, "id");
                JsonObject scene = find(catalog.getAsJsonArray("scenes"), id, "场景不存在");
                JsonObject o = pageOf(filter(rings, r -> str(r, "scene_id").equals(id)), p, "data");
                o.addProperty("scene_pic", str(scene, "scene_pic"));
                return o;
            }
            case "singer/getList": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonElement e : catalog.getAsJsonArray("singers")) {
                    JsonObject s = e.getAsJsonObject().deepCopy();
                    List<JsonObject> own = filter(rings, r -> str(r, "singer_id").equals(str(e, "id")));
                    s.addProperty("rings_count", own.size());
                    s.addProperty("all_count", own.size());
                    s.addProperty("listen_count", own.stream().mapToInt(r -> num(r, "listencount")).sum());
                    s.addProperty("collect_count", (int) own.stream().filter(r -> collectCount("1", str(r, "id")) > 0).count());
                    out.add(s);
                }
                return pageOf(out, p, "list");
            }
            case "theme/getList":
                return catalog.get("themes");
            case "video/getCategories": {
                JsonObject data = new JsonObject();
                data.add("cols", catalog.get("videoCategories"));
                JsonObject o = new JsonObject();
                o.add("data", data);
                return o;
            }
            case "video/getInfo": {
                JsonObject v = find(videos, need(p, "id"), "视频不存在");
                JsonObject info = v.deepCopy();
                info.addProperty("id", Long.parseLong(str(v, "id")));
                info.addProperty("auto_id", Integer.parseInt(str(v, "id")));
                info.addProperty("cate_id", Integer.parseInt(str(v, "cate_id")));
                info.addProperty("collects_count", collectCount("2", str(v, "id")));
                JsonObject o = new JsonObject();
                o.add("info", info);
                o.addProperty("is_collect", isCollected("2", str(v, "id")) ? 1 : 0);
                return o;
            }
            case "video/getList":
                return pageOf(videoItems(filter(videos, v -> blank(p.get("id")) || str(v, "cate_id").equals(p.get("id")))), p, "data");
            case "video/getRingVideos":
                find(rings, need(p, "id"), "铃声不存在");
                return pageOf(videoItems(sorted(videos, "listencount")), p, "data");
            case "video/getRank": {
                JsonArray out = new JsonArray();
                videoItems(sorted(videos, "listencount")).stream().limit(size(p, 10)).forEach(out::add);
                return out;
            }
            case "collect/getList": {
                User u = user();
                String type = p.getOrDefault("type", "1");
                List<JsonObject> items = new ArrayList<>();
                List<String> keys = new ArrayList<>(u.collects);
                for (int i = keys.size() - 1; i >= 0; i--) {
                    String[] k = keys.get(i).split(":", 2);
                    if (!k[0].equals(type)) continue;
                    if (type.equals("2")) { items.add(videoItems(List.of(find(videos, k[1], ""))).get(0)); continue; }
                    JsonObject r = find(rings, k[1], "");
                    JsonObject o = new JsonObject();
                    o.addProperty("media_id", str(r, "id"));
                    o.addProperty("audio_url", str(r, "audiourl"));
                    o.addProperty("img_url", str(r, "imgurl"));
                    o.addProperty("title", str(r, "title"));
                    o.addProperty("singer", str(r, "singer"));
                    o.addProperty("duration", str(r, "duration"));
                    o.addProperty("listen_count", str(r, "listencount"));
                    o.addProperty("desc", str(r, "aword"));
                    items.add(o);
                }
                JsonObject o = pageOf(items, p, "list");
                o.addProperty("total", items.size());
                return o;
            }
            case "collect/set": {
                User u = user();
                String type = p.getOrDefault("type", "1");
                String id = str(find(type.equals("2") ? videos : rings, need(p, "id"), "内容不存在"), "id");
                if ("2".equals(p.get("isCollect"))) u.collects.remove(type + ":" + id);
                else u.collects.add(type + ":" + id);
                JsonObject o = new JsonObject();
                o.addProperty("isCollect", u.collects.contains(type + ":" + id) ? 1 : 0);
                return o;
            }
            case "collect/delete": {
                User u = user();
                String type = p.getOrDefault("type", "1");
                int removed = 0;
                for (String id : need(p, "id").split(",")) if (u.collects.remove(type + ":" + id.trim())) removed++;
                JsonObject o = new JsonObject();
                o.addProperty("removed", removed);
                return o;
            }
            case "user/registerTourist": {
                String device = need(p, "deviceId");
                User u = users.values().stream().filter(x -> x.tourist && device.equals(x.deviceId)).findFirst().orElse(null);
                if (u == null) {
                    u = newUser(null);
                    u.tourist = true;
                    u.deviceId = device;
                }
                return login(u);
            }
            case "user/sendCode": {
                String mobile = mobile(p);
                codes.put(mobile, mobile.substring(mobile.length() - 4)); // the code is the number's last four digits
                JsonObject o = new JsonObject();
                o.addProperty("mobile", mobile);
                return o;
            }
            case "user/loginByMobile":
                return login(byMobile(checkCode(p)));
            case "user/register": {
                User u = byMobile(checkCode(p));
                if (!blank(p.get("password"))) u.password = p.get("password");
                return login(u);
            }
            case "user/loginByOneKey":
                if (blank(p.get("mobile"))) throw new Fail(400, "一键登录不可用，请用验证码登录");
                return login(byMobile(mobile(p)));
            case "user/loginByWechat":
                throw new Fail(400, "微信未安装");
            case "user/checkCode":
                checkCode(p);
                return new JsonObject();
            case "user/bindMobile": {
                User u = user();
                String mobile = checkCode(p);
                if (users.values().stream().anyMatch(x -> x != u && mobile.equals(x.mobile))) throw new Fail(400, "手机号已绑定其他账号");
                u.mobile = mobile;
                u.tourist = false;
                return userJson(u);
            }
            case "user/setPassword": {
                User u = user();
                String pw = need(p, "newPassword");
                if (!pw.equals(p.get("confirmPassword"))) throw new Fail(400, "两次密码不一致");
                if (u.password != null && !u.password.equals(p.getOrDefault("oldPassword", "")) && !blank(p.get("oldPassword")))
                    throw new Fail(400, "原密码错误");
                u.password = pw;
                return new JsonObject();
            }
            case "user/unregister": {
                User u = user();
                users.remove(u.token);
                sheets.values().removeIf(s -> s.userId.equals(u.id));
                current = null;
                return new JsonObject();
            }
            case "user/getCenterInfo": {
                User u = user();
                JsonObject o = new JsonObject();
                o.addProperty("nickname", u.nickname);
                o.addProperty("avatar", base + "media/cover.png");
                o.addProperty("mobile", u.mobile);
                o.addProperty("ringCollectCounts", u.collects.stream().filter(k -> k.startsWith("1:")).count());
                o.addProperty("videoCollectCounts", u.collects.stream().filter(k -> k.startsWith("2:")).count());
                JsonObject info = new JsonObject();
                info.addProperty("head_img_url", base + "media/cover.png");
                info.addProperty("nickname", u.nickname);
                info.addProperty("gender", u.gender);
                info.addProperty("mobile", u.mobile);
                info.addProperty("birth", u.birth);
                info.addProperty("constellation", u.constellation);
                o.add("userInfo", info);
                return o;
            }
            case "user/updateInfo": {
                User u = user();
                if (p.containsKey("gender")) u.gender = p.get("gender");
                if (p.containsKey("birth")) u.birth = p.get("birth");
                if (p.containsKey("constellation")) u.constellation = p.get("constellation");
                return userJson(u);
            }
            case "user/reportDevice":
                devices.add(p);
                return new JsonObject();
            case "feedback/submit": {
                if (p.values().stream().allMatch(AppServer::blank)) throw new Fail(400, "请填写反馈内容");
                feedback.add(p);
                JsonObject o = new JsonObject();
                o.addProperty("id", feedback.size());
                return o;
            }
            case "common/getOssToken": {
                User u = user();
                JsonObject o = new JsonObject();
                o.addProperty("endpoint", base);
                o.addProperty("accessKeyId", "local-" + u.id);
                o.addProperty("accessKeySecret", "local");
                o.addProperty("securityToken", u.token);
                o.addProperty("cname", base + "media");
                return o;
            }
            case "vip/getMemberInfo": {
                user();
                JsonObject o = new JsonObject();
                o.addProperty("is_vip", 0); // nothing is ever paid here
                return o;
            }
            case "vip/getList":
                return catalog.get("vipPlans");
            case "vip/buyAli": {
                JsonObject plan = plan(p);
                JsonObject o = new JsonObject();
                o.addProperty("applyPayStr", "out_trade_no=" + (nextId++) + "&subject=" + str(plan, "title") + "&total_amount=" + str(plan, "price"));
                return o;
            }
            case "vip/buyWechat": {
                JsonObject plan = plan(p);
                JsonObject o = new JsonObject();
                o.addProperty("appid", "local");
                o.addProperty("partnerid", "local");
                o.addProperty("prepayid", "prepay-" + (nextId++) + "-" + str(plan, "id"));
                o.addProperty("noncestr", Integer.toHexString(nextId * 7919));
                o.addProperty("package", "Sign=WXPay");
                o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                o.addProperty("sign", "unsigned");
                return o;
            }
            case "v2/wallpaper/getClassList":
                return pageOf(list(catalog.getAsJsonArray("wallpaperClasses")), p, "list");
            case "v2/wallpaper/getList":
                return pageOf(filter(catalog.getAsJsonArray("wallpapers"), w -> blank(p.get("classId")) || str(w, "classId").equals(p.get("classId"))), p, "list");
            case "v2/video/getList":
                return pageOf(videoItems(list(videos)), p, "list");
            case "v2/emots/getClassList":
                return pageOf(list(catalog.getAsJsonArray("memeClasses")), p, "list");
            case "v2/emots/getList":
                return pageOf(filter(catalog.getAsJsonArray("memes"), w -> blank(p.get("classId")) || str(w, "classId").equals(p.get("classId"))), p, "list");
            default:
                throw new Fail(404, "no such api: " + path);
        }
    }

    // ---- accounts ----

    private User user() {
        if (current == null) throw new Fail(401, "请先登录");
        return current;
    }

    private User newUser(String mobile) {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.token = "t" + u.id + "-" + Long.toHexString(System.nanoTime());
        u.nickname = "用户" + u.id;
        u.mobile = mobile;
        users.put(u.token, u);
        return u;
    }

    private User byMobile(String mobile) {
        return users.values().stream().filter(x -> mobile.equals(x.mobile)).findFirst().orElseGet(() -> newUser(mobile));
    }

    private JsonObject login(User u) {
        current = u;
        return userJson(u);
    }

    private JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("token", u.token);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", base + "media/cover.png");
        o.addProperty("mobile", u.mobile);
        o.addProperty("is_tourist", u.tourist ? 1 : 0);
        return o;
    }

    private static String mobile(Map<String, String> p) {
        String m = need(p, "mobile");
        if (!m.matches("1\\d{10}")) throw new Fail(400, "手机号格式错误");
        return m;
    }

    private String checkCode(Map<String, String> p) {
        String m = mobile(p);
        String sent = codes.get(m);
        if (sent == null) throw new Fail(400, "请先获取验证码");
        if (!sent.equals(p.getOrDefault("verifyCode", p.get("code")))) throw new Fail(400, "验证码错误");
        codes.remove(m);
        return m;
    }

    private boolean isCollected(String type, String id) {
        return current != null && current.collects.contains(type + ":" + id);
    }

    private int collectCount(String type, String id) {
        return (int) users.values().stream().filter(u -> u.collects.contains(type + ":" + id)).count();
    }

    private Sheet sheet(String id) {
        Sheet s = sheets.get(id);
        if (s == null || !s.userId.equals(user().id)) throw new Fail(404, "歌单不存在");
        return s;
    }

    private JsonObject sheetJson(Sheet s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("user_id", s.userId);
        o.addProperty("sheet_name", s.name);
        o.addProperty("ring_sheet_items_count", String.valueOf(s.ringIds.size()));
        o.addProperty("cover_img", s.cover);
        o.addProperty("desc", s.desc);
        return o;
    }

    private JsonObject plan(Map<String, String> p) {
        user();
        return find(catalog.getAsJsonArray("vipPlans"), need(p, "vipConfigId"), "套餐不存在");
    }

    // ---- lists ----

    /** A page of a ring list plus its totals and the categories it spans. */
    private JsonObject ringList(List<JsonObject> all, Map<String, String> p) {
        JsonObject o = pageOf(all, p, "data");
        o.addProperty("all_count", all.size());
        o.addProperty("listen_count", all.stream().mapToInt(r -> num(r, "listencount")).sum());
        o.addProperty("collect_count", (int) all.stream().filter(r -> collectCount("1", str(r, "id")) > 0).count());
        JsonArray cats = new JsonArray();
        for (JsonElement c : catalog.getAsJsonArray("categories")) {
            if (all.stream().anyMatch(r -> str(r, "cate_id").equals(str(c, "id")))) {
                JsonObject l = new JsonObject();
                l.addProperty("id", str(c, "id"));
                l.addProperty("name", str(c, "name"));
                cats.add(l);
            }
        }
        o.add("category_list", cats);
        return o;
    }

    /** {key: items of the requested page, total: count as a string}; page counts from 1. */
    private static JsonObject pageOf(List<JsonObject> all, Map<String, String> p, String key) {
        int size = size(p, 20);
        int page = Math.max(1, intParam(p, "page", 1));
        JsonArray items = new JsonArray();
        all.stream().skip((long) (page - 1) * size).limit(size).forEach(items::add);
        JsonObject o = new JsonObject();
        o.add(key, items);
        o.addProperty("total", String.valueOf(all.size()));
        return o;
    }

    private static int size(Map<String, String> p, int dflt) {
        int size = intParam(p, p.containsKey("pageSize") ? "pageSize" : "size", dflt);
        return size > 0 ? size : dflt;
    }

    private List<JsonObject> videoItems(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : list) {
            JsonObject o = v.deepCopy();
            o.addProperty("collects_count", String.valueOf(collectCount("2", str(v, "id"))));
            o.addProperty("is_collect", isCollected("2", str(v, "id")) ? "1" : "0");
            out.add(o);
        }
        return out;
    }

    private static Predicate<JsonObject> byId(Map<String, String> p) {
        String id = p.get("id");
        // category ids and singer ids do not overlap, so one id picks either
        return r -> blank(id) || str(r, "cate_id").equals(id) || str(r, "singer_id").equals(id);
    }

    private static Predicate<JsonObject> byChart(Map<String, String> p) {
        String type = p.getOrDefault("rankType", p.get("type"));
        return r -> blank(type) || str(r, "chart").equals(type);
    }

    private static String keyword(Map<String, String> p) {
        String k = p.getOrDefault("keywords", p.getOrDefault("keyword", "")).trim();
        if (k.isEmpty()) throw new Fail(400, "请输入搜索内容");
        return k;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(a)) if (keep.test(o)) out.add(o);
        return out;
    }

    private static List<JsonObject> sorted(JsonArray a, String numField) {
        List<JsonObject> out = list(a);
        out.sort(Comparator.comparingInt((JsonObject o) -> num(o, numField)).reversed());
        return out;
    }

    private static JsonObject find(JsonArray a, String id, String missing) {
        for (JsonObject o : list(a)) if (str(o, "id").equals(id)) return o;
        throw new Fail(404, missing);
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (blank(v)) throw new Fail(400, "缺少参数 " + key);
        return v.trim();
    }

    private static int intParam(Map<String, String> p, String key, int dflt) {
        try {
            return blank(p.get(key)) ? dflt : Integer.parseInt(p.get(key).trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误 " + key);
        }
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int num(JsonObject o, String key) {
        try { return Integer.parseInt(str(o, key)); } catch (NumberFormatException e) { return 0; }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
