package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the app's back-end server (the SCMWEB handlers APPErrorCodeHandler.ashx and
 * ErrorCodeHandler.ashx, and the QiantaiWeb photo upload handler of interfaces/MyServer): a small
 * HTTP server on 127.0.0.1 that answers from backend-data.json and keeps what the app sends
 * (receiving bills, closed orders, refusals, photos, checks of head-office deliveries), so later
 * answers show it. Answers use the envelope {"Code":"0","Msg":"","Data":…}; a refusal is Code "1"
 * with a Chinese Msg. The user is the JSON in the cookie EasyTimeStudio_CurrentUser (URL-encoded).
 */
public class BackEnd {
    private static final String COOKIE = "EasyTimeStudio_CurrentUser=";
    private static final String ERROR_CODE_PATH = "/SCMWEB/ErrorCodeHandler.ashx";
    /** Methods served by ErrorCodeHandler.ashx; all others by APPErrorCodeHandler.ashx. */
    private static final Set<String> ERROR_CODE_METHODS = new HashSet<>(Arrays.asList(
            "ListDistributionBillFromDis", "GetDingJiaType", "LoadDistributionBill", "StoreCheckDistributionBill"));

    private final Gson gson = new Gson();
    /** store (and otherStores of the group, not yet set up), DingJiaType, users, suppliers, goods, units, departments, orderLines, distributionBills. */
    private final JsonObject data;
    private final JsonObject store;

    private final List<JsonObject> bills = new ArrayList<>();
    private final Set<String> closedIds = new LinkedHashSet<>();
    private final List<JsonObject> refusals = new ArrayList<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final List<JsonObject> checks = new ArrayList<>();
    private int billSeq;
    private HttpServer server;

    /** A refusal: answered as Code "1" with this message. */
    private static class Refusal extends Exception {
        Refusal(String msg) {
            super(msg);
        }
    }

    /** What a request carries: query, form fields, multipart parts (name → bytes) and the cookie user. */
    private static class Req {
        Map<String, String> query, form = new HashMap<>();
        List<Map.Entry<String, byte[]>> parts = new ArrayList<>();
        JsonObject user;

        String q(String name) {
            return query.getOrDefault(name, "");
        }
    }

    /** Loads backend-data.json and resolves its dayOffset dates against today. */
    public BackEnd() {
        InputStream in = BackEnd.class.getResourceAsStream("backend-data.json");
        if (in == null) {
            throw new IllegalStateException("backend-data.json not on the class path");
        }
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        store = data.getAsJsonObject("store");
        for (JsonElement e : list("orderLines")) {
            JsonObject line = e.getAsJsonObject();
            line.addProperty("reqDate", dayOf(line.remove("dayOffset").getAsInt()));
        }
        for (JsonElement e : list("distributionBills")) {
            JsonObject bill = e.getAsJsonObject().getAsJsonObject("bill");
            String day = dayOf(bill.remove("dayOffset").getAsInt());
            bill.addProperty("BillDate", day);
            bill.addProperty("AddTime", day + " " + text(bill, "AddTime"));
            bill.addProperty("DeliverTime", day + " " + text(bill, "DeliverTime"));
            bill.addProperty("BuyerStoreName", text(store, "StoreName"));
            double total = 0;
            int sort = 0;
            for (JsonElement d : e.getAsJsonObject().getAsJsonArray("details")) {
                JsonObject detail = d.getAsJsonObject();
                double money = round2(detail.get("Quantity").getAsDouble() * detail.get("UnitPrice").getAsDouble());
                detail.addProperty("BillID", text(bill, "UID"));
                detail.add("GroupID", store.get("GroupID"));
                detail.add("DestStoreID", bill.get("BuyerStoreID"));
                detail.addProperty("DestStoreName", text(store, "StoreName"));
                detail.addProperty("Sort", ++sort);
                detail.addProperty("TotalPrice", money);
                detail.addProperty("TotalMoney", money);
                total += money;
            }
            bill.addProperty("TotalPrice", round2(total));
        }
    }

    public BackEnd start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    // ---- what the app sent, for tests and the start example ----

    /**
     * bills(): receiving bills made by AddPurchseInBillWithOutID (BillNo, BillDate, SupplierID, ids,
     * DeptID, DeptName, User, infos); closedOrderIds(): order references closed by
     * WeightClosePurchase; refusals(): WeightRefuseQuantity (SupplierID, MaterialID, Pics, User);
     * uploads(): photo path answered → bytes received; checks(): StoreCheckDistributionBill (id,
     * BillNo, BillDate, User, materials).
     */
    public synchronized List<JsonObject> bills() { return new ArrayList<>(bills); }
    public synchronized Set<String> closedOrderIds() { return new LinkedHashSet<>(closedIds); }
    public synchronized List<JsonObject> refusals() { return new ArrayList<>(refusals); }
    public synchronized Map<String, byte[]> uploads() { return new LinkedHashMap<>(uploads); }
    public synchronized List<JsonObject> checks() { return new ArrayList<>(checks); }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST only");
                return;
            }
            Req r = new Req();
            r.query = parsePairs(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                r.form = parsePairs(new String(body, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("multipart/")) {
                r.parts = parseMultipart(body, param(type, "boundary"));
            }
            if ("/QiantaiWeb/UploadHandler.ashx".equals(path)) {
                send(ex, 200, "text/plain; charset=utf-8", upload(r));
                return;
            }
            if (!"/SCMWEB/APPErrorCodeHandler.ashx".equals(path) && !ERROR_CODE_PATH.equals(path)) {
                send(ex, 404, "text/plain", "no such handler: " + path);
                return;
            }
            JsonObject answer = new JsonObject();
            try {
                String method = r.q("methodName");
                if (ERROR_CODE_METHODS.contains(method) != ERROR_CODE_PATH.equals(path)) {
                    throw new Refusal("未知的方法：" + method);
                }
                List<String> cookies = ex.getRequestHeaders().get("Cookie");
                r.user = userOf(cookies == null ? "" : String.join("; ", cookies));
                JsonElement result = answer(method, r);
                answer.addProperty("Code", "0");
                answer.addProperty("Msg", "");
                answer.add("Data", result);
            } catch (Refusal refusal) {
                answer.addProperty("Code", "1");
                answer.addProperty("Msg", refusal.getMessage());
                answer.addProperty("Data", "");
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- the methods ----

    private synchronized JsonElement answer(String method, Req r) throws Refusal {
        switch (method) {
            case "GetSysGroupUserByStoreID":
                return filter(list("users"), "StoreID", text(storeOf(r.q("StoreID")), "UID"));
            case "GetSysStoreInfo":
                return storeOf(r.query.containsKey("StoreID") ? r.q("StoreID") : text(login(r), "StoreID"));
            case "GetDingJiaType":
                login(r);
                return obj("DingJiaType", text(data, "DingJiaType"));
            case "GetSCMBaseSupplierByStoreID":
                return "1".equals(r.q("IsAll"))
                        ? filter(list("suppliers"), "GroupID", text(login(r), "GroupID"))
                        : filter(list("suppliers"), "StoreID", text(login(r), "StoreID"));
            case "ListAllUnitTrans":
                return filter(list("units"), "StoreID", text(login(r), "StoreID"));
            case "GetDepartmentByStoreID": {
                String storeId = r.user != null ? text(r.user, "StoreID") : text(store, "UID");
                JsonObject s = storeOf(r.query.containsKey("StoreID") ? r.q("StoreID") : storeId);
                if (r.query.containsKey("GroupID") && !r.q("GroupID").equals(text(s, "GroupID"))) {
                    throw new Refusal("门店不存在");
                }
                return filter(list("departments"), "StoreID", text(s, "UID"));
            }
            case "GetSupplierOrderDetailListNew": {
                JsonArray lines = new JsonArray();
                for (JsonElement e : filter(list("orderLines"), "SupplierID", text(supplierOf(login(r), r.q("supplier")), "UID"))) {
                    JsonObject line = e.getAsJsonObject();
                    if (text(line, "reqDate").equals(r.q("reqDate")) && !closedIds.contains(text(line, "ids"))) {
                        lines.add(line);
                    }
                }
                return lines;
            }
            case "ListGoodsForPurchaseIn":
                return filter(list("goods"), "SupplierID", text(supplierOf(login(r), r.q("SupplierID")), "UID"));
            case "AddPurchseInBillWithOutID":
                return addBills(login(r), supplierOf(login(r), r.q("SupplierID")), r);
            case "WeightClosePurchase":
                return closeOrders(supplierOf(login(r), r.q("SupplierID")), r.form.getOrDefault("ids", ""));
            case "WeightRefuseQuantity": {
                JsonObject supplier = supplierOf(login(r), r.q("SupplierID"));
                goodOf(supplier, r.q("MaterialID"));
                JsonObject refusal = obj("SupplierID", text(supplier, "UID"), "MaterialID", r.q("MaterialID"),
                        "Pics", r.q("Pics"), "User", text(login(r), "TrueName"));
                refusals.add(refusal);
                return refusal;
            }
            case "ListDistributionBillFromDis":
                return listDisBills(login(r), r);
            case "LoadDistributionBill":
                return disBillOf(login(r), r.q("id"));
            case "StoreCheckDistributionBill":
                return checkDisBill(login(r), r);
            default:
                throw new Refusal("未知的方法：" + method);
        }
    }

    /** One receiving bill per department of the received lines; answers [{DeptName, BillNo}]. */
    private JsonArray addBills(JsonObject user, JsonObject supplier, Req r) throws Refusal {
        JsonArray infos = jsonArray(r.form.getOrDefault("infos", ""), "验货数据");
        for (JsonElement e : infos) {
            goodOf(supplier, text(e.getAsJsonObject(), "uid"));
        }
        Map<String, JsonObject> byDept = new LinkedHashMap<>();
        for (JsonElement e : infos) {
            JsonObject info = e.getAsJsonObject();
            String dept = text(info, "DeptName");
            if (!byDept.containsKey(dept)) {
                String billNo = String.format("RK%s-%03d", dayOf(0).replace("-", ""), ++billSeq);
                JsonObject bill = obj("BillNo", billNo, "BillDate", dayOf(0), "SupplierID", text(supplier, "UID"),
                        "SupplierName", text(supplier, "SupplierName"), "ids", r.form.getOrDefault("ids", ""),
                        "DeptID", text(info, "DeptID"), "DeptName", dept, "User", text(user, "TrueName"));
                bill.add("infos", new JsonArray());
                byDept.put(dept, bill);
            }
            byDept.get(dept).getAsJsonArray("infos").add(info);
        }
        JsonArray result = new JsonArray();
        for (JsonObject bill : byDept.values()) {
            bills.add(bill);
            result.add(obj("DeptName", text(bill, "DeptName"), "BillNo", text(bill, "BillNo")));
        }
        return result;
    }

    /** Closes the supplier's open orders named in ids (comma-separated); answers the ids closed. */
    private JsonArray closeOrders(JsonObject supplier, String ids) throws Refusal {
        if (ids.trim().isEmpty()) {
            throw new Refusal("订单号为空");
        }
        JsonArray closed = new JsonArray();
        for (String id : ids.split(",")) {
            String ref = id.trim();
            if (!closedIds.contains(ref) && first(filter(list("orderLines"), "SupplierID", text(supplier, "UID")), "ids", ref) != null) {
                closedIds.add(ref);
                closed.add(ref);
            }
        }
        if (closed.size() == 0) {
            throw new Refusal("订单不存在或已关闭");
        }
        return closed;
    }

    /** {"total":n,"rows":[…]}: the store's deliveries dated BeginDate..EndDate (and BillNo), paged. */
    private JsonObject listDisBills(JsonObject user, Req r) {
        String begin = r.q("BeginDate"), end = r.q("EndDate");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : list("distributionBills")) {
            JsonObject bill = e.getAsJsonObject().getAsJsonObject("bill");
            String day = text(bill, "BillDate");
            if (text(bill, "BuyerStoreID").equals(text(user, "StoreID")) && text(bill, "BillNo").contains(r.q("BillNo"))
                    && (begin.isEmpty() || day.compareTo(begin) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                found.add(bill);
            }
        }
        int page = Math.max(1, number(r.q("page"), 1));
        int rows = Math.max(1, number(r.q("rows"), 32));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * rows; i < found.size() && i < page * rows; i++) {
            slice.add(found.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", found.size());
        result.add("rows", slice);
        return result;
    }

    /** {"bill":{…},"details":[…]} of one of the user's store's deliveries. */
    private JsonObject disBillOf(JsonObject user, String id) throws Refusal {
        for (JsonElement e : list("distributionBills")) {
            JsonObject bill = e.getAsJsonObject().getAsJsonObject("bill");
            if (text(bill, "UID").equals(id) && text(bill, "BuyerStoreID").equals(text(user, "StoreID"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Refusal("配送单不存在");
    }

    /** Records the store's check of a delivery and moves it out of Status 2 (to 3, checked). */
    private JsonObject checkDisBill(JsonObject user, Req r) throws Refusal {
        JsonObject whole = disBillOf(user, r.q("id"));
        JsonObject bill = whole.getAsJsonObject("bill");
        if (bill.get("Status").getAsInt() != 2) {
            throw new Refusal("该配送单已验收");
        }
        JsonArray materials = jsonArray(partText(r, "materials"), "验收数据");
        for (JsonElement e : materials) {
            if (first(whole.getAsJsonArray("details"), "UID", text(e.getAsJsonObject(), "UID")) == null) {
                throw new Refusal("配送明细不存在：" + text(e.getAsJsonObject(), "UID"));
            }
        }
        JsonObject check = obj("id", text(bill, "UID"), "BillNo", text(bill, "BillNo"), "BillDate", r.q("BillDate"),
                "User", text(user, "TrueName"));
        check.add("materials", materials);
        checks.add(check);
        bill.addProperty("Status", 3);
        return bill;
    }

    /** Keeps every "files" part and answers their paths as plain text (empty when there is none). */
    private synchronized String upload(Req r) {
        List<String> paths = new ArrayList<>();
        for (Map.Entry<String, byte[]> part : r.parts) {
            if ("files".equals(part.getKey()) && part.getValue().length > 0) {
                String path = "/upload/" + (uploads.size() + 1) + ".jpg";
                uploads.put(path, part.getValue());
                paths.add(path);
            }
        }
        return String.join(";", paths);
    }

    // ---- lookups ----

    /** The user whose JSON (URL-encoded) is in the cookie; null when there is no such cookie. */
    private JsonObject userOf(String cookie) throws Refusal {
        int at = cookie.indexOf(COOKIE);
        String value = at < 0 ? "" : cookie.substring(at + COOKIE.length()).split(";")[0].trim();
        if (value.isEmpty()) {
            return null;
        }
        String uid;
        try {
            uid = text(JsonParser.parseString(decode(value)).getAsJsonObject(), "UID");
        } catch (RuntimeException e) {
            throw new Refusal("用户信息无效");
        }
        return found(first(list("users"), "UID", uid), "用户不存在");
    }

    private static JsonObject login(Req r) throws Refusal {
        return found(r.user, "用户未登录");
    }

    /** o itself, or a refusal with this message when it is null. */
    private static JsonObject found(JsonObject o, String refusal) throws Refusal {
        if (o == null) {
            throw new Refusal(refusal);
        }
        return o;
    }

    private JsonObject storeOf(String id) throws Refusal {
        return found(id.trim().equals(text(store, "UID")) ? store : first(list("otherStores"), "UID", id.trim()), "门店不存在");
    }

    /** A supplier the user's store can see (its own or one of its group's). */
    private JsonObject supplierOf(JsonObject user, String uid) throws Refusal {
        return found(first(filter(list("suppliers"), "GroupID", text(user, "GroupID")), "UID", uid), "供应商不存在");
    }

    private JsonObject goodOf(JsonObject supplier, String uid) throws Refusal {
        return found(first(filter(list("goods"), "SupplierID", text(supplier, "UID")), "UID", uid), "物料不存在：" + uid);
    }

    private JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    private static JsonArray filter(JsonArray all, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : all) {
            if (text(e.getAsJsonObject(), key).equals(value)) {
                found.add(e);
            }
        }
        return found;
    }

    private static JsonObject first(JsonArray all, String key, String value) {
        JsonArray found = filter(all, key, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** An object of string fields: obj("k1", "v1", "k2", "v2", …). */
    private static JsonObject obj(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    /** A non-empty JSON array sent by the app, or a refusal naming what it should hold. */
    private static JsonArray jsonArray(String json, String what) throws Refusal {
        JsonArray array;
        try {
            array = JsonParser.parseString(json).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Refusal(what + "格式错误");
        }
        if (array.size() == 0) {
            throw new Refusal("没有" + what);
        }
        return array;
    }

    /** A field as text ("" when absent or null); numbers as written in the data. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String partText(Req r, String name) {
        for (Map.Entry<String, byte[]> part : r.parts) {
            if (name.equals(part.getKey())) {
                return new String(part.getValue(), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static int number(String s, int otherwise) {
        return s.matches("\\d{1,9}") ? Integer.parseInt(s) : otherwise;
    }

    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    private static String dayOf(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    // ---- parsing ----

    /** name=value pairs split on '&' only (';' stays in values), URL-decoded as UTF-8. */
    private static Map<String, String> parsePairs(String raw) {
        Map<String, String> pairs = new LinkedHashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                pairs.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return pairs;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A parameter of a header value, e.g. the boundary of "multipart/form-data; boundary=…". */
    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.regionMatches(true, 0, name + "=", 0, name.length() + 1)) {
                String v = p.substring(name.length() + 1);
                return v.length() > 1 && v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /**
     * The parts of a multipart body as (name, bytes). The body is read as ISO-8859-1, one char per
     * byte, so binary content comes back unchanged.
     */
    private static List<Map.Entry<String, byte[]>> parseMultipart(byte[] body, String boundary) {
        List<Map.Entry<String, byte[]>> parts = new ArrayList<>();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = boundary == null ? -1 : raw.indexOf(delimiter);
        while (at >= 0 && !raw.startsWith("--", at + delimiter.length())) {
            int start = at + delimiter.length() + 2;
            int end = raw.indexOf("\r\n" + delimiter, start);
            int headEnd = raw.indexOf("\r\n\r\n", start);
            if (end < 0 || headEnd < 0 || headEnd > end) {
                break;
            }
            String name = null;
            for (String line : raw.substring(start, headEnd).split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = param(line, "name");
                }
            }
            parts.add(new AbstractMap.SimpleEntry<>(name, raw.substring(headEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1)));
            at = end + 2;
        }
        return parts;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
