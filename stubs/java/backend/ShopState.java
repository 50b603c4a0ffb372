// Stand-in for the shop backend: its in-memory state (accounts, sessions, stores, settings), seeded
// from the data file.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ShopState {
    public static class Store {
        public String storeCode;
        public String storeName;
        public Boolean openFlag;
        public boolean defaultFlag;
        public String address;
    }

    public static class Order {
        public String orderCode;
        public String userAccount;
        public String storeCode;
        public String remark;
        public String createTime;
        public String payTime;
        /** 1 to pay, 2 to ship, 3 completed, 4 cancelled, 6 to receive */
        public int state;
        public boolean credit;
        /** when an unpaid order can no longer be paid (ms) */
        public long payDeadline;
        public java.math.BigDecimal total;
        /** commodity code -> quantity */
        public Map<String, Integer> lines = new LinkedHashMap<>();
        /** the delivery's driver, once shipped (driver, mobile, plateNumber) */
        public Map<String, String> transport;
        /** the orders placed together (split from one settlement) */
        public List<String> batch = new ArrayList<>();
    }

    /** A return (after-sales) application for some of an order's lines. */
    public static class Refund {
        public String orderReturnCode;
        public String orderCode;
        public String createTime;
        /** 1 pending review, 2 refunded, 3 rejected, 5 cancelled */
        public int state;
        /** 1 refund only, 2 return goods and refund */
        public int type;
        public String remark;
        public String auditRemark;
        /** commodity code -> quantity returned */
        public Map<String, Integer> lines = new LinkedHashMap<>();
        public Map<String, java.math.BigDecimal> money = new LinkedHashMap<>();
        /** the uploaded photos: domain, imageName, imageUrl (the full address) */
        public List<Map<String, String>> images = new ArrayList<>();
    }

    public static class Account {
        public String userAccount;
        public String userName;
        public String mobile;
        public String password;
        public List<String> stores = new ArrayList<>();
        public String defaultStoreCode;
        public int isCredit;
        public int showPrice;
        public String customerServiceHotLine;
        public String pushToken;
    }

    public static class Category {
        public String categoryCode;
        public String categoryName;
        public int sequence;
        public String parentCategoryCode;
        public int grade;
        public List<Category> subCategoryList = new ArrayList<>();
    }

    public static class Commodity {
        public String commodityCode;
        public String categoryCode;
        public String commodityName;
        public String price;
        public String specifications;
        public String saleUnit;
        public String desc;
        public String details;
        public List<String> commodityUrlList = new ArrayList<>();
        public int addSaleAmount;
        public int inventoryCount;
        public int maxBuyLimit;
        public String promotionLable;
        public int showInventory;
        public int state;
        /** where it ships from: a settlement of lines from several warehouses is split into one order per warehouse */
        public String warehouse;
    }

    static class Seed {
        List<Category> categories;
        List<Commodity> commodities;
        JsonObject version;
        JsonObject settings;
        JsonObject hotline;
        Map<String, String> pages;
        List<Store> stores;
        List<Account> accounts;
        List<Order> orders = new ArrayList<>();
        List<Refund> returns = new ArrayList<>();
    }

    public final JsonObject version;
    public final JsonObject settings;
    public final JsonObject hotline;
    public final Map<String, String> pages;
    /** The last SMS code sent to each mobile, with the time it runs out. */
    public final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsExpiry = new HashMap<>();
    public final Map<String, Store> stores = new LinkedHashMap<>();
    public final List<Account> accounts;
    public final Map<String, Category> categories = new LinkedHashMap<>();
    public final Map<String, Commodity> commodities = new LinkedHashMap<>();
    /** Cart lines (commodity code -> quantity) per account and store. */
    private final Map<String, Map<String, Integer>> carts = new HashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Refund> returns = new LinkedHashMap<>();
    /** The usage logs the app sent, oldest first. */
    public final List<Map<String, String>> logs = new ArrayList<>();
    /** The uploaded images by name. */
    public final Map<String, byte[]> images = new HashMap<>();
    /** How many orders were placed here (numbers new order codes). */
    private int placed;
    /** The cart lines that are not checked for settling, per account and store. */
    private final Map<String, java.util.Set<String>> unchecked = new HashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    ShopState(Reader seedJson) {
        Seed seed = new Gson().fromJson(seedJson, Seed.class);
        version = seed.version;
        settings = seed.settings;
        hotline = seed.hotline;
        pages = seed.pages;
        for (Store store : seed.stores) stores.put(store.storeCode, store);
        accounts = seed.accounts;
        for (Category category : seed.categories) categories.put(category.categoryCode, category);
        for (Commodity commodity : seed.commodities) commodities.put(commodity.commodityCode, commodity);
        for (Order order : seed.orders) {
            order.total = total(order.lines);
            order.payDeadline = System.currentTimeMillis() + 30 * 60 * 1000;
            orders.put(order.orderCode, order);
        }
        for (Refund refund : seed.returns) returns.put(refund.orderReturnCode, refund);
    }

    public Account account(String loginName) {
        for (Account account : accounts) {
            if (account.userAccount.equals(loginName) || account.mobile.equals(loginName)) return account;
        }
        return null;
    }

    void logout(String token) {
        sessions.remove(token);
    }

    private int ordersIn(Account account, int state) {
        int count = 0;
        for (Order order : orders.values()) if (order.userAccount.equals(account.userAccount) && order.state == state) count++;
        return count;
    }

    /** The Mine page's account info with the counts of its orders to pay, to ship and to receive. */
    Map<String, Object> myInfo(Account account) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userAccount", account.userAccount);
        info.put("customerServiceHotLine", account.customerServiceHotLine);
        info.put("defaultStoreName", stores.get(account.defaultStoreCode).storeName);
        info.put("toBePaidOrderQuantity", ordersIn(account, 1));
        info.put("toBeShippedOrderQuantity", ordersIn(account, 2));
        info.put("waitReceiveQuantity", ordersIn(account, 6));
        long open = returns.values().stream().filter(r -> r.state == 1 && orders.containsKey(r.orderCode)
                && orders.get(r.orderCode).userAccount.equals(account.userAccount)).count();
        info.put("returnOrderQuantity", open);
        return info;
    }

    private static final Map<Integer, String> RETURN_STATES = Map.of(1, "待审核", 2, "已退款", 3, "审核驳回", 5, "已取消");
    private static final Map<Integer, String> RETURN_TITLES = Map.of(1, "退单已提交，等待商家审核", 2, "退款已完成",
            3, "商家已驳回退单申请", 5, "退单已取消");
    private static final Map<Integer, String> RETURN_TYPES = Map.of(1, "仅退款", 2, "退货退款");

    /** The account's returns, newest first: all of them (queryType 1) or an order's (2), by order or return number or commodity name, a page at a time. */
    Map<String, Object> returnOrders(Account account, int queryType, String orderCode, String keyword, int pageIndex, int pageSize) {
        List<Map<String, Object>> found = new ArrayList<>();
        List<Refund> newestFirst = new ArrayList<>(returns.values());
        java.util.Collections.reverse(newestFirst);
        for (Refund refund : newestFirst) {
            Order order = orders.get(refund.orderCode);
            if (order == null || !order.userAccount.equals(account.userAccount)) continue;
            if (queryType == 2 && !refund.orderCode.equals(orderCode)) continue;
            if (!refund.orderCode.contains(keyword) && !refund.orderReturnCode.contains(keyword)
                    && refund.lines.keySet().stream().noneMatch(code -> commodity(code).commodityName.contains(keyword))) continue;
            List<Map<String, Object>> commodities = new ArrayList<>();
            int quantity = 0;
            for (Map.Entry<String, Integer> line : refund.lines.entrySet()) {
                commodities.add(Map.of("commodityCode", line.getKey(), "commodityName", commodity(line.getKey()).commodityName,
                        "returnAmount", String.valueOf(line.getValue())));
                quantity += line.getValue();
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderCode", refund.orderCode);
            row.put("orderReturnCode", refund.orderReturnCode);
            row.put("orderReturnCategory", refund.type);
            row.put("orderReturnCategoryDescription", RETURN_TYPES.get(refund.type));
            row.put("orderReturnState", refund.state);
            row.put("orderReturnStateDescription", RETURN_STATES.get(refund.state));
            row.put("returnOrderApplyTime", refund.createTime);
            row.put("returnOrderTotalPrice", refundTotal(refund).toPlainString());
            row.put("returnOrderCommodityList", commodities);
            row.put("returnOrderCommodityTotalNum", String.valueOf(quantity));
            row.put("storeCode", order.storeCode);
            row.put("storeName", stores.get(order.storeCode).storeName);
            found.add(row);
        }
        return rowsPage(account, found, pageIndex, pageSize);
    }

    /** One page of a list's rows, with the paging fields and the account's hotline, as the order and return lists take them. */
    private static Map<String, Object> rowsPage(Account account, List<Map<String, Object>> found, int pageIndex, int pageSize) {
        int size = Math.max(pageSize, 1);
        int from = Math.min(Math.max(pageIndex - 1, 0) * size, found.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("results", new ArrayList<>(found.subList(from, Math.min(from + size, found.size()))));
        page.put("pageIndex", pageIndex);
        page.put("pageSize", size);
        page.put("pageCount", Math.max(1, (found.size() + size - 1) / size));
        page.put("recordCount", found.size());
        page.put("customerServiceHotLine", account.customerServiceHotLine);
        return page;
    }

    private static java.math.BigDecimal refundTotal(Refund refund) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (java.math.BigDecimal money : refund.money.values()) total = total.add(money);
        return total.setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** What of each line can still be returned: the ordered quantity less what pending or refunded returns hold. */
    private Map<String, Integer> returnable(Order order) {
        Map<String, Integer> left = new LinkedHashMap<>(order.lines);
        for (Refund refund : returns.values()) {
            if (!refund.orderCode.equals(order.orderCode) || (refund.state != 1 && refund.state != 2)) continue;
            for (Map.Entry<String, Integer> line : refund.lines.entrySet()) left.merge(line.getKey(), -line.getValue(), Integer::sum);
        }
        return left;
    }

    /** After-sales is open for orders paid for (to ship, to receive, completed) with something left to return. */
    Map<String, Object> checkRefund(Account account, String orderCode) {
        Order order = order(account, orderCode);
        if (order.state != 2 && order.state != 3 && order.state != 6) throw new ShopServer.Fail(-20001, "当前订单状态不支持申请售后");
        if (returnable(order).values().stream().allMatch(left -> left <= 0)) {
            throw new ShopServer.Fail(-20002, "订单商品已全部申请退货，请勿重复申请");
        }
        return Map.of();
    }

    /** The order's lines with what can still be returned, and its amount. */
    Map<String, Object> refundInfo(Account account, String orderCode) {
        Order order = order(account, orderCode);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> line : returnable(order).entrySet()) {
            if (line.getValue() <= 0) continue;
            Commodity c = commodity(line.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("commodityCode", c.commodityCode);
            row.put("commodityName", c.commodityName);
            row.put("thisRefundAmount", line.getValue());
            row.put("thisRefundMoney", new java.math.BigDecimal(c.price).multiply(java.math.BigDecimal.valueOf(line.getValue())).toPlainString());
            row.put("unitPrice", Double.parseDouble(c.price));
            row.put("refundMoney", 0);
            row.put("returnGoodsNumber", 0);
            row.put("saleUnit", c.saleUnit);
            row.put("showPrice", account.showPrice == 1);
            rows.add(row);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("orderCode", order.orderCode);
        info.put("getRefundInfoCommodityDTOList", rows);
        info.put("orderTotalPrice", order.total.doubleValue());
        info.put("saleOrderState", order.state);
        info.put("saleOrderStateDescription", STATE_NAMES.get(order.state));
        info.put("showPrice", account.showPrice == 1);
        info.put("customerServiceHotLine", account.customerServiceHotLine);
        return info;
    }

    /** Applies for a return: each line within what is left to return (money within its price), at most 5 photos. */
    Map<String, Object> createRefund(Account account, JsonObject apply) {
        String orderCode = apply.get("orderCode").getAsString();
        checkRefund(account, orderCode);
        Order order = order(account, orderCode);
        Map<String, Integer> left = returnable(order);
        Refund refund = new Refund();
        for (com.google.gson.JsonElement element : apply.getAsJsonArray("createRefundOrderCommodityDTOList")) {
            JsonObject row = element.getAsJsonObject();
            String code = row.get("commodityCode").getAsString();
            int number = row.get("returnGoodsNumber").getAsInt();
            java.math.BigDecimal money = row.get("refundMoney").getAsBigDecimal();
            java.math.BigDecimal price = new java.math.BigDecimal(commodity(code).price);
            if (!left.containsKey(code) || number < 0 || number > left.get(code) || money.signum() < 0
                    || money.compareTo(price.multiply(java.math.BigDecimal.valueOf(left.get(code))).add(new java.math.BigDecimal("0.01"))) > 0) {
                throw new ShopServer.Fail(-1, commodity(code).commodityName + "超出可退数量或金额");
            }
            if (number == 0 && money.signum() == 0) continue;
            refund.lines.put(code, number);
            refund.money.put(code, money);
        }
        if (refund.lines.isEmpty()) throw new ShopServer.Fail(-1, "退货商品不能为空");
        if (apply.has("imageList") && apply.getAsJsonArray("imageList").size() > 5) throw new ShopServer.Fail(-1, "最多只能添加5张图片");
        if (apply.has("imageList")) {
            for (com.google.gson.JsonElement image : apply.getAsJsonArray("imageList")) {
                Map<String, String> kept = new LinkedHashMap<>();
                for (String key : List.of("domain", "imageName", "imageUrl")) {
                    if (image.getAsJsonObject().has(key)) kept.put(key, image.getAsJsonObject().get(key).getAsString());
                }
                refund.images.add(kept);
            }
        }
        refund.orderReturnCode = "R" + orderCode + String.format("%02d", returns.size() + 1);
        refund.orderCode = orderCode;
        refund.createTime = now();
        refund.state = 1;
        refund.type = apply.get("refundOrderType").getAsInt();
        refund.remark = apply.has("refundRemark") ? apply.get("refundRemark").getAsString() : "";
        refund.auditRemark = "";
        returns.put(refund.orderReturnCode, refund);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("refundOrderCode", refund.orderReturnCode);
        result.put("refundOrderDate", refund.createTime);
        result.put("returnOrderStateTitle", RETURN_TITLES.get(refund.state));
        return result;
    }

    Refund refund(Account account, String orderReturnCode) {
        Refund refund = returns.get(orderReturnCode);
        if (refund == null) throw new ShopServer.Fail(-1, "退单不存在");
        order(account, refund.orderCode);
        return refund;
    }

    /** A return with its lines, photos, remarks and whether it can still be cancelled. */
    Map<String, Object> refundDetail(Account account, String orderReturnCode) {
        Refund refund = refund(account, orderReturnCode);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> line : refund.lines.entrySet()) {
            Commodity c = commodity(line.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("commodityCode", c.commodityCode);
            row.put("commodityName", c.commodityName);
            row.put("returnAmount", line.getValue());
            row.put("returnPrice", refund.money.get(line.getKey()).toPlainString());
            row.put("saleUnit", c.saleUnit);
            row.put("saleUnitType", 1);
            row.put("unitPrice", c.price);
            row.put("showPrice", account.showPrice == 1);
            rows.add(row);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("allowCancel", refund.state == 1);
        detail.put("showPrice", account.showPrice == 1);
        detail.put("getRefundOrderCommodityDTOList", rows);
        detail.put("imageList", refund.images);
        detail.put("orderCode", refund.orderCode);
        detail.put("orderReturnCategory", refund.type);
        detail.put("orderReturnCategoryDesc", RETURN_TYPES.get(refund.type));
        detail.put("orderReturnCode", refund.orderReturnCode);
        detail.put("orderReturnDate", refund.createTime);
        detail.put("orderReturnPaymentType", 1);
        detail.put("orderReturnPaymentTypeDesc", "原路退回");
        detail.put("orderReturnState", refund.state);
        detail.put("orderReturnStateDesc", RETURN_STATES.get(refund.state));
        detail.put("returnOrderStateTitle", RETURN_TITLES.get(refund.state));
        detail.put("orderReturnType", refund.type);
        detail.put("orderReturnTypeDesc", RETURN_TYPES.get(refund.type));
        detail.put("paymentSerialNumber", "");
        detail.put("customerServiceHotLine", account.customerServiceHotLine);
        detail.put("remark", refund.remark);
        detail.put("auditRemark", refund.auditRemark);
        detail.put("returnPrice", refundTotal(refund).toPlainString());
        detail.put("totalPrice", refundTotal(refund).doubleValue());
        return detail;
    }

    /** Cancels a return that waits for review: what it held can be returned again. */
    Map<String, Object> cancelRefund(Account account, String orderReturnCode) {
        Refund refund = refund(account, orderReturnCode);
        if (refund.state != 1) throw new ShopServer.Fail(-1, "当前退单状态不能取消");
        refund.state = 5;
        return Map.of();
    }

    Account session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** The account's store with its default flag, as the app receives it. */
    Store storeOf(Account account, String storeCode) {
        Store store = stores.get(storeCode);
        Store copy = new Store();
        copy.storeCode = store.storeCode;
        copy.storeName = store.storeName;
        copy.openFlag = store.openFlag;
        copy.defaultFlag = storeCode.equals(account.defaultStoreCode);
        return copy;
    }

    /** Opens a session: the token and the default store. */
    Map<String, Object> openSession(Account account) {
        String token = new BigInteger(130, random).toString(32);
        sessions.put(token, account);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("accessToken", token);
        result.put("defaultStore", storeOf(account, account.defaultStoreCode));
        return result;
    }

    /** One page of the account's stores (other than its default one unless withDefault), and the default store apart. */
    Map<String, Object> storePage(Account account, boolean withDefault, int pageIndex, int pageSize) {
        List<Store> others = new ArrayList<>();
        for (String code : account.stores) {
            if (withDefault || !code.equals(account.defaultStoreCode)) others.add(storeOf(account, code));
        }
        int size = Math.max(pageSize, 1);
        int from = Math.min(Math.max(pageIndex - 1, 0) * size, others.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("storeList", new ArrayList<>(others.subList(from, Math.min(from + size, others.size()))));
        page.put("defaultStore", storeOf(account, account.defaultStoreCode));
        page.put("pageCount", Math.max(1, (others.size() + size - 1) / size));
        return page;
    }

    Map<String, Object> passwordLogin(String loginName, String md5Pwd) {
        Account account = account(loginName);
        if (account == null || account.password == null || !md5(account.password).equalsIgnoreCase(md5Pwd)) {
            throw new ShopServer.Fail(-1, "账号或密码错误");
        }
        return openSession(account);
    }

    String sendSmsCode(String mobile) {
        if (account(mobile) == null || !mobile.matches("^1\\d{10}$")) throw new ShopServer.Fail(-1, "该手机号未注册");
        Long expiry = smsExpiry.get(mobile);
        if (expiry != null && expiry - System.currentTimeMillis() > 4 * 60 * 1000) {
            throw new ShopServer.Fail(-1, "验证码已发送，请稍后再试");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        smsExpiry.put(mobile, System.currentTimeMillis() + 5 * 60 * 1000);
        return code;
    }

    /** Checks and uses up the code last sent to the mobile. */
    void useSmsCode(String mobile, String code) {
        Long expiry = smsExpiry.get(mobile);
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile)) || expiry == null || expiry < System.currentTimeMillis()) {
            throw new ShopServer.Fail(-1, "验证码错误或已过期");
        }
        smsCodes.remove(mobile);
        smsExpiry.remove(mobile);
    }

    Map<String, Object> smsLogin(String mobile, String code) {
        Account account = account(mobile);
        if (account == null) throw new ShopServer.Fail(-1, "该手机号未注册");
        useSmsCode(mobile, code);
        return openSession(account);
    }

    /** 0 sets a first password; with one set, 1 changes it with the old one, 2 with an SMS code. */
    Map<String, Object> passwordTypes(Account account) {
        Map<String, Object> types = new LinkedHashMap<>();
        types.put("mobile", account.mobile);
        types.put("supportChangePwdTypes", account.password == null ? List.of(0) : List.of(1, 2));
        return types;
    }

    /** pwd comes Base64-encoded, pwdMd5 must be its MD5. */
    void changePassword(Account account, int type, String oldPwdMd5, String pwd, String pwdMd5, String smsCode) {
        String password;
        try {
            password = new String(java.util.Base64.getMimeDecoder().decode(pwd), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ShopServer.Fail(-1, "密码格式有误");
        }
        if (password.length() < 6 || !md5(password).equalsIgnoreCase(pwdMd5)) throw new ShopServer.Fail(-1, "密码格式有误");
        if (type == 0 && account.password != null) throw new ShopServer.Fail(-1, "已设置过密码");
        if (type == 1 && (account.password == null || !md5(account.password).equalsIgnoreCase(oldPwdMd5))) {
            throw new ShopServer.Fail(-1, "原密码错误");
        }
        if (type == 2) useSmsCode(account.mobile, smsCode);
        if (type < 0 || type > 2) throw new ShopServer.Fail(-1, "不支持的修改方式");
        account.password = password;
    }

    public Map<String, Integer> cart(Account account, String storeCode) {
        if (storeCode == null || !account.stores.contains(storeCode)) throw new ShopServer.Fail(-1, "请先选择门店");
        return carts.computeIfAbsent(account.userAccount + "|" + storeCode, key -> new LinkedHashMap<>());
    }

    Commodity commodity(String code) {
        Commodity commodity = commodities.get(code);
        if (commodity == null) throw new ShopServer.Fail(-1, "商品不存在");
        return commodity;
    }

    /** Names of the commodities that contain the keyword, and the keyword to mark in them. */
    Map<String, Object> suggest(String keyword, int limit) {
        List<String> names = new ArrayList<>();
        for (Commodity c : commodities.values()) {
            if (!keyword.isEmpty() && c.commodityName.contains(keyword) && names.size() < limit) names.add(c.commodityName);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("results", names);
        result.put("keywords", List.of(keyword));
        return result;
    }

    /** The children of a category ("" for the top level) in sequence order, each with its own children. */
    Map<String, Object> categoryList(String parentCode) {
        List<Category> list = new ArrayList<>();
        for (Category c : categories.values()) {
            if (!c.parentCategoryCode.equals(parentCode)) continue;
            Category copy = new Category();
            copy.categoryCode = c.categoryCode;
            copy.categoryName = c.categoryName;
            copy.sequence = c.sequence;
            copy.parentCategoryCode = c.parentCategoryCode;
            copy.grade = c.grade;
            copy.subCategoryList = (List<Category>) categoryList(c.categoryCode).get("categoryDTOList");
            list.add(copy);
        }
        list.sort((a, b) -> Integer.compare(a.sequence, b.sequence));
        return Map.of("categoryDTOList", list);
    }

    /** Whether the commodity lies in the category or below it. */
    private boolean inCategory(Commodity c, String categoryCode) {
        for (String code = c.categoryCode; code != null && !code.isEmpty(); code = categories.containsKey(code) ? categories.get(code).parentCategoryCode : null) {
            if (code.equals(categoryCode)) return true;
        }
        return false;
    }

    /** One page of a category's commodities (of the sub-category when one is given). */
    Map<String, Object> commodityList(Account account, String storeCode, String categoryCode, String subCategoryCode, int pageNum, int pageSize) {
        String within = subCategoryCode.isEmpty() ? categoryCode : subCategoryCode;
        List<Commodity> found = new ArrayList<>();
        for (Commodity c : commodities.values()) if (inCategory(c, within)) found.add(c);
        return page(account, storeCode, found, pageNum, pageSize);
    }

    /** One page of the commodities whose name contains the keyword, each with this store's cart quantity. */
    Map<String, Object> search(Account account, String storeCode, String keyword, int pageNum, int pageSize) {
        List<Commodity> found = new ArrayList<>();
        for (Commodity c : commodities.values()) if (c.commodityName.contains(keyword)) found.add(c);
        return page(account, storeCode, found, pageNum, pageSize);
    }

    private Map<String, Object> page(Account account, String storeCode, List<Commodity> commodities, int pageNum, int pageSize) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Commodity c : commodities) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("commodityCode", c.commodityCode);
            row.put("commodityName", c.commodityName);
            row.put("commodityUrl", c.commodityUrlList.isEmpty() ? "" : c.commodityUrlList.get(0));
            row.put("price", c.price);
            row.put("specifications", c.specifications);
            row.put("saleUnit", c.saleUnit);
            row.put("storageUnit", c.saleUnit);
            row.put("saleUnitType", 1);
            row.put("saleModel", 1);
            row.put("addSaleAmount", c.addSaleAmount);
            row.put("inventoryCount", c.inventoryCount);
            row.put("showInventory", c.showInventory);
            row.put("showPrice", account.showPrice);
            row.put("state", c.state);
            row.put("promotionLable", c.promotionLable);
            row.put("canAddCart", c.state == 1 && c.inventoryCount > 0 ? 1 : 0);
            row.put("inShoppingCartQuantity", cart(account, storeCode).getOrDefault(c.commodityCode, 0));
            found.add(row);
        }
        int size = Math.max(pageSize, 1);
        int from = Math.min(Math.max(pageNum - 1, 0) * size, found.size());
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("commodityInfoList", new ArrayList<>(found.subList(from, Math.min(from + size, found.size()))));
        page.put("maxBuyLimit", 0);
        page.put("pageCount", Math.max(1, (found.size() + size - 1) / size));
        page.put("pageSize", size);
        return page;
    }

    Map<String, Object> commodityDetail(Account account, String storeCode, String code) {
        Commodity c = commodity(code);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("commodityCode", c.commodityCode);
        detail.put("commodityName", c.commodityName);
        detail.put("commodityUrlList", c.commodityUrlList);
        detail.put("desc", c.desc);
        detail.put("details", c.details);
        detail.put("price", c.price);
        detail.put("specifications", c.specifications);
        detail.put("promotionLable", c.promotionLable);
        detail.put("addSaleAmount", c.addSaleAmount);
        detail.put("inventoryCount", c.inventoryCount);
        detail.put("maxBuyLimit", c.maxBuyLimit);
        detail.put("showInventory", c.showInventory);
        detail.put("showPrice", account.showPrice);
        detail.put("state", c.state);
        detail.put("uncheckInventory", false);
        detail.put("canAddCart", c.state == 1 && c.inventoryCount > 0 ? 1 : 0);
        detail.put("inShoppingCartQuantity", cart(account, storeCode).getOrDefault(code, 0));
        return detail;
    }

    /** operationType 1 adds num, 2 takes num off (a line at 0 or less goes), 3 sets num. */
    Map<String, Object> editCart(Account account, String storeCode, String code, int num, int operationType) {
        Commodity c = commodity(code);
        Map<String, Integer> cart = cart(account, storeCode);
        int current = cart.getOrDefault(code, 0);
        int target = operationType == 1 ? current + num : operationType == 2 ? current - num : num;
        if (operationType < 1 || operationType > 3) throw new ShopServer.Fail(-1, "不支持的操作");
        if (target > 0 && (c.state != 1 || c.inventoryCount <= 0)) throw new ShopServer.Fail(-1, "商品已售罄");
        if (target > c.inventoryCount) throw new ShopServer.Fail(-1, "库存不足");
        if (c.maxBuyLimit > 0 && target > c.maxBuyLimit) throw new ShopServer.Fail(-1, "超过限购数量" + c.maxBuyLimit);
        if (target <= 0) cart.remove(code);
        else cart.put(code, target);
        return java.util.Collections.singletonMap("cartBrief", cartBrief(account, storeCode));
    }

    private java.util.Set<String> unchecked(Account account, String storeCode) {
        cart(account, storeCode);
        return unchecked.computeIfAbsent(account.userAccount + "|" + storeCode, key -> new java.util.HashSet<>());
    }

    static boolean onSale(Commodity c) {
        return c.state == 1 && c.inventoryCount > 0;
    }

    /** The cart: valid lines (type 0) and the lines that can no longer be bought (type -1), with the checked lines' totals. */
    Map<String, Object> getCart(Account account, String storeCode) {
        java.util.Set<String> off = unchecked(account, storeCode);
        List<Map<String, Object>> lines = new ArrayList<>();
        List<Map<String, Object>> fails = new ArrayList<>();
        int checkedNum = 0;
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (Map.Entry<String, Integer> line : cart(account, storeCode).entrySet()) {
            Commodity c = commodity(line.getKey());
            boolean checked = !off.contains(c.commodityCode);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", onSale(c) ? 0 : -1);
            row.put("commodityCode", c.commodityCode);
            row.put("commodityName", c.commodityName);
            row.put("imgUrl", c.commodityUrlList.isEmpty() ? "" : c.commodityUrlList.get(0));
            row.put("amount", line.getValue());
            row.put("addSaleAmount", c.addSaleAmount);
            row.put("commodityInventory", c.inventoryCount);
            row.put("maxBuyLimit", c.maxBuyLimit > 0 ? c.maxBuyLimit : c.inventoryCount);
            row.put("commodityState", c.state);
            row.put("stateDesc", c.state != 1 ? "已下架" : c.inventoryCount <= 0 ? "已售罄" : "");
            row.put("specifications", c.specifications);
            row.put("price", c.price);
            row.put("saleUnit", c.saleUnit);
            row.put("storageUnit", c.saleUnit);
            row.put("saleUnitType", 1);
            row.put("showPrice", account.showPrice);
            row.put("showInventory", c.showInventory);
            row.put("isChecked", checked ? 1 : 0);
            if (!onSale(c)) {
                fails.add(row);
                continue;
            }
            lines.add(row);
            if (checked) {
                checkedNum += line.getValue();
                sum = sum.add(new java.math.BigDecimal(c.price).multiply(java.math.BigDecimal.valueOf(line.getValue())));
            }
        }
        Map<String, Object> cart = new LinkedHashMap<>(cartBrief(account, storeCode));
        cart.put("cartItemList", lines);
        cart.put("failCartItemList", fails);
        cart.put("checkedNum", checkedNum);
        cart.put("sumAmount", sum.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        boolean all = true;
        for (Map<String, Object> row : lines) all &= (int) row.get("isChecked") == 1;
        cart.put("isAllSelect", lines.isEmpty() ? 2 : all ? 1 : 0);
        return cart;
    }

    /** checkType 1 checks, 2 unchecks; a null code means every line. */
    Map<String, Object> check(Account account, String storeCode, String code, int checkType) {
        java.util.Set<String> off = unchecked(account, storeCode);
        List<String> codes = code == null ? new ArrayList<>(cart(account, storeCode).keySet()) : List.of(code);
        if (code != null && !cart(account, storeCode).containsKey(code)) throw new ShopServer.Fail(-1, "购物车中没有该商品");
        for (String each : codes) {
            if (checkType == 1) off.remove(each);
            else off.add(each);
        }
        return Map.of();
    }

    Map<String, Object> deleteLines(Account account, String storeCode, List<String> codes) {
        for (String code : codes) {
            cart(account, storeCode).remove(code);
            unchecked(account, storeCode).remove(code);
        }
        return Map.of();
    }

    Map<String, Object> clearInvalid(Account account, String storeCode) {
        List<String> invalid = new ArrayList<>();
        for (String code : cart(account, storeCode).keySet()) if (!onSale(commodity(code))) invalid.add(code);
        return deleteLines(account, storeCode, invalid);
    }

    /** The checked lines that can be bought, after the checks an order needs (store open, stock, purchase limit). */
    private Map<String, Integer> settleable(Account account, String storeCode) {
        Map<String, Integer> lines = new LinkedHashMap<>();
        java.util.Set<String> off = unchecked(account, storeCode);
        for (Map.Entry<String, Integer> line : cart(account, storeCode).entrySet()) {
            Commodity c = commodity(line.getKey());
            if (!onSale(c) || off.contains(c.commodityCode)) continue;
            if (line.getValue() > c.inventoryCount) throw new ShopServer.Fail(-1, c.commodityName + "库存不足");
            if (c.maxBuyLimit > 0 && line.getValue() > c.maxBuyLimit) throw new ShopServer.Fail(-1, c.commodityName + "超过限购数量" + c.maxBuyLimit);
            lines.put(c.commodityCode, line.getValue());
        }
        if (lines.isEmpty()) throw new ShopServer.Fail(-1, "请选择要结算的商品");
        if (!Boolean.TRUE.equals(stores.get(storeCode).openFlag)) throw new ShopServer.Fail(-1, "门店已停止营业，暂不能下单");
        return lines;
    }

    Map<String, Object> checkSettlement(Account account, String storeCode) {
        settleable(account, storeCode);
        return Map.of();
    }

    private java.math.BigDecimal total(Map<String, Integer> lines) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (Map.Entry<String, Integer> line : lines.entrySet()) {
            total = total.add(new java.math.BigDecimal(commodity(line.getKey()).price).multiply(java.math.BigDecimal.valueOf(line.getValue())));
        }
        return total.setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** The order as it would be placed: consignee (the account's holder at the store), lines, arrival (tomorrow), payment kind, total. */
    Map<String, Object> settlementPreview(Account account, String storeCode) {
        Map<String, Integer> lines = settleable(account, storeCode);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Integer> line : lines.entrySet()) {
            Commodity c = commodity(line.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("commodityCode", c.commodityCode);
            row.put("commodityName", c.commodityName);
            row.put("quantity", line.getValue());
            row.put("unitPrice", c.price);
            row.put("saleUnitType", 1);
            row.put("saleUnit", c.saleUnit);
            row.put("storageUnit", c.saleUnit);
            row.put("showPrice", account.showPrice);
            rows.add(row);
        }
        Map<String, Object> preview = new LinkedHashMap<>();
        preview.put("consigneeInfo", Map.of("contactName", account.userName, "contactMobile", account.mobile,
                "detailAddress", stores.get(storeCode).address));
        preview.put("commodityList", rows);
        preview.put("arrivalDate", java.time.LocalDate.now().plusDays(1).toString());
        preview.put("isCredit", account.isCredit);
        preview.put("showTotalPrice", account.showPrice);
        preview.put("totalPrice", total(lines).toPlainString());
        return preview;
    }

    /** Places the settleable lines as one order per warehouse (split when there are several): stock goes down, the lines
     * leave the cart; credit orders wait to ship, others to be paid. */
    public Map<String, Object> createOrder(Account account, String storeCode, String remark) {
        Map<String, Map<String, Integer>> byWarehouse = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> line : settleable(account, storeCode).entrySet()) {
            byWarehouse.computeIfAbsent(String.valueOf(commodity(line.getKey()).warehouse), w -> new LinkedHashMap<>()).put(line.getKey(), line.getValue());
        }
        List<String> codes = new ArrayList<>();
        for (Map<String, Integer> lines : byWarehouse.values()) {
            Order order = new Order();
            order.orderCode = String.format("%s%04d", java.time.LocalDate.now().toString().replace("-", ""), ++placed);
            order.userAccount = account.userAccount;
            order.storeCode = storeCode;
            order.remark = remark;
            order.createTime = now();
            order.credit = account.isCredit == 1;
            order.state = order.credit ? 2 : 1;
            order.payDeadline = System.currentTimeMillis() + 30 * 60 * 1000;
            order.lines = lines;
            order.total = total(lines);
            order.batch = codes;
            for (Map.Entry<String, Integer> line : lines.entrySet()) commodity(line.getKey()).inventoryCount -= line.getValue();
            deleteLines(account, storeCode, new ArrayList<>(lines.keySet()));
            orders.put(order.orderCode, order);
            codes.add(order.orderCode);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderCodes", String.join(",", codes));
        result.put("isOrderSplited", codes.size() > 1 ? 1 : 0);
        if (account.isCredit != 1 && codes.size() == 1) result.put("payOrder", payOrder(account, codes.get(0)));
        return result;
    }

    private static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    /** Unpaid orders past their deadline are cancelled, as the detail's countdown tells; their stock goes back. */
    void expireUnpaid() {
        for (Order order : orders.values()) {
            if (order.state != 1 || order.payDeadline > System.currentTimeMillis()) continue;
            order.state = 4;
            for (Map.Entry<String, Integer> line : order.lines.entrySet()) commodity(line.getKey()).inventoryCount += line.getValue();
        }
    }

    Order order(Account account, String orderCode) {
        Order order = orders.get(orderCode == null ? "" : orderCode.split(",")[0]);
        if (order == null || !order.userAccount.equals(account.userAccount)) throw new ShopServer.Fail(-1, "订单不存在");
        return order;
    }

    private static final Map<Integer, String> STATE_NAMES = Map.of(1, "待付款", 2, "待发货", 3, "已完成", 4, "已取消", 6, "待收货");

    /** The actions an order's state allows, as the list and the detail show them; the action routes check the same. */
    private void actions(Order order, Account account, Map<String, Object> row) {
        row.put("isRefund", returns.values().stream().anyMatch(r -> r.orderCode.equals(order.orderCode)) ? 1 : 0);
        row.put("showCancelOrderButton", order.state == 1);
        row.put("showToPayButton", order.state == 1);
        row.put("showOrderAgainButton", true);
        row.put("showDeleteOrderButton", order.state == 3 || order.state == 4);
        row.put("showReceiveOrderButton", order.state == 6);
        row.put("showReturnOrderButton", (order.state == 2 || order.state == 3 || order.state == 6)
                && returnable(order).values().stream().anyMatch(left -> left > 0));
        row.put("showContactDriverButton", order.state == 6 && order.transport != null);
        if (order.transport != null) row.put("transport", order.transport);
        row.put("showTotalPrice", account.showPrice == 1);
    }

    /** One page of the account's orders, newest first: by state (0 all), store and order number. */
    Map<String, Object> orderPage(Account account, int state, String storeCode, String keyword, int pageIndex, int pageSize) {
        List<Map<String, Object>> found = new ArrayList<>();
        List<Order> newestFirst = new ArrayList<>(orders.values());
        java.util.Collections.reverse(newestFirst);
        for (Order order : newestFirst) {
            if (!order.userAccount.equals(account.userAccount) || (state != 0 && order.state != state)) continue;
            if (!storeCode.isEmpty() && !order.storeCode.equals(storeCode)) continue;
            if (!order.orderCode.contains(keyword)) continue;
            List<Map<String, Object>> commodities = new ArrayList<>();
            int quantity = 0;
            for (Map.Entry<String, Integer> line : order.lines.entrySet()) {
                commodities.add(Map.of("commodityCode", line.getKey(), "commodityName", commodity(line.getKey()).commodityName));
                quantity += line.getValue();
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderCode", order.orderCode);
            row.put("storeName", stores.get(order.storeCode).storeName);
            row.put("orderDate", order.createTime);
            row.put("amountToBePaid", order.total.toPlainString());
            row.put("saleOrderState", order.state);
            row.put("saleOrderStateDescription", STATE_NAMES.get(order.state));
            row.put("commodityList", commodities);
            row.put("quantityOfCommodity", String.valueOf(quantity));
            row.put("customerServiceHotLine", account.customerServiceHotLine);
            row.put("isShowReceive", 0);
            actions(order, account, row);
            found.add(row);
        }
        return rowsPage(account, found, pageIndex, pageSize);
    }

    /** An order with everything its detail page shows, and the actions its state allows. */
    Map<String, Object> orderDetail(Account account, String orderCode) {
        Order order = order(account, orderCode);
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map.Entry<String, Integer> line : order.lines.entrySet()) {
            Commodity c = commodity(line.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("commodityCode", c.commodityCode);
            row.put("commodityName", c.commodityName);
            row.put("saleAmount", String.valueOf(line.getValue()));
            row.put("unitPrice", c.price);
            row.put("saleUnitType", 1);
            row.put("saleUnit", c.saleUnit);
            row.put("storageUnit", c.saleUnit);
            lines.add(row);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("orderCode", order.orderCode);
        detail.put("storeName", stores.get(order.storeCode).storeName);
        detail.put("orderDate", order.createTime);
        detail.put("planArrivalDate", order.createTime.substring(0, 10));
        detail.put("deliveryAddress", stores.get(order.storeCode).address);
        detail.put("userName", account.userName);
        detail.put("userAccount", account.mobile);
        detail.put("paymentTypeDescription", order.credit ? "账期支付" : "在线支付");
        detail.put("paymentSerialNumber", "");
        detail.put("remarks", order.remark);
        detail.put("totalPrice", order.total.toPlainString());
        detail.put("receiveTotalPrice", order.total.toPlainString());
        detail.put("saleOrderState", order.state);
        detail.put("saleOrderStateDescription", STATE_NAMES.get(order.state));
        detail.put("saleOrderStateTitle", order.state == 2 ? "商家正在备货，请耐心等待" : "");
        detail.put("waitingSecondToPay", order.state == 1 ? Math.max(0, (order.payDeadline - System.currentTimeMillis()) / 1000) : 0);
        actions(order, account, detail);
        detail.put("customerServiceHotLine", account.customerServiceHotLine);
        detail.put("saleOrderDetails", lines);
        return detail;
    }

    /** Cancels an order that waits for payment: its stock goes back. */
    Map<String, Object> cancelOrder(Account account, String orderCode) {
        Order order = order(account, orderCode);
        if (order.state != 1) throw new ShopServer.Fail(-1, "当前订单状态不能取消");
        order.state = 4;
        for (Map.Entry<String, Integer> line : order.lines.entrySet()) commodity(line.getKey()).inventoryCount += line.getValue();
        return Map.of();
    }

    /** Puts an order's lines back into the current store's cart, up to the stock; lines no longer sold are skipped. */
    Map<String, Object> reOrder(Account account, String storeCode, String orderCode) {
        Order order = order(account, orderCode);
        Map<String, Integer> cart = cart(account, storeCode);
        boolean added = false;
        for (Map.Entry<String, Integer> line : order.lines.entrySet()) {
            Commodity c = commodity(line.getKey());
            if (!onSale(c)) continue;
            cart.put(c.commodityCode, Math.min(c.inventoryCount, cart.getOrDefault(c.commodityCode, 0) + line.getValue()));
            added = true;
        }
        if (!added) throw new ShopServer.Fail(-1, "订单中的商品已全部下架或售罄");
        return Map.of();
    }

    /** Confirms that a shipped order arrived: it is completed. */
    Map<String, Object> receiptOfGoods(Account account, String orderCode) {
        Order order = order(account, orderCode);
        if (order.state != 6) throw new ShopServer.Fail(-1, "当前订单状态不能确认收货");
        order.state = 3;
        return Map.of();
    }

    /** Deletes a completed or cancelled order: it leaves every list. */
    Map<String, Object> deleteOrder(Account account, String orderCode) {
        Order order = order(account, orderCode);
        if (order.state != 3 && order.state != 4) throw new ShopServer.Fail(-1, "当前订单状态不能删除");
        orders.remove(order.orderCode);
        return Map.of();
    }

    /** The listed orders (a comma list) that wait for payment: at least one, or the payment is refused. */
    private List<Order> toPay(Account account, String orderCodes) {
        List<Order> unpaid = new ArrayList<>();
        for (String code : orderCodes.split(",")) {
            Order order = order(account, code);
            if (order.state == 1) unpaid.add(order);
        }
        if (unpaid.isEmpty()) throw new ShopServer.Fail(-1, "订单不是待支付状态");
        return unpaid;
    }

    /** What the payment SDK needs to pay the listed orders that wait for payment, together (Alipay: pay way 4, method 1). */
    Map<String, Object> payOrder(Account account, String orderCodes) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        List<String> codes = new ArrayList<>();
        for (Order order : toPay(account, orderCodes)) {
            total = total.add(order.total);
            codes.add(order.orderCode);
        }
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("payWay", 4);
        pay.put("payMethod", 1);
        pay.put("payData", "out_trade_no=" + String.join(",", codes) + "&total_amount=" + total.toPlainString());
        pay.put("payUrl", "");
        return pay;
    }

    /** The checkout of a split settlement: its orders that wait for payment, their total and the seconds left to pay. */
    Map<String, Object> payInfo(Account account, String orderCodes) {
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        long deadline = Long.MAX_VALUE;
        List<Map<String, Object>> subOrders = new ArrayList<>();
        for (Order order : toPay(account, orderCodes)) {
            total = total.add(order.total);
            deadline = Math.min(deadline, order.payDeadline);
            subOrders.add(Map.of("orderCode", order.orderCode, "orderPrice", order.total.toPlainString()));
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("paySeconds", Math.max(0, (deadline - System.currentTimeMillis()) / 1000));
        info.put("totalCount", subOrders.size());
        info.put("totalPrice", total.toPlainString());
        info.put("subOrderList", subOrders);
        return info;
    }

    /**
     * An order's result, or a split settlement's (a comma list of its orders): their total, and the orders of the
     * batch that still wait for payment, besides a single order shown.
     */
    Map<String, Object> payResult(Account account, String orderCode) {
        List<Order> listed = new ArrayList<>();
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (String code : orderCode.split(",")) {
            listed.add(order(account, code));
            total = total.add(listed.get(listed.size() - 1).total);
        }
        Order order = listed.get(0);
        List<Map<String, Object>> unpaid = new ArrayList<>();
        for (String code : order.batch) {
            Order other = orders.get(code);
            if (other != null && !(listed.size() == 1 && other == order) && other.state == 1) {
                unpaid.add(Map.of("orderCode", other.orderCode, "orderPrice", other.total.toPlainString()));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderCode", orderCode);
        result.put("orderPrice", total.toPlainString());
        result.put("showOrderPrice", account.showPrice);
        result.put("orderPayTime", order.payTime != null ? order.payTime : order.createTime);
        result.put("orderState", order.state);
        result.put("unpaidOrderList", unpaid);
        return result;
    }

    Map<String, Object> cartBrief(Account account, String storeCode) {
        Map<String, Integer> cart = cart(account, storeCode);
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        for (Map.Entry<String, Integer> line : cart.entrySet()) {
            total = total.add(new java.math.BigDecimal(commodity(line.getKey()).price).multiply(java.math.BigDecimal.valueOf(line.getValue())));
        }
        Map<String, Object> brief = new LinkedHashMap<>();
        brief.put("num", cart.size());
        brief.put("sumAmount", total.floatValue());
        brief.put("totalSumAmount", total.floatValue());
        brief.put("showTotalPrice", account.showPrice);
        return brief;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
