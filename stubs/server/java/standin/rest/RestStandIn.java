/*
 * Stands in for the app's REST back end (not part of this repository). It serves the 16 endpoints
 * of rest.ApiInterface on 127.0.0.1 from the in-memory Store (seed: stubs/server/seed.json), the
 * help and terms pages and the images under stubs/server/www/. Every outcome is HTTP 200 with
 * {"code":..,"msg":..}: 200 success, 401 session expired, 101 order held by another driver, other
 * codes refusals. Tests: RestStandIn.start() / start(port), then reset(), requests(),
 * lastRequest(path), stop().
 */
package standin.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.rest.Store.str;

public class RestStandIn {

    public static final int DEFAULT_PORT = 8089;

    /** One request as the app sent it: path without the leading "/", form/JSON/multipart/query fields. */
    public record Request(String method, String path, Map<String, String> fields) {
    }

    private record Body(Map<String, String> fields, Map<String, byte[]> files) {
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final Map<String, String[]> MSG = Map.ofEntries(
            Map.entry("session", new String[]{"Your session has expired, please sign in again", "เซสชันหมดอายุ กรุณาเข้าสู่ระบบอีกครั้ง"}),
            Map.entry("settings", new String[]{"Settings", "การตั้งค่า"}),
            Map.entry("vendor_unknown", new String[]{"Unknown vendor", "ไม่พบผู้ให้บริการ"}),
            Map.entry("signin", new String[]{"Signed in successfully", "เข้าสู่ระบบสำเร็จ"}),
            Map.entry("bad_login", new String[]{"Invalid email or password", "อีเมลหรือรหัสผ่านไม่ถูกต้อง"}),
            Map.entry("logout", new String[]{"Logged out successfully", "ออกจากระบบสำเร็จ"}),
            Map.entry("reset_sent", new String[]{"A reset link was sent to %s", "ส่งลิงก์ตั้งรหัสผ่านใหม่ไปที่ %s แล้ว"}),
            Map.entry("email_unknown", new String[]{"This email is not registered", "ไม่พบอีเมลนี้ในระบบ"}),
            Map.entry("password_changed", new String[]{"Password changed successfully", "เปลี่ยนรหัสผ่านสำเร็จ"}),
            Map.entry("wrong_old", new String[]{"Old password is incorrect", "รหัสผ่านเดิมไม่ถูกต้อง"}),
            Map.entry("language", new String[]{"Language updated", "เปลี่ยนภาษาแล้ว"}),
            Map.entry("online", new String[]{"You are now online", "คุณออนไลน์แล้ว"}),
            Map.entry("offline", new String[]{"You are now offline", "คุณออฟไลน์แล้ว"}),
            Map.entry("location", new String[]{"Location updated", "อัปเดตตำแหน่งแล้ว"}),
            Map.entry("token", new String[]{"Device token saved", "บันทึกโทเค็นอุปกรณ์แล้ว"}),
            Map.entry("orders", new String[]{"Order requests", "รายการคำขอสั่งซื้อ"}),
            Map.entry("no_orders", new String[]{"No order requests", "ไม่มีคำขอสั่งซื้อ"}),
            Map.entry("accepted", new String[]{"Order accepted", "รับคำสั่งซื้อแล้ว"}),
            Map.entry("rejected", new String[]{"Order rejected", "ปฏิเสธคำสั่งซื้อแล้ว"}),
            Map.entry("collected", new String[]{"Order collected", "รับอาหารจากร้านแล้ว"}),
            Map.entry("arrived", new String[]{"Arrived at the customer", "ถึงที่อยู่ลูกค้าแล้ว"}),
            Map.entry("delivered", new String[]{"Order delivered", "ส่งคำสั่งซื้อสำเร็จ"}),
            Map.entry("reassigned", new String[]{"This order has been assigned to another driver", "คำสั่งซื้อนี้ถูกมอบหมายให้คนขับคนอื่นแล้ว"}),
            Map.entry("bad_step", new String[]{"This order cannot change to that status now", "ไม่สามารถเปลี่ยนสถานะคำสั่งซื้อนี้ได้ในขณะนี้"}),
            Map.entry("order_unknown", new String[]{"Order not found", "ไม่พบคำสั่งซื้อ"}),
            Map.entry("details", new String[]{"Order details", "รายละเอียดคำสั่งซื้อ"}),
            Map.entry("history", new String[]{"Order history", "ประวัติคำสั่งซื้อ"}),
            Map.entry("no_history", new String[]{"No order history found", "ไม่พบประวัติคำสั่งซื้อ"}),
            Map.entry("wallet", new String[]{"Wallet", "กระเป๋าเงิน"}),
            Map.entry("no_wallet", new String[]{"No orders in this period", "ไม่มีคำสั่งซื้อในช่วงเวลานี้"}),
            Map.entry("profile", new String[]{"Profile updated", "อัปเดตโปรไฟล์แล้ว"}),
            Map.entry("number_taken", new String[]{"This number is already registered", "หมายเลขนี้ลงทะเบียนแล้ว"}),
            Map.entry("number_free", new String[]{"Number not registered", "หมายเลขนี้ยังไม่ได้ลงทะเบียน"}));

    private final HttpServer server;
    private final Store store;
    private final Path www;
    private final Path uploads;
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    private RestStandIn(int port, Path root) throws IOException {
        www = root.resolve("www");
        uploads = Files.createTempDirectory("standin-images");
        store = new Store(root.resolve("seed.json"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on 127.0.0.1:8089. */
    public static RestStandIn start() {
        return start(DEFAULT_PORT);
    }

    /** Starts on 127.0.0.1:port (0 = any free port, see port()). Data dir: -Dstandin.dir, default stubs/server. */
    public static RestStandIn start(int port) {
        try {
            return new RestStandIn(port, Paths.get(System.getProperty("standin.dir", "stubs/server")));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    /** Restores the store to the seed and forgets the recorded requests. */
    public void reset() {
        synchronized (store) {
            store.reset();
        }
        requests.clear();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** All requests since start or the last reset(), oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The latest request to path (e.g. "change_order_status"), or null. */
    public Request lastRequest(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path().equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    public static void main(String[] args) {
        RestStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("REST stand-in listening on http://127.0.0.1:" + standIn.port() + "/");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Body body = readBody(ex);
            requests.add(new Request(ex.getRequestMethod(), path, body.fields()));
            if (path.startsWith("images/")) {
                String name = Paths.get(path.substring("images/".length())).getFileName().toString();
                Path file = Files.exists(uploads.resolve(name)) ? uploads.resolve(name) : www.resolve("images").resolve(name);
                sendFile(ex, file);
                return;
            }
            if (path.equals("driver/help")) {
                sendFile(ex, www.resolve("help.html"));
                return;
            }
            if (path.equals("terms")) {
                sendFile(ex, www.resolve("terms.html"));
                return;
            }
            JsonObject answer;
            synchronized (store) {
                answer = dispatch(path, body, baseUrl(ex));
            }
            if (answer == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
    }

    private static Body readBody(HttpExchange ex) throws IOException {
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), fields);
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(bytes, StandardCharsets.UTF_8), fields);
        } else if (type.startsWith("application/json") && bytes.length > 0) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) {
                    fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (b.find()) {
                parseMultipart(new String(bytes, StandardCharsets.ISO_8859_1), b.group(1), fields, files);
            }
        }
        return new Body(fields, files);
    }

    private static void parseForm(String raw, Map<String, String> fields) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** raw is the body read as ISO-8859-1, so every byte survives the string split. */
    private static void parseMultipart(String raw, String boundary, Map<String, String> fields, Map<String, byte[]> files) {
        Pattern name = Pattern.compile(";\\s*name=\"([^\"]*)\"");
        Pattern fileName = Pattern.compile(";\\s*filename=\"([^\"]*)\"");
        for (String part : raw.split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (part.startsWith("--") || split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher n = name.matcher(headers);
            if (!n.find()) {
                continue;
            }
            Matcher f = fileName.matcher(headers);
            if (f.find()) {
                fields.put(n.group(1), f.group(1));
                files.put(n.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                fields.put(n.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void sendFile(HttpExchange ex, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString().toLowerCase();
        String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                : name.endsWith(".png") ? "image/png"
                : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject dispatch(String path, Body body, String base) throws IOException {
        Map<String, String> f = body.fields();
        switch (path) {
            case "settings":
                return settings(f, base);
            case "driver_signin":
                return signIn(f, base);
            case "driver_logout":
                return logout(f);
            case "driver_forgot_password":
                return forgotPassword(f);
            case "check_driver_number":
                return checkNumber(f);
            case "view_order_details":
                return orderDetails(f, base);
            default:
                break;
        }
        String idKey = switch (path) {
            case "update_user_language" -> "userid";
            case "add_devicetoken", "driver_change_password" -> "user_id";
            default -> "driverid";
        };
        JsonObject d = store.driverByToken(f.get("accesstoken"));
        String id = f.get(idKey);
        if (d == null || (id != null && !id.trim().equals(str(d, "driverid")))) {
            JsonObject named = id == null ? null : store.driverById(id);
            return isEndpoint(path) ? reply(401, lang(f, named), "session") : null;
        }
        String lang = lang(f, d);
        switch (path) {
            case "driver_change_password":
                if (!str(d, "password").equals(f.get("old_password"))) {
                    return reply(400, lang, "wrong_old");
                }
                d.addProperty("password", f.getOrDefault("new_password", ""));
                return reply(200, lang, "password_changed");
            case "update_user_language":
                d.addProperty("is_langauge", "T".equals(f.get("is_langauge")) ? "T" : "E");
                return reply(200, lang(f, d), "language");
            case "update_availbility": {
                String status = "1".equals(f.get("status")) ? "1" : "0";
                d.addProperty("availbility_status", status);
                JsonObject r = reply(200, lang, status.equals("1") ? "online" : "offline");
                JsonObject result = new JsonObject();
                result.addProperty("availbility_status", status);
                r.add("result", result);
                return r;
            }
            case "update_driver_location":
                d.addProperty("latitude", f.getOrDefault("latitude", ""));
                d.addProperty("longitude", f.getOrDefault("longitude", ""));
                return reply(200, lang, "location");
            case "add_devicetoken":
                d.addProperty("devicetoken", f.getOrDefault("device_tocken", ""));
                d.addProperty("unique_id", f.getOrDefault("unique_id", ""));
                d.addProperty("devicetype", f.getOrDefault("device_type", ""));
                return reply(200, lang, "token");
            case "get_order_request":
                return orderRequests(d, lang, base);
            case "change_order_status":
                return changeStatus(d, f, lang);
            case "driver_order_history":
                return history(d, lang, base);
            case "driverWallet":
                return wallet(d, f, lang);
            case "driver_update_profile":
                return updateProfile(d, body, lang, base);
            default:
                return null;
        }
    }

    private static boolean isEndpoint(String path) {
        return List.of("update_user_language", "add_devicetoken", "driver_change_password", "update_availbility",
                "update_driver_location", "get_order_request", "change_order_status", "driver_order_history",
                "driverWallet", "driver_update_profile").contains(path);
    }

    private JsonObject settings(Map<String, String> f, String base) {
        String lang = lang(f, null);
        JsonObject setting = store.settings.getAsJsonObject(f.getOrDefault("vendor_id", ""));
        if (setting == null) {
            return reply(404, lang, "vendor_unknown");
        }
        JsonObject copy = setting.deepCopy();
        copy.addProperty("terms_and_conditions", base + str(setting, "terms_and_conditions"));
        copy.addProperty("privacy_policy_url", base + str(setting, "privacy_policy_url"));
        JsonObject r = reply(200, lang, "settings");
        r.add("setting", copy);
        return r;
    }

    private JsonObject signIn(Map<String, String> f, String base) {
        JsonObject d = store.driverByEmail(f.get("email"));
        if (d == null || !str(d, "password").equals(f.get("password"))) {
            return reply(400, lang(f, d), "bad_login");
        }
        d.addProperty("accesstoken", UUID.randomUUID().toString().replace("-", ""));
        d.addProperty("devicetoken", f.getOrDefault("devicetoken", ""));
        d.addProperty("devicetype", f.getOrDefault("devicetype", ""));
        d.addProperty("unique_id", f.getOrDefault("unique_id", ""));
        JsonObject r = reply(200, lang(f, d), "signin");
        r.add("result", driverResult(d, base));
        return r;
    }

    private JsonObject logout(Map<String, String> f) {
        JsonObject d = store.driverByToken(f.get("accesstoken"));
        if (d != null && (f.get("driverid") == null || f.get("driverid").equals(str(d, "driverid")))) {
            d.addProperty("accesstoken", "");
            d.addProperty("devicetoken", "");
        }
        return reply(200, lang(f, d), "logout");
    }

    private JsonObject forgotPassword(Map<String, String> f) {
        JsonObject d = store.driverByEmail(f.get("email"));
        if (d == null) {
            return reply(404, lang(f, null), "email_unknown");
        }
        return reply(200, lang(f, d), "reset_sent", str(d, "email"));
    }

    private JsonObject checkNumber(Map<String, String> f) {
        JsonObject d = store.driverByToken(f.get("accesstoken"));
        if (d == null) {
            return reply(401, lang(f, null), "session");
        }
        String number = f.getOrDefault("contactno", "").trim();
        for (JsonObject other : store.drivers) {
            if (other != d && str(other, "contactno").equals(number)) {
                return reply(200, lang(f, d), "number_taken");
            }
        }
        return reply(404, lang(f, d), "number_free");
    }

    private JsonObject orderRequests(JsonObject d, String lang, String base) {
        String me = str(d, "driverid");
        JsonArray result = new JsonArray();
        List<JsonObject> held = new ArrayList<>();
        List<JsonObject> offered = new ArrayList<>();
        for (JsonObject o : store.orders) {
            boolean delivered = "Delivered".equalsIgnoreCase(str(o, "status"));
            if (str(o, "driverid").equals(me) && !delivered) {
                held.add(o);
            } else if ("1".equals(str(d, "availbility_status")) && isOffered(o, me)) {
                // Open orders are offered to an online driver only.
                offered.add(o);
            }
        }
        held.forEach(o -> result.add(orderResult(o, base, false)));
        offered.forEach(o -> result.add(orderResult(o, base, false)));
        JsonObject r = reply(200, lang, result.size() == 0 ? "no_orders" : "orders");
        r.add("result", result);
        return r;
    }

    private boolean isOffered(JsonObject o, String me) {
        return str(o, "driverid").isEmpty() && !"Delivered".equalsIgnoreCase(str(o, "status")) && !store.rejectedBy(o, me);
    }

    private JsonObject changeStatus(JsonObject d, Map<String, String> f, String lang) {
        JsonObject o = store.order(f.get("orderid"));
        if (o == null) {
            return reply(404, lang, "order_unknown");
        }
        String me = str(d, "driverid");
        String holder = str(o, "driverid");
        if (!holder.isEmpty() && !holder.equals(me)) {
            return reply(101, lang, "reassigned");
        }
        String status = str(o, "status");
        switch (f.getOrDefault("status", "")) {
            case "2":
                if (!isOffered(o, me)) {
                    break;
                }
                o.addProperty("driverid", me);
                o.addProperty("status", "accepted");
                return reply(200, lang, "accepted");
            case "3":
                if (!isOffered(o, me)) {
                    break;
                }
                store.reject(o, me);
                return reply(200, lang, "rejected");
            case "6":
                if (holder.equals(me) && status.equalsIgnoreCase("accepted")) {
                    o.addProperty("status", "ontheway");
                    return reply(200, lang, "collected");
                }
                break;
            case "9":
                if (holder.equals(me) && status.equalsIgnoreCase("ontheway")) {
                    o.addProperty("status", "arrived");
                    return reply(200, lang, "arrived");
                }
                break;
            case "7":
                if (holder.equals(me) && status.equalsIgnoreCase("arrived")) {
                    o.addProperty("status", "Delivered");
                    o.addProperty("delivered_date", Store.DATE_TIME.format(LocalDateTime.now()));
                    return reply(200, lang, "delivered");
                }
                break;
            default:
                break;
        }
        return reply(400, lang, "bad_step");
    }

    private JsonObject orderDetails(Map<String, String> f, String base) {
        JsonObject d = store.driverByToken(f.get("accesstoken"));
        if (d == null) {
            return reply(401, lang(f, null), "session");
        }
        String lang = lang(f, d);
        JsonObject o = store.order(f.get("order_id"));
        if (o == null) {
            return reply(404, lang, "order_unknown");
        }
        if (!str(o, "driverid").isEmpty() && !str(o, "driverid").equals(str(d, "driverid"))) {
            return reply(101, lang, "reassigned");
        }
        JsonObject info = new JsonObject();
        for (String key : List.of("orderid", "order_date", "sub_total", "service_fee", "delivery_fee", "driver_tip",
                "discount_price", "total_amount", "restaurant_service_fee", "locality", "payment_method", "notes")) {
            info.addProperty(key, str(o, key));
        }
        info.addProperty("delivery_address", str(o, "deliveryaddress"));
        info.addProperty("restaurant_name", str(o, "restaurantname"));
        info.add("cuisine_name", o.getAsJsonArray("cuisine_name").deepCopy());
        JsonArray items = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("image", base + "images/" + str(item, "image"));
            items.add(item);
        }
        info.add("restaurant_item_details", items);
        JsonArray result = new JsonArray();
        result.add(info);
        JsonObject r = reply(200, lang, "details");
        r.add("result", result);
        return r;
    }

    private List<JsonObject> delivered(JsonObject d) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : store.orders) {
            if (str(o, "driverid").equals(str(d, "driverid")) && "Delivered".equalsIgnoreCase(str(o, "status"))) {
                list.add(o);
            }
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "delivered_date")).reversed());
        return list;
    }

    private JsonObject history(JsonObject d, String lang, String base) {
        Map<String, JsonArray> groups = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject o : delivered(d)) {
            groups.computeIfAbsent(str(o, "delivered_date").substring(0, 10), k -> new JsonArray()).add(orderResult(o, base, true));
        }
        JsonObject result = new JsonObject();
        groups.forEach(result::add);
        JsonObject r = reply(200, lang, groups.isEmpty() ? "no_history" : "history");
        r.add("result", result);
        return r;
    }

    private JsonObject wallet(JsonObject d, Map<String, String> f, String lang) {
        LocalDate today = LocalDate.now();
        String filter = f.getOrDefault("filter_type", "3");
        long maxDays = switch (filter) {
            case "0" -> 0;
            case "1" -> 6;
            case "2" -> 29;
            default -> Long.MAX_VALUE;
        };
        JsonArray result = new JsonArray();
        BigDecimal balance = BigDecimal.ZERO;
        BigDecimal tips = BigDecimal.ZERO;
        for (JsonObject o : delivered(d)) {
            LocalDate day = LocalDate.parse(str(o, "delivered_date").substring(0, 10));
            if (ChronoUnit.DAYS.between(day, today) > maxDays) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("orderid", str(o, "orderid"));
            row.addProperty("order_date", str(o, "order_date"));
            row.addProperty("total_amount", str(o, "total_amount"));
            row.addProperty("driver_tip", str(o, "driver_tip"));
            row.addProperty("restaurant_address", str(o, "address"));
            result.add(row);
            balance = balance.add(Store.num(o, "total_amount"));
            tips = tips.add(Store.num(o, "driver_tip"));
        }
        JsonObject r = reply(200, lang, result.size() == 0 ? "no_wallet" : "wallet");
        r.add("result", result);
        r.addProperty("total_balance", Store.money(balance));
        r.addProperty("total_tips", Store.money(tips));
        return r;
    }

    private JsonObject updateProfile(JsonObject d, Body body, String lang, String base) throws IOException {
        Map<String, String> f = body.fields();
        for (String key : List.of("firstname", "lastname", "contactno", "country_code")) {
            if (f.get(key) != null) {
                d.addProperty(key, f.get(key).trim());
            }
        }
        byte[] image = body.files().get("profileimage");
        if (image != null) {
            String original = Paths.get(f.get("profileimage")).getFileName().toString();
            String stored = "driver" + str(d, "driverid") + "_" + System.currentTimeMillis() + "_" + original.replaceAll("[^A-Za-z0-9._-]", "_");
            Files.write(uploads.resolve(stored), image);
            d.addProperty("profileimage", stored);
        }
        JsonObject r = reply(200, lang, "profile");
        r.add("result", driverResult(d, base));
        return r;
    }

    // ---------------------------------------------------------------- JSON shapes

    /** restModel.Result keys; profileimage ending in "/" means no image to the app. */
    private static JsonObject driverResult(JsonObject d, String base) {
        JsonObject r = new JsonObject();
        for (String key : List.of("driverid", "accesstoken", "firstname", "lastname", "email", "contactno", "country_code")) {
            r.addProperty(key, str(d, key));
        }
        r.addProperty("profileimage", base + "images/" + str(d, "profileimage"));
        r.addProperty("availbility_status", "1".equals(str(d, "availbility_status")) ? "1" : "0");
        r.addProperty("is_langauge", "T".equals(str(d, "is_langauge")) ? "T" : "E");
        return r;
    }

    /** OrderResult keys, or OrderHistoryResult keys when history is true. */
    private static JsonObject orderResult(JsonObject o, String base, boolean history) {
        JsonObject r = new JsonObject();
        for (String key : List.of("orderid", "restaurantname", "total_amount", "payment_method", "address", "latitude",
                "longitude", "deliveryname", "deliveryaddress", "deliverylatitude", "deliverylongitude", "status",
                "pickupname", "delivery_time", "driver_tip", "customer_number", "restaurant_number")) {
            r.addProperty(key, str(o, key));
        }
        r.addProperty("icon_image", base + "images/" + str(o, "icon"));
        r.addProperty("is_bravges", "1".equals(str(o, "is_bravges")) ? "1" : "0");
        if (history) {
            r.addProperty("orderdate", str(o, "order_date"));
            r.addProperty("delivered_date", str(o, "delivered_date"));
        } else {
            r.addProperty("restaurantname_thai", str(o, "restaurantname_thai"));
            r.addProperty("locality", str(o, "locality"));
            r.addProperty("order_date", str(o, "order_date"));
        }
        return r;
    }

    /** "T" (Thai) or "E": the request's is_langauge first, else the driver's stored language. */
    private static String lang(Map<String, String> f, JsonObject driver) {
        String lang = f.get("is_langauge");
        if ((lang == null || lang.isEmpty()) && driver != null) {
            lang = str(driver, "is_langauge");
        }
        return "T".equals(lang) ? "T" : "E";
    }

    private static JsonObject reply(int code, String lang, String key, Object... args) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", String.format(MSG.get(key)["T".equals(lang) ? 1 : 0], args));
        return r;
    }
}
