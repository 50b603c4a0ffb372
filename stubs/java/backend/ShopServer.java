// Stand-in for the shop backend (the real one can't be had here): a small HTTP server on this
// machine that keeps its state in memory, seeded from resources backend/shop-data.json, and answers
// the app's calls with the envelope {code, success, msg, data}. Start: java backend.ShopServer [port].
// It also takes the app's usage logs over HTTPS on port 443 (the log host is https://<project>.<endpoint> from the
// settings), with the self-signed certificate in backend/backend.p12.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class ShopServer {
    /** A refusal: the app shows msg (code -401 sends it back to the login). */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(JsonObject body, ShopState.Account account);
    }

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final com.sun.net.httpserver.HttpsServer logServer;
    public final ShopState state;
    private final Map<String, Handler> publicRoutes = new LinkedHashMap<>();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** The store of the request being handled (header storeCode). */
    private final ThreadLocal<String> storeCode = new ThreadLocal<>();
    private final ThreadLocal<String> token = new ThreadLocal<>();
    /** The uploaded file of a multipart request, and the host name the request was sent to. */
    private final ThreadLocal<byte[]> upload = new ThreadLocal<>();
    private final ThreadLocal<String> host = new ThreadLocal<>();

    public ShopServer(int port, Reader seed) throws IOException {
        state = new ShopState(seed);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        logServer = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        logServer.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(tls()));
        logServer.createContext("/logstores/", this::log);
        register();
    }

    /** Starts a server seeded from the bundled data file. */
    public static ShopServer start(int port) throws IOException {
        return start(port, new InputStreamReader(seedData(), StandardCharsets.UTF_8));
    }

    public static ShopServer start(int port, Reader seed) throws IOException {
        ShopServer shop = new ShopServer(port, seed);
        shop.server.start();
        shop.logServer.start();
        return shop;
    }

    public static InputStream seedData() {
        return ShopServer.class.getResourceAsStream("/backend/shop-data.json");
    }

    public void stop() {
        server.stop(0);
        logServer.stop(0);
    }

    private static javax.net.ssl.SSLContext tls() throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/backend/backend.p12")) {
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            keys.load(in, "backend".toCharArray());
            javax.net.ssl.KeyManagerFactory factory = javax.net.ssl.KeyManagerFactory.getInstance("SunX509");
            factory.init(keys, "backend".toCharArray());
            javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
            context.init(factory.getKeyManagers(), null, null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** A usage log: GET /logstores/{logstore}/track?key=value&..., kept with its logstore. */
    private void log(HttpExchange exchange) throws IOException {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("logstore", exchange.getRequestURI().getPath().replaceAll("^/logstores/([^/]*)/track$", "$1"));
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            entry.put(java.net.URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        System.out.println("backend: log " + entry);
        synchronized (state) {
            state.logs.add(entry);
        }
        send(exchange, 200, "{}");
    }

    private void register() {
        publicRoutes.put("/appSetting/getLatestVersion", (body, account) -> state.version);
        publicRoutes.put("/appSetting/getAppSettingInfo", (body, account) -> state.settings);
        publicRoutes.put("/account/pwdLogin", (body, account) -> state.passwordLogin(
                str(body, "loginName").trim(), str(body, "md5Pwd")));
        publicRoutes.put("/account/sendSmsCode", (body, account) -> {
            String code = state.sendSmsCode(str(body, "mobile"));
            // nothing can deliver an SMS here: the code is shown on the console
            System.out.println("backend: SMS code for " + str(body, "mobile") + " is " + code);
            return null;
        });
        publicRoutes.put("/account/login", (body, account) -> state.smsLogin(str(body, "mobile"), str(body, "smsCode").trim()));
        publicRoutes.put("/account/getDefaultHotline", (body, account) -> state.hotline);
        // the store switcher puts the default store first itself; the order filter lists them all
        routes.put("/account/accountStore", (body, account) -> state.storePage(account, false,
                body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10));
        routes.put("/PersonalCenter/getAccountStore", (body, account) -> state.storePage(account, true,
                body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10));
        routes.put("/commodity/searchSuggested", (body, account) -> state.suggest(str(body, "keyword").trim(),
                body.has("limit") ? body.get("limit").getAsInt() : 20));
        routes.put("/commodity/searchCommodity", (body, account) -> state.search(account, storeCode.get(),
                str(body, "commodityName").trim(), body.has("pageNum") ? body.get("pageNum").getAsInt() : 1,
                body.has("pageSize") ? body.get("pageSize").getAsInt() : 10));
        routes.put("/commodity/getCategoryList", (body, account) -> state.categoryList(str(body, "parentCategoryCode")));
        routes.put("/commodity/getCommodityList", (body, account) -> state.commodityList(account, storeCode.get(),
                str(body, "categoryCode"), str(body, "subCategoryCode"), body.has("pageNum") ? body.get("pageNum").getAsInt() : 1,
                body.has("pageSize") ? body.get("pageSize").getAsInt() : 10));
        routes.put("/commodity/getCommodityDetail", (body, account) ->
                state.commodityDetail(account, storeCode.get(), str(body, "commodityCode")));
        routes.put("/cart/editCart", (body, account) -> state.editCart(account, storeCode.get(), str(body, "commodityCode"),
                body.get("num").getAsInt(), body.get("operationType").getAsInt()));
        routes.put("/appSetting/getAppVersion", (body, account) -> {
            // the Mine page reads latestAppVersion and apkUrl, the background check the launch screen's fields
            JsonObject version = state.version.deepCopy();
            version.addProperty("latestAppVersion", state.version.get("versionNo").getAsString());
            version.addProperty("apkUrl", state.version.get("downloadUrl").getAsString());
            return version;
        });
        routes.put("/account/logout", (body, account) -> {
            state.logout(token.get());
            return Map.of();
        });
        routes.put("/PersonalCenter/getMyInfo", (body, account) -> state.myInfo(account));
        routes.put("/PersonalCenter/getReturnOrderList", (body, account) -> state.returnOrders(account,
                body.has("queryType") ? body.get("queryType").getAsInt() : 1, str(body, "orderCode"), str(body, "searchKeyword").trim(),
                body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 1, body.has("pageSize") ? body.get("pageSize").getAsInt() : 10));
        routes.put("/order/checkRefundCondition", (body, account) -> state.checkRefund(account, str(body, "orderCode")));
        routes.put("/order/getRefundInfo", (body, account) -> state.refundInfo(account, str(body, "orderCode")));
        routes.put("/order/createRefundOrder", (body, account) -> state.createRefund(account, body));
        routes.put("/order/getRefundOrder", (body, account) -> state.refundDetail(account, str(body, "orderReturnCode")));
        routes.put("/order/cancelRefundOrder", (body, account) -> state.cancelRefund(account, str(body, "orderReturnCode")));
        routes.put("/upload/uploadImage", (body, account) -> {
            // the multipart's file part, kept under a new name and served back at domain + imageUrl
            String name = java.util.UUID.randomUUID() + ".jpg";
            state.images.put(name, upload.get());
            return Map.of("domain", "http://" + host.get(), "imageName", name, "imageUrl", "/upload/images/" + name);
        });
        routes.put("/cart/getCart", (body, account) -> state.getCart(account, storeCode.get()));
        routes.put("/cart/checkSingleCart", (body, account) -> state.check(account, storeCode.get(), str(body, "commodityCode"),
                body.get("checkType").getAsInt()));
        routes.put("/cart/checkAll", (body, account) -> state.check(account, storeCode.get(), null, body.get("checkType").getAsInt()));
        routes.put("/cart/deleteCartBatch", (body, account) -> {
            List<String> codes = new ArrayList<>();
            body.getAsJsonArray("commodityCodes").forEach(code -> codes.add(code.getAsString()));
            return state.deleteLines(account, storeCode.get(), codes);
        });
        routes.put("/cart/clearInvalidationGoods", (body, account) -> state.clearInvalid(account, storeCode.get()));
        routes.put("/order/check", (body, account) -> state.checkSettlement(account, storeCode.get()));
        routes.put("/order/getOrder", (body, account) -> state.settlementPreview(account, storeCode.get()));
        routes.put("/payment/paymentMethods", (body, account) -> List.of(Map.of("paymentMethod", 1, "paymentName", "支付宝",
                "paymentIcon", "http://localhost/static/alipay.png", "isCheck", false)));
        routes.put("/order/createOrder", (body, account) -> state.createOrder(account, storeCode.get(), str(body, "remark")));
        routes.put("/order/getOrderPayResult", (body, account) -> state.payResult(account, str(body, "orderCode")));
        routes.put("/order/getOrderPayInfo", (body, account) -> state.payInfo(account, str(body, "orderCode")));
        routes.put("/PersonalCenter/payOrder", (body, account) -> state.payOrder(account, str(body, "orderCode")));
        routes.put("/PersonalCenter/queryMyOrdersPaging", (body, account) -> state.orderPage(account,
                Integer.parseInt(str(body, "saleOrderState").isEmpty() ? "0" : str(body, "saleOrderState")), str(body, "storeCode"),
                str(body, "searchKeyword").trim(), body.has("pageIndex") ? body.get("pageIndex").getAsInt() : 1,
                body.has("pageSize") ? body.get("pageSize").getAsInt() : 10));
        routes.put("/PersonalCenter/getOrderInfo", (body, account) -> state.orderDetail(account, str(body, "orderCode")));
        routes.put("/PersonalCenter/cancelOrder", (body, account) -> state.cancelOrder(account, str(body, "orderCode")));
        routes.put("/PersonalCenter/reOrder", (body, account) -> state.reOrder(account, storeCode.get(), str(body, "orderCode")));
        routes.put("/PersonalCenter/receiptOfGoods", (body, account) -> state.receiptOfGoods(account, str(body, "orderCode")));
        routes.put("/PersonalCenter/deleteOrder", (body, account) -> state.deleteOrder(account, str(body, "orderCode")));
        routes.put("/cart/getCartBrief", (body, account) -> state.cartBrief(account, storeCode.get()));
        routes.put("/account/changePwd/check", (body, account) -> state.passwordTypes(account));
        routes.put("/account/changePwd/sendSmsCode", (body, account) -> {
            String code = state.sendSmsCode(account.mobile);
            System.out.println("backend: SMS code for " + account.mobile + " is " + code);
            return java.util.Collections.singletonMap("maskedMobile",
                    account.mobile.substring(0, 3) + "****" + account.mobile.substring(7));
        });
        routes.put("/account/changePwd", (body, account) -> {
            state.changePassword(account, body.has("type") ? body.get("type").getAsInt() : -1, str(body, "oldPwdMd5"),
                    str(body, "pwd"), str(body, "pwdMd5"), str(body, "smsCode"));
            return null;
        });
        routes.put("/account/modifyPushToken", (body, account) -> {
            account.pushToken = str(body, "pushToken");
            return null;
        });
    }

    static String str(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    /** The app's interceptor may send the whole URL as the path (/http://host/path): keep the path. */
    static String route(String path) {
        if (path.startsWith("/http://") || path.startsWith("/https://")) {
            int hostStart = path.indexOf("//") + 2;
            int slash = path.indexOf('/', hostStart);
            return slash < 0 ? "/" : path.substring(slash);
        }
        return path;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = route(exchange.getRequestURI().getPath());
        if (path.startsWith("/static/")) {
            page(exchange, path);
            return;
        }
        if (path.startsWith("/upload/images/") && state.images.containsKey(path.substring(15))) {
            byte[] out = state.images.get(path.substring(15));
            String type = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(out));
            exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        if (state.version.get("downloadUrl").getAsString().endsWith(path)) {
            // the update's package: a placeholder file (no package can be built here), served for the download
            System.out.println("backend: GET " + path);
            byte[] out = ("placeholder package of version " + state.version.get("versionNo").getAsString()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
            return;
        }
        System.out.println("backend: " + exchange.getRequestMethod() + " " + path);
        JsonObject envelope = new JsonObject();
        try {
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            upload.set(contentType.startsWith("multipart/form-data") ? filePart(raw, contentType) : null);
            host.set(String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", ""));
            String text = upload.get() != null ? "" : new String(raw, StandardCharsets.UTF_8).trim();
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Handler handler = publicRoutes.get(path);
            ShopState.Account account = null;
            if (handler == null) {
                handler = routes.get(path);
                if (handler == null) {
                    send(exchange, 404, "{}");
                    return;
                }
                account = state.session(exchange.getRequestHeaders().getFirst("token"));
                storeCode.set(exchange.getRequestHeaders().getFirst("storeCode"));
                token.set(exchange.getRequestHeaders().getFirst("token"));
                if (account == null) throw new Fail(-401, "登录已失效，请重新登录");
            }
            Object data;
            synchronized (state) {
                state.expireUnpaid();
                data = handler.handle(body, account);
            }
            envelope.addProperty("code", 0);
            envelope.addProperty("success", true);
            envelope.addProperty("msg", "成功");
            envelope.add("data", gson.toJsonTree(data));
        } catch (Fail fail) {
            envelope.addProperty("code", fail.code);
            envelope.addProperty("success", false);
            envelope.addProperty("msg", fail.getMessage());
        } catch (RuntimeException e) {
            envelope.addProperty("code", -1);
            envelope.addProperty("success", false);
            envelope.addProperty("msg", "请求有误：" + e.getMessage());
        }
        send(exchange, 200, envelope.toString());
    }

    /** The bytes of the multipart part named "file". */
    static byte[] filePart(byte[] raw, String contentType) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (int at = text.indexOf(boundary); at >= 0; at = text.indexOf(boundary, at + boundary.length())) {
            int headersEnd = text.indexOf("\r\n\r\n", at);
            int next = text.indexOf("\r\n" + boundary, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            if (text.substring(at, headersEnd).contains("name=\"file\"")) {
                return java.util.Arrays.copyOfRange(raw, headersEnd + 4, next);
            }
        }
        throw new Fail(-1, "没有上传的文件");
    }

    /** The agreement pages the settings point at. */
    private void page(HttpExchange exchange, String path) throws IOException {
        String title = state.pages.get(path);
        if (title == null) {
            send(exchange, 404, "{}");
            return;
        }
        byte[] out = ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + title + "的内容。</p></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        start(port);
        System.out.println("shop backend listening on http://localhost:" + port);
    }
}
