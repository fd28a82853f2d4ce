// Stand-in for the app's web API (the real server cannot be had here): seed.json over HTTP, posts kept in memory.
package api;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.*;
import org.json.*;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
  static final String DIR = "stubs/server/", FLAG = "appdl.server.started";
  static final Res NOT_FOUND = new Res(404, "text/plain", "Not found".getBytes(UTF_8));
  static final Map<String, byte[]> uploads = new HashMap<>();
  static boolean started;
  static JSONObject db;

  record Res(int code, String type, byte[] body) {}

  public static synchronized void start() {
    if (started || System.getProperty(FLAG) != null) return;
    try {
      db = new JSONObject(Files.readString(Path.of(DIR + "seed.json")));
      URI base = URI.create(System.getProperty("appdl.api", "http://127.0.0.1:18089/"));
      HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", base.getPort()), 0);
      s.setExecutor(Executors.newFixedThreadPool(4, ApiServer::daemon));
      s.createContext(base.getPath(), ApiServer::handle);
      // The server's dispatcher thread inherits daemon status from the starting thread.
      Thread t = daemon(s::start);
      t.start();
      t.join();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
    started = true;
    System.setProperty(FLAG, "1");
  }

  public static void main(String[] a) throws InterruptedException {
    start();
    Thread.currentThread().join();
  }

  static Thread daemon(Runnable r) {
    Thread t = new Thread(r);
    t.setDaemon(true);
    return t;
  }

  static void handle(HttpExchange x) throws IOException {
    try (x) {
      Res r;
      try {
        String p = x.getRequestURI().getPath().substring(x.getHttpContext().getPath().length());
        r = route(p, new String(x.getRequestBody().readAllBytes(), UTF_8));
      } catch (Exception e) {
        r = new Res(500, "text/plain", ("" + e).getBytes(UTF_8));
      }
      x.getResponseHeaders().set("Content-Type", r.type);
      x.sendResponseHeaders(r.code, r.body.length);
      x.getResponseBody().write(r.body);
    }
  }

  static synchronized Res route(String p, String body) throws Exception {
    if (p.startsWith("images/")) {
      String n = p.substring(7);
      Path f = Path.of(DIR, "images", n);
      byte[] b = uploads.get(n);
      if (b == null && !n.contains("..") && Files.isRegularFile(f)) b = Files.readAllBytes(f);
      return b == null ? NOT_FOUND : new Res(200, n.endsWith(".png") ? "image/png" : "image/jpeg", b);
    }
    if (p.startsWith("download/") && p.endsWith(".apk")) {
      JSONObject f = find("files", "file_name", p.substring(9, p.length() - 4));
      if (f == null) return NOT_FOUND;
      // The body is a zip with one text entry and no AndroidManifest.xml, which every APK carries,
      // so Android cannot install it despite the APK content type.
      ByteArrayOutputStream o = new ByteArrayOutputStream();
      try (ZipOutputStream z = new ZipOutputStream(o)) {
        z.putNextEntry(new ZipEntry("README.txt"));
        z.write(("Placeholder APK: " + f.optString("package")).getBytes(UTF_8));
      }
      return new Res(200, "application/vnd.android.package-archive", o.toByteArray());
    }
    JSONObject r = api(p, new JSONObject(body.isBlank() ? "{}" : body));
    return r == null ? NOT_FOUND : new Res(200, "application/json", r.toString().getBytes(UTF_8));
  }

  static JSONObject api(String p, JSONObject in) throws Exception {
    JSONObject u = find("users", "id", in.optString("id")), post = find("posts", "id", in.optString("post_id"));
    JSONObject file = find("files", "id", in.optString(p.equals("file") ? "file_id" : "content_id"));
    if (p.matches("password|profile|settings|avatar") && u == null) return err("Unknown user.");
    if (p.matches("post|comment") && post == null) return err("Post not found.");
    if (p.matches("file|review|report") && file == null) return err("File not found.");
    switch (p) {
      case "login":
        u = find("users", "email", in.optString("email"));
        boolean match = u != null && u.optString("password").equals(in.optString("password"));
        return match ? ok("user", new JSONArray().put(user(u))) : err("Wrong email or password.");
      case "register":
        if (find("users", "email", in.optString("email")) != null) return err("Email already registered.");
        u = add("users", in, "first_name", "last_name", "email", "password", "mobile", "avatar");
        return ok("user", user(u.put("role_id", "2").put("notifications", "1")));
      case "password":
        if (!u.optString("password").equals(in.optString("old_password"))) return err("Old password is wrong.");
        u.put("password", in.optString("new_password"));
        return ok("user", new JSONObject().put("id", u.optString("id")));
      case "profile":
        return ok("user", user(pick(u, in, "first_name", "last_name", "mobile")));
      case "settings":
        return ok("settings", pick(new JSONObject(), pick(u, in, "notifications"), "notifications"));
      case "avatar":
        String name = in.optString("file_name") + ".jpg";
        uploads.put(name, Base64.getMimeDecoder().decode(in.optString("image")));
        u.put("avatar", name);
        return ok("avatar", name);
      case "home":
        return ok("sliders", table("sliders"), "categories", table("categories"), "ads", table("ads"), "pages", table("pages"));
      case "post":
        JSONArray all = table("posts"), related = new JSONArray();
        for (int i = 0; i < all.length(); i++) if (all.get(i) != post) related.put(all.get(i));
        return ok("post", post, "related", related);
      case "comment":
        return ok(p, add("comments", in, "post_id", "author_name", "author_email", "comment"));
      case "file":
        return ok("file", file, "screenshots", rows("screenshots", in));
      case "review", "report":
        return ok(p, p.equals("review")
            ? add("reviews", in, "content_id", "user_id", "title", "description", "rating")
            : add("reports", in, "content_id", "user_id", "report_abuse"));
      case "posts", "comments", "files", "reviews", "languages":
        JSONArray a = rows(p, in);
        while (a.length() > in.optInt("limit", a.length())) a.remove(a.length() - 1);
        return ok(p, a);
      default:
        return null;
    }
  }

  static JSONArray table(String n) throws Exception {
    return db.getJSONArray(n);
  }

  static JSONArray rows(String n, JSONObject f) throws Exception {
    JSONArray a = table(n), out = new JSONArray();
    String kw = f.optString("keywords", f.optString("keyword")).toLowerCase();
    for (int i = 0; i < a.length(); i++) {
      JSONObject r = a.getJSONObject(i);
      boolean keep = (r.optString("title") + "\n" + r.optString("content")).toLowerCase().contains(kw);
      for (Iterator<String> k = f.keys(); keep && k.hasNext(); ) {
        String c = k.next(), v = f.optString(c);
        if (r.has(c) && !f.isNull(c) && !v.isEmpty()) keep = v.equals(r.optString(c));
      }
      if (keep) out.put(r);
    }
    return out;
  }

  static JSONObject find(String n, String c, String v) throws Exception {
    JSONArray a = table(n);
    for (int i = 0; i < a.length(); i++) if (a.getJSONObject(i).optString(c).equals(v)) return a.getJSONObject(i);
    return null;
  }

  static JSONObject add(String n, JSONObject in, String... cols) throws Exception {
    JSONArray a = table(n);
    int id = 0;
    for (int i = 0; i < a.length(); i++) id = Math.max(id, a.getJSONObject(i).optInt("id"));
    JSONObject r = pick(new JSONObject().put("id", "" + (id + 1)), in, cols);
    a.put(r);
    return r;
  }

  // Copies fields as strings; absent ones keep their old value (or "").
  static JSONObject pick(JSONObject to, JSONObject from, String... cols) throws Exception {
    for (String c : cols) to.put(c, from.optString(c, to.optString(c)));
    return to;
  }

  static JSONObject user(JSONObject u) throws Exception {
    return pick(new JSONObject(), u, "id", "role_id", "first_name", "last_name", "email", "mobile", "avatar");
  }

  static JSONObject ok(Object... kv) throws Exception {
    JSONObject d = new JSONObject();
    for (int i = 0; i < kv.length; i += 2) d.put((String) kv[i], kv[i + 1]);
    return new JSONObject().put("data", d);
  }

  static JSONObject err(String m) throws Exception {
    return new JSONObject().put("error", m);
  }
}
